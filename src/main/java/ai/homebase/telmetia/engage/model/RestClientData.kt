/*
 * Holds REST client host, user and token; isValid requires all three non-blank, so whitespace-only
 * values fail.
 */
package ai.homebase.telmetia.engage.model

data class RestClientData(
    val hostUrl: String = "",
    val userId: String = "",
    val token: String = ""
) {
    fun isValid(): Boolean {
        return hostUrl.isNotBlank() && userId.isNotBlank() && token.isNotBlank()
    }
}
