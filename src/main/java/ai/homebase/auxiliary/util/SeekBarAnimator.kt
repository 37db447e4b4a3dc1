package ai.homebase.auxiliary.util

import android.animation.ObjectAnimator
import android.widget.SeekBar

class SeekBarAnimator (val seekbar: SeekBar) {
    private var animator: ObjectAnimator? = null

    /**
     * False after stop(), because a cancelled animator is no longer running.
     */
    val isAnimating get() = animator != null && animator?.isRunning == true

    /**
     * interrompe l'animazione.
     *
     */
    fun stop() {
        animator?.cancel()
    }

    /**
     * avvia l'animazione del progresso.
     *
     * @param goal il valore che vogliamo sia raggiunto
     */
    fun start(goal: Int) {
        // Animates from the current progress to goal through the "progress" setter. Auto-cancel
        // stops any running animator on the same seekbar property.
        animator = ObjectAnimator.ofInt(seekbar, "progress", goal)
        animator?.apply {
            setAutoCancel(true)
        }
        animator?.start()
    }

}
