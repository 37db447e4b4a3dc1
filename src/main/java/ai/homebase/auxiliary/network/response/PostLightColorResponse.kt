/*
 * Gson maps a light color reply, whose "message" object carries a color field that also serves as
 * status.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostLightColorResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: LightColorMessage
): BaseResponse(){
    /**
     * The comparison is case-sensitive, so only exactly "ok" counts as success and "OK" gives
     * false.
     */
    val isSuccess get() = message.color.equals("ok")
}
