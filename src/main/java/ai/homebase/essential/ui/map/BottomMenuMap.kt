package ai.homebase.essential.ui.map

import ai.homebase.essential.R
import androidx.fragment.app.Fragment

interface BottomMenuMap {
    /**
     * Defaults slide up from the bottom on enter and down to the bottom on exit, both for push and
     * pop.
     */
    fun startMenuFragment(fragment: Fragment, tag: String?,
                          enterAnim : Int = R.anim.slide_up_from_bottom,
                          exitAnim : Int = R.anim.slide_down_to_bottom,
                          popEnterAnim : Int = R.anim.slide_up_from_bottom,
                          popExitAnim : Int = R.anim.slide_down_to_bottom, menuLevel: Int = 0)

    /**
     * SplitScreenFragment calls this whenever its view is created.
     */
    fun showMenuCover()
    fun hideMenuCover()
}
