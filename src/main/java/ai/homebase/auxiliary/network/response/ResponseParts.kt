package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.model.BalanceLineItem
import ai.homebase.auxiliary.model.SimpleStaff
import ai.homebase.auxiliary.enums.ClimateFanSpeed
import com.google.gson.annotations.SerializedName

/**
 * The total and due date shown at the top of a balance.
 */
data class BalanceHeader(
    @SerializedName("header")
    val header: String?,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("due_date")
    val dueDate: String?
)

/**
 * The recurring charges of a ledger.
 */
data class Recurring(
    @SerializedName("balance_line_items")
    val balanceLineItems: List<BalanceLineItem>,
    @SerializedName("display")
    val display: Boolean,
    @SerializedName("header")
    val header: String?
)

/**
 * The wireless network of an internet plan.
 */
data class Ssid(
    @SerializedName("name")
    val name: String,
    @SerializedName("password")
    val password: String?
)

/**
 * A staff member of an archive entry, with the time of archiving.
 */
data class StaffUserProxy(
    @SerializedName("user")
    val user: SimpleStaff,
    @SerializedName("archived_at")
    val archivedAt: String?
)

/**
 * The climate device's setting after an update; the fields follow the device properties' names.
 */
data class ClimateModeMessage(
    @SerializedName("mode")
    val mode: ClimateMode,
    @SerializedName("fan")
    val fan: ClimateFanSpeed,
    @SerializedName("cool_temperature")
    val coolTemperature: Int,
    @SerializedName("heat_temperature")
    val heatTemperature: Int
)

data class TemperatureMessage(
    @SerializedName("targetTemperature")
    val targetTemperature: Int
)
