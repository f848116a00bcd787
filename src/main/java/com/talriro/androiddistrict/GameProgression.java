/*
 * Holds the district in three parallel arrays indexed by slot, reached through one lazily created
 * shared instance. Towers enter through setTower, and the totals are worked out from the slots on
 * each call. save and load walk the slots in the same fixed order and store no slot count, so
 * SLOT_COUNT must match between writing and reading.
 */
package com.talriro.androiddistrict;

import java.io.EOFException;

/**
 * The district's progress: a fixed set of building slots, each with its tower type (-1 empty,
 * 0 residential, 1 commercial, 2 skyscraper), the population and the rating the tower earned.
 * Game writes it after the first-play flag and reads it back in the same order.
 */
public class GameProgression
{
	public static final int SLOT_COUNT = 6;

	private static GameProgression smInstance = null;

	private int[] mTowerType;
	private int[] mPopulation;
	private int[] mRating;

	private GameProgression()
	{
		mTowerType = new int[SLOT_COUNT];
		mPopulation = new int[SLOT_COUNT];
		mRating = new int[SLOT_COUNT];
		reset();
	}

	public static GameProgression getInstance()
	{
		if (smInstance == null)
		{
			smInstance = new GameProgression();
		}
		return smInstance;
	}

	/**
	 * Empties every slot.
	 */
	public void reset()
	{
		for (int i = 0; i < SLOT_COUNT; i++)
		{
			mTowerType[i] = -1;
			mPopulation[i] = 0;
			mRating[i] = 0;
		}
	}

	/**
	 * Writes each slot as its tower type plus one (a byte), its population and its rating.
	 */
	public DChocByteArray save(DChocByteArray ba)
	{
		for (int i = 0; i < SLOT_COUNT; i++)
		{
			// Adding one turns the empty -1 into 0, so every type fits an unsigned byte; load
			// subtracts it again.
			ba.writeByte(mTowerType[i] + 1);
			ba.writeInt(mPopulation[i]);
			ba.writeInt(mRating[i]);
		}
		return ba;
	}

	/**
	 * Reads the slots in the order save writes them. A save that ends early throws, and Game then
	 * resets everything.
	 */
	public DChocByteArray load(DChocByteArray ba) throws EOFException
	{
		for (int i = 0; i < SLOT_COUNT; i++)
		{
			// A load that throws partway leaves the earlier slots replaced and the later ones as
			// they were.
			mTowerType[i] = ba.readUnsignedByte() - 1;
			mPopulation[i] = ba.readInt();
			mRating[i] = ba.readInt();
		}
		return ba;
	}

	public int getTowerType(int slot)
	{
		// slot must be 0 to SLOT_COUNT - 1 here and in every slot accessor, or the array access
		// throws ArrayIndexOutOfBoundsException.
		return mTowerType[slot];
	}

	public int getPopulation(int slot)
	{
		return mPopulation[slot];
	}

	public int getRating(int slot)
	{
		return mRating[slot];
	}

	/**
	 * Puts a finished tower on a slot, replacing what stood there.
	 */
	public void setTower(int slot, int towerType, int population, int rating)
	{
		mTowerType[slot] = towerType;
		mPopulation[slot] = population;
		mRating[slot] = rating;
	}

	/**
	 * The district's population: the sum over its towers.
	 */
	public int getTotalPopulation()
	{
		int total = 0;
		for (int i = 0; i < SLOT_COUNT; i++)
		{
			total += mPopulation[i];
		}
		return total;
	}

	/**
	 * The district's rating: the mean rating of its towers, 0 while none stands.
	 */
	public int getTotalRating()
	{
		int total = 0;
		int towers = 0;
		for (int i = 0; i < SLOT_COUNT; i++)
		{
			if (mTowerType[i] != -1)
			{
				total += mRating[i];
				towers++;
			}
		}
		// An integer mean over built slots only, truncated: ratings 80 and 75 give 77, and empty
		// slots do not pull it down.
		return towers == 0 ? 0 : total / towers;
	}
}
