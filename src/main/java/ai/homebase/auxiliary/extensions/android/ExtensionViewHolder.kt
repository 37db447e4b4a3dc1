package ai.homebase.auxiliary.extensions.android

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Resources looked up through the context of the holder's item view. Without [formatArgs] the
 * string comes back as written (callers format "%s" strings themselves).
 */
fun RecyclerView.ViewHolder.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    if (formatArgs.isEmpty()) itemView.context.getString(resId) else itemView.context.getString(resId, *formatArgs)

fun RecyclerView.ViewHolder.getColor(@ColorRes resId: Int): Int =
    ContextCompat.getColor(itemView.context, resId)

fun RecyclerView.ViewHolder.getDrawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(itemView.context, resId)
