/*
 * Hosts fragment navigation, toolbar control and status bar styling for the activities built on
 * it, and installs a process-wide RxJava error handler when created. Every fragment change goes
 * through one support FragmentManager transaction and targets one of three containers: the main
 * container, the parent container, or the menu container. Opening a menu fragment shows a cover
 * view, and the back-stack methods decide whether to hide it by checking whether a
 * SplitScreenFragment is on top. Toolbar titles are kept on a stack, so each setViewTitle call
 * must come before the matching setPreviousTitle call.
 */
package ai.homebase.app.manager.ui.main.base

import ai.homebase.app.manager.R
import ai.homebase.auxiliary.extensions.android.lastFragment
import ai.homebase.auxiliary.extensions.getStatusBarHeight
import ai.homebase.auxiliary.ui.mappers.StatusBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.essential.util.Logger
import ai.homebase.view.R as ViewR
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException
import java.util.Stack

abstract class BaseNavigationActivity : BaseNotificationActivity(),
    FragmentNavMap,
    ToolbarMap,
    StatusBarMap {

    // instance vars
    protected var mMenuId: Int = 0
    /**
     * Window system UI flags captured in onCreate; setStatusBarTransparent builds its flags on
     * this value, so it must not run before onCreate.
     */
    protected var mDefaultUiProperties: Int = 0

    /**
     * Titles replaced by setViewTitle, newest on top; popped by setPreviousTitle.
     */
    private val prevTitles = Stack<String>()
    /**
     * While true, showMenuCover and hideMenuCover return early; startMenuFragment resets it to
     * false after each menu transaction.
     */
    private var preventCoverChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // save default window properties
        mDefaultUiProperties = window.decorView.systemUiVisibility
        // RxJavaPlugins holds a single static handler, so each onCreate replaces whatever handler
        // was installed before.
        setupRxJavaErrorHandler()
    }

    private fun setupRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            var error = e
            if (error is UndeliverableException) {
                // Undeliverable errors are unwrapped so the checks below classify the real cause
                // rather than the wrapper.
                error = e.cause
            }
            if ((error is IOException) || (error is SocketException)) {
                // fine, irrelevant network problem or API that throws on cancellation
                return@setErrorHandler
            }
            if (error is InterruptedException) {
                // fine, some blocking code was interrupted by a dispose call
                return@setErrorHandler
            }
            // Forwarded to the current thread's uncaught handler so the error is not silently
            // lost; if the thread has no handler, the safe call drops it.
            if (error is NullPointerException || error is IllegalArgumentException) {
                // that's likely a bug in the application
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            if (error is IllegalStateException) {
                // that's a bug in RxJava or in a custom operator
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            // Anything not matched above is only logged, and the stream keeps running.
            Logger.error("Undeliverable exception received, not sure what to do")
            Logger.error(error)
        }
    }

    override fun containsFragmentByTag(tag: String): Boolean = supportFragmentManager.findFragmentByTag(tag) != null

    override fun replaceFragment(
        fragment: Fragment,
        tag: String?,
    ) {
        // Delegates with the default slide animations: enter from the right, exit to the left, and
        // the reverse pair when popping.
        replaceFragment(
            fragment,
            tag,
            ViewR.anim.slide_from_right,
            ViewR.anim.slide_to_left,
            ViewR.anim.slide_from_left,
            ViewR.anim.slide_to_right,
        )
    }

    override fun replaceFragment(
        fragment: Fragment,
        tag: String?,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
    ) {
        // The fragment replaces the main container's content and becomes the primary navigation
        // fragment; the back-stack entry is named by the tag, so popBackStack(tag, ...) can later
        // return here.
        supportFragmentManager.beginTransaction()
            .setPrimaryNavigationFragment(fragment)
            .setCustomAnimations(enter, exit, popEnter, popExit)
            .replace(R.id.frameLayoutContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun replaceFragmentParent(
        fragment: Fragment,
        tag: String?,
    ) {
        // Same as replaceFragment, except it targets the parent container with the default slide
        // animations.
        supportFragmentManager.beginTransaction()
            .setPrimaryNavigationFragment(fragment)
            .setCustomAnimations(
                ViewR.anim.slide_from_right,
                ViewR.anim.slide_to_left,
                ViewR.anim.slide_from_left,
                ViewR.anim.slide_to_right,
            )
            .replace(R.id.frameLayoutParent, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun replaceFragmentParent(
        fragment: Fragment,
        tag: String?,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
    ) {
        supportFragmentManager.beginTransaction()
            .setPrimaryNavigationFragment(fragment)
            .setCustomAnimations(
                enter,
                exit,
                popEnter,
                popExit,
            )
            .replace(R.id.frameLayoutParent, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Adds over the parent container instead of replacing it. The previous fragment is hidden in
     * the same recorded transaction, so popping this entry shows it again.
     */
    override fun addFragmentParent(
        fragment: Fragment,
        prevFragment: Fragment,
        tag: String?,
    ) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                ViewR.anim.slide_from_right,
                ViewR.anim.slide_to_left,
                ViewR.anim.slide_from_left,
                ViewR.anim.slide_to_right,
            )
            .setPrimaryNavigationFragment(fragment)
            .add(R.id.frameLayoutParent, fragment, tag)
            .addToBackStack(tag)
            .hide(prevFragment)
            .commit()
    }

    override fun addFragment(
        fragment: Fragment,
        tag: String?,
        numberOfFragmentPops: Int,
    ) {
        // Passes no previous fragment, so nothing is hidden under the new one.
        addFragment(
            fragment,
            tag,
            ViewR.anim.slide_from_right,
            ViewR.anim.slide_to_left,
            ViewR.anim.slide_from_left,
            ViewR.anim.slide_to_right,
            null,
            numberOfFragmentPops,
        )
    }

    override fun addFragment(
        fragment: Fragment,
        prevFragment: Fragment?,
        tag: String?,
        numberOfFragmentPops: Int,
    ) {
        addFragment(
            fragment,
            tag,
            ViewR.anim.slide_from_right,
            ViewR.anim.slide_to_left,
            ViewR.anim.slide_from_left,
            ViewR.anim.slide_to_right,
            prevFragment,
            numberOfFragmentPops,
        )
    }

    override fun addFragment(
        fragment: Fragment,
        tag: String?,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
    ) {
        // Passes no previous fragment; no pop count is given in this call.
        addFragment(
            fragment,
            tag,
            enter,
            exit,
            popEnter,
            popExit,
            null,
        )
    }

    override fun addFragment(
        fragment: Fragment,
        tag: String?,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        prevFragment: Fragment?,
        numberOfFragmentPops: Int,
    ) {
        val transaction = supportFragmentManager.beginTransaction()
            .setPrimaryNavigationFragment(fragment)
            .setCustomAnimations(
                enter,
                exit,
                popEnter,
                popExit,
            )
            .add(R.id.frameLayoutContainer, fragment, tag)
            .addToBackStack(tag)
        // Hiding is part of the back-stack entry, so popping the new fragment reverses it.
        if (prevFragment != null) {
            transaction.hide(prevFragment)
        }
        // Each pop goes through this class's popBackStack, so it also runs the menu-cover check.
        // Pops are queued before this transaction's commit, so for example a count of 2 removes
        // two entries first, and then the new fragment is added.
        if (numberOfFragmentPops > 0) {
            for (i in 0 until numberOfFragmentPops) {
                popBackStack()
            }
        }
        transaction.commit()
    }

    override fun startMenuFragment(
        fragment: Fragment,
        tag: String?,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        numberOfFragmentPops: Int,
    ) {
        // The previous primary fragment is read before the new one replaces it as primary.
        val prevFragment: Fragment? = supportFragmentManager.primaryNavigationFragment
        // The cover is shown directly, not through showMenuCover, so preventCoverChange cannot
        // block it here.
        binding.viewMenuFrameCover.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .setPrimaryNavigationFragment(fragment)
            .setCustomAnimations(
                enter,
                exit,
                popEnter,
                popExit,
            )
            .add(R.id.frameLayoutMenu, fragment, tag)
            .addToBackStack(tag)
            .apply {
                if (prevFragment != null) {
                    // Only split-screen fragments are hidden behind the menu; any other primary
                    // fragment stays visible under the menu container.
                    if (prevFragment is SplitScreenFragment<*, *>) {
                        hide(prevFragment)
                    }
                }
            }
            .commit()
        preventCoverChange = false
    }

    override fun hideMenuCover() {
        if (preventCoverChange) {
            return
        }
        binding.viewMenuFrameCover.visibility = View.GONE
    }

    override fun showMenuCover() {
        if (preventCoverChange) {
            return
        }
        binding.viewMenuFrameCover.visibility = View.VISIBLE
    }

    override fun popBackStack() {
        // The cover decision is made before the pop is queued, so lastFragment(1) sees the stack
        // as it is before this pop.
        if (supportFragmentManager.lastFragment(1) is SplitScreenFragment<*, *>) {
            // leave cover while a split screen fragment is showing
        } else {
            hideMenuCover()
        }
        supportFragmentManager.popBackStack()
    }

    override fun popBackStack(
        tag: String,
        popInclusive: Boolean,
    ) {
        // Flag 0 pops only the entries above the tagged entry; POP_BACK_STACK_INCLUSIVE pops the
        // tagged entry as well.
        supportFragmentManager.popBackStack(
            tag,
            if (popInclusive) {
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            } else {
                0
            },
        )
        if (supportFragmentManager.lastFragment() is SplitScreenFragment<*, *>) {
            // leave cover while a split screen fragment is showing
        } else {
            hideMenuCover()
        }
    }

    override fun clearBackStack() {
        // Requires at least one back-stack entry; getBackStackEntryAt(0) fails on an empty stack.
        val firstEntry = supportFragmentManager.getBackStackEntryAt(0)
        hideMenuCover()
        // Popping the first entry inclusively removes it and every entry above it, which leaves
        // only the fragments that were never put on the back stack.
        supportFragmentManager.popBackStack(
            firstEntry.id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
    }

    override fun setViewTitle(
        title: String?,
        subTitle: String?,
    ) {
        // Saves the current title first. For example, with "A" shown, setViewTitle("B") then
        // setViewTitle("C") leaves the stack as [A, B], and setPreviousTitle shows "B".
        prevTitles.push(binding.toolbar.toolbarTitle.text.toString())
        showToolbarElevation()
        binding.toolbar.toolbarLogo.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        // A null subtitle hides the subtitle view; otherwise the text is set and the view is
        // shown.
        if (subTitle != null) {
            binding.toolbar.toolbarTitle.apply {
                binding.toolbar.toolbarSubtitle.text = subTitle
                binding.toolbar.toolbarSubtitle.visible()
            }
        } else {
            binding.toolbar.toolbarSubtitle.gone()
        }
    }

    override fun setPreviousTitle() {
        showToolbarElevation()
        binding.toolbar.toolbarLogo.visibility = View.GONE
        // Stack.pop throws EmptyStackException when no earlier setViewTitle call is left to undo.
        // Only the title text is restored; the subtitle keeps its current state.
        binding.toolbar.toolbarTitle.text = prevTitles.pop()
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
    }

    override fun showToolBarLogo() {
        hideToolbarElevation()
        binding.toolbar.toolbarLogo.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.visibility = View.GONE
    }

    override fun setToolbarLogo(url: String?) {
        // A null or blank URL falls back to the bundled full logo; any other value is loaded
        // asynchronously by Glide into the same view.
        if (url.isNullOrBlank()) {
            binding.toolbar.toolbarLogo.setImageDrawable(ContextCompat.getDrawable(this, ViewR.drawable.hb_logo_full))
        } else {
            Glide.with(this).load(url).into(binding.toolbar.toolbarLogo)
        }
    }

    override fun setNavigationIcon(drawableId: Int) {
        // Zero works as "no icon" and clears the navigation icon.
        if (drawableId == 0) {
            binding.toolbar.toolbar.navigationIcon = null
        } else {
            binding.toolbar.toolbar.navigationIcon =
                resources.getDrawable(drawableId)
        }
    }

    override fun setToolbarColor(color: Int) {
        // The argument is a color resource id, not a color value, and is resolved through
        // resources.
        binding.toolbar.toolbar.setBackgroundColor(resources.getColor(color))
    }

    override fun hideToolbar() {
        binding.parent.run {
            // Changes visibility through the constraint helper on the parent layout, unlike
            // setToolbarVisibility, which sets the view directly.
            ConstraintAnimationUtil(this)
                .setVisibility(binding.toolbar.toolbar.id, View.GONE)
                .apply()
        }
    }

    override fun showToolbar() {
        binding.parent.run {
            ConstraintAnimationUtil(this)
                .setVisibility(binding.toolbar.toolbar.id, View.VISIBLE)
                .apply()
        }
    }

    override fun setToolbarVisibility(visibility: Int) {
        binding.toolbar.toolbar.visibility = visibility
    }

    override fun hideToolbarElevation() {
        // Since showToolbarElevation does nothing, the zero elevation set here stays after later
        // title changes.
        binding.toolbar.toolbar.elevation = 0f
    }

    override fun showToolbarElevation() {
        // intentionally empty: the toolbar elevation is left unchanged
    }

    override fun setOptionsMenu(menuId: Int) {
        mMenuId = menuId
        // Invalidating makes the framework call onCreateOptionsMenu again, which reads the id just
        // stored.
        invalidateOptionsMenu()
    }

    override fun setStatusBarDefault() {
        removeToolbarPadding()
        // Both values come from intent extras and fall back to 0 when the extra is missing, so the
        // color defaults to fully transparent and all UI flags are cleared.
        window.statusBarColor = intent.getIntExtra("STATUS_BAR_COLOR", 0)
        window.decorView.systemUiVisibility =
            intent.getIntExtra("STATUS_BAR_UI_VISIBILITY", 0)
        window.decorView.requestApplyInsets()
    }

    override fun setStatusBarTransparent() {
        window.statusBarColor = Color.TRANSPARENT
        // Infix or binds looser than +, so the default flags and LAYOUT_STABLE are added first,
        // and the sum is then or-ed with LAYOUT_FULLSCREEN; the layout flags let content draw
        // under the status bar.
        window.decorView.systemUiVisibility =
            (
                mDefaultUiProperties + View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        // The top padding keeps toolbar content below the status bar once the layout extends under
        // it.
        addToolbarPadding()
    }

    override fun addToolbarPadding() {
        // Sets the top padding to the status bar height and the other three sides to zero.
        binding.toolbar.toolbar.setPadding(
            0,
            resources.getStatusBarHeight(),
            0,
            0,
        )
    }

    fun removeToolbarPadding() {
        // The cast requires the toolbar to sit in a ConstraintLayout; other parent types throw
        // ClassCastException.
        val params = binding.toolbar.toolbar.layoutParams as
            ConstraintLayout.LayoutParams
        params.topMargin =
            0
        binding.toolbar.toolbar.layoutParams = params
        // Only the top padding is cleared; left, right and bottom padding are kept.
        binding.toolbar.toolbar.setPadding(
            binding.toolbar.toolbar.paddingLeft,
            0,
            binding.toolbar.toolbar.paddingRight,
            binding.toolbar.toolbar.paddingBottom,
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Zero means no menu was set, so an empty menu resource is inflated; returning true lets
        // the menu be shown.
        if (mMenuId == 0) {
            menuInflater.inflate(R.menu.menu_empty, menu)
        } else {
            menuInflater.inflate(mMenuId, menu)
        }
        return true
    }
}
