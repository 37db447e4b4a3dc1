/*
 * Pairs exact battery level codes with status string resources.
 */
package ai.homebase.auxiliary.model

import ai.homebase.essential.R

enum class Battery(val value: Int,val messageId:Int) {
    Unknown(-1,R.string.unknown),
    Good(85,R.string.good),
    Low(15,R.string.low),
    Critical(1,R.string.critical);
    companion object {
        /**
         * This is an exact match, not a range check, so a value such as 50 returns Unknown.
         */
        fun getByValue(value:Int) = values().firstOrNull { it.value == value } ?: Unknown
    }
}
