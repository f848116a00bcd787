/*
 * Holds a rectangle given as an x,y offset from a sprite's pivot plus a width and height; the
 * constructor sets it once and it is only read afterwards.
 */
package com.talriro.androiddistrict;

/**
 * A rectangle relative to a sprite's pivot.
 */
public class CollisionBox {
	private final int mX;
	private final int mY;
	private final int mWidth;
	private final int mHeight;

	public CollisionBox(int x, int y, int width, int height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public int getX() {
		return mX;
	}

	public int getY() {
		return mY;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
