/*
 * Reports when the soft keyboard is shown or hidden.
 */
package ai.homebase.app.manager.ui.main.base

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
