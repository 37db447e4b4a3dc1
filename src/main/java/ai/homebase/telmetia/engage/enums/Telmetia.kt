/*
 * Defines the closed set of status values a running task can report, grouped by stage under
 * TaskStatus so that a when over them can be checked for completeness. Each status carries an
 * integer priority set by its stage: the in-progress status takes the stage's base number and the
 * outcomes take the base plus one, so Connect uses 10 and 11. Statuses with no data are singleton
 * objects. Failures that implement IError are classes, so each instance holds its own mutable
 * sessionId.
 */
package ai.homebase.telmetia.engage.enums

/**
 * Statuses reported while tasks run, each carrying the priority of its stage
 */
sealed class Telmetia {
    sealed class TaskStatus(val priority: Int): Telmetia() {
        /**
         * Every Bluetooth readiness status shares priority -1, which no stage status goes below,
         * and exposes the matching BluetoothState through state.
         */
        sealed class BleState(val state: BluetoothState) : TaskStatus(-1) {
            object BluetoothNotAvailable : BleState(BluetoothState.BLUETOOTH_NOT_AVAILABLE)
            object LocationPermissionNotGranted : BleState(BluetoothState.LOCATION_PERMISSION_NOT_GRANTED)
            object BluetoothServiceNotEnabled : BleState(BluetoothState.BLUETOOTH_NOT_ENABLED)
            object LocationServiceNotEnabled : BleState(BluetoothState.LOCATION_SERVICES_NOT_ENABLED)
            object Ready : BleState(BluetoothState.READY)
        }

        sealed class Search(priority: Int) : TaskStatus(priority) {
            object Searching : Search(0)
            object Success: Search(1)
            class Failure(override var sessionId: String?) : Search(1), IError
            /**
             * Unlike Failure at 1, this credential failure takes -1, the same priority as the
             * Bluetooth readiness statuses.
             */
            class BLECredFailure(override var sessionId: String?) : Search(-1), IError
        }

        sealed class Connect(priority: Int) : TaskStatus(priority) {
            object Connecting: Connect(10)
            object Success: Connect(11)
            /**
             * TestSuccess shares priority 10 with Connecting rather than taking 11 like Success.
             */
            object TestSuccess: Connect(10)
            class Failure(override var sessionId: String?) : Connect(11), IError
            class DeviceFactoryReset(override var sessionId: String?): Connect(11), IError
            class ConstructionMode(override var sessionId: String?): Connect(11), IError
        }

        sealed class Authenticate(priority: Int) : TaskStatus(priority) {
            object Authenticating: Authenticate(20)
            object Success: Authenticate(21)
            class Failure(override var sessionId: String?) : Authenticate(21), IError
        }

        sealed class FetchConfiguration(priority: Int) : TaskStatus(priority) {
            object FetchingConfiguration: FetchConfiguration(30)
            object Success: FetchConfiguration(31)
            /**
             * This failure is a singleton and does not implement IError, so it carries no
             * sessionId.
             */
            object Failure: FetchConfiguration(31)
        }

        sealed class DatabaseSync(priority: Int) : TaskStatus(priority) {
            object FullDatabaseSync: DatabaseSync(100)
            object PartialDatabaseSync: DatabaseSync(100)
            /**
             * current can be changed on the same instance while total stays fixed; priority 101
             * sits between the sync start statuses at 100 and VerifyingDatabase at 102.
             */
            class SyncProgress(var current: Int, val total: Int): DatabaseSync(101)
            object VerifyingDatabase: DatabaseSync(102)
            object Success: DatabaseSync(103)
            class Failure(override var sessionId: String?) : DatabaseSync(103), IError
        }

        sealed class Audit(priority: Int) : TaskStatus(priority) {
            /**
             * Audit, Engage, DatabaseSync and OpenScan all use base 100, so priority alone does
             * not tell these stages apart.
             */
            object Auditing: Audit(100)
            object Success: Audit(101)
            class Failure(override var sessionId: String?) : Audit(101), IError
        }

        sealed class Engage(priority: Int) : TaskStatus(priority) {
            object Engaging: Engage(100)
            object Resetting: Engage(100)
            object Success: Engage(101)
            class Failure(override var sessionId: String?) : Engage(101), IError
            class BLECredFailure(override var sessionId: String?) : Engage(-1), IError
        }

        sealed class OpenScan(priority: Int) : TaskStatus(priority) {
            object Scanning: OpenScan(100)
            object ScanComplete: OpenScan(101)
        }
    }
}
