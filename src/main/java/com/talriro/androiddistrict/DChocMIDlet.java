/*
 * Hosts the game as an Android activity. A Handler loop on the main thread drives the softkey
 * ButtonManager and the subclass's logicUpdate, then invalidates GameView; its onDraw calls
 * drawFrame, which paints doDraw, doPostDraw and the softkeys in that order. Activity and View
 * input callbacks are translated into the abstract event methods with small integer codes.
 * onResume and onPause start and stop the loop and the music. Delta timing lives in mLastFrameTime
 * and is adjusted by resetTimer and skipTimer.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game activity: one game view (full screen through the manifest's theme) and a frame loop on
 * the main looper (a frame every 40 ms: softkey buttons, logicUpdate(delta), redraw). Keys,
 * touches, joystick motion and pause reach the subclass through the abstract event methods;
 * m_exitApplication ends the activity.
 */
public abstract class DChocMIDlet extends Activity {
	private static final int FRAME_INTERVAL = 40;

	/**
	 * Set in onCreate and onResume; onDestroy clears it only while it still points at this
	 * activity, so an older instance's teardown never clears a newer one.
	 */
	private static DChocMIDlet smInstance;
	/**
	 * Static so skipTimer works without an instance; frame clears it before the updates and checks
	 * it after them.
	 */
	private static boolean smSkipTimer;

	/**
	 * Polled at the end of each frame; once it is true the loop stops and the activity finishes.
	 */
	public boolean m_exitApplication;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ButtonManager mButtonManager = new ButtonManager();
	private GameView mView;
	private long mLastFrameTime;
	/**
	 * Keeps the frame runnable from being posted twice: onResume posts only when the loop is not
	 * already running.
	 */
	private boolean mRunning;
	/**
	 * True while the current touch gesture began on a softkey button; it is decided on ACTION_DOWN
	 * and kept until the next ACTION_DOWN.
	 */
	private boolean mSoftKeyGesture;

	private final Runnable mFrame = new Runnable() {
		public void run() {
			frame();
		}
	};

	public static DChocMIDlet getInstance() {
		return smInstance;
	}

	/**
	 * The next delta counts from now: time spent until now (loading) is not passed on.
	 */
	public void resetTimer() {
		mLastFrameTime = SystemClock.uptimeMillis();
	}

	/**
	 * The time the current frame takes is dropped: the next delta counts from the end of this
	 * frame.
	 */
	public static void skipTimer() {
		smSkipTimer = true;
	}

	public abstract void logicUpdate(int delta);

	public abstract void doDraw(Graphics g);

	public abstract void doPostDraw(Graphics g);

	/**
	 * keyEvent 0 pressed, 1 released, 2 repeated, 3 softkey (keyCode is then the softkey id).
	 */
	public abstract void keyEventOccurred(int keyCode, int keyEvent);

	/**
	 * The same key event with the character the key carries.
	 */
	public abstract void keyEventOccurred(int keyCode, int keyEvent, int isSystemKey, char[] keyUnicode);

	/**
	 * keyEvent 0 pressed, 1 released, 2 dragged.
	 */
	public abstract void pointerEventOccurred(int keyEvent, int x, int y);

	/**
	 * data[i] = {x, y} of pointer i, types[i] its keyEvent.
	 */
	public abstract void touchEventOccurred(int[][] data, int[] types);

	/**
	 * Joystick axes as value = x << 8 | y with x and y in 0..255 (128 the centre).
	 */
	public abstract void controllerEventOccurred(int deviceId, int controllerIndex, int action, int keyCode, int value);

	/**
	 * 1: the activity is paused.
	 */
	public abstract void appEventOccurred(int eventCode);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		smInstance = this;
		mView = new GameView(this);
		Toolkit.init(mView);
		// Three softkey buttons with ids 0, 1 and 2 are registered under the same indices, so
		// onSoftKey can walk them by index.
		for (int i = 0; i < 3; i++) {
			mButtonManager.addButton(i, new SoftKeyButton(i));
		}
		setContentView(mView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		smInstance = this;
		Toolkit.pauseMusic(false);
		// Resetting the timer keeps the time spent paused out of the first delta after resuming.
		resetTimer();
		if (!mRunning) {
			mRunning = true;
			mHandler.postDelayed(mFrame, FRAME_INTERVAL);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// With mRunning false, a frame that still runs returns at once and does not post itself
		// again.
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
		appEventOccurred(1);
		Toolkit.pauseMusic(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacks(mFrame);
		if (smInstance == this) {
			Toolkit.stopMusic();
			smInstance = null;
		}
	}

	private void frame() {
		if (!mRunning) {
			return;
		}
		// The next frame is posted before the work, so the 40 ms count from the start of this
		// frame rather than from its end.
		mHandler.postDelayed(mFrame, FRAME_INTERVAL);
		long now = SystemClock.uptimeMillis();
		// Clamped at 0 so the delta is never negative; right after resetTimer in onResume, the
		// first delta is about 40.
		int delta = (int) Math.max(0, now - mLastFrameTime);
		mLastFrameTime = now;
		// Cleared here so that only a skipTimer call made during this frame's updates takes
		// effect.
		smSkipTimer = false;

		mButtonManager.logicUpdate(delta);
		logicUpdate(delta);
		// Example: a frame starts at 1000, and a load inside logicUpdate ends at 1800 and calls
		// skipTimer; mLastFrameTime becomes 1800, so the next delta counts from 1800 rather than
		// 1000.
		if (smSkipTimer) {
			mLastFrameTime = SystemClock.uptimeMillis();
		}
		mView.invalidate();

		// Exit is checked after the redraw is requested; removing the callbacks drops the next
		// frame, which is already posted.
		if (m_exitApplication) {
			mRunning = false;
			mHandler.removeCallbacks(mFrame);
			finish();
		}
	}

	private void drawFrame(Canvas canvas) {
		// A new Graphics wraps the canvas every frame; save and restoreToCount undo any clip or
		// transform the game leaves on the canvas.
		int saveCount = canvas.save();
		Graphics g = new Graphics(canvas);
		doDraw(g);
		doPostDraw(g);
		// Softkeys are drawn last so they stay above the game and its post-draw layer.
		mButtonManager.doDraw(g);
		canvas.restoreToCount(saveCount);
	}

	// ----- input

	/**
	 * The volume keys stay with the system (Home and Power never reach an activity).
	 */
	private boolean isSystemKey(int keyCode) {
		return keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
				|| keyCode == KeyEvent.KEYCODE_VOLUME_MUTE;
	}

	private void keyEvent(int keyCode, int state, KeyEvent event) {
		// Every key reaches the plain variant; the character variant follows only when the key
		// yields a character, and its isSystemKey argument is always 0.
		keyEventOccurred(keyCode, state);
		int unicode = event.getUnicodeChar();
		if (unicode != 0) {
			keyEventOccurred(keyCode, state, 0, new char[] { (char) unicode });
		}
	}

	/**
	 * Every key but the volume keys goes to the game, Back included.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (isSystemKey(keyCode)) {
			return super.onKeyDown(keyCode, event);
		}
		// Android's repeat count marks auto-repeat, which becomes state 2; the first press is
		// state 0.
		keyEvent(keyCode, (event.getRepeatCount() > 0) ? 2 : 0, event);
		// Returning true consumes the key so the system does not act on it as well.
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (isSystemKey(keyCode)) {
			return super.onKeyUp(keyCode, event);
		}
		keyEvent(keyCode, 1, event);
		return true;
	}

	/**
	 * Back is a game key; it never finishes the activity by itself.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Joystick and gamepad stick motion: axis x and y (hat as a fallback) become 0..255.
	 */
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
				&& event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			float ax = event.getAxisValue(MotionEvent.AXIS_X);
			float ay = event.getAxisValue(MotionEvent.AXIS_Y);
			// The hat axes are read only when the stick reports exactly the centre, so a pad that
			// sends only hat values still moves the game.
			if (ax == 0 && ay == 0) {
				ax = event.getAxisValue(MotionEvent.AXIS_HAT_X);
				ay = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
			}
			// Maps -1..1 to 0..255: -1 gives 0, 0 gives 128, and 1 gives 256, which is clamped to
			// 255.
			int x = Math.max(0, Math.min(255, Math.round((ax + 1f) * 128f)));
			int y = Math.max(0, Math.min(255, Math.round((ay + 1f) * 128f)));
			InputDevice device = event.getDevice();
			// keyCode is always 0 here; when the device is unknown, controller 0 is reported.
			controllerEventOccurred(event.getDeviceId(), (device != null) ? device.getControllerNumber() : 0,
					event.getActionMasked(), 0, (x << 8) | y);
			return true;
		}
		return super.onGenericMotionEvent(event);
	}

	/**
	 * True when x,y lies inside any registered button; the cast relies on onCreate adding only
	 * SoftKeyButtons.
	 */
	private boolean onSoftKey(int x, int y) {
		for (int i = 0; i < mButtonManager.getNumber(); i++) {
			if (((SoftKeyButton) mButtonManager.getButtonAt(i)).contains(x, y)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The primary pointer goes to pointerEventOccurred, or to the softkey buttons for a gesture
	 * that starts on one; with several pointers touchEventOccurred gets them all.
	 */
	private void touch(MotionEvent event) {
		int action = event.getActionMasked();
		int x = (int) event.getX();
		int y = (int) event.getY();
		// DOWN is 0, UP and CANCEL are 1, and everything else (MOVE, and the down and up of extra
		// fingers) is 2.
		int type = (action == MotionEvent.ACTION_DOWN) ? 0
				: ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) ? 1 : 2);

		// Only the first finger decides whether the whole gesture belongs to the softkeys.
		if (action == MotionEvent.ACTION_DOWN) {
			mSoftKeyGesture = onSoftKey(x, y);
		}
		if (mSoftKeyGesture) {
			mButtonManager.pointerEventOccurred(type, x, y);
		} else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
				|| action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// Reached only for DOWN, MOVE, UP and CANCEL, so ACTION_POINTER_DOWN and
			// ACTION_POINTER_UP never reach the single-pointer handler.
			pointerEventOccurred(type, x, y);
		}

		int count = event.getPointerCount();
		// With two or more fingers, the whole set is sent as well; each finger is marked 2 except
		// the one the action is about.
		if (count > 1 && !mSoftKeyGesture) {
			int[][] data = new int[count][];
			int[] types = new int[count];
			for (int i = 0; i < count; i++) {
				data[i] = new int[] { (int) event.getX(i), (int) event.getY(i) };
				types[i] = 2;
				// getActionIndex names the finger that went down or up; for a plain MOVE it is 0,
				// and no type changes.
				if (i == event.getActionIndex()) {
					if (action == MotionEvent.ACTION_POINTER_DOWN) {
						types[i] = 0;
					} else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
						types[i] = 1;
					}
				}
			}
			touchEventOccurred(data, types);
		}
	}

	/**
	 * The view the game draws on; its size is the screen size.
	 */
	private static class GameView extends View {
		private final DChocMIDlet mActivity;

		GameView(Context context) {
			super(context);
			mActivity = (DChocMIDlet) context;
			// white, as the loading screen: what shows before the first frame and on a frame that
			// draws nothing (the hand-over from the startup loading to the flow)
			setBackgroundColor(Color.WHITE);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			mActivity.drawFrame(canvas);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			mActivity.touch(event);
			// Always consuming the touch keeps the later move and up events of the gesture coming
			// to this view.
			return true;
		}
	}
}
