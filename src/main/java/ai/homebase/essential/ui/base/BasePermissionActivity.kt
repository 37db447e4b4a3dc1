/*
 * Centralises runtime permission requests for Bluetooth and camera access in a base activity and
 * routes their outcomes. Each has-check either returns true at once or shows a rationale dialog or
 * fires a request and returns false; the system answer then arrives in onRequestPermissionsResult,
 * keyed by request code. A camera grant hands over to the profile listener's selection dialog,
 * while a denial offers a shortcut to the app's settings page. onActivityResult forwards
 * successful camera and image-pick results to the same listener, which is registered through
 * setProfileImageListener.
 */
package ai.homebase.essential.ui.base

import ai.homebase.essential.Config
import ai.homebase.essential.R
import ai.homebase.essential.interfaces.IPermissionControl
import ai.homebase.essential.util.Logger

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Base Framework for activities
 */
abstract class BasePermissionActivity : AppCompatActivity(), IPermissionControl {
    /**
     * While null, camera grants and camera or image results are dropped without notice.
     */
    private var mProfileListener: ProfileImageControllerListener? = null
    /**
     * Holds only the background-location rationale dialog; the other dialogs are not kept.
     */
    var dialog: AlertDialog? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An exception from these branches, such as an index past the end of grantResults, is
        // logged and does not propagate.
        try {
            when (requestCode) {
                Config.PERMISSION_REQUEST_CAMERA_CODE -> {
                    // Indices follow the array sent by hasCameraPermission: 0 camera, 1 write
                    // storage, 2 read storage. From TIRAMISU only index 0 must be granted; below
                    // it all three must be. Example: on API 30 results of granted, granted, denied
                    // lead to the settings dialog.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED))) {
                        mProfileListener?.showSelectionDialog(this)
                    } else {
                        // A denial, or an empty array when the request was interrupted, ends here.
                        showManualPermissionDialog(getString(R.string.alert_message_permission_request_camera))
                    }
                }
                PERMISSION_REQUEST_BLE -> {
                    if (grantResults.isNotEmpty()) {
                        grantResults[0]
                    }
                }
                PERMISSION_REQUEST_BACKGROUND_BLE -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        grantResults[1]
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Only RESULT_OK is forwarded. The camera code is shared with the permission request, so a
     * capture result and a permission result are told apart by which callback receives them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Config.PERMISSION_REQUEST_CAMERA_CODE) {
                mProfileListener?.onCameraRequest(this)
            } else if (requestCode == Config.ACTION_PICK_IMAGE_REQUEST && data != null && data.data != null) {
                // The non-null assertion is covered by the data.data check in the condition.
                mProfileListener?.onImagePickRequest(this, data.data!!)
            }
        }
    }

    /**
     * Requests and returns false only when BLUETOOTH_SCAN and BLUETOOTH_CONNECT are both ungranted
     * and, below S, fine location is ungranted too; from S the location clause is always true.
     */
    override fun hasBluetoothPermissions(): Boolean {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
        ) {

            // A rationale is shown only below S, where fine location is the permission requested;
            // from S the request goes out directly.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showBluetoothReasoning()
            } else {
                requestBluetoothPermission()
            }
            // The user's answer arrives later in onRequestPermissionsResult under
            // PERMISSION_REQUEST_BLE.
            return false
        }
        return true
    }

    /**
     * Builds on hasBluetoothPermissions, so a false from it means a request or rationale is
     * already under way. From S nothing further is checked; on Q and R, ACCESS_BACKGROUND_LOCATION
     * is checked separately.
     */
    override fun hasBackgroundBluetoothPermission(): Boolean {
        if (!hasBluetoothPermissions()) {
            return false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // A true rationale means the user denied before; the dialog explains first and
                // requests only if okay is pressed, while cancel leaves nothing requested.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                ) {
                    showBluetoothBackgroundReasoning {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            requestBluetoothBackgroundPermission()
                        } else {
                            requestBluetoothPermission()
                        }
                    }
                } else {
                    requestBluetoothBackgroundPermission()
                }
                return false
            }
            return true
        }
        requestBluetoothPermission()
        return true
    }

    private fun showBluetoothBackgroundReasoning(onOkay: () -> Unit) {
        // Stored in the dialog field, unlike the other dialogs, so it stays reachable after it is
        // shown.
        dialog = AlertDialog.Builder(this).setTitle(R.string.alert_message_title_permission_request)
            .setMessage(R.string.alert_message_permission_request_bluetooth2)
            .setPositiveButton(R.string.okay) { _: DialogInterface?, _: Int -> onOkay() }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog?.show()
    }

    private fun requestBluetoothBackgroundPermission() {
        // Both sets go out under PERMISSION_REQUEST_BACKGROUND_BLE: scan and connect from S, fine
        // plus background location before it.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
        ActivityCompat.requestPermissions(
            this,
            permissions,
            PERMISSION_REQUEST_BACKGROUND_BLE
        )
    }

    /**
     * Reached only below S after an earlier denial of fine location; okay leads to
     * requestBluetoothPermission.
     */
    private fun showBluetoothReasoning() {
        AlertDialog.Builder(this).setTitle(getString(R.string.alert_message_title_permission_request))
            .setMessage(R.string.alert_message_permission_request_bluetooth)
            .setPositiveButton(R.string.okay) { _: DialogInterface?, _: Int -> requestBluetoothPermission() }
            .setNegativeButton(R.string.cancel, null).show()
    }

    private fun requestBluetoothPermission() {
        // From S the scan and connect permissions replace the location permission used on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                PERMISSION_REQUEST_BLE
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_BLE
            )
        }
    }

    private fun verifyHasBluetoothPermission(): Boolean {
        var hasAccess = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasAccess = (hasAccess
                    && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        }
        return hasAccess
    }

    /**
     * Checks CAMERA and WRITE_EXTERNAL_STORAGE but requests READ_EXTERNAL_STORAGE as well, in the
     * order the result handler indexes. Returns false whenever a rationale or request is started;
     * the outcome reaches the caller through the listener's showSelectionDialog.
     */
    fun hasCameraPermission(): Boolean {
        return if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED)
            || (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // The rationale depends on CAMERA alone; if only storage was denied before, the
            // request goes out without explanation.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                showPermissionReasoning(getString(R.string.alert_message_permission_request_camera)) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Config.PERMISSION_REQUEST_CAMERA_CODE
                    )
                }
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), Config.PERMISSION_REQUEST_CAMERA_CODE
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * Pass null to stop receiving callbacks.
     */
    fun setProfileImageListener(listener: ProfileImageControllerListener?) {
        mProfileListener = listener
    }

    /**
     * Receives what this activity routes: showSelectionDialog after the camera permissions are
     * granted, onCameraRequest and onImagePickRequest after successful activity results.
     */
    interface ProfileImageControllerListener {
        fun onImagePickRequest(context: Context, uri: Uri)
        fun onCameraRequest(context: Context)
        fun showSelectionDialog(context: Context)
    }

    /**
     * Used after a denial; yes opens this app's details page in system settings through a package
     * URI, and no just closes the dialog.
     */
    private fun showManualPermissionDialog(messageBody: String) {
        AlertDialog.Builder(this).setTitle(R.string.alert_message_title_permission_request)
            .setMessage(messageBody)
            .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(R.string.no, null)
            .create().show()
    }

    /**
     * The action runs only on yes; with the default null, yes merely closes the dialog.
     */
    private fun showPermissionReasoning(messageBody: String, action: (() -> Unit)? = null) {
        AlertDialog.Builder(this).setTitle(R.string.alert_message_title_permission_request)
            .setMessage(messageBody)
            .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int -> action?.invoke() }
            .setNegativeButton(R.string.no, null)
            .create().show()
    }

    /**
     * Request codes for the two Bluetooth flows; they must stay distinct from the Config codes
     * matched in the same when.
     */
    companion object {
        const val PERMISSION_REQUEST_BLE = 10
        const val PERMISSION_REQUEST_BACKGROUND_BLE = 11

    }
}
