/*
 * Covers view capture, switching the current view and setting up bottom navigation.
 */
package ai.homebase.app.manager.ui.main.fragment

import android.graphics.Bitmap

interface IMainFragment {
    fun loadBitmapFromView(): Bitmap?
    fun setCurrentView(id: Int)
    fun setupBottomNavigation()
    fun setupBottomNavigationTabs()
}
