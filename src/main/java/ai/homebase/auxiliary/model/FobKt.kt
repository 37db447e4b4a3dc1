/*
 * Formats a fob's card number for display with a leading hash.
 */
package ai.homebase.auxiliary.model

val Fob.number
    get() = "#$cardNumber"
