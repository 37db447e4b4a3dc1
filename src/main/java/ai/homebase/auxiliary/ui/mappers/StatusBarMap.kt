package ai.homebase.auxiliary.ui.mappers

/**
 * Implemented by activities that let fragments draw under or beside the status bar.
 */
interface StatusBarMap {
    fun setStatusBarDefault()

    fun setStatusBarTransparent()

    /**
     * Pads the toolbar by the status bar height, for a transparent status bar.
     */
    fun addToolbarPadding()
}
