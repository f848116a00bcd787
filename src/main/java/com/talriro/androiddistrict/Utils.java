/*
 * Fixed point sine, cosine and random numbers, each built lazily on first use so callers need no
 * set-up order, plus integer Catmull-Rom interpolation. The sine table and the Random are static
 * and shared by every caller.
 */
package com.talriro.androiddistrict;

import java.util.Random;

/**
 * Fixed point maths: angles have 65536 units a full turn, sin and cos give 1024 for 1.0, and
 * catmullRom takes t in 8-bit fixed point.
 */
public class Utils {
	private static final int SIN_TABLE_SIZE = 1024;

	/**
	 * Built once by initSinTable; stays null until the first sine or cosine is asked for.
	 */
	private static int[] smSinTable;
	private static Random smRandom;

	public static void initMath() {
		if (smRandom == null) {
			smRandom = new Random();
		}
	}

	/**
	 * One entry per 64 angle units (1024 entries a turn).
	 */
	public static void initSinTable() {
		if (smSinTable == null) {
			smSinTable = new int[SIN_TABLE_SIZE];
			for (int i = 0; i < SIN_TABLE_SIZE; i++) {
				// Scales each sample to 1024 for 1.0. For example, entry 256 is a quarter turn and
				// holds 1024, and entry 768 holds -1024.
				smSinTable[i] = (int) Math.round(Math.sin((i * 2 * Math.PI) / SIN_TABLE_SIZE) * 1024);
			}
		}
	}

	public static int getSin(int angle) {
		initSinTable();
		// The shift by 6 maps 65536 angle units onto 1024 entries, and the mask wraps negative
		// angles and angles past a full turn. For example, -16384 gives index 768, which is -1024.
		return smSinTable[(angle >> 6) & (SIN_TABLE_SIZE - 1)];
	}

	public static int getCos(int angle) {
		// Adding a quarter turn turns sine into cosine. For example, getCos(0) reads entry 256 and
		// returns 1024.
		return getSin(angle + 16384);
	}

	/**
	 * A random number from 0 to n - 1.
	 */
	public static int getRandom(int n) {
		initMath();
		// An n of zero or less returns 0 instead of reaching nextInt, which would reject it.
		return (n > 0) ? smRandom.nextInt(n) : 0;
	}

	/**
	 * The Catmull-Rom point between p1 and p2 at t (256 = p2); t2 = t * t >> 8 and t3 = t2 * t >> 8.
	 */
	public static int catmullRom(int p0, int p1, int p2, int p3, int t, int t2, int t3) {
		// The shift by 9 divides by 512: half from the Catmull-Rom formula and 256 from the fixed
		// point t. At t = 0 the result is (p1 << 9) >> 9 = p1. At t = t2 = t3 = 256 the bracketed
		// terms add up to 512 * p2, so the result is p2.
		return ((p1 << 9)
				+ (-p0 + p2) * t
				+ ((p0 << 1) - 5 * p1 + (p2 << 2) - p3) * t2
				+ (-p0 + 3 * p1 - 3 * p2 + p3) * t3) >> 9;
	}
}
