/*
 * initMenus must run before each visit: it builds and centres the box and clears any earlier
 * result. Key input sets the result, and logicUpdate hands it over once and then clears it.
 */
package com.talriro.androiddistrict;

import android.content.Intent;
import android.net.Uri;

import javax.microedition.lcdui.Graphics;

/**
 * The more-games screen: asks whether to open the more-games address (toolkit property 5) and
 * opens it in the browser when the player confirms.
 */
public class GetMoreGamesMultiLink
{
	private static MenuObject smBox;
	private static int smResult;

	/**
	 * Builds the confirmation box (text 49 under title 47), centred above the softkeys.
	 */
	public static void initMenus()
	{
		smResult = 0;
		smBox = new MenuObject();
		smBox.setScreen(1, 1, 5);
		smBox.setItem(0, 0, Toolkit.getText(TextIDs.TID_GMG_MULTI_LINK_CONFIRMATION), null, -1);
		smBox.setTitleBar(Toolkit.getText(TextIDs.TID_GMG_GET_MORE_GAMES), null, Graphics.HCENTER);
		int w = Toolkit.getScreenWidth();
		// Centred in the screen minus the softkey area, so the box never sits under the softkeys.
		int h = Toolkit.getScreenHeight() - Toolkit.getSoftKeyAreaHeight();
		int boxW = smBox.getPreferredWidth(w);
		int boxH = smBox.getPreferredHeight(boxW, h);
		smBox.setBounds((w - boxW) >> 1, (h - boxH) >> 1, boxW, boxH);
	}

	public static void doDraw(Graphics g)
	{
		if (smBox != null)
		{
			smBox.doDraw(g);
		}
	}

	/**
	 * 1 once the browser was started, 2 when the player declined (or no browser could be
	 * started), 0 while the question is open.
	 */
	public static int logicUpdate(int deltaTime)
	{
		int result = smResult;
		smResult = 0;
		return result;
	}

	/**
	 * Fire and the Yes softkey confirm; Back and the No softkey decline.
	 */
	public static void keyEventOccurred(int keyCode, int keyEvent)
	{
		int action = Toolkit.getToolkitGameAction(keyCode);
		// Softkey events (3) with key code 3 or 4 are the Yes and No softkeys; pressed actions 13
		// and 12 are fire and Back.
		if ((keyEvent == 3 && keyCode == 3) || (keyEvent == 0 && action == 13))
		{
			openBrowser();
		}
		else if ((keyEvent == 3 && keyCode == 4) || (keyEvent == 0 && action == 12))
		{
			smResult = 2;
		}
	}

	public static void pointerEventOccurred(int x, int y, int keyEvent)
	{
	}

	private static void openBrowser()
	{
		// Set first, so a RuntimeException from parsing the address or starting the activity
		// leaves the decline result; 1 replaces it only after startActivity returns.
		smResult = 2;
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Toolkit.getToolkitProperty(5)));
			DChocMIDlet.getInstance().startActivity(intent);
			smResult = 1;
		}
		catch (RuntimeException e)
		{
		}
	}
}
