/*
 * A screen visit starts with setState and runs through doDraw, logicUpdate and the input methods
 * until logicUpdate reports that the player left; addScore and clearScores change the table
 * itself.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * A high score screen and its table: Game shows it in states 27, 34 and 37, and the engine puts
 * finished scores in.
 */
public interface IHighScore
{
	/**
	 * 0 shows the table; 2 asks for an external high score application and returns whether one
	 * was started.
	 */
	public boolean setState(int state);
	public void initMenus();
	/**
	 * The main menu label of the high scores item, or null to hide the item.
	 */
	public String getHighScoreMenuItemLabel();
	public void doDraw(Graphics g);
	/**
	 * Returns non-zero once the player leaves the screen.
	 */
	public int logicUpdate(int deltaTime);
	public void keyEventOccurred(int keyCode, int keyEvent);
	public void pointerEventOccurred(int x, int y, int keyEvent);
	public void clearScores();
	public void addScore(int score);
}
