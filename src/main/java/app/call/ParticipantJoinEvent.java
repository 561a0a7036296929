/*
 * Event CallManager posts from onParticipantJoin, keeping the joining participant in its public
 * participant field.
 */
package app.call;

import com.juphoon.cloud.JCMediaChannelParticipant;

public class ParticipantJoinEvent {
    public ParticipantJoinEvent(JCMediaChannelParticipant participant) {
        this.participant = participant;
    }

    public JCMediaChannelParticipant participant;
}
