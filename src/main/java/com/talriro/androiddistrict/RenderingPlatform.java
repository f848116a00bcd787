package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * The rendering platform over an lcdui Graphics. Calls without a graphics context do nothing.
 */
public class RenderingPlatform implements IRenderingPlatform {
	private Graphics mGraphics;

	public void setGraphicsContext(Graphics g) {
		mGraphics = g;
	}

	public Graphics getGraphicsContext() {
		return mGraphics;
	}

	public void setClip(int x, int y, int w, int h) {
		if (mGraphics != null) {
			mGraphics.setClip(x, y, w, h);
		}
	}

	public void setColor(int rgb) {
		if (mGraphics != null) {
			mGraphics.setColor(rgb);
		}
	}

	public void setColorARGB(int argb) {
		if (mGraphics != null) {
			mGraphics.setARGBColor(argb);
		}
	}

	public void fillRect(int x, int y, int w, int h) {
		if (mGraphics != null) {
			mGraphics.fillRect(x, y, w, h);
		}
	}

	public void drawRect(int x, int y, int w, int h) {
		if (mGraphics != null) {
			mGraphics.drawRect(x, y, w, h);
		}
	}
}
