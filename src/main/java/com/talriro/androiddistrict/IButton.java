/*
 * Each button is drawn, fed pointer events, and polled through logicUpdate for the key event a tap
 * produces.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * An on-screen button held by ButtonManager.
 */
public interface IButton {
	public void doDraw(Graphics g);

	/**
	 * Returns {keyCode, eventType} once after the button was tapped (event types are
	 * ButtonManager's EVENT_TYPE_*), otherwise null.
	 */
	public int[] logicUpdate(int delta);

	/**
	 * type: 0 pressed, 1 released, 2 dragged.
	 */
	public void pointerEventOccurred(int type, int x, int y);
}
