package ai.homebase.auxiliary.extensions

import ai.homebase.telmetia.common.RestClientConfig
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.model.telmetiaUser

/**
 * Returns null when either the lock API URL or the Telmetia user is missing.
 */
fun ApplicationManager.buildTelmetiaRestClientConfig(): RestClientConfig? {

    val baseUrl = appConfiguration?.telmetiaLockApiUrl ?: return null
    val user = user?.telmetiaUser ?: return null

    return RestClientConfig(baseUrl, user.id, user.accessToken.accessToken)
}
