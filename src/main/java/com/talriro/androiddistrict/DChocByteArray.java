package com.talriro.androiddistrict;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * A byte block over a byte[]: read from the start, or made with createByteArrayForWriting and
 * written in DataOutputStream's format. toByteArray returns what was written (or the data read).
 */
public class DChocByteArray implements IByteArray {
	private byte[] mData;
	private int mPosition;
	private ByteArrayOutputStream mOutput;
	private DataOutputStream mDataOutput;

	public DChocByteArray(byte[] data) {
		mData = (data != null) ? data : new byte[0];
	}

	public static DChocByteArray createByteArrayForWriting() {
		DChocByteArray ba = new DChocByteArray(null);
		ba.mOutput = new ByteArrayOutputStream();
		ba.mDataOutput = new DataOutputStream(ba.mOutput);
		return ba;
	}

	public int getSize() {
		return (mOutput != null) ? mOutput.size() : mData.length;
	}

	private int next() throws EOFException {
		if (mPosition >= mData.length) {
			throw new EOFException();
		}
		return mData[mPosition++] & 0xFF;
	}

	public int readInt() throws EOFException {
		if (mPosition + 4 > mData.length) {
			mPosition = mData.length;
			throw new EOFException();
		}
		return (next() << 24) | (next() << 16) | (next() << 8) | next();
	}

	public short readShort() throws EOFException {
		if (mPosition + 2 > mData.length) {
			mPosition = mData.length;
			throw new EOFException();
		}
		return (short) ((next() << 8) | next());
	}

	public byte readByte() throws EOFException {
		return (byte) next();
	}

	public int readUnsignedByte() throws EOFException {
		return next();
	}

	public boolean readBoolean() throws EOFException {
		return next() != 0;
	}

	/**
	 * Modified UTF-8 with a two-byte length, as DataOutputStream.writeUTF writes it.
	 */
	public String readUTF() throws EOFException {
		int length = (readShort() & 0xFFFF);
		if (mPosition + length > mData.length) {
			mPosition = mData.length;
			throw new EOFException();
		}
		try {
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(mData, mPosition - 2, length + 2));
			String s = dis.readUTF();
			mPosition += length;
			return s;
		} catch (IOException e) {
			throw new EOFException(e.getMessage());
		}
	}

	public void writeBoolean(boolean v) {
		try {
			mDataOutput.writeBoolean(v);
		} catch (IOException e) {
		}
	}

	public void writeByte(int v) {
		try {
			mDataOutput.writeByte(v);
		} catch (IOException e) {
		}
	}

	public void writeShort(int v) {
		try {
			mDataOutput.writeShort(v);
		} catch (IOException e) {
		}
	}

	public void writeInt(int v) {
		try {
			mDataOutput.writeInt(v);
		} catch (IOException e) {
		}
	}

	public void writeUTF(String s) {
		try {
			mDataOutput.writeUTF(s);
		} catch (IOException e) {
		}
	}

	public byte[] toByteArray() {
		return (mOutput != null) ? mOutput.toByteArray() : mData;
	}
}
