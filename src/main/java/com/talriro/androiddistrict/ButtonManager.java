/*
 * Keeps an ordered, growable list of buttons with integer ids, draws them in insertion order,
 * passes every pointer event to each button, and polls them each frame for the first event. Key
 * and softkey events are forwarded to the running MIDlet's key handler and swallowed; other event
 * arrays go back to the caller.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

public class ButtonManager {

	public static final int POS_X_Y						= 1 << 6;

	public static final int LEFT						= 1 << 1;
	public static final int HCENTER						= 1 << 2;
	public static final int RIGHT						= 1 << 3;
	public static final int VCENTER						= 1 << 4;
	public static final int CENTER						= 1 << 5;
	public static final int TOP							= 1 << 7;
	public static final int BOTTOM						= 1 << 8;

	private IButton[] mButtons;
	/**
	 * Ids are stored plus one; getButtonAt subtracts it again before comparing.
	 */
	private int[] mButtonIDs;
	private int mButtonCount;
	private int mButtonArraySize = 10;

	public static final int EVENT_TYPE_SOFTKEY		= 0;
	public static final int EVENT_TYPE_ALACARTE		= 1;
	public static final int EVENT_TYPE_MIDP_KEY		= 2;
	public static final int EVENT_TYPE_CUSTOM		= 3;

	public ButtonManager() {
		mButtons = new IButton[mButtonArraySize];
		mButtonIDs = new int[mButtonArraySize];
	}

	/**
	 * Adds a new button.
	 * @param id Button ID
	 * @param iButton IButton object to be added
	 */
	public void addButton(int id, IButton iButton) {

		// When full, capacity grows by ten and old entries are copied, so the eleventh add grows
		// both arrays from 10 to 20.
		if (mButtonCount >= mButtons.length) {
			IButton[] oldButtons = mButtons;
			int[] oldIds = mButtonIDs;
			mButtonArraySize += 10;
			mButtons = new IButton[mButtonArraySize];
			mButtonIDs = new int[mButtonArraySize];

			for(int i = 0; i < oldButtons.length; i++) {
				mButtons[i] = oldButtons[i];
				mButtonIDs[i] = oldIds[i];
			}
		}
		mButtons[mButtonCount] = iButton;
		mButtonIDs[mButtonCount] = id + 1;

		mButtonCount++;
	}

	public void doDraw(Graphics g) {
		for (int i = 0; i < mButtonCount; i++) {
			mButtons[i].doDraw(g);
		}
	}

	public IButton getButtonAt(int id) {
		for (int i = 0; i < mButtonCount; i++) {
			// With duplicate ids the first added button wins; an unknown id gives null.
			if (mButtonIDs[i] - 1 == id){
				return mButtons[i];
			}
		}

		return null;
	}

	public int getNumber() {
		return mButtonCount;
	}

	public int[] logicUpdate(int delta) {
		int[] returnValue = null;
		// Polling stops at the first button that returns non-null, so later buttons get no
		// logicUpdate in that frame. Element 0 is passed on as the key code and element 1 selects
		// the event type.
		for (int i = 0; i < mButtonCount && returnValue == null; i++) {
			returnValue = mButtons[i].logicUpdate(delta);
		}

		if (returnValue != null) {
			switch (returnValue[1]) {
				// MIDP keys are forwarded with state 0 and softkeys with state 3; both return
				// null, while every other type is returned unchanged.
				case EVENT_TYPE_MIDP_KEY:
					DChocMIDlet.getInstance().keyEventOccurred(returnValue[0], 0);
					returnValue = null;
					break;
				case EVENT_TYPE_SOFTKEY:
					DChocMIDlet.getInstance().keyEventOccurred(returnValue[0], 3);
					returnValue = null;
					break;
			}
		}

		return returnValue;
	}

	public void pointerEventOccurred(int type, int x, int y) {
		for (int i = 0; i < mButtonCount; i++) {
			mButtons[i].pointerEventOccurred(type, x, y);
		}
	}

	public void removeAll() {
		// Drops all buttons and shrinks capacity back to ten.
		mButtonCount = 0;
		mButtonArraySize = 10;
		mButtons = new IButton[mButtonArraySize];
		mButtonIDs = new int[mButtonArraySize];
	}
}
