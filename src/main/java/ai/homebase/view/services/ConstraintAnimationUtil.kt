/*
 * Animates ConstraintLayout changes: construction starts a delayed transition and snapshots the
 * current constraints, the chained setters edit that copy, and apply() pushes it back so the
 * transition animates the difference. Construct it just before the changes and call apply() once
 * they are queued.
 */
package ai.homebase.view.services

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

class ConstraintAnimationUtil(
    private val constraintView: ConstraintLayout,
    private val transition: Transition? = null
) {
    private var constraintSet: ConstraintSet

    /**
     * The transition must begin before the constraints change so the old layout is captured as the
     * start state.
     */
    init {
        TransitionManager.beginDelayedTransition(constraintView, transition)
        constraintSet = ConstraintSet()
        constraintSet.clone(constraintView)
    }

    fun apply() {
        constraintSet.applyTo(constraintView)
    }

    fun setVisibility(viewId: Int, visibility: Int): ConstraintAnimationUtil {
        constraintSet.setVisibility(viewId, visibility)
        return this
    }

    fun setConstraint(
        targetViewId: Int,
        targetConstraint: Int,
        destViewId: Int,
        destConstraint: Int
    ): ConstraintAnimationUtil {
        constraintSet.connect(
            targetViewId,
            targetConstraint,
            destViewId,
            destConstraint
        )
        return this
    }

    fun clearConstraint(
        targetViewId: Int,
        targetConstraint: Int
    ): ConstraintAnimationUtil {
        constraintSet.clear(targetViewId, targetConstraint)
        return this
    }

    /**
     * Alpha is animated at once by the view's own animator, not through the ConstraintSet or
     * apply(); for example, a transition of 300 ms gives 300, while no transition, or one left at
     * -1, gives 750.
     */
    fun setAlpha(viewId: View, alpha: Float, durationMs: Long = 750L): ConstraintAnimationUtil {
        // The transition's duration, when set, takes precedence over durationMs so the fade runs
        // alongside the layout change.
        val duration = transition?.duration?.takeIf { it >= 0 } ?: durationMs
        viewId.animate().alpha(alpha).setDuration(duration)
        return this
    }

}
