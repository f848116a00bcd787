package javax.microedition.lcdui;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/**
 * Stand-in for the MIDP lcdui Image, written over android.graphics.Bitmap.
 */
public class Image {
	private final Bitmap mBitmap;

	private Image(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	/**
	 * A mutable image, filled white as in MIDP.
	 */
	public static Image createImage(int w, int h) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		return new Image(bitmap);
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

	public Graphics getGraphics() {
		return new Graphics(new android.graphics.Canvas(mBitmap));
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}
}
