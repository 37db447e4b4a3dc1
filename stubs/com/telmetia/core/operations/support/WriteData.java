// Stand-in for the vendor's BLE core library (com.telmetia.core): data written to a BLE
// characteristic in blocks of getBlockSize() bytes, each sent as 20-byte packets.
package com.telmetia.core.operations.support;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.LinkedList;

public abstract class WriteData {

    /** The whole payload. */
    public byte[] writeData;
    /** The block being sent now, 1-based; -1 when none (a write in blocks before it is split). */
    public Integer currentWritePackage = -1;
    public int totalWritePackages;
    public boolean isMultiPackageDataWrite;
    /** The packets of the current block still to send. */
    protected LinkedList<byte[]> writeCharList = new LinkedList<>();
    protected byte[] subData = new byte[0];
    protected int offset;
    protected int maxOffset;

    protected WriteData(URI fileName) throws IOException {
        this(Files.readAllBytes(new File(fileName).toPath()));
    }

    protected WriteData(byte[] data) {
        this.writeData = data;
        int size = data == null ? 0 : data.length;
        int blockSize = getBlockSize();
        this.totalWritePackages = Math.max(1, (size + blockSize - 1) / blockSize);
        this.isMultiPackageDataWrite = totalWritePackages > 1;
    }

    public abstract int getBlockSize();

    /** The next 20-byte packet of the current block, or null when none is left. */
    public byte[] getSendCharPacket() {
        return writeCharList == null ? null : writeCharList.poll();
    }

    public boolean sendRemainingCharacteristics() {
        return writeCharList != null && !writeCharList.isEmpty();
    }

    /** True while a block after the current one is still to be sent. */
    public boolean sendRemainingPackages() {
        return currentWritePackage != null && currentWritePackage < totalWritePackages;
    }

    /** CRC16 of the current block, low byte first. */
    public byte[] getSendCRC() {
        int crc = CRC16.crc(subData);
        return new byte[] {(byte) (crc & 0xff), (byte) ((crc >> 8) & 0xff)};
    }

    public int currentWritePackage() {
        return currentWritePackage == null ? -1 : currentWritePackage;
    }

    public int totalWritePackages() {
        return totalWritePackages;
    }
}
