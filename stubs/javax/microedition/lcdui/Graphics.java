package javax.microedition.lcdui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for the MIDP lcdui Graphics, written over android.graphics.Canvas. The clip is kept
 * here and applied through Canvas save/restore, so setClip can widen it again as in MIDP. Anchors
 * have the MIDP values.
 */
public class Graphics {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;

	private final Canvas mCanvas;
	private final Paint mPaint = new Paint();
	private final Rect mSrc = new Rect();
	private final Rect mDst = new Rect();
	private final int mBaseSaveCount;
	private int mColor = 0xFF000000;
	private Font mFont;
	private int mClipX;
	private int mClipY;
	private int mClipW;
	private int mClipH;

	public Graphics(Canvas canvas) {
		mCanvas = canvas;
		mBaseSaveCount = canvas.save();
		mClipX = 0;
		mClipY = 0;
		mClipW = canvas.getWidth();
		mClipH = canvas.getHeight();
		mPaint.setAntiAlias(false);
		mPaint.setFilterBitmap(false);
		mFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	}

	public Canvas getCanvas() {
		return mCanvas;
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
		mFont = (font != null) ? font : Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	}

	public Font getFont() {
		return mFont;
	}

	public void setClip(int x, int y, int w, int h) {
		mCanvas.restoreToCount(mBaseSaveCount);
		mCanvas.save();
		mCanvas.clipRect(x, y, x + w, y + h);
		mClipX = x;
		mClipY = y;
		mClipW = w;
		mClipH = h;
	}

	/**
	 * Narrows the clip to its intersection with the rectangle.
	 */
	public void clipRect(int x, int y, int w, int h) {
		int x2 = Math.min(mClipX + mClipW, x + w);
		int y2 = Math.min(mClipY + mClipH, y + h);
		int x1 = Math.max(mClipX, x);
		int y1 = Math.max(mClipY, y);
		setClip(x1, y1, Math.max(0, x2 - x1), Math.max(0, y2 - y1));
	}

	public int getClipX() {
		return mClipX;
	}

	public int getClipY() {
		return mClipY;
	}

	public int getClipWidth() {
		return mClipW;
	}

	public int getClipHeight() {
		return mClipH;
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
		if ((anchor & HCENTER) != 0) {
			x -= w >> 1;
		} else if ((anchor & RIGHT) != 0) {
			x -= w;
		}
		if ((anchor & VCENTER) != 0) {
			y -= h >> 1;
		} else if ((anchor & BOTTOM) != 0) {
			y -= h;
		}
		mSrc.set(sx, sy, sx + w, sy + h);
		mDst.set(x, y, x + w, y + h);
		mPaint.setColor(0xFF000000);
		mCanvas.drawBitmap(img.getBitmap(), mSrc, mDst, mPaint);
	}

	/**
	 * Draws in the current colour and font. Without a vertical anchor bit the text is TOP anchored.
	 */
	public void drawString(String s, int x, int y, int anchor) {
		Paint paint = mFont.getPaint();
		paint.setColor(mColor);
		if ((anchor & HCENTER) != 0) {
			x -= mFont.stringWidth(s) >> 1;
		} else if ((anchor & RIGHT) != 0) {
			x -= mFont.stringWidth(s);
		}
		if ((anchor & BASELINE) == 0) {
			if ((anchor & BOTTOM) != 0) {
				y -= mFont.getHeight();
			} else if ((anchor & VCENTER) != 0) {
				y -= mFont.getHeight() >> 1;
			}
			y += mFont.getBaselinePosition();
		}
		mCanvas.drawText(s, x, y, paint);
	}
}
