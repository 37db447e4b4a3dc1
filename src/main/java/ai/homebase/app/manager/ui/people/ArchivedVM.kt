/*
 * Fetches archived people through the use case and publishes each status the callback reports to
 * viewState for the screen to observe.
 */
package ai.homebase.app.manager.ui.people

import ai.homebase.app.manager.usecase.UCFetchPeople
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ui.base.BaseVM

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

class ArchivedVM @Inject constructor(private val ucFetchPeople: UCFetchPeople) : BaseVM() {

    val viewState = MutableLiveData<ApiResult>()

    fun getArchived() {
        // Each delivered status replaces the previous value.
        ucFetchPeople.getArchived { status ->
            viewState.value = status
        }
    }
}
