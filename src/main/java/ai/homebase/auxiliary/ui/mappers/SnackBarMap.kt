/*
 * Contract an activity implements so fragments can show a top banner.
 */
package ai.homebase.auxiliary.ui.mappers

interface SnackBarMap {
    fun displayTopBanner(message: String?, isError: Boolean)
}
