/*
 * A frame that follows the finger within its parent. It takes every touch away from its children.
 * A gesture that stays within the touch slop counts as a tap and goes to performClick; a longer
 * gesture moves the frame, clamped to the parent's bounds.
 */
package com.garrizo.cityplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame the user drags within its parent. A touch that moves less than the touch slop is a
 * tap and reaches the click listener.
 */
public class DragView extends FrameLayout {
    /**
     * The system's scaled touch slop, in pixels for this display.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    /**
     * The frame's position at touch down. The finger offsets use raw screen coordinates, which do
     * not shift when the view itself moves, unlike event.getX.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The frame's children (the video) never take the touch: the frame is dragged or tapped.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                // Returning true for the down event claims the gesture, so the move and up events
                // that follow come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // With a slop of 8 px, a move of dx 5, dy 6 has a distance of about 7.8 and stays
                // a tap. A move of dx 6, dy 7 gives about 9.2 and starts a drag, which then lasts
                // until the next down event.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The position is the start point plus the whole offset, not a sum of steps,
                    // so no drift builds up.
                    moveTo(downX + dx, downY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A drag ends without a click.
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        // Without a parent the frame moves unclamped.
        if (parent != null) {
            // With a parent 1080 wide and a frame 300 wide, x stays within 0 to 780. A frame wider
            // than its parent gives a negative bound, and max then pins x to 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
