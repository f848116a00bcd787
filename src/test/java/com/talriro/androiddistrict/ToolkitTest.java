/*
 * Runs a small DChocMIDlet that logs each callback as a string, feeds it key, touch and joystick
 * events through the Android views, and compares the log. This shows how the toolkit turns Android
 * input into DChocMIDlet calls, in which order and with which event codes. The looper's clock
 * drives the frame loop at 40 ms per frame, so idle() decides how many logicUpdate() calls run.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The toolkit over a small DChocMIDlet that writes down what reaches it: key/tap/controller input,
 * softkeys, the frame loop, and sprites.
 */
@RunWith(LcduiTestRunner.class)
public class ToolkitTest {
	/** Writes each call down as a string. */
	public static class TestMIDlet extends DChocMIDlet {
		final List<String> mEvents = new ArrayList<String>();
		int mFrames;
		int mTime;

		/**
		 * Counts frames and their total time instead of logging them, so idle time can be checked
		 * as numbers.
		 */
		public void logicUpdate(int delta) { mFrames++; mTime += delta; }
		public void doDraw(Graphics g) { mEvents.add("draw"); }
		public void doPostDraw(Graphics g) { }
		public void keyEventOccurred(int keyCode, int keyEvent) { mEvents.add("key " + keyCode + " " + keyEvent); }
		/**
		 * The character comes in c[0], and the event code shows whether the key went down or up.
		 */
		public void keyEventOccurred(int keyCode, int keyEvent, int isSystemKey, char[] c) { mEvents.add("char " + c[0] + " " + keyEvent); }
		public void pointerEventOccurred(int keyEvent, int x, int y) { mEvents.add("pointer " + keyEvent + " " + x + " " + y); }
		public void touchEventOccurred(int[][] data, int[] types) { mEvents.add("touch " + data.length); }
		/**
		 * The value packs one axis in its high byte and the other in its low byte; they are logged
		 * apart.
		 */
		public void controllerEventOccurred(int deviceId, int index, int action, int keyCode, int value) { mEvents.add("controller " + (value >> 8) + " " + (value & 0xFF)); }
		public void appEventOccurred(int eventCode) { mEvents.add("app " + eventCode); }
	}

	private static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static TestMIDlet start() {
		return Robolectric.buildActivity(TestMIDlet.class).setup().get();
	}

	private static void touch(View v, int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	@Test
	public void keysReachTheActivityAndBackDoesNotFinishIt() throws Exception {
		TestMIDlet a = start();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		// Each key reaches the activity as a down (0) and an up (1) event with its Android key
		// code. A printable key also gives a character event after its key event, and back is
		// passed on rather than finishing the activity.
		assertEquals("[key 4 0, key 4 1, key 29 0, char a 0]", a.mEvents.toString());
		assertFalse(a.isFinishing());
		assertEquals(12, Toolkit.getToolkitGameAction(KeyEvent.KEYCODE_BACK));
		assertEquals(13, Toolkit.getToolkitGameAction(KeyEvent.KEYCODE_DPAD_CENTER));
		assertEquals(9, Toolkit.getToolkitGameAction(KeyEvent.KEYCODE_DPAD_UP));
		assertEquals(15, Toolkit.getToolkitGameAction(KeyEvent.KEYCODE_8));
		// Keys with no game action give -1.
		assertEquals(-1, Toolkit.getToolkitGameAction(KeyEvent.KEYCODE_Z));
	}

	@Test
	public void tapsAndSoftkeyTaps() {
		TestMIDlet a = start();
		View v = a.getWindow().getDecorView().findViewById(android.R.id.content);
		// The first child of the content view is the view that receives the touches.
		v = ((android.view.ViewGroup) v).getChildAt(0);
		touch(v, MotionEvent.ACTION_DOWN, 50, 60);
		touch(v, MotionEvent.ACTION_UP, 50, 60);
		MotionEvent.PointerProperties[] pp = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		pp[1].id = 1;
		MotionEvent.PointerCoords[] pc = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		// A move with two pointers is reported twice: as a pointer event 2 at the first pointer's
		// 0, 0, and as one touch event holding both pointers.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, pp, pc, 0, 0, 1f, 1f, 0, 0, 0, 0));
		assertEquals("[pointer 0 50 60, pointer 1 50 60, pointer 2 0 0, touch 2]", a.mEvents.toString());

		a.mEvents.clear();
		// Softkey 6 is placed at position 4, and the tap 5 and 2 pixels in from the bottom-right
		// corner lands on it.
		Toolkit.createSoftKey(6, 4, null, 4);
		Toolkit.setSoftKey(6, 4);
		int x = Toolkit.getScreenWidth() - 5;
		int y = Toolkit.getScreenHeight() - 2;
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		touch(v, MotionEvent.ACTION_UP, x, y);
		// The tapped softkey reaches keyEventOccurred only after a frame, as id 6 with event 3.
		idle(40);
		assertEquals("[key 6 3]", a.mEvents.toString());

		// drawn along the bottom: the label's background is there, the middle stays untouched
		Bitmap img = Bitmap.createBitmap(Toolkit.getScreenWidth(), Toolkit.getScreenHeight(), Bitmap.Config.ARGB_8888);
		img.eraseColor(0xFFFFFFFF);
		Graphics g = new Graphics(new Canvas(img));
		g.setColor(0);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		// The button is drawn on a black screen: its label background covers the tapped corner,
		// while the pixel at height 10 in the same column stays black.
		new SoftKeyButton(2).doDraw(g);
		assertTrue(img.getPixel(x, y) != 0xFF000000);
		assertEquals(0xFF000000, img.getPixel(x, 10));
		Toolkit.setSoftKey(-1, 7);
	}

	@Test
	public void controllerAndPauseAndFrames() {
		TestMIDlet a = start();
		MotionEvent.PointerProperties[] pp = { new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] pc = { new MotionEvent.PointerCoords() };
		pc[0].setAxisValue(MotionEvent.AXIS_X, -1f);
		pc[0].setAxisValue(MotionEvent.AXIS_Y, 0f);
		MotionEvent e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, pp, pc, 0, 0, 1f, 1f, 0, 0,
				InputDevice.SOURCE_JOYSTICK, 0);
		// The joystick's x of -1 and y of 0 arrive packed as 0 and 128.
		a.dispatchGenericMotionEvent(e);
		// Axis values run 0 to 256 with 128 at rest. An x of 0 is full left and gives a key down
		// for code 21, and the centred second call adds no event.
		Toolkit.translateControllerEventToKeyEvent(0, 128, 256, 256);
		Toolkit.translateControllerEventToKeyEvent(128, 128, 256, 256);
		assertEquals("[controller 0 128, key 21 0]", a.mEvents.toString());

		// 400 ms at 40 ms per frame is 10 frames, each given 40 ms.
		idle(400);
		assertEquals(10, a.mFrames);
		assertEquals(400, a.mTime);

		ActivityController<TestMIDlet> c = Robolectric.buildActivity(TestMIDlet.class).setup();
		c.get().mEvents.clear();
		// Pausing the activity sends app event 1.
		c.pause();
		assertEquals("[app 1]", c.get().mEvents.toString());
		c.resume();
		// With the exit flag set, the next frame finishes the activity.
		c.get().m_exitApplication = true;
		idle(40);
		assertTrue(c.get().isFinishing());
	}

	@Test
	public void spritesDrawAroundTheirPivotAndAnimate() {
		start();
		SpriteObject logo = new SpriteObject(ResourceIDs.ANM_DCHOC_SPLASH);
		Bitmap img = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		img.eraseColor(0xFFFFFFFF);
		// The logo is drawn around its pivot at 100, 100. Its left edge is at x 40, so column 39
		// stays white, as does the pixel 30 below the pivot.
		logo.draw(new Graphics(new Canvas(img)), 100, 100);
		assertEquals(0xFFF08020, img.getPixel(40, 70));
		assertEquals(0xFFFFFFFF, img.getPixel(39, 100));
		assertEquals(0xFFFFFFFF, img.getPixel(100, 130));

		logo.setAnimation(0, 1, true);
		// The animation lasts 2000 ms: at 1999 it is still running, and one more millisecond ends
		// it.
		logo.logicUpdate(1999);
		assertFalse(logo.isFinishedAnimation());
		logo.logicUpdate(1);
		assertTrue(logo.isFinishedAnimation());

		// The animation is loaded through DavinciUtilities and handed to the sprite instead of
		// loading it by id, and frame 5 is drawn around 100, 24.
		SpriteObject bar = new SpriteObject(DavinciUtilities.loadAnimation(ResourceIDs.ANM_LOADING_BAR, true));
		bar.setAnimationFrame(5);
		Bitmap barImg = Bitmap.createBitmap(200, 48, Bitmap.Config.ARGB_8888);
		barImg.eraseColor(0xFFFFFFFF);
		bar.draw(new Graphics(new Canvas(barImg)), 100, 24);
		assertEquals(0xFF2060E0, barImg.getPixel(100, 5));
	}
}
