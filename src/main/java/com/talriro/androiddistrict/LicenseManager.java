/*
 * Under ILicenseManager's rules the null label hides the licence item, and the false from setState
 * means no licence screen is entered, so the screen methods have nothing to do.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the licence server: it always refuses. The mode is always 4 (free trial), no
 * state is ever entered, no screen is drawn and no menu label is offered. Nothing lifts it.
 */
public class LicenseManager implements ILicenseManager {
	public int getLicenseMode() {
		return 4;
	}

	public boolean setState(int state) {
		return false;
	}

	public String getLicenseManagerMenuItemLabel() {
		return null;
	}

	public void initMenus() {
	}

	public void doDraw(Graphics g) {
	}

	public int logicUpdate(int deltaTime) {
		return 0;
	}

	public void keyEventOccurred(int keyCode, int keyEvent) {
	}

	public void pointerEventOccurred(int x, int y, int keyEvent) {
	}
}
