/*
 * Event CallManager posts from onStop; it stores none of its arguments.
 */
package app.call;

public class StopEvent {
    public StopEvent(Boolean result, int reason) {
    }
}
