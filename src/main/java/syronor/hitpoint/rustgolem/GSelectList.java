/*
 * Runs a keypad-driven selection list whose items each hold display text, a caller-chosen return
 * value, an enabled flag and a per-key action table. setInit or setDefInit sizes the arrays and
 * computes window geometry in doubled coordinates, which resetRect halves into one rectangle per
 * visible cell. addData inserts items. Each frame the caller passes the current and previous key
 * bit masks to action, which maps newly pressed keys through the cursor item's selectEvent row to
 * cursor moves or a returned index, and records a sound-effect code in soundNumber. The two array
 * slots after the last item hold soft-key labels, addressed as row and row + 1.
 */
package syronor.hitpoint.rustgolem;

public final class GSelectList
{

	/**
	 * One {x, y, w, h} entry per visible cell (wRow * line cells), in the halved coordinates
	 * produced by resetRect.
	 */
	public int[][] rect;


	/**
	 * Item count rounded up to a whole number of lines (see setNRow); up/down wrapping is measured
	 * against it.
	 */
	public int nRow;

	/**
	 * Number of items added so far; it is also the index of the first soft-key label slot.
	 */
	public int row;

	public int line;

	public int wRow;

	/**
	 * Per-slot enabled flag; confirming with the start key returns an index only when the cursor
	 * item's flag is set.
	 */
	public boolean[] aFlag;

	/**
	 * Item capacity given by the caller; every array gets two extra slots for the soft-key labels.
	 */
	private int dataMax;

	public String[] data;




	public int cursor;

	public int cursorX;

	/**
	 * First visible row; multi-column code compares it with cursor / line, single-column code with
	 * cursor itself.
	 */
	public int dispRow;


	private hpLib_Graphics graphics;

	/**
	 * For each item, maps each ENTRY_* key slot to the L_EVENT_* code that key triggers.
	 */
	public byte[][] selectEvent;

	public int[] event;


	public boolean onDisp;


	public int timer;

	public int volume;





	/**
	 * When set, the next confirm or soft-key result hides the list and clears this flag, so it
	 * acts only once.
	 */
	public boolean autoDelete;

	public int id;

	/**
	 * Layout sizes below are in the doubled coordinate space that resetRect halves.
	 */
	public int DEF_MOJISIZE = 28;

	public int DEF_CURSIZE = 36;

	public int DEF_WINDOWSPACE = 14;

	public int DEF_ROWSPACE = 16;

	public int DEF_LINESPACE = 12;

	public int mojiSize = DEF_MOJISIZE;

	public int curSize = DEF_CURSIZE;

	public int windowSpace = DEF_WINDOWSPACE;

	public int rowSpace = DEF_ROWSPACE;

	/**
	 * Widest added string, taken as half of graphics.stringDefWidth.
	 */
	public int maxMojiWidth;

	public int lineSpace = DEF_LINESPACE;


	public int x;

	public int y;

	public int width;

	public int height;

	public int whiteColor;

	public int blackColor;

	public int redColor;

	public int length;

	public int backList;

	public int listHeight;

	public int listVy;

	public int listMoveY;

	public int listAddY;

	public int windowKind;

	public int scrollBarX;

	public int scrollBarY;

	public int scrollBarW;

	public int scrollBarH;

	public int scrollBarAllH;

	public int arrow;

	public int scrollBar;

	/**
	 * Step counter for paging, static and therefore shared by every list instance.
	 */
	private static int[] scratchSteps;

	public static final int SE_SENTAKU = 17;

	public static final int SE_KETTEI = 18;

	public static final int SE_MODORU = 19;

	/**
	 * -1 when the last action call chose no sound, otherwise one of the SE_* codes.
	 */
	public int soundNumber;

	/**
	 * Values action returns for L_EVENT_PREV (index 0) and L_EVENT_NEXT (index 1).
	 */
	public int[] lrEvent = new int[2];

	public static final int ENTRY_DOWN = 0;

	public static final int ENTRY_UP = 1;

	public static final int ENTRY_LEFT = 2;

	public static final int ENTRY_RIGHT = 3;

	public static final int ENTRY_SOFT2 = 4;

	public static final int ENTRY_SOFT1 = 5;

	public static final int ENTRY_START = 6;

	public static final int ENTRY_MAX = 7;

	public static final int L_EVENT_NULL = 0;

	public static final int L_EVENT_ENTRY = 1;

	public static final int L_EVENT_SOFT1 = 2;

	public static final int L_EVENT_SOFT2 = 3;

	public static final int L_EVENT_DOWN = 5;

	public static final int L_EVENT_UP = 4;

	public static final int L_EVENT_LEFT = 6;

	public static final int L_EVENT_RIGHT = 7;

	public static final int L_VOLUME_UP = 8;

	public static final int L_VOLUME_DOWN = 9;

	public static final int L_EVENT_PREV = 10;

	public static final int L_EVENT_NEXT = 11;

	public static final int L_EVENT_ADD = 13;

	public static final int L_EVENT_SUB = 12;

	public static final int COLOR_BLACK = 0;

	public static final int COLOR_MOJI = 1;

	public static final int COLOR_WHITE = 1;

	public static final int COLOR_RED = 2;

	public static final int COLOR_BLUE = 3;

	public static final int COLOR_GREEN = 4;

	public static final int COLOR_YELLOW = 5;

	public static final int COLOR_SKY = 6;

	public static final int COLOR_PINK = 7;

	public static final int COLOR_BROWN = 8;

	public static final int COLOR_PURPLE = 9;

	public static final int COLOR_DARKRED = 10;

	public static final int COLOR_GRAY = 11;

	/**
	 * Bit masks tested against the key-state words passed to action.
	 */
	public static final int pushAth = 1024;

	public static final int pushPoun = 2048;

	public static final int pushUp = 131072;

	public static final int pushDown = 524288;

	public static final int pushLeft = 65536;

	public static final int pushRight = 262144;

	public static final int pushSoft1 = 2097152;

	public static final int pushSoft2 = 4194304;

	public static final int pushBack = 16777216;

	public static final int pushStart = 1048576;

	public static final int pushSet = 8388608;

	public static final int pushMenu = 33554432;

	public static final int push0 = 1;

	public static final int push1 = 2;

	public static final int push2 = 4;

	public static final int push3 = 8;

	public static final int push4 = 16;

	public static final int push5 = 32;

	public static final int push6 = 64;

	public static final int push7 = 128;

	public static final int push8 = 256;

	public static final int push9 = 512;

	public static final int pushAnyKey = (push2 | push4 | push5 | push6 | push8
			| pushStart | pushUp | pushDown | pushLeft | pushRight);

	static
	{
		scratchSteps = new int[10];
	}

	GSelectList(int maxNumber, int _x, int _y, int _length, int _line, int _wrow, int _id,
			hpLib_Graphics g)
	{
		// The six-argument setInit sets onDisp to true, and the constructor then hides the list
		// again; graphics is assigned only afterwards, and addData depends on it.
		setInit(maxNumber, _x, _y, _length, _line, _wrow);
		onDisp = false;
		cursor = 0;
		cursorX = 0;
		dispRow = 0;
		arrow = 0;
		scrollBar = 0;
		soundNumber = -1;
		windowKind = 0;

		graphics = g;
	}

	public void setInit(int maxNumber, int _x, int _y, int _length, int _line, int _wrow, int _id)
	{
		setInit(maxNumber, _x, _y, _length, _line, _wrow);
		// Reinitialising with the same positive id keeps the cursor and scroll position; an id of
		// zero or less always resets them.
		if ((id != _id) || (_id <= 0))
		{
			cursor = 0;
			cursorX = 0;
			dispRow = 0;
		}
		id = _id;
	}

	public void setInit(int maxNumber, int _x, int _y, int _length, int _line, int _wrow)
	{
		// Caller coordinates are doubled here and halved again in resetRect, so a caller's x of 10
		// is stored as 20.
		setDefInit(maxNumber, _x * 2, _y * 2, _length, _line, _wrow);
	}


	public void setDefInit(int maxNumber, int _x, int _y, int _length, int _line, int _wrow)
	{

		mojiSize = DEF_MOJISIZE;
		curSize = DEF_CURSIZE;
		windowSpace = DEF_WINDOWSPACE;
		rowSpace = DEF_ROWSPACE;
		lineSpace = DEF_LINESPACE;
		maxMojiWidth = 0;

		// The two extra slots at indexes row and row + 1 hold the soft-key labels.
		dataMax = maxNumber;
		data = new String[dataMax + 2];
		selectEvent = new byte[dataMax + 2][ENTRY_MAX];
		event = new int[dataMax + 2];
		aFlag = new boolean[dataMax + 2];
		x = _x;
		y = _y;
		// setWidth and setHeight read mojiSize and the spacing fields, so the defaults must be
		// restored before these calls.
		setWidth(_length, _line);
		setHeight(_wrow);

		row = 0;
		wRow = _wrow;
		line = _line;
		// line must be nonzero, because setNRow divides by it.
		setNRow();
		onDisp = true;
		autoDelete = false;

		whiteColor = 1;
		blackColor = 11;
		redColor = 10;

		arrow = 0;
		scrollBar = 0;
		windowKind = 0;

		mojiSize = DEF_MOJISIZE;
		curSize = DEF_CURSIZE;
		windowSpace = DEF_WINDOWSPACE;
		rowSpace = DEF_ROWSPACE;
		lineSpace = DEF_LINESPACE;

		// With the defaults this is 28 + 16 * 2 = 60.
		listHeight = mojiSize + rowSpace * 2;
		windowKind = 0;
		backList = -1;
		listVy = 0;
		listMoveY = 0;
		listAddY = 0;

		resetRect();
	}

	public void release()
	{
		data = null;
		selectEvent = null;
		event = null;
		rect = null;
		aFlag = null;
	}

	public void resetRect()
	{
		rect = null;
		rect = new int[wRow * line][4];
		if (line > 0)
		{
			if (windowKind == 1)
			{
				for (int i = 0; i < wRow * line; i++)
				{
					rect[i][0] = (x + (width + lineSpace) * (i % line)) / 2;
					// Window kind 1 uses a fixed row pitch of rowSpace + 74 and a fixed cell
					// height of 37.
					rect[i][1] = (y + (rowSpace + 74) * (i / line)) / 2;
					rect[i][2] = (width) / 2;
					rect[i][3] = (37);
				}
			}
			else
			{
				for (int i = 0; i < wRow * line; i++)
				{
					rect[i][0] = (x + windowSpace + (mojiSize * length + lineSpace + curSize)
							* (i % line)) / 2;
					rect[i][1] = (y + windowSpace + listHeight * (i / line)) / 2;
					rect[i][2] = ((width - windowSpace * 2) / line) / 2;
					rect[i][3] = (listHeight) / 2;
				}
			}
		}
	}


	public void resetScrollBar()
	{
		// row must be above zero because it is a divisor below. The thumb's position follows
		// dispRow/row and its height follows wRow/row.
		if (row > 0)
		{

			scrollBarX = x + width - 8 - 1;
			// Example: height 268, row 8, wRow 4, dispRow 2 gives a track of 248, an offset of 62
			// and a thumb height of 125.
			scrollBarY = y + 1 + (height - 20) * dispRow / row + 5 - 1;
			scrollBarW = 3;
			scrollBarH = (height - 20) * wRow / row + 1;
			scrollBarAllH = height - 20;


		}
	}

	public void setRect(int num, int x, int y, int w, int h)
	{

		// Values are stored as given, in the halved space, with no doubling.
		rect[num][0] = x;
		rect[num][1] = y;
		rect[num][2] = w;
		rect[num][3] = h;
		System.out.println("xxxx" + x + " w" + w);
	}

	public void setNColor(int white, int black, int red)
	{
		whiteColor = white;
		blackColor = black;
		redColor = red;
	}

	public void setWRow(int _wrow)
	{
		// The rect array is not rebuilt here; it stays sized for the previous wRow until resetRect
		// runs.
		setHeight(_wrow);
		wRow = _wrow;
	}

	/**
	 * Default bindings: the arrow keys move the cursor, the soft keys return their labels, and
	 * start confirms the item.
	 */
	private void SetDefaultSelEvent(int snum)
	{
		selectEvent[snum][ENTRY_DOWN] = L_EVENT_DOWN;
		selectEvent[snum][ENTRY_UP] = L_EVENT_UP;
		selectEvent[snum][ENTRY_LEFT] = L_EVENT_LEFT;
		selectEvent[snum][ENTRY_RIGHT] = L_EVENT_RIGHT;
		selectEvent[snum][ENTRY_SOFT2] = L_EVENT_SOFT2;
		selectEvent[snum][ENTRY_SOFT1] = L_EVENT_SOFT1;
		selectEvent[snum][ENTRY_START] = L_EVENT_ENTRY;

	}

	/**
	 * Lets one item bind a key to codes that have no default binding, such as L_VOLUME_UP or
	 * L_EVENT_PREV.
	 */
	public void SetSelEvent(int snum, int entry, int event)
	{
		selectEvent[snum][entry] = (byte) event;
	}

	public void display(boolean flag)
	{
		onDisp = flag;
	}

	public int addData(String moji, int setEvent, int pos)
	{

		// A pos of -1 appends. The return value is the slot used, or -1 when pos lies beyond the
		// arrays.
		if (pos == -1)
		{
			pos = row;
		}
		if (pos < (dataMax + 2))
		{
			// Shifts the items at pos..row-1 up by one. Example: with row 3 and pos 1, items 2 and
			// 1 move to 3 and 2, and the new text lands in slot 1.
			for (int i = row - 1; i >= pos; i--)
			{
				data[i + 1] = data[i];
				event[i + 1] = event[i];
				aFlag[i + 1] = aFlag[i];
				for (int j = 0; j < ENTRY_MAX; j++)
				{
					selectEvent[i + 1][j] = selectEvent[i][j];
				}

			}


			data[pos] = moji;

			event[pos] = setEvent;
			aFlag[pos] = true;

			SetDefaultSelEvent(pos);
			row++;
			setNRow();
			resetScrollBar();

			int size = graphics.stringDefWidth(moji) / 2;
			if (maxMojiWidth < size)
			{
				maxMojiWidth = size;
			}

		}
		else
		{
			pos = -1;
		}
		return pos;
	}

	public String getSoftLabel(int pos)
	{
		// pos 0 is the first soft-key label and pos 1 the second.
		return data[row + pos];
	}

	public int getCursorEvent()
	{
		return event[cursor];
	}

	public void setCursor(int pos)
	{

		cursor = pos;
	}

	public void setSoftLabel(int pos, String moji, int setEvent)
	{

		// Clamps the cursor and scroll position as well, so it can be called after the item count
		// changes.
		if (cursor >= nRow)
		{
			cursor = nRow - 1;
		}
		if (cursor < 0)
		{
			cursor = 0;
		}

		if ((dispRow + wRow) > row)
		{
			dispRow = (short) (row - wRow);
			if (dispRow < 0)
			{
				dispRow = 0;
			}
		}

		event[row + pos] = setEvent;
		data[row + pos] = moji;
		// An empty label disables the slot; action's soft-key cases return only for non-empty
		// labels.
		if (moji.equals(""))
		{
			aFlag[row + pos] = false;
		}
		else
		{
			aFlag[row + pos] = true;
		}
	}

	public void setSoftLabel(int pos, int setEvent)
	{
		// Changes the event only and keeps the existing label text.
		event[row + pos] = setEvent;
		aFlag[row + pos] = true;
	}

	public void setWidth(int _length, int line)
	{
		length = _length;
		// Example: length 5 on one line gives (140 + 36 + 12) * 1 + 28 + 10 = 226.
		width = ((length * mojiSize + curSize + lineSpace) * line) + windowSpace * 2 + 10;
	}

	/**
	 * The parameter is a count of visible rows. Example: 4 rows give 60*4 + 28 = 268.
	 */
	public void setHeight(int line)
	{
		height = ((mojiSize + rowSpace * 2) * line) + windowSpace * 2;
		resetScrollBar();
	}


	/**
	 * into = true moves src to dist and shifts the entries in between; otherwise the two entries
	 * are swapped. Only data moves, while event, aFlag and selectEvent stay in place.
	 */
	public void sort(int dist, int src, boolean into)
	{
		if (into)
		{
			String tempMozi = data[src];

			if (dist < src)
			{
				// Example: src 4 and dist 1 puts data[4] at 1 and moves entries 1..3 to 2..4.
				for (int i = src; i > dist; i--)
				{
					data[i] = data[i - 1];
				}

				data[dist] = tempMozi;
			}
			else
			{
				for (int i = src; i < dist; i++)
				{
					data[i] = data[i + 1];
				}

				data[dist] = tempMozi;
			}
		}
		else
		{
			String tempMozi = data[dist];
			data[dist] = data[src];
			data[src] = tempMozi;
		}
	}


	/**
	 * Returns an item index for a confirm, row or row + 1 for the soft keys, -2 or -3 for volume,
	 * an lrEvent value for prev/next, and otherwise -1.
	 */
	public int action(int nowKeyState, int oldKeyState)
	{
		int selevent;
		int ret = -1;
		soundNumber = -1;

		// With no items, cursor becomes -1 and is then raised to 0.
		if (cursor >= row)
		{
			cursor = row - 1;
		}
		if (cursor < 0)
		{
			cursor = 0;
		}

		if ((dispRow + wRow) > row)
		{
			dispRow = (short) (row - wRow);
		}
		if (dispRow < 0)
		{
			dispRow = 0;
		}


		// Input is ignored while any list motion value is nonzero or the key state has not
		// changed.
		if ((listVy == 0) && (listMoveY == 0) && (listAddY == 0)
				&& (nowKeyState != oldKeyState))
		{

			selevent = -1;
			// A key counts only on the frame it goes from up to down. The digit keys 8, 2, 4, 6
			// and 5 act as aliases, and later checks override earlier ones, so start wins when
			// several keys are pressed at once.
			if (((nowKeyState & (pushDown | push8)) != 0)
					&& ((oldKeyState & (push8 | pushDown)) == 0))
			{
				selevent = selectEvent[cursor][ENTRY_DOWN];
			}
			if (((nowKeyState & (pushUp | push2)) != 0)
					&& ((oldKeyState & (push2 | pushUp)) == 0))
			{
				selevent = selectEvent[cursor][ENTRY_UP];
			}
			if (((nowKeyState & (pushLeft | push4)) != 0)
					&& ((oldKeyState & (push4 | pushLeft)) == 0))
			{
				selevent = selectEvent[cursor][ENTRY_LEFT];
			}
			if (((nowKeyState & (pushRight | push6)) != 0)
					&& ((oldKeyState & (push6 | pushRight)) == 0))
			{
				selevent = selectEvent[cursor][ENTRY_RIGHT];
			}
			if (((nowKeyState & pushSoft2) != 0) && ((oldKeyState & pushSoft2) == 0))
			{
				selevent = selectEvent[cursor][ENTRY_SOFT2];
			}
			if (((nowKeyState & (pushBack | pushSoft1)) != 0)
					&& ((oldKeyState & (pushSoft1 | pushBack)) == 0))
			{
				selevent = selectEvent[cursor][ENTRY_SOFT1];
			}
			if (((nowKeyState & (pushStart | push5)) != 0)
					&& ((oldKeyState & (push5 | pushStart)) == 0))
			{
				selevent = selectEvent[cursor][ENTRY_START];
			}


			switch (selevent)
			{

			case L_EVENT_ENTRY:
				// A disabled item makes a confirm silent, and -1 is returned.
				if (aFlag[cursor])
				{
					SoundIn(SE_KETTEI);
					if (autoDelete)
					{
						arrow = 0;
						onDisp = false;
						autoDelete = false;
					}
					ret = cursor;
				}

				break;
			case L_EVENT_SOFT1:
				if (!data[row].equals(""))
				{
					SoundIn(SE_MODORU);
					if (autoDelete)
					{
						arrow = 0;
						onDisp = false;
						autoDelete = false;
					}
					ret = row;
				}

				break;
			case L_EVENT_SOFT2:
				if (!data[row + 1].equals(""))
				{
					SoundIn(SE_KETTEI);
					if (autoDelete)
					{
						arrow = 0;
						onDisp = false;
						autoDelete = false;
					}

					ret = row + 1;
				}

				break;


			case L_EVENT_DOWN:



				SoundIn(SE_SENTAKU);

				cursor += line;
				if (cursor >= nRow)
				{
					cursor -= nRow;
					dispRow = 0;
				}
				else
				{

					if (cursor >= row)
					{
						cursor = row - 1;
					}
					if (cursor / line >= dispRow + wRow)
					{
						dispRow = cursor / line - wRow + 1;
					}

				}
				volume = 1;

				break;
			case L_EVENT_UP:

				SoundIn(SE_SENTAKU);

				cursor -= line;

				if (cursor < 0)
				{
					cursor += nRow;
					if (cursor >= row)
					{
						cursor = row - 1;
					}
					dispRow = (row + line - 1) / line - wRow;
					if (dispRow < 0)
					{
						dispRow = 0;
					}
				}
				else
				{
					if (cursor / line < dispRow)
					{
						dispRow = cursor / line;
					}
				}
				volume = 1;
				break;

			case L_EVENT_RIGHT:

				SoundIn(SE_SENTAKU);


				// With several columns, steps one item; with a single column, pages instead.
				if (line > 1)
				{
					cursor++;

					if (cursor >= row)
					{
						cursor = row - 1;
					}
					if (cursor / line >= dispRow + wRow)
					{
						dispRow = cursor / (line) + 1 - wRow;
					}
					// cursorX records the cursor's column.
					cursorX = cursor % line;
				}
				else
				{
					// single column: page forward by up to one screen
					scratchSteps[0] = wRow - 1;
					// Clamps the page so the cursor stops at the last item. Example with wRow 4,
					// row 10 and cursor 8: 3 steps shrink to 1.
					if ((cursor + (scratchSteps[0])) >= row)
					{
						scratchSteps[0] = (row - 1) - cursor;
					}

					// Stepping one item at a time lets dispRow follow the cursor.
					for (int step = 0; step < scratchSteps[0]; step++)
					{
						cursor++;
						if ((cursor - dispRow) >= wRow)
						{
							dispRow++;
						}

					}
				}
				break;

			case L_EVENT_LEFT:
				SoundIn(SE_SENTAKU);

				if (line > 1)
				{
					cursor--;
					if (cursor < 0)
					{
						cursor = 0;
					}
					if (cursor / line < dispRow)
					{
						dispRow = cursor / (line);
					}
					cursorX = cursor % line;
				}
				else
				{
					// single column: page back by up to one screen
					scratchSteps[0] = wRow - 1;
					// Limits the page to the cursor value so the cursor never goes below 0.
					if (cursor < scratchSteps[0])
					{
						scratchSteps[0] = cursor;
					}
					for (int step = 0; step < scratchSteps[0]; step++)
					{
						cursor--;
						if ((cursor - dispRow) < 0)
						{
							dispRow--;
						}

					}

				}
				break;


			case L_VOLUME_UP:

				SoundIn(SE_SENTAKU);
				// Negative codes keep volume results apart from item indexes.
				ret = -2;
				break;

			case L_VOLUME_DOWN:

				SoundIn(SE_SENTAKU);
				ret = -3;
				break;

			case L_EVENT_PREV:

				ret = lrEvent[0];
				break;

			case L_EVENT_NEXT:

				ret = lrEvent[1];
				break;
			}

		}
		return ret;
	}


	/**
	 * Only records the code; no sound is played here.
	 */
	private void SoundIn(int snum)
	{

		soundNumber = snum;
	}

	private void setNRow()
	{
		nRow = ((row + line - 1) / line) * line;
	}

	public void SetWindowKind(int kind)
	{

		// Only kind 1 is handled; other values change nothing, and width and height are not
		// recomputed.
		switch (kind)
		{
		case 1:
			windowKind = kind;
			lineSpace = 12;
			rowSpace = 16;
			windowSpace = 18;
			resetRect();
			break;
		}
	}

	/**
	 * Wraps to the last item. In multi-column lists, landing on an empty-string item adds one more
	 * step.
	 */
	public void cursorUp(int count)
	{
		for (int i = 0; i < count; i++)
		{
			cursor--;

			if (cursor < 0)
			{
				cursor = (short) (row - 1);
				dispRow = (short) (row - wRow);
				if (dispRow < 0)
				{
					dispRow = 0;
				}
				if (line > 1)
				{
					if (data[cursor].equals(""))
					{
						count++;
					}
				}
			}
			else if ((cursor - dispRow) < 0)
			{
				dispRow--;
			}
		}
	}

	/**
	 * Wraps to the first item. In multi-column lists, each empty-string item reached adds a step,
	 * so blank cells are skipped; data at each visited index must be non-null.
	 */
	public void cursorDown(int count)
	{
		for (int i = 0; i < count; i++)
		{
			cursor++;

			if (cursor >= row)
			{
				cursor = 0;
				dispRow = 0;
			}
			else if ((cursor - dispRow) >= wRow)
			{
				dispRow++;
			}
			if (line > 1)
			{
				if (data[cursor].equals(""))
				{
					count++;
				}
			}
		}
	}

}
