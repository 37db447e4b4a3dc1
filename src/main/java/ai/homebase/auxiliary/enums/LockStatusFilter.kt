package ai.homebase.auxiliary.enums

import ai.homebase.auxiliary.R
import androidx.annotation.StringRes

/**
 * Filters of the lock list; statusText is the label shown for it.
 */
enum class LockStatusFilter(@StringRes val statusText: Int) {
    All(R.string.all_locks),
    KeyUpdateRecommended(R.string.key_update_recommended)
}
