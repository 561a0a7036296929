/*
 * Event CallManager posts from onParticipantUpdate; it stores neither the participant nor the
 * change.
 */
package app.call;

import com.juphoon.cloud.JCMediaChannelParticipant;

public class ParticipantUpdateEvent {
    public ParticipantUpdateEvent(JCMediaChannelParticipant participant, JCMediaChannelParticipant.ChangeParam changeParam) {
    }
}
