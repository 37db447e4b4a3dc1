package ai.homebase.auxiliary.util

import android.animation.Animator

/**
 * An Animator.AnimatorListener whose callbacks do nothing, so users override only what they need.
 */
open class AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
