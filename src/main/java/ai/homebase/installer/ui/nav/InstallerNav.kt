package ai.homebase.installer.ui.nav

/**
 * Navigation the installer screens ask of their host activity.
 */
interface InstallerNav {
    /** Opens the list of buildings so the installer can switch to another one. */
    fun onBuildingSwitcher()
}
