/*
 * Event CallManager posts from onLeave; it stores none of its arguments.
 */
package app.call;

public class LeaveEvent {
    public LeaveEvent(int reason, String channelId) {

    }
}
