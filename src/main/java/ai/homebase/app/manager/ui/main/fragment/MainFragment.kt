/*
 * Shows three pages in a pager that the bottom navigation bar drives, with swiping turned off.
 * Selecting a tab maps its menu id to a page index and then tells the adapter to update its
 * settings for the new page. onResume applies the selected tab again so the page matches it.
 * Before the view is destroyed, the current content is drawn into a bitmap and used as the
 * parent's background.
 */
package ai.homebase.app.manager.ui.main.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentMainBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.main.adapter.MainFragmentViewPager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

class MainFragment : BaseFragment<BaseVM, FragmentMainBinding>(), IMainFragment {

    override fun setupDagger() {
        getManagerComponent(this).inject(this)
    }

    override fun getTAG() = TAG

    override fun setupUI() {
        setupBottomNavigation()
        setupBottomNavigationTabs()
    }

    override fun onDestroyView() {
        // Keep a snapshot of the current content as background while the view is torn down
        val shader = BitmapDrawable(loadBitmapFromView())
        self.root.findViewById<View>(R.id.parent).background = shader
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Brings the pager back into line with whichever bottom tab is selected when the fragment
        // returns.
        setCurrentView(self.bottomNavigationMain.selectedItemId)
    }

    override fun updateParentSettings() {
        val adapter = self.viewPagerMain.adapter as? MainFragmentViewPager ?: return
        adapter.updateItemSettings(self.viewPagerMain.currentItem)
    }

    override fun setupBottomNavigationTabs() {
        // Clearing first stops repeated calls from adding the menu items twice.
        self.bottomNavigationMain.menu.clear()
        self.bottomNavigationMain.inflateMenu(R.menu.main_bottom_navigation_3)
        // Pages change only through the bottom navigation, never by swiping.
        self.viewPagerMain.isUserInputEnabled = false
        self.viewPagerMain.adapter = MainFragmentViewPager(this)
        // A limit of 3 keeps every mapped page (0 to 2) alive off screen.
        self.viewPagerMain.offscreenPageLimit = 3
    }

    override fun setupBottomNavigation() {
        self.bottomNavigationMain.setOnNavigationItemSelectedListener {
            setCurrentView(it.itemId)
            updateParentSettings()
            // Returning true lets the bar show the tapped item as selected.
            true
        }
    }

    override fun setCurrentView(id: Int) {
        // Any id not listed leaves the current page as it is.
        when (id) {
            R.id.menuBottomNavControl -> self.viewPagerMain.currentItem = 0
            R.id.menuBottomNavNotification -> self.viewPagerMain.currentItem = 1
            R.id.menuBottomNavMore -> self.viewPagerMain.currentItem = 2
        }
    }

    override fun getContentView(): Int = R.layout.fragment_main

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    companion object {
        val TAG: String = MainFragment::class.java.simpleName

        private const val POSITION = "MainFragment:POSITION"

        fun newInstance(): MainFragment {
            val fragment = MainFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadBitmapFromView(): Bitmap? {
        return try {
            val view = view ?: return null
            val canvas: Canvas

            // A zero width or height, as in a view not yet laid out, throws
            // IllegalArgumentException, and the catch below turns that into null.
            val bitmap: Bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            canvas = Canvas(bitmap)
            // Laying the view out at the origin makes it draw from the bitmap's top-left corner.
            view.layout(0, 0, view.width, view.height)
            view.draw(canvas)

            bitmap
        } catch (e: IllegalArgumentException) {
            null
        }

    }

    fun updateCurrentItem() {
        // Returns early when the fragment is not attached to a context.
        if (context == null) {
            return
        }
        val adapter = self.viewPagerMain.adapter
        if (adapter is MainFragmentViewPager) {
            adapter.updateItem(self.viewPagerMain.currentItem)
        }
    }
}
