/*
 * Event CallManager posts from onLogin; it stores none of its arguments.
 */
package app.call;

public class LoginEvent {
    public LoginEvent(Boolean result, int reason) {
    }
}
