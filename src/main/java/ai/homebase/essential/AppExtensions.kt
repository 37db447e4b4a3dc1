/*
 * Extension helpers that reach the application's Dagger component, module and ApplicationManager
 * from an Activity or a Fragment by casting the application context to BaseApplication; fragments
 * go through requireContext, so they must be attached.
 */
package ai.homebase.essential

import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.ApplicationManager
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Throws ClassCastException when the application does not extend [BaseApplication].
 */
private val Context.baseApplication: BaseApplication
    get() = applicationContext as BaseApplication

fun Activity.getAppComponent(): AppComponent = baseApplication.appComponent

fun Activity.getAppModule(): AppModule = baseApplication.appModule

fun Activity.getAppManager(): ApplicationManager = getAppComponent().getAppManager()

/**
 * requireContext() throws IllegalStateException when the fragment is not attached.
 */
@JvmName("getAppComponentOf")
fun getAppComponent(fragment: Fragment): AppComponent = fragment.requireContext().baseApplication.appComponent

/**
 * The JvmName renames keep JVM signatures apart, since an extension on a type and a plain function
 * taking that type compile to the same static method, as getAppManager(Fragment) and
 * Fragment.getAppManager() would.
 */
@JvmName("getAppManagerOf")
fun getAppManager(fragment: Fragment): ApplicationManager = getAppComponent(fragment).getAppManager()

fun Fragment.getAppManager(): ApplicationManager = getAppManager(this)

val Activity.appManager: ApplicationManager
    @JvmName("appManagerOf") get() = getAppManager()

val Fragment.appManager: ApplicationManager
    @JvmName("appManagerOf") get() = getAppManager(this)
