/*
 * Kotlin extensions for common view chores: visibility toggles, timed click blocking, Glide image
 * loading, and styling the text field inside a SearchView.
 */
package ai.homebase.view.ext

import ai.homebase.essential.ext.delayAction
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

fun View.isVisible(): Boolean = this.visibility == View.VISIBLE

/**
 * False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisible(isVisible: Boolean) {
    if (isVisible) {
        visible()
    } else {
        gone()
    }
}

fun View.enableClickable() {
    this.isClickable = true
}

/**
 * A duration of zero or less leaves the view unclickable until enableClickable is called; a
 * positive one restores clicks through delayAction once it passes.
 */
fun View.disableClickable(duration : Long = 0) {
    this.isClickable = false
    if (duration > 0) {
        delayAction(duration) {
            this.isClickable = true
        }
    }
}

fun ImageView.load(url: String) {
    Glide.with(this.context).load(url).into(this)
}

fun SearchView.setFontFamily(fontFamily: Int){
    val editText  = findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
    editText.typeface = ResourcesCompat.getFont(context, fontFamily)
}

fun SearchView.setTextSize(sizeDimenId: Int){
    val editText  = findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
    // The dimension is resolved to whole pixels and applied in pixel units, so it is not scaled
    // again.
    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(sizeDimenId).toFloat())
}
