/*
 * Holds shared people-screen filter state: a text query and a set of selected building ids, each
 * exposed as LiveData.
 */
package ai.homebase.app.manager.ui.people

import ai.homebase.essential.ui.base.BaseVM

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

class PeopleVM @Inject constructor() : BaseVM() {

    val buildingIds = MutableLiveData<List<Int>>()

    val filterQuery = MutableLiveData<String>()

    fun setFilterQuery(query: String?) {
        if (filterQuery.value == query) return
        // A null query is stored as empty text.
        filterQuery.value = query ?: ""
    }

    fun updateCommunityFilter(id: Int, isAdd: Boolean) {
        var ids = buildingIds.value ?: emptyList()
        ids = if (isAdd) ids + id else ids - id
        // Adding an id already present is collapsed by distinct(), so no id repeats.
        buildingIds.value = ids.distinct()
    }
}
