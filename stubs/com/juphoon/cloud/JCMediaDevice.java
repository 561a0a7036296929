// Stand-in for the Juphoon cloud SDK's media device: keeps the speaker, microphone and camera
// state and makes the views that videos render into.
package com.juphoon.cloud;

import android.view.View;

public class JCMediaDevice {
    static JCMediaDevice current;

    final JCClient client;
    final JCMediaDeviceCallback callback;
    int cameraWidth;
    int cameraHeight;
    int cameraFrameRate;
    boolean speakerOn;
    boolean audioStart;
    boolean cameraOpen;
    boolean frontCamera = true;

    private JCMediaDevice(JCClient client, JCMediaDeviceCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public static JCMediaDevice create(JCClient client, JCMediaDeviceCallback callback) {
        current = new JCMediaDevice(client, callback);
        return current;
    }

    public static void destroy() {
        current = null;
    }

    public void setCameraProperty(int width, int height, int frameRate) {
        cameraWidth = width;
        cameraHeight = height;
        cameraFrameRate = frameRate;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public void enableSpeaker(boolean enable) {
        if (speakerOn != enable) {
            speakerOn = enable;
            client.handler.post(() -> callback.onAudioOutputTypeChange(enable ? 1 : 0));
        }
    }

    public boolean isAudioStart() {
        return audioStart;
    }

    public boolean startAudio() {
        // Only sets the flag and returns true, where the SDK's startAudio starts the device's
        // audio.
        audioStart = true;
        return true;
    }

    public boolean stopAudio() {
        audioStart = false;
        return true;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean startCamera() {
        // Only sets the flag, where the SDK's startCamera opens the camera and begins capture.
        cameraOpen = true;
        return true;
    }

    public boolean stopCamera() {
        cameraOpen = false;
        return true;
    }

    public boolean switchCamera() {
        frontCamera = !frontCamera;
        client.handler.post(callback::onCameraUpdate);
        return true;
    }

    /** A canvas for one video, told to the callback once it renders. */
    JCMediaDeviceVideoCanvas makeCanvas(String videoSource) {
        // A blank View that never shows video, where the SDK's canvas renders the picture of its
        // source.
        JCMediaDeviceVideoCanvas canvas = new JCMediaDeviceVideoCanvas(videoSource, new View(client.context));
        client.handler.post(() -> callback.onRenderStart(canvas));
        return canvas;
    }
}
