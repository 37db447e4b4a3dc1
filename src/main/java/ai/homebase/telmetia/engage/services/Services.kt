package ai.homebase.telmetia.engage.services

import android.os.ParcelUuid
import java.util.UUID

// These are the characteristics used from the Telmetia BLE service
object Services {
    /**
     * These fields are var, so reassigning one changes what getName matches and where
     * RxDataService writes.
     */
    object Telmetia {
        /**
         * UUID parsing ignores hex case, so the mixed-case strings here compare the same.
         */
        var DataService: ParcelUuid = ParcelUuid.fromString("52052c11-e701-4782-99f5-8ce88dbb1500")
        var GeneralService: ParcelUuid =
            ParcelUuid.fromString("52052C11-E701-4782-99F2-8CE88DBB1500")

        /**
         * This is the Bluetooth base UUID form of 0x180A, the standard Device Information service.
         */
        var ManufacturerID: ParcelUuid = ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb")
    }

    object Data {
        var RxLength: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1501")
        var RxData: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1502")
        var RxCrc: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1503")
        var RxAck: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1504")
        var TxLength: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1505")
        var TxData: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1506")
        var TxCrc: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1507")
        var TxAck: UUID = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1508")
    }

    object General {

        // Door time
        var Time: UUID = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1502")

        var ReadCred: UUID = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1503")

        // Door name
        var DoorName: UUID = UUID.fromString("52052C11-E701-4782-99F3-8CE88DBB1502")

        // Door firmware version
        var FirmwareVersion: UUID = UUID.fromString("52052C11-E701-4782-99F3-8CE88DBB1506")

        // Calibrate the door position sensor
        var CalibrateDPS: UUID = UUID.fromString("52052C11-E701-4782-99F3-8CE88DBB1507")

        // Get configs
        var GetConfigs: UUID = UUID.fromString("52052C11-E701-4782-99F7-8CE88DBB1502")

        // Get IP address of the door
        var IpAddress: UUID = UUID.fromString("52052C11-E701-4782-99F8-8CE88DBB1502")
    }

    /**
     * Only Data and General characteristics are named. Anything else, including the Telmetia
     * service UUIDs, gives "Unknown". Matching uses the fields' values at call time.
     */
    fun getName(uuid: UUID): String {
        return when (uuid) {
            Data.RxLength -> "RxLength"
            Data.RxData -> "RxData"
            Data.RxCrc -> "RxCrc"
            Data.RxAck -> "RxAck"
            Data.TxLength -> "TxLength"
            Data.TxData -> "TxData"
            Data.TxCrc -> "TxCrc"
            Data.TxAck -> "TxAck"
            General.Time -> "Time"
            General.ReadCred -> "ReadCred"
            General.DoorName -> "DoorName"
            General.FirmwareVersion -> "FirmwareVersion"
            General.CalibrateDPS -> "CalibrateDPS"
            General.GetConfigs -> "GetConfigs"
            General.IpAddress -> "IpAddress"
            else -> {
                "Unknown"
            }
        }
    }

}
