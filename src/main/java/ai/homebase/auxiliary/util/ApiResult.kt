/*
 * Models an API call as a success holding a value, a failure with an optional message id, or in
 * progress.
 */
package ai.homebase.auxiliary.util

import androidx.annotation.Keep

@Keep
sealed class ApiResult {
    data class Success<out T>(val value: T) : ApiResult()
    data class Failure(val messageId: Int? = null) : ApiResult()
    object InProgress: ApiResult()
}
