package ai.homebase.telmetia.engage

import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.enums.ModelType
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.telmetia.engage.model.SimpleLock

import android.content.Context

import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.models.AlPayload

/**
 * Every mutating method returns the controller so that calls can be chained.
 */
interface ITelmetiaController {
    /**
     * Initializes the TelmetiaController, this is required to be run before
     * functions can be used.
     *
     * @param context the context of the current device
     * @param schlageLock the lock to work with
     * - serialNumber: Required
     * - lockId: Required for HOA devices
     * @param restClientData is required for HOA devices
     */
    fun init(context: Context, schlageLock: SchlageLock = SchlageLock(), restClientData: RestClientData = RestClientData()): ITelmetiaController

    /**
     * The empty default fails isValid, so sequences other than ScanAllDevices and ConnectTest then
     * throw.
     */
    fun setRestClientData(restClientData: RestClientData = RestClientData()): ITelmetiaController

    /**
     * Enables SDK logging output
     */
    fun enableDebug()

    /**
     * Simple search for local devices.
     * onDeviceFind is invoked for each SimpleLock device found, and scanStatus
     * receives the TaskStatus updates.
     *
     */
    fun findLocalDevices(onDeviceFind: (SimpleLock) -> Unit, scanStatus: (Telmetia.TaskStatus) -> Unit): ITelmetiaController

    /**
     * Execute a task sequence, use the provided task status callback for updates to task progress
     * Depending on the sequence chosen the user may need to provide the SchlageLock {
     *   serialNumber:
     *   lockId
     * } is provided during sdk `init`;
     * futher more the sdk must be initialized with a valid RestClientData {
     *   token: API access token - Telmetia
     *   BffUrl: https://bff.example
     * }
     * @param sequence determines what tasks to run
     * @param status receive updates for task progress
     */
    fun executeSequence(sequence: TelmetiaSequence, status: ((Telmetia.TaskStatus) -> Unit)? = null): ITelmetiaController
    /**
     * alDevice defaults to null, but TelmetiaControllerImpl dereferences it with !!, so callers
     * must pass it.
     */
    fun executeSequence2(sequence: TelmetiaSequence, status: ((Telmetia.TaskStatus) -> Unit)?, alDevice: AlPlatinumDevice? = null): ITelmetiaController

    /**
     * Starts an async process using the BleCredentialService
     *
     * If alPlatinumDevice is null, the lock is searched for first
     */
    fun executeBleCredentialEngage(
        payload: AlPayload,
        alPlatinumDevice: AlPlatinumDevice? = null,
        status: ((Telmetia.TaskStatus) -> Unit)? = null,
    ): ITelmetiaController

    /**
     * Starts an async process using the BleCredentialService
     *
     */
    fun findLocalBleCredentialDevices(
        onDeviceFound: (AlPlatinumDevice) -> Unit,
        status: ((Telmetia.TaskStatus) -> Unit)? = null,
        timeoutInSeconds: Int = 10
    ): ITelmetiaController

    val deviceModel: ModelType

    /**
     * Stops running tasks and closes connections
     */
    fun terminate(): ITelmetiaController
}
