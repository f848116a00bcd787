/*
 * Scores are kept sorted best first in mScores, and only the first mScoreCount of them count. The
 * constructor loads them from the record, and addScore inserts a score and saves at once. The
 * screen shows the table with the newest entry highlighted until the player leaves, which
 * logicUpdate reports.
 */
package com.talriro.androiddistrict;

import java.io.EOFException;

import javax.microedition.lcdui.Graphics;

/**
 * The local high score manager: one table (the application's first high score table) of the best
 * scores, kept in a record and shown as a screen that Back, select or a tap leaves. There is no
 * external high score application.
 */
public class HighScoreManager implements IHighScore
{
	private static final String RECORD_NAME	= "highscores";
	private static final int TABLE_SIZE		= 5;
	private static final int MARGIN			= 6;
	private static final int NEW_SCORE_COLOR	= 0xA8C8F0;

	private int[] mScores;
	private int mScoreCount;
	/**
	 * Index of the entry added last, highlighted on the screen; -1 means none, and leaving the
	 * screen clears it.
	 */
	private int mNewScore = -1;
	private boolean mLeave;
	private boolean mPressed;

	public HighScoreManager()
	{
		mScores = new int[TABLE_SIZE];
		DChocByteArray ba = Toolkit.readRecordByteArray(RECORD_NAME);
		if (ba != null)
		{
			try
			{
				// The record, as save writes it, is a count byte followed by that many ints.
				// Entries past TABLE_SIZE are skipped, and a short record keeps the scores read
				// before it ended.
				int count = ba.readUnsignedByte();
				for (int i = 0; i < count && i < TABLE_SIZE; i++)
				{
					mScores[i] = ba.readInt();
					mScoreCount++;
				}
			}
			catch (EOFException e)
			{
			}
		}
	}

	/**
	 * 0 shows the table; 2 (start an external application) and every other state return false.
	 */
	public boolean setState(int state)
	{
		if (state == 0)
		{
			initMenus();
			return true;
		}
		return false;
	}

	public void initMenus()
	{
		mLeave = false;
		mPressed = false;
	}

	public String getHighScoreMenuItemLabel()
	{
		return Toolkit.getText(TextIDs.TID_HS_HIGH_SCORES);
	}

	public void doDraw(Graphics g)
	{
		ImageFont titleFont = Game.smTitleFont;
		ImageFont font = Game.smTextFont;
		int w = Toolkit.getScreenWidth();
		int cx = w >> 1;
		int y = MARGIN;
		titleFont.drawString(g, Toolkit.getText(TextIDs.TID_HS_HIGH_SCORES), cx, y, Graphics.TOP | Graphics.HCENTER);
		y += titleFont.getHeight() + MARGIN;
		ApplicationControl ac = (ApplicationControl) DChocMIDlet.getInstance();
		font.drawString(g, ac.getHighscoreTables()[0][0], cx, y, Graphics.TOP | Graphics.HCENTER);
		y += (font.getHeight() << 1);
		for (int i = 0; i < TABLE_SIZE; i++)
		{
			if (i == mNewScore)
			{
				g.setColor(NEW_SCORE_COLOR);
				g.fillRect(w >> 3, y, w - (w >> 2), font.getHeight());
			}
			// Rows past mScoreCount show a dash; the first table's formatting turns each stored
			// int into text.
			String score = (i < mScoreCount) ? ac.getFormattedScore(0, 0, mScores[i]) : "-";
			font.drawString(g, (i + 1) + ".", w >> 2, y, Graphics.TOP | Graphics.LEFT);
			font.drawString(g, score, w - (w >> 2), y, Graphics.TOP | Graphics.RIGHT);
			y += font.getHeight() + (MARGIN >> 1);
		}
	}

	/**
	 * Returns 1 once the player has left the screen.
	 */
	public int logicUpdate(int deltaTime)
	{
		if (mLeave)
		{
			mLeave = false;
			mNewScore = -1;
			return 1;
		}
		return 0;
	}

	/**
	 * Any softkey, fire or Back leaves.
	 */
	public void keyEventOccurred(int keyCode, int keyEvent)
	{
		int action = Toolkit.getToolkitGameAction(keyCode);
		if (keyEvent == 3 || (keyEvent == 0 && (action == 12 || action == 13)))
		{
			mLeave = true;
		}
	}

	/**
	 * A tap (press and release) leaves.
	 */
	public void pointerEventOccurred(int x, int y, int keyEvent)
	{
		if (keyEvent == 0)
		{
			mPressed = true;
		}
		else if (keyEvent == 1 && mPressed)
		{
			mPressed = false;
			mLeave = true;
		}
	}

	public void clearScores()
	{
		// The old values stay in the array but the zero count hides them, and save writes just the
		// count byte.
		mScoreCount = 0;
		mNewScore = -1;
		save();
	}

	/**
	 * Puts a finished game's score in the table if it is among the best.
	 */
	public void addScore(int score)
	{
		int i = mScoreCount;
		// Walks up past every weaker score; equal scores stay ahead of the new one. With 500, 300,
		// 100 and a new 300 the index stops at 2, 100 moves down and the count becomes 4. A score
		// below a full table stops at 5 and is dropped.
		while (i > 0 && mScores[i - 1] < score)
		{
			i--;
		}
		mNewScore = -1;
		if (i < TABLE_SIZE)
		{
			// Shifts the rest down by one; with a full table the last entry falls off the end.
			System.arraycopy(mScores, i, mScores, i + 1, TABLE_SIZE - 1 - i);
			mScores[i] = score;
			mScoreCount = Math.min(TABLE_SIZE, mScoreCount + 1);
			mNewScore = i;
			save();
		}
	}

	private void save()
	{
		DChocByteArray ba = DChocByteArray.createByteArrayForWriting();
		ba.writeByte(mScoreCount);
		for (int i = 0; i < mScoreCount; i++)
		{
			ba.writeInt(mScores[i]);
		}
		Toolkit.writeRecordByteArray(RECORD_NAME, ba, 1);
	}
}
