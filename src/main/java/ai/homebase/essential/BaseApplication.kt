package ai.homebase.essential

import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.DaggerAppComponent
import android.app.Application
import com.bugsnag.android.Bugsnag

/**
 * Application base of the apps. It builds the application-wide Dagger component that every
 * activity, fragment and widget component depends on, and starts the crash reporter that
 * [ai.homebase.essential.util.Logger] writes to. Bugsnag reads its API key from the manifest
 * meta-data "com.bugsnag.android.API_KEY".
 */
abstract class BaseApplication : Application() {

    lateinit var appModule: AppModule

    lateinit var appComponent: AppComponent

    /**
     * The version shown to the user and reported by the app.
     */
    abstract fun getVersionName(): String

    /**
     * Property form of [getVersionName] for Kotlin callers.
     */
    val versionName: String
        @JvmName("versionNameProperty") get() = getVersionName()

    override fun onCreate() {
        super.onCreate()
        Bugsnag.start(this)
        appModule = AppModule(this)
        appComponent = DaggerAppComponent.builder()
            .appModule(appModule)
            .build()
    }
}
