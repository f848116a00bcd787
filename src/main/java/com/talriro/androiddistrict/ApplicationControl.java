/*
 * Declares what the game needs from its host application: switching the language, the titles of
 * the high score tables, and formatting a minutes, seconds and milliseconds time as a score
 * string.
 */
package com.talriro.androiddistrict;

/**
 * What the game asks of its application: the language switch and the high score table format.
 */
public interface ApplicationControl {
	public void setLanguage(int language);

	/**
	 * Titles of the high score tables, one row per table.
	 */
	public String[][] getHighscoreTables();

	public String getFormattedScore(int m, int s, int ms);
}
