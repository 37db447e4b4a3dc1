/*
 * A split-screen bottom panel about LG remote control that has two buttons. One opens the
 * remote-control FAQ link from the app configuration and the other dismisses the panel through
 * back navigation.
 */
package ai.homebase.iot.appliance

import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLgRemoteBottomBinding
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.nav.DeviceNav
import javax.inject.Inject

class LGRemoteBottomFragment : SplitScreenFragment<BaseVM, FragmentLgRemoteBottomBinding>() {
  @Inject lateinit var appManager: ApplicationManager

  override fun setupDagger() {
    getIotComponent().inject(this)
  }

  override fun getContentView(): Int = R.layout.fragment_lg_remote_bottom

  override fun getTAG(): String = Companion.TAG

  override fun setupUI() {
    // Does nothing when the fragment has no activity or no configuration is loaded; the activity
    // must implement DeviceNav, or the cast throws.
    self.buttonLearnMore.setClickListener {
      activity?.let {
        appManager.appConfiguration?.let { config ->
          (it as DeviceNav).onDeviceFAQSelected(config.faqs.homebaseEnableRemoteControlFaqUrl)
        }
      }
    }

    self.buttonGotIt.setClickListener { activity?.onBackPressed() }
  }

  override fun getViewModelClass() = BaseVM::class.java

  companion object {
    val TAG: String = LGRemoteBottomFragment::class.java.simpleName

    fun newInstance() = LGRemoteBottomFragment()
  }
}
