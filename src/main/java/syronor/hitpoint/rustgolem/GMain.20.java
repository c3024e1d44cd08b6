package syronor.hitpoint.rustgolem;
import android.graphics.Bitmap;
import java.util.Random;

public class GMain extends HpLib_Header {

	public int langnum = 0;
	public int[] t = new int[253];
	public boolean[] f = new boolean[62];
	public GSelectList[] listSelect;

	public Bitmap[] initImage;
	public short[][] sysColor;
	private Bitmap[] sysImage;
	private String dispedAreaName;

	private int[][] partyData;
	private int[] nextExp;
	private String mesTitle;
	private String[] dispString;
	private byte[][] dispColor;
	private byte[] faceDisp;
	private Bitmap[][] faceImage;

	private int[][] cFaceData;
	private byte[][] eyeAnime;
	private byte[][] mouthAnime;

	private String[] words;

	private String saveLastName;
	
	private byte[][] charaFace;
	private int[] faceBasePos;
	
	private short[][] windowUnderColor; //窓の背景色

	hpLib_Graphics g;
	public Random rnd;

	public String tempMozi ;
	public String tempMozi2 ;

		private void DrawMesFace(){
			if (f[14] && faceDisp[0] >= 0) DrawFace(faceDisp[0], faceDisp[1], g.sOW, g.sOH, true);
		}
	private void DrawMessage() {
		String titleName ="";
		int titleWidth = 0;
		if (f[14]) {
			f[11] = false;
			int my = 0;
			if (mesTitle != null && !mesTitle.equals("")) {
				// "<lastName>" is replaced by the saved name.
				if (mesTitle.equals("<lastName>")) titleName = saveLastName;
				else titleName = mesTitle;
				titleWidth = g.stringDefWidth(titleName) / 2;
			}
			DrawMesWindow(my, f[23], titleWidth);
			if (titleWidth > 0) {
				DrawString(titleName,titleWidth + (12 + 208), (g.sOH - g.orgY / 2 - 116) *2,
								g.HCENTER|g.TOP,
								1);
							}
			if (t[58] == 0) {
				for (int i = 0; i < 3; i++) {
					g.setColor(g.getColorOfRGB(255,255,255));
					if (dispString[i] != null && !dispString[i].equals("")) {
						int j = 92 + 23;
						// langnum 1 starts lines at 100 instead of 115.
						if (langnum == 1) j -= 15;
						//中央寄せ
						if (f[16 + i]) {
							// A centred line starts at 240 minus a quarter of its width.
							j = 240 - g.stringDefWidth(dispString[i])/2/2;
						}
						DrawStringColor(dispString[i],
							j,
							(g.sOH - g.orgY / 2 - 80) + 8 + i * 18 + my,
							g.LEFT|g.TOP,
							dispColor[i]);
					}
				}
			}
		}
	}

	private void DrawFace(int cnum, int face, int x, int y, boolean anime) {
		int animeNum = 0;
		
		// Images for a character load on first use, keyed on slot 0 being empty.
		if(faceImage[cnum][0] == null){
			LoadFace(cnum);	
		}

		//キャラ4だけ例外的に枠付き
		if(cnum==4&&face<=9){
			g.drawDefaultImage(faceImage[cnum][7],g.screenOffsetX+544,g.screenOffsetY+54,g.LEFT|g.TOP);
			g.setClip(g.screenOffsetX/2+(272)+g.screenOffsetX/2,g.screenOffsetY/2+(27)+g.orgY/2,185,200);
			g.drawDefaultImage(faceImage[cnum][0],g.screenOffsetX+591,g.screenOffsetY+93,g.LEFT|g.TOP);
			g.clearClip();
			DrawLineWindow((272)+g.screenOffsetX/2-2,g.screenOffsetY/2+(27)-2,189,204,0,false);
		}else{
			g.drawDefaultImage(faceImage[cnum][0],
									faceBasePos[cnum * 2+0]+g.screenOffsetX,faceBasePos[cnum * 2+ 1]+g.screenOffsetY,
									g.LEFT | g.TOP);
		}
		// Face numbers 10 and up reuse expressions 0..9.
		face=(face%10);
		if(cFaceData[cnum][1]!=0){
			int fx =faceBasePos[cnum * 2+0];
			int fy= faceBasePos[cnum * 2+1];
				byte b = charaFace[cnum][face];
			// A negative entry means no eye or mouth layer. Otherwise eyes are at image b*2+1 and
			// mouth at b*2+2, with frames stacked vertically.
			if(b>=0){
				if(anime){
					t[234]++;
						// Blink counter: it counts up each frame and restarts at a random 0..63
						// when it reaches 128, or at 124 three times in four, so eyeAnime[0] is
						// only read at 0..127.
						if(t[234]>=128||(t[234]==124&&(rnd.nextInt()&3)!=0))t[234]=rnd.nextInt()&63;
					animeNum=eyeAnime[0][t[234]];
				}
				//目のフレーム切り出し→描画
													g.drawResizeRegion(
						faceImage[cnum][b*2+1+0],
														0,cFaceData[cnum][5]*animeNum,					//目画像は縦幅単位でフレームを並べている
							cFaceData[cnum][4],cFaceData[cnum][5],			//目画像の切り出しサイズ
														0,
														cFaceData[cnum][8]+fx+g.screenOffsetX,cFaceData[cnum][9]+fy+g.screenOffsetY,		//顔座標＋目のオフセット
							g.LEFT|g.TOP
						);									//左上
				//口のフレーム切り出し→描画
				if(anime){
					if(f[28]||t[233]>0){
					// The mouth counter cycles 0..6 while f[28] is set, and once started it runs
					// on until it wraps to 0, so a line never ends with the mouth half open.
					t[233]++;
						if(t[233]>=7)t[233]=0;
						animeNum=mouthAnime[2][t[233]];
					}else 	animeNum=0;
				}
				g.drawResizeRegion(
					faceImage[cnum][b*2+1+1],
														0,cFaceData[cnum][7]*animeNum,					//口画像も縦幅単位でフレームを並べている
														cFaceData[cnum][6],cFaceData[cnum][7],			//口画像の切り出しサイズ
														0,
														cFaceData[cnum][10]+fx+g.screenOffsetX+0,cFaceData[cnum][11]+fy+g.screenOffsetY+0,		//口座標＝顔座標+オフセット
							g.LEFT|g.TOP
						);									//左上
			}
		}
	}

	public void DrawSelectList(GSelectList selectList, boolean activeFlag){
		DrawSelectList(selectList,activeFlag,0);	
	}

	public void DrawSelectList(GSelectList selectList, boolean activeFlag, int color){
		// Hidden lists and lists at y 240 or more are skipped, and their timer is not advanced.
		if (!selectList.onDisp || selectList.y >= 240) return;
		selectList.timer++;
		switch (selectList.windowKind) {
			case 0 :
				DrawLineUunderWindow(	selectList.x/2,
									selectList.y/2,
									selectList.width/2,
									selectList.height/2
								);
				g.setClip(	(selectList.x+g.screenOffsetX)/2,
									(selectList.y+g.screenOffsetY)/2,
									selectList.width/2,
									selectList.height/2
								);

				// Shifts y by the scroll offset for the rows and cursor only; it must stay paired
				// with the restore further down.
				selectList.y -= selectList.listMoveY * 2;
				if (selectList.row > 0) {
					if (activeFlag) {
						DrawLightWindow(
							selectList.x
								+ selectList.windowSpace
								+ (selectList.mojiSize * selectList.length
									+ selectList.lineSpace
									+ selectList.curSize)
									* (selectList.cursor % selectList.line),
							selectList.y
								+ selectList.windowSpace
								+ selectList.listHeight
									* ((selectList.cursor / selectList.line) - selectList.dispRow),
							(selectList.width - selectList.windowSpace * 2) / selectList.line,
							selectList.listHeight,
							selectList.timer
							);
					}
					//スクロール中は一行多く描画
					int index = 0;
					int length = selectList.wRow;
					// While scrolling by more than 6 one extra row is drawn; scrolling negative
					// starts at row -1 so the row coming in from above shows.
					if(selectList.listMoveY<(-6))index=-1;
					else if(selectList.listMoveY>(6))index=0;
					if(selectList.listMoveY<(-6)||selectList.listMoveY>(6))length+=1; 
					for (int j = index; j < length; j++) {
						for (int k = 0; k < selectList.line; k++) {
							if (selectList.line * j + k >= selectList.row) continue; //データ範囲外
							int no = selectList.dispRow * selectList.line + k + selectList.line * j;
							if ((f[31] && (no == t[44])) || (f[33] && activeFlag)) {
								DrawLightWindow(
									selectList.x
										+ selectList.windowSpace
										+ (selectList.mojiSize * selectList.length
											+ selectList.lineSpace
											+ selectList.curSize)
											* (selectList.cursor % selectList.line),
									selectList.y + selectList.windowSpace + selectList.listHeight * j,
									(selectList.width - selectList.windowSpace * 2) / selectList.line,
									selectList.listHeight,
									selectList.timer
									);
							}
							DrawListMoji(
								selectList,
								no,
								selectList.x + selectList.windowSpace + selectList.curSize +
								(selectList.mojiSize * selectList.length + selectList.lineSpace + selectList.curSize) * k,
								selectList.y + selectList.windowSpace + selectList.rowSpace + selectList.listHeight * j,
								g.LEFT|g.TOP);
							if(f[33] && activeFlag)DrawCursor(
									(selectList.x+selectList.windowSpace
									+ (selectList.mojiSize * selectList.length + selectList.lineSpace + selectList.curSize)*(selectList.cursor % selectList.line)+13)*2,
									(selectList.y + selectList.windowSpace + selectList.rowSpace+selectList.listHeight*((selectList.cursor / selectList.line) - selectList.dispRow))*2,
									activeFlag
								);
						}
					}
					if(activeFlag){
						// f[33] is used up by the first active draw; after that the cursor comes
						// from the block below.
						f[33]=false;
					}
				} else {
					g.setColor(g.getColorOfRGB(128,128,128));
					if(langnum==0)g.drawString(
							"何もありません",
							(selectList.x + selectList.width / 2)/2,
							(selectList.y + selectList.height / 2 - 6)/2,
							g.TOP |g.HCENTER
							);
					else 
					g.drawString(
							"Nothing",
							(selectList.x + selectList.width / 2)/2,
							(selectList.y + selectList.height / 2 - 6)/2,
							g.TOP |g.HCENTER
							);
				}
				if(selectList.row > 0){
				if(!f[33])DrawCursor(
					((selectList.x+selectList.windowSpace
					+ (selectList.mojiSize * selectList.length + selectList.lineSpace + selectList.curSize)*(selectList.cursor % selectList.line)+26)/2)*2,
					(((selectList.y + selectList.windowSpace + selectList.rowSpace+selectList.listHeight*((selectList.cursor / selectList.line) - selectList.dispRow))/2)+3)*2-2,
					activeFlag
				);
				}
				// Undoes the scroll shift (-= x*-2 adds it back), so the scrollbar and frame are
				// drawn at the list's resting y.
				selectList.y -= selectList.listMoveY * -2;
				g.clearClip();
				//スクロールバー
				if (selectList.row > 0 && (selectList.wRow < selectList.row / selectList.line)) {
					g.setColor(g.getColorOfRGB(234,244,250));
					// scrollBarY is the thumb top minus half its height; that example gives y+5.
					selectList.scrollBarY =
						selectList.y
							+ 1
							+ ((selectList.height - 10) * selectList.dispRow)
								/ ((selectList.row + selectList.line - 1) / selectList.line)
							+ 5
							- 1
							- (((selectList.height - 10) * selectList.wRow)
								/ ((selectList.row + selectList.line - 1) / selectList.line)
							- 2 + 3)
							/ 2;
					g.fillDefRect(
						selectList.x + selectList.width - 8 - 1,
						selectList.y
							+ 1
							+ ((selectList.height - 10) * selectList.dispRow)
								/ ((selectList.row + selectList.line - 1) / selectList.line)
							+ 5
							- 1,
						3,
						((selectList.height - 10) * selectList.wRow)
							/ ((selectList.row + selectList.line - 1) / selectList.line)
							- 2
							+ 3);
				}
				DrawDefLineWindow(
					selectList.x,
					selectList.y,
					selectList.width,
					selectList.height,
					1,
					false);
			break;
			case 1 : //パネル型の選択
				int width = selectList.width;
				int height = 37*2;
				for (int j = 0; j < selectList.wRow; j++) {
					for (int k = 0; k < selectList.line; k++) {
						if (selectList.cursorX == k && (selectList.cursor / selectList.line) == j) {
							int timer = getReturnPos(selectList.timer,12);
							// Inactive panels show the highlight without the pulse.
							if(!activeFlag)timer = 0;
							g.setColor(g.getColorOfRGB(
													windowUnderColor[color][0]+50+timer*4,
													windowUnderColor[color][1]+50+timer*4,
													windowUnderColor[color][2]+50+timer*4
												)
							);
							g.fillDefRect(
								selectList.x + (selectList.lineSpace + width) * k,
								selectList.y + (selectList.rowSpace + height) * j,
								width,
								height);
						}else{
							DrawLineUunderWindow(
									(selectList.x + (selectList.lineSpace + width) * k)/2,
									(selectList.y + (selectList.rowSpace + height) * j)/2,
									width/2,
									height/2,color);
						}
						if (selectList.line * j + k >= selectList.row)
							continue; //データ範囲外
						int no = selectList.dispRow * selectList.line + k + selectList.line * j;
						DrawListMoji(
							selectList,
							no,
							selectList.x + (selectList.lineSpace + width) * k+selectList.windowSpace,
							selectList.y + (selectList.rowSpace + height) * j+selectList.windowSpace+6,
							g.HCENTER|g.TOP
						);
						DrawDefLineWindow(
								selectList.x + (selectList.lineSpace + width) * k,
								selectList.y + (selectList.rowSpace + height) * j,
								width,
								height,
								1,
								false);
					}
				}
			break;
		}
		if(selectList.scrollBar>0)
		g.drawImage(
			initImage[31],
			(selectList.x + selectList.width -5)/2,
			selectList.scrollBarY/2+selectList.scrollBarH/2,
			g.VCENTER|g.LEFT
		);
	}	

	private void DrawLightWindow(int x, int y, int w, int h, int timer) {
		int colorAdd;
		//12フレーム周期で明滅
		if((timer/12)%2==0)colorAdd = timer%12;
		else colorAdd = (12-(timer%12));
		colorAdd *= 2;
		g.setColor(g.getColorOfRGB(50+colorAdd,50+colorAdd,60+colorAdd));
		g.fillDefRect(x, y, w, h);
		g.setColor(g.getColorOfRGB(114+colorAdd,114+colorAdd,124+colorAdd));
		g.drawDefRect(x-1, y-1, w+1, h+1);
	}

	private void DrawListMoji(GSelectList selectList, int number, int x, int y, int c) {
		int mx = 0;
		String drawMoji = selectList.data[number];
		if (drawMoji == null || drawMoji.equals("")) return;
		if ((g.HCENTER&c) != 0) {
			x -= selectList.windowSpace;
			x += selectList.width / 2 - g.stringDefWidth(drawMoji) / 2;
		}
		//アイコン描画（@の後の2桁がアイコン番号）
		if(drawMoji.indexOf("@")>=0){
			int s = drawMoji.indexOf("@");
			int idx = Integer.parseInt(drawMoji.substring(s+1,s+3));
			int dx = x+g.stringDefWidth(drawMoji.substring(0,s));
			int dy = y;
			switch(idx){
				case 38:case 39:case 40:
					// Icons 38..40 are nudged 4 left and 2 up to line up with the text.
					dx-=4;
					dy-=2;
				break;
			}
			g.drawDefaultImage(sysImage[idx],dx,dy,g.LEFT|g.TOP);
			tempMozi = drawMoji;
			drawMoji = tempMozi.substring(0,s)+tempMozi.substring(s+3);
			mx+=32;
		}
		//＄付きは先頭2桁の番号のアイコンを描画
		if(drawMoji.indexOf("$")>=0){
			// The icon number is always read from characters 1..2, so '$' is expected first. The
			// three-character prefix is always cut off and the text moves 60, but only 0..3 draw
			// an icon (0 gives sysImage[26], 3 gives sysImage[23]).
			int idx = Integer.parseInt(drawMoji.substring(1,3));
			drawMoji = drawMoji.substring(3);
			mx+=60;
			switch(idx){
				case 0:case 1:case 2:case 3:
					g.drawDefaultImage(sysImage[(3-idx)+23],x,y-10,g.LEFT|g.TOP);
				break;
			}
		}
		int color = selectList.whiteColor;
		// Entries whose aFlag is false are drawn in blackColor.
		if (!selectList.aFlag[number]) color = selectList.blackColor;

	tempMozi=drawMoji;
	c = g.LEFT|g.TOP;

	//＠の後の2文字で次の描画位置を指定（負なら右寄せ）
	while(true){
		// This is the full-width '＠', not the ASCII '@' handled above. The two characters after it
		// set the next column, and "-A" counts as -10.
		int atto = tempMozi.indexOf("＠");
		if(atto<0)break;
		tempMozi2 = tempMozi.substring(0,atto);
		DrawString(tempMozi2,x+mx,y,c,color);
		tempMozi2 = tempMozi.substring(atto+1,atto+1+2);
		if(tempMozi2.equals("-A"))mx=-10;
		else mx = Integer.parseInt(tempMozi2);
		if (mx < 0){
			int lw = (selectList.width-24)/selectList.line+selectList.mojiSize / 2*mx;
			// Clears the LEFT bit and sets RIGHT; the column offset is absolute, not added to the
			// last one.
			c = (c&(0xffff^g.LEFT))|g.RIGHT;
			mx = lw-64;
		} else {
			c = (c&(0xffff^g.RIGHT))|g.LEFT;
		// A non-negative value is a column in 24-pixel steps, left-aligned.
		mx *= 24;
		}
		tempMozi = tempMozi.substring(atto+3);
	}
	DrawString(tempMozi,x+mx,y,c,color);
	}
	private void DrawAreaInfo(){
		int my = 64;
		// Cancels the screen offset for this overlay; the translate at the end must undo it.
		g.translate(-g.screenOffsetX/2,-g.screenOffsetY/2);
		if(t[238]>0){
			// With N = stringDefWidth/2/7+3: the line grows 7 px a frame for N frames, the text
			// fades in over 3, holds for 40, and everything fades out over 4.
			if (t[238] < g.stringDefWidth(dispedAreaName)/2/7+3) {
				//線
				g.setColor(g.getColorOfRGB(128,128,128));
				g.fillRect(0, my, t[238]*7, 3);
				g.setColor(g.getColorOfRGB(255,255,255));
				g.fillRect(0, my+1, t[238]*7+3, 1);
			} else if (t[238] < g.stringDefWidth(dispedAreaName)/2/7+3 + 3) {
				//線
				g.setColor(g.getColorOfRGB(128,128,128));
				g.fillRect(0, my, (g.stringDefWidth(dispedAreaName)/2/7+3)*7, 3);
				g.setColor(g.getColorOfRGB(255,255,255));
				g.fillRect(0, my+1, (g.stringDefWidth(dispedAreaName)/2/7+3)*7+3, 1);
				//文字
				int mz = 255-(g.stringDefWidth(dispedAreaName)/2/7+3 + 3 - t[238])*80;
				DrawInfo(
					dispedAreaName,
					10,40+7,
					mz,mz,mz,
					g.TOP | g.LEFT
				);
			} else if (
				t[238]
					< g.stringDefWidth(dispedAreaName)/2/7+3 + 3 + 40){
				//線
				g.setColor(g.getColorOfRGB(128,128,128));
				g.fillRect(0, my, (g.stringDefWidth(dispedAreaName)/2/7+3)*7, 3);
				g.setColor(g.getColorOfRGB(255,255,255));
				g.fillRect(0, my+1, (g.stringDefWidth(dispedAreaName)/2/7+3)*7+3, 1);
				//文字
				DrawInfo(
					dispedAreaName,
					10,40+7,
					255,255,255,
					g.TOP | g.LEFT);
			} else if (
				t[238]
				<= g.stringDefWidth(dispedAreaName)/2/7+3 + 3 + 40 + 3) {
				//線
				int mz = (g.stringDefWidth(dispedAreaName)/2/7+3 + 3 + 40 + 3) - t[238];
				g.setColor(g.getColorOfRGB(mz * 40, mz * 40, mz * 40));
				g.fillRect(0, my, (g.stringDefWidth(dispedAreaName)/2/7+3)*7, 3);
				g.setColor(g.getColorOfRGB(mz * 80, mz * 80, mz * 80));
				g.fillRect(0, my + 1 , (g.stringDefWidth(dispedAreaName)/2/7+3)*7 + 3, 1);
				//文字
				DrawInfo(
					dispedAreaName,
					10,40+7,
					mz * 80,mz * 80,mz * 80,
					g.TOP | g.LEFT
				);
			} else{
				// Becomes 0 after the increment, so nothing draws until t[238] is set positive
				// again.
				t[238]=-1;
			}
			t[238]++;
		}
		g.translate(g.screenOffsetX/2,g.screenOffsetY/2);
	}
	private boolean DrawFlash(){
		boolean ok = true;
		//単色画面描画
		if (t[52] > 0) {
			// Bit 0 of t[52] picks t[53] or t[54] as the sysColor row. Only 0..199 fill the
			// screen; anything else returns false and draws nothing.
			if (t[53+(t[52]&1)] < 200 && t[53+(t[52]&1)] >= 0) {
				g.setColor(
						g.getColorOfRGB(sysColor[t[53+(t[52]&1)]][0],
						sysColor[t[53+(t[52]&1)]][1],
						sysColor[t[53+(t[52]&1)]][2])
				);
			g.fillAll();
			}else{
				ok = false;
			}
		} else {
			ok = false;
		}
		return ok;
	}

			private void DrawPartyStatus(int moji_x,int moji_y,int num_x,int num_y,boolean ninkFlag){
				int mz = 0;
				for (int i = 0; i < 8; i++) {
					// From the fifth stat on, rows sit 2 px lower.
					if (i == 4) mz += 2;
					DrawString(words[i+16],moji_x, (i * 35) + moji_y + mz,g.LEFT|g.TOP,1);
					// When the comparison list is non-empty, row 4 values are shown, coloured only
					// when ninkFlag is set and they differ from member t[178].
					if (t[167]!=0&&(listSelect[1].row != 0)) {
						int upColor = 1, downColor = 2;
						switch (i) {
							case 10 :
								upColor = 2;
								downColor = 1;
							break;
						}
						if (partyData[t[178]][i + 14]
								< partyData[4][i + 14] && ninkFlag)
							DrawSNumber(
								partyData[4][i + 14],
								num_x,
								(i * 35) + num_y + mz + 8,
								upColor
							);
						else if (partyData[t[178]][i + 14]
							> partyData[4][i + 14] && ninkFlag) {
							DrawSNumber(
								partyData[4][i + 14],
								num_x,
								(i * 35) + num_y + mz + 8,
								downColor
							);
						} else
							DrawSNumber(
								partyData[4][i + 14],
								num_x,
								(i * 35) + num_y + mz + 8,
								0
							);
					} else {
						DrawSNumber(
							partyData[t[178]][i + 14],
							num_x,
							(i * 35) + num_y + mz + 8,
							0
						);
					}
				}
	}
	private void DrawNextExp(int pnum, int x, int y,int gfx ,int gfy,int sizeX) {
		// nextExp is indexed by level-1, so the level in partyData[pnum][2] must be at least 1.
		// Above level 1 both values count from the previous threshold. With thresholds 10 and 30,
		// level 2 and exp 18, that shows 8/20. Level 1 shows raw values, unclamped.
		int next = nextExp[partyData[pnum][2]-1];int now = partyData[pnum][22];
		if(partyData[pnum][2]-1>0){
			next = next - nextExp[partyData[pnum][2]-1-1];
			now = now - nextExp[partyData[pnum][2]-1-1];
			if(now>next)now=next;
			if(now<0)now=0;
		}
		DrawSNumber(now,x-120,y,0);
		DrawNumImage(0,x-100,y,0);
		DrawSNumber(next,x, y,0);
		DrawBar(
			3,gfx, gfy,
		  now,
		  next,
		  now
			,sizeX);
	}
	private void DrawMapIcon(Bitmap img,int drawX,int drawY,int alignment){
		int my = drawY;
		// A y above 6 wraps down by 240.
		if(my<6)my+=240;
			g.drawDefaultImage(img,drawX,my,alignment);
	}
		private void DrawMesWindow(int posY, boolean arrow, int l) {
			if(l>0){
					DrawLineWindow(80, g.sOH - g.orgY / 2 - 90 + 0,320, 84);
					DrawLineWindow(80, g.sOH - g.orgY / 2 - 90 - 28 - 10,(l+ 60), 38);
			}else{
					DrawLineWindow(80, g.sOH - g.orgY / 2 - 90 + 0,320, 84);
			}
			if (arrow) {
				DrawNextCursor(740, g.screenHeight-g.orgY-50+2);
			}
		}
		void DrawNextCursor(int x, int y) {
			g.drawResizeRegion(
				initImage[39],
				0,getReturnPos(t[2]/4,4)*20,26,20,0,
				x,y+t[2]%6,
				g.LEFT|g.TOP
			);
	}

}
