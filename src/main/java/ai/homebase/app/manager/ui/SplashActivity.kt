/*
 * Shows a splash layout, then asks the server for the newest admin app version and compares it
 * with the installed versionName. If the installed version is not older, or if the package info
 * cannot be read or the request fails, it goes to login when the ApplicationManager has no user
 * and to the main screen otherwise. An older install instead gets the update layout, whose button
 * opens the store listing.
 */
package ai.homebase.app.manager.ui

import ai.homebase.app.manager.databinding.ActivitySplashBinding
import ai.homebase.app.manager.databinding.ActivityStartupUpdateBinding
import ai.homebase.app.manager.di.DaggerSplashComponent
import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.app.manager.ui.main.MainActivity
import ai.homebase.auxiliary.network.response.GetVersionResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.getAppComponent
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.network.ApplicationApi
import ai.homebase.essential.services.VersionService
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {


    companion object {
        val TAG = SplashActivity::class.java.simpleName
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var applicationApi: ApplicationApi

    /**
     * Holds the version request so onDestroy can dispose it, which keeps its callbacks from
     * running on a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Inflated in onCreate but set as the content only when an update is required.
     */
    private lateinit var binding: ActivityStartupUpdateBinding
    private lateinit var splashBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerSplashComponent.builder()
            .appComponent(getAppComponent())
            .build()
            .inject(this)

        binding = ActivityStartupUpdateBinding.inflate(layoutInflater)
        splashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(splashBinding.root)


        checkAPIVersion()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun checkAPIVersion() {
        // A failed lookup is logged and yields null, which skips the version check rather than
        // blocking startup.
        val packageInfo = try {
            applicationContext
                .packageManager
                .getPackageInfo(application.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Failed to retrieve application version")
            null
        }


        if (packageInfo != null) {
            val version = packageInfo.versionName

            compositeDisposable.add(applicationApi
                .getVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetVersionResponse>() {
                    override fun onSuccess(body: GetVersionResponse) {
                        super.onSuccess(body)

                        val current_version = VersionService.getVersion(version)
                        val new_version =
                            VersionService.getVersion(body.version.androidAdminAppVersion)

                        // Equal versions count as up to date, so only an installed version lower
                        // than the server's androidAdminAppVersion shows the update screen.
                        if (current_version >= new_version) {
                            startNextActivity()
                        } else {
                            alertUserOfUpdate()
                        }
                    }

                    // A failed request does not hold the user on the splash screen, and startup
                    // goes on as if no update were needed.
                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        startNextActivity()
                    }
                })
            )
        } else {
            startNextActivity()
        }
    }


    fun startNextActivity() {
        if (appManager.user == null) {
            startActivity(LoginActivity.newInstance(this))
        } else {
            startActivity(MainActivity.newInstance(this))
        }
    }

    fun alertUserOfUpdate() {
        setContentView(binding.root)

        // The market scheme opens the store app; if no activity handles it, the
        // ActivityNotFoundException falls back to the web listing for the same package.
        binding.hbdlButton.setClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${packageName}")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                    )
                )
            }
        }
    }
}
