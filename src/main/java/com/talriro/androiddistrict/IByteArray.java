/*
 * Each read takes the next bytes in order, so callers must read fields in the order they were
 * written.
 */
package com.talriro.androiddistrict;

import java.io.EOFException;

/**
 * Big-endian reading from a block of bytes, as DataInputStream reads. Every read past the end
 * throws EOFException.
 */
public interface IByteArray {
	/**
	 * The number of bytes in the block.
	 */
	public int getSize();

	public int readInt() throws EOFException;

	public int readUnsignedByte() throws EOFException;

	public boolean readBoolean() throws EOFException;
}
