package com.telmetia.devicecommunication.core

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context
import com.telmetia.core.exception.BleException
import com.telmetia.core.operations.BlePeripheral
import com.telmetia.core.operations.gatt.GattLookup
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.devicecommunication.R
import com.telmetia.logging.AlLog
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * This class handles all of the Telmetia specific interactions that
 * we need to manage with a BLE device.
 */
internal open class AlBlePeripheral : BlePeripheral, IAlBlePeripheral {
	/** This specifies the action we will use in order to fulfill an operation  */
	internal var currentOp = BleOperations.WAITING

	protected var read: AlReadData? = null

	protected var write: AlWriteData? = null
	private var writeDataRetryCount = 0
	internal var challenge: AlChallengeData? = null
	private lateinit var peripheralCallback: IAlPeripheralCallback
	private val securityVersion: Int
	override var auditCount = 0
	private var _gattLookup: GattLookup? = null
	private var auditsReadAckSubject: PublishSubject<Boolean>? = null
	private var auditsDeleteAckSubject: PublishSubject<Boolean>? = null

	/** The value sent along with a read data request.  */
	internal var currentWriteValue: String? = null

	// Flags that must both be set before the next package of a multi-package write is sent.
	private var isCrcAckReceived = false
	private var isCrcWriteComplete = false
	override val uuid: String
		get() = super.getUUID()

	/**
	 * Constructor that will create a new Peripheral object with the correct callbacks
	 * @param device                The bluetooth device to create a peripheral for.
	 * @param context               Specifies the context in which this method is being called.
	 * @param peripheralCallback    The instance of the callback this peripheral should use.
	 */
	constructor(
		device: BluetoothDevice, context: Context, peripheralCallback: IAlPeripheralCallback,
		securityVersion: Int,
	) : super(device, context, false) {
		this.peripheralCallback = peripheralCallback
		this.securityVersion = securityVersion
		if (_gattLookup == null) {
			_gattLookup = AlGattLookup.getInstance(context)
		}
	}

	/**
	 * Constructor that will create a new Peripheral object with the custom gatt lookup.
	 * @param device                The bluetooth device to create a peripheral for.
	 * @param context               Specifies the context in which this method is being called.
	 * @param peripheralCallback    The instance of the callback this peripheral should use.
	 * @param gattLookup            The instance of the custom gatt lookup we want to use.
	 */
	protected constructor(
		device: BluetoothDevice,
		context: Context,
		peripheralCallback: IAlPeripheralCallback,
		securityVersion: Int,
		gattLookup: AlGattLookup,
	) : this(device, context, peripheralCallback, securityVersion) {
		// The chained constructor has already set the shared lookup; this replaces it with the
		// given one.
		_gattLookup = gattLookup
	}

	override fun tryConnecting(
		challengeData: AlChallengeData?,
		peripheralBehavior: AlPeripheralBehavior,
	) {
		challenge = challengeData
		// peripheralBehavior is lateinit and read by many callbacks, so it must be set here before
		// connecting. A null challenge skips the challenge handshake.
		this.peripheralBehavior = peripheralBehavior
		connect(retryAttempts)
	}

	override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
		AlLog.d(
			"BluetoothGattCallback.onCharacteristicWrite: Characteristic = %s; Current Operation = %s; Status = %d",
			characteristic.uuid.toString(),
			currentOp.toString(),
			status,
		)
		when (currentOp) {
			BleOperations.WRITE_CHAR -> {
				onCharWriteWriteChar(status)
			}
			BleOperations.WRITE_DATA -> if (status == BluetoothGatt.GATT_SUCCESS) {
				onWriteDataGattSuccess(characteristic)
			}
			BleOperations.READ_DATA -> {
				onCharWriteReadData(characteristic)
			}
			BleOperations.CHALLENGE_WRITE -> {
				onWriteCharChallengeWrite(characteristic)
			}
			BleOperations.CHALLENGE_RESPONSE -> {
				onCharWriteChallengeResponse()
			}
			BleOperations.CONNECT_UPDATE_TIME -> {
				onCharWriteConnectUpdateTime(status)
			}
			BleOperations.SUBSCR_CHAR -> {
				AlLog.i("Calling a write of a characteristic on subscribe operation.")
				peripheralCallback.subscribeCharacteristic(currentCharacteristic)
			}
			BleOperations.UPDATE_DATABASE_FROM_SERVER -> {
				AlLog.i("Calling a write to update database from server")
				// The operation stays UPDATE_DATABASE_FROM_SERVER, so progress notifications on
				// the IP config characteristic keep reaching onCharChangedUpdateOperation.
				bleState = BlePeripheral.BleState.GATT_CONNECTED
				peripheralCallback.dataSent(
					currentAction,
					"database_from_server_initiated",
					null,
				)
			}
			BleOperations.UPDATE_FIRMWARE_FROM_SERVER -> {
				AlLog.i("Calling a write to update firmware from server")
				peripheralCallback.dataSent(currentAction, "firmware_from_server_initiated", null)
			}
			BleOperations.FLASH_FIRMWARE -> {
				AlLog.i("Calling a flash firmware")
				// Once the flash command is written the link is dropped. disconnected() then
				// reports with the current action.
				disconnect(false)
			}
			BleOperations.SET_CONNECTION_PARAMETER -> {
				// Starts the same subscription chain as onServicesDiscovered, always in
				// CHALLENGE_READ.
				val status = writeIndicationDescriptor(READ_LENGTH, true)
				if (status) {
					bleState = BlePeripheral.BleState.PROCESSING
					// Prepare for the challenge operation
					currentOp = BleOperations.CHALLENGE_READ
					readState = ReadState.READ_LENGTH
				} else {
					AlLog.w("BluetoothGattCallback.onServicesDiscovered: READ_LENGTH Failed")
				}
			}
			else -> if (status == BluetoothGatt.GATT_SUCCESS) {
				AlLog.d("Write Characteristic successful with currentOp: %s", currentOp)
			} else {
				AlLog.w("Write Characteristic failed with currentOp: %s", currentOp)
			}
		}
	}

	private fun onCharWriteConnectUpdateTime(status: Int) {
		if (status == BluetoothGatt.GATT_SUCCESS) {
			AlLog.i("Time updated on connect")
		} else {
			AlLog.w("Time update failed!")
		}
		// A failed time write still completes the connection; connected is reported either way.
		setWaitingAndConnectedState()
		tryConnectingAgain = false
		if (device != null && device.address != null) {
			peripheralCallback.connected(device.address)
		}
	}

	private fun onCharWriteChallengeResponse() {
		// This compares the byte this side wrote to TxACKNAK in
		// onCharChangedChallengeWriteResponse. Only 0x01 continues the connection; anything else
		// disconnects and returns to INITIAL.
		if (ackValue.contentEquals(byteArrayOf(0x01))) {
			AlLog.i("Challenge connect good!")
			bleState = BlePeripheral.BleState.GATT_CONNECTED
			// Must set the current operation before calling time update.
			currentOp = if (peripheralBehavior.shouldUpdateTimeOnConnect) {
				BleOperations.CONNECT_UPDATE_TIME
			} else {
				BleOperations.WAITING
			}
			if (currentOp == BleOperations.CONNECT_UPDATE_TIME) {
				updateTime()
			} else {
				tryConnectingAgain = false
				peripheralCallback.connected(device.address)
			}
		} else {
			AlLog.w("Challenge connect bad!")
			disconnect(false)
			bleState = BlePeripheral.BleState.INITIAL
		}
	}

	private fun onCharWriteReadData(characteristic: BluetoothGattCharacteristic) {
		val handler = peripheralHandler
		// Every write callback in READ_DATA posts the 60 s read timeout, including the GetConfig
		// write that starts the transfer. Only the TxACKNAK write below removes it.
		handler.postDelayed(readTimeoutRunnable, READ_TIMEOUT.toLong())
		// Is this the acknowledgment we were waiting for?
		val ackUUID = gattLookup.getUUID(READ_ACK)
		AlLog.d("READ DATA UUID: %s : %s", ackUUID, characteristic.uuid)
		if (ackUUID == characteristic.uuid) {
			// Stop the timeout check..
			peripheralHandler.removeCallbacks(readTimeoutRunnable)

			// Remember what led us here
			val isAuditsCalledFrom = currentAction
			currentAction = null

			// Reset our state information
			setWaitingAndConnectedState()

			// Report the outcome
			if (ackValue.contentEquals(
					byteArrayOf(0x01),
				)
			) {
				peripheralCallback.dataReceived(
					isAuditsCalledFrom,
					read?.getReceiveData() ?: ByteArray(0),
				)
			} else {
				this.disconnect(false)
				peripheralCallback.dataReceivedFailed(
					isAuditsCalledFrom,
					BleException("Error reading data"),
				)
			}

			// Return the read object to basics since we have read now.
			read = null

			// if calling from getAudits.
			if (isAuditsBeingFetched) {
				// auditsReadAckSubject must be registered through registerAuditsReadAck before
				// audits are fetched, or this throws.
				auditsReadAckSubject!!.onNext(true)
			}
		}
	}

	private fun onCharWriteWriteChar(status: Int) {
		setWaitingAndConnectedState()
		if (status == BluetoothGatt.GATT_SUCCESS) {
			peripheralCallback.wroteCharacteristic(currentCharacteristic)
		} else {
			peripheralCallback.wroteCharacteristicFailed(currentCharacteristic, BleException())
		}
	}

	/**
	 * Sends the challenge packages one step at a time based on which characteristic was written.
	 * @param characteristic characteristic that was written
	 */
	private fun onWriteCharChallengeWrite(characteristic: BluetoothGattCharacteristic) {
		// In CHALLENGE_WRITE each write callback triggers the next write: TxACKNAK, then RxLength,
		// then RxData packets until none remain, then RxCRC. The challenge timeout is cancelled on
		// every callback and armed again only after the CRC is written.
		peripheralHandler.removeCallbacks(connectChallengeRunnable)
		val char = characteristic.uuid
		if (char == gattLookup.getUUID(READ_ACK)) {
			writeCharacteristic(WRITE_LENGTH, challenge!!.getSendLengthPackage(), 2)
		} else if (char == gattLookup.getUUID(WRITE_LENGTH)) {
			if (!writeCharacteristic(WRITE_DATA, challenge!!.getNextPacketToSend(), 1)) {
				AlLog.w("%s write failed to call properly on write data", currentOp.name)
			}
		} else if (char == gattLookup.getUUID(WRITE_DATA)) {
			if (challenge!!.hasRemainingPacketsToSend()) {
				if (!writeCharacteristic(WRITE_DATA, challenge!!.getNextPacketToSend(), 1)) {
					AlLog.w("%s write failed to call properly on write data", currentOp.name)
				}
			} else {
				if (!writeCharacteristic(WRITE_CRC, challenge!!.getSendCRC(), 2)) {
					AlLog.w("%s write CRC failed", currentOp.name)
				} else {
					noAction()
				}
			}
		} else if (char == gattLookup.getUUID(WRITE_CRC)) {
			AlLog.d("%s write CRC", currentOp.name)
			peripheralHandler.postDelayed(connectChallengeRunnable, CHALLENGE_TIMEOUT.toLong())
		} else {
			AlLog.a("Shouldn't hit this")
		}
	}

	/**
	 * Calling's a general write success based on what gatt it belongs to
	 * @param characteristic characteristic that the write data  belongs
	 */
	private fun onWriteDataGattSuccess(characteristic: BluetoothGattCharacteristic) {
		val char = characteristic.uuid
		if (char == gattLookup.getUUID(WRITE_LENGTH)) {
			writeDataSuccessLength()
		} else if (char == gattLookup.getUUID(WRITE_DATA)) {
			writeDataSuccessData()
		} else if (char == gattLookup.getUUID(WRITE_CRC)) {
			AlLog.d("Reached and ran CRC")
			isCrcWriteComplete = true
			writeLengthPackageForNextPacket()
		} else {
			noAction()
		}
	}

	/** runs on a write data success that deals on RxData value  */
	private fun writeDataSuccessData() {
		// Sends the next packet of the current package while any remain; otherwise it sends the
		// package's CRC.
		if (write!!.sendRemainingCharacteristics()) {
			// Go back to sending the next write data package.
			writeState = WriteState.WRITE_DATA
			try {
				Thread.sleep(5)
			} catch (e: Exception) {
				AlLog.e(e)
				writeDataComplete(false)
			}
			val status =
				writeCharacteristic(WRITE_DATA, write!!.sendCharPacket, 1)
			if (!status) {
				AlLog.w("writeDataFailure: Failed to call properly on additional Write Data")
				writeDataFailure()
			}
		} else {
			// Finished with writing characteristics. Write the CRC.
			bleState = BlePeripheral.BleState.PROCESSING
			writeState = WriteState.WRITE_CRC
			// Both CRC flags are cleared before this package's CRC is written, so the next package
			// waits for both events of this CRC.
			isCrcAckReceived = false
			isCrcWriteComplete = false
			val status =
				writeCharacteristic(WRITE_CRC, write!!.sendCRC, 2)
			if (!status) {
				AlLog.w("writeDataFailure: Failed to call properly on CRC")
				writeDataFailure()
			}
		}
	}

	/**
	 * calling's a write data success specifically with RxLength value
	 */
	private fun writeDataSuccessLength() {
		// A currentWritePackage() of -1 marks a multi-package write whose data has not been split
		// yet. Packaging runs on a new thread, and the first length package is written from that
		// thread.
		if (write!!.isMultiPackageDataWrite
			&& write!!.currentWritePackage() == -1
		) {
			// The data still needs to be packaged; do it on another thread.
			val runnable = Runnable {
				// Carve up the data into packages
				if (!write!!.packageData()) AlLog.d("Calling false on write package data")

				// Setup for writing the first package set
				if (!writeCharacteristic(WRITE_LENGTH, write!!.getSendLengthPackage(), 2)) {
					AlLog.w("writeDataFailure: Failed write length package on write data")
					writeDataFailure()
				}
			}
			Thread(runnable).start()
		} else {
			// change state to indicate we will be writing data now.
			writeState = WriteState.WRITE_DATA
			try {
				Thread.sleep(5)
			} catch (e: Exception) {
				AlLog.e(e)
				writeDataComplete(false)
			}
			if (!writeCharacteristic(
					WRITE_DATA,
					write!!.sendCharPacket,
					1,
				)
			) {
				AlLog.w(
					"writeDataComplete: %s",
					"Write failed to call properly on 1st Write Data",
				)
				writeDataComplete(false)
			}
		}
	}

	/** Handles the outcome of a characteristic read based on the current operation.  */
	override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic, status: Int) {
		AlLog.d(
			"BluetoothGattCallback.onCharacteristicRead: Status: %d; Characteristic = %s; Current Operation = %s",
			status,
			HexConverter.bytesToString(characteristic.value),
			currentOp,
		)
		when (currentOp) {
			BleOperations.SUBSCR_CHAR -> if (characteristic.value != null && status == BluetoothGatt.GATT_SUCCESS
				&& characteristic.uuid == gattLookup.getUUID(currentCharacteristic)
			) {
				val decryptedData = AlEncryption.decryptAES256(
					characteristic.value,
					challenge?.encryptKey,
				)
				AlLog.d("Decrypted = %s", HexConverter.bytesToString(decryptedData))
				peripheralCallback.subscribeCharacteristicMessage(
					currentCharacteristic,
					decryptedData,
				)
			} else {
				peripheralCallback.subscribeCharacteristicMessage(
					currentCharacteristic,
					BleException(),
				)
			}
			BleOperations.READ_AUDIT -> readAuditLogic(characteristic, true)
			BleOperations.READ_AUDIT_NO_DELETE -> readAuditLogic(characteristic, false)
			else -> {
				setWaitingAndConnectedState()
				if (characteristic.value != null && status == BluetoothGatt.GATT_SUCCESS) {
					// Kotlin's String(ByteArray) decodes the bytes as UTF-8.
					peripheralCallback.readCharacteristic(
						currentCharacteristic,
						String(characteristic.value),
					)
				} else {
					peripheralCallback.readCharacteristicFailed(
						currentCharacteristic,
						BleException(),
					)
				}
			}
		}
	}

	/** set waiting and connected  */
	override fun setWaitingAndConnectedState() {
		currentOp = BleOperations.WAITING
		bleState = BlePeripheral.BleState.GATT_CONNECTED
	}

	/**
	 * This method will call how to handle the different states of the characteristic change based
	 * on the current operation
	 */
	override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
		AlLog.d(
			"""BluetoothGattCallback.onCharacteristicChanged: 
Characteristic = %s; 
Current Operation = %s; 
WriteState = %s""",
			characteristic.uuid.toString(),
			currentOp.toString(),
			writeState,
		)

		// Stop the write data failure.
		peripheralHandler.removeCallbacks(writeDataFailureRunnable)
		// A notification on any characteristic cancels the pending write-timeout retry before it
		// is dispatched.
		when (currentOp) {
			BleOperations.WRITE_DATA -> {
				onCharChangedWriteData(characteristic)
			}
			BleOperations.READ_DATA -> {
				onCharChangedReadData(characteristic)
			}
			BleOperations.CHALLENGE_READ -> {
				onCharChangedChallengeRead(characteristic)
			}
			BleOperations.CHALLENGE_WRITE, BleOperations.CHALLENGE_RESPONSE -> {
				onCharChangedChallengeWriteResponse(characteristic)
			}
			BleOperations.SUBSCR_CHAR -> {
				AlLog.i("Read from subscribe")
				if (characteristic.uuid == gattLookup.getUUID(currentCharacteristic)) {
					// The notification only signals new data. The value is fetched with an
					// explicit read and delivered, decrypted, in onCharacteristicRead.
					gatt.readCharacteristic(characteristic)
				}
			}

			BleOperations.READ_CREDENTIAL -> {
				AlLog.i("Read from credential")
				if (characteristic.uuid == gattLookup.getUUID(BLE_CHARACTERISTIC_READCREDENTIAL)) {
					gatt.readCharacteristic(characteristic)
				}
			}
			BleOperations.UPDATE_FIRMWARE_FROM_SERVER,
			BleOperations.UPDATE_DATABASE_FROM_SERVER,
			BleOperations.UPDATE_FIRMWARE_AP,
			BleOperations.INITIATE_BUILT_IN_TEST,
			-> {
				onCharChangedUpdateOperation(characteristic)
			}
			else ->
				if (characteristic.uuid == gattLookup!!.getUUID(IP_CONFIG)) {
					val messageBytes = processCharacteristic(characteristic)
					AlLog.a(
						"Random Bytes: %s",
						HexConverter.bytesToString(messageBytes),
					)
				}
		}
	}

	private fun onCharChangedWriteData(characteristic: BluetoothGattCharacteristic) {
		val char = characteristic.uuid
		if (char == gattLookup.getUUID(WRITE_ACK)) {
			onCharChangedWriteDataWriteAck(characteristic)
		} else if (characteristic.uuid == gattLookup.getUUID(IP_CONFIG)) {
			var errorCode = 0
			val messageBytes = processCharacteristic(characteristic)!!
			// get the byte from message... index 0 of data.
			val messageByte = messageBytes[0]
			AlLog.d("Return message: %s", HexConverter.bytesToString(messageBytes))
			// Stays "-1" for message bytes other than 0x0B and 0x0C, so isWriteOperationComplete
			// is false for them.
			var percentage = "-1"
			if (messageByte == AUDIT_DEL_SUCCESS_ACK || messageByte == AUDIT_DEL_FAILURE_ACK) {
				percentage = getPercentage(messageBytes)
				AlLog.d(
					"Message Byte = %s; Percentage = %s",
					messageByte,
					percentage,
				)
			} else if (messageByte == 0x0D.toByte()) {
				// Error layout is 0x0D, first byte, command, error code, so the message needs at
				// least four bytes. Byte.toString gives the signed decimal value.
				errorCode = messageBytes[3].toString().toInt()
				val command = messageBytes[2].toString()
				AlLog.w(
					"Message = " + messageByte + "; Command = " + command + "; Error Code = " + errorCode,
				)
				// A non-zero error code ends the write as failed and cancels any pending
				// completion runnable.
				if (errorCode != 0) {
					peripheralHandler.removeCallbacks(writeDataCompleteRunnable)
					writeDataComplete(false)
				}
			} else {
				AlLog.d("unhandled messageByteValue")
			}
			if (errorCode == 0) {
				if (isWriteOperationComplete(currentAction, messageByte.toInt(), percentage.toInt())) {
					writeDataComplete(true)
				}
			}
		} else {
			AlLog.d("unhandled characteristic")
		}
	}

	/**
	 * Handles calling on char changed for specific operation that update data
	 * @param characteristic values that has the message data to parse through
	 */
	private fun onCharChangedUpdateOperation(characteristic: BluetoothGattCharacteristic) {
		val messageBytes = processCharacteristic(characteristic) ?: ByteArray(0)
		AlLog.d(
			"Message From Server: %s",
			HexConverter.bytesToString(messageBytes),
		)
		if (characteristic.uuid == gattLookup!!.getUUID(IP_CONFIG)) {
			// get the byte from message... index 0 of data.
			val messageByte = messageBytes[0]
			when (messageByte) {
				// 0x02 and 0x09 both carry a percentage. The label depends on whether a database
				// or a firmware download is running.
				0x02.toByte(), 0x09.toByte() -> if (currentOp == BleOperations.UPDATE_DATABASE_FROM_SERVER) {
					// DB download progress
					val percentage = getPercentage(messageBytes)
					AlLog.d("DB download progress = %s", percentage)
					peripheralCallback.dataSent(
						currentAction,
						"db_download_progress",
						percentage,
					)
				} else {
					val percentage = getPercentage(messageBytes)
					peripheralCallback.dataSent(
						currentAction,
						"fw_progress",
						percentage,
					)
				}
				0x0D.toByte() -> {
					// Format is 0x0D | first byte | command | error code
					val firstByte = messageBytes[1].toString()
					val commandByte = messageBytes[2].toString()
					val errorCodeByte = messageBytes[3].toString()
					AlLog.d(
						"FirstByte = %s; CommandByte = %s; ErrorCodeByte = %s",
						firstByte,
						commandByte,
						errorCodeByte,
					)
					// Error bytes are compared as signed decimal strings: 0x00, 0x32 and 0x38
					// become "0", "50" and "56". These are forwarded with the command byte and the
					// operation continues. Any other code is reported without a command, and
					// currentOp returns to WAITING so later IP config messages are no longer
					// routed here.
					if (stringMatchesAny(
							errorCodeByte,
							"0",
							"50",
							"56",
						)
					) {
						peripheralCallback.dataSent(
							currentAction,
							errorCodeByte,
							commandByte,
						)
					} else {
						peripheralCallback.dataSent(
							currentAction,
							errorCodeByte,
							null,
						)
						currentOp = BleOperations.WAITING
					}
				}
				0x0B.toByte() -> {
					AlLog.i("Callback write characteristic")
					val percentage = getPercentage(messageBytes)
					peripheralCallback.dataSent(
						currentAction,
						"wc_progress",
						percentage,
					)
				}
				0x0C.toByte() -> {
					AlLog.i("Callback progress")
					val percentage = getPercentage(messageBytes)
					peripheralCallback.dataSent(
						currentAction,
						"db_progress",
						percentage,
					)
				}
				0x04.toByte() -> AlLog.i("Lock turned WiFi off")
				0x08.toByte() -> {
					AlLog.i("IBIT Completed")
					peripheralCallback.dataSent(
						currentAction,
						"built_in_test_complete",
						null,
					)
				}
				else -> noAction()
			}
			// bleState goes back to GATT_CONNECTED after every IP config message, but currentOp is
			// kept, so later progress messages still reach this handler.
			bleState = BlePeripheral.BleState.GATT_CONNECTED
		}
	}

	private fun onCharChangedChallengeWriteResponse(characteristic: BluetoothGattCharacteristic) {
		AlLog.i("Calling challenge write update")
		peripheralHandler.removeCallbacks(connectChallengeRunnable)
		val notification = characteristic.uuid
		if (notification == gattLookup.getUUID(WRITE_ACK)) {
			val ack = characteristic.getIntValue(
				BluetoothGattCharacteristic.FORMAT_UINT8,
				0,
			)
			if (ack == null || ack != 1) {
				AlLog.w(" WRITE_ACKNACK bad with value: %d", ack)
			} else {
				AlLog.i("WRITE_ACKNACK good")
			}
		} else if (notification == gattLookup.getUUID(READ_LENGTH)) {
			// Getting the length of the response from the peripheral so
			// we know how much data to receive
			challenge!!.setResponseLength(characteristic.value)
		} else if (notification == gattLookup.getUUID(READ_DATA)) {
			// Getting the data from the peripheral.
			challenge!!.appendResponseData(characteristic.value)
		} else if (notification == gattLookup.getUUID(READ_CRC)) {
			// Getting the checksum so we can validate our receive
			challenge!!.setResponseCRC(characteristic.value)
			// Setting up the next phase of the operations so when we
			// we callback we will know to finish the last write action
			// that was setup earlier on connect.
			currentOp = BleOperations.CHALLENGE_RESPONSE

			// Acknowledge the challenge response.  If the status is
			// good, the connection will be treated as good by the
			// peripheral
			ackValue = ByteArray(1)
			// ackValue holds this side's own validation of the peripheral's response, not a reply
			// from the peripheral. currentOp is already CHALLENGE_RESPONSE, so the write callback
			// for this ack finishes the connect.
			ackValue[0] = challenge!!.validateResponse()
			writeCharacteristic(READ_ACK, ackValue, 2)
		}
	}

	private fun onCharChangedChallengeRead(characteristic: BluetoothGattCharacteristic) {
		AlLog.i("Instance of challenge operation")
		val mChar = characteristic.uuid
		if (mChar == gattLookup.getUUID(READ_LENGTH)) {
			challenge!!.setReceiveLength(characteristic.value)
		} else if (mChar == gattLookup.getUUID(READ_DATA)) {
			challenge!!.appendReceiveData(characteristic.value)
		} else if (mChar == gattLookup.getUUID(READ_CRC)) {
			challenge!!.setReceiveCRC(characteristic.value)

			// Acknowledge that we got it all...
			ackValue = ByteArray(1)
			ackValue[0] = challenge!!.validateReceive()
			// The op must become CHALLENGE_WRITE before the ack is written. The TxACKNAK write
			// callback is routed by currentOp, and in that state it starts sending this side's
			// challenge.
			currentOp = BleOperations.CHALLENGE_WRITE
			writeCharacteristic(READ_ACK, ackValue, 2)
		} else {
			AlLog.d(
				"UUID = %s; Value = %s",
				characteristic.uuid,
				HexConverter.bytesToString(characteristic.value),
			)
		}
	}

	private fun onCharChangedReadData(characteristic: BluetoothGattCharacteristic) {
		// What do we have?
		val mChar = characteristic.uuid
		if (mChar == gattLookup.getUUID(READ_LENGTH)) {
			read!!.setReceiveLength(
				characteristic.value,
			)
		} else if (mChar == gattLookup.getUUID(READ_DATA)) {
			read!!.addReceiveData(characteristic.value)
		} else if (mChar == gattLookup.getUUID(READ_CRC)) {
			read!!.setReceiveCRC(characteristic.value)

			// Acknowledge that we got it all...
			ackValue = ByteArray(1)
			ackValue[0] = read!!.validate()
			AlLog.d("Read Data with Ack = %s", HexConverter.bytesToString(ackValue))
			writeCharacteristic(READ_ACK, ackValue, 2)
		} else if (characteristic.uuid == gattLookup!!.getUUID(IP_CONFIG)) {
			val messageBytes = processCharacteristic(characteristic)!!
			val messageByte = messageBytes[0]
			AlLog.d(
				"Message Byte = %d",
				messageByte,
			)
			if (messageByte == AUDIT_ERROR_TAG.toByte()) {
				// TLV layout is tag, length, value. The size check guarantees the value byte at
				// index 2 exists. A value of 0x0B reports a successful delete and 0x0C a failed
				// one.
				if (messageBytes.size >= TLV_TOTAL_LENGTH && messageBytes[TLV_VALUE_POSITION] == AUDIT_DEL_SUCCESS_ACK) {
					// Stop the timeout check..
					peripheralHandler.removeCallbacks(readTimeoutRunnable)
					auditsDeleteAckSubject!!.onNext(true)
				} else if (messageBytes.size >= TLV_TOTAL_LENGTH && messageBytes[TLV_VALUE_POSITION] == AUDIT_DEL_FAILURE_ACK) {
					// Stop the timeout check..
					peripheralHandler.removeCallbacks(readTimeoutRunnable)
					auditsDeleteAckSubject!!.onNext(false)
				} else {
					val errorCode = messageBytes[TLV_VALUE_POSITION].toString().toInt()
					AlLog.e("Audit error (ref code $errorCode)")
					setWaitingAndConnectedState()
					peripheralCallback.dataReceivedFailed(
						currentAction,
						BleException("Audits failed to be retrieved. Please try again. (ref code $errorCode)"),
					)
				}
			}
		} else {
			AlLog.d(
				"UUID = %s; Value = %s",
				characteristic.uuid,
				HexConverter.bytesToString(characteristic.value),
			)
		}
	}

	/**
	 * Handles calling on change of the write ack
	 * @param characteristic Charactistic to be used in the write state process
	 */
	private fun onCharChangedWriteDataWriteAck(characteristic: BluetoothGattCharacteristic) {
		// This is the ack from writing write length and write data for writeState
		val ack = characteristic.getIntValue(
			BluetoothGattCharacteristic.FORMAT_UINT8,
			0,
		)
		when (writeState) {
			WriteState.WRITE_LENGTH -> if (ack == null || ack != 1) {
				AlLog.w("Calling write data WRITE_ACKNACK bad")
				writeDataComplete(false)
			} else {
				AlLog.i("Calling write data WRITE_ACKNACK good")
				if (!write!!.isMultiPackageDataWrite) {
					// This is a single package write which means everything is complete
					writeDataComplete(true)
				}
			}
			WriteState.WRITE_CRC -> if (ack == null || ack != 1) {
				AlLog.w(
					"CRC Write Nack Fail - retry write data with value: %s",
					ack,
				)

				// We failed...  so redo the write data after we setup the previous package.
				write!!.currentWritePackage = write!!.currentWritePackage() - 1
				if (!write!!.setupDataWrite()) {
					AlLog.d("Calling false on write setup")
					writeDataFailure()
					return
				}
				writeDataFailure()
			} else {
				handleCrcWriteAck()
			}
			WriteState.WRITE_DATA -> AlLog.d("DEBUGGABLE STOP IN 'writeState == WRITE_DATA'")
			else -> noAction()
		}
	}

	/**
	 * Method call handles writing a ACK for a CRC write
	 */
	private fun handleCrcWriteAck() {
		AlLog.i("CRC Write Ack Success")

		// we had a successful write zero out the retry count.
		writeDataRetryCount = 0

		// check if this should be stopped
		if (stopDataTransfer) {
			// A pending stop request ends the transfer after the current CRC ack with neither
			// dataSent nor dataSentFailed.
			stopDataTransfer = false
			currentAction = null
			setWaitingAndConnectedState()
		} else if (write!!.isMultiPackageDataWrite && write!!.sendRemainingPackages()) {
			// note: we have work to do if this was a multi-package write.
			// note: use an ack and CRC ack as more flags to do the next send package.
			// Mark that we have gotten an ack
			isCrcAckReceived = true
			writeLengthPackageForNextPacket()
		} else {
			// Single package so... we might be done...
			// or this could be a capture action where we will need to read the result.
			if (stringMatchesAny(
					currentAction, "intents.ble.capture.one",
					"intents.ble.capture.two",
					"intent.ble.bit.initiate",
				)
			) {
				// Subscribe to notifications for the reading of data.
				currentOp = BleOperations.READ_DATA
				read = AlReadData(null)
			} else if (stringMatchesAny(
					currentAction,
					"intents.ble.firmware.write",
					"intents.ble.ap.turnon",
					"intents.ble.ap.turnoff",
				) || peripheralBehavior.isWriteCompleteOnCrcAck
			) {
				// The write data (including CRC) is treated as complete.
				writeDataComplete(true)
			} else if (currentAction == "intents.ble.ap.firmware.write") {
				// AP firmware writes stay open and are followed through IP config progress
				// messages under UPDATE_FIRMWARE_AP.
				currentOp = BleOperations.UPDATE_FIRMWARE_AP
			} else {
				// Any other action keeps WRITE_DATA, so completion must come from an IP config
				// message checked by isWriteOperationComplete.
				noAction()
			}
		}
	}

	/** Called on disconnect of the peripheral.  */
	override fun disconnected() {
		AlLog.d("Disconnected! Current Operation: %s and Action = %s", currentOp, currentAction)
		// The operation at disconnect picks the report. CHALLENGE_READ and CHALLENGE_WRITE fail
		// the connect with different messages. CHALLENGE_RESPONSE asks the callback to refresh the
		// token instead of failing the connect.
		when (currentOp) {
			BleOperations.CHALLENGE_RESPONSE -> {
				AlLog.i("Challenge Data failed, Perform Refresh Token")
				peripheralCallback.refreshToken()
			}
			BleOperations.CHALLENGE_READ -> peripheralCallback.connectFailed(
				device.address,
				BleException("The device is not responding. Please refresh tokens and try again."),
			)
			BleOperations.CHALLENGE_WRITE -> peripheralCallback.connectFailed(
				device.address,
				BleException("The device is not responding. You may need to FDR the device."),
			)
			else -> peripheralCallback.disconnected(device.address, currentAction)
		}
		currentOp = BleOperations.WAITING
		bleState = BlePeripheral.BleState.WAITING_CONNECT
	}

	override fun connectFailed(e: BleException) {
		currentOp = BleOperations.WAITING
		bleState = BlePeripheral.BleState.WAITING_CONNECT
		peripheralCallback.connectFailed(
			device.address,
			BleException("The device is not responding. Please toggle your bluetooth on and off and try again."),
		)
	}

	/**
	 * Get's our custom gatt lookup.
	 * @return  The custom lookup.
	 */
	override fun getGattLookup(): GattLookup {
		return _gattLookup!!
	}

	override fun onMtuChanged(mtu: Int) {
		noAction()
	}

	/** Handles write operation for service discovery.  */
	override fun onServicesDiscovered(status: Int) {
		// We've discovered the services... now try to read the length
		val isStatus = writeIndicationDescriptor(READ_LENGTH, true)
		if (!isStatus) {
			AlLog.e("BluetoothGattCallback.onServicesDiscovered: READ_LENGTH Failed")
		} else {
			bleState = BlePeripheral.BleState.PROCESSING

			// Prepare for the  operation
			currentOp = if (challenge != null) BleOperations.CHALLENGE_READ else BleOperations.SUBSCRIBE_DATA_TRANSFER_CHAR
			readState = ReadState.READ_LENGTH
		}
	}

	override fun onDescriptorWrite(descriptor: BluetoothGattDescriptor, status: Int) {
		AlLog.d(
			"BluetoothGattCallback.onDescriptorWrite: %s; Current Operation = %s; Status = %s",
			descriptor.uuid.toString(),
			currentOp.toString(),
			status,
		)
		when (currentOp) {
			BleOperations.READ_DATA -> {
				descriptorWriteReadData()
			}
			BleOperations.WRITE_DATA -> {
				descriptorWriteWriteData()
			}
			BleOperations.CHALLENGE_READ -> {
				descriptorWriteChallengeRead()
			}
			BleOperations.SUBSCRIBE_DATA_TRANSFER_CHAR -> {
				descriptorWriteDataTransferChar()
			}
			BleOperations.SUBSCR_CHAR -> {
				// After subscribing, 0x01 is written to the characteristic. Its write callback
				// then reports subscribeCharacteristic.
				val status = writeCharacteristic(currentCharacteristic, byteArrayOf(0x01), 2)
				AlLog.i("setting subscribe status(%s): %s", currentCharacteristic, status)
			}
			BleOperations.READ_CREDENTIAL -> {
				val status = writeCharacteristic(BLE_CHARACTERISTIC_READCREDENTIAL, byteArrayOf(0x01))
				AlLog.i("setting read credential status: %s", status)
			}
			BleOperations.UPDATE_DATABASE_FROM_SERVER -> {
				val status = writeCharacteristic(IP_CONFIG, UPDATE_FROM_SERVER_VALUE)
				AlLog.i("setting update database from Server status: %s", status)
			}
			BleOperations.UPDATE_FIRMWARE_FROM_SERVER -> {
				val status = writeCharacteristic(IP_CONFIG, downloadFirmwareFromServerValue)
				AlLog.i("setting download firmware from Server status: %s", status)
			}
			BleOperations.UPDATE_FIRMWARE_AP -> {
				// We are treating this event as GATT layer completion
				noAction()
			}
			BleOperations.FLASH_FIRMWARE -> {
				val status = writeCharacteristic(IP_CONFIG, FLASH_FIRMWARE_VALUE)
				AlLog.i("setting flash firmware status: %s", status)
			}
			BleOperations.RUN_DPS_CALIBRATION -> {
				// Whether the write was submitted completes the operation at once; no notification
				// is awaited.
				val status = writeCharacteristic(CALIBRATE_DPS, dpsValueForAction)
				AlLog.i("setting DPS value status: %s", status)
				// treat this as GATT layer completion...
				writeDataComplete(status)
			}
			BleOperations.INITIATE_BUILT_IN_TEST -> {
				val status =
					writeCharacteristic(IP_CONFIG, initiateBuiltInTestValue)
				AlLog.i("setting initiate built-in test status: %s", status)
			}
			else -> {
				AlLog.i("No operation listed: %s", currentOp)
				peripheralCallback.wroteDescriptorFailed(currentAction ?: "", BleException())
			}
		}
	}

	/** Method to do on descriptor write on data transfer  */
	private fun descriptorWriteDataTransferChar() {
		when (readState) {
			ReadState.READ_LENGTH -> {
				AlLog.d("SUBSCRIBE_DATA_TRANSFER_CHAR, READ_LENGTH")
				readState = ReadState.READ_DATA
				writeNotificationDescriptor(READ_DATA, true)
			}
			ReadState.READ_DATA -> {
				AlLog.d("SUBSCRIBE_DATA_TRANSFER_CHAR, READ_DATA")
				readState = ReadState.READ_CRC
				writeIndicationDescriptor(READ_CRC, true)
			}
			ReadState.READ_CRC -> {
				AlLog.d("SUBSCRIBE_DATA_TRANSFER_CHAR, READ_CRC")
				readState = ReadState.CLEAR
				writeIndicationDescriptor(WRITE_ACK, true)
			}
			ReadState.CLEAR -> {
				AlLog.d("SUBSCRIBE_DATA_TRANSFER_CHAR, CLEAR")
				// All data transfer characteristics are subscribed; we are connected.
				setWaitingAndConnectedState()
				tryConnectingAgain = false
				peripheralCallback.connected(device.address)
			}
		}
	}

	/**
	 * Calls onDescriptor write based on specified message
	 */
	private fun descriptorWriteChallengeRead() {
		// Subscription chain: indication on TxLength, then notification on TxData, then indication
		// on TxCRC, then indication on RxACKNAK. Each descriptor write callback subscribes the
		// next one and advances readState.
		when (readState) {
			ReadState.READ_LENGTH -> {
				AlLog.i("CHALLENGE_READ, READ_LENGTH")
				readState = ReadState.READ_DATA
				writeNotificationDescriptor(READ_DATA, true)
			}
			ReadState.READ_DATA -> {
				AlLog.i("CHALLENGE_READ, READ_DATA")
				readState = ReadState.READ_CRC
				writeIndicationDescriptor(READ_CRC, true)
			}
			ReadState.READ_CRC -> {
				AlLog.i("CHALLENGE_READ, READ_CRC")
				readState = ReadState.CLEAR
				writeIndicationDescriptor(WRITE_ACK, true)
			}
			ReadState.CLEAR -> {
				AlLog.i("CHALLENGE_READ, CLEAR")
				// All four subscriptions are in place and the peripheral sends its challenge next.
				// The timeout is cancelled only by the first write callback in CHALLENGE_WRITE, so
				// the whole challenge read must finish within CHALLENGE_TIMEOUT (15 s).
				peripheralHandler.postDelayed(
					connectChallengeRunnable,
					CHALLENGE_TIMEOUT.toLong(),
				)
			}
			else -> {}
		}
	}

	/**
	 * Called on a descriptor write for a write data command
	 */
	private fun descriptorWriteWriteData() {
		// Write out the length package
		AlLog.d(
			"BluetoothGattCallback.onDescriptorWrite: WRITE_DATA with writeState: %s",
			writeState,
		)
		when (writeState) {
			WriteState.SETUP -> {
				// Time to write out the length character
				writeState = WriteState.WRITE_LENGTH
				val isWriteStatus = writeIndicationDescriptor(WRITE_ACK, true)
				if (!isWriteStatus) {
					AlLog.e(
						CALLING_FALSE,
					)
					writeDataFailure()
				}
			}
			WriteState.WRITE_LENGTH -> {
				AlLog.i("WRITE_LENGTH")
				val status = writeCharacteristic(
					WRITE_LENGTH,
					write!!.getSendLengthPackage(),
					2,
				)
				if (!status) {
					AlLog.e("BluetoothGattCallback.onDescriptorWrite: Failed write length package on write data")
					writeDataFailure()
				}
			}
			WriteState.WRITE_DATA,
			WriteState.WRITE_CRC,
			-> noAction()
			else -> {
			}
		}
	}

	/** method calls the write descriptor for read data  */
	private fun descriptorWriteReadData() {
		when (readState) {
			ReadState.READ_LENGTH -> {
				AlLog.i("READ_LENGTH")
				readState = ReadState.READ_DATA
				writeNotificationDescriptor(READ_DATA, true)
			}
			ReadState.READ_DATA -> {
				AlLog.i("READ_DATA")
				readState = ReadState.READ_CRC
				writeIndicationDescriptor(READ_CRC, true)
			}
			ReadState.READ_CRC -> {
				readState = ReadState.CLEAR
				// currentWriteValue must be a decimal integer string; null or non-numeric text
				// throws. BigInteger.toByteArray gives the minimal big-endian two's complement
				// form, for example "6" gives 06, "200" gives 00 C8 and "300" gives 01 2C.
				val status = writeCharacteristic(
					currentCharacteristic, BigInteger.valueOf(
						currentWriteValue!!.toInt().toLong(),
					).toByteArray(),
				)
				AlLog.d("Calling write on current char with status: %s", status)
			}
			else -> {
				AlLog.d("unhandled read state")
			}
		}
	}

	/**
	 * Subscribe to Ip configuration outcomes..
	 * @return true if able to submit write descriptor false otherwise.
	 */
	private fun subscribeIpConfig(): Boolean {
		AlLog.d("subscribeIpConfig")
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			return false
		}
		currentCharacteristic = IP_CONFIG
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.SUBSCR_CHAR
		return writeIndicationDescriptor(currentCharacteristic, true)
	}

	override fun registerAuditsReadAck(readAckSub: PublishSubject<Boolean>?) {
		auditsReadAckSubject = readAckSub
	}

	override fun setIsAuditsBeingFetched(beingFetched: Boolean) {
		this.isAuditsBeingFetched = beingFetched
	}

	override fun subscribeToAuditDeleteAck(auditsDelAckSub: PublishSubject<Boolean>?) {
		auditsDeleteAckSubject = auditsDelAckSub
		// Subscribes to IP config so the audit-delete TLV replies arrive. The result of the
		// subscribe request is not returned.
		subscribeIpConfig()
	}

	override fun unsubscribeToAuditsDeleteAck() {
		AlLog.d("unsubscribe: Characteristic = %s", IP_CONFIG)
		val service: BluetoothGattService?
		if (gatt == null) {
			return
		}

		// A missing connection, service or characteristic ends here without any callback.
		service = gatt.getService(gattLookup!!.getServiceUUID(IP_CONFIG))
		if (service != null) {
			val chara = service.getCharacteristic(gattLookup!!.getUUID(IP_CONFIG))
			if (chara != null) {
				setWaitingAndConnectedState()
				// Unsubscribing the characteristic
				if (gatt.setCharacteristicNotification(chara, false) && writeNotificationDescriptor(
						IP_CONFIG,
						false,
					)
				) {
					peripheralCallback.unsubscribeCharacteristic(IP_CONFIG)
				} else {
					peripheralCallback.unsubscribeCharacteristicFailed(
						currentCharacteristic,
						BleException(),
					)
				}
			}
		}
	}

	override fun deleteAudits() {
		// readData refuses unless GATT_CONNECTED, so the state is forced first. Any operation
		// still marked as running is dropped.
		setWaitingAndConnectedState()
		readData("intent.ble.audit.delete", "6")
	}

	/**
	 * Requests the peripheral to read data.
	 * @param action        The action that initiated the request.
	 * @param value         The value written to the config characteristic.
	 * @return              True if able to start the read, false otherwise.
	 */
	override fun readData(action: String, value: String?): Boolean {
		AlLog.d("readData: Action = %s", action)
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.d(
				"Calling bad connection status (not GATT_CONNECTED) with state = %s and Operation = %s",
				bleState,
				currentOp,
			)
			peripheralHandler.removeCallbacks(readTimeoutRunnable)
			peripheralCallback.dataReceivedFailed(
				action,
				BleException(),
			)
			return false
		}
		// An empty action is refused without calling dataReceivedFailed, unlike the disconnected
		// case above.
		if (action.isEmpty()) {
			AlLog.d("Calling on empty action")
			return false
		}
		currentAction = action

		// Create an object that we will use to perform this work in.
		read = AlReadData(challenge?.encryptKey)
		currentCharacteristic = BLE_CHARACTERISTIC_GETCONFIG
		currentWriteValue = value
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.READ_DATA
		readState = ReadState.READ_LENGTH
		return writeIndicationDescriptor(READ_LENGTH, true)
	}

	/**
	 * Requests the peripheral to write the given data in the byte array.
	 * @param action        The action that initiated the request.
	 * @param data          The byte array of data to send to the peripheral.
	 * @return              True if able to start the write, false otherwise.
	 */
	override fun writeData(
		action: String?,
		data: ByteArray?,
		format: AlWriteDataFormat,
	): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			peripheralCallback.dataSentFailed(
				currentAction,
				BleException("Failed to write data, please try again later."),
			)
			return false
		}
		if (data == null) {
			AlLog.w("data is null on data write")
			return false
		}
		currentAction = action

		// Create an object that we will use to perform this work in.
		write = AlWriteData(data, format, challenge?.encryptKey)
		return setWriteDataState()
	}

	/**
	 * Requests the peripheral to write the data in the given file.
	 * @param action        The action that initiated the request.
	 * @param fileUri       The Uri of the file we are working with which is to contain the data.
	 * @return              True if able to start the write, false otherwise.
	 */
	override fun writeData(
		action: String?,
		fileUri: URI?,
		format: AlWriteDataFormat,
	): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			peripheralCallback.dataSentFailed(currentAction, BleException())
			return false
		}
		currentAction = action

		// Create an object that we will use to perform this work in.
		try {
			AlLog.d("writeData: Filename = %s", fileUri)
			write = AlWriteData(fileUri, format, challenge?.encryptKey)
		} catch (e: IOException) {
			AlLog.e(e)
			return false
		}
		return setWriteDataState()
	}

	/**
	 * Helper method call that will write information to the correct ble current operations and
	 * based on current action perform a subscribe to IP config ack or write ack for write data
	 * state use
	 * @return true if able to perform request false otherwise.
	 */
	private fun setWriteDataState(): Boolean {
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.WRITE_DATA

		// setting initial write state.
		return if (currentAction == "intents.ble.ap.firmware.write" || peripheralBehavior.shouldSubscribeToWriteData) {
			writeState = WriteState.SETUP
			if (!writeIndicationDescriptor(IP_CONFIG, true)) {
				AlLog.e(SUBSCRIBING_WRITE_FAILED)
				return false
			}
			true
		} else {
			// This is a simple write which begins with the length package.
			writeState = WriteState.WRITE_LENGTH
			val isWriteStatus = writeIndicationDescriptor(WRITE_ACK, true)
			if (!isWriteStatus) {
				AlLog.w(CALLING_FALSE)
				return false
			}
			true
		}
	}

	override fun updateDatabaseFromServer(action: String): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			return false
		}
		if (action.isEmpty()) {
			AlLog.w(CALLING_ON_EMPTY_ACTION)
			return false
		}
		currentAction = action
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.UPDATE_DATABASE_FROM_SERVER
		if (!writeIndicationDescriptor(IP_CONFIG, true)) {
			AlLog.w(SUBSCRIBING_READ_FAILED)
			return false
		}
		return true
	}

	override fun runDpsCalibration(): Boolean {
		return runDpsOperation("intent.ble.dps.calibrate")
	}

	override fun turnOnDpsAudits(): Boolean {
		return runDpsOperation("intent.ble.dps.audits.enable")
	}

	override fun turnOffDpsAudits(): Boolean {
		return runDpsOperation("intent.ble.dps.audits.disable")
	}

	private fun runDpsOperation(action: String): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			return false
		}
		currentAction = action
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.RUN_DPS_CALIBRATION
		if (!writeIndicationDescriptor(CALIBRATE_DPS, true)) {
			AlLog.w(SUBSCRIBING_READ_FAILED)
			return false
		}
		return true
	}

	/**
	 * All three DPS actions run under RUN_DPS_CALIBRATION. The byte written is chosen from
	 * currentAction, with calibration as the default.
	 */
	private val dpsValueForAction: ByteArray
		private get() = when (currentAction) {
			"intent.ble.dps.audits.enable" -> turnOnDpsAuditsValue
			"intent.ble.dps.audits.disable" -> turnOffDpsAuditsValue
			else -> runDpsCalibrationValue
		}

	override fun executeBuiltInTest(): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			return false
		}
		currentAction = "intent.ble.bit.initiate"
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.INITIATE_BUILT_IN_TEST
		if (!writeIndicationDescriptor(IP_CONFIG, true)) {
			AlLog.w(SUBSCRIBING_READ_FAILED)
			return false
		}
		return true
	}

	override fun downloadFirmwareFromServer(action: String, value: Byte?): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			return false
		}
		if (action.isEmpty()) {
			AlLog.w(CALLING_ON_EMPTY_ACTION)
			return false
		}
		// A null value falls back to 0x03, the same value the field starts with.
		downloadFirmwareFromServerValue = if (value == null) {
			byteArrayOf(0x03)
		} else {
			byteArrayOf(value)
		}
		currentAction = action
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.UPDATE_FIRMWARE_FROM_SERVER
		if (!writeIndicationDescriptor(IP_CONFIG, true)) {
			AlLog.w(SUBSCRIBING_READ_FAILED)
			return false
		}
		return true
	}

	override fun flashFirmware(): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			return false
		}
		currentAction = "intents.ble.firmware.flash"
		bleState = BlePeripheral.BleState.PROCESSING
		currentOp = BleOperations.FLASH_FIRMWARE
		if (!writeIndicationDescriptor(IP_CONFIG, true)) {
			AlLog.w(SUBSCRIBING_READ_FAILED)
			return false
		}
		return true
	}

	override fun readAudits(action: String?, noDelete: Boolean): Boolean {
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			return false
		}
		val read = getCharacteristic(BLE_CHARACTERISTIC_GETCONFIG)
		if (read != null) {
			currentAction = action
			bleState = BlePeripheral.BleState.PROCESSING
			currentOp = if (noDelete) BleOperations.READ_AUDIT_NO_DELETE else BleOperations.READ_AUDIT
			// The result arrives in onCharacteristicRead, where READ_AUDIT and
			// READ_AUDIT_NO_DELETE route it to readAuditLogic.
			return gatt.readCharacteristic(read)
		}
		return false
	}

	/**
	 * handle what package to write for multi-package data writes
	 */
	private fun writeLengthPackageForNextPacket() {
		// Both flags must be set: one by the write callback for RxCRC and one by the RxACKNAK ack
		// for that CRC. Either may come first. Whichever arrives second sends the next package;
		// the first one only arms the write timeout below.
		if (isCrcAckReceived && isCrcWriteComplete) {
			if (write!!.isMultiPackageDataWrite && write!!.sendRemainingPackages()) {
				if (!write!!.setupDataWrite()) {
					AlLog.w("Calling false on write setup")
				}
				// Only firmware writes report per-package progress, as the current and total
				// package counts.
				if ("intents.ble.firmware.write" == currentAction) {
					peripheralCallback.firmwareBLEUpdateProgress(
						currentAction, write!!.currentWritePackage(),
						write!!.totalWritePackages(),
					)
				}

				// Prepare for the next package and send if off.
				bleState = BlePeripheral.BleState.PROCESSING
				currentOp = BleOperations.WRITE_DATA
				writeState = WriteState.WRITE_LENGTH

				try {
					Thread.sleep(20)
				} catch (e: Exception) {
					AlLog.e("Failed to get some rest.")
				}
				val status =
					writeCharacteristic(WRITE_LENGTH, write!!.getSendLengthPackage(), 2)
				if (!status) {
					AlLog.w("BluetoothGattCallback.onCharacteristicChanged: Failed write length package on write data")
					writeDataFailure()
				}
				return
			}
		}
		// Reached when only one of the two CRC events has arrived, or when nothing is left to
		// send. onCharacteristicChanged cancels this runnable on any notification, so if none
		// arrives within WRITE_TIMEOUT (20 s) the write is restarted through writeDataFailure.
		peripheralHandler.postDelayed(writeDataFailureRunnable, WRITE_TIMEOUT.toLong())
	}

	private fun readAuditLogic(
		characteristic: BluetoothGattCharacteristic,
		deleteOnRead: Boolean,
	) {
		var noAuditsLeft = false
		val messageBytes = processCharacteristic(characteristic)!!
		AlLog.d("read audits/database info: %s", HexConverter.bytesToString(messageBytes))
		// A response shorter than 12 bytes is dropped with no callback, and bleState stays
		// PROCESSING. Example: bytes 8 to 11 of 2C 01 00 00 give auditCount 300.
		if (messageBytes.size >= 12) {
			// The audit count is stored as a little endian integer in bytes 8 to 11.
			val counter = messageBytes.copyOfRange(
				8,
				12,
			)
			auditCount = byteArrayToInteger(counter)
			// A count of zero, or of one when auditCountOfOneIsEmpty is set, is reported as an
			// empty audit list without a second read.
			if (counter.contentEquals(AUDIT_COUNT_ZERO_BYTES) ||
				peripheralBehavior.auditCountOfOneIsEmpty &&
				counter.contentEquals(AUDIT_COUNT_ONE_BYTES)
			) {
				noAuditsLeft = true
			}
			// Must come before readData, which refuses to start unless bleState is GATT_CONNECTED.
			setWaitingAndConnectedState()
			if (noAuditsLeft) {
				peripheralCallback.dataReceived(currentAction, ByteArray(0))
			} else {
				// "2" is sent when deleteOnRead is set and "5" otherwise. The value is written to
				// GetConfig once the read subscriptions are in place.
				readData("intents.ble.audits.read", if (deleteOnRead) "2" else "5")
			}
		}
	}

	/**
	 * Processes the given Bluetooth GATT characteristic.
	 * @param characteristic        The Bluetooth GATT characteristic to process
	 * @return                      The processed byte array.
	 */
	private fun processCharacteristic(characteristic: BluetoothGattCharacteristic): ByteArray? {
		// The decrypted bytes replace characteristic.value, so each notification must pass through
		// here only once. challenge must be set when the characteristic belongs to the General or
		// GatewayGeneral service.
		return if (characteristic.service.uuid.toString() == gattLookup.getServiceUUID(
				GENERAL_SERVICE,
			).toString()
			|| characteristic.service.uuid.toString() == gattLookup.getServiceUUID(GATEWAY_GENERAL_SERVICE).toString()
		) {
			characteristic.value = AlGeneralServiceData(
				challenge!!.encryptKey,
				securityVersion,
			).readData(characteristic.value)
			characteristic.value
		} else {
			characteristic.value
		}
	}

	/** @return A byte array used to set the current RTC time.
	 */
	private fun currentRtcTime(): ByteArray {
		// yyyMMddHH:mm is the time format that the peripheral expects.
		val dateFormat = SimpleDateFormat("yyyMMddHH:mm")
		val rightNow = Calendar.getInstance()
		// Uses the device's default time zone and locale. With a four-digit year the payload is 13
		// ASCII bytes: year, month, day, hour, ':', minute.
		val formatted = dateFormat.format(rightNow.time)
		AlLog.d("Set RTC Time: %s", formatted)
		return formatted.toByteArray(Charsets.UTF_8)
	}

	/**
	 * Updates the time on the peripheral.
	 * @return          TRUE if we were able to submit the request. FALSE otherwise.
	 */
	private fun updateTime(): Boolean {
		// Requires GATT_CONNECTED, which onCharWriteChallengeResponse sets just before calling
		// this.
		if (bleState != BlePeripheral.BleState.GATT_CONNECTED) {
			AlLog.w(CALLING_BAD_CONNECTION)
			return false
		}
		bleState = BlePeripheral.BleState.PROCESSING

		// Try to write out the time.
		val isWriteStatus = writeCharacteristic(
			RTC_TIME,
			currentRtcTime(),
		)

		if (!isWriteStatus) {
			AlLog.d("Update Time")
			return false
		}
		return true
	}

	/**
	 * Writes the characteristic, encrypting the data when it belongs to the general service.
	 */
	private fun writeCharacteristic(charactString: String, data: ByteArray): Boolean {
		var data: ByteArray? = data
		val service = gatt.getService(gattLookup.getServiceUUID(charactString))
		// Only the General service is encrypted on write, while reads decrypt GatewayGeneral as
		// well. The service for charactString must exist on the connection, or the uuid access
		// throws.
		if (service.uuid.toString() == gattLookup.getServiceUUID(GENERAL_SERVICE).toString()) {
			data = AlGeneralServiceData(
				challenge!!.encryptKey,
				securityVersion,
			).writeData(data)
		}
		return writeCharacteristic(charactString, data, 2)
	}

	open class AlGattLookup : GattLookup() {
		companion object {
			/** Specifies the instance of the look up we are using in this peripheral  */
			private var gattLookup: GattLookup? = null

			/**
			 * Gets the shared lookup, loading it from the gatt profile on first use.
			 * @param context The context of the application.
			 */
			fun getInstance(context: Context): GattLookup {
				// Loaded once from the raw gatt_profile resource and shared by every peripheral
				// that does not pass its own lookup.
				if (gattLookup == null) {
					val stream = context.resources.openRawResource(
						R.raw.gatt_profile,
					)
					gattLookup = AlGattLookup()
					gattLookup!!.init(stream)
				}
				return gattLookup!!
			}
		}
	}

	/**
	 * Enum for keeping track of our operation's that we do on BLE devices
	 */
	enum class BleOperations {
		WAITING, CHALLENGE_READ, CHALLENGE_WRITE, CHALLENGE_RESPONSE, CONNECT_UPDATE_TIME, UPDATE_DATABASE_FROM_SERVER, FLASH_FIRMWARE, UPDATE_FIRMWARE_FROM_SERVER, UPDATE_FIRMWARE_AP, READ_AUDIT, READ_AUDIT_NO_DELETE, RUN_DPS_CALIBRATION, READ_DATA, WRITE_DATA, WRITE_CHAR, SUBSCR_CHAR, READ_CREDENTIAL, SET_CONNECTION_PARAMETER, SUBSCRIBE_DATA_TRANSFER_CHAR, INITIATE_BUILT_IN_TEST
	}

	private val readTimeoutRunnable: Runnable = Runnable {
		peripheralCallback.dataReceivedFailed(currentAction, BleException())
		// disconnect the device.
		disconnect(false)
	}
	private val writeDataFailureRunnable: Runnable = Runnable { writeDataFailure() }
	private val writeDataCompleteRunnable: Runnable = Runnable { writeDataComplete(true) }
	/**
	 * Clears tryConnectingAgain, schedules the retry-or-disconnect runnable and drops the link.
	 * disconnected() then reports which challenge stage stalled, based on currentOp.
	 */
	private val connectChallengeRunnable: Runnable = Runnable {
		tryConnectingAgain = false
		peripheralHandler.postDelayed(
			retryBleConnectionOrDisconnectRunnable,
			reconnectTimeout.toLong(),
		)
		if (gatt != null) {
			gatt.disconnect()
		}
	}

	companion object {
		// Limit the number of retries before
		// considering the sequence of write data a failure.
		private const val WRITE_DATA_MAX_RETRIES = 3

		// ASCII value for 0.
		private const val ASCII_ZERO: Byte = 48
		private const val AUDIT_DEL_SUCCESS_ACK: Byte = 11
		private const val AUDIT_DEL_FAILURE_ACK: Byte = 12

		// Zero array for the number of bytes in an integer
		private val AUDIT_COUNT_ZERO_BYTES = ByteArray(4)

		// An audit count of one, little endian.
		private val AUDIT_COUNT_ONE_BYTES = byteArrayOf(0x01, 0x00, 0x00, 0x00)

		// TLV response format.
		private const val AUDIT_ERROR_TAG = 7
		/**
		 * TLV layout: tag at index 0, length at 1, value at 2. TLV_TOTAL_LENGTH is the smallest
		 * message that holds a value byte.
		 */
		private const val TLV_VALUE_POSITION = 2
		private const val TLV_TOTAL_LENGTH = 3

		// constants used setting config manager constants
		private const val IP_CONFIG = "IPAddress"

		// constants used for peripheral
		private const val GENERAL_SERVICE = "General"
		private const val GATEWAY_GENERAL_SERVICE = "GatewayGeneral"
		/**
		 * Timeouts are in milliseconds, as passed to postDelayed.
		 */
		private const val READ_TIMEOUT = 60000
		private const val WRITE_TIMEOUT = 20000
		private const val CHALLENGE_TIMEOUT = 15000

		// Characteristic to make a time update.
		private const val RTC_TIME = "Time"
		private const val READ_ACK = "TxACKNAK"
		private const val READ_LENGTH = "TxLength"
		private const val READ_DATA = "TxData"
		private const val READ_CRC = "TxCRC"
		private const val WRITE_ACK = "RxACKNAK"
		private const val WRITE_LENGTH = "RxLength"
		protected val UPDATE_FROM_SERVER_VALUE = byteArrayOf(0x01)
		protected val FLASH_FIRMWARE_VALUE = byteArrayOf(0x04)

		// special characteristic to work with peripherals
		private const val CALIBRATE_DPS = "CalibrateDPS"
		private const val WRITE_DATA = "RxData"
		private const val WRITE_CRC = "RxCRC"
		private const val BLE_CHARACTERISTIC_READCREDENTIAL = "ReadCredential"
		private const val BLE_CHARACTERISTIC_GETCONFIG = "GetConfig"

		// global messages for exceptions
		private const val CALLING_BAD_CONNECTION =
			"Calling bad connection status (not GATT_CONNECTED)"
		private const val CALLING_ON_EMPTY_ACTION = "Calling on empty action"
		private const val CALLING_FALSE = "Calling false on write ack for write data"
		private const val WRITE_FAILED_ERROR = "Write failed to call properly on 1st Write Data"
		private const val SUBSCRIBING_WRITE_FAILED = "Subscribe write data parsing response failed"
		private const val SUBSCRIBING_READ_FAILED =
			"Subscribe Read Length for capture first bad"

		// The starting states for peripherals.
		private var pReadState = ReadState.READ_LENGTH

		/**
		 * Read and write states live in the companion object, so every AlBlePeripheral instance
		 * shares one read state and one write state; a step taken on one peripheral moves the
		 * state every other instance sees.
		 */
		@JvmStatic
		protected var readState: ReadState
			get() = pReadState
			set(value) {
				pReadState = value
			}

		private var pWriteState = WriteState.WRITE_LENGTH

		@JvmStatic
		protected var writeState: WriteState
			get() = pWriteState
			set(value) {
				pWriteState = value
			}

		/**
		 * Conversion of a byte array to an int
		 * @param array         The byte array to convert into an int
		 * @return              The converted byte array value
		 */
		fun byteArrayToInteger(array: ByteArray?): Int {
			// Little-endian. A non-null array needs at least four bytes, and only the first four
			// are read. Example: 05 01 00 00 gives 261. A null array gives 0.
			var intValue = 0
			if (array != null) {
				intValue = ByteBuffer.wrap(array)
					.order(ByteOrder.LITTLE_ENDIAN).int
			}
			return intValue
		}

		/**
		 * Case-insensitive. A null primaryString never matches, and an empty list of candidates
		 * gives false.
		 */
		fun stringMatchesAny(primaryString: String?, vararg stringToMatch: String): Boolean {
			var stringsMatch = false
			for (comparative in stringToMatch) {
				if (primaryString.equals(comparative, ignoreCase = true)) {
					stringsMatch = true
					break
				}
			}
			return stringsMatch
		}

		fun isWriteOperationComplete(
			operation: String?,
			messageByte: Int,
			percentage: Int,
		): Boolean {
			// Only a database write counts as finished here. It needs percentage 100 and message
			// byte 0x0B or 0x0C (the AUDIT_DEL_SUCCESS_ACK and AUDIT_DEL_FAILURE_ACK values).
			return operation == "intent.ble.database.write" && percentage == 100 && (messageByte == AUDIT_DEL_FAILURE_ACK.toInt() || messageByte == AUDIT_DEL_SUCCESS_ACK.toInt())
		}
	}

	/**
	 * Value written to start the built-in test.
	 */
	private val initiateBuiltInTestValue = byteArrayOf(0x05)

	/**
	 * Value written to download firmware from the server.
	 */
	private var downloadFirmwareFromServerValue = byteArrayOf(0x03)
	private val runDpsCalibrationValue = byteArrayOf(1)
	private val turnOnDpsAuditsValue = byteArrayOf(2)
	private val turnOffDpsAuditsValue = byteArrayOf(3)
	private var isAuditsBeingFetched = false

	/**
	 * The ACK Value of a TLV message which is stored in an array
	 */
	internal var ackValue = ByteArray(0)

	/**
	 * Variable to track the current characteristic that we are operating on.
	 */
	private var currentCharacteristic = ""

	// PeripheralBehavior to be used for tracking peripheral behavior
	internal lateinit var peripheralBehavior: AlPeripheralBehavior

	/**
	 * Retries the write data, or reports the failure once the max retries are reached.
	 */
	private fun writeDataFailure() {
		AlLog.e("writeDataFailure retry #%d of %d ", writeDataRetryCount, WRITE_DATA_MAX_RETRIES)

		// Keep trying to write out the data and fail after max retries possible.
		if (writeDataRetryCount < WRITE_DATA_MAX_RETRIES) {
			val previousCount = writeDataRetryCount
			writeDataRetryCount = previousCount + 1

			// setup to write the same data.
			bleState = BlePeripheral.BleState.PROCESSING
			currentOp = BleOperations.WRITE_DATA
			writeState = WriteState.WRITE_LENGTH
			val isWriteStatus = writeIndicationDescriptor(WRITE_ACK, true)
			if (!isWriteStatus) {
				AlLog.d(CALLING_FALSE)
			}
		} else {
			writeDataRetryCount = 0
			writeDataComplete(false)
		}
	}

	/**
	 * Feedback update for status of write to complete back to callback.
	 */
	private fun writeDataComplete(status: Boolean) {
		val statusText = if (status) "SUCCESS" else "FAIL"
		AlLog.i("%s.writeDataComplete with %s", currentAction, statusText)
		setWaitingAndConnectedState()
		// currentAction is cleared before the callback, so a second completion for the same write
		// reports nothing. With no action set, only the state is reset.
		if (currentAction != null) {
			val localAction = currentAction
			currentAction = null
			if (status) {
				peripheralCallback.dataSent(localAction)
			} else {
				peripheralCallback.dataSentFailed(
					localAction,
					BleException("Failed to write data, please try again later."),
				)
			}
		}
	}

	/**
	 * Reads up to three ASCII digits starting at index 2, the TLV value, with missing positions
	 * padded with '0'. Example: 0x0B, 0x03, '0', '4', '2' gives "042", which parses to 42. value
	 * must not be null and must hold at least two bytes, or the copy throws.
	 */
	private fun getPercentage(value: ByteArray?): String {
		val percentageArray = ByteArray(3)
		for (i in 0..2) {
			percentageArray[i] = ASCII_ZERO
		}
		// Copy the bytes from value over to the percent array.
		value!!.copyInto(
			percentageArray,
			0,
			TLV_VALUE_POSITION,
			Math.min(
				TLV_VALUE_POSITION + percentageArray.size,
				value.size,
			),
		)
		// Translate each byte to its string value.
		val formatBytes = StringBuilder()
		for (b in percentageArray) {
			// Each byte minus ASCII '0' becomes one number, so '1', '0', '0' becomes "100".
			formatBytes.append((b - ASCII_ZERO).toString())
		}
		// Return that string value.
		return formatBytes.toString()
	}

	/**
	 * Enum for keeping track of our read data.
	 */
	enum class ReadState {
		READ_LENGTH, READ_DATA, READ_CRC, CLEAR
	}

	/**
	 * Enum for keeping track of our write data.
	 */
	enum class WriteState {
		SETUP, WRITE_LENGTH, WRITE_DATA, WRITE_CRC
	}

	private fun noAction() {
		AlLog.d("no action to take")
	}
}
