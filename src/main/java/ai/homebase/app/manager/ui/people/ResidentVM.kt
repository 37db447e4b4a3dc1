/*
 * Loads and edits residents. The resident list goes into viewState, while single-resident lookups
 * and updates report through a callback the caller supplies, which is handed to the use cases
 * unchanged.
 */
package ai.homebase.app.manager.ui.people

import ai.homebase.app.manager.usecase.UCFetchPeople
import ai.homebase.app.manager.usecase.UCUpdateResident
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ui.base.BaseVM

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

class ResidentVM @Inject constructor(
    private val ucFetchPeople: UCFetchPeople,
    private val ucUpdateResident: UCUpdateResident
) : BaseVM() {

    val viewState = MutableLiveData<ApiResult>()

    fun getResidents() {
        ucFetchPeople.getResidents { status ->
            viewState.value = status
        }
    }

    /**
     * Unlike getResidents, this leaves viewState untouched, so a detail lookup doesn't replace the
     * list state.
     */
    fun getResident(userId: Int, status: (ApiResult) -> Unit) {
        ucFetchPeople.getResident(userId) { stat ->
            status(stat)
        }
    }

    fun updateResident(
        tenantId: Int,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        birthday: String?,
        adminId: Int,
        status: (ApiResult) -> Unit
    ) {
        // The status callback is passed straight through; only birthday may be null.
        ucUpdateResident.updateResident(
            tenantId,
            firstName,
            lastName,
            email,
            phone,
            birthday,
            adminId,
            status
        )
    }
}
