package com.garrizo.base.model.video;

/**
 * A video call's state on the device's side: 1 hung up, 2 refused, 3 no signal.
 */
public class VideoStatusBean {
    private int state;

    public int getState() {
        return state;
    }
}
