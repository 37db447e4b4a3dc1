/*
 * Holds host, user id and token for a REST client, and counts as valid only when all three are
 * non-blank.
 */
package ai.homebase.telmetia.common

data class RestClientConfig(
    var hostUrl: String = "",
    val userId: String = "",
    val token: String = ""
) {

    fun isValid(): Boolean {
        return hostUrl.isNotBlank() && userId.isNotBlank() && token.isNotBlank()
    }
}
