/*
 * Pairs an archived staff user with the staff user who archived them.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class ArchivedStaffWrapper(
    @SerializedName("user_archived_by")
    val archivedBy: StaffUserProxy,
    @SerializedName("user")
    val staff: StaffUserProxy,
)
