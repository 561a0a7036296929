/*
 * Extension helpers that run a callback when an animator ends and give a paint a shadow scaled
 * from dp to pixels.
 */
package app.animation

import android.animation.Animator
import android.content.Context
import android.graphics.Paint

fun Animator.onEnd(block: (Animator) -> Unit) {
    addEndListener(block)
}

fun Paint.applyShadow(context: Context, radiusDp: Int) {
    applyDensityShadow(context, radiusDp)
}

fun Animator.addEndListener(block: (Animator) -> Unit) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        // Android also calls onAnimationEnd after onAnimationCancel, so block runs on cancel too.
        override fun onAnimationEnd(animation: Animator) = block(animation)
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    })
}

fun Paint.applyDensityShadow(context: Context, radiusDp: Int) {
    // With a density of 2, a 4dp radius becomes an 8px blur with a 4px downward offset.
    val density = context.resources.displayMetrics.density
    // Translucent black shadow, offset 2dp downwards
    setShadowLayer(radiusDp * density, 0f, 2f * density, 0x1F000000)
}
