package syronor.hitpoint.rustgolem;
import android.graphics.Bitmap;

public class GMain extends HpLib_Header {
	// ---------- 変数関連 ----------

	/* getLimitStringで切り出した文字列 */
	protected String returnString;

	// システム変数の用意
	public int langnum = 0;
	public boolean PRINT_ON = true;

	public int[] t = new int[253];
	//	   2=タイマー（毎フレーム処理）
	//    25=ロード画面バーののびる量

	public boolean[] f = new boolean[62];

	public int[] exData = new int[20];

	/*---------- 画像関係 ----------*/
	public short[][] sysColor;

	/* 初期画像 */
	public Bitmap[] initImage;

	/* システム画像 */
	private Bitmap[] sysImage;

	/* 戦闘用システム画像 */
	private Bitmap[] btSysImage;

	/*---------- ステータス関係 ----------*/
	private int[][] partyData;

	/* ゴーレムステータス */
	private int[][] golemData;

	private GC_Fighter[] fighter;

	private int[] moveChara;
	private int[] moveFaceNumber;

	private byte[][] dispColor;

	private int maxInitLoadingBar;

	/* ステータス板の色 */
	private int[] plateColor;
	private int[] lineWindowSize;
	private short[][] windowUnderColor;

	hpLib_Graphics g;

	/**
	 * dispColor holds triples (colour index, start, end). A triple with index above zero draws
	 * mozi[start, end) in sysColor[index], and end 0 means to the end of the text. The first
	 * triple with index 0 or below ends the list, and the rest of the text is drawn white. Spans
	 * must rise, fit inside the text and, being bytes, stay below 128. Example: "ABCDEF" with
	 * {2,2,4, 0,..} draws "AB" white, "CD" in sysColor[2], then "EF" white.
	 */
	void DrawStringColor(String mozi, int x, int y, int flag, byte[] dispColor)
	{
		int dispStart = 0;
		String str;
		int addX = 0;
		for (int i = 0; ; )
		{
			// Before reaching a span, the plain text up to its start is drawn white. The index
			// only advances once the span itself is drawn.
			if (dispColor[i * 3] > 0)
			{
				/* 現在位置から次の色開始地点の手前まで */
				if (dispColor[i * 3 + 1] != dispStart)
				{
					str = mozi.substring(dispStart,
							dispColor[i * 3 + 1]);
					dispStart = dispColor[i * 3 + 1];

					g.setColor(g.getColorOfRGB(255, 255, 255));
				}
				/* 今の色開始地点から次の色開始地点の手前まで */
				else
				{
					int ex = dispColor[i * 3 + 2];
					if (ex == 0)
					{
						ex = mozi.length();
					}
					str = mozi.substring(dispColor[i * 3 + 1],
							ex);
					dispStart = ex;

					g.setColor(g.getColorOfRGB(sysColor[dispColor[i * 3]][0],
							sysColor[dispColor[i * 3]][1],
							sysColor[dispColor[i * 3]][2]));

					/* 次の色指定へ */
					++i;
				}
			}
			/* そのまま出力 */
			else
			{
				str = mozi.substring(dispStart);
				dispStart = mozi.length();

				g.setColor(g.getColorOfRGB(255, 255, 255));
			}

			g.drawString(str, x + addX, y, flag);
			// Each piece follows the previous one. The measured width is halved, as it is in the
			// other width checks here.
			addX += g.stringDefWidth(str) / 2;

			if (dispStart >= mozi.length())
			{
				break;
			}
		}
		
		return;

	}

	private void DrawInfo(String mes, int x, int y, int red, int green, int blue, int flag)
	{
		g.setColor(g.getColorOfRGB(0, 0, 0));
		g.drawString(mes, x - 1, y, flag);
		g.drawString(mes, x + 1, y, flag);
		g.drawString(mes, x, y - 1, flag);
		g.drawString(mes, x, y + 1, flag);
		g.setColor(g.getColorOfRGB(red, green, blue));
		g.drawString(mes, x, y, flag);
	}

	private void DrawSMaxNumber(int now, int max, int keta, int x, int y)
	{
		/* 最大値を表示 */
		DrawSNumber(max, x, y, 0);

		/* /を表示 */
		DrawNumImage(0, x - (keta * 6), y, 0);

		/* 現在値を表示 */
		DrawSNumber(now, x - ((keta + 1) * 6), y, 0);
	}

	private void DrawStatusBar(int colorNum, int nameNum, int x, int y, int now, int max, int dnow, int size)
	{
		DrawStatusBar(colorNum, nameNum, x, y, now, max, dnow, size, false);
	}

	private void DrawStatusBar(int colorNum, int nameNum, int x, int y, int now, int max, int dnow, int size, boolean dou)
	{

		if (nameNum >= 0)
		{
			/* 名前を表示 */
			g.drawImage(sysImage[nameNum], x, y, g.LEFT | g.TOP);

			/* 現在値を表示 */
			DrawSNumber(now, x + 96, y - 4, 0);
		}
		else
		{
			x -= (size / 2) + 36;
		}

		if (dou)
		{
			// Bends the shown fill as now - now²/(4·max), in integer maths, so max must be nonzero
			// here. Example with max 100: now 100 shows as 75, now 50 shows as 44.
			now = now - ((now * now) / (max * 4));
			dnow = dnow - ((dnow * dnow) / (max * 4));
		}

		DrawBar(colorNum, x + 85, y + 3, now, max, dnow, size);

		return;
	}

	private void DrawBar(int colorNum, int x, int y, int now, int max, int dnow, int size)
	{
		/* バーの骨格を表示 */
		int i;
		// The middle frame tiles go down first, and the caps are drawn over their ends. (size -
		// 17) / 16 tiles is (size - 32) / 16 rounded up.
		for (i = 0; i < (size - 32 + 15) / 16; ++i)
		{
			g.drawResizeRegion(
					initImage[30],/* 画像 */
					16, 0,/*  表示座標 */
					17, 11,/*  表示サイズ */
					0,/*  反転 */
					x + 16 + (i * 16), y,/*  表示座標 */
					g.LEFT | g.TOP);/*  基準 */
		}
		g.drawResizeRegion(
				initImage[30],/* 画像 */
				0, 0,/*  表示座標 */
				17, 11,/*  表示サイズ */
				0,/*  反転 */
				x, y,/*  表示座標 */
				g.LEFT | g.TOP);/*  基準 */
		g.drawResizeRegion(
				initImage[30],/* 画像 */
				108, 0,/*  表示座標 */
				16, 11,/*  表示サイズ */
				0,/*  反転 */
				x + size, y,/*  表示座標 */
				g.TOP | g.RIGHT);/*  基準 */

		/* ずれを補正 */
		size -= 10;

		/* 最大値が超えていたらオーバーバー表示 */
		if (now > max)
		{
			// Bars are laid in 48-pixel pieces. Every piece but the last is one pixel wider so the
			// seams overlap. Example: size 118 becomes 108 inside, drawn as 49, 49 and 12.
			for (i = 0; i < (size / 48) + 1; ++i)
			{
				int drawBar = size - (i * 48);
				if (drawBar > 48)
				{
					drawBar = 48;
				}
				
				if (i == ((size / 48) + 1) - 1)
				{
					
				}
				else
				{
					drawBar += 1;
				}

				g.drawResizeRegion(
						initImage[30],/* 画像 */
						0, colorNum * 10 + 14,/*  表示座標 */
						drawBar, 10,/*  表示サイズ */
						0,/*  反転 */
						x + 5 + (i * 48), y + 1,/*  表示座標 */
						g.LEFT | g.TOP);/*  基準 */
			}
			colorNum = 0;
			now -= max;
			dnow -= max;
		}

		/* 現在値を表示 */
		int barLong = getBarLong(now, max, size);
		if (barLong > 0)
		{
			/* バーを表示 */
			for (i = 0; i < (barLong / 48) + 1; ++i)
			{
				int drawBar = barLong - (i * 48);
				if (drawBar > 48)
				{
					drawBar = 48;
				}
				
				if (i == ((barLong / 48) + 1) - 1)
				{
					
				}
				else
				{
					drawBar += 1;
				}

				g.drawResizeRegion(
						initImage[30],/* 画像 */
						0, colorNum * 10 + 14,/*  表示座標 */
						drawBar, 10,/*  表示サイズ */
						0,/*  反転 */
						x + 5 + (i * 48), y + 1,/*  表示座標 */
						g.LEFT | g.TOP);/*  基準 */
			}
		}

		/* ダメージを表示 */
		int damLong = getBarLong(dnow, max, size) - barLong;
		if (damLong > 0)
		{
			
			for (i = 0; i < (size / 48) + 1; ++i)
			{
				int drawBar = damLong - (i * 48);
				if (drawBar > 48)
				{
					damLong = 48;
				}
				
				if (i == ((size / 48) + 1) - 1)
				{
					
				}
				else
				{
					drawBar += 1;
				}
				
				g.drawResizeRegion(
						initImage[30],/* 画像 */
						0, 54,/*  表示座標 */
						drawBar, 10,/*  表示サイズ */
						0,/*  反転 */
						x + 5 + (i * 48) + barLong, y + 1,/*  表示座標 */
						g.LEFT | g.TOP);/*  基準 */
			}
		}

		return;
	}

	/**
	 * アクティブバーを表示する
	 * 
	 * @param x
	 * @param y
	 */

	private void DrawActiveBar(int x, int y)
	{
		if (!(f[29]))
		{
			// Counting down draws entry 0 last, so its large face sits on top, right-anchored at
			// sOW. moveChara needs at least 9 entries.
			for (int i = 8; i >= 0; --i)
			{
				int pos = fighter[moveChara[i]].facePos[moveFaceNumber[i]];

				if (i == 0)
				{
					g.drawImage(btSysImage[fighter[moveChara[i]].face + 35], g.sOW, pos + 40, g.RIGHT | g.TOP);
				}
				else
				{
					g.drawImage(btSysImage[fighter[moveChara[i]].face + 29], g.sOW - 28 - 1, pos + 40 + 12, g.LEFT | g.TOP);
				}

				if (fighter[moveChara[i]].isCursor)
				{
				
					int adCol = getReturnPos(t[2], 5) * 20;
					
					g.setColor( g.getColorOfRGB( adCol + 155, adCol + 40, adCol + 40 ) );
					
					if (i == 0)
					{
						g.drawRect(g.sOW - 76 - 1, pos + 40 - 1, 76 +1, 39);
						g.drawRect(g.sOW - 76 - 2, pos + 40 - 2, 76 +3, 40 +1);
					}
					else
					{
						g.drawRect(g.sOW - 28 - 1, pos + 40 + 12 - 1, 28 +1, 21);
						g.drawRect(g.sOW - 28 - 2, pos + 40 + 12 - 2, 28 +3, 22+1);
					}
				}
			}

			g.clearClip();

			// isCursor is cleared for all 20 fighters after each draw, so it must be set again
			// every frame for the outline to show.
			for (int i = 0; i < 20; ++i)
			{
				fighter[i].isCursor = false;
			}
		}
	}

	/**
	 * ステータス板を表示する
	 * 
	 * @param num
	 * @param kind
	 * @param x
	 * @param y
	 */
	private void DrawStatusPlate(int num, int kind, int x, int y, boolean tFlag)
	{
		int mNum;
		int colorR;
		int colorG;
		int colorB;
		
		mNum = partyData[num][1];
		colorR = 30;
		colorG = 30;
		colorB = 30;
		
		if (tFlag)
		{
			// With tFlag set, each channel is plateColor[0..2] plus plateColor[3..5] scaled by
			// getReturnPos(t[2], 10) / 10.
			colorR = this.plateColor[0] + this.plateColor[3] * getReturnPos(t[2], 10) / 10;
			colorG = this.plateColor[1] + this.plateColor[4] * getReturnPos(t[2], 10) / 10;
			colorB = this.plateColor[2] + this.plateColor[5] * getReturnPos(t[2], 10) / 10;
		}
		
		// The fill uses half-scale coordinates (222x62 for the 445x125 frame). Alpha is put back
		// to 255 before the frame is drawn.
		g.setAlpha(168);
		g.setColor(g.getColorOfRGB(colorR, colorG, colorB));
		g.fillRect(x / 2, y / 2, 222, 62);
		g.setAlpha(255);
		
		DrawDefLineWindow(x, y, 445, 125, 1, false);

		switch (kind)
		{
			case 0:
				// DrawStatusAll reads these exData slots, not partyData. They must be filled
				// before the call.
				exData[0] = partyData[num][2];
				exData[1] = partyData[num][12];
				exData[2] = partyData[num][13];
				exData[3] = partyData[num][36];

				// exData[4..7] are only refreshed when a golem index is set. DrawStatusAll reads
				// them only when exData[3] >= 0, so stale values are never shown.
				if (exData[3] >= 0)
				{
					exData[4] = golemData[exData[3]][5];
					exData[5] = golemData[exData[3]][4];
					exData[6] = golemData[exData[3]][7];
					exData[7] = golemData[exData[3]][6];
				}

				DrawStatusAll(partyData[num][1], x, y);
				break;

			case 1:
				/* 顔を表示 */
				g.drawDefaultImage(
						initImage[mNum + 11],/* 画像 */
						x + 8, y + 12,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);

				/* 名前を表示 */
				g.drawDefaultImage(
						initImage[mNum + 17],/* 画像 */
						x + 15, y + 41,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);

				/* HPを表示 */
				g.drawDefaultImage(
						initImage[34],/* 画像 */
						x + 112, y + 15,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);
				DrawSNumber(partyData[num][2],
						x + 182, y + 11, 0);

				/* MPを表示 */
				if (mNum != 3)
				{
					g.drawDefaultImage(
							initImage[1],/* 画像 */
							x + 107, y + 15 + 27 - 3,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(partyData[num][12],
							x + 205, y + 38 - 3, 0);
					DrawBar(5,
							x + 208, y + 42 - 3,/*  バー表示座標 */
							partyData[num][12], partyData[num][13],
							partyData[num][12], 118);
				}

				/* 次の経験値を表示 */
				g.drawDefaultImage(
						initImage[35],/* 画像 */
						x + 113, y + 69,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);
				DrawNextExp(num, x + 111 + 312, y + 93 - 30,/*  表示座標 */
						x + 111, y + 93,/*  バー表示座標 */
						310);/*  横幅 */
				break;

			case 2:
				/* 顔を表示 */
				g.drawDefaultImage(
						initImage[mNum + 11],/* 画像 */
						x + 8, y + 12,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);

				/* ゴーレムを表示 */
				if (partyData[num][36] >= 0)
				{

					// mNum is reused as the golem index here, so the face above must be drawn
					// before this line.
					mNum = partyData[num][36];

					g.drawDefaultImage(
							initImage[mNum + 3],/* 画像 */
							x + 331, y + 18,/*  表示座標 */
							/* 基準 */
							g.RIGHT | g.TOP);
					g.drawDefaultImage(
							initImage[mNum + 21],/* 画像 */
							x + 331, y + 18,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);

					/* ゴーレムのSPを表示 */
					g.drawDefaultImage(
							initImage[0],/* 画像 */
							x + 107, y + 15 + 27,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(golemData[mNum][7],
							x + 205, y + 38 + 0, 0);
					DrawBar(1,
							x + 208, y + 42 + 0,/*  バー表示座標 */
							golemData[mNum][7], golemData[mNum][6],
							golemData[mNum][7], 118);

					/* ゴーレムのHPを表示 */
					g.drawDefaultImage(
							initImage[1],/* 画像 */
							x + 107, y + 15 + 54,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(golemData[mNum][5],
							x + 205, y + 38 + 27, 0);
					DrawBar(0,
							x + 208, y + 42 + 27,/*  バー表示座標 */
							golemData[mNum][5], golemData[mNum][4],
							golemData[mNum][5], 118);

					/* ゴーレムの3つめのゲージを表示 */
					g.drawDefaultImage(
							initImage[2],/* 画像 */
							x + 107, y + 15 + 81,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(golemData[mNum][9],
							x + 205, y + 38 + 54, 0);
					DrawBar(2,
							x + 208, y + 42 + 54,/*  バー表示座標 */
							golemData[mNum][9], golemData[mNum][8],
							golemData[mNum][9], 118);
				}
				break;
		}

		return;
	}

	/**
	 * プレイ時間を表示する
	 * 
	 * @param hour
	 * @param min
	 * @param sec
	 * @param x
	 * @param y
	 */
	private void DrawPlayTime(int hour, int min, int sec, int x, int y)
	{
		/* 表示 */
		DrawSNumber(sec, x, y, 0);
		if (sec < 10)
		{
			DrawSNumber(0, x - 18, y, 0);
		}
		x -= 36;
		DrawNumImage(3, x, y, 0);
		x -= 18;
		DrawSNumber(min, x, y, 0);
		if (min < 10)
		{
			DrawSNumber(0, x - 18, y, 0);
		}
		x -= 36;
		DrawNumImage(3, x, y, 0);
		x -= 18;
		DrawSNumber(hour, x, y, 0);

		return;
	}

	/**
	 * 選択したキャラクターの詳細ステータスを表示する
	 * 
	 * @param mNum
	 * @param x
	 * @param y
	 */
	private void DrawStatusAll(int mNum, int x, int y)
	{
		/* 顔を表示 */
		g.drawDefaultImage(
				initImage[mNum + 11],/* 画像 */
				x + 8, y + 12,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);

		/* 名前を表示 */
		g.drawDefaultImage(
				initImage[mNum + 17],/* 画像 */
				x + 15, y + 41,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);

		/* HPを表示 */
		g.drawDefaultImage(
				initImage[34],/* 画像 */
				x + 112, y + 15,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);
		DrawSNumber(exData[0],
				x + 182, y + 11, 0);

		/* MPを表示 */
		if (mNum != 3)
		{
			g.drawDefaultImage(
					initImage[1],/* 画像 */
					x + 107, y + 15 + 27 - 3,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);
			DrawSNumber(exData[1],
					x + 205, y + 38 - 3, 0);
			DrawBar(5,
					x + 208, y + 42 - 3,/*  バー表示座標 */
					exData[1], exData[2],
					exData[1], 118);
		}

		/* ゴーレムを表示 */
		if (exData[3] >= 0)
		{

			g.drawDefaultImage(
					initImage[exData[3] + 3],/* 画像 */
					x + 321, y + 14,/*  表示座標 */
					/* 基準 */
					g.RIGHT | g.TOP);
			g.drawDefaultImage(
					initImage[exData[3] + 21],/* 画像 */
					x + 331, y + 18,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);

			/* ゴーレムのSPを表示 */
			g.drawDefaultImage(
					initImage[0],/* 画像 */
					x + 107, y + 15 + 54,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);
			DrawSNumber(exData[6],
					x + 205, y + 38 + 27, 0);
			DrawBar(1,
					x + 208, y + 42 + 27,/*  バー表示座標 */
					exData[6], exData[7],
					exData[6], 118);

			/* ゴーレムのHPを表示 */
			g.drawDefaultImage(
					initImage[1],/* 画像 */
					x + 107, y + 15 + 81,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);
			DrawSNumber(exData[4],
					x + 205, y + 38 + 54, 0);
			DrawBar(0,
					x + 208, y + 42 + 54,/*  バー表示座標 */
					exData[4], exData[5],
					exData[4], 118);
		}

		return;
	}

	/**
	 * ローディング中を表示する
	 * 
	 * @param x
	 * @param y
	 * @param barLong
	 * @param barH
	 */
	private void DrawLoadingBar(int x, int y, int barLong, int barH)
	{
		g.setColor(g.getColorOfRGB(255, 255, 255));
		g.fillRect(
				x - 4, y,
				468, barH);

		g.fillRect(x - 3, y - 1,
				466, barH + 2);

		g.fillRect(x - 2, y - 2,
				464, barH + 4);

		g.setColor(g.getColorOfRGB(0, 0, 0));
		g.fillRect(x - 1, y - 1,
				462, barH + 2);

		g.setColor(g.getColorOfRGB(128, 128, 140));
		g.fillRect(
				x, y,
				barLong * 460 / this.maxInitLoadingBar, barH - 1);

		g.setColor(g.getColorOfRGB(192, 192, 208));
		g.fillRect(
				x, y + 1,
				barLong * 460 / this.maxInitLoadingBar, barH - 1);

		return;
	}

	//ロード画面
	private void DrawNowLoading()
	{
		g.setColor(0, 0, 0);
		g.fillAll();

		DrawNowLoading(16, 300);
		
		return;
	}

	private void DrawInitLoading()
	{
		DrawSteelTile(0, true);
		
		DrawNowLoading(16, g.sOH - (g.orgY / 2) - 23);

		g.drawDefaultImage(
				initImage[40],/* 画像 */
				g.screenWidth - 38 - g.screenOffsetX, g.screenHeight - 60 - g.screenOffsetY,/*  表示座標 */
				/* 基準 */
				g.BOTTOM | g.RIGHT);

		DrawLoadingBar(10, g.sOH - (g.orgY / 2) - 17, t[25], 2);
		
		return;
	}

	private void DrawNowLoading(int x, int y)
	{
		/* ロード画像 */
		g.setColor(g.getColorOfRGB(68, 68, 68));
		g.drawString("Now Loading...", x - 1, y, g.LEFT | g.BOTTOM);
		g.drawString("Now Loading...", x + 1, y, g.LEFT | g.BOTTOM);
		g.drawString("Now Loading...", x, y - 1, g.LEFT | g.BOTTOM);
		g.drawString("Now Loading...", x, y + 1, g.LEFT | g.BOTTOM);

		g.setColor(g.getColorOfRGB(255, 255, 255));
		g.drawString("Now Loading...", x, y, g.LEFT | g.BOTTOM);
	}

	//画面消去色の設定
	private void DrawClear()
	{
		// Only sets the colour. Callers do the filling.
		if (PRINT_ON)
		{
			g.setColor(g.getColorOfRGB(40, 40, 70));
		}
		else
		{
			g.setColor(g.getColorOfRGB(0, 0, 0));
		}		
	}

	private void DrawBString(String mes, int x, int y, int flag)
	{
		DrawBoldString(mes, x, y, flag, 96, 255);
	}

	private void DrawBoldString(String mes, int x, int y, int flag, int base, int top)
	{
		g.setColor(g.getColorOfRGB(base, base, base));
		g.drawString(mes, x - 1, y, flag);
		g.drawString(mes, x, y - 1, flag);
		g.drawString(mes, x + 1, y, flag);
		g.drawString(mes, x, y + 1, flag);
		g.setColor(g.getColorOfRGB(top, top, top));
		g.drawString(mes, x, y, flag);
		
		return;
	}

	/* カーソル */
	private void DrawCursor(int x, int y, boolean isMove)
	{
		int sx = 0;
		if (isMove)
		{
			// A moving cursor shifts 0 to 2 pixels and switches its frame row through sx.
			x = x + ((t[2] / 2) % 3);
			sx = getReturnPos(t[2], 4) * 20;
		}
		// The cursor is 26 wide, so after this shift its right edge sits at the given x.
		x -= 26;
		y += 2;

		g.drawResizeRegion(
				initImage[38],/* 画像 */
				0, sx,/*  表示座標 */
				26, 20,/*  表示サイズ */
				0,/*  反転 */
				x, y,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);
	}

	/* 数字 ※右端基準 */
	public void DrawSNumber(int num, int x,/*  表示座標 */
			int y, int color)/*  color... 色( 0〜 ) */
	{
		int i, n;
		boolean mainasu;

		mainasu = false;
		if (num < 0)
		{
			mainasu = true;

			num = 0 - num;
		}

		for (i = 0;; ++i)
		{
			n = num % 10;
			g.drawResizeRegion(
					initImage[15],/* 画像 */
					n * 18, color * 23,/*  表示座標 */
					18, 23,/*  表示サイズ */
					0,/*  反転 */
					x - (i * 18), y,/*  表示座標 */
					/* 基準 */
					g.RIGHT | g.TOP);

			num /= 10;

			// The loop runs at least once, so 0 still draws a single "0" glyph.
			if (num == 0)
			{
				break;
			}
		}

		if (mainasu)
		{
			DrawNumImage(2, x - (i * 18 + 1), y, color);
		}
		
		return;
	}

	//数字グラフィック
	private void DrawNumImage(int pos, int x, int y, int color)
	{
		g.drawResizeRegion(
				initImage[15],/* 画像 */
				(pos + 10) * 18, color * 23,/*  表示座標 */
				18, 23,/*  表示サイズ */
				0,/*  反転 */
				x, y,/*  表示座標 */
				/* 基準 */
				g.RIGHT | g.TOP);
		
		return;
	}

	/**
	 * 明滅するウィンドウを表示する
	 * 
	 * @param timer
	 */

	public void DrawLineLightWindow(int x, int y, int w, int h, int timer)
	{
		int colorAdd;

		// A triangle wave with a 24-tick period. Example: timer 5 gives 10 and timer 17 gives 14.
		if (((timer / 12) & 1) == 0)
		{
			colorAdd = (timer % 12) * 2;
		}
		else
		{
			colorAdd = 24 - ((timer % 12) * 2);
		}

		g.setColor(colorAdd + 46, colorAdd + 52, colorAdd + 74);
		g.fillRect(x, y, w, h);

		g.setColor(colorAdd + 110, colorAdd + 116, colorAdd + 138);
		g.drawRect(x - 1, y - 1, w + 1, h + 1);

		return;
	}
	
	void DrawLineWindow(int x, int y, int w, int h)
	{
		DrawLineWindow(x, y, w, h,  0, true);
	}
	void DrawLineWindow(int x, int y, int w, int h, int color)
	{
		DrawLineWindow(x, y, w, h,  color, true);
	}
	 
	void DrawLineUunderWindow(int x, int y, int w, int h)
	{
		this.DrawLineUunderWindow(x, y, w, h, 0);
		
		return;
	}
	void DrawLineUunderWindow(int x, int y, int w, int h, int color)
	{
		// The fill takes 224/256 of the current alpha, e.g. 255 becomes 223. Afterwards alpha is
		// set to 255, not to its earlier value.
		g.setAlpha( g.nowAlpha * 224 / 256 );
		g.setColor(g.getColorOfRGB(windowUnderColor[color][0], windowUnderColor[color][1], windowUnderColor[color][2]));
		g.fillRect(x, y, w, h);
		g.setAlpha(255);
		
		return;
	}
	void DrawLineWindow(int x, int y, int w, int h, int color, boolean under)
	{
		if (under)
		{
			// The under-fill always uses windowUnderColor[0], whatever color is passed.
			this.DrawLineUunderWindow(x, y, w, h);
		}
		
		// This overload takes half-scale coordinates and doubles them for the frame.
		// DrawDefLineWindow takes full scale and halves them for the fill.
		this.DrawDefaultLineWindow(x * 2, y * 2, w * 2, h * 2, color);
		
		return;
	}
	
	void DrawDefLineWindow(int x, int y, int w, int h)
	{
		DrawDefLineWindow(x, y, w, h, 0, true);
	}
	void DrawDefLineWindow(int x, int y, int w, int h, int color)
	{
		DrawDefLineWindow(x, y, w, h, color, true);
	}
	void DrawDefLineWindow(int x, int y, int w, int h, int color, boolean under)
	{
		if (under)
		{
			this.DrawLineUunderWindow(x / 2, y / 2, w / 2, h / 2);
		}
		this.DrawDefaultLineWindow(x, y, w, h, color);
		
		return;
	}

	/**
	 * Nine-slice frame from initImage[color + 36]. Cells are sw x sh from lineWindowSize, with
	 * columns at 0, sw and 2sw. Edges are drawn first and corners over them.
	 */
	void DrawDefaultLineWindow(int x, int y, int w, int h, int color)
	{
		int sw = lineWindowSize[color * 2];
		int sh = lineWindowSize[color * 2 + 1];
		int ww = sw * 2;
		int wh = sh * 2;
		
		// 横
		for ( int i = 1; i < w / sw; ++i )
		{
			g.drawDefRegion(
					initImage[color + 36],
					sw, 0,
					sw + 1, sh,
					0,
					(i * sw) + x, y,
					g.LEFT | g.TOP);
			
			g.drawDefRegion(
					initImage[color + 36],
					sw, wh,
					sw + 1, sh,
					0,
					x + (i * sw), y + h,
					g.LEFT | g.BOTTOM);
		}		
		
		// 縦
		for ( int i = 1; i < h / sh; ++i )
		{
			g.drawDefRegion(
					initImage[color + 36],
					0, sh,
					sw, sh + 1,
					0,
					x, (i * sh) + y,
					g.TOP | g.LEFT);
			
			g.drawDefRegion(
					initImage[color + 36],
					ww, sh,
					sw, sh + 1,
					0,
					x + w, (i * sh) + y,
					g.TOP | g.RIGHT);
		}
		
		// 左上角
		g.drawDefRegion(
				initImage[color + 36],
				0, 0,
				sw + 1, sh + 1,
				0,
				x, y,
				g.TOP | g.LEFT);
		
		// 右上角
		g.drawDefRegion(
				initImage[color + 36],
				ww, 0,
				sw, sh + 1,
				0,
				(x + w), y,
				g.TOP | g.RIGHT);
		
		// 右下角
		g.drawDefRegion(
				initImage[color + 36],
				ww, wh,
				sw, sh,
				0,
				x + w, y + h,
				g.BOTTOM | g.RIGHT);
		
		// 左下角
		g.drawDefRegion(
				initImage[color + 36],
				0, wh,
				sw + 1, sh,
				0,
				x, y + h,
				g.BOTTOM | g.LEFT);
		
		return;
	}
	
	private int DrawStringC(String moji, int x, int y, int flag, int color, int maxwidth, int space)
	{
		int ret = 0;
		
		// Text that will wrap is raised half a line so the block centres on y.
		if (g.stringDefWidth(moji) / 2 > maxwidth)
		{
			ret = this.DrawString(moji, x, y - (space / 2), flag, color, maxwidth, space);
		}
		else
		{
			ret = this.DrawString(moji, x, y, flag, color, maxwidth, space);
		}
		
		return ret;
	}
	
	private int DrawString(String moji, int x, int y, int flag, int color, int maxwidth, int space)
	{
		int linenum = 0;
		
		// Each language index lowers the text by 2 pixels.
		y += this.langnum * 2;
		
		while (moji != null && !moji.equals(""))
		{
			// getLimitString returns the remainder, and the cut-off line is read from returnString
			// right after the call. A null or empty string draws nothing and returns 0.
			moji = this.getLimitString(moji, maxwidth, false);
			DrawString(returnString, x, y + (space * linenum) , flag, color);
			++linenum;
		}

		return linenum;
	}
	
	private String setLimitWidth(String moji, int maxwidth)
	{
		String retMoji = "";
		
		while (moji != null && !moji.equals(""))
		{
			moji = this.getLimitString(moji, maxwidth, true);
			retMoji += returnString;
		}

		return retMoji;
	}

}
