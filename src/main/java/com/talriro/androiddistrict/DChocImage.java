/*
 * Wraps one lcdui Image decoded from the asset named after the resource id. A missing asset or a
 * read failure leaves the image null, and try-with-resources closes the stream either way.
 */
package com.talriro.androiddistrict;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * The image of resource rid, read from the asset "<rid>.png". getImage() is null where there is
 * no such asset.
 */
public class DChocImage {
	private Image mImage;

	public DChocImage(int rid) {
		try (InputStream is = Toolkit.openAsset(rid + ".png")) {
			if (is != null) {
				mImage = Image.createImage(is);
			}
		} catch (IOException e) {
		}
	}

	public Image getImage() {
		return mImage;
	}
}
