/*
 * Shows a numeric badge on a bottom navigation item by inflating a badge layout into that item's
 * view, and removes it again by child position. showBadge always calls removeBadge first, so a
 * repeated call replaces the existing badge rather than adding a second one, and a count of zero
 * only clears it.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.Keep
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

@Keep
class BottomMenuHelper {

    fun showBadge(
        context: Context,
        bottomNavigationView: BottomNavigationView,
        @IdRes itemId: Int,
        number: Int
    ) {
        // Clearing first means a zero count leaves the item with no badge at all.
        removeBadge(bottomNavigationView, itemId)
        if (number == 0) {
            return
        }
        val itemView = bottomNavigationView.findViewById<BottomNavigationItemView>(itemId) ?: return
        val badge: View =
            LayoutInflater.from(context).inflate(R.layout.chat_badge_layout, bottomNavigationView, false)

        val tvChatBadge: TextView = badge.findViewById(R.id.tvChatBadge)

        // Counts below 10 show as the plain number, e.g. 7 shows "7", while larger counts keep
        // their real value with a plus, e.g. 12 shows "12+"; negative counts take the first
        // branch.
        if (number < 10) {
            tvChatBadge.text = String.format("%d", number)
        } else {
            tvChatBadge.text = String.format("%d+", number)
        }

        itemView.addView(badge)
    }

    fun removeBadge(
        bottomNavigationView: BottomNavigationView,
        @IdRes itemId: Int,
    ) {
        val itemView = bottomNavigationView.findViewById<BottomNavigationItemView>(itemId) ?: return

        // The badge is added as the item's third child
        if (itemView.childCount == 3) {
            // The removal only happens when the item has exactly three children; with any other
            // count the item is left unchanged.
            itemView.removeViewAt(2)
        }
    }
}
