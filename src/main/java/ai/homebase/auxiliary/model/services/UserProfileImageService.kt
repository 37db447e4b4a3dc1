/*
 * Keeps a single profile.jpg in the app's private imageDir folder, filling it from a URL through
 * Picasso, from a copied file or from a bitmap. It can also clear that folder along with files in
 * the public Pictures folder under the package name. Every writer targets the path that
 * getSavedProfileImage returns, and Picasso's cache entry for that path is invalidated so later
 * loads of the file are not served stale. The URL path is asynchronous: Picasso downloads the
 * bitmap, then a background thread compresses it to JPEG at quality 80.
 */
package ai.homebase.auxiliary.model.services

import ai.homebase.essential.model.UserRole
import ai.homebase.essential.util.Logger

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class UserProfileImageService {
    /**
     * Holds the latest download target; each load from a non-empty URL replaces it.
     */
    private var profileImageTarget: Target? = null

    fun saveProfileImageFromUrl(context: Context, user: UserRole) {
        saveProfileImageFromUrl(context, user.imageLink)
    }

    fun saveProfileImageFromUrl(context: Context, url: String?) {
        val cw = ContextWrapper(context.applicationContext)
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
        val myPath = File(directory, "profile.jpg")

        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                // Compression and file writing run on a new thread, not the thread Picasso
                // delivers the bitmap on.
                Thread {
                    try {
                        myPath.createNewFile()
                        val fos = FileOutputStream(myPath)

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                        fos.flush()
                        fos.close()
                        Picasso.get().invalidate(myPath)
                    } catch (e: IOException) {
                        Log.e("IOException", "${e.localizedMessage}")
                    }
                }.start()
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                Logger.debug(e)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                /* Do Nothing */
            }
        }

        // A null or empty URL does nothing, leaving any existing file in place.
        if (!url.isNullOrEmpty()) {
            val requestCreator = Picasso.get().load(url)

            requestCreator.into(target)

            // This runs right after the request is queued, before any bitmap is written; the
            // invalidate inside onBitmapLoaded covers the moment after the write.
            Picasso.get().invalidate(myPath)
            // Keep a strong reference so Picasso's weakly held target isn't collected
            profileImageTarget = target
        }
    }

    fun getSavedProfileImage(context: Context): File {
        val dir = getProfileDirectory(context)

        return File(dir, "profile.jpg")
    }

    fun saveProfileImageFromFile(file: File, context: Context) {
        // Every file in imageDir is deleted first, so if the copy then fails no profile image
        // remains.
        removeProfileImage(context)
        val dir = getProfileDirectory(context)
        val dest = File(dir, "profile.jpg")
        try {
            FileInputStream(file).use { input ->
                FileOutputStream(dest).use { output ->
                    val bytes = input.channel
                    // Copies the source's full size in bytes, from position 0, into dest.
                    output.channel.transferFrom(bytes, 0, bytes.size())
                }
            }

        } catch (e: IOException) {
        }

        Picasso.get().invalidate(dest)
    }

    fun saveProfileImageFromBitmap(bitmap: Bitmap, context: Context) {
        val image = getSavedProfileImage(context)

        try {
            // createNewFile returns false when profile.jpg already exists; an existing file is
            // overwritten with the bitmap.
            if (image.createNewFile() || image.isFile) {
                val fos = FileOutputStream(image)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.flush()
                fos.close()
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Clears both the public Pictures folder for this package and every file in imageDir.
     */
    fun resetProfileDirectory(context: Context) {
        removeTempFiles(context)
        removeProfileImage(context)
    }

    private fun getProfileDirectory(context: Context): File {
        val cw = ContextWrapper(context.applicationContext)
        return cw.getDir("imageDir", Context.MODE_PRIVATE)
    }

    private fun removeTempFiles(context: Context) {
        try {
            val dir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.applicationContext.packageName
            )
            // listFiles returns null when the folder is missing or unreadable; iterating it then
            // throws NullPointerException, which the catch absorbs.
            val children = dir.listFiles()
            for (i in children) {
                i.delete()
            }
        } catch (e: NullPointerException) {
        }
    }

    private fun removeProfileImage(context: Context) {
        val dir = getProfileDirectory(context)

        val children = dir.listFiles()
        for (i in children) {
            i.delete()
        }
    }
}
