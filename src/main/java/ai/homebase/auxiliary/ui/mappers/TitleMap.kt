package ai.homebase.auxiliary.ui.mappers

/**
 * Implemented by activities whose toolbar shows a title (or a logo) for the current fragment.
 */
interface TitleMap {
    /**
     * Shows the title (and the subtitle when not null), remembering the current one for
     * [setPreviousTitle].
     */
    fun setViewTitle(title: String?, subTitle: String? = null)

    /**
     * Goes back to the title that [setViewTitle] replaced.
     */
    fun setPreviousTitle()

    /**
     * Shows the logo in place of the title.
     */
    fun showToolBarLogo()

    /**
     * The logo image; null or blank gives the default logo.
     */
    fun setToolbarLogo(url: String?)
}
