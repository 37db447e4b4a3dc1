/*
 * Inflates cv_hb_user_avatar into this ConstraintLayout and holds an image view stacked with an
 * initials text. setup and setImageBitmap both hand the picture to Glide with a circle crop and
 * hide the initials while a picture is shown. A later Glide load or clear on the same image view
 * replaces any earlier request.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

/**
 * Round user picture. Without a picture it shows the user's initials on a plain circle.
 */
class HBCUserAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivAvatar: ImageView
    private val tvInitials: TextView

    init {
        DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
            .inject(this)

        // Inflating with attachToRoot false and then calling addView keeps the layout's root as
        // one child of this view, which adds a level to the tree.
        val root = LayoutInflater.from(context).inflate(R.layout.cv_hb_user_avatar, this, false)
        addView(root)
        ivAvatar = root.findViewById(R.id.ivAvatar)
        tvInitials = root.findViewById(R.id.tvInitials)
    }

    /**
     * Shows [initials] at once; when [imageLink] is given the picture is loaded over them.
     */
    fun setup(initials: String?, imageLink: String?) {
        tvInitials.text = initials ?: ""
        tvInitials.visible()
        if (imageLink.isNullOrBlank()) {
            // Clearing cancels a pending load that could otherwise finish later and cover the
            // initials.
            Glide.with(context).clear(ivAvatar)
            ivAvatar.setImageDrawable(null)
            return
        }
        // The initials hide as soon as a link is given, before the load ends. They come back only
        // if the load fails, so they are absent while the picture loads.
        tvInitials.gone()
        Glide.with(context)
            .load(imageLink)
            .apply(RequestOptions.circleCropTransform())
            .into(object : DrawableImageViewTarget(ivAvatar) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // No error drawable is set on this request, so errorDrawable is null and a
                    // failed load shows the initials over an empty image.
                    tvInitials.visible()
                }
            })
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        // Cleared first in both branches, so a pending setup load cannot later replace the bitmap
        // or the empty image.
        Glide.with(context).clear(ivAvatar)
        if (bitmap == null) {
            ivAvatar.setImageDrawable(null)
            tvInitials.visible()
            return
        }
        Glide.with(context)
            .load(bitmap)
            .apply(RequestOptions.circleCropTransform())
            .into(ivAvatar)
        // Unlike setup, this target has no failure hook, so a bitmap load that fails leaves the
        // initials hidden.
        tvInitials.gone()
    }
}
