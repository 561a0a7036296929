/*
 * Event CallManager posts from onJoin; it stores none of its arguments.
 */
package app.call;

public class JoinEvent {
    public JoinEvent(Boolean result, int reason, String channelId) {
    }
}
