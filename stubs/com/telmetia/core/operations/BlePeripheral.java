// Stand-in for the vendor's BLE core library (com.telmetia.core): a GATT peripheral that connects
// through android.bluetooth (an attempt that does not connect in time counts as failed), discovers
// the services and hands the GATT callbacks to its subclass.
package com.telmetia.core.operations;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telmetia.core.exception.BleException;
import com.telmetia.core.operations.gatt.GattLookup;

import java.util.UUID;

public abstract class BlePeripheral {

    public enum BleState { INITIAL, WAITING_CONNECT, GATT_CONNECTED, PROCESSING }

    /** Client characteristic configuration descriptor. */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final BluetoothDevice device;
    protected final Context context;
    protected BluetoothGatt gatt;
    protected BleState bleState = BleState.INITIAL;
    protected String currentAction;
    protected final Handler peripheralHandler = new Handler(Looper.getMainLooper());
    protected int retryAttempts = 3;
    protected int reconnectTimeout = 1000;
    /** Milliseconds an attempt may take to connect: a device out of range never answers. */
    protected int connectTimeout = 10000;
    protected boolean tryConnectingAgain;
    /** Set to ask a running data transfer to stop at its next step. */
    protected boolean stopDataTransfer;
    private final boolean autoConnect;
    private int attemptsLeft;

    /** Retries the connection while attempts are left, else gives up and disconnects. */
    protected final Runnable retryBleConnectionOrDisconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (attemptsLeft > 0 && bleState != BleState.GATT_CONNECTED) {
                attemptsLeft--;
                openGatt();
            } else if (bleState != BleState.GATT_CONNECTED && bleState != BleState.PROCESSING) {
                disconnect(false);
                connectFailed(new BleException("Could not connect to " + device.getAddress()));
            }
        }
    };

    /** Ends an attempt that has not connected in time, then goes on as after a failed one. */
    private final Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (bleState == BleState.WAITING_CONNECT) {
                if (gatt != null) {
                    gatt.close();
                    gatt = null;
                }
                retryBleConnectionOrDisconnectRunnable.run();
            }
        }
    };

    protected BlePeripheral(BluetoothDevice device, Context context, boolean autoConnect) {
        this.device = device;
        this.context = context;
        this.autoConnect = autoConnect;
    }

    public String getUUID() {
        return device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isConnected() {
        return gatt != null && (bleState == BleState.GATT_CONNECTED || bleState == BleState.PROCESSING);
    }

    public void setCurrentAction(String action) {
        this.currentAction = action;
    }

    public String getCurrentAction() {
        return currentAction;
    }

    /** Connects, trying again up to [attempts] times after a failed attempt. */
    public void connect(int attempts) {
        attemptsLeft = attempts;
        tryConnectingAgain = true;
        bleState = BleState.WAITING_CONNECT;
        openGatt();
    }

    private void openGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        gatt = device.connectGatt(context, autoConnect, callback);
        if (gatt == null) {
            connectFailed(new BleException("Bluetooth is not available"));
        } else {
            peripheralHandler.removeCallbacks(connectTimeoutRunnable);
            peripheralHandler.postDelayed(connectTimeoutRunnable, connectTimeout);
        }
    }

    /** Drops the link; with [disconnectAutomatically] no disconnected() report is expected. */
    public void disconnect(boolean disconnectAutomatically) {
        tryConnectingAgain = false;
        peripheralHandler.removeCallbacks(retryBleConnectionOrDisconnectRunnable);
        peripheralHandler.removeCallbacks(connectTimeoutRunnable);
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /** Writes [data] to the named characteristic with the given write type. */
    protected boolean writeCharacteristic(String name, byte[] data, int writeType) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(name);
        if (characteristic == null || data == null) return false;
        characteristic.setWriteType(writeType);
        characteristic.setValue(data);
        return gatt.writeCharacteristic(characteristic);
    }

    /** Turns indications of the named characteristic on or off. */
    protected boolean writeIndicationDescriptor(String name, boolean enable) {
        return writeConfigDescriptor(name, enable, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    }

    /** Turns notifications of the named characteristic on or off. */
    protected boolean writeNotificationDescriptor(String name, boolean enable) {
        return writeConfigDescriptor(name, enable, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    private boolean writeConfigDescriptor(String name, boolean enable, byte[] enableValue) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(name);
        if (characteristic == null) return false;
        if (!gatt.setCharacteristicNotification(characteristic, enable)) return false;
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        if (descriptor == null) return false;
        descriptor.setValue(enable ? enableValue : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    protected BluetoothGattCharacteristic getCharacteristic(String name) {
        if (gatt == null) return null;
        GattLookup lookup = getGattLookup();
        UUID serviceUuid = lookup.getServiceUUID(name);
        UUID uuid = lookup.getUUID(name);
        if (serviceUuid == null || uuid == null) return null;
        BluetoothGattService service = gatt.getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    public abstract GattLookup getGattLookup();

    public abstract void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

    public abstract void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

    public abstract void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    public abstract void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status);

    public abstract void onServicesDiscovered(int status);

    public abstract void onMtuChanged(int mtu);

    public abstract void disconnected();

    public abstract void connectFailed(BleException e);

    public abstract void setWaitingAndConnectedState();

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            peripheralHandler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    peripheralHandler.removeCallbacks(connectTimeoutRunnable);
                    bleState = BleState.GATT_CONNECTED;
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    g.close();
                    if (gatt == g) gatt = null;
                    if (tryConnectingAgain && bleState == BleState.WAITING_CONNECT) {
                        peripheralHandler.postDelayed(retryBleConnectionOrDisconnectRunnable, reconnectTimeout);
                    } else {
                        disconnected();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            peripheralHandler.post(() -> BlePeripheral.this.onServicesDiscovered(status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            peripheralHandler.post(() -> BlePeripheral.this.onCharacteristicWrite(c, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            peripheralHandler.post(() -> BlePeripheral.this.onCharacteristicRead(c, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            peripheralHandler.post(() -> BlePeripheral.this.onCharacteristicChanged(c));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            peripheralHandler.post(() -> BlePeripheral.this.onDescriptorWrite(d, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            peripheralHandler.post(() -> BlePeripheral.this.onMtuChanged(mtu));
        }
    };
}
