/*
 * Shows the signed-in user's name, phone, email and avatar, and sends taps to edit screens or to
 * an image picker. setupUI wires the listeners, fills the rows and starts a request for the email
 * verification status, and refreshUI resets the toolbar and fills the rows again. A pending email
 * cached in userPreferences is shown with the row's description until the server result updates
 * the row. The request's subscription is disposed in onDestroyView. The avatar flow registers a
 * listener on a BasePermissionActivity, which decodes the controller's image file and shows it in
 * the UI scope.
 */
package ai.homebase.auxiliary.ui.account

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentAccountBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.TenantService
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.GetUserPendingEmailStatus
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment
import ai.homebase.auxiliary.ui.user.UserEditFragment
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.ImageRequestController
import ai.homebase.essential.getAppManager
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ext.getUiScope
import ai.homebase.essential.model.getFormattedPhoneNumber
import ai.homebase.essential.model.getFullName
import ai.homebase.essential.model.getInitials
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BasePermissionActivity
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import android.graphics.BitmapFactory
import android.content.Context
import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountFragment : BaseFragment<BaseVM, FragmentAccountBinding>() {
    @Inject lateinit var appManager: ApplicationManager
    @Inject lateinit var userService: UserService
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var adminApi: AdminService
    @Inject lateinit var tenantApi: TenantService

    private lateinit var imageChangeController : ImageRequestController

    /**
     * Holds the current email status request, so that a new request or the view's teardown can
     * cancel it.
     */
    private var emailStatusDisposable: Disposable? = null

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun getContentView(): Int {
        return ai.homebase.auxiliary.R.layout.fragment_account
    }

    override fun getTAG(): String {
        return Companion.TAG
    }

    override fun setupUI() {
        setupListeners()
        setupUserInfo()
        checkPendingEmailStatus()
    }

    override fun onDestroyView() {
        // Disposing before super stops onSuccess and onFailure from touching the binding after the
        // view is gone.
        emailStatusDisposable?.dispose()
        emailStatusDisposable = null
        super.onDestroyView()
    }

    override fun refreshUI() {
        super.refreshUI()

        updateParentSettings()
    }

    /** [updateParentSettings] Updates the parent activity's toolbar elements for this fragment.
     *  note. This function can be called multiple times, so only update the settings
     *  needed for this particular fragment.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle("Account")
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setOptionsMenu(0)

        // Each refresh reads the user and the pending email again, so values changed elsewhere
        // show up here.
        setupUserInfo()
    }

    private fun setupUserInfo() {
        val user = appManager.requireUser()
        self.hbdlName.setSecondaryText(user.getFullName())
        self.hbdlPhone.setSecondaryText(user.getFormattedPhoneNumber())
        self.hbdlEmail.setSecondaryText(user.email)

        // A stored pending email takes precedence over the account email and shows the row's
        // description. With none stored, the account email shows and the description is hidden.
        val pendEmail = userPreferences.pendingEmail
        if (pendEmail == null) {
            self.hbdlEmail.setSecondaryText(user.email)
            self.hbdlEmail.hideDescription()
        } else {
            self.hbdlEmail.setSecondaryText(pendEmail)
            self.hbdlEmail.showDescription()
        }
        self.avatar.setup(user.getInitials(), user.typedUser.imageLink)
    }

    private fun setupListeners() {
        self.avatar.setOnClickListener {
             updateImage()
        }
        // The email and phone rows open the same UserEditFragment with a different InfoType. Each
        // is added with this fragment as the previous one.
        self.hbdlEmail.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                fragment = UserEditFragment.newInstance(UserEditFragment.InfoType.Email),
                prevFragment = this,
                tag = UserEditFragment.TAG
            )
        }
        self.hbdlPhone.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                fragment = UserEditFragment.newInstance(UserEditFragment.InfoType.Phone),
                prevFragment = this,
                tag = UserEditFragment.TAG
            )
        }
        // The password row pushes PasswordUpdateFragment in the same way as the email and phone
        // rows.
        self.hbdlPassword.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                fragment = PasswordUpdateFragment.newInstance(),
                prevFragment = this,
                tag = PasswordUpdateFragment.TAG
            )
        }
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    private fun updateImage() {
        // Only a BasePermissionActivity can deliver camera and picker results. Under any other
        // host, tapping the avatar does nothing.
        val activity = activity as? BasePermissionActivity ?: return
        val user = appManager.requireUser()

        // A new controller is built on every avatar tap. The callbacks read this field when they
        // run, so they use the most recently built controller.
        imageChangeController = ImageRequestController(user.typedUser, true, getAppManager(), adminApi, tenantApi)
        activity.setProfileImageListener(object : BasePermissionActivity.ProfileImageControllerListener{
            override fun onCameraRequest(context: Context) {
                imageChangeController.onCameraTakeRequestResult(context)
                // The file is decoded after the controller has handled the result. The bitmap is
                // then set on the avatar inside getUiScope.
                val imageBitmap = BitmapFactory.decodeFile(imageChangeController.imageFile.absolutePath)
                getUiScope().launch { self.avatar.setImageBitmap(imageBitmap) }
            }

            override fun onImagePickRequest(context: Context, imageUri: Uri) {
                imageUri?.let {
                    imageChangeController.onPickImageRequestResult(context, imageUri)
                }

                val imageBitmap = BitmapFactory.decodeFile(imageChangeController.imageFile.absolutePath)
                getUiScope().launch { self.avatar.setImageBitmap(imageBitmap) }
            }

            override fun showSelectionDialog(context: Context) {
                // Lets the activity ask for the camera or gallery choice through the same
                // controller.
                imageChangeController.selectCameraOrImagesDialog(context)
            }

        })
        // Without camera permission, no dialog opens from this call.
        if (activity.hasCameraPermission()) {
            val context = context ?: return
            imageChangeController.selectCameraOrImagesDialog(context)
        }
    }

    private fun checkPendingEmailStatus() {
        // Results are observed on the main thread because both callbacks change views.
        // doOnSubscribe disposes any earlier request before it stores the new one.
        userService.getUserEmailVerificationStatus(
            userId = appManager.requireUser().id
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { emailStatusDisposable?.dispose(); emailStatusDisposable = it }
            .subscribeWith(object : CallbackWrapper<GetUserPendingEmailStatus>(){
                override fun onSuccess(body: GetUserPendingEmailStatus) {
                    super.onSuccess(body)
                    // Caching the new email lets later setupUserInfo calls show it without waiting
                    // for the network.
                    userPreferences.pendingEmail = body.newEmail
                    self.hbdlEmail.setSecondaryText(body.newEmail)
                    self.hbdlEmail.showDescription()
                }

                override fun onFailure() {
                    super.onFailure()
                    // Failure hides the description but leaves the shown text, which may still be
                    // the cached pending email.
                    self.hbdlEmail.hideDescription()
                }

            })
    }

    companion object {
        /**
         * The class's simple name, which getTAG returns and which serves as the tag for this
         * fragment.
         */
        val TAG: String = AccountFragment::class.java.simpleName
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }
}
