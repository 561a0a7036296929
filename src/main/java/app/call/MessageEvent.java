/*
 * Event CallManager posts from onMessageReceive; it stores none of its arguments.
 */
package app.call;

public class MessageEvent {
    public MessageEvent(String type, String content, String fromUserId){

    }
}
