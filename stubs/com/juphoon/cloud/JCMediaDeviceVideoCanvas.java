// Stand-in for the Juphoon cloud SDK's video canvas: the view one video renders into.
package com.juphoon.cloud;

import android.view.View;

public class JCMediaDeviceVideoCanvas {
    final String videoSource;
    private final View videoView;

    JCMediaDeviceVideoCanvas(String videoSource, View videoView) {
        this.videoSource = videoSource;
        this.videoView = videoView;
    }

    public View getVideoView() {
        return videoView;
    }
}
