package app.event;

/**
 * Posted when the session has ended (IM kicked or expired, the mini program's kickLogin): the
 * app logs the user out and shows the login screen.
 */
public class LoginEvent {
}
