/*
 * Turns one third of the softkey strip into a touch target. contains and doDraw read the shown
 * softkey, the screen size and the strip height from Toolkit on every call, so they follow changes
 * at once. pointerEventOccurred keeps the softkey under a press and turns a release on the same
 * button into a pending tap, which the next logicUpdate hands out.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * The on-screen button of one softkey position (slot 0 left, 1 middle, 2 right): a third of the
 * screen width in the softkey area along the bottom. It draws the softkey Toolkit shows there, and
 * a tap (press and release on it) reports that softkey once as a softkey event.
 */
public class SoftKeyButton implements IButton {
	private static final int BACKGROUND_COLOR = 0xC0FFFFFF;
	private static final int MARGIN = 4;

	private final int mSlot;
	private int mPressedKey = -1;
	private int mTappedKey = -1;

	public SoftKeyButton(int slot) {
		mSlot = slot;
	}

	/**
	 * Whether (x, y) is on this button while it shows a softkey.
	 */
	public boolean contains(int x, int y) {
		int w = Toolkit.getScreenWidth();
		int h = Toolkit.getScreenHeight();
		// Slot edges at (w * slot) / 3 tile the width without gaps: for w = 100 the slots span
		// 0..32, 33..65 and 66..99.
		return Toolkit.getShownSoftKey(mSlot) != -1
				&& y >= h - Toolkit.getSoftKeyAreaHeight() && y < h
				&& x >= (w * mSlot) / 3 && x < (w * (mSlot + 1)) / 3;
	}

	public void doDraw(Graphics g) {
		int id = Toolkit.getShownSoftKey(mSlot);
		if (id == -1) {
			return;
		}
		int w = Toolkit.getScreenWidth();
		int h = Toolkit.getScreenHeight();
		int areaH = Toolkit.getSoftKeyAreaHeight();
		int x = (w * mSlot) / 3;
		int slotW = (w * (mSlot + 1)) / 3 - x;
		int y = h - areaH;

		g.setClip(0, 0, w, h);
		String label = Toolkit.getSoftKeyLabel(id);
		ImageFont font = Toolkit.getSoftkeyImageFont();
		int labelW = font.stringWidth(label) + (MARGIN << 1);
		// For slot 2 with w = 100, slotW = 34 and a 30-wide label box, labelX = 66 + 34 - 30 = 70.
		int labelX = (mSlot == 0) ? x : ((mSlot == 1) ? x + ((slotW - labelW) >> 1) : x + slotW - labelW);
		g.setARGBColor(BACKGROUND_COLOR);
		g.fillRect(labelX, y, labelW, areaH);
		font.drawString(g, label, labelX + MARGIN, y + (areaH >> 1), Graphics.LEFT | Graphics.VCENTER);
	}

	public int[] logicUpdate(int delta) {
		int id = mTappedKey;
		// Cleared on reading, so each tap is reported exactly once.
		mTappedKey = -1;
		return (id != -1) ? new int[] { id, ButtonManager.EVENT_TYPE_SOFTKEY } : null;
	}

	public void pointerEventOccurred(int type, int x, int y) {
		if (type == 0) {
			mPressedKey = contains(x, y) ? Toolkit.getShownSoftKey(mSlot) : -1;
		} else if (type == 1) {
			// A softkey change between press and release drops the tap.
			if (mPressedKey != -1 && contains(x, y) && Toolkit.getShownSoftKey(mSlot) == mPressedKey) {
				mTappedKey = mPressedKey;
			}
			mPressedKey = -1;
		}
	}
}
