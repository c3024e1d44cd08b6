package syronor.hitpoint.rustgolem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.util.Locale;

public class GMain extends HpLib_Header {
	public int langnum = 0;
	public boolean isTeikokuApp = false;
	public boolean DEBUG_MODE = false;
	public boolean noSound = false;
	public boolean dc_firstMessage = false;
	public boolean dialogCheckDebug = false;

	private TalkStrings talkStrs[] = new TalkStrings[26];
	private int talkStrIDNumber[] = new int[100];

	boolean gameEnd = false;
	boolean isIya = false;

	public int t[] = new int[253];


	public boolean f[] = new boolean[62];
	public Bitmap exImage[] = new Bitmap[20];
	public int exData[] = new int[20];
	public byte exBuffer[][] = new byte[5][];
	public int p[] = new int[78];
	public Bitmap initImage[];
	private Bitmap sysImage[];
	private Bitmap exSysImage[];
	private byte resourceData[][];
	private int resourcePos[][][];
	public GSelectList listSelect[];
	public GSelectList menuSelect[];
	
	private byte areaData[][];
	private short golemInit[][];
	private int partyData[][];
	private int golemData[][];
	public String labelMozi[];
	public int sysSaveData[];
	private int isChangeLanguage;

	private GRunMain view;
	public boolean advTouch[];
	
	public boolean isViewDialog;
	private byte bgmVolume;
	private byte bgmFadSpeed;
	public int particleTrans;
	
	public int exAnimeTimer;
	public int exTitleTimer;

	private int titleMenuPos[][];
	private int titleMenuSize[][];

	public long playTime;
	private int exSysDrawTimer[];

	private int maxInitLoadingBar;
	private String skimgName[];
	private long logoDispTime;
	private boolean drawFirstMessage;
	
	private int otoiawaseTouch;
	private int nowSoftlabelImage[];
	
	private String mp3Name[];
	private boolean systemDataloaded;
	private int isDebugMenu;
	private Bitmap slImage[];

	hpLib_Graphics g;
	Context context;
	hpLib_System gSys;
	hpLib_Audio gAp;
	private kmLib_CheckLicence licenceChecker;
	private boolean isTrial;
	protected boolean virtualKeyEntry;
	private boolean autoSave;


	private boolean GameMainProc() {
		if (langnum == 0) {
			g.setFont(14);
		} else {
			g.setFont(12);
		}

		int i;
		
		///////////////////////////////////////////////////////////////////////
		//	描画タイマ
		for (i = 0; i < 4; i++) {
			if (exSysDrawTimer[i] > 0) {
				exSysDrawTimer[i]--;
				if (exSysDrawTimer[i] == 0) {
					exSysImage[i] = null;
					System.gc();
				}
			}
		}


		switch (t[0]) {
		///////////////////////////////////////////////////////////////////////
		//
		//	ロゴ処理
		//
		case 1:
			Print("gid set all init");
			
			SetDefaultValume();
			
			logoDispTime = System.currentTimeMillis();
			
			exImage[0] = gSys.LoadImage(R.drawable.logo);
			exImage[1] = gSys.LoadImage(R.drawable.hplogo);
			
			
			t[122] = 0;
			t[123] = 0;
			t[92] = -1;
			t[77] = -1;
			t[124] = 255;
			

			LoadGameData(3);
			sysSaveData[34] = 1;
			
			if (sysSaveData[3] == 0) {
				Print("初回起動");
				sysSaveData[3] = 1;

				sysSaveData[0] = 0;
				
				sysSaveData[1] = 4;			//	音量の初期
				sysSaveData[2] = 0;
				sysSaveData[34] = 1;
				
				sysSaveData[33] = 3;
				
				sysSaveData[35] = 3;		//	パーティクル
				
				
				sysSaveData[36] = 1;
				
				drawFirstMessage = true;

				//	言語選択
				if (Locale.JAPAN.equals(Locale.getDefault())) {
					langnum = 0;
				} else {
					langnum = 1;
				}
				sysSaveData[5] = langnum;

				SaveGameData(3);

			}
			
			if (isTeikokuApp) {
				t[252] = 2;
			}
			
			if (dc_firstMessage) {
				drawFirstMessage = true;
			}

			if (drawFirstMessage) {
				// Only images 36 and 39 are needed for the first message. The full set loads in
				// state 3.
				LoadResource(0, "img_init"+((langnum==0)?"":"_e"), "bin");
				i = 36;
				initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
				i = 39;
				initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
				resFree(0);

			}
			LoadTapEffect();			
			
			f[5] = true;
			ExDrawOn(0);

			t[1] = 2;
			exData[2] = 0;
			logoDispTime = System.currentTimeMillis();
			break;
		case 2:
			if (drawFirstMessage) {
				// Taps are ignored for the first 60 frames, so an early tap cannot dismiss the
				// message.
				if ((exData[2] > 60 && checkClickRect(0,0,480,320))) {
					drawFirstMessage = false;
					exData[2] = 0;
				} else {
					exData[2]++;
				}
				break;
			}
			// The logo sequence is driven by the frame count t[122]. Frames 0 to 7 fade in the
			// first logo and 8 to 47 hold it. Frames 48 to 55 fade out, 56 to 62 swap to and fade
			// in the second logo, 63 to 102 hold it and 103 to 109 fade out. Frames 110 to 113
			// drop t[124] by 64 each (255, 191, 127, 63, then clamped to 0). From frame 114 the
			// text data loads.
			if (t[122] < 8) {
				t[123]++;
				if (PUSH_START() || TAP_SCREEN()) {
					// A tap during the fade-in is remembered in f[27], so the hold is skipped as
					// soon as it starts.
					f[27] = true;
				}
			} else if (t[122] < 48) {
				if (PUSH_START() || f[27] || TAP_SCREEN()) {
					// Jumping to 47 makes the increment at the end land on 48, which starts the
					// fade-out on the next frame.
					t[122] = 47;
				}
			} else if (t[122] < 56) {
				// Clearing the flag here keeps a skip of the first logo from also skipping the
				// second.
				f[27] = false;
				t[123]--;
			} else if (t[122] < 63) {
				ExDrawOff(0);
				ExDrawOn(1);
				t[123]++;
				if (PUSH_START() || TAP_SCREEN()) {
					f[27] = true;
				}
			} else if (t[122] < 103) {
				if (PUSH_START() || f[27] || TAP_SCREEN()) {
					t[122] = 102;
				}
			} else if (t[122] < 110) {
				f[27] = false;
				t[123]--;
			} else if (t[122] < 114) {
				t[124] -= 64;
				
				if (t[124] < 0) {
					t[124] = 0;
				}
			
			} else {
				for (i = 0; i < 3; i++) {
					loadFile(evStrFileName[i]);
					talkStrs[i] = new TalkStrings(gSys);
					// The ID returned by setData indexes a 100-entry table, so it must be 0 to 99.
					// exBuffer[0] is dropped after each parse.
					talkStrIDNumber[talkStrs[i].setData(exBuffer[0])] = i;
					exBuffer[0] = null;
				}
				

				for (i = 0; i < 20; i++) {
					exImage[i] = null;
				}
				System.gc();

				CreateAdvPop(0);

				t[1] = 3;
				ExDrawOff(0);
				ExDrawOff(1);
				t[25] = 0;

				t[22] = 0;
				LoadResource(3, "event_sys", "bin");
				SetEventer(0, 0);
				SetEventer(0, 15);

			}
			t[122]++;
			break;

		case 3:
			if (t[28] > 0) break;

			isIya = licenceChecker.checkSign(context) == false;
			particleTrans = sysSaveData[35];			//	パーティクルの設定

			t[19] = sysSaveData[4];

			bgmVolume = 100;



			SetGameVolume(sysSaveData[1]);		//	BGM音量設定


			if (dialogCheckDebug) sysSaveData[3] = 2;
			
			isViewDialog = sysSaveData[3] == 2;
			if (isViewDialog) {

				LoadADVImage();
			}
			// While below 10, sysSaveData[3] cycles 1, 2, 3, 1 on each launch. Since 2 shows the
			// dialog and first run stores 1, it appears on the 2nd, 5th, 8th launch and so on. A
			// value of 10 or more stops the cycle.
			if (sysSaveData[3] < 10) {
				sysSaveData[3]++;

				if (sysSaveData[3] >= 4) sysSaveData[3] = 1;

				SaveGameData(3);
			}


			LoadResource(0, "img_init"+((langnum==0)?"":"_e"), "bin");
			// Indices 15, 30 and 36 to 39 use createDefImage; all others use createImage.
			for (i = 0; i < 47; i++) {
				switch (i) {
				case 15:
				case 30:
				case 36:
				case 37:
				case 38:
				case 39:
					initImage[i] = gSys.createDefImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				default:
					initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				}
			}
			resFree(0);
			
			for (i = 0; i < 42; i++) {
				// skimgName holds pairs. An empty even entry skips the slot, and the odd entry is
				// the drawable name, with "_e" added for langnum 1.
				if (!skimgName[i * 2].equals("")) {
					int ids = context.getResources().getIdentifier(skimgName[i * 2 + 1] + (langnum==0?"":"_e"), "drawable", context.getPackageName());
					slImage[i] = BitmapFactory.decodeResource(context.getResources(), ids);
				}
			}
			nowSoftlabelImage[0] = 0;
			nowSoftlabelImage[1] = 0;
			
			if (!noSound) {
				gAp.initSE(mp3Name.length);
				gAp.loadSE(mp3Name, 1, 3);
			}


			t[1] = 5;
			
			if (isViewDialog) {
				t[1] = 14;
			}
			break;
		///////////////////////////////////////////////////////////////////////
		//
		//	タイトル画面初期化
		//
		case 5:
			systemDataloaded = false;

			for (i = 0; i < 43; i++) {
				sysImage[i] = null;
			}
			for (i = 0; i < 13; i++) {
				exImage[i] = null;
			}
			System.gc();

			Print("gid title init BAR = " + t[25]);
			FreeGameData();

			GameDataInit();
			t[1] = 16;

			//	画像読み出し

			LoadResource(0, "img_title"+((langnum==0)?"":"_e"), "bin");
			for (i = 0; i < 13; i++) {
				exImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
			}
			resFree(0);


			bgmVolume = 100;
			bgmFadSpeed = 0;
			PlayMusic(0, false, 0);

			exData[0] = 0;
			t[33] = 0;


			// sysSaveData[37] of 1 adds a fourth menu item and selects it. Otherwise the cursor
			// starts on item 1 if any of sysSaveData[7] to [9] is 1. The menu loop and the up/down
			// wrap assume 0 or 1 here.
			if (sysSaveData[37] == 1) {
				t[33] = 3;
			} else {
				for (i = 0; i < 3; i++) {
					if (sysSaveData[i + 7] == 1) {
						t[33] = 1;
					}
				}
			}
			
			isTrial = false;
			exAnimeTimer = 0;
			exTitleTimer = 0;
			
			virtualKeyEntry = false;
			
			SetSoftLabel(0, "");
			SetSoftLabel(1, "");
			break;
		///////////////////////////////////////////////////////////////////////
		//
		//	タイトル画面
		//
		case 6:
			// A language change runs one step per frame through states 1 to 4. Step 2 waits for
			// t[28] to reach zero. The break below skips normal title handling until it finishes.
			// Only images that are currently loaded get reloaded.
			if (isChangeLanguage > 0) {
				switch (isChangeLanguage) {
				case 1:
					SetEventer(0, 0);
					SetEventer(0, 15);
					isChangeLanguage=2;
					break;
				case 2:
					if (t[28] <= 0) {
						
						LoadResource(0, "img_init" + ((langnum==0) ? "" : "_e"), "bin");
						for (i = 0; i < 47; i++) {
							if (initImage[i] != null) {
								initImage[i].recycle();
								initImage[i] = null;
								initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
							}
						}
						resFree(0);
						
						System.gc();
						
						isChangeLanguage=3;
					}
					break;
				case 3:
					for (i = 0; i < 42; i++) {
						if (!skimgName[i * 2].equals("")) {
							int ids = context.getResources().getIdentifier(skimgName[i * 2 + 1] + (langnum==0?"":"_e"), "drawable", context.getPackageName());
							slImage[i] = BitmapFactory.decodeResource(context.getResources(), ids);
						}
					}
					nowSoftlabelImage[0] = 0;
					nowSoftlabelImage[1] = 0;
					
					System.gc();
					
					isChangeLanguage=4;
					break;
				case 4:
					LoadResource(0, "img_title" + ((langnum==0) ? "" : "_e"), "bin");
					for (i = 0; i < 13; i++) {
						if (exImage[i] != null) {
							exImage[i].recycle();
							exImage[i] = null;
							exImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
						}
					}
					resFree(0);
				
					System.gc();
					
					isChangeLanguage=0;
					break;
				}
				break;
			}

			exTitleTimer++;


			if (t[28] <= 0) {
				
				if (DEBUG_MODE) {
					if (PUSH_1()) {
						exData[0]++;
						if (exData[0] > 13) {
							exData[0] = 0;
						}
						if (exData[0] == 12) {
							StopMusic();
						} else {
							PlayMusic(((exData[0] * 2) + 0), false, 0);
						}
					}
					if (PUSH_3()) {
						SoundIn(exData[1] + 16);
						exData[1]++;
						if (exData[1] > 36) {
							exData[1] = 0;
						}
					}
				}

				///////////////////////////////////////////////
				//	ソフトラベル
				SetTitleSoftLabel();
				if (!view.isAdvOn) view.advOn = true;
				
				otoiawaseTouch = 0;
				switch (checkTouchTapRect(-g.screenOffsetX/2,-g.screenOffsetY/2+40, 70, 40)) {
				case 1:		// top only
				{
					otoiawaseTouch = 1;
				}
					break;
				case 2:		// click
					SoundIn(18);
					SetOtoiawase();
					otoiawaseTouch = 1;
					break;
				}
					
				if (!setSoftClick()) {
					for (i = 0; i < (sysSaveData[37]+3); i++) {
						// Each item has 2 position ints and 4 size ints per language. The first
						// two sizes offset the position, and half of the last two are passed as
						// the extent.
						switch (checkTouchTapRect(titleMenuPos[langnum][(i * 2) + 0] + titleMenuSize[langnum][(i * 4) + 0], titleMenuPos[langnum][(i * 2) + 1] + titleMenuSize[langnum][(i * 4) + 1], titleMenuSize[langnum][(i * 4) + 2]/2, titleMenuSize[langnum][(i * 4) + 3]/2)) {
						case 1:		// top only
						{
							if (t[33] != i)
								SoundIn(17);
							t[33] = i;
							exAnimeTimer = 0;
						}
							break;
						case 2:		// click
							t[33] = i;
							exAnimeTimer = 0;
							SetTapKeyState(1048576);
							break;
						}
					}
				}
				if (PUSH_START()) {
					SoundIn(18);
					switch (t[33]) {
					case 0:		//	NEW GAME
						view.advOff = true;
						playTime = 0;
						SetNewGameData();
						
						SetEventer(1, 18);
						
						SetSoftLabel(0, "");
						SetSoftLabel(1, "");
						
						maxInitLoadingBar = 155;
						break;
					case 1:
						view.advOff = true;
						t[173] = 0;
						SetEventer(1, 26);
						
						maxInitLoadingBar = 155;
						break;
					case 2:
						view.advOff = true;
						t[43] = 0;
						SetSoftLabel(1, "");
						SetEventer(2, 8);
						break;
					case 3:
						view.advOff = true;
						

						SetEventer(1, 7);
						t[186]  = 4;

						maxInitLoadingBar = 155;
						break;
					}
				} else if (PUSH_SOFT2()) {
					view.advOff = true;
					labelMozi[0] = "";
					labelMozi[1] = "";
					advTouch[0] = false;
					advTouch[1] = false;

					LoadADVImage();
					SoundIn(18);
					t[1] = 13;
				} else if (PUSH_SOFT1() || PUSH_BACK()) {
					view.advOff = true;
					SoundIn(18);
					t[43] = 1;
					t[1] = 11;
					break;
				} else {
					
					if (PUSH_UP()) {
						SoundIn(17);
						t[33]--;
						if (sysSaveData[37] == 0) {
							if (t[33] < 0) t[33] = 2;
						} else {
							if (t[33] < 0) t[33] = 3;
						}
					} else if (PUSH_DOWN()) {
						SoundIn(17);
						t[33]++;
						if (sysSaveData[37] == 0) {
							if (t[33] > 2) t[33] = 0;
						} else {
							if (t[33] > 3) t[33] = 0;
						}
					}

				}
				exAnimeTimer++;
			}
			break;
		case 9:
			SetSoftLabel(0, "");
			SetSoftLabel(1, "");
			
			GameDataInit();
			
			LoadGameData(t[186]);

			SetChangeArea();

			SetEventer(areaData[p[2]][0], 0);
			f[8] = true;
		// Case 9 falls through on purpose. After loading the save and setting the area it runs the
		// entry code below, then falls into case 8 for the first game frame.
		case 7:
		//		ここからゲーム開始

			for (i = 0; i < 20; i++) {
				exImage[i] = null;
			}
			System.gc();

			Print(" ★ GID_GAME" + p[3] + "::" + p[4]);

			t[68] = -1;

			// Party members take entry slots 0 to p[12]-1. The p[61] extra characters from p[63]
			// on follow right after them.
			for (i = 0; i < p[12]; i++) {
				EntryCharacter(i + 0, partyData[i][1] + 0, p[3], p[4], p[0], false);
			}
			for (i = 0; i < p[61]; i++) {
				EntryCharacter(p[12] + 0 + i, p[i + 63], p[3], p[4], p[0], false);
			}
			for (i = 0; i < 8; i++) {
				// A zero in column 53 marks a golem not yet placed. Masking with 0xff keeps the
				// short's low byte from sign-extending.
				if (golemData[i][53] == 0) {
					golemData[i][53] = golemInit[i][0] & 0xff;
					golemData[i][54] = setMathPos(golemInit[i][1]);			//	内部座標
					golemData[i][55] = setMathPos(golemInit[i][2]);
				}
			}
			t[66] = t[68];
			t[67] = t[68];

			t[0] = 8;
			t[1] = 8;
		// Reached directly or by fall-through from case 7, which has just set t[0] and t[1] to 8.
		case 8:
			// A p[22] of zero is replaced by 3.
			if (p[22] == 0) p[22] = 3;

			
			if (t[52] > 0) t[52]--;
			////////////////////////////////////////////
			f[26] = false;
			for (i = 0; i < 8; i++) {
				if (listSelect[i].onDisp) f[26] = true;
			}
			
			if (t[219] > 0) {
				t[219]--;
				
				if (t[219] == 0) {
					ExDrawOff(37);
				}

			} else {
				// Trophies are checked only while t[219] is idle, with t[2] modulo 7.
				if (t[28] == 0 || t[20] == 3) CheckTrophyGet(t[2] % 7);

			}
			switch (t[20]) {
			case 1:
				if (t[28] != 0 || f[13]) {
					SetSoftLabel(0, "");
					SetSoftLabel(1, "");
				} else {

					if (DEBUG_MODE) {
						if (isDebugMenu==0) {
							SetSoftLabel(0, "ﾒﾆｭｰ");
							SetSoftLabel(1, "ｾｰﾌﾞ");
						}
					} else {
						SetSoftLabel(0, "ﾒﾆｭｰ");
						SetSoftLabel(1, "ｾｰﾌﾞ");
					}
					
					// Flag 2326 starts event 21 in trial mode and is cleared otherwise.
					if (isTrial && EFCheck(2326)) {
						SetEventer(1, 21);
					} else if (EFCheck(2326)) {
						EFlagOff(2326);
					}
					
					if (PUSH_SOFT1() || PUSH_MENU()) {
						SoundIn(18);

						SetEventer(2, 0);
					} else if (PUSH_SOFT2()) {
						SoundIn(18);
						SetEventer(1, 32);
					} else if (PUSH_0()) {
						SetEventer(2, 7);
					}
				}
				DungeonProc();
				break;
			case 2:
				////////////////////////////////////////////////
				autoSave=true;
				// t[129] picks the focused entry, which gets offset 10. The next two by rotation
				// get -70 and 98. For example, with t[129] of 2, entry 0 gets -70 and entry 1 gets
				// 98.
				for (i = 0; i < 3; i++) {
					if (t[129] == i) {
						MoveMenuSelect(i, 10);
						menuSelect[t[129]].resetRect();
					} else if (((t[129] + 1) % 3) == i) {
						MoveMenuSelect(i, -70);
					} else if (((t[129] + 2) % 3) == i) {
						MoveMenuSelect(i, 98);
					}
				}				
				break;
			case 3:
				BattleProc();
				break;
			}
			MessageProc(t[17], t[16]);


			break;
		///////////////////////////////////////////////////////////////////////////////////////////
		//
		//			終了確認
		//
	case 11:
			Print("終了確認");
			SetSoftLabel(0, "戻る");
			SetSoftLabel(1, "");
			for (i = 0; i < 2; i++) {
				// A click falls through to the touch case so it also moves the selection.
				switch (checkTouchTapRect(140, (i * 30) + 173, 200, 30)) {
				case 2:		// click
					SetTapKeyState(1048576);
				case 1:		// top only
				{
					if (t[43] != i) {
						t[43] = i;
						SoundIn(17);
					}
				}
					break;
				}
			}
			if (PUSH_SOFT1()) {
				SoundIn(19);
				t[1] = 6;
			} else if (PUSH_START() && t[43] == 1) {
				SoundIn(18);
				t[1] = 6;
			} else if (PUSH_START()) {
				SoundIn(18);
				t[2] = 0;
				t[1] = 12;
			} else if (PUSH_DOWN() || PUSH_UP()) {
				// Addition binds tighter than &, so this toggles t[43] between 0 and 1.
				t[43] = t[43] + 1 & 1;
				SoundIn(17);
			}
			break;
	case 12:
			// Cleanup runs only on the frame t[2] equals 1. Exit waits until t[2] is at least 4
			// and the adv view has been released.
			if (t[2] == 1) {
				FreeGameData();
				
				gAp.releaseSE();
				
				((RustgolemAndroid)context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (view.game.advView != null) {
							view.game.advView.freeAdvView();
							view.game.advView = null;
						}
					}
				});
			}
			if (t[2] >= 4 && view.game.advView == null) {
				//	終了処理
				gameEnd = true;
				((Activity)context).finish();
			}
			break;
	case 13:
		if (!viewDialogProc()) {
			ReleaseADVImage();
			t[1] = 6;
		}
		break;
	case 14:
		if (!viewDialogProc()) {
			ReleaseADVImage();
			t[1] = 5;
		}
		break;
	case 16:
		exTitleTimer++;
		// A tap before 125 jumps ahead, so the timer passes 128 four frames later.
		if (checkClickRect(0, 0, 480, 360) && exTitleTimer < 125) {
			exTitleTimer = 125;
		}
		if (exTitleTimer > 128) {
			exAnimeTimer = 0;
			gSys.clickCancel();
			t[0] = 17;
			t[1] = 17;
			t[247] = 0;
		}
		break;
	case 17:
		exAnimeTimer++;
		exTitleTimer++;
		if (checkTouchRect(0, 0, 480, 360)) {
			gSys.clickCancel();
			exAnimeTimer = 0;
			t[1] = 18;
			t[247] = 0;
			SoundIn(18);
		}
		break;
	case 18:
		exTitleTimer++;
		t[247]++;
		// Waits 15 frames after the tap before entering the title.
		if (t[247] >= 15) {
			t[1] = 6;
		}
		break;
	default:
		break;
		}
		return true;
	}

}
