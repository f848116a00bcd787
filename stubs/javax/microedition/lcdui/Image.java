// Stand-in for the MIDP lcdui Image (javax.microedition.lcdui), over an android.graphics.Bitmap.
package javax.microedition.lcdui;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the MIDP lcdui Image, written over android.graphics.Bitmap.
 */
public class Image {
	private final Bitmap mBitmap;

	private Image(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	/**
	 * Decodes a PNG (or any format BitmapFactory reads). Data that does not decode throws.
	 */
	public static Image createImage(InputStream is) throws IOException {
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		if (bitmap == null) {
			throw new IOException("image does not decode");
		}
		return new Image(bitmap);
	}

	public int getWidth() {
		return mBitmap.getWidth();
	}

	public int getHeight() {
		return mBitmap.getHeight();
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}
}
