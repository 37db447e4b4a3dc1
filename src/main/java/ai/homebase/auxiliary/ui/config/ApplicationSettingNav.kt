package ai.homebase.auxiliary.ui.config

import android.net.Uri

/**
 * Implemented by the activity hosting ApplicationSettingsFragment. The fragment sets the data of
 * the activity's intent before a change (such as the night mode) that recreates the activity, so
 * the recreated activity can route back to the settings screen from that uri.
 */
interface ApplicationSettingNav {
    fun setIntentData(uri: Uri)
}
