// Stand-in for the Juphoon cloud SDK's media channel (a conference room): joining, leaving and
// stopping it, its members, and one plain way for the far side (the device called) to join and
// leave. Results come back on the main looper.
package com.juphoon.cloud;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class JCMediaChannel {
    /** What changed in the channel's properties; the app only receives it. */
    public static class PropChangeParam {
    }

    static JCMediaChannel current;

    final JCClient client;
    final JCMediaDevice device;
    final JCMediaChannelCallback callback;
    boolean uploadAudio;
    boolean uploadVideo;
    String channelId;
    JCMediaChannelParticipant self;
    final List<JCMediaChannelParticipant> participants = new ArrayList<>();

    private JCMediaChannel(JCClient client, JCMediaDevice device, JCMediaChannelCallback callback) {
        this.client = client;
        this.device = device;
        this.callback = callback;
    }

    public static JCMediaChannel create(JCClient client, JCMediaDevice device, JCMediaChannelCallback callback) {
        current = new JCMediaChannel(client, device, callback);
        return current;
    }

    public static void destroy() {
        current = null;
    }

    public boolean enableUploadAudioStream(boolean enable) {
        uploadAudio = enable;
        return true;
    }

    public boolean enableUploadVideoStream(boolean enable) {
        uploadVideo = enable;
        return true;
    }

    /** Needs a logged-in client and no channel joined; the result comes in onJoin. */
    public boolean join(String channelId, Object joinParam) {
        if (!client.loggedIn || this.channelId != null || TextUtils.isEmpty(channelId)) {
            return false;
        }
        this.channelId = channelId;
        client.handler.post(() -> {
            self = new JCMediaChannelParticipant(this, client.userId);
            participants.add(self);
            device.audioStart = uploadAudio;
            device.cameraOpen = uploadVideo;
            callback.onJoin(true, 0, channelId);
        });
        return true;
    }

    /** Leaves the joined channel; the others stay in it. */
    public boolean leave() {
        String leftId = channelId;
        if (leftId == null) {
            return false;
        }
        channelId = null;
        client.handler.post(() -> {
            clear();
            callback.onLeave(0, leftId);
        });
        return true;
    }

    /** Ends the channel for everyone. */
    public boolean stop() {
        channelId = null;
        client.handler.post(() -> {
            clear();
            callback.onStop(true, 0);
        });
        return true;
    }

    private void clear() {
        for (JCMediaChannelParticipant participant : participants) {
            participant.stopVideo();
        }
        participants.clear();
        self = null;
        device.audioStart = false;
        device.cameraOpen = false;
    }

    public JCMediaChannelParticipant getSelfParticipant() {
        return self;
    }

    public List<JCMediaChannelParticipant> getParticipants() {
        return new ArrayList<>(participants);
    }

    /** Asks for a member's video in the given picture size. */
    public boolean requestVideo(JCMediaChannelParticipant participant, int pictureSize) {
        if (!participants.contains(participant)) {
            return false;
        }
        participant.requestedPictureSize = pictureSize;
        return true;
    }

    /**
     * The outside event: the far side (userId) joins the channel channelId. Returns its member,
     * or null when this side is not in that channel.
     */
    public static JCMediaChannelParticipant farSideJoin(String channelId, String userId) {
        JCMediaChannel channel = current;
        if (channel == null || channel.channelId == null || !channel.channelId.equals(channelId)) {
            return null;
        }
        JCMediaChannelParticipant participant = new JCMediaChannelParticipant(channel, userId);
        channel.client.handler.post(() -> {
            channel.participants.add(participant);
            channel.callback.onParticipantJoin(participant);
        });
        return participant;
    }

    /** The outside event: the far side (userId) leaves the channel. */
    public static void farSideLeave(String userId) {
        JCMediaChannel channel = current;
        if (channel == null) {
            return;
        }
        for (JCMediaChannelParticipant participant : channel.participants) {
            if (participant.userId.equals(userId)) {
                channel.client.handler.post(() -> {
                    channel.participants.remove(participant);
                    channel.callback.onParticipantLeft(participant);
                });
                return;
            }
        }
    }
}
