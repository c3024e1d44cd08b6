package syronor.hitpoint.rustgolem;
import android.graphics.Bitmap;
import java.util.Random;

public class GMain extends HpLib_Header
{
	/*-------------------------------------------------------
				フィールドの宣言・初期化
	-------------------------------------------------------*/
	
	//***	　		ゲーム状態の変数		***
    public int langnum = 0;/*言語(0:日本語,1:英語)*/
    public int t[] =new int[253];
    //		[26]		フェードモード
    public boolean f[] = new boolean[62];
	//	[10]		描画停止フラグ
    //***			システム設定		***
	public short[][] sysColor;
	//[*][R,G,B]		システム色
    
    private int[][] skillData;//スキル情報
    private int[][] golemData;//ゴーレム情報
	private short[][] pStone;//アイデアストーン	[0-1]		アイテム番号+蓄積SP
	private short[][] itemData;//アイテム情報		[0]		アイテムのカテゴリ
	
	//***			演出のデータ		***
	public Bitmap[] initImage;//(DefaultImage)共通画像
	private Bitmap[] sysImage;//(SystemImage)システム画像
	private String[][] itemInfo;
	private byte[] btEntryEffect;//ババン処理
	private boolean drawTile;//背景タイルフラグ

	public float imageScale;//画像の倍率

    public GSelectList[] listSelect;//セレクトリスト

	//*** 	その他のオブジェクト	***
    hpLib_Graphics g;
    public Random rnd;

	//***			言語依存変数C		***

	private String[][] itemKindName;//アイテム種別

	private void DrawList()
	{
		//リスト
    	for (int j = 0;j < 8; j++)
    	{
    		if (listSelect[j] != null && listSelect[j].onDisp)
    			if (t[37] == j || (f[32] && t[176]+1 == j))
    		    {
    		    	//リスト選択
    				DrawSelectList(listSelect[j],true);
    		    }
    		    else
    		    {
    		    	//通常のリスト
    				DrawSelectList(listSelect[j],false);
    		    }
    	}
	}
    private void DrawFadScreen()
    {
    	int i,s,p,mx;
    	//カラーセット
    	if (t[53] >= 0 && t[53] < 200)
    	{
    		g.setColor(g.getColorOfRGB(
					sysColor[t[53]][0]
			       ,sysColor[t[53]][1]
			       ,sysColor[t[53]][2]));
    	}
    	switch (t[26])
    	{
		case 0:
			// After a fade-out sets f[8], the screen keeps being filled every frame while f[5] is
			// also set.
			if (f[8]&&f[5])
			{
				//書き込み許可が出たのでフィルに変更
    		    g.fillAll();
			}
			break;
		case 1:
			//フェードイン	ライン
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
    		t[26] = 0;//無効に戻す
    		f[10] = false;//再描画停止の解除
			break;
		case 2:
			//フェードアウト
			f[8] = true;//書き込み許可
    		t[26] = 0;//無効に戻す
    		g.fillAll();
			break;
		case 3://フェードイン
		case 9:
			//透明→不透明
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
			if (t[27] > 4)
			{
				t[26] = 0;
			}
			else
			{
				// Alpha steps from 255 at t[27] = 0 down by 64 per frame, giving 191, 127, 63. The
				// overlay therefore lightens over about four frames.
				p = 255-t[27]*64;
				g.setAlpha(p);
			    g.fillAll();
				g.setAlpha(255);
    		    f[10] = false;//再描画停止の解除
    		    Print("@@@@@@@@@@@@@@@@@@@@@@フェードイン@@@@@@@@@@@@@@@@@@@@@@@");
			}
			break;
		case 10://フェードアウト
		case 4:
			//不透明→透明
			if (t[27] > 4)
			{
				t[26] = 0;
				f[8] = true;
				Print("set black line ");
			    g.fillAll();
			}
			else
			if (t[27] > 0)
			{
				// Alpha rises 63, 127, 191, 255 for t[27] = 1 to 4. Nothing is drawn at t[27] = 0.
				// Once past 4 the screen stays filled through f[8] and case 0.
				g.setAlpha(t[27] * 64 - 1);//1残り
			    g.fillAll();
				g.setAlpha(255);
			}
			break;
    	case 6:
			//拡大→塗りつぶし
			if (t[27] > 8)
			{
				t[26] = 0;
				f[8] = true;
				Print("set black fill ");
			    g.fillAll();
			}
			else
			{
				// The cell count rounds up so a partial last cell is still covered, e.g. a width
				// of 250 gives 32 columns. A square t[27] pixels wide fills its 8-pixel cell at
				// t[27] = 8.
				for (i=0; i< (g.screenWidth+7)/8; i++)
				{
					for (s=0; s< (g.screenHeight+7)/8; s++)
					{
				        g.fillRect(i*8, s*8, t[27], t[27]);
					}
				}
			}
			break;
    	case 5:
    		//縮小→塗りつぶし
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
    		if (t[27] > 8)
    		{
    			t[26] = 0;//無効に戻す
    		}
    		else
    		{
    			for (i=0; i< (g.screenWidth+7)/8; i++)
    			{
					for (s=0; s< (g.screenHeight+7)/8; s++)
					{
				        // This is the reverse of case 6: squares shrink from 8 pixels to nothing
				        // as t[27] reaches 8.
				        g.fillRect(i*8, s*8, 8-t[27], 8-t[27]);
					}
    			}
    		    f[10] = false;//再描画停止の解除
    		}
    		break;
		case 7:
    		//不透明→透明	ライン
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
    		if (t[27] > 4)
    		{
    			t[26] = 0;//無効に戻す
    		}
    		else
    		{
    			for (i=0; i< (g.screenWidth+7)/8; i++)
				{
					g.fillRect(i*8, 0, 4-t[27],240);
					g.fillRect(i*8+(8-(4-t[27])), 0, 4-t[27],240);
				}
    			for (i=0; i< (g.screenHeight+7)/8; i++)
    			{
    				g.fillRect(0, i*8, 240,4-t[27]);
    				g.fillRect(0, i*8+(8-(4-t[27])), 240,4-t[27]);
    			}
    		    f[10] = false;//再描画停止の解除
    		}
    		break;
		case 8:
			//塗りつぶし→拡大
			if (t[27] > 4)
			{
				t[26] = 0;
				f[8] = true;
				Print("set black rect ");
			    g.fillAll();
			}
			else
			{
				for (i=0; i< (g.screenWidth+7)/8; i++)
				{
					// Two bars t[27] wide grow in from both edges of each 8-pixel cell. At t[27] =
					// 4 they meet and close the cell, which is why this mode ends after 4.
					g.fillRect(i*8, 0, t[27],240);
					g.fillRect(i*8+(8-t[27]), 0, t[27],240);
				}
				for (i=0; i< (g.screenHeight+7)/8; i++)
				{
					g.fillRect(0, i*8, 240,t[27]);
					g.fillRect(0, i*8+(8-t[27]), 240,t[27]);
				}
			}
			break;
    	case 11:
    		//ババン
			if (t[27] > 20)
			{
				t[26] = 0;
				f[8] = true;
			    g.fillAll();
			}
			else
			{
				// Row speeds are rolled only on the first frame and reused after that. Row i and
				// row sOH-1-i are filled together, so btEntryEffect must hold at least sOH
				// entries. Speeds rise towards the middle rows through i/10 and the widening
				// random range.
				if (t[27] == 0)
				{
					for (i=0;i<g.sOH/2+1;i++)
					{
						btEntryEffect[i] = (byte) (12+i/10+rnd.nextInt(14+i/2));
						btEntryEffect[g.sOH-1-i] = (byte) (12+i/10+rnd.nextInt(14+i/2));
					}
				}
				for (i=0;i<g.sOH;i++)
				{
					// Each row's half-width grows by that row's speed every frame and is clamped
					// to half the screen width, so rows hit the full width at different frames. A
					// speed of 20 at t[27] = 3 gives mx = 80 and a bar 160 wide, centred and 1
					// pixel tall.
					mx = btEntryEffect[i]*(t[27]+1);
					if (mx > g.sOW/2)
						mx = g.sOW/2;
					g.fillRect(g.sOW/2-mx-g.screenOffsetX/2,i-g.screenOffsetY/2,mx<<1,1);
				}
			}
    		break;
		default:
			break;
    	}
    }
    private void DrawShield(int sp,int msp,int x,int y)
    {
    	g.drawDefaultImage(sysImage[1],x,y,g.LEFT|g.TOP);
    	int size = getBarLong(sp, msp, 30);
    	// The region starts 30 - size pixels down and is anchored at the bottom at y + 30, so the
    	// gauge fills upward as size grows.
    	g.drawResizeRegion(sysImage[0],0,30-size,22,size,0,x+5,y+30,g.BOTTOM|g.LEFT);
    }
    private void DrawItemInfo(int itemNum,int _x,int width,int disp)
    {
		//アイテム情報描画
    	int i,k;
    	//表示位置と表示モードは固定
    	_x = 60;
    	disp = 1;
		int x1 = 20 + _x;
		int y = 190;

    	switch(disp)
		{
		case 0:
			DrawLineWindow(_x,260,360,60,1);
			y = 275;
	    	break;
		case 1:
			y = 360;
			DrawLineWindow(_x,260,y,60,1);
			y = 268;
	    	break;
		default:
			break;
		}
		// Layout values are doubled into screen coordinates, so x1 = 80 becomes 160 and y = 268
		// becomes 536.
		_x = x1*2;
		y = y*2;
       	if (itemNum >= 0)
    	{
	    	//アイテムカテゴリ表示
	    	int itemCategory = 12;
       		// A negative width marks an idea stone, which always uses category 12.
       		if (width < 0)
       		{
       			//アイデアストーンの場合
       			if (disp == 0)
       				DrawString(itemKindName[langnum][12], _x, 190, g.TOP|g.LEFT, 1);
       			i = itemCategory;
       		}
       		else
       		{
        		if (itemData[itemNum][0] != 0 && disp == 0)
        			DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, 190, g.TOP|g.LEFT, 1);
       			i = itemData[itemNum][0];
       		}
			switch (i)
	    	{
	    	case 0:
	    	case 1:
	    		//アイテム情報表示
	    		y += 8;
	    		for (k = 0; k < 3; k++)
				{
	    			DrawString(itemInfo[itemNum][k], _x, y + k*33-9, g.TOP|g.LEFT, 1);
				}
	    		break;
			case 2:
	    		y += 8;
				if (langnum == 0)
				{
					DrawString("攻撃力", _x, y, g.TOP|g.LEFT, 1);
					DrawString("命中補正", 344, y, g.TOP|g.LEFT, 1);
					DrawString("理力補正", _x, y + 35, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  320, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 528, y, g.TOP|g.RIGHT, 1);
					DrawString(itemData[itemNum][5]+"%", 344, y+35, g.TOP|g.RIGHT, 1);
				}
				else
				{
					DrawString("ATK STR", _x, y, g.TOP|g.LEFT, 1);
					DrawString("ACR Correction", 444, y, g.TOP|g.LEFT, 1);
					DrawString("FCE Correction", _x, y + 35, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  412, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 748, y, g.TOP|g.RIGHT, 1);
					DrawString(itemData[itemNum][5]+"%", 412, y+35, g.TOP|g.RIGHT, 1);
				}
				// Bit 2 of the weapon skill's flags adds the range-attack note beside the force
				// correction.
				if ((skillData[ itemData[itemNum][3] ][4] & 2) != 0)
				{
					if (langnum == 0) 
						DrawString("(範囲攻撃)", 344, y+35, g.TOP|g.LEFT, 1);
					else
						DrawString("(Range Attack)", 444, y+35, g.TOP|g.LEFT, 1);
				}
				break;
			case 3:
	    		y += 8;
	    		if (langnum == 0)
				{
					DrawString("防御力", _x, y, g.TOP|g.LEFT, 1);
					DrawString("回避力", 344, y, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  320, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4],  504, y, g.TOP|g.RIGHT, 1);
				}
				else
				{
					DrawString("DEF STR", _x, y, g.TOP|g.LEFT, 1);
					DrawString("EVS", 464, y, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  412, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4],  724, y, g.TOP|g.RIGHT, 1);
				}
	    		DrawElement(itemNum, _x, y + 35);
	    		break;

			case 4:
	    		y += 8;
	    		DrawElement(itemNum, _x, y);
				switch (itemNum)
				{
				case 91:
					if (langnum==0)
						DrawString("効果は重複しない", _x, y+35, g.TOP|g.LEFT, 1);
					else
						DrawString("Effects are not multiplied", _x, y+35, g.TOP|g.LEFT, 1);
					break;
				case 92:
					if (langnum==0)
						DrawString("効果は重複しない", _x, y+35, g.TOP|g.LEFT, 1);
					else
						DrawString("Effects are not multiplied", _x, y+35, g.TOP|g.LEFT, 1);
					break;
				}
	    		break;
			case 5:
				if (langnum == 0)
					DrawString("シールド",  _x, y + 8, g.TOP|g.LEFT, 1);
				else
					DrawString("Shield",  _x, y + 8, g.TOP|g.LEFT, 1);
	    		DrawString(""+itemData[itemNum][2],  320, y + 8, g.TOP|g.RIGHT, 1);
	    		DrawElement(itemNum, _x, y + 8 + 35);
				break;

			case 10:
	    		y += 8;
	        	if (disp == 1)
				{
					DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, y, g.TOP|g.LEFT, 1);
				}
	    		if (langnum == 0)
					DrawString("イデア出力", _x, y + 35, g.TOP|g.LEFT, 1);
				else
					DrawString("Edea Output", _x, y + 35, g.TOP|g.LEFT, 1);
	    		DrawString(""+itemData[itemNum][2],  392, y + 35, g.TOP|g.RIGHT, 1);
				break;
			case 6:
			case 7:
			case 8:
			case 9:
	    		y += 8;
	        	if (disp == 1)
				{
					DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, y, g.TOP|g.LEFT, 1);
				}
	        	if (disp == 1)
					y += 35;
	    		if (langnum == 0)
				{
					DrawString("攻", 160, y, g.TOP|g.LEFT, 1);
					DrawString("命", 290, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 420, y, g.TOP|g.LEFT, 1);
					DrawString("理", 520, y, g.TOP|g.LEFT, 1);
					DrawString("費", 646, y, g.TOP|g.LEFT, 1);
				}
				else
				{
					DrawString("ATK", 160, y, g.TOP|g.LEFT, 1);
					DrawString("ACR", 286, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 412, y, g.TOP|g.LEFT, 1);
					DrawString("FC", 508, y, g.TOP|g.LEFT, 1);
					DrawString("CST", 630, y, g.TOP|g.LEFT, 1);
				}
	    		if (langnum == 0)
				{
					DrawString(""+itemData[itemNum][2], 266, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 394, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][6], 500, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][5]+"%", 624, y, g.TOP|g.RIGHT, 1);
				}
				else
				{
					DrawString(""+itemData[itemNum][2], 266, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 390, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][6], 492, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][5]+"%", 612, y, g.TOP|g.RIGHT, 1);
				}
	    		if (i == 9)
				{
	    			if (langnum == 0)
					{
		    			DrawString(""+itemData[itemNum][7], 734, y, g.TOP|g.RIGHT, 1);
		    			DrawString("範囲", 734, y, g.TOP|g.LEFT, 1);
					}
					else
					{
		    			DrawString(""+itemData[itemNum][7], 730, y, g.TOP|g.RIGHT, 1);
		    			DrawString("Range", 734, y, g.TOP|g.LEFT, 1);
						
					}
				}
				else
				{
					if (langnum == 0)
						DrawString(""+itemData[itemNum][7], 734, y, g.TOP|g.RIGHT, 1);
					else
						DrawString(""+itemData[itemNum][7], 746, y, g.TOP|g.RIGHT, 1);
				}
				break;
			case 11:
	    		y += 8;
	    		if (langnum == 0)
					DrawString("出(補正)    装(補正)    機(補正)   ｽﾛｯﾄ", 194, y, g.TOP|g.LEFT, 1);
	    		else
	    			DrawString("Output    Plating    Motion   Slot  (Correction)", 194, y, g.TOP|g.LEFT, 1);

	    		for (k = 0; k < 3; k++)
				{
	    			// The three columns land at x = 250, 390 and 530. Each shows a bonus taken
	    			// from index k*2+6 and a percentage from k*2+7.
	    			DrawString("+"+(int)itemData[itemNum][k*2+6]+"("+(int)itemData[itemNum][k*2+7]+"%)  ", (16 + 14 + k*70) * 2 + 190, y + 35, g.HCENTER|g.TOP, 1);
				}

	    		DrawString(""+(int)itemData[itemNum][2],  630, y + 35, g.HCENTER|g.TOP, 1);
				break;
			case 12:
				Print("idea stone" + itemNum);
	    		y += 8;
	   			// Below 250 itemNum is a stone slot, and the item comes from pStone[itemNum][0].
	   			// Otherwise it is read directly as an item number.
	   			if (itemNum < 250)
				{
					DrawString(itemKindName[langnum][14+itemData[pStone[itemNum][0]][2]], _x, y, g.TOP|g.LEFT, 1);
		    		if (langnum == 0)
					{
						DrawString("蓄積SP",  _x, y + 35, g.TOP|g.LEFT, 1);
						DrawString(""+pStone[itemNum][1]+"/",  332, y + 35, g.TOP|g.RIGHT, 1);
						DrawString(""+(int)itemData[pStone[itemNum][0]][3],  384, y + 35, g.TOP|g.RIGHT, 1);					
					}
					else
					{
						DrawString("Accumulated SP",  _x, y + 35, g.TOP|g.LEFT, 1);
						DrawString(""+pStone[itemNum][1]+"/",  432, y + 35, g.TOP|g.RIGHT, 1);
						DrawString(""+(int)itemData[pStone[itemNum][0]][3],  484, y + 35, g.TOP|g.RIGHT, 1);						
					}					
				}
				else
					DrawString(itemKindName[langnum][14+itemData[itemNum][2]], _x, y, g.TOP|g.LEFT, 1);
				break;
			case 13:
	    		y += 8;
	        	if (disp == 1)
				{
					DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, y, g.TOP|g.LEFT, 1);
	        	}
	        	if (disp == 1)
					y += 35;
	    		if (langnum == 0)
				{
					DrawString("攻", _x, y, g.TOP|g.LEFT, 1);
					DrawString("命", 290, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 420, y, g.TOP|g.LEFT, 1);
					DrawString("理", 520, y, g.TOP|g.LEFT, 1);
					DrawString("費", 646, y, g.TOP|g.LEFT, 1);
				}
				else
				{
					DrawString("ATK", _x, y, g.TOP|g.LEFT, 1);
					DrawString("ACR", 290, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 420, y, g.TOP|g.LEFT, 1);
					DrawString("FC", 520, y, g.TOP|g.LEFT, 1);
					DrawString("CST", 646, y, g.TOP|g.LEFT, 1);
				}
	    		
	    		// The attack value for this category is read from golemData[3][19] instead of the
	    		// item table.
	    		DrawString(""+golemData[3][19], 266, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][4]+"%", 394, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][6], 500, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][5]+"%", 624, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][7], 722, y, g.TOP|g.RIGHT, 1);
				break;
			}
    	}
    }
    private void DrawSteelTile(int ms)
    {
    	DrawSteelTile(ms,false);
    }
    private void DrawSteelTile(int ms,boolean fdraw)
    {
    	int i,j,k;
    	//背景タイルの描画
    	if (!drawTile || fdraw)
		{
			// Tiles are drawn once until drawTile is cleared elsewhere. Passing fdraw forces a
			// redraw.
			drawTile = true;
			if (ms == 0)
				k = 0;
			else
				k = 1;
			int w = initImage[41].getWidth();
			int h = initImage[41].getHeight();
			int mx = 0,my;
			// This is a rounded-up count of scaled columns. With a width of 480, a scale of 1.5
			// and 64-pixel tiles, (720 + 63) / 64 gives 13 columns.
			for (i=0; i<(g.screenWidth*imageScale+w-1.0F)/w; i++)
			{
				my = 0;
				// When ms is non-zero the tiles shift up by ms % h, so one extra row is drawn to
				// cover the gap at the bottom.
				for (j=0; j<(g.screenHeight*imageScale+w-1.0F)/w + k; j++)
				{
					g.drawTileImage(initImage[41],
					mx-g.screenOffsetX,
					my-g.screenOffsetY - (ms % h));
					my += h;
				}
				mx += w;
			}
		}
    }
}
