/*
 * Context extensions that wrap resource lookups, layout inflation and soft-keyboard control, so
 * callers pass only a resource id or a view.
 */
package ai.homebase.auxiliary.extensions.android

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.color(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

/**
 * Passes the context's theme so that theme attributes referenced by the drawable resolve against
 * this context.
 */
fun Context.drawable(@DrawableRes resId: Int): Drawable = resources.getDrawable(resId, theme)

fun Context.string(@StringRes resId: Int): String = getString(resId)

/**
 * By default the view is inflated with no parent and is not attached. With attachToParent true and
 * a parent given, the view is added to that parent and the parent is returned instead of the new
 * view.
 */
fun Context.inflate(
    @LayoutRes res: Int,
    parent: ViewGroup? = null,
    attachToParent: Boolean = false
): View = LayoutInflater.from(this).inflate(res, parent, attachToParent)

fun Context.dismissKeyboard(view: View?) {
    // A null view does nothing. The view's window token tells the input method which window's
    // keyboard to hide.
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Context.showKeyboard(view: View?) {
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles rather than shows, so calling it while the keyboard is already up can hide
        // the keyboard.
        imm.toggleSoftInputFromWindow(it.windowToken, InputMethodManager.SHOW_IMPLICIT, 0)
    }
}
