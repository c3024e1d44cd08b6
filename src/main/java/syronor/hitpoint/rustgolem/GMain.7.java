package syronor.hitpoint.rustgolem;
import java.util.Random;

/**
 * Game state is held in the plain index arrays t, f, ef and p. Each index has one fixed meaning
 * shared by every method here, so do not reuse an index.
 */
public class GMain extends HpLib_Header {
	public boolean DRAW_RECT_DEBUG = false;
	
// **************** ゲームデータ関連 ****************
	public int[] t = new int[253];				//ゲーム変数
	public boolean[] f = new boolean[62];			//フラグ
	public int[] ef = new int[94];				//イベントフラグ
	public int[] exData = new int[20];
	public int[] p = new int[78];
	
// **************** データ ****************
	private byte[][] fdmapInfo;
	private byte[][] fdmapData;
	
	private int[][] partyData;
	private GC_Character[] mapChara;
	
// **************** メッセージ関連 ****************
	private String mesMozi;
	
// **************** リスト関連 ****************
	public GSelectList[] listSelect;

	private String dispMes;					//表示メッセージ
	private String[] dispString;			//表示文字列(描画用)
	private byte[][] dispColor;				//表示色
	private String drawMozi;				//表示文字
	private byte[] faceDisp;				//顔フェイスの表示フラグ
	
	private int[] faceEyeTimer;
	private int[] faceKuchiPaku;
	public int particleWait;
	
// **************** リスト関連 ****************
	public int ctPP;
	private int vkeyDispWait;
	protected int pageMoveWait;
	protected int pageWaitLim;
	private int drugCtPP;
	private int messageTouchTimer;		//メッセージ画面送りタイマー
	public String evtTempString;
	
	protected boolean virtualKeyEntry;
	
	hpLib_Graphics g;
	hpLib_System gSys;

	public Random rnd;
	
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
//  メッセージ関連
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
	public void MessageProc(int gKeyOldState, int gKeyState) {
		f[28] = false;

		// A negative t[58] is a close countdown: -1 becomes -2 and then -3 over the next calls,
		// and at -3 the window flags clear. Setting -1 therefore closes the window two calls
		// later.
		if (t[58] < 0) {
			t[58]--;
			if (t[58] == -3) {
				t[58] = 0;
				f[15] = false;
				f[14] = false;
			}
		}
		else if (f[13]) {
			vkeyDispWait = 3;
			particleWait = 2;
			
			SetSoftLabel( 0, "");
			SetSoftLabel( 1, "" );
			f[45] = true;
			if (t[58] <= 0) {
				if ((ef[66]&0x08) != 0) {
					Print("cancel うけつけ");
					SetSoftLabel( 0, "戻る" );
					if (PUSH_SOFT1() || PUSH_BACK()) {
						SoundIn(19);
						SetSoftLabel( 0, "" );
						// This starts the close countdown instead of clearing at once. The rest of
						// the frame still sees the window as open.
						t[58] = -1;
						f[15] = false;
						f[14] = false;
						f[21] = true;
						f[13] = false;
						f[23] = false;
						return;
					}
				}
				
				//メッセージ進める処理
				if (!f[23] && MessageNext(true)) {
					f[19] = true;
					f[11] = true;
				}
				
				// t[131] is the half width of the characters drawn in the previous call. It is
				// added to the line position t[137] before new characters are drawn.
				t[137] += t[131];
				t[131] = 0;

				//テレタイプ(文字送り)の処理
				t[140] = t[138];
				// 早送り中(f[19])は行末に達するまで続けて処理し、それ以外は1文字ごとに戻る
				for (drawMozi = "";;) {
					if (t[135] < dispMes.length()) {
						if (t[132] != 0) {
							t[132] = 0;
							f[11] = true;
						}

						//特殊文字の処理
						mesMozi = dispMes.substring(t[135], t[135] + 1);
						t[135]++;
						if (mesMozi.equals("%")) {
							mesMozi = dispMes.substring(t[135], t[135] + 1);
							t[135]++;
							
							//改行コード
							if (mesMozi.equals("r")) {
								// 21*20 = 420 is over the 400 wrap limit. The next plain character
								// therefore moves to a new line.
								t[137] = 21 * 20;
								t[141] = 0;
								continue;
							}

							//コール待ち
							else if (mesMozi.equals("w")) {
								f[23] = false;
								if (t[237] > 0) {
									t[237]--;
								}
								if (f[19]) {
									f[19] = false;
									f[11] = true;
									// Moving back by 2 makes the same "%w" be read again on the
									// next call. Fast-forward stops there and waits 5 calls
									// (t[237]) before it can go on.
									t[135] -= 2;
									f[23] = true;
									t[94] = 4;
									t[237] = 5;
								}
								else if (!MessageNext(false) || t[237] > 0) {
									f[23] = true;
									// The "%w" is read again each call until the player advances
									// and the t[237] delay has run out.
									t[135] -= 2;
								}
								mesMozi = "";
							}

							//文字色変換
							else if (mesMozi.equals("c")) {
								// s is the line the colour applies to. A line already past 400
								// sends the colour to the next line, and s is capped at 2.
								int s = t[138] + t[137] / 400;
								if (s > 2) {
									s = 2;
								}
								mesMozi = dispMes.substring(t[135], t[135] + 1);
								// After skipping two characters, a one-digit colour is followed by
								// ':' and a two-digit colour is not. Integer.parseInt throws on a
								// character that is not a digit.
								if (mesMozi.equals("s")) {
									t[135] += 2;
									mesMozi = dispMes.substring(t[135] + 1, t[135] + 2);
									if (mesMozi.equals(":")) {
										mesMozi = dispMes.substring(t[135], t[135] + 1);
										// Each colour span uses 3 bytes per line: colour, start
										// column, end column. t[142+s] counts the spans on line s.
										dispColor[s][t[s + 142] * 3] = (byte)Integer.parseInt(mesMozi);
										dispColor[s][t[s + 142] * 3 + 1] = (byte)t[141];
										t[s + 142]++;
										t[135] += 2;
									}
									else {
										mesMozi = dispMes.substring(t[135], t[135] + 2);
										dispColor[s][t[s + 142] * 3] = (byte)Integer.parseInt(mesMozi);
										dispColor[s][t[s + 142] * 3 + 1] = (byte)t[141];
										t[s + 142]++;
										t[135] += 3;
									}
									f[20] = true;
									mesMozi = "";
									if (t[137] > 400) {
										continue;
									}
								}
								else if (mesMozi.equals("e")) {
									// This closes the last span opened on line s. It needs at
									// least one open span there, or the index is -1.
									dispColor[s][(t[s + 142] - 1) * 3 + 2] = (byte)t[141];
									t[135]++;
									f[20] = false;
									mesMozi = "";
								}
								else if (mesMozi.equals("f")) {
									t[135] += 2;
									mesMozi = dispMes.substring(t[135], t[135] + 1);
									exData[0] = (byte)Integer.parseInt(mesMozi);
									Print("change basyo"+exData[0]);
									t[135] += 2;
									mesMozi = dispMes.substring(t[135], t[135] + 1);
									if (mesMozi.equals(" ")) {
										t[135]++;
									}
									mesMozi = dispMes.substring(t[135] + 1, t[135] + 2);
									if (mesMozi.equals(":")) {
										// A face number of 1 to 3 digits ends with ':'. The ':' is
										// found at offset +1, +2 or +3.
										mesMozi = dispMes.substring(t[135], t[135] + 1);
										t[135] += 2;
									}
									else {
										mesMozi = dispMes.substring(t[135] + 2, t[135] + 3);
										if (mesMozi.equals(":")) {
											mesMozi = dispMes.substring(t[135], t[135] + 2);
											t[135] += 3;
										}
										else {
											mesMozi = dispMes.substring(t[135], t[135] + 3);
											t[135] += 4;
										}
									}
									faceDisp[exData[0]] = (byte)Integer.parseInt(mesMozi);
									Print("face Disp"+faceDisp[exData[0]]);
									faceEyeTimer[exData[0]] = rnd.nextInt() & 31;
									faceKuchiPaku[exData[0]] = 0;
									mesMozi = "";
								}
								else {
									// Any other letter after "%c" clears the whole page, along
									// with its line widths and colour spans.
									t[135]++;
									f[16] = false;
									f[17] = false;
									f[18] = false;
									for (int i = 0; i < t[139]; i++) {
										dispString[i] = "";
										t[133] = 0;
									}
									t[138] = 0;
									t[137] = 0;
									t[136] = 0;
									f[11] = true;
									mesMozi = "";
									t[141] = 0;
									t[142] = 0;
									t[143] = 0;
									t[144] = 0;
									for (int i = 0; i < 4; i++) {
										for (int j = 0; j < 5; j++) {
											dispColor[i][j * 3] = 0;
											dispColor[i][j * 3 + 1] = 0;
											dispColor[i][j * 3 + 2] = 0;
										}
									}
									continue;
								}
							}
							else if (mesMozi.equals("k")) {
								f[15] = true;
								t[135]++;
								continue;
							}
							else if (mesMozi.equals("F")) {
								t[58] = -1;
								f[15] = false;
								f[14] = false;
								t[135]++;
								faceDisp[0] = -1;
								t[37] = -1;
								continue;
							}
							else if (mesMozi.equals("p")) {
								mesMozi = dispMes.substring(t[135], t[135] + 1);
								t[135]++;
								mesMozi = "";
								continue;
							}
							else if (mesMozi.equals("S")) {
								f[19] = true;
								continue;
							}
							else if (mesMozi.equals("h")) {
								int s = t[138] + t[137] / 400;
								if (s > 2) {
									s = 2;
								}
								f[19] = true;
								f[s + 16] = true;
								continue;
							}
						}
						else {
							// When a line passes 400, a new line begins. On the last line all rows
							// scroll up by one. The loop reads row i+1, so dispString and
							// dispColor need t[139]+1 rows.
							if (t[137] > 400) {
								if (t[138] == t[139] - 1) {
									for (int i = 0; i < t[139]; i++) {
										dispString[i] = dispString[i + 1];
										System.arraycopy(dispColor[i + 1], 0, dispColor[i], 0, 18);
										t[i + 142] = t[i + 143];
									}
									dispString[t[139]] = "";
									f[11] = true;

									t[132] = 7;
								}
								else {
									t[138]++;
								}
								t[133] = 0;
								t[137] = 0;
								t[136] = 0;
								t[141] = 0;
								mesMozi = "";
								// Moving back one place makes the character that caused the wrap
								// be drawn on the new line.
								t[135]--;
							}
							else {
								t[136]++;
							}
						}

						if (mesMozi != null && !(mesMozi.equals(""))) {
							dispString[t[138]] = dispString[t[138]] + mesMozi;
							drawMozi = drawMozi + mesMozi;
							t[133]++;
							t[141]++;
							// Only characters that are not blank and not middle dots set f[28].
							if (!(mesMozi.equals("･")) &&
								!(mesMozi.equals("・")) && 	
								!(mesMozi.equals("　")) && 							
								!(mesMozi.equals(" "))) {
								f[28] = true;
							}

							t[131] = g.stringDefWidth(drawMozi) / 2;
							// In fast-forward the position is set straight to the full line width,
							// so the loop keeps going without waiting for the next call.
							if (f[19]) {
								t[137] = g.stringDefWidth(dispString[t[138]])/2;
								t[131] = 0;
							}
						}
					}
					//テレタイプの表示文字がメッセージサイズを超えたら
					else {
						t[131] = 0;
						t[133] = 0;
						mesMozi = "";

						f[13] = false;
						if (t[134] >= 0) {
							t[16] = 0;
							t[17] = 0;
						}
						f[14] = f[15];
						f[5] = true;
						if (f[19]) {
							f[19] = false;
							f[11] = true;
						}
					}

					// Outside fast-forward only one character is handled per call. In fast-forward
					// the loop continues until the line width is 0, which means a new line or the
					// end of the text.
					if (!f[19] || t[137] == 0) {
						return;
					}
				}
				
			}
			t[58]--;
		}
	}

	private boolean MessageNext(boolean flag) {
		// A tap, Start or Back always advances. Holding a touch advances only after 8 calls in a
		// row, unless flag is set.
		if (TAP_SCREEN() || PUSH_START() || PUSH_BACK()) {
			return true;
		}
		
		if (TOUCH_SCREEN() || PUSH_BACK() || PUSH_BACK()) {
			messageTouchTimer++;
			if (messageTouchTimer > 7 || flag) {
				messageTouchTimer = 0;
				return true;
			}
		}
		else {
			messageTouchTimer = 0;
		}
		return false;
	}

	private void ListProc() {
		if (t[37] == -1) return;

		if (t[55] > 0) {
			t[55]--;
		}
		else {
			// Only the list whose index t[37] is between 0 and 7 is run. The event and data are
			// read only when ret < row+2.
			for (int i = 0; i < 8; i++) {
				if (t[37] == i) {
					SetSoftLabel( 0, listSelect[i].getSoftLabel( 0 ) );
					SetSoftLabel( 1, listSelect[i].getSoftLabel( 1 ) );
					
					ListTouchCheck(listSelect[t[37]],t[16]);
					
					int ret = listSelect[i].action(t[16], t[17]);
					gsSound(listSelect[i]);
					if (ret >= 0) {
						t[31] = ret;
						if (ret < listSelect[t[37]].row + 2) {
							t[166] = listSelect[t[37]].event[t[31]];
							evtTempString = listSelect[t[37]].data[t[31]];
						}
							
						t[37] = -1;
						f[5] = true;
					}
				}
			}
		}
	}

	private int ListTouchCheck( GSelectList gs, int key ) {
		if( pageMoveWait > 0 )
			pageMoveWait--;
		gs.scrollBar = 0;
		
		// 戻るボタンの処理
		if( gs.backList >= 0 ) {
			if( checkClickRect( listSelect[ gs.backList ].x/2, listSelect[ gs.backList ].y/2, 
					listSelect[ gs.backList ].width/2, listSelect[ gs.backList ].height/2 ) ) {
				SetTapKeyState( 2097152 );
			}
		} 
			
		if( gs.line == 1 && gs.windowKind == 0 && checkDefStartRect( gs.x + gs.width - 20, gs.y , 70, gs.height ) && gs.row > gs.wRow ) {
			gs.scrollBar = 1;
			int is = 0;

			is = ( ( gSys.ppEy[ ctPP ]*2 - ( gs.y + 10 + gs.scrollBarH/2 ) ) * ( gs.row - gs.wRow ) ) / ( gs.scrollBarAllH - gs.scrollBarH );
			if( is < 0 ) is = 0;
			if( is > (gs.row - gs.wRow) ) is = ( gs.row - gs.wRow );
			gs.dispRow = is;
			if( gs.cursor < gs.dispRow ) gs.cursor = gs.dispRow;
			else if( gs.cursor > ( gs.dispRow + gs.wRow - 1 ) ) gs.cursor = ( gs.dispRow + gs.wRow - 1 );
		}
		else {
			int i = checkTouch( gs );
			if( i >= 0 && drugCtPP < 0 ) {
				if( gs.cursor != ( gs.dispRow * gs.line + i ) || gs.cursorX != ( i%gs.line ) ) {
					gs.cursor = (short)( gs.dispRow * gs.line + i );
					gs.cursorX = (short)( i%gs.line );
					SoundIn(17);

					gSys.ppClicked[ctPP] = false;
					gSys.ppReleased[ctPP] = false;
				}
				pageWaitLim = 3;
				pageMoveWait = 0;
				if( gs.row > gs.wRow ) {
					gs.arrow++;
					gs.arrow &= 255;
				}
			}
			else {
				gs.arrow = 0;
				pageWaitLim = 3;
				pageMoveWait = 0;
			}
		}

		if( drugCtPP >= 0 ) { 
			if( gSys.ppTimer[drugCtPP] == 0 ) {
				drugCtPP = -1;
			}
		}
				
		// ドラッグによるスクロール
		if( gs.line == 1 && gs.windowKind == 0 && 
			( checkDefStartRect( gs.x, gs.y , gs.width, gs.height ) || drugCtPP >= 0 ) && 
			gs.row > gs.wRow ) { 

			if( drugCtPP < 0 ) drugCtPP = ctPP;
			// Drag speed is in 8.8 fixed point: the pixel change shifted left by 8.
			gs.listVy = -( gSys.ppEy[ drugCtPP ] - gSys.ppSy[ drugCtPP ] ) << 8;
			gSys.ppSy[ drugCtPP ] = gSys.ppEy[ drugCtPP ];
		
		} else {
			drugCtPP = -1;
		}
		
		// 512 means more than 2 pixels per call. Speed drops to 3/4 each call, and listAddY keeps
		// the fraction below 256.
		if( Math.abs( gs.listVy ) > 512 || Math.abs( gs.listMoveY ) > gs.listHeight / 4 ) {
			int saveCursor = gs.cursor;
			
			gs.listAddY += gs.listVy;
			gs.listVy = ( gs.listVy*3 ) / 4;
			gs.listMoveY += gs.listAddY >> 8;
			gs.listAddY &= 255;

			// Each half row height of listMoveY moves the list by one row. The count is limited so
			// that dispRow stays within 0 to row-1.
			int count = gs.listMoveY / ( gs.listHeight / 2 );
			if( count < 0 ) {
				count = Math.abs( count );
				gs.cursor = gs.dispRow;
				if( ( gs.cursor - count ) < 0 ) {
					count = gs.cursor;
					gs.listVy = 0;
				}
				gs.cursorUp( count );
			} else if( count > 0 ) {
				count = Math.abs( count );
				gs.cursor = gs.wRow + gs.dispRow - 1;
				if( ( gs.cursor + count ) >= gs.row-1 ) {
					count = gs.row - 1 - gs.cursor;
					gs.listVy = 0;
				}
				gs.cursorDown( count );
			}
			gs.cursor = saveCursor;
			gs.cursor += ( gs.listMoveY / ( gs.listHeight / 2 ) );
			gs.listMoveY %= gs.listHeight / 2;
			
			// At the top and bottom ends the extra drag is held to 4 pixels.
			if( gs.dispRow == 0 && gs.listMoveY < -4 ) {   //下と反対
				gs.listMoveY = -4;
			}
			if( gs.dispRow >= ( gs.row - gs.wRow - 1 ) && gs.listMoveY > 4 ) {
				gs.listMoveY = 4;
			}
			int i = checkTouch( gs );			
			if( i >= 0 ) {
				if( gs.cursor != ( short )( i/gs.line + gs.dispRow ) || gs.cursorX != ( short )( i%gs.line ) ) {
					SoundIn(17);
					gs.cursor = (short)( gs.dispRow * gs.line + i );
					gs.cursorX = (short)( i%gs.line );
				}
			}
		}

		// Once speed drops to 2 pixels per call or less, the offset moves by 3 per call toward the
		// nearest row step. Values under 2 become 0.
		if( Math.abs( gs.listVy ) <= 512 ) { 
			gs.listVy = 0; 
			gs.listAddY = 0;
			if( gs.listMoveY > gs.listHeight / 4 ) {
				gs.listMoveY += 3;
			} else if( gs.listMoveY < -gs.listHeight / 4 ) {
				gs.listMoveY -= 3;
			} else if( gs.listMoveY > 0 ) {
				gs.listMoveY -= 3;
			} else if( gs.listMoveY < 0 ) {
				gs.listMoveY += 3;
			}
			
			if( Math.abs( gs.listMoveY ) < 2 )
				gs.listMoveY = 0;

		}
		
		int i = checkClick( gs );
		if( i >= 0 ) {
			t[17] = t[16];
			if( gs.cursor != ( i + ( gs.dispRow ) * gs.line ) || gs.cursorX != ( i%gs.line ) ) {
				
				gs.cursor = (short)( gs.dispRow * gs.line + i );
				gs.cursorX = (short)( i%gs.line );
				SoundIn(17);
				
			} else {
				// A second press on the row already chosen confirms it, if that row is enabled and
				// the press timer is 0 or over 100.
				if( gs.aFlag[gs.cursor] ) {
					if( gSys.ppTimer[ctPP] > 100 || gSys.ppTimer[ctPP] == 0 )
					SetTapKeyState( 1048576 );
				}
			}
		}
		else {
			int wRow = gs.wRow;
			int row = gs.row;
		}
		
		return key;
	}
	
	public int checkTouch( GSelectList gs ) {
		if( !virtualKeyEntry ) {
			for( int j = 0; j < 5; j++ ) {
				// Up to 5 touch points are checked. The first one over a row shown on screen wins
				// and is stored in ctPP.
				if( gSys.ppTimer[j] != 0 ) {					
					for( int i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++ ) {
						if( i >= gs.row ) continue;
						if( DRAW_RECT_DEBUG && ( j == 0 ) )
							drdEntry( gs.rect[ i ][ 0 ], gs.rect[ i ][ 1 ], gs.rect[ i ][ 2 ], gs.rect[ i ][ 3 ] );
						if( gSys.ppEx[j] >= gs.rect[ i ][ 0 ] && gSys.ppEx[j] <= gs.rect[ i ][ 0 ] + gs.rect[ i ][ 2 ] ) {
							if( gSys.ppEy[j] >= gs.rect[ i ][ 1 ] && gSys.ppEy[j] <= gs.rect[ i ][ 1 ] + gs.rect[ i ][ 3 ] ) {								
								ctPP = j;
								return i;
							}
						}
					}					
				}
			}
			
			return -1;
		}
		else {
			return -1;
		}
	}

	public int checkClick( GSelectList gs ) {	
		if( !virtualKeyEntry ) {
			for( int  i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++ ) {
				if( i >= gs.row ) continue;
				if( checkPushRect( gs.rect[ i ][ 0 ], gs.rect[ i ][ 1 ], gs.rect[ i ][ 2 ], gs.rect[ i ][ 3 ], gs.cursor - gs.dispRow == i ) ) {
					gSys.ppClr();
					return i;
				}
			}
			return -1;
		}
		else {
			return -1;
		}
	}

	
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
//  ダンジョンゲーム用
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
	
	// 【 マップキャラクタ行動処理 】 //////////////////////////////////////////////////
	private void MapActionProc( int mNum ){
		
		int posAlti;		 			//キャラが踏んでいる地形高さ
		
		// Tiles are 20 pixels and t[78] is the map width in tiles. Example: x 45, y 30, width 32
		// gives tile 2+1*32 = 34. The low 7 bits of info byte 1 are the height code.
		posAlti = fdmapInfo[fdmapData[3][(mapChara[mNum].x/20)+(mapChara[mNum].y/20)*t[78]]&255][1]&127; 
		
		// A height change of 1 or less counts as normal ground. Larger values are read as special
		// tile codes.
		if( Math.abs(posAlti-p[22])<=1 ){
			
			p[22] = posAlti;		//地形高さセット
			
		}else{
			
			switch(posAlti){
				case 25:
				case 26:
				case 27:
				case 28:
					
					if( (mapChara[mNum].defX!=mapChara[mNum].x) || (mapChara[mNum].defY!=mapChara[mNum].y) ){		//初期位置以外ならば
						
						// Damage happens only every 4th counted call, and only away from the
						// character's default position. The value is never lowered below 1.
						if( (t[83]&3)==0 ){						//ダメージタイマー更新

							t[53] = -1;
							t[52] = 1;

							switch( posAlti ){
								case 25:
									t[54] = 9;
									for( int j=0; j<p[12]; j++ ){ partyData[j][12] -= 20; if(partyData[j][12]<1){partyData[j][12]=1;} }
									break;
								case 26:
									break;
								case 27:
									t[54] = 2;
									for( int j=0; j<p[12]; j++ ){ partyData[j][12] -= 100; if(partyData[j][12]<1){partyData[j][12]=1;} }
									break;
								case 28:
									t[54] = 2;
									break;
							}
							

						}
						t[83] ++;		
						
					}

					break;
					
				case 33:
				case 34:
				case 35:
					
					// Slope offset: the base is 20 per step, plus the x position in the tile
					// rounded down to 5, plus 5. Example: code 34 with x%20 = 12 gives 20+10+5 =
					// 35.
					p[23] = (posAlti-33)*20 + (((mapChara[t[68]].x%20)/5)*5+5);
					break;
				case 37:
				case 38:
				case 39:
					
					p[23] = (posAlti-37)*20 + ((20-(mapChara[t[68]].x%20))/5*5+5);
					break;

				case 41:
				case 42:
					
					p[23] = -((posAlti-41)*20 + ((20-(mapChara[t[68]].x%20))/5*5+5));
					break;

				case 44:
				case 45:
					
					p[23] = -((posAlti-33)*20 + (((mapChara[t[68]].x%20)/5)*5+5));
					break;
				
				case 50:
					
					mapChara[mNum].angle = 1;
					// This snaps the animation to the second frame of its group of 4 (4n+1).
					mapChara[mNum].animeNumber = (short)(((mapChara[mNum].animeNumber)/4)*4+1);
					break;
				case 51:
					
					if( (mapChara[mNum].x/10)!=(mapChara[mNum].defX/10) ){
						if( (mapChara[mNum].x-mapChara[mNum].defX)>0 ){
							// Each 10-pixel column away from defX moves y by 10. This is applied
							// again on every call.
							mapChara[mNum].y -= (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						}else if( (mapChara[mNum].x-mapChara[mNum].defX)<0 ){
							mapChara[mNum].y += (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						}
					}
					
					break;
				case 52:
					
					if( (mapChara[mNum].x/10)!=(mapChara[mNum].defX/10) ){
						if( (mapChara[mNum].x-mapChara[mNum].defX)>0 ){
							mapChara[mNum].y += (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						}else if( (mapChara[mNum].x-mapChara[mNum].defX)<0 ){
							mapChara[mNum].y -= (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						} }
					
					break;
				case 53:
					// This moves y by 2 per call, away from defY, while y is outside defY's
					// 10-pixel band.
					if( (mapChara[mNum].y/10)!=(mapChara[mNum].defY/10) ){
						if( (mapChara[mNum].y-mapChara[mNum].defY)>0 ){
							mapChara[mNum].y += 2;
						}else if( (mapChara[mNum].y-mapChara[mNum].defY)<0 ){
							mapChara[mNum].y -= 2;
						} }
					break;
			}
			
		}
		
	}
	
	
}
