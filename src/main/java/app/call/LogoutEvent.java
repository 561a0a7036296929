/*
 * Event CallManager posts from onLogout; it stores none of its arguments.
 */
package app.call;

public class LogoutEvent {
    public LogoutEvent(int reason) {
    }
}
