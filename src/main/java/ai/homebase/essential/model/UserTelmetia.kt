package ai.homebase.essential.model

import ai.homebase.auxiliary.model.TelmetiaUser

/**
 * The Telmetia lock account of the user's role, if it has one.
 */
val User.telmetiaUser: TelmetiaUser?
    get() = typedUser?.telmetiaUser

/**
 * Function form of [apiAccessToken].
 */
fun getApiAccessToken(user: User): String = user.apiAccessToken
