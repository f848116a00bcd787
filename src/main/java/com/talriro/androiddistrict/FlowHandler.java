/*
 * Every callback receives the current state id, so one handler serves every state. A menu is built
 * in this order: menuSetScreen, processMenu type 1, one menuSetItem or menuSetSwitchItem per item,
 * processMenu type 2, an optional title, then softkeys, style and size; processMenu type 3 follows
 * when the softkeys are shown. Loading is stepped: a count from the loading-count methods, then
 * the load methods with steps 0 to count-1, between setLoading(0, true) and setLoading(0, false).
 * The unload methods always get step 0.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game side of the flow: FlowProcessor asks its handler what to do per state and action,
 * and has it build, draw and load what each state needs. Game is the one handler.
 */
public interface FlowHandler
{
	public void controllerEventOccurred(int eventType, int value, int mouseX, int mouseY, int w, int h);
	public void doDraw(int state, Graphics g);
	public void drawLoadingScreen(Graphics g, int currentLoadingPercentage, int itemsToLoad, int currentLoadingStep, boolean reverseTransition);
	public void drawMenu(int state, Graphics g, MenuObject mo);
	public boolean evaluateBranchCondition(int conditionLabel);
	public void eventOccurred(int state, int action);
	public int getStateGroupLoadingCount(int stateGroup);
	public int getStateLoadingCount(int state);
	/**
	 * Asked before a loaded group is unloaded; true in either direction with the new group keeps
	 * it loaded.
	 */
	public boolean isChildGroup(int parentID, int childID);
	public boolean isMenuNeeded(int state);
	public void keyEventOccurred(int state, int keyCode, int keyEvent, int dataType);
	public void keyEventOccurred(int state, int keyCode, int keyEvent, int dataType, char[] dataBuffer);
	public void licenseManagerActivated();
	public void loadState(int state, int loadingStep);
	public void loadStateGroup(int id, int loadingStep);
	/**
	 * The result is -1 stay, -2 next, -3 back, or an action id that is passed to eventOccurred and
	 * then looked up among the on lines.
	 */
	public int logicUpdate(int state, int deltaTime);
	public void menuSetItem(int state, MenuObject menu, int index, int position, String text, SpriteObject resDVC, Image[] res, int action);
	public void menuSetScreen(int state, MenuObject menu, int height, int itemCount, int style);
	public void menuSetSize(int state, MenuObject mo);
	public void menuSetSoftkey(int state, MenuObject menu, int right, int left);
	public void menuSetStyle(int state, MenuObject menu, int style);
	public void menuSetSwitchItem(int state, MenuObject menu, int index, String text, SpriteObject resDVC, Image[] res, String[] optionText, SpriteObject optionDVC, Image[] optionImage, int startupValue);
	public void menuSetTitleBar(int state, MenuObject menu, String menuHeadline, Image titleBar, int alignment);
	public void pauseGame();
	public void pointerEventOccurred(int state, int x, int y, int keyEvent, int dataType);
	public void processMenu(int state, MenuObject menu, int processingType);
	public String processText(int index, int textId, int menuItem);
	public void screenSizeChanged();
	public void setLoading(int loadingType, boolean startsLoading);
	/**
	 * Asked about the state being left; false keeps it out of the back history.
	 */
	public boolean shouldStoreStateToHistory(int state);
	public void switchState(int prevState, int state, MenuObject mo);
	public void touchEventOccurred(int state, int[][] touchPoints, int[] keyEvents);
	public void unloadState(int id, int unloadingStep);
	public void unloadStateGroup(int id, int unloadingStep);
}
