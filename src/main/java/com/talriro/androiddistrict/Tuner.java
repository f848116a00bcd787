/*
 * Gathers the build game's tuning numbers as public static finals with no state and no methods. A
 * change to a value here changes it wherever the value is read.
 */
package com.talriro.androiddistrict;

/**
 * The build game's tuning numbers. Heights and checkpoints count blocks; times are milliseconds;
 * positions and speeds are world units (8-bit fixed point, screen pixels = (world * 20) >> 8).
 */
public class Tuner
{
	/**
	 * Blocks of a district tower, indexed by tower type (0 residential, 1 commercial, 2 skyscraper).
	 * The top level (height - 1) is never a multiple of 5, so TowerBlock.setType gives it the roof.
	 */
	public static final int[] TOWER_HEIGHTS = {10, 14, 18};

	/**
	 * Checkpoint heights in blocks, rising, per tower type. The quick game and the time attack build
	 * residential towers without a top, so row 0 goes on past the district height.
	 */
	public static final int[][] CHECK_POINTS = {
		{5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100},
		{5, 10, 14},
		{6, 12, 18},
	};

	// lives of a quick game and a district tower; the time attack has none
	public static final int LIVES = 3;
	// time attack length
	public static final int TIME_ATTACK_TIME = 60000;

	// one crane swing (left, right and back) at the start, its lower bound, and the shortening per block
	public static final int SWING_PERIOD_START = 3200;
	/**
	 * With the start and the step below, 3200 - 20 * 90 = 1400, so the period reaches this bound
	 * at the twentieth block and stays there.
	 */
	public static final int SWING_PERIOD_MIN = 1400;
	/**
	 * Taken off the swing period once per block placed, and never below SWING_PERIOD_MIN.
	 */
	public static final int SWING_PERIOD_STEP = 90;
	// the rope's side travel, in percent of the screen width either side of the centre
	public static final int SWING_RANGE_PERCENT = 30;
	// the hanging block's largest tilt (182 per degree)
	public static final int SWING_ANGLE = 10 * 182;

	// falling block acceleration, world units per second squared
	public static final int GRAVITY = 12000;
	// side speed of a block that falls off, world units per second
	public static final int CRASH_SPEED_X = 2500;
	// a block lands when its centre is closer to the top block's centre than this percent of the width
	public static final int LANDING_PERCENT = 50;
	// a landing closer than this percent of the width is a perfect drop
	public static final int PERFECT_PERCENT = 10;

	// pause before the crane brings the next block
	public static final int RESPAWN_TIME = 400;
	// how long the camera takes to close most of the distance to its target
	public static final int CAMERA_TIME = 250;
	// checkpoint message on screen
	public static final int MESSAGE_TIME = 1500;
	// end screen before the engine leaves the build game (a key or a tap after END_SKIP_TIME shortens it)
	public static final int END_SCREEN_TIME = 3000;
	/**
	 * Stays below END_SCREEN_TIME (500 against 3000), so a skip is possible during the last 2500
	 * ms of the end screen.
	 */
	public static final int END_SKIP_TIME = 500;
}
