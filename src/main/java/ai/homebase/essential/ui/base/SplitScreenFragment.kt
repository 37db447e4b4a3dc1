/*
 * Base for fragments shown as a split screen over the bottom menu. Creating the view asks a
 * BottomMenuMap host to show its menu cover. A back press goes through dismiss, which can stop a
 * SplitScreenVideoMap host's video, plays the slide_in_bottom animation on this view and runs the
 * callbacks only when that animation ends.
 */
package ai.homebase.essential.ui.base

import ai.homebase.essential.R
import ai.homebase.essential.ui.map.BottomMenuMap
import ai.homebase.essential.ui.map.SplitScreenVideoMap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding

/**
 * SplitScreenFragment is a sub-class of [BaseFragment].
 * It plays a custom slide animation when dismissed.
 */
abstract class SplitScreenFragment<V : BaseVM, T : ViewDataBinding> : BaseFragment<V, T>() {

    companion object {
        val TAG: String = SplitScreenFragment::class.java.simpleName
    }

    private var isDismissed: Boolean = false
    /**
     * Subclasses set this to false to keep the host's video playing when this fragment is
     * dismissed.
     */
    protected var dismissVideoOnExit = true

    override fun onChildBackPress() {
        // The parent back handling is passed as the custom action, so it runs after the animation,
        // followed by the activity's back press.
        dismiss{
            super.onChildBackPress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? BottomMenuMap)?.showMenuCover()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The default dismiss action is the activity's back press, run after the optional action.
     */
    fun dismiss(action: (() -> Unit)? = null) {
        dismiss({ activity?.onBackPressed()}, action)
    }

    /**
     * When there is no view, neither callback runs and only the base back handling is called.
     */
    fun dismiss(dismissAction: () -> Unit, customAction : (() -> Unit)? = null) {
        isDismissed = true
        if (dismissVideoOnExit) {
            (activity as? SplitScreenVideoMap)?.stopVideo()
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }
                override fun onAnimationStart(p0: Animation?) {
                }
                override fun onAnimationEnd(p0: Animation?) {
                    // The custom action always runs before dismissAction.
                    customAction?.invoke()
                    dismissAction()
                }
            })
        }
        // Without a view there is nothing to animate, so go back right away
        view?.startAnimation(animation) ?: run {
            super.onChildBackPress()
        }
    }
}
