/*
 * Event CallManager posts from onNetChange; it stores none of its arguments.
 */
package app.call;

public class NetChangeEvent {
    public NetChangeEvent(int oldType, int newType) {

    }
}
