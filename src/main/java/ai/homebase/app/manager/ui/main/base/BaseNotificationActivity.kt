/*
 * Builds a base screen that shows a short-lived banner at the top and reports when the soft
 * keyboard opens or closes. displayTopBanner slides the banner in and starts an Rx timer that
 * slides it back out. The timer's Disposable doubles as a "banner is showing" flag, and onDestroy
 * disposes it. On the first onStart a global-layout listener is installed, which compares the
 * window's visible frame with the root view height. When the keyboard state flips,
 * onVisibilityChanged passes a keyboard-only Configuration to the primary navigation fragment.
 */
package ai.homebase.app.manager.ui.main.base

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ActivityBaseBinding
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.essential.ui.base.BasePermissionActivity
import ai.homebase.essential.util.Logger
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseNotificationActivity : BasePermissionActivity(), SnackBarMap, OnKeyboardVisibilityListener {

    /**
     * Assigned in onCreate. If inflation throws there, it stays uninitialised and any later read
     * fails.
     */
    protected lateinit var binding: ActivityBaseBinding
    /**
     * Non-null and not disposed means a banner is on screen. New banners are refused until then.
     */
    private var mDisposableTopBanner: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout failure is only logged, so the activity keeps running without a usable binding.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_base)
            setContentView(binding!!.root)
        } catch (e: Exception) {
            Logger.error(e)
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but the null check on layoutListener means the view tree gets only
        // one listener.
        setKeyboardVisibilityListener(this)
    }

    override fun onDestroy() {
        // Stops a pending timer so its slide-out callback cannot touch views after destruction.
        mDisposableTopBanner?.dispose()
        super.onDestroy()
    }

    override fun displayTopBanner(message: String?, isError: Boolean) {
        // `&&` binds tighter than `||`, so the banner is dropped if the message is null or if a
        // banner is still active. Dropped calls are not queued.
        if (message == null || mDisposableTopBanner != null && !mDisposableTopBanner!!.isDisposed()) {
            return
        }
        val duration: Int
        // A success banner uses the primary dark colour for 2000 ms. An error banner uses red for
        // 4000 ms.
        if (!isError) {
            binding!!.textViewTopBanner.setBackgroundColor(resources.getColor(R.color.colorPrimaryDark))
            duration = 2000
        } else {
            binding!!.textViewTopBanner.setBackgroundColor(resources.getColor(R.color.homebase_red))
            duration = 4000
        }
        binding!!.textViewTopBanner.setVisibility(View.VISIBLE)
        binding!!.textViewTopBanner.setText(message)
        // Slides in from above. For a 100 px banner the offset runs from -500 to 0 over 500 ms.
        binding!!.textViewTopBanner.startAnimation(setupSlideAnimation(-400 - binding!!.textViewTopBanner.getHeight(), 0))
        // The timer emits once on the io scheduler and is observed on the main thread, so the view
        // work in the callback runs on the UI thread. Its completion action disposes the
        // subscription, which lets the guard above accept the next banner.
        mDisposableTopBanner = Observable.timer(duration.toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnDispose(Action { mDisposableTopBanner = null })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ time: Long? ->
                    binding!!.textViewTopBanner.startAnimation(setupSlideAnimation(0, -400 - binding!!.textViewTopBanner.getHeight()))
                    // Once the slide-out animation finishes, the banner is hidden so it stops
                    // taking layout space.
                    binding!!.textViewTopBanner.getAnimation().setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            binding!!.textViewTopBanner.setVisibility(View.GONE)
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    // An animation that has already ended will not call its listener, so the
                    // banner is hidden here instead.
                    if (binding!!.textViewTopBanner.getAnimation().hasEnded()) {
                        binding!!.textViewTopBanner.setVisibility(View.GONE)
                    }
                },
                        { e: Throwable -> Logger.error(e) },
                        { mDisposableTopBanner!!.dispose() })
    }

    /**
     * Moves the view vertically only, plays once, and keeps its final offset afterwards
     * (fillAfter), so the banner does not snap back to its start position.
     */
    private fun setupSlideAnimation(fromYDelta: Int, toYDelta: Int): TranslateAnimation {
        val animate = TranslateAnimation(
                0F, 0F,
                fromYDelta.toFloat(), toYDelta.toFloat())
        animate.duration = 500
        animate.repeatCount = 0
        animate.repeatMode = Animation.RESTART
        animate.fillAfter = true
        return animate
    }
    /**
     * Kept so a repeated onStart does not register a second listener.
     */
    private var layoutListener: OnGlobalLayoutListener? = null

    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        // The first child of the content frame is the layout set in onCreate.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        if (layoutListener == null) {
            layoutListener = object : OnGlobalLayoutListener {
                private val defaultKeyboardHeightDP = 100
                // The threshold is 148 dp on Lollipop and later, and 100 dp before.
                private val EstimatedKeyboardDP = defaultKeyboardHeightDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
                private val rect = Rect()
                private var alreadyOpen = false
                override fun onGlobalLayout() {
                    // The keyboard counts as shown when the visible frame is smaller than the root view by at least the estimated keyboard height
                    val estimatedKeyboardHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(), parentView.getResources().displayMetrics).toInt()
                    parentView.getWindowVisibleDisplayFrame(rect)
                    val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight
                    // Reports changes only. alreadyOpen starts false, so a closed keyboard at
                    // start is not reported.
                    if (isShown == alreadyOpen) {
                        return
                    }
                    alreadyOpen = isShown
                    onKeyboardVisibilityListener.onVisibilityChanged(isShown)
                }
            }
            parentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Starts from a default Configuration and sets only the keyboard field: NOKEYS while the soft
     * keyboard is visible, QWERTY when it is hidden. The result goes straight to the primary
     * navigation fragment, and nothing happens if there is none.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val configuration = Configuration()
        configuration.setToDefaults()
        if (visible) {
            configuration.keyboard = Configuration.KEYBOARD_NOKEYS
        } else {
            configuration.keyboard = Configuration.KEYBOARD_QWERTY
        }
        val navigationFragment = supportFragmentManager.primaryNavigationFragment
        if (navigationFragment != null) {
            navigationFragment.onConfigurationChanged(configuration)
        }
    }
}
