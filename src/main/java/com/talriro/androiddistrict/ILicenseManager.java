/*
 * The mode is queried on its own. A screen is entered through setState and is then driven by the
 * draw, update and input calls until logicUpdate reports it left.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * A licence manager: its mode (4 is the free trial), its screens and its main menu label.
 */
public interface ILicenseManager {
	public int getLicenseMode();

	/**
	 * Returns whether the state was entered (for state 2: whether a licence application started).
	 */
	public boolean setState(int state);

	/**
	 * The main menu label, or null to hide the item.
	 */
	public String getLicenseManagerMenuItemLabel();

	public void initMenus();

	public void doDraw(Graphics g);

	/**
	 * Non-zero once its screen is left.
	 */
	public int logicUpdate(int deltaTime);

	public void keyEventOccurred(int keyCode, int keyEvent);

	public void pointerEventOccurred(int x, int y, int keyEvent);
}
