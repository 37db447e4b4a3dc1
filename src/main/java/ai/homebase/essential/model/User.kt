/*
 * Extension members that derive a user's API tokens, display name, initials and formatted phone
 * number from its session data and typed user record.
 */
package ai.homebase.essential.model

import ai.homebase.auxiliary.model.TelmetiaUser

val User.apiAccessToken: String
    get() = this.sessionData?.accessToken?.token ?: this.typedUser.accessToken

val User.apiRefreshToken: String?
    get() = this.sessionData?.refreshToken?.token

fun User.getFullName(): String = "${this.typedUser.firstName} ${this.typedUser.lastName}"

fun User.getInitials(): String = "${this.typedUser.firstName.first()}${this.typedUser.lastName.first()}"

/**
 * Splits the digits three, three, then the rest: "5551234567" gives "(555) 123 - 4567". A number
 * shorter than six characters makes substring throw.
 */
fun User.getFormattedPhoneNumber(): String {
    val areaCode = this.phoneNumber.substring(0, 3)
    val centralOffice = this.phoneNumber.substring(3, 6)
    val lineNumber = this.phoneNumber.substring(6, this.phoneNumber.length)
    return String.format("(%s) %s - %s", areaCode, centralOffice, lineNumber)
}

fun User.getTelmetiaUser(): TelmetiaUser? = this.typedUser.telmetiaUser
