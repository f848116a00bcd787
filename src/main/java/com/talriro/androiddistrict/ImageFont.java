/*
 * Each instance pairs a system Font with a fill colour and an outline colour, both fixed at
 * construction. stringWidth and drawString treat the string as lines split at newlines, so widths,
 * heights and anchors apply to the whole block. drawString leaves the Graphics colour as it found
 * it.
 */
package com.talriro.androiddistrict;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text in a colour with an optional one-pixel outline (outline colour -1 = none). No glyph
 * images ship with the game, so the text is always drawn with the system font: the given Font, or
 * the small monospace font where none is given. "\n" in a string starts a new line.
 */
public class ImageFont {
	private final Font mFont;
	private final int mColor;
	private final int mOutlineColor;

	/**
	 * The image and data arguments are not read.
	 */
	public ImageFont(DChocImage image, IByteArray data, Font font, int color, int outlineColor) throws IOException {
		mFont = (font != null) ? font : Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		mColor = color;
		mOutlineColor = outlineColor;
	}

	public int getHeight() {
		return mFont.getHeight();
	}

	/**
	 * The width of the widest line.
	 */
	public int stringWidth(String s) {
		int width = 0;
		int start = 0;
		int end;
		while ((end = s.indexOf('\n', start)) != -1) {
			width = Math.max(width, mFont.stringWidth(s.substring(start, end)));
			start = end + 1;
		}
		return Math.max(width, mFont.stringWidth(s.substring(start)));
	}

	/**
	 * anchor takes the lcdui Graphics anchors the callers use: LEFT, HCENTER or RIGHT with TOP or
	 * VCENTER; the whole block of lines is anchored.
	 */
	public void drawString(Graphics g, String s, int x, int y, int anchor) {
		// The limit -1 keeps trailing empty lines, so a string ending in a newline counts an empty
		// last line, and VCENTER includes it.
		String[] lines = s.split("\n", -1);
		int lineHeight = mFont.getHeight();
		if ((anchor & Graphics.VCENTER) != 0) {
			// VCENTER lifts the block by half its height: three 12-pixel lines move it up 18.
			y -= (lines.length * lineHeight) >> 1;
		}
		int hAnchor = anchor & (Graphics.LEFT | Graphics.HCENTER | Graphics.RIGHT);
		g.setFont(mFont);
		int color = g.getColor();
		for (int i = 0; i < lines.length; i++) {
			int lineY = y + i * lineHeight;
			// The outline is the line drawn four times, one pixel left, right, up and down, before
			// the fill colour goes on top.
			if (mOutlineColor != -1) {
				g.setColor(mOutlineColor);
				g.drawString(lines[i], x - 1, lineY, hAnchor | Graphics.TOP);
				g.drawString(lines[i], x + 1, lineY, hAnchor | Graphics.TOP);
				g.drawString(lines[i], x, lineY - 1, hAnchor | Graphics.TOP);
				g.drawString(lines[i], x, lineY + 1, hAnchor | Graphics.TOP);
			}
			g.setColor(mColor);
			g.drawString(lines[i], x, lineY, hAnchor | Graphics.TOP);
		}
		g.setColor(color);
	}
}
