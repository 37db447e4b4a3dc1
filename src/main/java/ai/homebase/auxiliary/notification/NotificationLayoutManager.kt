package ai.homebase.auxiliary.notification

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list of notifications that asks for the next page once the user scrolls down to the
 * last row. It asks once per list size, so a page that is still loading is not requested again;
 * when the appended page grows the list, the next end of list asks again.
 */
class NotificationLayoutManager(
    context: Context?,
    private val onLoadNextPage: () -> Unit
) : LinearLayoutManager(context) {

    private var requestedAtCount = -1

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (dy > 0 && itemCount > 0 && findLastVisibleItemPosition() >= itemCount - 1 &&
            requestedAtCount != itemCount
        ) {
            requestedAtCount = itemCount
            onLoadNextPage()
        }
        return scrolled
    }
}
