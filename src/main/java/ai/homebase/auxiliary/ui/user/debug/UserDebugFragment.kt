/*
 * Shows the user debug screen, listing the current user and the buildings from userRoleService.
 * Choosing a row with a credential opens UserDebugBleCredFragment for that credential. A row
 * without one, or the firmware row, only shows a toast. userRoleService is lateinit and is filled
 * in setupDagger, so setupDagger has to run before setupUI reads it.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentUserDebugBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.ui.map.FragmentNavMap
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class UserDebugFragment : BaseFragment<BaseVM, FragmentUserDebugBinding>() {

    @Inject
    lateinit var userRoleService: UserRoleService

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun getContentView(): Int =
        R.layout.fragment_user_debug

    override fun getTAG(): String = TAG

    override fun setupUI() {
        this.self.rlUserData.layoutManager = LinearLayoutManager(context)
        this.self.rlUserData.adapter = UserDebugAdapter(
            getAppManager().requireUser(),
            userRoleService.getBuildings(),
            { user, ownerName ->
                if (user != null) {
                    // The cast to FragmentNavMap is unchecked and throws ClassCastException if the
                    // hosting activity does not implement it.
                    val fragment =
                        UserDebugBleCredFragment.newInstance(user, ownerName)
                    (requireActivity() as FragmentNavMap).addFragment(
                        fragment, this, fragment.getTAG()
                    )
                } else {
                    // A null credential cannot open the detail screen, so the only feedback is
                    // this toast.
                    Toast.makeText(context, "Invalid option", Toast.LENGTH_SHORT).show()
                }
            }
        ) {
            // The firmware row's action is just this toast.
            Toast.makeText(context, "Removed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The safe casts make this a no-op in any activity that is not a ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle("User Debug")
    }

    companion object {
        private const val TAG = "UserDebugFragment"
        fun getTAG(): String = TAG

        fun newInstance() = UserDebugFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * The screen uses the plain BaseVM class and has no view model logic of its own.
     */
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

}
