/*
 * Drives the account screens reached from the More tab against the test server. It covers the
 * profile display, email, phone and password changes with their error banners, a photo upload that
 * succeeds and one that fails, signing out sessions, and the Debug credential screen. openFromMore
 * signs in and taps a row. submit types into input lines by id and taps Save. expectBanner waits
 * for a banner and then for its leaving animation. signInElsewhere and sessionsStatus call the
 * server's HTTP API directly, outside the app. Fields typed in one submit stay filled, so a later
 * submit names only the fields it changes.
 */
package ai.homebase.manager

import ai.homebase.app.manager.R
import ai.homebase.auxiliary.R.id as form
import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.app.manager.ui.main.MainActivity
import ai.homebase.essential.appManager
import ai.homebase.view.ui.HBButton
import ai.homebase.view.ui.HBInputLine
import android.app.Activity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AccountTest {

    @get:Rule
    val server = ServerRule()

    /** Signs in as the seeded manager, opens the More tab and taps its row [row]. */
    private fun openFromMore(row: String, password: String = "maple-court-1"): Activity {
        // Starts the server only if the test has not already started it, so a seed edited by the
        // test or sessions created earlier are kept.
        if (!server.isRunning) server.start()
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", password)
        // Setting the selected item switches tabs as a tap on the bar would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMain).selectedItemId = R.id.menuBottomNavMore
        // The row must be shown first, because tapText throws when the text is not on screen.
        assertTrue(AppDriver.waitUntil { row in AppDriver.visibleTexts(main) })
        AppDriver.tapText(main, row)
        return main
    }

    /** Taps the More tab's row that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        assertTrue(AppDriver.waitUntil { "Log out" in AppDriver.visibleTexts(activity) })
        // findViewsWithText also matches text that only contains the search, ignoring case. The
        // filter below therefore keeps only an exact, shown match inside a RecyclerView, and first
        // throws if there is none.
        val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var row = found.first { view -> view.isShown && (view as? TextView)?.text.toString() == text && generateSequence(view.parent) { it.parent }.any { it is RecyclerView } }
        // Climbs to the RecyclerView's direct child, the item view, and taps that.
        while (row.parent !is RecyclerView) row = row.parent as View
        AppDriver.tap(row)
    }

    private fun openAccount(): Activity =
        openFromMore("Account").also { main -> assertTrue(AppDriver.waitUntil { "Password" in AppDriver.visibleTexts(main) }) }

    /** Types each of [fields] (an input line's id to its text) into the form on screen, then taps Save. */
    private fun submit(activity: Activity, vararg fields: Pair<Int, String>) {
        // Fields not named here keep whatever an earlier submit typed.
        fields.forEach { (id, text) -> activity.findViewById<HBInputLine>(id).setInputText(text) }
        AppDriver.tap(activity.findViewById<HBButton>(ai.homebase.auxiliary.R.id.buttonSave))
    }

    /** Waits for the top banner to show [text], then until it starts to leave so the next one can show. */
    private fun expectBanner(activity: Activity, text: String) {
        val banner = activity.findViewById<TextView>(R.id.textViewTopBanner)
        // The message names the expected text when the wait fails.
        assertTrue("banner \"$text\"", AppDriver.waitUntil { banner.isShown && banner.text.toString() == text })
        // The banner's current animation object. A different one means the leaving animation has
        // begun, so the next expectBanner cannot match the old banner. After 6 s the test simply
        // goes on.
        val shown = banner.animation
        AppDriver.waitUntil(6_000) { banner.animation !== shown }
    }

    private fun confirmDialog() {
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1).performClick()
        // Runs the main looper for about 200 ms with a condition that never holds, so work posted
        // by the click can run.
        AppDriver.waitUntil(200) { false }
    }

    /** Signs in from another device through the server's API; gives that device's access token. */
    private fun signInElsewhere(device: String): String {
        // The API takes the password Base64-encoded, and the device name is what the session list
        // shows.
        val body = """{"email":"dana.manager@example.com","password":"${Base64.getEncoder().encodeToString("maple-court-1".toByteArray())}","user_type":"Admin","device_name":"$device"}"""
        val reply = (URL(System.getProperty("homebase.api.url") + "user/authenticate").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.bufferedReader().readText()
        }
        // Pulls the token out of the reply's access_token object; !! fails the test if the pattern
        // does not match.
        return Regex("\"access_token\":\\{\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    /** The status the server answers a GET of the session list with [token]. */
    private fun sessionsStatus(token: String): Int =
        (URL(System.getProperty("homebase.api.url") + "user/sessions").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            // Reading responseCode sends the request; the tests below expect 401 once a token is
            // signed out.
            responseCode
        }

    @Test
    fun theAccountShowsMyNameEmailAndPhone() {
        val main = openAccount()

        val texts = AppDriver.visibleTexts(main)
        assertTrue(texts.containsAll(listOf("Dana Whitfield", "dana.manager@example.com", "(555) 123 - 4001")))
        // No email change is pending, so the row does not say it waits for verification.
        assertTrue("Waiting for you to verify this address" !in texts)
    }

    @Test
    fun changingTheEmailLeavesTheNewAddressPendingVerification() {
        val main = openAccount()
        AppDriver.tapText(main, "Email")
        assertTrue(AppDriver.waitUntil { "Change email" in AppDriver.visibleTexts(main) })

        // The confirmation differs from the email, so the check fails before the password is
        // checked.
        submit(main, form.hbilInfo to "dana.w@example.com", form.hbilInfoConfirm to "dana.x@example.com", form.hbilPassword to "maple-court-1")
        expectBanner(main, "Emails must match")

        // The emails now match, so the password is the next check to fail.
        submit(main, form.hbilInfoConfirm to "dana.w@example.com", form.hbilPassword to "wrong-password")
        expectBanner(main, "The password is incorrect.")

        // Only the password changes; both emails stay typed from before.
        submit(main, form.hbilPassword to "maple-court-1")
        // Saving asks for confirmation in a dialog first.
        assertTrue(AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        confirmDialog()
        expectBanner(main, "Your information was updated")

        // The account, opened again, asks the server for the pending change.
        main.onBackPressed()
        tapRow(main, "Account")
        assertTrue(AppDriver.waitUntil {
            AppDriver.visibleTexts(main).containsAll(listOf("dana.w@example.com", "Waiting for you to verify this address"))
        })
    }

    @Test
    fun changingThePhoneNumberSavesIt() {
        val main = openAccount()
        AppDriver.tapText(main, "Phone")
        assertTrue(AppDriver.waitUntil { "Change phone number" in AppDriver.visibleTexts(main) })

        // Six digits fail the ten-digit rule.
        submit(main, form.hbilInfo to "555987", form.hbilInfoConfirm to "555987")
        expectBanner(main, "Phone number must have 10 digits")

        submit(main, form.hbilInfo to "5559870000", form.hbilInfoConfirm to "5559870000")
        // The user held by appManager takes the new number.
        assertTrue(AppDriver.waitUntil { main.appManager.user!!.phoneNumber == "5559870000" })

        main.onBackPressed()
        // The More tab shows the digits formatted: 5559870000 appears as "(555) 987 - 0000".
        assertTrue(AppDriver.waitUntil { "(555) 987 - 0000" in AppDriver.visibleTexts(main) })
        // Only an email change waits for verification: the Email row keeps the address.
        val texts = AppDriver.visibleTexts(main)
        assertTrue(texts.toString(), "dana.manager@example.com" in texts && "Waiting for you to verify this address" !in texts)
    }

    /** Taps the avatar, allows the camera and storage as a person would, and picks a photo from the gallery. */
    private fun chooseGalleryPhoto(main: Activity) {
        // Granted first, so tapping the avatar does not stop at a permission request.
        shadowOf(main.application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        main.findViewById<View>(form.avatar).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(form.buttonChooseImage).performClick()
        val gallery = shadowOf(main).nextStartedActivityForResult
        // The avatar dialog's choose button opens a chooser for a result.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.action)

        // An 8 by 8 PNG is served for this content Uri, and a RESULT_OK carrying the Uri is
        // delivered, as picking a photo would do.
        val photo = Uri.parse("content://gallery.example/photos/1")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(main.contentResolver).registerInputStreamSupplier(photo) { png.toByteArray().inputStream() }
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    @Test
    fun aPhotoChosenFromTheGalleryBecomesMyPicture() {
        val main = openAccount()
        chooseGalleryPhoto(main)

        // The server keeps the upload and links the profile to it; the app takes the fresh user.
        assertTrue(AppDriver.waitUntil { main.appManager.user!!.typedUser.imageLink.isNotBlank() })
        // The picture is kept in the app's imageDir as profile.jpg, and its bytes must equal what
        // the link serves.
        val link = main.appManager.user!!.typedUser.imageLink
        val kept = File(main.getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg").readBytes()
        assertTrue(kept.isNotEmpty())
        assertArrayEquals(kept, URL(link).readBytes())

        main.onBackPressed()
        tapRow(main, "Account")
        assertTrue(AppDriver.waitUntil { "Password" in AppDriver.visibleTexts(main) })
        // With a picture, the avatar shows it in place of the initials.
        assertTrue("DW" !in AppDriver.visibleTexts(main))
    }

    @Test
    fun aPhotoThatCannotBeUploadedLeavesMyPictureUnchanged() {
        val main = openAccount()
        // With the server stopped before the photo is picked, the upload cannot succeed.
        server.stop()
        chooseGalleryPhoto(main)

        // Waits 3 s for the failed upload to settle; the kept user must still have no image link.
        AppDriver.waitUntil(3_000) { false }
        assertEquals("", main.appManager.user!!.typedUser.imageLink)
        main.onBackPressed()
        tapRow(main, "Account")
        assertTrue(AppDriver.waitUntil { "Password" in AppDriver.visibleTexts(main) })
        // With no picture, the avatar still shows the initials.
        assertTrue("DW" in AppDriver.visibleTexts(main))
    }

    @Test
    fun changingThePasswordMakesTheNewOneSignIn() {
        val main = openAccount()
        AppDriver.tapText(main, "Password")
        assertTrue(AppDriver.waitUntil { "Current password" in AppDriver.visibleTexts(main) })

        // "short" fails the password constraints, whose banner text comes from a string resource.
        submit(main, form.hbilCurrentPass to "maple-court-1", form.hbilNewPass to "short", form.hbilConfirmPass to "short")
        expectBanner(main, main.getString(ai.homebase.auxiliary.R.string.password_must_meet_constraints))

        // The new passwords differ by one character.
        submit(main, form.hbilNewPass to "Birch-Lane-7", form.hbilConfirmPass to "Birch-Lane-8")
        expectBanner(main, "New passwords must match")

        // The confirmation now matches, so the wrong current password is the next check to fail.
        submit(main, form.hbilCurrentPass to "not-my-password", form.hbilConfirmPass to "Birch-Lane-7")
        expectBanner(main, "The current password is incorrect.")

        // Every field is now valid.
        submit(main, form.hbilCurrentPass to "maple-court-1")
        expectBanner(main, "Password successfully updated")

        // Sign out and back in with the new password.
        main.onBackPressed()
        // Log out asks for confirmation; once confirmed, follow lands on the login screen.
        tapRow(main, "Log out")
        confirmDialog()
        val login = AppDriver.follow(main)
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals(MainActivity::class.java, AppDriver.signIn(login, "dana.manager@example.com", "Birch-Lane-7").javaClass)
    }

    @Test
    fun signingOutAnotherDeviceAndThenAllDevices() {
        // Started here because signInElsewhere needs the server before openFromMore. openFromMore
        // then sees it running and keeps the other device's session.
        server.start()
        val tablet = signInElsewhere("Lobby tablet")
        val main = openFromMore("Sessions")
        assertTrue(AppDriver.waitUntil {
            AppDriver.visibleTexts(main).containsAll(listOf("This device", "Other devices", "Lobby tablet"))
        })

        AppDriver.tapText(main, "Lobby tablet")
        confirmDialog()
        // Once confirmed, the other device's token is refused with 401.
        assertTrue(AppDriver.waitUntil { sessionsStatus(tablet) == 401 })
        assertTrue(AppDriver.waitUntil { "Lobby tablet" !in AppDriver.visibleTexts(main) })

        // This device's token is read before signing out everywhere, so it can be checked
        // afterwards.
        val token = main.appManager.user!!.sessionData!!.accessToken!!.token
        AppDriver.tap(main.findViewById<HBButton>(ai.homebase.auxiliary.R.id.buttonSignOutAll))
        confirmDialog()
        assertEquals(LoginActivity::class.java, AppDriver.follow(main).javaClass)
        // Signing out all devices also revokes this device's own token.
        assertEquals(401, sessionsStatus(token!!))
    }

    @Test
    fun theDebugScreenClearsAndFetchesMyBleCredential() {
        // Both lock ids must appear on the Debug screen after the fetch.
        val lockIds = listOf("7d1f0a52-3c4e-4f7a-9b2d-111111111111", "7d1f0a52-3c4e-4f7a-9b2d-222222222222")
        // The edit adds a lock service user to the first admin's profile before the server loads
        // the seed.
        server.start { seed ->
            val dana = seed.getAsJsonArray("admins")[0].asJsonObject.getAsJsonObject("profile")
            dana.add("telmetia_user", com.google.gson.JsonParser.parseString("""{"id":"5a0c9a8e-0d3b-4f5e-8a61-000000000001",
                "badge_number":4242,"integration_id":"3f6b2c1d-8e4a-4c2b-9d7e-000000000001","lock_ids":["${lockIds[0]}","${lockIds[1]}"],
                "access_token":{"access_token":"lock-service-token-1","access_token_provider_id":4,"created_at":"2022-03-01 09:00:00",
                "deleted_at":null,"expires_at":"2032-03-01 09:00:00","id":"at-1","refresh_token":null,"updated_at":"2022-03-01 09:00:00",
                "user_id":1,"user_type":"Admin"}}"""))
        }
        val main = AppDriver.signIn(AppDriver.follow(AppDriver.launch()), "dana.manager@example.com", "maple-court-1")
        AppDriver.openPhoneKey(main, "Dana Whitfield")

        // Nothing is cached at first: the app's placeholder SDK key stops the fetch at start.
        assertTrue("Credential info not available" in AppDriver.visibleTexts(main))

        // The fetch keeps the lock service's grant, then the payload the phone enrolled for.
        AppDriver.fetchPhoneKey(main)
        // The fetched credential shows the seeded badge number and both lock ids.
        assertTrue(AppDriver.visibleTexts(main).containsAll(listOf("4242") + lockIds))

        // Clear removes the cached credential, so the screen shows the not-available text again
        // and no badge number.
        AppDriver.tap(main.findViewById<HBButton>(ai.homebase.auxiliary.R.id.buttonClear))
        assertTrue(AppDriver.waitUntil { "Credential info not available" in AppDriver.visibleTexts(main) })
        assertTrue("4242" !in AppDriver.visibleTexts(main))
    }
}
