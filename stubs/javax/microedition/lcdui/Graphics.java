// Stand-in for the MIDP lcdui Graphics (javax.microedition.lcdui), drawing on an android.graphics.Canvas.
package javax.microedition.lcdui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for the MIDP lcdui Graphics, written over android.graphics.Canvas. setClip replaces the
 * clip through Canvas save/restore, so it can widen it again as in MIDP. Anchors have the MIDP
 * values.
 */
public class Graphics {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;

	private final Canvas mCanvas;
	private final Paint mPaint = new Paint();
	private final Rect mSrc = new Rect();
	private final Rect mDst = new Rect();
	private final int mBaseSaveCount;
	private int mColor = 0xFF000000;
	private Font mFont;

	public Graphics(Canvas canvas) {
		mCanvas = canvas;
		mBaseSaveCount = canvas.save();
		mPaint.setAntiAlias(false);
		mPaint.setFilterBitmap(false);
		mFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	}

	public void setColor(int rgb) {
		mColor = 0xFF000000 | (rgb & 0xFFFFFF);
	}

	public void setColor(int r, int g, int b) {
		setColor(((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF));
	}

	/**
	 * Keeps the alpha as given, so fills can be translucent.
	 */
	public void setARGBColor(int argb) {
		mColor = argb;
	}

	public int getColor() {
		return mColor & 0xFFFFFF;
	}

	public void setFont(Font font) {
		mFont = font;
	}

	public void setClip(int x, int y, int w, int h) {
		mCanvas.restoreToCount(mBaseSaveCount);
		mCanvas.save();
		mCanvas.clipRect(x, y, x + w, y + h);
	}

	private Paint fillPaint() {
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(mColor);
		return mPaint;
	}

	public void fillRect(int x, int y, int w, int h) {
		if (w > 0 && h > 0) {
			mCanvas.drawRect(x, y, x + w, y + h, fillPaint());
		}
	}

	/**
	 * As in MIDP the outline covers w + 1 by h + 1 pixels.
	 */
	public void drawRect(int x, int y, int w, int h) {
		if (w >= 0 && h >= 0) {
			fillRect(x, y, w + 1, 1);
			fillRect(x, y + h, w + 1, 1);
			fillRect(x, y, 1, h + 1);
			fillRect(x + w, y, 1, h + 1);
		}
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		Paint paint = fillPaint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		mCanvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, paint);
		mCanvas.drawPoint(x2 + 0.5f, y2 + 0.5f, paint);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 0, x, y, anchor);
	}

	/**
	 * Only transform 0 (none) is drawn as MIDP does; other transforms draw the region untransformed.
	 */
	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
		// The anchor and the source region are not checked here; MIDP's drawRegion and drawImage
		// throw IllegalArgumentException on an illegal anchor or a region reaching outside the
		// image.
		x = align(x, w, anchor & HCENTER, anchor & RIGHT);
		y = align(y, h, anchor & VCENTER, anchor & BOTTOM);
		mSrc.set(sx, sy, sx + w, sy + h);
		mDst.set(x, y, x + w, y + h);
		mPaint.setColor(0xFF000000);
		mCanvas.drawBitmap(img.getBitmap(), mSrc, mDst, mPaint);
	}

	/**
	 * Draws in the current colour and font. The callers anchor text at its TOP (BASELINE is not
	 * used), so y is the top of the text unless VCENTER or BOTTOM is given.
	 */
	public void drawString(String s, int x, int y, int anchor) {
		Paint paint = mFont.getPaint();
		paint.setColor(mColor);
		// VCENTER is accepted here and centres the text's height; MIDP's drawString throws
		// IllegalArgumentException on VCENTER.
		x = align(x, mFont.stringWidth(s), anchor & HCENTER, anchor & RIGHT);
		y = align(y, mFont.getHeight(), anchor & VCENTER, anchor & BOTTOM) + mFont.getBaselinePosition();
		mCanvas.drawText(s, x, y, paint);
	}

	/**
	 * The start of a span of size at pos: pos itself, or pos less half the size (centre anchor) or
	 * the whole size (right or bottom anchor).
	 */
	private static int align(int pos, int size, int centre, int end) {
		if (centre != 0) {
			return pos - (size >> 1);
		}
		return (end != 0) ? pos - size : pos;
	}
}
