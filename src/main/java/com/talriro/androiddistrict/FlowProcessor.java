/*
 * Parses the flow once in the constructor into State and Item records, group parents and global
 * actions, then drives everything from logicUpdate. The first update follows the start target.
 * Every change goes through followTarget, which resolves the target and keeps the history, then
 * through startStateChange. That unloads the old state and unneeded groups and builds a loading
 * plan; doLoadingStep works through the plan before enterState makes the new state current. mState
 * stays -1 until the first state is entered, and input is ignored until then and during loading.
 */
package com.talriro.androiddistrict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Runs the game flow read from a flow asset (UTF-8 text, one declaration a line, '#' starts a
 * comment):
 * <pre>
 * start TARGET
 * group ID parent=ID
 * on ACTION to=TARGET                  (before any state: for every state)
 * state ID menu|custom|pass|branch [group=G] [style=S] [title=TEXT] [next=TARGET]
 *       [back=TARGET] [backaction=ACTION] [softkeys=LEFT,RIGHT]
 * item INDEX item|switch text=TEXT [action=ACTION] [to=TARGET] [options=TEXT,TEXT]
 * on ACTION to=TARGET                  (in a state: the handler's result ACTION goes there)
 * if CONDITION then=TARGET else=TARGET (in a branch)
 * </pre>
 * A TARGET is a state id, "back" (the last state of the history) or "stay". Menus are built
 * through the handler; a selected item runs its action and goes to its target (plain items
 * default to the state's next, switches stay). Custom states run through the handler (-1 stay,
 * -2 next, -3 back, N an action), pass states go to their next after one update, branches go
 * by the handler's condition. A menu the handler does not need is skipped
 * to its next. State groups load (parents first) and unload when a state of another group is
 * entered, the groups and the state in steps shown on the loading screen.
 */
public class FlowProcessor
{
	private static final int KIND_MENU		= 0;
	private static final int KIND_CUSTOM	= 1;
	private static final int KIND_PASS		= 2;
	private static final int KIND_BRANCH	= 3;

	/**
	 * State ids are 0 or more; these negatives mark the special targets, which followTarget relies
	 * on when it stops at a target below 0.
	 */
	private static final int TARGET_NONE	= -1;
	private static final int TARGET_STAY	= -2;
	private static final int TARGET_BACK	= -3;

	/** Cheat codes are ten keys long and start with the star key. */
	private static final int CODE_LENGTH	= 10;

	/**
	 * Loading steps run in one logic update until this many milliseconds have passed (at least
	 * one step).
	 */
	private static final int LOADING_STEP_TIME = 25;

	private FlowHandler mHandler;
	private HashMap<Integer, State> mStates = new HashMap<Integer, State>();
	private HashMap<Integer, Integer> mGroupParents = new HashMap<Integer, Integer>();
	private Vector<int[]> mGlobalActions = new Vector<int[]>();
	private int mStart = TARGET_NONE;

	private int mState = -1;
	private State mCurrent;
	private MenuObject mMenu;
	private boolean mMenuDirty;
	private HashMap<Integer, Integer> mSelections = new HashMap<Integer, Integer>();
	private Vector<Integer> mHistory = new Vector<Integer>();
	private Vector<Integer> mLoadedGroups = new Vector<Integer>();

	// loading: a plan of {isGroup, id, count} entries run step by step
	private boolean mLoading;
	private Vector<int[]> mPlan = new Vector<int[]>();
	private int mPlanEntry;
	private int mPlanStep;
	private int mLoadTotal;
	private int mLoadDone;
	private int mNextState;

	private int mCodeKeys;
	private int mScreenWidth;
	private int mScreenHeight;

	private static final class State
	{
		int mId;
		int mKind;
		/**
		 * These defaults match the ones load applies: group 1, back taken from the history, no
		 * title, no softkeys.
		 */
		int mGroup = 1;
		int mStyle;
		int mTitle = -1;
		int mNext = TARGET_NONE;
		int mBack = TARGET_BACK;
		int mBackAction = -1;
		int mSoftkeyLeft = -1;
		int mSoftkeyRight = -1;
		/**
		 * The condition id passed to evaluateBranchCondition; only branch states use it.
		 */
		int mCondition;
		int mThen = TARGET_NONE;
		int mElse = TARGET_NONE;
		/**
		 * One past the highest item index seen, so gaps in the indices still leave room in the
		 * menu.
		 */
		int mItemCount;
		Vector<Item> mItems = new Vector<Item>();
		/**
		 * Pairs of {action, target} from this state's on lines, searched before the global ones.
		 */
		Vector<int[]> mActions = new Vector<int[]>();

		Item getItem(int index)
		{
			for (int i = 0; i < mItems.size(); i++)
			{
				if (mItems.elementAt(i).mIndex == index)
				{
					return mItems.elementAt(i);
				}
			}
			return null;
		}
	}

	private static final class Item
	{
		int mIndex;
		boolean mSwitch;
		int mText = -1;
		int mAction = -1;
		int mTarget = TARGET_NONE;
		/**
		 * The text ids of a switch's options; empty for plain items.
		 */
		int[] mOptions;
	}

	public FlowProcessor(int rid, FlowHandler handler)
	{
		mHandler = handler;
		// The screen size is remembered so logicUpdate can notice a change.
		mScreenWidth = Toolkit.getScreenWidth();
		mScreenHeight = Toolkit.getScreenHeight();
		try
		{
			// A missing or unreadable flow leaves mStart at TARGET_NONE, so logicUpdate never
			// enters a state.
			load(Toolkit.getResourceStream(rid));
		}
		catch (IOException e)
		{
		}
	}

	private void load(InputStream in) throws IOException
	{
		if (in == null)
		{
			return;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		State state = null;
		String line;
		while ((line = reader.readLine()) != null)
		{
			// Everything from '#' on is dropped before splitting, so a comment can follow a
			// declaration on the same line.
			int comment = line.indexOf('#');
			if (comment >= 0)
			{
				line = line.substring(0, comment);
			}
			String[] t = line.trim().split("\\s+");
			// Splitting the trimmed empty text gives one empty token, which marks a blank or
			// comment-only line.
			if (t[0].length() == 0)
			{
				continue;
			}
			if (t[0].equals("start"))
			{
				mStart = target(t[1]);
			}
			else if (t[0].equals("group"))
			{
				mGroupParents.put(Integer.valueOf(t[1]), Integer.valueOf(value(t, "parent", "-1")));
			}
			else if (t[0].equals("state"))
			{
				state = new State();
				state.mId = Integer.parseInt(t[1]);
				// Any kind word that is not recognised becomes a custom state.
				state.mKind = "menu".equals(t[2]) ? KIND_MENU : "pass".equals(t[2]) ? KIND_PASS
							: "branch".equals(t[2]) ? KIND_BRANCH : KIND_CUSTOM;
				state.mGroup = Integer.parseInt(value(t, "group", "1"));
				state.mStyle = Integer.parseInt(value(t, "style", "0"));
				state.mTitle = Integer.parseInt(value(t, "title", "-1"));
				state.mNext = target(value(t, "next", null));
				state.mBack = target(value(t, "back", "back"));
				state.mBackAction = Integer.parseInt(value(t, "backaction", "-1"));
				int[] softkeys = numbers(value(t, "softkeys", "-1,-1"));
				state.mSoftkeyLeft = softkeys[0];
				state.mSoftkeyRight = softkeys[1];
				// A repeated state id replaces the earlier state in the map.
				mStates.put(Integer.valueOf(state.mId), state);
			}
			else if (t[0].equals("item") && state != null)
			{
				// Items attach to the state declared most recently; an item line before any state
				// is skipped.
				Item item = new Item();
				item.mIndex = Integer.parseInt(t[1]);
				item.mSwitch = t[2].equals("switch");
				item.mText = Integer.parseInt(value(t, "text", "-1"));
				item.mAction = Integer.parseInt(value(t, "action", "-1"));
				item.mTarget = target(value(t, "to", null));
				item.mOptions = numbers(value(t, "options", ""));
				state.mItems.addElement(item);
				// Example: items with indices 0 and 3 give an mItemCount of 4.
				state.mItemCount = Math.max(state.mItemCount, item.mIndex + 1);
			}
			else if (t[0].equals("on"))
			{
				// Without to= the target is TARGET_NONE, which followTarget treats as staying.
				int[] action = new int[] { Integer.parseInt(t[1]), target(value(t, "to", null)) };
				if (state == null)
				{
					mGlobalActions.addElement(action);
				}
				else
				{
					state.mActions.addElement(action);
				}
			}
			else if (t[0].equals("if") && state != null)
			{
				state.mCondition = Integer.parseInt(t[1]);
				state.mThen = target(value(t, "then", null));
				state.mElse = target(value(t, "else", null));
			}
		}
		reader.close();
	}

	private static String value(String[] tokens, String key, String def)
	{
		// Starting at 1 means the keyword token is never matched; the first key= token wins.
		for (int i = 1; i < tokens.length; i++)
		{
			if (tokens[i].startsWith(key + "="))
			{
				// For key "to" and the token "to=12" this returns "12".
				return tokens[i].substring(key.length() + 1);
			}
		}
		return def;
	}

	private static int target(String s)
	{
		if (s == null)
		{
			return TARGET_NONE;
		}
		if (s.equals("back"))
		{
			return TARGET_BACK;
		}
		if (s.equals("stay"))
		{
			return TARGET_STAY;
		}
		// Anything else must be a number, or Integer.parseInt throws NumberFormatException.
		return Integer.parseInt(s);
	}

	private static int[] numbers(String s)
	{
		// An empty value gives an empty array; "3,7" gives {3, 7}.
		if (s.length() == 0)
		{
			return new int[0];
		}
		String[] parts = s.split(",");
		int[] n = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
		{
			n[i] = Integer.parseInt(parts[i]);
		}
		return n;
	}

	/**
	 * The percentage of the first state's loading, -1 once it has been entered.
	 */
	public int getLoadingPercentage()
	{
		if (mState >= 0)
		{
			return -1;
		}
		// Example: 3 of 8 steps done gives 37; with nothing planned it reports 0.
		return (mLoadTotal == 0) ? 0 : (mLoadDone * 100) / mLoadTotal;
	}

	public void logicUpdate(int deltaTime)
	{
		if (mState < 0 && !mLoading)
		{
			// The first update starts the flow; if the start target cannot be resolved, later
			// updates try again.
			followTarget(mStart);
			if (mState < 0 && !mLoading)
			{
				return;
			}
		}
		if (mLoading)
		{
			// Example: at 10 ms a step, steps begin at 0, 10 and 20 ms and stop at 30 ms, so three
			// run per update; a single slow step still runs alone.
			long end = System.currentTimeMillis() + LOADING_STEP_TIME;
			do
			{
				doLoadingStep();
			}
			while (mLoading && System.currentTimeMillis() < end);
			// The update that finishes loading enters the state, and the handler's first update of
			// that state comes on the next frame.
			return;
		}

		if (Toolkit.getScreenWidth() != mScreenWidth || Toolkit.getScreenHeight() != mScreenHeight)
		{
			mScreenWidth = Toolkit.getScreenWidth();
			mScreenHeight = Toolkit.getScreenHeight();
			mHandler.screenSizeChanged();
			// A resize also rebuilds the menu, so the handler can lay it out for the new size.
			mMenuDirty = true;
		}
		if (mMenuDirty)
		{
			mMenuDirty = false;
			if (mMenu != null)
			{
				// The selection is carried over the rebuild.
				int selected = mMenu.getSelectedItem();
				buildMenu(mCurrent, mMenu);
				mMenu.setSelectedItem(selected);
			}
		}

		if (mMenu != null)
		{
			mMenu.logicUpdate(deltaTime);
		}
		int result = mHandler.logicUpdate(mState, deltaTime);
		// A pass state whose handler says stay moves on to its next after this one update.
		if (mCurrent.mKind == KIND_PASS && result == -1)
		{
			result = -2;
		}
		handleResult(result);
	}

	private void handleResult(int result)
	{
		// -1 and any other negative result keep the state; an action reaches the handler before
		// its target is followed.
		if (result == -2)
		{
			followTarget(mCurrent.mNext);
		}
		else if (result == -3)
		{
			goBack();
		}
		else if (result >= 0)
		{
			mHandler.eventOccurred(mState, result);
			followTarget(actionTarget(mCurrent, result));
		}
	}

	private int actionTarget(State state, int action)
	{
		for (int i = 0; i < state.mActions.size(); i++)
		{
			if (state.mActions.elementAt(i)[0] == action)
			{
				return state.mActions.elementAt(i)[1];
			}
		}
		for (int i = 0; i < mGlobalActions.size(); i++)
		{
			if (mGlobalActions.elementAt(i)[0] == action)
			{
				return mGlobalActions.elementAt(i)[1];
			}
		}
		// An action with no on line, in the state or globally, stays in the current state.
		return TARGET_STAY;
	}

	private void goBack()
	{
		// The back action runs before the move, so the handler sees it while the state being left
		// is still current.
		if (mCurrent.mBackAction >= 0)
		{
			mHandler.eventOccurred(mState, mCurrent.mBackAction);
		}
		followTarget(mCurrent.mBack);
	}

	/**
	 * Resolves the target (history, branches, skipped menus) and starts changing to it.
	 */
	private void followTarget(int target)
	{
		boolean fromHistory = false;
		// The 64-hop limit ends a cycle of branches or skipped menus that point at each other.
		for (int guard = 0; guard < 64; guard++)
		{
			if (target == TARGET_NONE || target == TARGET_STAY)
			{
				return;
			}
			if (target == TARGET_BACK)
			{
				if (mHistory.isEmpty())
				{
					return;
				}
				// Back pops its target from the history, and fromHistory stops the state being
				// left from being pushed again, so repeated backs walk down the history.
				target = mHistory.remove(mHistory.size() - 1).intValue();
				fromHistory = true;
				continue;
			}
			State state = mStates.get(Integer.valueOf(target));
			if (state == null)
			{
				return;
			}
			if (state.mKind == KIND_BRANCH)
			{
				target = mHandler.evaluateBranchCondition(state.mCondition) ? state.mThen : state.mElse;
				continue;
			}
			if (state.mKind == KIND_MENU && !mHandler.isMenuNeeded(target))
			{
				// a skipped state was never entered, so going back from it means staying
				target = (state.mNext == TARGET_BACK) ? TARGET_STAY : state.mNext;
				continue;
			}
			break;
		}
		// Stops on a negative target left when the hop limit runs out, and on the state that is
		// already current.
		if (target < 0 || target == mState)
		{
			return;
		}
		if (!fromHistory && mState >= 0 && mHandler.shouldStoreStateToHistory(mState))
		{
			mHistory.addElement(Integer.valueOf(mState));
		}
		// a state met again cuts the history back to where it was first entered
		int first = mHistory.indexOf(Integer.valueOf(target));
		// Example: with history [2, 5, 7] and target 5, the history becomes [2], so going back
		// from 5 leads to 2.
		if (first >= 0)
		{
			mHistory.setSize(first);
		}
		startStateChange(target);
	}

	private void startStateChange(int next)
	{
		// The target is held until loading ends; mState keeps the old state in the meantime.
		mNextState = next;
		if (mState >= 0)
		{
			if (mMenu != null)
			{
				// The selection is remembered per state and restored by enterState on the next
				// visit.
				mSelections.put(Integer.valueOf(mState), Integer.valueOf(mMenu.getSelectedItem()));
			}
			mHandler.unloadState(mState, 0);
		}
		int group = mStates.get(Integer.valueOf(next)).mGroup;
		Vector<Integer> needed = new Vector<Integer>();
		// Walks from the group up through its parents and inserts each at the front, so parents
		// load first; the contains check stops a parent cycle, and a negative id ends the chain.
		// Example: group 4 whose parent is 2, which has no parent, gives [2, 4].
		for (int g = group; g >= 0 && !needed.contains(Integer.valueOf(g)) ;)
		{
			needed.insertElementAt(Integer.valueOf(g), 0);
			Integer parent = mGroupParents.get(Integer.valueOf(g));
			g = (parent == null) ? -1 : parent.intValue();
		}
		// Loaded groups outside the new chain are unloaded, newest first, unless the handler
		// reports a parent or child relation between them and the new group.
		for (int i = mLoadedGroups.size() - 1; i >= 0; i--)
		{
			int loaded = mLoadedGroups.elementAt(i).intValue();
			if (!needed.contains(Integer.valueOf(loaded))
				&& !mHandler.isChildGroup(loaded, group)
				&& !mHandler.isChildGroup(group, loaded))
			{
				mHandler.unloadStateGroup(loaded, 0);
				mLoadedGroups.removeElementAt(i);
			}
		}
		mPlan.removeAllElements();
		mLoadTotal = 0;
		mLoadDone = 0;
		for (int i = 0; i < needed.size(); i++)
		{
			int g = needed.elementAt(i).intValue();
			// Groups that are already loaded need no steps; new ones count as loaded from here on,
			// before their steps have run.
			if (!mLoadedGroups.contains(Integer.valueOf(g)))
			{
				mLoadedGroups.addElement(Integer.valueOf(g));
				addToPlan(1, g, mHandler.getStateGroupLoadingCount(g));
			}
		}
		// The state's own steps come last, after all its groups.
		addToPlan(0, next, mHandler.getStateLoadingCount(next));
		mPlanEntry = 0;
		mPlanStep = 0;
		// With nothing to load, the state is entered at once, without a loading screen.
		if (mLoadTotal > 0)
		{
			mLoading = true;
			mHandler.setLoading(0, true);
		}
		else
		{
			enterState();
		}
	}

	private void addToPlan(int isGroup, int id, int count)
	{
		// Entries with no steps are left out, so doLoadingStep never sees a zero count.
		if (count > 0)
		{
			mPlan.addElement(new int[] { isGroup, id, count });
			mLoadTotal += count;
		}
	}

	private void doLoadingStep()
	{
		int[] entry = mPlan.elementAt(mPlanEntry);
		if (entry[0] == 1)
		{
			// Each entry runs steps 0 to count-1 in plan order. Example: group 2 with 2 steps and
			// state 5 with 1 give loadStateGroup(2,0), loadStateGroup(2,1), loadState(5,0), then
			// enterState.
			mHandler.loadStateGroup(entry[1], mPlanStep);
		}
		else
		{
			mHandler.loadState(entry[1], mPlanStep);
		}
		mLoadDone++;
		if (++mPlanStep >= entry[2])
		{
			mPlanStep = 0;
			mPlanEntry++;
		}
		if (mPlanEntry >= mPlan.size())
		{
			mLoading = false;
			mHandler.setLoading(0, false);
			enterState();
		}
	}

	private void enterState()
	{
		int prev = mState;
		if (mMenu != null)
		{
			// The old menu's screen is released before the new state's menu is built.
			mMenu.releaseScreen();
		}
		mState = mNextState;
		mCurrent = mStates.get(Integer.valueOf(mState));
		mMenu = null;
		// Any code entry in progress ends with the state.
		mCodeKeys = 0;
		if (mCurrent.mKind == KIND_MENU)
		{
			mMenu = new MenuObject();
			buildMenu(mCurrent, mMenu);
			Integer selected = mSelections.get(Integer.valueOf(mState));
			if (selected != null)
			{
				mMenu.setSelectedItem(selected.intValue());
			}
		}
		// switchState gets the new menu, or null, only after the menu is built and its selection
		// restored.
		mHandler.switchState(prev, mState, mMenu);
		// A rebuild request left over from before is dropped, because the menu was just built.
		mMenuDirty = false;
		showSoftkeys();
	}

	private void showSoftkeys()
	{
		if (mMenu != null)
		{
			mMenu.showSoftkeys();
			mHandler.processMenu(mState, mMenu, 3);
		}
		else
		{
			// Without a menu, the state's own softkeys go to Toolkit slots 1 and 4, and slot 2 is
			// cleared.
			Toolkit.setSoftKey(mCurrent.mSoftkeyLeft, 1);
			Toolkit.setSoftKey(-1, 2);
			Toolkit.setSoftKey(mCurrent.mSoftkeyRight, 4);
		}
	}

	private void buildMenu(State state, MenuObject mo)
	{
		int id = state.mId;
		mHandler.menuSetScreen(id, mo, 1, state.mItemCount, state.mStyle);
		mHandler.processMenu(id, mo, 1);
		for (int i = 0; i < state.mItems.size(); i++)
		{
			Item item = state.mItems.elementAt(i);
			String text = mHandler.processText(id, item.mText, item.mIndex);
			if (item.mSwitch)
			{
				String[] options = new String[item.mOptions.length];
				for (int o = 0; o < options.length; o++)
				{
					options[o] = mHandler.processText(id, item.mOptions[o], item.mIndex);
				}
				// Switch options are passed as texts only, with no images and a start value of 0.
				mHandler.menuSetSwitchItem(id, mo, item.mIndex, text, null, null, options, null, null, 0);
			}
			else
			{
				mHandler.menuSetItem(id, mo, item.mIndex, 0, text, null, null, item.mAction);
			}
		}
		mHandler.processMenu(id, mo, 2);
		if (state.mTitle >= 0)
		{
			// The title is always centred.
			mHandler.menuSetTitleBar(id, mo, mHandler.processText(id, state.mTitle, -1), null, Graphics.HCENTER);
		}
		mHandler.menuSetSoftkey(id, mo, state.mSoftkeyRight, state.mSoftkeyLeft);
		mHandler.menuSetStyle(id, mo, state.mStyle);
		mHandler.menuSetSize(id, mo);
	}

	/**
	 * Runs an item: its action, then its target (a switch without one stays).
	 */
	private void runItem(int index)
	{
		Item item = mCurrent.getItem(index);
		// An index the flow does not declare falls back to the menu's own action and has no
		// target.
		int action = (item != null) ? item.mAction : mMenu.getItemAction(index);
		int target = (item != null) ? item.mTarget : TARGET_NONE;
		// A plain item without a target goes to the state's next; a value item (a switch) stays.
		if (target == TARGET_NONE && !mMenu.isValueItem(index))
		{
			target = mCurrent.mNext;
		}
		if (action >= 0)
		{
			// The action reaches the handler before the state changes.
			mHandler.eventOccurred(mState, action);
		}
		followTarget(target);
	}

	public void doDraw(Graphics g)
	{
		if (mLoading)
		{
			// mLoading is set only when mLoadTotal is above 0, so the percentage never divides by
			// zero.
			mHandler.drawLoadingScreen(g, (mLoadDone * 100) / mLoadTotal, mLoadTotal, mLoadDone, false);
		}
		else if (mMenu != null)
		{
			mHandler.drawMenu(mState, g, mMenu);
		}
		else if (mState >= 0)
		{
			mHandler.doDraw(mState, g);
		}
	}

	/**
	 * Nothing is drawn over the frame: Game's state and loading screen transitions last 0 ms.
	 */
	public void doPostDraw(Graphics g)
	{
	}

	/**
	 * keyEvent 0 pressed, 1 released, 2 repeated, 3 softkey (keyCode is then the softkey id).
	 * In a menu, up/down move, left/right change a switch, fire and the OK, Yes and
	 * Continue softkeys select, and Back, No and Exit go back. While toolkit property 16 is set,
	 * a star key on the main menu starts a code: the next keys go to the handler only.
	 */
	public void keyEventOccurred(int keyCode, int keyEvent)
	{
		if (mLoading || mState < 0)
		{
			return;
		}
		int item = -1;
		boolean back = false;
		if (mMenu != null)
		{
			int action = Toolkit.getToolkitGameAction(keyCode);
			// Softkey presses are matched before game actions; any other softkey id does nothing
			// in the menu.
			if (keyEvent == 3)
			{
				if (keyCode == 0 || keyCode == 3 || keyCode == 5)
				{
					item = mMenu.activate();
				}
				else
				{
					back = keyCode == 1 || keyCode == 4 || keyCode == 6;
				}
			}
			else if (mCodeKeys > 0)
			{
				// While a code is typed, each press only counts down and no key moves the menu;
				// after nine more presses the menu responds again.
				if (keyEvent == 0)
				{
					mCodeKeys--;
				}
			}
			else if (keyEvent == 0 && action == 14 && mState == 0 && Toolkit.getToolkitProperty(16) != null)
			{
				// The starting press counts as the first of the CODE_LENGTH keys, so nine remain.
				mCodeKeys = CODE_LENGTH - 1;
			}
			else if (keyEvent == 0 || keyEvent == 2)
			{
				if (action == 9 || action == 15)
				{
					mMenu.moveSelection(action == 9 ? -1 : 1);
				}
				else if ((action == 10 || action == 11) && mMenu.changeValue(action == 10 ? -1 : 1))
				{
					// A switch whose value changed is run like a selected item, which fires its
					// action and stays.
					item = mMenu.getSelectedItem();
				}
				else if (keyEvent == 0 && action == 13)
				{
					item = mMenu.activate();
				}
				else
				{
					back = keyEvent == 0 && action == 12;
				}
			}
		}
		// The handler always sees the key before the item or back it caused is run, so it acts in
		// the state where the key was pressed.
		mHandler.keyEventOccurred(mState, keyCode, keyEvent, 0);
		if (item >= 0)
		{
			runItem(item);
		}
		else if (back)
		{
			goBack();
		}
	}

	public void keyEventOccurred(int keyCode, int keyEvent, int isSystemKey, char[] keyUnicode)
	{
		if (mLoading || mState < 0)
		{
			return;
		}
		mHandler.keyEventOccurred(mState, keyCode, keyEvent, isSystemKey, keyUnicode);
	}

	public void pointerEventOccurred(int keyEvent, int x, int y)
	{
		if (mLoading || mState < 0)
		{
			return;
		}
		// The menu takes the pointer first, but the handler still gets it before the item that was
		// hit is run.
		int item = (mMenu != null) ? mMenu.pointerEventOccurred(keyEvent, x, y) : -1;
		mHandler.pointerEventOccurred(mState, x, y, keyEvent, 0);
		if (item >= 0)
		{
			runItem(item);
		}
	}

	public void touchEventOccurred(int[][] data, int[] types)
	{
		if (!mLoading && mState >= 0)
		{
			mHandler.touchEventOccurred(mState, data, types);
		}
	}

	/**
	 * value holds the position as x << 8 | y on a 256 by 256 pad.
	 */
	public void controllerEventOccurred(int deviceId, int controllerIndex, int action, int keyCode, int value)
	{
		if (!mLoading && mState >= 0)
		{
			// The pad position is split back into x (high byte) and y (low byte); for example,
			// 0x80FF gives x 128 and y 255.
			mHandler.controllerEventOccurred(action, value, (value >> 8) & 0xFF, value & 0xFF, 256, 256);
		}
	}

	public void pause()
	{
		mHandler.pauseGame();
	}

	public void licenseManagerActivated()
	{
		mHandler.licenseManagerActivated();
	}

	/**
	 * The current menu is built again (with the new texts) on the next logic update.
	 */
	public void languageChanged()
	{
		mMenuDirty = true;
	}
}
