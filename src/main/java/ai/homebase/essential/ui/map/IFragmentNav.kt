package ai.homebase.essential.ui.map

import ai.homebase.essential.R
import androidx.fragment.app.Fragment

/**
 * map to communicate up the hierarchy chain to add a child fragment
 */
interface IFragmentNav : ISplitScreenFragment, FragmentPopBackStackMap {
    /**
     * The animation defaults match the side slide used by the other navigation maps.
     */
    fun addFragment(fragment: Fragment, prevFragment: Fragment?, tag: String?, enter : Int = R.anim.slide_from_right, exit : Int = R.anim.slide_to_left, popEnter : Int = R.anim.slide_from_left, popExit : Int = R.anim.slide_to_right)
}
