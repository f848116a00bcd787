// Stand-in for the MIDP lcdui Font (javax.microedition.lcdui), over android.graphics Typeface and Paint.
package javax.microedition.lcdui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stand-in for the MIDP lcdui Font, written over android.graphics: a Paint with a Typeface and a
 * text size. FACE_MONOSPACE is the machine's monospace typeface.
 */
public class Font {
	public static final int FACE_SYSTEM = 0;
	public static final int FACE_MONOSPACE = 32;
	public static final int STYLE_PLAIN = 0;
	public static final int STYLE_BOLD = 1;
	public static final int SIZE_SMALL = 8;
	public static final int SIZE_MEDIUM = 0;

	private static final Font[] smFonts = new Font[8];

	private final Paint mPaint;
	private final int mAscent;
	private final int mHeight;

	private Font(int face, int style, int size) {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Typeface base = (face == FACE_MONOSPACE) ? Typeface.MONOSPACE : Typeface.DEFAULT;
		mPaint.setTypeface(Typeface.create(base, ((style & STYLE_BOLD) != 0) ? Typeface.BOLD : Typeface.NORMAL));
		mPaint.setFakeBoldText((style & STYLE_BOLD) != 0);
		// Pixel sizes 12 (small) and 15 (medium) on a density 1 screen, scaled with the screen density.
		int px = (size == SIZE_SMALL) ? 12 : 15;
		mPaint.setTextSize(px * Resources.getSystem().getDisplayMetrics().density);
		Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
		mAscent = -fm.ascent;
		mHeight = fm.descent - fm.ascent;
	}

	/**
	 * Fonts are made once per face, style and size and then shared.
	 */
	public static Font getFont(int face, int style, int size) {
		// Faces other than monospace give the default typeface, sizes other than SIZE_SMALL the
		// medium font, and only the bold bit of style counts; MIDP's getFont throws
		// IllegalArgumentException on illegal values.
		int index = ((face == FACE_MONOSPACE) ? 4 : 0) | ((style & STYLE_BOLD) << 1) | ((size == SIZE_SMALL) ? 1 : 0);
		if (smFonts[index] == null) {
			smFonts[index] = new Font(face, style, size);
		}
		return smFonts[index];
	}

	public int getHeight() {
		return mHeight;
	}

	public int getBaselinePosition() {
		return mAscent;
	}

	public int stringWidth(String s) {
		return (int) Math.ceil(mPaint.measureText(s));
	}

	Paint getPaint() {
		return mPaint;
	}
}
