/*
 * Forwards each drawing call unchanged to the Graphics passed to setGraphicsContext, which must be
 * called before any drawing.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * The rendering platform over an lcdui Graphics.
 */
public class RenderingPlatform implements IRenderingPlatform {
	/**
	 * Replaced on each setGraphicsContext; every method draws on the context set last.
	 */
	private Graphics mGraphics;

	public void setGraphicsContext(Graphics g) {
		mGraphics = g;
	}

	public Graphics getGraphicsContext() {
		return mGraphics;
	}

	public void setClip(int x, int y, int w, int h) {
		mGraphics.setClip(x, y, w, h);
	}

	public void setColor(int rgb) {
		mGraphics.setColor(rgb);
	}

	public void setColorARGB(int argb) {
		mGraphics.setARGBColor(argb);
	}

	public void fillRect(int x, int y, int w, int h) {
		mGraphics.fillRect(x, y, w, h);
	}

	public void drawRect(int x, int y, int w, int h) {
		mGraphics.drawRect(x, y, w, h);
	}
}
