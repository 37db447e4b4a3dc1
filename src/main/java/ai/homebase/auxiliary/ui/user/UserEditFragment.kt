/*
 * A screen for changing the signed-in user's email address or phone number, chosen by a constant
 * name that newInstance stores in the arguments and infoType reads back lazily. setupUI fills the
 * titles, labels, hints and input types from that InfoType, then on save shows a loading overlay
 * and passes the field values to the view model. Email results arrive through the updateState
 * LiveData and phone results through a callback, and both lead to renderInProgress, renderError or
 * renderSuccess. On success the user held by ApplicationManager is updated from the first input
 * field. viewModelFactory must be injected in setupDagger before setupViewModel uses it.
 */
package ai.homebase.auxiliary.ui.user

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentUserInfoEditBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.extensions.android.dismissKeyboard
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ui.HBInputLine
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class UserEditFragment : BaseFragment<UserEditViewModel, FragmentUserInfoEditBinding>() {

  @Inject
  lateinit var appManager: ApplicationManager

  @Inject
  lateinit var userPreferences: UserPreferences

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun getViewModelClass(): Class<UserEditViewModel> =
    UserEditViewModel::class.java

  override fun getTAG(): String =
    Companion.TAG

  /**
   * Each constant bundles the six strings the screen shows for one kind of info, and its name is
   * what travels in the fragment arguments.
   */
  enum class InfoType(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val infoLabel: Int,
    @StringRes val confirmInfoLabel: Int,
    @StringRes val infoHint: Int,
    @StringRes val confirmInfoHint: Int
  ) {
    Email(
      R.string.user_edit_email_title,
      R.string.user_edit_email_description,
      R.string.user_edit_email_info_label,
      R.string.user_edit_email_confirm_info_label,
      R.string.user_edit_email_info_hint,
      R.string.user_edit_email_confirm_info_hint
    ),
    Phone(
      R.string.user_edit_phone_title,
      R.string.user_edit_phone_description,
      R.string.user_edit_phone_info_label,
      R.string.user_edit_phone_confirm_info_label,
      R.string.user_edit_phone_info_hint,
      R.string.user_edit_phone_confirm_info_hint
    )
  }

  /**
   * Throws if arguments are missing, if the key is absent, or if the stored name matches no
   * constant: "Phone" resolves, but "phone" makes valueOf throw IllegalArgumentException.
   */
  private val infoType: InfoType by lazy {
    val data = requireNotNull(arguments)
    return@lazy InfoType.valueOf(data.get(INFO_TYPE) as String)
  }

  override fun setupDagger() {
    getAuxComponent().inject(this)
  }

  override fun setupUI() {
    // The overlay starts hidden without animation; the save click shows it, and the render methods
    // hide it again.
    self.emptyStateUserEdit.hideImmediate()
    self.tvTitle.text = getString(infoType.title)
    self.tvDescription.text = getString(infoType.description)
    self.hbilInfo.setLabel(getString(infoType.infoLabel))
    self.hbilInfo.setInputHint(getString(infoType.infoHint))
    self.hbilInfoConfirm.setLabel(getString(infoType.confirmInfoLabel))
    self.hbilInfoConfirm.setInputHint(getString(infoType.confirmInfoHint))
    when (infoType) {
      InfoType.Email -> {
        self.hbilInfo.setInputType(HBInputLine.InputType.Email)
        self.hbilInfoConfirm.setInputType(HBInputLine.InputType.Email)
      }
      InfoType.Phone -> {
        self.hbilInfo.setInputType(HBInputLine.InputType.Phone)
        self.hbilInfoConfirm.setInputType(HBInputLine.InputType.Phone)
        // savePhone takes no password, so the password field is removed for phone edits.
        self.hbilPassword.gone()
      }
    }
    self.buttonSave.setClickListener {
      self.emptyStateUserEdit.visibility = View.VISIBLE

      // The one-second timeout check is scheduled before the save call is made, so it runs whether
      // or not the save has answered by then.
      delayAction(timeInMs = 1000) {
        viewModel.checkUpdateTimeout()
      }

      val user = appManager.requireUser()
      val updatedInfo = self.hbilInfo.getInputText()
      val updatedInfoConfirm = self.hbilInfoConfirm.getInputText()
      val password = self.hbilPassword.getInputText()
      when (infoType) {
        InfoType.Email -> {
          viewModel.saveEmail(
            user,
            updatedInfo,
            updatedInfoConfirm,
            password
          )
        }
        InfoType.Phone -> {
          // Phone saves report through this callback rather than updateState; a Failure without a
          // messageId falls back to the generic error string.
          viewModel.savePhone(user, updatedInfo, updatedInfoConfirm) { apiResult ->
            when (apiResult) {
              is ApiResult.InProgress -> renderInProgress()
              is ApiResult.Failure -> {
                renderError(apiResult.messageId ?: R.string.something_went_wrong)
              }
              is ApiResult.Success<*> -> renderSuccess()
            }
          }
        }
      }
    }
    viewModel.updateState.observe(this, { state ->
      when (state) {
        // Null states are skipped, and the context check below skips rendering while the fragment
        // is detached.
        null -> return@observe
        else -> Unit
      }
      this.context?.let {
        when (state) {
          is UserEditViewModel.UpdateInfoState.Updating -> renderInProgress()
          is UserEditViewModel.UpdateInfoState.Error -> renderError(state.messageId)
          is UserEditViewModel.UpdateInfoState.ErrorApi -> renderError(state.message)
          is UserEditViewModel.UpdateInfoState.Success -> renderSuccess()
        }
      }
    })
  }

  private fun renderInProgress() {
    self.buttonSave.startLoading()
  }

  private fun renderError(@StringRes messageId: Int) {
    renderError(getString(messageId))
  }

  /**
   * Stops loading and hides the overlay so the user can retry; the host activity must implement
   * SnackBarMap, or the cast throws.
   */
  private fun renderError(message: String) {
    this.self.buttonSave.stopLoading()
    self.emptyStateUserEdit.hide()
    this.activity?.let {
      (activity as SnackBarMap).displayTopBanner(message = message, isError = true)
    }
  }

  /**
   * Stores the value of the first field, not the confirmation, then saves the user through
   * setUser. A new email is marked unverified and kept as pendingEmail.
   */
  private fun renderSuccess() {
    this.activity?.let {
      val user = appManager.requireUser()
      when (infoType) {
        InfoType.Email -> {
          user.email = self.hbilInfo.getInputText()
          user.emailVerified = false
          userPreferences.pendingEmail = self.hbilInfo.getInputText()
        }
        InfoType.Phone -> {
          user.phoneNumber = self.hbilInfo.getInputText()
        }
      }
      appManager.setUser(user)
      // Only email edits go back, and only after the dialog button is tapped; phone edits stay on
      // this screen with loading stopped.
      if (infoType.equals(InfoType.Email)) {
        // The dialog is cancelable, so dismissing it without tapping the button shows no banner
        // and does not go back.
        val emailVerifyDialog = AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog).setMessage(getString(R.string.user_update_email_info_message)).setCancelable(true).setPositiveButton(getString(R.string.got_it)) { _, _ ->
          (it as SnackBarMap).displayTopBanner(
            message = getString(R.string.message_success_user_info_update),
            isError = false
          )
          onChildBackPress()
        }
        emailVerifyDialog.show()
      }
      self.buttonSave.stopLoading()
      self.emptyStateUserEdit.hide()
    }
  }

  /**
   * Hides the soft keyboard whenever the screen leaves the foreground.
   */
  override fun onPause() {
    super.onPause()
    context?.let {
      it.dismissKeyboard(self.root)
    }
  }

  override fun getContentView(): Int =
    R.layout.fragment_user_info_edit

  override fun setupViewModel(): Boolean {
    viewModel = ViewModelProvider(this, viewModelFactory)[UserEditViewModel::class.java]
    return true
  }

  /**
   * The first two casts are unchecked, so the host activity must implement both TitleMap and
   * ToolbarMap.
   */
  override fun updateParentSettings() {
    this.activity?.let {
      (activity as TitleMap).setViewTitle(null)
      (activity as ToolbarMap).hideToolbarElevation()
      (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }
  }

  companion object {
    val TAG: String = "UserEditFragment"
    /**
     * For example, this key is "UserEditFragment:INFO".
     */
    val INFO_TYPE: String = "$TAG:INFO"

    /**
     * Stores the constant's name, such as "Email", which infoType turns back into the constant.
     */
    fun newInstance(type: InfoType): UserEditFragment {
      val fragment = UserEditFragment()
      val args = Bundle()
      args.putString(INFO_TYPE, type.name)
      fragment.arguments = args
      return fragment
    }
  }
}
