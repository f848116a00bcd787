/*
 * Reads and writes big-endian ints, bytes and booleans over a byte array. A reading instance walks
 * mData with mPosition and throws EOFException when a value would run past the end. A writing
 * instance from createByteArrayForWriting collects its bytes in a ByteArrayOutputStream instead.
 * getSize and toByteArray report whichever side is in use.
 */
package com.talriro.androiddistrict;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;

/**
 * A byte block over a byte[]: read from the start, or made with createByteArrayForWriting and
 * written big-endian, as DataOutputStream writes. toByteArray returns what was written (or the data read).
 */
public class DChocByteArray implements IByteArray {
	private final byte[] mData;
	private int mPosition;
	private ByteArrayOutputStream mOutput;

	public DChocByteArray(byte[] data) {
		mData = (data != null) ? data : new byte[0];
	}

	public static DChocByteArray createByteArrayForWriting() {
		DChocByteArray ba = new DChocByteArray(null);
		ba.mOutput = new ByteArrayOutputStream();
		return ba;
	}

	public int getSize() {
		return (mOutput != null) ? mOutput.size() : mData.length;
	}

	/**
	 * Past the end nothing is read: the position goes to the end and EOFException is thrown.
	 */
	private void need(int count) throws EOFException {
		// Parking the position at the end means every later read of one or more bytes also fails,
		// instead of picking up bytes after a short value.
		if (mPosition + count > mData.length) {
			mPosition = mData.length;
			throw new EOFException();
		}
	}

	/**
	 * The next count bytes as a big-endian number.
	 */
	private int read(int count) throws EOFException {
		need(count);
		int value = 0;
		for (int i = 0; i < count; i++) {
			// Each byte is masked to 0..255 before it is shifted in; the bytes 0x01 0xFF give
			// 0x01, then 0x01FF = 511.
			value = (value << 8) | (mData[mPosition++] & 0xFF);
		}
		return value;
	}

	public int readInt() throws EOFException {
		return read(4);
	}

	public int readUnsignedByte() throws EOFException {
		return read(1);
	}

	public boolean readBoolean() throws EOFException {
		return read(1) != 0;
	}

	/**
	 * The count low bytes of value, big-endian.
	 */
	private void write(int value, int count) {
		for (int i = count - 1; i >= 0; i--) {
			// For count 4 the shifts are 24, 16, 8 and 0; ByteArrayOutputStream.write keeps only
			// the low 8 bits, so 0x1234 with count 1 writes 0x34.
			mOutput.write(value >> (i << 3));
		}
	}

	public void writeBoolean(boolean v) {
		write(v ? 1 : 0, 1);
	}

	public void writeByte(int v) {
		write(v, 1);
	}

	public void writeInt(int v) {
		write(v, 4);
	}

	public byte[] toByteArray() {
		return (mOutput != null) ? mOutput.toByteArray() : mData;
	}
}
