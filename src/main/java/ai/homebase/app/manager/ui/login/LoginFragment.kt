/*
 * Shows the admin login form and authenticates through the injected LoginService named "Login". A
 * login tap with both fields filled sends the username, the Base64 form of the password, the Admin
 * user type and a device description, shows a spinner, and handles the reply on the main thread.
 * Success stores the returned user and session data in appManager and starts MainActivity; failure
 * shows a top banner when the host activity supports one. The forgot-password button opens the
 * login help menu through the host activity.
 */
package ai.homebase.app.manager.ui.login

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentLoginBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.main.MainActivity
import ai.homebase.auxiliary.network.api.LoginService
import ai.homebase.auxiliary.network.response.AuthenticateUserResponse2
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.appManager
import ai.homebase.essential.enums.UserType
import ai.homebase.essential.services.KeyboardUtil
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.BottomMenuMap
import ai.homebase.essential.ui.map.FragmentNavMap
import android.os.Build
import android.provider.Settings
import android.util.Base64
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class LoginFragment : BaseFragment<BaseVM, FragmentLoginBinding>() {

    companion object {
        val TAG = "LoginFragment"
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * Filled by setupDagger through the manager component, and used only by the login click
     * handler.
     */
    @Inject @Named("Login") lateinit var loginApi: LoginService

    override fun setupDagger() {
        getManagerComponent(this@LoginFragment).inject(this@LoginFragment)
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }


    override fun getTAG(): String {
        return TAG
    }

    override fun getContentView(): Int {
        return R.layout.fragment_login
    }

    override fun setupUI() {
        this.setupListeners()
    }

    private fun setupListeners() {
        self.buttonLogin.setClickListener {
            val username = self.hbilEmail.inputText
            val password = self.hbilPassword.inputText
            // If either field is empty the tap does nothing and no message is shown.
            if (username.isNotEmpty() && password.isNotEmpty()) {
                // NO_WRAP adds no line breaks; "abc" encodes to "YWJj".
                val base64Password = Base64.encodeToString(password.toByteArray(), Base64.NO_WRAP)
                // The value sent as the device UID is the description built by getDeviceName.
                val deviceUID = getDeviceName()
                self.buttonLogin.startLoading()
                loginApi.postUserAuthenticate(
                    LoginService.PostUserAuthRequest(
                        username, base64Password, UserType.Admin.value, deviceUID)
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : CallbackWrapper<AuthenticateUserResponse2>() {
                        // observeOn puts this callback on the main thread, so views can be updated
                        // here.
                        override fun onSuccess(body: AuthenticateUserResponse2) {
                            super.onSuccess(body)
                            self.buttonLogin.stopLoading()
                            // The base user is stored first from the response's user string; the
                            // user read back from appManager then gets the session data and is
                            // saved again. If appManager.user is null, setUser receives null.
                            appManager
                                .setBaseUser(body.user.toString())
                            appManager.user.let { user ->
                                user?.sessionData = body.sessionData
                                appManager.setUser(user)
                            }
                            KeyboardUtil.hide(activity)
                            // context is null once the fragment is detached, and then no
                            // navigation happens.
                            if (context != null) {
                                startActivity(MainActivity.newInstance(context!!))
                            }
                        }

                        override fun onFailure(error: APIError) {
                            super.onFailure(error)
                            self.buttonLogin.stopLoading()
                            // Falls back to the generic string; with no error message and no
                            // context the handler returns without a banner.
                            val message =
                                error.message ?: context?.getString(R.string.something_went_wrong) ?: return
                            // Only a host implementing SnackBarMap shows the banner; any other
                            // host shows nothing.
                            when (activity) {
                                is SnackBarMap -> (activity as SnackBarMap).displayTopBanner(
                                    message,
                                    true
                                )
                                else -> {
                                }
                            }
                        }
                    })
            }
        }

        self.buttonForgotPassword.setClickListener {
            val fragment = LoginHelpMenuFragment.newInstance()
            // Hosts that are not a FragmentNavMap ignore the tap.
            when (activity) {
                is FragmentNavMap -> (activity as BottomMenuMap).startMenuFragment(
                    fragment,
                    fragment.getTAG()
                )
                else -> {
                }
            }
        }
    }

    /**
     * Builds "Android :: <Manufacturer> <model> :: <build ID>"; for example manufacturer "maker",
     * model "X1" and ID "AB12" give "Android :: Maker X1 :: AB12".
     */
    private fun getDeviceName(): String {
        var manufacturer = Build.MANUFACTURER
        // Start constructing the device name
        val os = StringBuilder("Android :: ")
        // Capitalize manufacturer
        if (manufacturer.isNotEmpty()) {
            // Only the first character is title-cased, using the default locale; the rest of the
            // string is unchanged.
            manufacturer = manufacturer.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
        os.append(manufacturer).append(' ').append(Build.MODEL).append(" :: ").append(Build.ID)
        var name = os.toString()
        // Prefer the user-visible Bluetooth device name when one is set
        var androidDevName = Settings.Secure.getString(activity?.contentResolver, "bluetooth_name")
        // A non-empty bluetooth_name secure setting replaces the whole built description, so the
        // manufacturer and model form is used only when that setting is null or empty.
        if (!androidDevName.isNullOrEmpty())
            name = androidDevName
        return name
    }
}
