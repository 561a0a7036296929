// Stand-in for the Juphoon cloud SDK's channel member: one user in the channel and their video.
package com.juphoon.cloud;

public class JCMediaChannelParticipant {
    /** What changed in an update; the app only passes it on. */
    public static class ChangeParam {
    }

    final JCMediaChannel channel;
    final String userId;
    JCMediaDeviceVideoCanvas canvas;
    int requestedPictureSize = -1;

    JCMediaChannelParticipant(JCMediaChannel channel, String userId) {
        this.channel = channel;
        this.userId = userId;
    }

    /** The member's video; while it runs, the same canvas. */
    public JCMediaDeviceVideoCanvas startVideo(int renderType, int pictureSize) {
        if (canvas == null) {
            canvas = channel.device.makeCanvas(userId);
        }
        return canvas;
    }

    public void stopVideo() {
        canvas = null;
    }
}
