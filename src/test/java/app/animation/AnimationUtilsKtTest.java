/*
 * Checks two helpers of AnimationUtilsKtKt under Robolectric. onEnd must hand its block the
 * animator once the animation ends, and applyShadow must set a paint's shadow with the radius
 * scaled by the screen density.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPaint;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsKtTest {

    @Test
    public void onEndRunsItsBlockWhenTheAnimationEnds() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        List<Animator> ended = new ArrayList<>();
        AnimationUtilsKtKt.onEnd(animator, a -> {
            ended.add(a);
            return Unit.INSTANCE;
        });
        animator.start();
        // Nothing has ended yet, because the animation only advances when the main looper's clock
        // moves on.
        assertEquals(0, ended.size());
        // Advancing 200 ms covers the 100 ms duration, so the end callback runs exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, ended.size());
        assertSame(animator, ended.get(0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void applyShadowScalesTheShadowByTheDensity() {
        Context context = RuntimeEnvironment.getApplication();
        Paint paint = new Paint();
        AnimationUtilsKtKt.applyShadow(paint, context, 4);
        ShadowPaint shadow = shadowOf(paint);
        // xhdpi means density 2, so the 4 passed in gives a radius of 8. The expected offsets are
        // 0 for x and 4 for y.
        assertEquals(8f, shadow.getShadowRadius(), 0f);
        assertEquals(0f, shadow.getShadowDx(), 0f);
        assertEquals(4f, shadow.getShadowDy(), 0f);
        // The expected colour is black with alpha 0x1F.
        assertEquals(0x1F000000, shadow.getShadowColor());
    }
}
