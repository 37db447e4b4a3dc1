/*
 * Int helpers for pixel and density-independent conversions, currency text and int-to-boolean
 * checks.
 */
package ai.homebase.auxiliary.extensions

import android.content.res.Resources

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * The float result is truncated toward zero, e.g. 100 at density 2.75 gives 36.
 */
val Int.toDp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.toPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The value is treated as cents and the sign is dropped, e.g. -12345 gives $123.45.
 */
fun Int.moneyFormat(): String = DecimalFormat("'$'#,##0.00").format(abs(this) / 100.0)

/**
 * Only 1 is true here, while toBool treats any non-zero as true.
 */
fun Int.asBoolean(): Boolean = this == 1

fun Int.toBool(): Boolean = this != 0
