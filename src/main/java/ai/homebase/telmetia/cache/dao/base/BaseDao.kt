package ai.homebase.telmetia.cache.dao.base

// Rows whose insert returned -1 were not inserted and are updated instead.
suspend inline fun<T> BaseDao<T>.upsert(objList: List<T>) {
    val insertResult = insert(objList)
    val updateList = mutableListOf<T>()

    // Insert results line up by index with objList, so each -1 maps back to its row.
    insertResult.forEachIndexed { index, result ->
        if(result == -1L) {
            updateList.add(objList[index])
        }
    }

    // Every row was inserted, so the update call is skipped.
    if(updateList.isEmpty()) return
    update(updateList)
}

suspend inline fun<T> BaseDao<T>.upsert(obj : T) {
    val id = insert(obj)

    if(id == -1L) {
        update(obj)
    }
}
