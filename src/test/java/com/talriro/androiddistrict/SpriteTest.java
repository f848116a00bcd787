/*
 * Draws sprites, a menu's scroll arrows and a box background into bitmaps and checks single
 * pixels. Before each test it starts ToolkitTest's small TestMIDlet so resources can be loaded.
 * The scroll test follows one arrow through its animations as the selection moves and time passes,
 * the animation test restarts a finished animation, and the box test checks that the box set fills
 * exactly the given rectangle.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Sprites of several ids, restarting animations and listed collision boxes (the test sprite 999:
 * a 30 by 30 green square with a 3x3 grid of 10 by 10 boxes and a text box).
 */
@RunWith(LcduiTestRunner.class)
public class SpriteTest {
	/**
	 * Pixel colours of the down arrow's normal and click animations.
	 */
	private static final int NORMAL = 0xFF2040C0;
	private static final int CLICK = 0xFF6080F0;

	@Before
	public void setUp() {
		Robolectric.buildActivity(ToolkitTest.TestMIDlet.class).setup();
	}

	/** Draws the text box and returns the pixel in its down arrow (at 86, 42). */
	private static int downArrow(MenuObject menu) {
		Bitmap img = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
		menu.doDraw(new Graphics(new Canvas(img)));
		// Only this one pixel inside the down arrow is checked; the bitmap matches the 100 by 60
		// bounds the caller sets.
		return img.getPixel(86, 42);
	}

	@Test
	public void usedScrollArrowShowsItsClickAnimationThenItsNormalOne() {
		// Each arrow gets three animations, in the order normal, click, pressed.
		MenuObject.setScrollArrowsDvc(new SpriteObject(new int[] { ResourceIDs.ANM_MENU_SCROLL_ARROW_UP, ResourceIDs.ANM_MENU_SCROLL_ARROW_UP_CLICK, ResourceIDs.ANM_MENU_SCROLL_ARROW_UP_PRESSED }),
				new SpriteObject(new int[] { ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN, ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN_CLICK, ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN_PRESSED }));
		MenuObject menu = new MenuObject();
		menu.setScreen(0, 1, 4);
		// Eight lines in a 60 pixel high box are more than fit, so the down arrow is shown.
		menu.setItem(0, 0, "1\n2\n3\n4\n5\n6\n7\n8", null, -1);
		menu.setBounds(0, 0, 100, 60);
		assertEquals(NORMAL, downArrow(menu));
		// Moving the selection down uses the arrow, so it plays its click animation.
		menu.moveSelection(1);
		assertEquals(CLICK, downArrow(menu));
		// After 200 ms the click animation is over and the normal one shows again.
		menu.logicUpdate(200);
		assertEquals(NORMAL, downArrow(menu));
	}

	@Test
	public void setAnimationRestartsAFinishedAnimation() {
		SpriteObject logo = new SpriteObject(ResourceIDs.ANM_DCHOC_SPLASH);
		// The animation plays once without looping, so 2000 ms finishes it.
		logo.setAnimation(0, 1, false);
		logo.logicUpdate(2000);
		assertTrue(logo.isFinishedAnimation());
		logo.setAnimation(0, 1, false);
		assertFalse(logo.isFinishedAnimation());
		// A restart begins again from zero: 1999 ms later the animation is still one millisecond
		// short of its end.
		logo.logicUpdate(1999);
		assertFalse(logo.isFinishedAnimation());
	}

	@Test
	public void boxBackgroundDrawsTheBoxSet() {
		BoxBackground box = new BoxBackground(new int[] { 999 });
		box.setX(10);
		box.setY(10);
		box.setWidth(40);
		box.setHeight(30);
		Bitmap img = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		box.doDraw(new Graphics(new Canvas(img)));
		// Pairs of x and y: the four corners of the 40 by 30 rectangle from 10, 10 (last pixel at
		// 49, 39) and its middle.
		int[] inside = { 10, 10, 49, 10, 10, 39, 49, 39, 30, 25 };
		for (int i = 0; i < inside.length; i += 2) {
			assertEquals(0xFF40A040, img.getPixel(inside[i], inside[i + 1]));
		}
		// One pixel outside each edge stays fully transparent.
		int[] outside = { 9, 10, 50, 39, 10, 9, 49, 40 };
		for (int i = 0; i < outside.length; i += 2) {
			assertEquals(0, img.getPixel(outside[i], outside[i + 1]));
		}
	}
}
