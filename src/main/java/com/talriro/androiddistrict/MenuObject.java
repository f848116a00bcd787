/*
 * Holds one menu screen's items in parallel arrays indexed by item number, filled by setScreen and
 * the set*Item calls. Screens draw either as a centred list with a selection bar or, for text box
 * styles, as word-wrapped lines. doDraw records the layout it used (row top, row height, rows
 * shown, arrow positions). pointerEventOccurred and scrolling read that layout back, so taps act
 * on what was last drawn. The caller drives input through moveSelection, changeValue, activate and
 * pointerEventOccurred, and calls logicUpdate each frame for blinking and for the arrow highlight,
 * which all menus share through static fields.
 */
package com.talriro.androiddistrict;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One menu screen: a title, items by index (plain and switch items; an index that is never set,
 * or has no text, is not shown) with one of them selected, and the softkeys the screen shows. Rows
 * that do not fit scroll with the scroll arrows. Styles 4 and 5 make a text box instead: the texts
 * of its items, word-wrapped, in a framed box of its preferred size. An arrow in use (scrolling, or
 * a switch changed with left/right) shows its click or pressed animation for ARROW_TIME ms.
 */
public class MenuObject
{
	/**
	 * KIND_NONE marks an item that selection, layout and drawing all skip.
	 */
	private static final int KIND_NONE		= 0;
	private static final int KIND_ITEM		= 1;
	private static final int KIND_SWITCH	= 2;

	private static final int MARGIN			= 6;
	private static final int BAR_COLOR		= 0xA8C8F0;
	private static final int BOX_COLOR		= 0xF4F4F4;
	private static final int BORDER_COLOR	= 0x204080;
	private static final int ARROW_COLOR	= 0x204080;
	private static final int ARROW_SIZE		= 8;
	private static final int ARROW_TIME		= 200;

	/**
	 * setScreen copies these defaults into each screen, so changing them later leaves screens
	 * already set up as they were.
	 */
	private static ImageFont smTitleFont;
	private static ImageFont smTextFont;
	private static ImageFont smItemFont;
	private static SpriteObject smScrollUp;
	private static SpriteObject smScrollDown;
	private static SpriteObject smArrowLeft;
	private static SpriteObject smArrowRight;
	/**
	 * There is one lit arrow for every menu, plus the milliseconds left before logicUpdate turns
	 * it back.
	 */
	private static SpriteObject smUsedArrow;
	private static int smArrowTime;

	private int mStyle;
	private int[] mKinds;
	private String[] mTexts;
	private int[] mActions;
	private String[][] mOptions;
	private int[] mValues;
	private int[] mMaxValues;
	private int[][] mBlinks;
	private ImageFont[] mFonts;

	private String mTitle;
	private int mSoftkeyRight = -1;
	private int mSoftkeyLeft = -1;

	private int mX, mY, mWidth, mHeight;
	/**
	 * Stays -1 until an item is selected or getSelectedItem picks the first shown item.
	 */
	private int mSelected = -1;
	/**
	 * The first visible row of a list, or the first visible line of a text box.
	 */
	private int mScroll;
	/**
	 * Milliseconds summed by logicUpdate; they drive blinking.
	 */
	private int mTime;
	/**
	 * The item under the last pointer press; a release activates only that same item.
	 */
	private int mPressedItem = -1;

	private ImageFont mTitleFont;
	private ImageFont mTextFont;
	private ImageFont mItemFont;

	// layout of the last draw, for taps and scrolling
	private int mRowTop;
	private int mRowHeight;
	private int mShownRows;
	private int mUpArrowY = -1;
	private int mDownArrowY = -1;
	/**
	 * Wrapped text box lines, valid for mLinesWidth. Any change to texts, fonts, title or style
	 * nulls this to force a rewrap.
	 */
	private String[] mLines;
	private int mLinesWidth = -1;

	public static void setDefaultImageFonts(ImageFont titleFont, ImageFont textFont, ImageFont itemFont)
	{
		smTitleFont = titleFont;
		smTextFont = textFont;
		smItemFont = itemFont;
	}

	public static void setScrollArrowsDvc(SpriteObject up, SpriteObject down)
	{
		smScrollUp = up;
		smScrollDown = down;
	}

	public static void setHorizontalScrollArrows(SpriteObject left, SpriteObject right)
	{
		smArrowLeft = left;
		smArrowRight = right;
	}

	/**
	 * No selection bar art ships: the bar is a filled rectangle.
	 */
	public static void loadSelectionBar()
	{
	}

	/**
	 * Starts a new screen of itemCount items; every earlier item, value and title is dropped.
	 */
	public void setScreen(int height, int itemCount, int style)
	{
		mStyle = style;
		mKinds = new int[itemCount];
		mTexts = new String[itemCount];
		mActions = new int[itemCount];
		mOptions = new String[itemCount][];
		mValues = new int[itemCount];
		mMaxValues = new int[itemCount];
		mBlinks = new int[itemCount][];
		mFonts = new ImageFont[itemCount];
		mTitle = null;
		mSoftkeyRight = -1;
		mSoftkeyLeft = -1;
		mSelected = -1;
		mScroll = 0;
		mLines = null;
		mTitleFont = smTitleFont;
		mTextFont = smTextFont;
		mItemFont = smItemFont;
	}

	private boolean setKind(int index, int kind, String text)
	{
		if (mKinds == null || index < 0 || index >= mKinds.length)
		{
			return false;
		}
		// A null text hides the item: its kind becomes KIND_NONE whatever was asked.
		mKinds[index] = (text == null) ? KIND_NONE : kind;
		mTexts[index] = text;
		// The action resets to -1, and only setItem sets it again, so switches and the other kinds
		// have none.
		mActions[index] = -1;
		mLines = null;
		return true;
	}

	public void setItem(int index, int position, String text, Image[] res, int action)
	{
		if (setKind(index, KIND_ITEM, text))
		{
			mActions[index] = action;
		}
	}

	public void setItemDvc(int index, int position, String text, SpriteObject resDVC, int action)
	{
		setItem(index, position, text, null, action);
	}

	public void setSwitchItem(int index, String text, Image[] res, String[] optionText, Image[] optionImage, int startupValue)
	{
		if (setKind(index, KIND_SWITCH, text))
		{
			mOptions[index] = optionText;
			mMaxValues[index] = (optionText == null) ? 0 : optionText.length - 1;
			// This runs after setKind, so the kind is already KIND_SWITCH and the start value is
			// clamped: 3 options with a start of 5 give 2. With a null text the kind is KIND_NONE
			// and the value is stored as given.
			setItemIntValue(index, startupValue);
		}
	}

	public void setSwitchItemDvc(int index, String text, SpriteObject resDVC, String[] optionText, SpriteObject optionDVC, int startupValue)
	{
		setSwitchItem(index, text, null, optionText, null, startupValue);
	}

	/**
	 * No flow state makes sliders: the item is a plain item of its text.
	 */
	public void setSliderItem(int index, String text, Image[] res, int minimumValue, int maximumValue, int startupValue)
	{
		setKind(index, KIND_ITEM, text);
	}

	public void setSliderItemDvc(int index, String text, SpriteObject resDVC, int minimumValue, int maximumValue, int startupValue)
	{
		setSliderItem(index, text, null, minimumValue, maximumValue, startupValue);
	}

	/**
	 * No flow state makes input items: the item is a plain item of its text.
	 */
	public void setInputItem(int index, int position, String text, String validChars, Image[] res, int maxImageWidth, int imageMargin)
	{
		setKind(index, KIND_ITEM, text);
	}

	public void setInputItemDvc(int index, int position, String text, String validChars, SpriteObject resDVC, int maxImageWidth, int imageMargin)
	{
		setInputItem(index, position, text, validChars, null, maxImageWidth, imageMargin);
	}

	/**
	 * The title is text, centred: every caller passes HCENTER and no title image.
	 */
	public void setTitleBar(String text, Image titleBar, int alignment)
	{
		mTitle = text;
		mLines = null;
	}

	public void setTitleBarDvc(String text, SpriteObject titleBar, int alignment)
	{
		setTitleBar(text, null, alignment);
	}

	/**
	 * right is the softkey id shown on the right, left the one on the left (-1: none); they are
	 * shown once the screen becomes the current one.
	 */
	public void setSoftkey(int right, int left)
	{
		mSoftkeyRight = right;
		mSoftkeyLeft = left;
	}

	void showSoftkeys()
	{
		// The left id goes to softkey slot 1, nothing to slot 2 and the right id to slot 4.
		Toolkit.setSoftKey(mSoftkeyLeft, 1);
		Toolkit.setSoftKey(-1, 2);
		Toolkit.setSoftKey(mSoftkeyRight, 4);
		// softkey 0 is the one that screens relabel (the map's Build); a pause leaves the map
		// without clearing it, so a menu shows its title again
		Toolkit.setSoftKeyLabel(0, null);
	}

	public void setStyle(int style)
	{
		mStyle = style;
		mLines = null;
	}

	public int getStyle()
	{
		return mStyle;
	}

	private boolean isTextBox()
	{
		return mStyle == 4 || mStyle == 5;
	}

	public void setBounds(int x, int y, int w, int h)
	{
		mX = x;
		mY = y;
		mWidth = w;
		mHeight = h;
	}

	/**
	 * A text box is as wide as its longest line, from half to seven eighths of the screen.
	 */
	public int getPreferredWidth(int screenWidth)
	{
		int max = screenWidth - (screenWidth >> 3);
		int w = stringWidth(mTitleFont, mTitle);
		for (int i = 0; mTexts != null && i < mTexts.length; i++)
		{
			String[] lines = (mKinds[i] == KIND_NONE) ? new String[0] : mTexts[i].split("\n");
			for (int l = 0; l < lines.length; l++)
			{
				w = Math.max(w, stringWidth(mTextFont, lines[l]));
			}
		}
		// This adds two margins on each side. On a 240 screen a longest line of 100 gives 124; a
		// line of 200 gives 224, capped at 210; anything under 120 rises to 120.
		w += MARGIN << 2;
		return Math.max(screenWidth >> 1, Math.min(w, max));
	}

	public int getPreferredHeight(int width, int screenHeight)
	{
		// Wraps and caches the lines at this width, so a doDraw at the same box width reuses them.
		// With no title and three lines in a 14 high font the height is 12 + 42 = 54.
		int h = (MARGIN << 1) + titleHeight() + getLines(width).length * fontHeight(mTextFont);
		return Math.min(h, screenHeight);
	}

	private int titleHeight()
	{
		return (mTitle == null) ? 0 : fontHeight(mTitleFont) + MARGIN;
	}

	/**
	 * The text of a text box broken into lines at most width - margins wide: at line breaks, then
	 * between words, and inside a word (Chinese has no spaces) where it is too long.
	 */
	private String[] getLines(int width)
	{
		if (mLines != null && mLinesWidth == width)
		{
			return mLines;
		}
		int max = width - (MARGIN << 1);
		Vector<String> lines = new Vector<String>();
		for (int i = 0; mTexts != null && i < mTexts.length; i++)
		{
			if (mKinds[i] == KIND_NONE)
			{
				continue;
			}
			// An empty line separates one shown item's text from the next.
			if (lines.size() > 0)
			{
				lines.addElement("");
			}
			// The -1 limit keeps empty paragraphs, so two line breaks in a row leave a blank line.
			String[] paragraphs = mTexts[i].split("\n", -1);
			for (int p = 0; p < paragraphs.length; p++)
			{
				wrap(paragraphs[p], max, lines);
			}
		}
		mLines = new String[lines.size()];
		lines.copyInto(mLines);
		mLinesWidth = width;
		return mLines;
	}

	private void wrap(String text, int max, Vector<String> lines)
	{
		String line = "";
		int i = 0;
		while (i < text.length())
		{
			int end = text.indexOf(' ', i);
			// Each word keeps its trailing space so appending rebuilds the text; the fit test
			// trims that space.
			String word = (end < 0) ? text.substring(i) : text.substring(i, end + 1);
			i += word.length();
			if (stringWidth(mTextFont, line + word.trim()) <= max)
			{
				line += word;
				continue;
			}
			if (line.length() > 0)
			{
				lines.addElement(line.trim());
				line = "";
			}
			// a word that is wider than a line is broken where it no longer fits
			while (stringWidth(mTextFont, word.trim()) > max && word.length() > 1)
			{
				// Takes the longest prefix that fits, but at least one character, so a character
				// wider than the line still advances instead of looping.
				int n = 1;
				while (n < word.length() && stringWidth(mTextFont, word.substring(0, n + 1)) <= max)
				{
					n++;
				}
				lines.addElement(word.substring(0, n));
				word = word.substring(n);
			}
			line = word;
		}
		// The last line is always added, so an empty text yields one empty line.
		lines.addElement(line.trim());
	}

	public void releaseScreen()
	{
		// mValues, mMaxValues and mActions survive, so getItemIntValue and getItemAction still
		// answer. doDraw and pointerEventOccurred return early while mKinds is null.
		mKinds = null;
		mTexts = null;
		mOptions = null;
		mFonts = null;
		mBlinks = null;
		mLines = null;
	}

	public int getItemIntValue(int index)
	{
		return (mValues == null || index < 0 || index >= mValues.length) ? 0 : mValues[index];
	}

	public void setItemIntValue(int index, int value)
	{
		if (mValues != null && index >= 0 && index < mValues.length)
		{
			if (mKinds[index] == KIND_SWITCH)
			{
				value = Math.max(0, Math.min(mMaxValues[index], value));
			}
			mValues[index] = value;
		}
	}

	private boolean isShown(int index)
	{
		return mKinds != null && index >= 0 && index < mKinds.length && mKinds[index] != KIND_NONE;
	}

	/**
	 * The selected item, or the first shown item while none was selected.
	 */
	public int getSelectedItem()
	{
		if (!isShown(mSelected))
		{
			mSelected = next(-1, 1);
		}
		// With nothing shown, mSelected stays -1 and 0 is returned even though item 0 isn't shown;
		// activate then returns -1.
		return mSelected < 0 ? 0 : mSelected;
	}

	public void setSelectedItem(int index)
	{
		if (isShown(index))
		{
			mSelected = index;
		}
	}

	/**
	 * The item shown after (dir 1) or before (dir -1) the given one, wrapping around; -1 when
	 * nothing is shown.
	 */
	private int next(int index, int dir)
	{
		int n = (mKinds == null) ? 0 : mKinds.length;
		for (int i = 1; i <= n; i++)
		{
			// Adding n before the second modulo keeps negatives in range: index 0, dir -1 and n 5
			// give ((-1 % 5) + 5) % 5 = 4. The item itself is tried last (i = n), so a lone shown
			// item returns itself. n = 0 skips the loop and so any modulo by zero.
			int j = (((index + dir * i) % n) + n) % n;
			if (mKinds[j] != KIND_NONE)
			{
				return j;
			}
		}
		return -1;
	}

	/**
	 * timings alternate shown and hidden durations in milliseconds, repeating.
	 */
	public void setItemBlink(int index, int[] timings)
	{
		if (mBlinks != null && index >= 0 && index < mBlinks.length)
		{
			mBlinks[index] = timings;
		}
	}

	public void setMenuItemFont(int index, ImageFont font)
	{
		if (mFonts != null && index >= 0 && index < mFonts.length)
		{
			mFonts[index] = font;
		}
	}

	/**
	 * A null font keeps the one in use.
	 */
	public void setImageFonts(ImageFont titleFont, ImageFont textFont, ImageFont itemFont)
	{
		if (titleFont != null)
		{
			mTitleFont = titleFont;
		}
		if (textFont != null)
		{
			mTextFont = textFont;
		}
		if (itemFont != null)
		{
			mItemFont = itemFont;
		}
		mLines = null;
	}

	void logicUpdate(int deltaTime)
	{
		mTime += deltaTime;
		// The clock is static, so any menu's update runs it down, and after ARROW_TIME ms the lit
		// arrow reverts.
		smArrowTime -= deltaTime;
		if (smUsedArrow != null && smArrowTime <= 0)
		{
			useArrow(null, 0);
		}
	}

	/**
	 * Shows animation 1 (click) or 2 (pressed) of the arrow in use; the arrow used before shows its
	 * normal animation 0 again.
	 */
	private static void useArrow(SpriteObject arrow, int animation)
	{
		if (smUsedArrow != null)
		{
			smUsedArrow.setAnimation(0, -1, true);
		}
		smUsedArrow = arrow;
		smArrowTime = ARROW_TIME;
		if (arrow != null)
		{
			arrow.setAnimation(animation, -1, true);
		}
	}

	/**
	 * Up (dir -1) or down (dir 1): moves the selection, or scrolls a text box.
	 */
	void moveSelection(int dir)
	{
		if (isTextBox())
		{
			// Text boxes have no selection; keys scroll one line with the click animation.
			scrollBy(dir, 1);
		}
		else
		{
			int n = next(getSelectedItem(), dir);
			if (n >= 0)
			{
				mSelected = n;
			}
		}
	}

	/**
	 * Left (dir -1) or right (dir 1) on the selected switch (wrapping); true when its value
	 * changed.
	 */
	boolean changeValue(int dir)
	{
		if (isTextBox())
		{
			return false;
		}
		int i = getSelectedItem();
		if (!isValueItem(i))
		{
			return false;
		}
		useArrow(dir < 0 ? smArrowLeft : smArrowRight, 1);
		int old = mValues[i];
		int n = mMaxValues[i] + 1;
		// Values wrap: with 3 options, 2 + 1 gives 0 and 0 - 1 gives 2. With one option or none, n
		// is 1 and the value can't change, so the result is false, though the arrow still lights.
		setItemIntValue(i, (((old + dir) % n) + n) % n);
		return mValues[i] != old;
	}

	/**
	 * Selects the selected item: a switch goes to its next option. Returns the item, or -1.
	 */
	int activate()
	{
		int i = getSelectedItem();
		if (!isShown(i))
		{
			return -1;
		}
		if (mKinds[i] == KIND_SWITCH)
		{
			changeValue(1);
		}
		return i;
	}

	boolean isValueItem(int index)
	{
		return isShown(index) && mKinds[index] == KIND_SWITCH;
	}

	int getItemAction(int index)
	{
		return (mActions == null || index < 0 || index >= mActions.length) ? -1 : mActions[index];
	}

	/**
	 * A press selects the row under it, a release on the same row activates it (see activate)
	 * and returns it; taps on the scroll arrows scroll. Returns -1 otherwise.
	 */
	int pointerEventOccurred(int keyEvent, int x, int y)
	{
		if (mKinds == null || keyEvent == 2)
		{
			return -1;
		}
		boolean onArrows = x >= mX && x < mX + mWidth;
		// Arrow taps count on keyEvent 0 within 16 pixels above or below an arrow's recorded
		// centre, across the box width; the up arrow is tested first.
		if (keyEvent == 0 && onArrows && mUpArrowY >= 0 && Math.abs(y - mUpArrowY) <= ARROW_SIZE * 2)
		{
			scrollBy(-1, 2);
			return -1;
		}
		if (keyEvent == 0 && onArrows && mDownArrowY >= 0 && Math.abs(y - mDownArrowY) <= ARROW_SIZE * 2)
		{
			scrollBy(1, 2);
			return -1;
		}
		if (isTextBox() || mRowHeight <= 0 || x < mX || x >= mX + mWidth || y < mRowTop)
		{
			mPressedItem = -1;
			return -1;
		}
		int row = (y - mRowTop) / mRowHeight;
		int[] rows = shownItems();
		// The row is a screen position; shownItems and mScroll map it to an item, and rows past
		// those shown hit nothing.
		int item = (row < mShownRows && mScroll + row < rows.length) ? rows[mScroll + row] : -1;
		if (keyEvent == 0)
		{
			mPressedItem = item;
			if (item >= 0)
			{
				mSelected = item;
			}
			return -1;
		}
		int pressed = mPressedItem;
		mPressedItem = -1;
		// Sliding off the pressed item before release cancels it.
		return (item >= 0 && item == pressed) ? activate() : -1;
	}

	/**
	 * Scrolls up (dir -1) or down (dir 1); that arrow shows its animation 1 (keys) or 2 (taps).
	 */
	private void scrollBy(int dir, int animation)
	{
		useArrow(dir < 0 ? smScrollUp : smScrollDown, animation);
		if (isTextBox())
		{
			mScroll += dir;
			clampScroll();
		}
		else
		{
			int[] rows = shownItems();
			// Scrolling stays within 0 to rows - shown, and fewer rows than fit give 0. The
			// selection is then pulled into view: with 6 rows, 4 shown and row 0 selected,
			// scrolling down to 1 selects rows[1].
			mScroll = Math.max(0, Math.min(rows.length - mShownRows, mScroll + dir));
			int sel = indexOf(rows, getSelectedItem());
			if (sel < mScroll)
			{
				mSelected = rows[mScroll];
			}
			else if (sel >= mScroll + mShownRows)
			{
				mSelected = rows[mScroll + mShownRows - 1];
			}
		}
	}

	private void clampScroll()
	{
		int lines = (mLines == null) ? 0 : mLines.length;
		// Uses mShownRows from the last draw; fewer lines than fit give 0.
		mScroll = Math.max(0, Math.min(mScroll, lines - mShownRows));
	}

	private int[] shownItems()
	{
		// Shown item indexes in order; list row r is item rows[mScroll + r].
		int[] rows = new int[mKinds.length];
		int n = 0;
		for (int i = 0; i < mKinds.length; i++)
		{
			if (mKinds[i] != KIND_NONE)
			{
				rows[n++] = i;
			}
		}
		return Arrays.copyOf(rows, n);
	}

	private static int indexOf(int[] a, int v)
	{
		for (int i = 0; i < a.length; i++)
		{
			if (a[i] == v)
			{
				return i;
			}
		}
		return -1;
	}

	private static int fontHeight(ImageFont font)
	{
		return (font == null) ? 12 : font.getHeight();
	}

	private static int stringWidth(ImageFont font, String s)
	{
		return (font == null || s == null) ? 0 : font.stringWidth(s);
	}

	private static void drawString(Graphics g, ImageFont font, String s, int x, int y, int anchor)
	{
		if (font != null && s != null)
		{
			font.drawString(g, s, x, y, anchor);
		}
	}

	/**
	 * Blinking items are hidden during the odd entries of their timings.
	 */
	private boolean isBlinkedOut(int index)
	{
		int[] t = mBlinks[index];
		if (t == null)
		{
			return false;
		}
		int total = 0;
		for (int i = 0; i < t.length; i++)
		{
			total += t[i];
		}
		// Timings 500 and 250 give a 750 ms cycle. At mTime 600, the remaining 600 - 500 = 100
		// falls in entry 1, so the item is hidden. All-zero timings leave it shown.
		int time = (total <= 0) ? 0 : mTime % total;
		for (int i = 0; i < t.length; i++)
		{
			if (time < t[i])
			{
				return (i & 1) == 1;
			}
			time -= t[i];
		}
		return false;
	}

	public void doDraw(Graphics g)
	{
		if (mKinds == null)
		{
			return;
		}
		// Afterwards the clip becomes the whole screen, not whatever clip was set before.
		g.setClip(mX, mY, mWidth, mHeight);
		int cx = mX + (mWidth >> 1);
		int top = mY;
		if (isTextBox())
		{
			g.setColor(BOX_COLOR);
			g.fillRect(mX, mY, mWidth, mHeight);
			g.setColor(BORDER_COLOR);
			g.drawRect(mX, mY, mWidth - 1, mHeight - 1);
			top += MARGIN;
		}
		top = drawTitle(g, cx, top);
		if (isTextBox())
		{
			drawText(g, cx, top);
		}
		else
		{
			drawRows(g, cx, top);
		}
		g.setClip(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
	}

	private int drawTitle(Graphics g, int cx, int top)
	{
		drawString(g, mTitleFont, mTitle, cx, top + (MARGIN >> 1), Graphics.TOP | Graphics.HCENTER);
		// Lists add a margin under the title; text boxes already added one above it.
		return top + titleHeight() + (isTextBox() ? 0 : MARGIN);
	}

	private void drawText(Graphics g, int cx, int top)
	{
		String[] lines = getLines(mWidth);
		int lineHeight = fontHeight(mTextFont);
		int bottom = mY + mHeight - MARGIN;
		// At least one line shows even in a box too small for one. clampScroll follows because the
		// count shown can change with the box size.
		mShownRows = Math.max(1, (bottom - top) / lineHeight);
		clampScroll();
		boolean centered = lines.length <= 3;
		int x = centered ? cx : mX + MARGIN;
		int anchor = Graphics.TOP | (centered ? Graphics.HCENTER : Graphics.LEFT);
		for (int i = 0; i < mShownRows && mScroll + i < lines.length; i++)
		{
			drawString(g, mTextFont, lines[mScroll + i], x, top + i * lineHeight, anchor);
		}
		// Arrow centres are recorded for taps, or -1 where that direction can't scroll.
		mUpArrowY = (mScroll > 0) ? top + ARROW_SIZE : -1;
		mDownArrowY = (mScroll + mShownRows < lines.length) ? bottom - ARROW_SIZE : -1;
		drawArrows(g, mX + mWidth - MARGIN - ARROW_SIZE);
	}

	private void drawRows(Graphics g, int cx, int top)
	{
		int[] rows = shownItems();
		int sel = getSelectedItem();
		int fontHeight = fontHeight(mItemFont);
		mRowHeight = fontHeight + MARGIN;
		int bottom = mY + mHeight - Toolkit.getSoftKeyAreaHeight() - MARGIN;
		int avail = bottom - top;
		mShownRows = Math.max(1, avail / mRowHeight);
		boolean scrolling = rows.length > mShownRows;
		if (scrolling)
		{
			// Overflowing lists keep 32 pixels for the arrows: 16 above the rows and 16 below.
			mShownRows = Math.max(1, (avail - (ARROW_SIZE << 2)) / mRowHeight);
			top += ARROW_SIZE << 1;
		}
		else
		{
			// Otherwise the rows are centred: 200 pixels holding 4 rows of 20 move the top down by
			// (200 - 80) / 2 = 60.
			top += (avail - rows.length * mRowHeight) >> 1;
		}
		// keep the selected row in view
		int selRow = indexOf(rows, sel);
		// Key moves can leave the selection outside the window; this scrolls just enough to show
		// it, then clamps.
		if (selRow >= 0 && selRow < mScroll)
		{
			mScroll = selRow;
		}
		else if (selRow >= mScroll + mShownRows)
		{
			mScroll = selRow - mShownRows + 1;
		}
		mScroll = Math.max(0, Math.min(mScroll, rows.length - mShownRows));
		mRowTop = top;

		for (int r = 0; r < mShownRows && mScroll + r < rows.length; r++)
		{
			int i = rows[mScroll + r];
			int y = top + r * mRowHeight;
			String text = rowText(i);
			// The bar is the text's width plus two margins each side, centred and 2 pixels shorter
			// than the row.
			int w = stringWidth(mItemFont, text) + (MARGIN << 2);
			if (i == sel)
			{
				g.setColor(BAR_COLOR);
				g.fillRect(cx - (w >> 1), y, w, mRowHeight - 2);
				if (isValueItem(i))
				{
					drawSideArrows(g, cx, y + (mRowHeight >> 1), (w >> 1) + ARROW_SIZE);
				}
			}
			// A blinked-out item keeps its selection bar; only the text hides.
			if (!isBlinkedOut(i))
			{
				ImageFont font = (mFonts[i] != null) ? mFonts[i] : mItemFont;
				// Vertical centring uses the default item font's height even for an item with its
				// own font.
				drawString(g, font, text, cx, y + ((mRowHeight - fontHeight) >> 1), Graphics.TOP | Graphics.HCENTER);
			}
		}
		mUpArrowY = (scrolling && mScroll > 0) ? top - ARROW_SIZE : -1;
		mDownArrowY = (scrolling && mScroll + mShownRows < rows.length) ? top + mShownRows * mRowHeight + ARROW_SIZE : -1;
		drawArrows(g, cx);
	}

	private String rowText(int i)
	{
		if (mKinds[i] == KIND_SWITCH && mOptions[i] != null && mOptions[i].length > 0)
		{
			return mTexts[i] + ": " + mOptions[i][mValues[i]];
		}
		return mTexts[i];
	}

	private void drawArrows(Graphics g, int x)
	{
		if (mUpArrowY >= 0)
		{
			drawArrow(g, smScrollUp, x, mUpArrowY, 0, -1);
		}
		if (mDownArrowY >= 0)
		{
			drawArrow(g, smScrollDown, x, mDownArrowY, 0, 1);
		}
	}

	private void drawSideArrows(Graphics g, int cx, int cy, int dx)
	{
		drawArrow(g, smArrowLeft, cx - dx, cy, -1, 0);
		drawArrow(g, smArrowRight, cx + dx, cy, 1, 0);
	}

	/**
	 * The arrow art where it has a size, otherwise a small triangle pointing (dx, dy).
	 */
	private static void drawArrow(Graphics g, SpriteObject sprite, int x, int y, int dx, int dy)
	{
		if (sprite != null && sprite.getWidth() > 0)
		{
			sprite.draw(g, x, y);
			return;
		}
		g.setColor(ARROW_COLOR);
		for (int i = 0; i < ARROW_SIZE; i++)
		{
			int tip = (ARROW_SIZE >> 1) - i;
			if (dy != 0)
			{
				g.drawLine(x - i, y + tip * dy, x + i, y + tip * dy);
			}
			else
			{
				g.drawLine(x + tip * dx, y - i, x + tip * dx, y + i);
			}
		}
	}
}
