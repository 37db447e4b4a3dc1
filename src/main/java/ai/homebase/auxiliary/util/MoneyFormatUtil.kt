/*
 * Formats an Int amount as money text through the moneyFormat extension.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.extensions.moneyFormat

object MoneyFormatUtil {
    fun format(value: Int): String {
        return value.moneyFormat()
    }
}
