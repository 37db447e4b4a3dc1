/*
 * Shows the lock status options in a vertical list. A tap stores the chosen filter in the
 * activity-scoped BuildingDeviceViewModel and then navigates back. Dagger supplies the factory
 * that the lazily created view model needs. When the host activity supports ToolbarMap, the
 * toolbar gets a title and a close icon.
 */
package ai.homebase.app.manager.ui.access

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentLockStatusFilterBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.main.BuildingDeviceViewModel
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class LockStatusFilterFragment : BaseFragment<BaseVM, FragmentLockStatusFilterBinding>() {


  companion object {
    val TAG = LockStatusFilterFragment::class.java.simpleName

    fun newInstance(): LockStatusFilterFragment {
      val args = Bundle()

      val fragment = LockStatusFilterFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * This view model is scoped to the activity, so the selection is shared with other screens that
   * get it from the same activity. It is null when the fragment has no activity, and it must not
   * be read before setupDagger has set viewModelFactory.
   */
  private val buildingDeviceViewModel: BuildingDeviceViewModel? by lazy {
    activity?.run {
      ViewModelProvider(this, viewModelFactory)
        .get(BuildingDeviceViewModel::class.java)
    }
  }

  override fun setupDagger() {
    getManagerComponent().inject(this)
  }

  override fun getTAG(): String = TAG

  override fun setupUI() {
    self.rvStatusOptions.layoutManager = LinearLayoutManager(context)
    // The shared view model is updated first, then the screen is left through the activity's back
    // handling.
    self.rvStatusOptions.adapter = LockStatusFilterAdapter {
      buildingDeviceViewModel?.setLockStatusFilter(it)
      activity?.onBackPressed()
    }
  }

  override fun updateParentSettings() {

    (activity as? ToolbarMap)?.setViewTitle("Status Filter")
    (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.ic_close)

  }

  override fun getContentView(): Int = R.layout.fragment_lock_status_filter

}
