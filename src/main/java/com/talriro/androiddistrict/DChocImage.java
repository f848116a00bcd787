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
		InputStream is = Toolkit.openAsset(rid + ".png");
		if (is != null) {
			try {
				mImage = Image.createImage(is);
			} catch (IOException e) {
			} finally {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public Image getImage() {
		return mImage;
	}
}
