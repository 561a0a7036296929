package app.platform.base.event;

/**
 * Posted when a video call ends, with its duration in seconds as the content.
 */
public class VideoCallEvent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
