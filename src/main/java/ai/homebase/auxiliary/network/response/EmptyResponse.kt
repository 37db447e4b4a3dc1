/*
 * Stands for a reply that has no payload beyond what BaseResponse carries.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse

class EmptyResponse : BaseResponse()
