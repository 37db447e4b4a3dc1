/*
 * Gson-read group of database message sections, kept in list order, with a specialLength string
 * beside them.
 */
package ai.homebase.telmetia.engage.network.responses

import com.google.gson.annotations.SerializedName

data class DatabaseTransferMultiMessage(
    @SerializedName("databaseMessageSections")
    val databaseMessageSections: List<DatabaseMessageSection>,

    @SerializedName("specialLength")
    val specialLength: String
)
