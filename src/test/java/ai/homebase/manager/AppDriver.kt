package ai.homebase.manager

import ai.homebase.essential.appManager
import ai.homebase.stublock.LocksInRange
import ai.homebase.stubserver.StubServer
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ai.homebase.view.ui.HBButton
import ai.homebase.view.ui.HBInputLine
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runs the app as a person would from its launcher: the stand-in server on a free local port, the
 * app's server setting pointed at it, then AppSplashActivity and every activity the app starts.
 */
object AppDriver {

    private const val SEED = "../stubs/server/seed.json"

    /**
     * Starts the stand-in server with the seed, changed by [edit], and points the app at it; the
     * phone has an Android ID, Bluetooth and location on, and the seed's nearby locks are in range of it.
     * [clock] is the server's time in milliseconds, which its tokens expire by.
     */
    fun startServer(clock: () -> Long = System::currentTimeMillis, edit: (JsonObject) -> Unit = {}): StubServer {
        val seed = JsonParser.parseString(File(SEED).readText()).asJsonObject.also(edit)
        val server = StubServer.load(seed.toString().byteInputStream(), clock)
        pointAppAt(server.start(0))
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1a7c03d9b2f468")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        LocksInRange.place(seed)
        return server
    }

    /** Points the app's server setting, and the access SDK's cloud on the same server, at a port of this machine. */
    fun pointAppAt(port: Int) {
        System.setProperty("homebase.api.url", "http://localhost:$port/")
        System.setProperty("telmetia.access.url", "http://localhost:$port/access/")
    }

    /** The stand-in server's answer to GET [path], asked with the signed-in user's access token. */
    fun serverGet(activity: Activity, path: String): String {
        val token = activity.appManager.user!!.sessionData!!.accessToken!!.token
        return (URL(System.getProperty("homebase.api.url") + path).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.reader().readText()
    }

    /**
     * Launches the app's launcher activity, once the content providers its package declares are up,
     * as a phone creates them before the app starts (Robolectric creates one when it is first asked for).
     */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
        return Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()
    }

    /** Starts the activity that [intent] names, or that the manifest takes it to, as the system would. */
    fun start(intent: Intent): Activity {
        if (intent.component == null) {
            val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
            intent.component = ComponentName(target.packageName, target.name)
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [done] holds or [timeoutMs] passes; tells whether it held. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Follows the activities the app starts from [from], until one starts nothing more within
     * [settleMs] or [until] holds for the current one.
     */
    fun follow(from: Activity, settleMs: Long = 5_000, until: (Activity) -> Boolean = { false }): Activity {
        var current = from
        repeat(10) {
            var next: Intent? = null
            waitUntil(settleMs) {
                next = shadowOf(current).nextStartedActivity
                next != null || until(current)
            }
            current = start(next ?: return current)
        }
        return current
    }

    /** Fills the login screen's form, taps Sign in and follows to the screen that opens. */
    fun signIn(login: Activity, email: String, password: String): Activity {
        login.findViewById<HBInputLine>(ai.homebase.app.manager.R.id.hbilEmail).setInputText(email)
        login.findViewById<HBInputLine>(ai.homebase.app.manager.R.id.hbilPassword).setInputText(password)
        tap(login.findViewById<HBButton>(ai.homebase.app.manager.R.id.buttonLogin))
        return follow(login)
    }

    /** Allows the app Bluetooth, as a person does when the app asks. */
    fun allowBluetooth(main: Activity) {
        shadowOf(main.application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /** Opens the More tab and turns installer mode on, as ten taps on the version label do. */
    fun installerMode(main: Activity) {
        main.findViewById<BottomNavigationView>(ai.homebase.app.manager.R.id.bottomNavigationMain).selectedItemId =
            ai.homebase.app.manager.R.id.menuBottomNavMore
        waitUntil { "Log out" in visibleTexts(main) }
        val version = main.findViewById<View>(ai.homebase.app.manager.R.id.tvVersion)
        repeat(10) { tap(version) }
    }

    /** Opens the Debug screen's phone key of [owner]: More tab, installer mode, a long press on the version, Debug. */
    fun openPhoneKey(main: Activity, owner: String) {
        installerMode(main)
        val version = main.findViewById<View>(ai.homebase.app.manager.R.id.tvVersion)
        version.performLongClick()
        tap(version)
        tapShown(main, "Debug")
        tapShown(main, owner)
        waitUntil { "Payload not cached.." in visibleTexts(main) }
    }

    /** Fetches the phone key on its Debug screen and refreshes the screen until its payload is kept. */
    fun fetchPhoneKey(main: Activity) {
        tap(main.findViewById<HBButton>(ai.homebase.auxiliary.R.id.buttonFetch))
        val refresh = main.findViewById<HBButton>(ai.homebase.auxiliary.R.id.buttonRefresh)
        if (!waitUntil { tap(refresh); "Payload not cached.." !in visibleTexts(main) }) throw AssertionError("No payload kept")
    }

    /** Taps a view as a finger would; the project's custom views take taps on their inner layout. */
    fun tap(view: View) {
        (view.findViewById<View>(ai.homebase.view.R.id.constraintParent) ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a person sees on the activity's screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Taps the shown text [text] on the activity's screen, through the nearest view that takes taps. */
    fun tapText(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(activity.window.decorView) ?: throw AssertionError("No \"$text\" on screen")
        while (!target.hasOnClickListeners()) target = target.parent as? View ?: throw AssertionError("\"$text\" takes no taps")
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The views on screen that [match] accepts, in drawing order (the topmost screen's last). */
    fun shownViews(activity: Activity, match: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
            if (match(view)) found += view
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    /** The topmost on-screen view with [id]. */
    fun <T : View> shownView(activity: Activity, id: Int): T {
        waitUntil { shownViews(activity) { it.id == id }.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        return shownViews(activity) { it.id == id }.lastOrNull() as T? ?: throw AssertionError("No view $id on screen")
    }

    /** Waits for [text] on screen and taps the topmost view showing it, through the nearest view that takes taps. */
    fun tapShown(activity: Activity, text: String) {
        fun matches() = shownViews(activity) { it is TextView && it.text.toString() == text }
        waitUntil { matches().isNotEmpty() }
        var target = matches().lastOrNull() ?: throw AssertionError("No \"$text\" on screen: ${visibleTexts(activity)}")
        while (!target.hasOnClickListeners()) target = target.parent as? View ?: throw AssertionError("\"$text\" takes no taps")
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The stand-in server of one test: [start] starts it (see [AppDriver.startServer]); it stops when the test ends. */
class ServerRule : ExternalResource() {
    private var running: StubServer? = null

    val isRunning get() = running != null

    fun start(clock: () -> Long = System::currentTimeMillis, edit: (JsonObject) -> Unit = {}): StubServer =
        AppDriver.startServer(clock, edit).also { running = it }

    fun stop() {
        running?.stop()
        running = null
    }

    override fun after() = stop()
}

/**
 * Records the support messenger openings the app asks Intercom for. The app's placeholder Intercom
 * keys give the SDK's inert client, which this shadow watches (use with @Config(shadows = ...)).
 */
@org.robolectric.annotation.Implements(className = "io.intercom.android.sdk.InvalidIntercom")
class IntercomMessengerShadow {
    @org.robolectric.annotation.Implementation
    fun displayMessenger() {
        opened++
    }

    companion object {
        var opened = 0
    }
}
