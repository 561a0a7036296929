/*
 * Event CallManager posts from onParticipantLeft, keeping the departed participant in its public
 * participant field.
 */
package app.call;

import com.juphoon.cloud.JCMediaChannelParticipant;

public class ParticipantLeftEvent {
    public ParticipantLeftEvent(JCMediaChannelParticipant participant) {
        this.participant = participant;
    }

    public JCMediaChannelParticipant participant;
}
