/*
 * Draws a resizable nine-slice panel from one multi-part sprite, whose collision boxes 0 to 9 give
 * the corner, edge, centre and text-area rectangles inside the sprite image. The constructor reads
 * those rectangles once, widens or raises matching corners to a shared size, and derives the text
 * margins. setX, setY, setWidth and setHeight then place the box, with width and height rounded up
 * to whole edge tiles. doDraw paints each piece by clipping to its target rectangle and drawing
 * the whole sprite shifted so that the wanted region falls inside the clip. logicUpdate advances
 * the one sprite that every piece is cut from.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

public class BoxBackground {

	/**
	 * Public positions in the array returned by getMargins.
	 */
	public static final int TEXT_BOX_LEFT_MARGIN_INDEX			= 0;
	public static final int TEXT_BOX_RIGHT_MARGIN_INDEX			= 1;
	public static final int TEXT_BOX_TOP_MARGIN_INDEX			= 2;
	public static final int TEXT_BOX_BOTTOM_MARGIN_INDEX		= 3;

	/**
	 * Indexes into mTextBoxParts that equal the sprite's collision box numbers, forming a 3x3 grid
	 * read row by row: 0 1 2, 3 4 5, 6 7 8.
	 */
	private static final int TEXT_BOX_TOP_TILE					= 1;
	private static final int TEXT_BOX_LEFT_TILE					= 3;
	private static final int TEXT_BOX_MIDDLE_TILE				= 4;
	private static final int TEXT_BOX_RIGHT_TILE				= 5;
	private static final int TEXT_BOX_BOTTOM_TILE				= 7;

	/**
	 * Box 9 is never drawn; it marks the text area and only feeds mBorderMargins.
	 */
	private static final int TEXT_BOX_TEXT_MARGINS				= 9;

	/**
	 * Column indexes within each mTextBoxParts row.
	 */
	private static final int POSITION_X			= 0;
	private static final int POSITION_Y			= 1;
	private static final int WIDTH 				= 2;
	private static final int HEIGHT 			= 3;

	private static final int TEXT_BOX_TOP_LEFT					= 0;
	private static final int TEXT_BOX_TOP_RIGHT					= 2;
	private static final int TEXT_BOX_BOTTOM_LEFT				= 6;
	private static final int TEXT_BOX_BOTTOM_RIGHT				= 8;

	private int mX;
	private int mY;
	private int mWidth;
	private int mHeight;

	private SpriteObject mTextBoxAnim;
	/**
	 * One row per collision box 0 to 9, holding x, y, width and height in sprite coordinates.
	 */
	private int[][] mTextBoxParts;
	/**
	 * Distances from the sprite edges to the text area, filled once in the constructor.
	 */
	private int[] mBorderMargins;

	public BoxBackground (int[] resourceIdList) {
		mTextBoxAnim = new SpriteObject(resourceIdList);
		// Ten rows cover collision boxes 0 to 9, all of which are read in the loop below.
		mTextBoxParts = new int[10][4];

		for (int i = 0; i < mTextBoxParts.length; i++) {
			CollisionBox collisionBox = mTextBoxAnim.getCollisionBox(i);
			mTextBoxParts[i][POSITION_X] 	= collisionBox.getX();
			mTextBoxParts[i][POSITION_Y] 	= collisionBox.getY();
			mTextBoxParts[i][WIDTH] 	= collisionBox.getWidth();
			mTextBoxParts[i][HEIGHT] 	= collisionBox.getHeight();
		}

		// top-left, top tile and top-right get the taller of the top corner heights
		int sharedHeight = Math.max(
				mTextBoxParts[TEXT_BOX_TOP_LEFT][HEIGHT],
				mTextBoxParts[TEXT_BOX_TOP_RIGHT][HEIGHT]);
		mTextBoxParts[TEXT_BOX_TOP_LEFT][HEIGHT] = sharedHeight;
		mTextBoxParts[TEXT_BOX_TOP_TILE][HEIGHT] = sharedHeight;
		mTextBoxParts[TEXT_BOX_TOP_RIGHT][HEIGHT] = sharedHeight;

		// make bottom-left, bottom-right sections the same
		sharedHeight = Math.max(
				mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT],
				mTextBoxParts[TEXT_BOX_BOTTOM_RIGHT][HEIGHT]);
		// The bottom tile keeps its own height; doDraw clips every bottom-row piece to the
		// bottom-left height instead.
		mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT] = sharedHeight;
		mTextBoxParts[TEXT_BOX_BOTTOM_RIGHT][HEIGHT] = sharedHeight;

		// make top-left, bottom-left sections the same
		int sharedWidth = Math.max(
				mTextBoxParts[TEXT_BOX_TOP_LEFT][WIDTH],
				mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][WIDTH]);
		mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][WIDTH] = sharedWidth;
		mTextBoxParts[TEXT_BOX_TOP_LEFT][WIDTH] = sharedWidth;

		// make top-right, bottom-right sections the same
		sharedWidth = Math.max(
				mTextBoxParts[TEXT_BOX_TOP_RIGHT][WIDTH],
				mTextBoxParts[TEXT_BOX_BOTTOM_RIGHT][WIDTH]);
		mTextBoxParts[TEXT_BOX_BOTTOM_RIGHT][WIDTH] = sharedWidth;
		mTextBoxParts[TEXT_BOX_TOP_RIGHT][WIDTH] = sharedWidth;

		mBorderMargins = new int[4];
		// Example: for a sprite 40 wide whose text box starts at x 6 and is 26 wide, the left
		// margin is 6 and the right margin is 40 - 6 - 26 = 8.
		mBorderMargins[TEXT_BOX_LEFT_MARGIN_INDEX] = mTextBoxParts[TEXT_BOX_TEXT_MARGINS][POSITION_X];
		mBorderMargins[TEXT_BOX_RIGHT_MARGIN_INDEX] = mTextBoxAnim.getWidth() - mBorderMargins[TEXT_BOX_LEFT_MARGIN_INDEX] - mTextBoxParts[TEXT_BOX_TEXT_MARGINS][WIDTH];
		mBorderMargins[TEXT_BOX_TOP_MARGIN_INDEX] = mTextBoxParts[TEXT_BOX_TEXT_MARGINS][POSITION_Y];
		mBorderMargins[TEXT_BOX_BOTTOM_MARGIN_INDEX] = mTextBoxAnim.getHeight() - mBorderMargins[TEXT_BOX_TOP_MARGIN_INDEX] - mTextBoxParts[TEXT_BOX_TEXT_MARGINS][HEIGHT];
	}

	/**
	 * Paints the top row, the middle rows and the bottom row, each from left to right, with one
	 * setClip and one sprite draw per piece. The Graphics clip is left set to the last piece
	 * drawn, so a caller that draws afterwards has to set its own clip.
	 */
	public void doDraw (Graphics g) {
		int internalXLimit;
		int internalYLimit;
		int middleX;
		int middleY;
	
		// Pieces are placed from the centre, so a height raised to minHeight grows equally up and
		// down: with mY 100, mHeight 10 and minHeight 16, middleY is 105 and startY is 105 - 8 =
		// 97.
		middleX = mX +( mWidth >> 1);
		middleY = mY + (mHeight >> 1);
	
		int textBoxHeight = mHeight;
		int textBoxWidth = mWidth;
	
		int minWidth = mTextBoxParts[TEXT_BOX_LEFT_TILE][WIDTH] + mTextBoxParts[TEXT_BOX_RIGHT_TILE][WIDTH];
		int minHeight = mTextBoxParts[TEXT_BOX_TOP_TILE][HEIGHT] + mTextBoxParts[TEXT_BOX_BOTTOM_TILE][HEIGHT];
	
		// A box narrower than the two side tiles draws nothing at all, while one that is too short
		// is enlarged instead.
		if (textBoxWidth < minWidth) {
			return;
		}
		if (textBoxHeight < minHeight) {
			textBoxHeight = minHeight;
		}
	
		// top-left
		int startX = middleX - (textBoxWidth >> 1);
		int startY = middleY - (textBoxHeight >> 1);
		// The sprite is drawn unshifted, so the clip shows whatever lies at the sprite's own
		// top-left corner.
		g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_TOP_LEFT][WIDTH], mTextBoxParts[TEXT_BOX_TOP_LEFT][HEIGHT]);
		mTextBoxAnim.draw(g, startX, startY);
	
		startX += mTextBoxParts[TEXT_BOX_TOP_LEFT][WIDTH];
		// Left edge of the top-right corner; top tiles must end before it.
		internalXLimit = (textBoxWidth >> 1) + middleX - mTextBoxParts[TEXT_BOX_TOP_RIGHT][WIDTH];
		// The strict test draws a full tile only while one more still fits wholly before the
		// limit, so the final piece, whole or partial, is always drawn after the loop. Example:
		// corner 8, tile 8, box 40 gives tiles at 8 and 16, then a last piece from 24 to 32 that
		// is 8 wide.
		while (startX + mTextBoxParts[TEXT_BOX_TOP_TILE][WIDTH] < internalXLimit) {
			g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_TOP_TILE][WIDTH], mTextBoxParts[TEXT_BOX_TOP_TILE][HEIGHT]);
			mTextBoxAnim.draw(g, startX - mTextBoxParts[TEXT_BOX_TOP_TILE][POSITION_X], startY);
			// Math.max keeps the loop finite if the tile width is zero.
			startX += Math.max(1, mTextBoxParts[TEXT_BOX_TOP_TILE][WIDTH]);
		}
		// Width left for the last top piece; the clip cuts the tile down to it.
		int	borderDrawWidth = internalXLimit - startX;
	
		g.setClip(startX, startY, borderDrawWidth, mTextBoxParts[TEXT_BOX_TOP_TILE][HEIGHT]);
		mTextBoxAnim.draw(g, startX - mTextBoxParts[TEXT_BOX_TOP_TILE][POSITION_X], startY);
	
		// top-right
		g.setClip((textBoxWidth >> 1) + middleX - mTextBoxParts[TEXT_BOX_TOP_RIGHT][WIDTH], startY,
				mTextBoxParts[TEXT_BOX_TOP_RIGHT][WIDTH], mTextBoxParts[TEXT_BOX_TOP_RIGHT][HEIGHT]);
		// Aligns the sprite's right edge with the box's right edge, so the clip shows the sprite's
		// rightmost columns.
		mTextBoxAnim.draw(g, (textBoxWidth >> 1) + middleX - mTextBoxAnim.getWidth(), startY);

		// middle
		internalXLimit = (textBoxWidth >> 1) + middleX - mTextBoxParts[TEXT_BOX_RIGHT_TILE][WIDTH];
		internalYLimit = (textBoxHeight >> 1) + middleY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT];
		startY += mTextBoxParts[TEXT_BOX_TOP_LEFT][HEIGHT];
		while (startY < internalYLimit) {
			// A full left-tile height, or just the space left above the bottom row for the last
			// row.
			int borderDrawHeight = Math.min(mTextBoxParts[TEXT_BOX_LEFT_TILE][HEIGHT], internalYLimit - startY);

			// left
			startX = middleX - (textBoxWidth >> 1);
			g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_LEFT_TILE][WIDTH], borderDrawHeight);
			// Every middle-row piece here and below is drawn with the sprite raised by the
			// bottom-left corner height, and the clip keeps only the current row strip.
			mTextBoxAnim.draw(g, startX, startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
			startX += mTextBoxParts[TEXT_BOX_LEFT_TILE][WIDTH];
			while (startX + mTextBoxParts[TEXT_BOX_MIDDLE_TILE][WIDTH] < internalXLimit) {
				g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_MIDDLE_TILE][WIDTH], borderDrawHeight);
				mTextBoxAnim.draw(g, startX - mTextBoxParts[TEXT_BOX_MIDDLE_TILE][POSITION_X], startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
				startX += Math.max(1, mTextBoxParts[TEXT_BOX_MIDDLE_TILE][WIDTH]);
			}

			// middle
			borderDrawWidth = internalXLimit - startX;
			g.setClip(startX, startY, borderDrawWidth, borderDrawHeight);
			mTextBoxAnim.draw(g, startX - mTextBoxParts[TEXT_BOX_MIDDLE_TILE][POSITION_X], startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
			startX += borderDrawWidth;

			// right
			g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_RIGHT_TILE][WIDTH], borderDrawHeight);
			// After the step above, startX equals internalXLimit, so shifting by the right tile's
			// own x puts that tile's region inside the clip.
			mTextBoxAnim.draw(g, internalXLimit - mTextBoxParts[TEXT_BOX_RIGHT_TILE][POSITION_X], startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
			// Math.max keeps the loop finite if the left tile height is zero.
			startY += Math.max(1, mTextBoxParts[TEXT_BOX_LEFT_TILE][HEIGHT]);
		}

		internalXLimit = (textBoxWidth >> 1) + middleX - mTextBoxParts[TEXT_BOX_BOTTOM_RIGHT][WIDTH];
		startY = internalYLimit;

		// bottom-left
		startX = middleX - (textBoxWidth >> 1);
		g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][WIDTH], mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
		// Raising the sprite by the bottom-left y brings its bottom-left region to startY.
		mTextBoxAnim.draw(g, startX, startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][POSITION_Y]);
		startX += mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][WIDTH];
		while (startX + mTextBoxParts[TEXT_BOX_BOTTOM_TILE][WIDTH] < internalXLimit) {
			g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_BOTTOM_TILE][WIDTH], mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
			mTextBoxAnim.draw(g, startX - mTextBoxParts[TEXT_BOX_BOTTOM_TILE][POSITION_X], startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][POSITION_Y]);
			startX += Math.max(1, mTextBoxParts[TEXT_BOX_BOTTOM_TILE][WIDTH]);
		}
		borderDrawWidth = internalXLimit - startX;

		// bottom-center
		g.setClip(startX, startY, borderDrawWidth, mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
		mTextBoxAnim.draw(g, startX - mTextBoxParts[TEXT_BOX_BOTTOM_TILE][POSITION_X], startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][POSITION_Y]);
		startX += borderDrawWidth;

		// bottom-right
		g.setClip(startX, startY, mTextBoxParts[TEXT_BOX_BOTTOM_RIGHT][WIDTH], mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][HEIGHT]);
		// Mirrors the right-tile placement of the middle rows for the bottom-right corner.
		mTextBoxAnim.draw(g, internalXLimit - mTextBoxParts[TEXT_BOX_BOTTOM_RIGHT][POSITION_X], startY - mTextBoxParts[TEXT_BOX_BOTTOM_LEFT][POSITION_Y]);
	}

	public int getHeight() {
		return mHeight;
	}

	/**
	 * Returns the internal array itself, so writes by a caller change the stored margins; index it
	 * with the *_MARGIN_INDEX constants.
	 */
	public int[] getMargins() {
		return mBorderMargins;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getX() {
		return mX;
	}

	public int getY() {
		return mY;
	}

	public void logicUpdate (int delta) {
		mTextBoxAnim.logicUpdate(delta);
	}

	public void setHeight (int height) {
		// Rounds up to whole top-tile heights: with a tile 8 high, 20 becomes 16, which differs
		// from 20, so 24 is stored, while 24 stays 24. A zero tile height throws
		// ArithmeticException.
		int validHeight = height / mTextBoxParts[TEXT_BOX_TOP_TILE][HEIGHT] * mTextBoxParts[TEXT_BOX_TOP_TILE][HEIGHT];
		if (validHeight != height) {
			validHeight += mTextBoxParts[TEXT_BOX_TOP_TILE][HEIGHT];
		}
		mHeight = validHeight;
	}

	public void setWidth (int width) {
		// Same rounding by the left tile width, e.g. width 30 with tile 8 becomes 32.
		int validWidth = width / mTextBoxParts[TEXT_BOX_LEFT_TILE][WIDTH] * mTextBoxParts[TEXT_BOX_LEFT_TILE][WIDTH];
		if (validWidth != width) {
			validWidth += mTextBoxParts[TEXT_BOX_LEFT_TILE][WIDTH];
		}
		mWidth = validWidth;
	}

	public void setX (int x) {
		mX = x;
	}

	public void setY (int y) {
		mY = y;
	}
}
