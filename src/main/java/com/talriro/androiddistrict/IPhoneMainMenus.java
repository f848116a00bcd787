/*
 * Declares how touch main and pause menus are set up from fonts, menu string ids and language
 * indices to skip, with setMenuItem and setIRegItem filling in single items by menu and type.
 */
package com.talriro.androiddistrict;

/**
 * Type of the touch main menus that Game's never-called private code builds. No implementation
 * exists.
 */
public interface IPhoneMainMenus {
	public void initMainMenus(int a, int b, int c, int d, int e, int f, int g, int[] languageIndicesToSkip, int h,
			ImageFont[] imageFonts, ImageFont[] itemFonts, int[] menuStrings, int i, int j);

	public void initPauseMenus(int a, int[] languageIndicesToSkip, int b, ImageFont[] imageFonts, ImageFont[] itemFonts,
			int c, int d, int[] menuStrings);

	public void setIRegItem(String text, int menu, int type);

	public void setMenuItem(int menu, String text, int action, int type, String[] texts, int a, int value,
			String[] optionTexts, int[] intValues);
}
