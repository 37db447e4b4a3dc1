/*
 * Shows a list of the user's sessions as a RecyclerView, mixing header rows and session rows in
 * one flat list. The list is built once in `init`. If the current session is present, it goes
 * under a current-device header and the remaining sessions go under an other-devices header.
 * Otherwise every session is listed with no headers. Tapping a session row asks for confirmation.
 * Confirming either logs out through `sessionManager` (for the current session) or reports the id
 * through `onSessionSignOut` and removes the row. Removal then refreshes neighbouring rows and,
 * after a delay, rebinds the whole list.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemSessionBinding
import ai.homebase.auxiliary.databinding.ItemSessionHeaderBinding
import ai.homebase.auxiliary.extensions.android.getColor
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.UserSession
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * `currentSession` is compared against each `UserSession.sessionId` to find the current device.
 */
class UserSessionAdapter(
    private val currentSession: String,
    private val sessions: List<UserSession>,
    private val onSessionSignOut: (String) -> Unit,
    private val sessionManager: IEndSession
) : RecyclerView.Adapter<UserSessionAdapter.BaseVH>() {

    /**
     * The flat list that every adapter position indexes; only `removeItem` changes it after
     * construction.
     */
    private val data = ArrayList<SessionListData>()

    init {
        // The current device goes first under its own header, the rest under a second one
        val cSession = sessions.firstOrNull { it.sessionId == currentSession }
        // Example: sessions [A, B, C] with B current gives [Header(current), B, Header(other), A,
        // C]; if no id matches, the result is just [A, B, C].
        if (cSession == null) {
            data.addAll(sessions.map { SessionListData.SessionItem(it) })
        } else {
            data.add(SessionListData.HeaderItem(R.string.sessions_current_device_header))
            data.add(SessionListData.SessionItem(cSession))

            val otherSessions = sessions.minus(cSession)
            if(otherSessions.isNotEmpty()) {
                data.add(SessionListData.HeaderItem(R.string.sessions_other_devices_header))
                data.addAll(otherSessions.map { SessionListData.SessionItem(it) })
            }
        }
    }

    /**
     * The enum ordinal serves as the view type, and `onCreateViewHolder` turns it back into the
     * enum with `values()[viewType]`.
     */
    override fun getItemViewType(position: Int) =
        when (data[position]) {
            is SessionListData.HeaderItem -> DataType.Header.ordinal
            is SessionListData.SessionItem -> DataType.Item.ordinal
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val item = DataType.values()[viewType]
        val rootView =
            LayoutInflater.from(parent.context).inflate(item.resource, parent, false)
        // The Header type gets a `HeaderVH`; every other type gets a `SessionVH`.
        return when (item) {
            DataType.Header -> HeaderVH(
                ItemSessionHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> SessionVH(
                ItemSessionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    inner class SessionVH(private val itemBinding: ItemSessionBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)

            if (position == data.size - 1) {
                itemBinding.vBottom.visible()
            } else {
                itemBinding.vBottom.gone()
            }

            val userSession = data[position] as SessionListData.SessionItem
            val item = userSession.session
            val isCurrentSession = item.sessionId == currentSession


            // In [H, B, H, A, C], B at position 1 shows `vBottom` because it is current, A at 3
            // hides it, and C at 4 shows it because it is last.
            if (position == data.size - 1) {
                itemBinding.vBottom.visible()
            } else if (isCurrentSession) {
                itemBinding.vBottom.visible()
            } else {
                itemBinding.vBottom.gone()
            }

            // A row directly below a header hides `vTop`; the first row of a header-less list and
            // any row following another row show it.
            if (position > 0 && data[position - 1] is SessionListData.HeaderItem)
                itemBinding.vTop.gone()
            else
                itemBinding.vTop.visible()

            itemBinding.tvHeader.text = item.deviceName
            itemBinding.tvFirstActive.text = StringBuilder(
                DateFormatUtil.getUserSessionFormat(
                    item.firstSignInDateTime
                )
            ).append(" ")
                .append(getString(R.string.single_dot))
                .append(" ")
                .append(item.firstSignInLocation)
                .toString()

            // For the current session the last-active time reads "now" instead of the formatted
            // date.
            itemBinding.tvLastActive.text =
                StringBuilder(
                    if (isCurrentSession) getString(R.string.now)
                    else DateFormatUtil.getUserSessionFormat(item.lastActiveDateTime)
                ).append(" ")
                    .append(getString(R.string.single_dot))
                    .append(" ")
                    .append(item.lastActiveLocation)
                    .toString()

            // The confirm action uses the `position` captured at this bind, so it is only correct
            // if the row was rebound after any earlier removal.
            itemBinding.clParent.setOnClickListener {

                itemBinding.root.context?.let {
                    val dialog = AlertDialog.Builder(
                        it,
                        R.style.Homebase_Theme_AlertDialog
                    ).setMessage(
                        it.getString(R.string.do_you_want_to_sign_out) + " " + item.deviceName
                    ).setPositiveButton(
                        it.getString(R.string.sign_out_device)
                    ) { _, _ ->
                        removeItem(position)
                    }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .create()

                    dialog.show()
                    // `getButton` is used after `show()` because the dialog's buttons are set up
                    // when it is shown.
                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    val red = getColor(R.color.homebase_red)
                    positiveButton.setTextColor(red)
                }
            }
        }

        /**
         * Removes row `position`, which must hold a `SessionItem`.
         */
        private fun removeItem(position: Int) {
            val listItem = data[position] as SessionListData.SessionItem
            val item = listItem.session

            // For the current session the list is left unchanged and the session manager performs
            // a full logout instead.
            if(item.sessionId == currentSession) {
                sessionManager.doLogout()
                return
            }

            onSessionSignOut.invoke(item.sessionId)
            data.removeAt(position)
            notifyItemRemoved(position)
            // The rows on either side are rebound because the previous row may now be last and the
            // next row may now sit directly under a header.
            if(position > 0) notifyItemChanged(position - 1)
            if(position < data.size) notifyItemChanged(position)
            // A header left with no rows below it is removed as well.
            if(position > 0 && position == data.size && data[position - 1] is SessionListData.HeaderItem) {
                // Example: removing A from [H, B, H, A] leaves [H, B, H]; position 3 equals the
                // size and entry 2 is a header, so the list becomes [H, B].
                data.removeAt(position - 1)
                notifyItemRemoved(position - 1)
            }

            // After the delay every row is rebound, so click listeners capture positions that
            // match the shortened list.
            delayAction(500) { notifyDataSetChanged() }
        }
    }

    inner class HeaderVH(private val itemBinding: ItemSessionHeaderBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val item = data[position] as SessionListData.HeaderItem
            // The header's title is a string resource id, resolved here with the view's context.
            itemBinding.tvHeader.text = itemBinding.root.context.getString(item.title)
        }
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The default does nothing; both row holders call it before doing their own binding.
         */
        open fun onBind(position: Int) {

        }
    }

    /**
     * Each entry is either a header with a string resource title or a row wrapping one session.
     */
    sealed class SessionListData {
        class HeaderItem(@StringRes val title: Int) : SessionListData()
        class SessionItem(val session: UserSession) : SessionListData()
    }

    /**
     * `resource` pairs each view type with its layout, and the order of the constants sets the
     * view-type numbers.
     */
    private enum class DataType(val resource: Int) {
        Header(R.layout.item_session_header),
        Item(R.layout.item_session)
    }
}
