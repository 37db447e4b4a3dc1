/*
 * Access token record whose properties Gson maps from snake_case JSON keys. It can travel in an
 * Android Parcel. A Parcel is read in sequence, so writeToParcel and createFromParcel must keep
 * exactly the same field order and types.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("access_token_provider_id")
    val accessTokenProviderId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("expires_at")
    val expiresAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_type")
    val userType: String
) : Parcelable {

    /**
     * The write order here is the parcel layout. Adding, removing or reordering a property needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeInt(accessTokenProviderId)
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        parcel.writeString(expiresAt)
        parcel.writeString(id)
        parcel.writeString(refreshToken)
        parcel.writeString(updatedAt)
        parcel.writeInt(userId)
        parcel.writeString(userType)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        /**
         * Reads each value back in the order it was written. The !! on non-null fields throws
         * NullPointerException if a null string was stored there. Only deletedAt and refreshToken
         * are read as nullable.
         */
        override fun createFromParcel(parcel: Parcel): AccessToken {
            return AccessToken(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Used when Parcel builds typed arrays of this class. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }
}
