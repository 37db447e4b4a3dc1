package ai.homebase.essential.ui.map

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes

/**
 * map to communicate up the hierarchy chain to set a new toolbar
 */
interface IToolbar {
    fun setDefaultToolbar()
    fun setTransparentToolbar()
    /**
     * subTitle defaults to null, so a title can be set alone.
     */
    fun setViewTitle(title: String?, subTitle: String? = null)
    /**
     * Lint checks that callers pass a drawable resource id.
     */
    fun setNavigationIcon(@DrawableRes drawableId: Int)
    fun showToolBarLogo()
    fun setOptionsMenu(@MenuRes menuId : Int)
}
