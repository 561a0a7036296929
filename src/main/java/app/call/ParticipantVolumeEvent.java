/*
 * Event CallManager posts from onParticipantVolumeChange; it stores no participant.
 */
package app.call;

import com.juphoon.cloud.JCMediaChannelParticipant;

public class ParticipantVolumeEvent {
    public ParticipantVolumeEvent(JCMediaChannelParticipant participant) {
    }
}
