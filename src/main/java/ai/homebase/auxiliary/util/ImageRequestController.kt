/*
 * Lets a user pick a gallery image or take a camera photo, writes it as a JPEG into a file in the
 * public Pictures/Homebase folder and corrects its EXIF rotation. For a profile image, it also
 * uploads the file and keeps a private copy. The dialog launches an activity for result, and a
 * result method must then be called on the same instance, because it reads imageFile and
 * imageFileUri set before the launch. Uploads go through AdminService or TenantService depending
 * on the user's type and are held in compositeDisposable until a callback clears them.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.model.Admin
import ai.homebase.auxiliary.model.Tenant
import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.TenantService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.essential.Config
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.model.UserRole
import ai.homebase.essential.util.Logger
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageRequestController (
    private val mUser: UserRole,
    private val isProfileImage: Boolean,
    private val appManager: ApplicationManager,
    private val adminApi: AdminService,
    private val tenantApi: TenantService) {

    /**
     * Holds the upload subscriptions; the callbacks call clear(), which disposes them but leaves
     * the container usable for a later upload.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Target JPEG file, set by takePicture or selectPicture and read by the result methods;
     * reading it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var imageFile: File
        private set
    /**
     * Content URI for imageFile from the app's FileProvider; bitmapToFile sets it again after each
     * write.
     */
    lateinit var imageFileUri: Uri
        private set


    /**
     * Shows a three-button dialog: each choice dismisses it after launching its activity, and
     * Cancel only dismisses. The context must be an AppCompatActivity, since both launch paths
     * cast it.
     */
    fun selectCameraOrImagesDialog(context: Context){
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.select_image_or_camera_dialog)
        val takeCameraImageButton: Button = dialog.findViewById(R.id.buttonChooseCamera)
        // This holds the buttonChooseImage view, so it opens the gallery picker, not the camera.
        val buttonChooseCamera: Button = dialog.findViewById(R.id.buttonChooseImage)
        val buttonCancel: Button = dialog.findViewById(R.id.buttonCancelImageDialog)
        takeCameraImageButton.setOnClickListener {
            takePicture(context)
            dialog.dismiss()
        }
        buttonChooseCamera.setOnClickListener {
            selectPicture(context)
            dialog.dismiss()
        }
        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Decodes the picked image, rewrites it into imageFile, then fixes rotation. checkRotation
     * reads EXIF from the picked uri but rotates the pixels in imageFile, so bitmapToFile must run
     * first. Any exception, including an unset imageFile, is only logged.
     */
    fun onPickImageRequestResult(context: Context, uri: Uri) {
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            bitmapToFile(context, bitmap)
            checkRotation(context, uri)

            if (isProfileImage)
                uploadImage(imageFile, mUser, context)
        }catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    /**
     * Runs after the camera has written into imageFileUri. Rotation is fixed in place first, then
     * the file is decoded again and recompressed into imageFile. Only IOException is caught here,
     * so other failures reach the caller.
     */
    fun onCameraTakeRequestResult(context: Context) {
        try {
            checkRotation(context, imageFileUri)
            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageFileUri)
            bitmapToFile(context,bitmap)

            if (isProfileImage)
                uploadImage(imageFile, mUser, context)

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Inside the is-check, user is smart-cast to Tenant, so the call picks the Tenant overload
     * instead of recursing; any other role is cast to Admin and throws ClassCastException if it is
     * not one.
     */
    private fun uploadImage(file: File, user: UserRole, context: Context) {
        if (user is Tenant) {
            uploadImage(file, user, context)
        } else
            uploadImage(file, user as Admin, context)
    }

    /**
     * Take photo for uploading to profile.
     * save it to Pictures/Homebase/IMG_yyyMMdd_HHmmss.jpg
     */
    private fun takePicture(context: Context){
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the Pictures directory can't be created, the method returns without launching
        // anything.
        imageFile = getOutputPhotoFile(context) ?: return
        try {
            // Creates the empty file up front; if that fails, the camera is not launched.
            imageFile!!.createNewFile()
        } catch (e: Exception){
            return
        }
        // Launches only when some activity handles the capture intent; otherwise the empty file
        // stays behind and nothing starts.
        if (intent.resolveActivity(context.packageManager) != null) {
            // The authority is the package name plus .file_provider, which has to match the app's
            // declared FileProvider; the camera writes its full-size photo to this URI.
            imageFileUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".file_provider", imageFile!!)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
            // Assigning flags replaces any earlier ones; read permission lets the camera app open
            // the URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            (context as AppCompatActivity).startActivityForResult(intent, Config.ACTION_CAMERA_TAKE_REQUEST)
        }
    }

    /**
     * Select Photo to upload
     */
    private fun selectPicture(context: Context) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        // Only the path is built here; onPickImageRequestResult later fills this file with the
        // picked image.
        imageFile = getOutputPhotoFile(context) ?: return

        imageFileUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".file_provider", imageFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)

        (context as AppCompatActivity).startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                Config.ACTION_PICK_IMAGE_REQUEST)
    }

    /**
     * converts bitmap into file
     * @param bitmap bitmap image to be written to imageFile
     */
    private fun bitmapToFile(context: Context, bitmap: Bitmap) {
        try {
            val bos = ByteArrayOutputStream()
            // Encodes to JPEG at quality 50 in memory, so the file holds the recompressed image
            // rather than the source bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
            val bitmapData = bos.toByteArray()

            // Overwrites imageFile; use closes the stream even when write throws.
            FileOutputStream(imageFile).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }

            imageFileUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".file_provider", imageFile!!)
        } catch (e: Exception) {
            Logger.error(e)
            // IOException is logged and rethrown to the caller's catch; other exceptions are
            // logged and swallowed, leaving imageFileUri unchanged.
            if (e is IOException) throw e
        }

    }

    /**
     * Builds the path of a new photo file, creating the directory if needed.
     * @return file for photo data, or null if the directory can't be created
     */
    private fun getOutputPhotoFile(context: Context): File? {
        // Uses the shared external Pictures folder, not app-private storage.
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Homebase"
        )
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Log.e("HOMEBASE", "Failed to create storage directory.")
                return null
            }
        }

        val timeStamp = SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(Date())
        // The file is only named here, not created; two calls within the same second produce the
        // same name.
        return File(directory.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }

    /**
     * upload image (MultiPart) to the server.
     * @param file image to upload
     * @param admin admin whose profile image is uploaded
     */
    private fun uploadImage(file: File, admin: Admin, context: Context) {
        // The admin id is passed as both of the first two arguments; the part is named image and
        // sent as image/jpg.
        compositeDisposable.add(adminApi.postProfileImage(
            admin.id, admin.id,
            MultipartBody.Part.createFormData(
                "image",
                file.name,
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            )
        )
            .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                // On error and on completion alike, the user is refreshed from the server and the
                // local profile copy is replaced with file.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    appManager.refreshUserRemote()
                    saveProfileImageFromFile(context, file)
                    // Clearing disposes this subscription along with any other pending upload.
                    compositeDisposable.clear()
                }

                override fun onComplete() {
                    super.onComplete()
                    appManager.refreshUserRemote()
                    saveProfileImageFromFile(context, file)
                    compositeDisposable.clear()
                }
            })
        )
    }

    private fun uploadImage(file: File, tenant: Tenant, context: Context) {
        // Unlike the Admin call, this one also sends layerId.
        compositeDisposable.add(tenantApi.postProfileImage(
            tenant.id, tenant.id, tenant.layerId,
            MultipartBody.Part.createFormData(
                "image",
                file.name, file.asRequestBody("image/jpg".toMediaTypeOrNull())
            ))
            .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                // Here the local copy is replaced only in onSuccess, and before the refresh;
                // onError keeps the parent's behaviour.
                override fun onSuccess(body: EmptyResponse) {
                    super.onSuccess(body)
                    saveProfileImageFromFile(context, file)
                    appManager.refreshUserRemote()
                }

                override fun onComplete() {
                    super.onComplete()
                    // Disposal happens only on completion; this override does not clear on error.
                    compositeDisposable.clear()
                }
            })
        )
    }


    /**
     * Reads the EXIF orientation of uri and, for a 90, 180 or 270 degree tag, rotates the pixels
     * decoded from imageFile by that angle and writes them back; any other tag leaves the file as
     * is. It runs only above API 23, where ExifInterface accepts an InputStream.
     */
    private fun checkRotation(context: Context, uri: Uri) {
        try {
            if (Build.VERSION.SDK_INT > 23) {
                // A null stream ends the check without changing anything.
                val input = context.contentResolver.openInputStream(uri) ?: return
                val ei: ExifInterface?
                if (Build.VERSION.SDK_INT > 23) {
                    // use closes the stream once the EXIF data has been read.
                    ei = input.use { ExifInterface(it) }
                    val orientation =
                        ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            val bmp = BitmapFactory.decodeFile(imageFile!!.absolutePath)
                            val resbmp = rotateImage(bmp, 90f)
                            bitmapToFile(context, resbmp)
                        }
                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            val bmp = BitmapFactory.decodeFile(imageFile!!.absolutePath)
                            val resbmp = rotateImage(bmp, 180f)
                            bitmapToFile(context, resbmp)
                        }
                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            val bmp = BitmapFactory.decodeFile(imageFile!!.absolutePath)
                            val resbmp = rotateImage(bmp, 270f)
                            bitmapToFile(context, resbmp)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including an unset imageFile, is logged and the image is kept
            // unrotated.
            Log.e("ImageController", "Exif orientation data undefined")
        }

    }
    /**
     * rotate image
     * @param source image to be rotated
     * @param angle image will be rotated according to angle
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The rotated bitmap gets new bounds, so a 400x300 source turned by 90 comes back as
        // 300x400; filtering smooths the resampled pixels.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Replaces the private copy: every file in the directory is deleted, then profileImageFile is
     * copied to profile.jpg by channel transfer.
     */
    private fun saveProfileImageFromFile(context: Context, profileImageFile: File) {

        removeProfileImage(context)
        val directory = getProfileDirectory(context)
        val file = File(directory, "profile.jpg")
        try {
            // A failed copy is ignored, which can leave the directory empty after the earlier
            // delete.
            FileInputStream(profileImageFile).channel.use { fromChannel ->
                FileOutputStream(file).channel.use { it.transferFrom(fromChannel, 0, fromChannel.size()) }
            }
        } catch (e: IOException) {
            //failure
        }
        // Drops Picasso's cached image for this file so the next load reads the new bytes.
        Picasso.get().invalidate(file)
    }

    /* Gets the app's private image directory */
    private fun getProfileDirectory(context: Context): File {
        val cw = ContextWrapper(context.applicationContext)
        // getDir creates the directory if it is missing; MODE_PRIVATE keeps it inside app storage.
        return cw.getDir("imageDir", Context.MODE_PRIVATE)
    }

    private fun removeProfileImage(context: Context){
        val directory = getProfileDirectory(context)
        // Deletes each entry directly in the directory; delete fails silently on a non-empty
        // subdirectory.
        for (file in directory.listFiles()) file.delete()
    }
}
