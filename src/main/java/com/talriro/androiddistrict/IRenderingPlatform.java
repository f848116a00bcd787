/*
 * setGraphicsContext gives the context for the frame; getGraphicsContext returns it, and the clip,
 * colour and rectangle calls draw on it.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * Drawing on the graphics context of the frame being drawn.
 */
public interface IRenderingPlatform {
	public void setGraphicsContext(Graphics g);

	public Graphics getGraphicsContext();

	public void setClip(int x, int y, int w, int h);

	public void setColor(int rgb);

	public void setColorARGB(int argb);

	public void fillRect(int x, int y, int w, int h);

	public void drawRect(int x, int y, int w, int h);
}
