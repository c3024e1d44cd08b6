package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;

// メインクラス
public class GMain extends HpLib_Header {
	public int langnum = 0;

	// アプリ区分
	public boolean isTeikokuApp = false;

	// BGM再生しないバージョン
	public boolean dummyBGM = false;

	// 音が鳴らないバージョン
	public boolean noSound = false;

	public boolean TOUCH_POSCHECK = false;

	public int[] t = new int[253];
	public boolean[] f = new boolean[62];
	public int[] ef = new int[94];
	private boolean isBGMPlaying;

	public byte[][] exBuffer = new byte[5][];

	public int[] p = new int[78];

	private byte[][] resourceData;

	private int[][][] resourcePos;

	private int[][] partyData;

	private int[][] golemData;

	private byte[] questKillCount;

	private byte[] pHukuro;

	private short[] pHList;

	private short[][] pStone;

	public String[] labelMozi;

	public int[] sysSaveData;

	public int[][] slotSaveData;

	private byte[] trophyGet;

	private boolean musicflg;

	private boolean loopflg;

	private int SoundOk;

	private byte[][] quakePos;

	private int pressing;

	public long playTime;

	protected String returnString;

	protected boolean virtualKeyEntry;

	private byte bgmFadSpeed;

	private byte bgmVolume;

	private int mapAddX;

	private int mapAddY;

	private int[] keyPressTimer;

	private int[] pressRendaKey;

	private int[] saveDataSize;

	private int[] saveGameInt;

	hpLib_Graphics g;

	Context context;

	hpLib_System gSys;

	hpLib_Audio gAp;

	private long flipTime;

	private long flipOldTime;

	/**
	 * Splices a palette into a pattern resource. The first palette byte gives the insertion offset
	 * and the rest is palette data. Example: pattern 100 bytes, palette entry 33 bytes starting
	 * with 41. The buffer is 132 bytes: pattern[0,41) goes at 0, the 32 palette bytes at 41, and
	 * pattern[41,100) at 73.
	 */
	public Bitmap createPalPatImage(int palFile, int palNum, int patFile, int patNum) {
		int palSize = resourcePos[palFile][palNum][1] - 1;
		int patSize = resourcePos[patFile][patNum][1];
		int palPos = resourceData[palFile][resourcePos[palFile][palNum][0]];
		exBuffer[0] = null;
		exBuffer[0] = new byte[patSize + palSize];
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0], exBuffer[0], 0, palPos);
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0] + palPos, exBuffer[0], palPos + palSize,
				resourcePos[patFile][patNum][1] - palPos);
		System.arraycopy(resourceData[palFile], resourcePos[palFile][palNum][0] + 1, exBuffer[0], palPos,
				resourcePos[palFile][palNum][1] - 1);
		return gSys.createImage(this.exBuffer[0], 0, patSize + palSize);
	}

	public Bitmap createDefPalPatImage(int palFile, int palNum, int patFile, int patNum) {
		int palSize = resourcePos[palFile][palNum][1] - 1;
		int patSize = resourcePos[patFile][patNum][1];
		int palPos = resourceData[palFile][resourcePos[palFile][palNum][0]];
		exBuffer[0] = null;
		exBuffer[0] = new byte[patSize + palSize];
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0], exBuffer[0], 0, palPos);
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0] + palPos, exBuffer[0], palPos + palSize,
				resourcePos[patFile][patNum][1] - palPos);
		System.arraycopy(resourceData[palFile], resourcePos[palFile][palNum][0] + 1, exBuffer[0], palPos,
				resourcePos[palFile][palNum][1] - 1);
		return gSys.createDefImage(exBuffer[0], 0, patSize + palSize);
	}

	private void SetGameVolume(int volume) {
		SetBGMVolume(volume);
		// sysSaveData[2] is 0 or 1 (toggled by XOR), so 1 mutes everything. Example: volume 3
		// unmuted gives 60.
		int soundtmp = volume * (1 - this.sysSaveData[2]) * 20;
		gAp.setBGMVolume(soundtmp * 1);
		gAp.setSEVolume(soundtmp * 1);
		gAp.setSoundVolume(soundtmp * 1);
	}

	private void SetBGMVolume(int volume) {
		int soundtmp = volume * (1 - this.sysSaveData[2]);
		// bgmVolume is a percentage. Example: volume 5 at 50 percent gives 5*20*50/100 = 50.
		gAp.setBGMVolume(soundtmp * 20 * bgmVolume / 100);
	}

	private void OptionShortCut() {
		if (PUSH_POUN()) {
			this.sysSaveData[0] ^= 1;
			this.t[5] = this.sysSaveData[0];
			if (this.sysSaveData[0] == 0)
				gAp.vibration(250);
			SaveGameData(3);
		}
		if ((t[16]) == 1024) {
			if ((t[17]) == 0) {
				this.sysSaveData[2] ^= 1;
				SetGameVolume(this.sysSaveData[1]);
				SaveGameData(3);
			}
		}
	}

	private void MusicFad() {
		// The bound checks stop further steps once volume sits at 100 or 0. A fade-out that drops
		// below 1 also stops the music.
		if (bgmFadSpeed > 0) { // フェードイン
			if (bgmVolume != 100) {
				bgmVolume += bgmFadSpeed;
				if (bgmVolume > 99) {
					bgmVolume = 100;
				}
				SetBGMVolume(this.sysSaveData[1]);
			}
		} else if (bgmFadSpeed < 0) {
			if (bgmVolume != 0) {
				bgmVolume += bgmFadSpeed;
				if (bgmVolume < 1) {
					StopMusic();
					bgmVolume = 0;
				}
				SetBGMVolume(this.sysSaveData[1]);
			}
		}
	}

	private void gsSound(GSelectList gs) {
		if (gs.soundNumber >= 0) {
			SoundIn(gs.soundNumber);
			// Reset to -1 so the sound plays only once.
			gs.soundNumber = -1;
		}
	}

	/**
	 * Puts the part that fits within maxwidth into returnString and returns the remainder, or null
	 * when nothing remains. Width is measured with markup stripped. If even the first word is too
	 * wide, the whole string goes into returnString.
	 */
	private String getLimitString(String moji, int maxwidth, boolean isTalk) {
		String retString = null;
		String checkString = delScript(moji);
		if (this.g.stringDefWidth(checkString) > maxwidth) {
			int spaceCount = 0;
			int oldSpaceCount = 0;
			// In talk mode, an explicit %r or %cc break is preferred over splitting at a space
			// when the text before it fits.
			if (isTalk) {
				spaceCount = moji.indexOf("%r");
				if (spaceCount >= 0) {
					String exMoji = moji.substring(0, spaceCount);
					checkString = delScript(exMoji);
					if (this.g.stringDefWidth(checkString) <= maxwidth) {
						this.returnString = exMoji + "%r";
						return moji.substring(spaceCount + 2);
					}
				}
				spaceCount = moji.indexOf("%cc");
				if (spaceCount >= 0) {
					String exMoji = moji.substring(0, spaceCount);
					checkString = delScript(exMoji);
					if (this.g.stringDefWidth(checkString) <= maxwidth) {
						this.returnString = exMoji + "%cc";
						return moji.substring(spaceCount + 3);
					}
				}
				spaceCount = 0;
			}
			for (;;) {
				spaceCount = moji.indexOf(" ", spaceCount + 1);
				String exMoji;
				if (spaceCount < 0) {
					exMoji = moji;
				} else {
					exMoji = moji.substring(0, spaceCount);
				}
				checkString = delScript(exMoji);
				if (this.g.stringDefWidth(checkString) > maxwidth) {
					if (oldSpaceCount == 0) {
						this.returnString = moji;
						break;
					}
					this.returnString = moji.substring(0, oldSpaceCount);
					if (isTalk) {
						this.returnString += "%r";
						// A line holding %h passes %h on to the remainder so it still applies on
						// the next line.
						if (this.returnString.indexOf("%h") >= 0) {
							return "%h" + moji.substring(oldSpaceCount + 1);
						}
					}
					return moji.substring(oldSpaceCount + 1);
				}
				oldSpaceCount = spaceCount;
			}
		} else {
			this.returnString = moji;
		}
		return retString;
	}

	private String delScript(String str) {

		String str2 = gSys.strSwap(str, "%cs:", "");
		String str3 = gSys.strSwap(str2, "%ce", "");
		String str4 = gSys.strSwap(str3, "%h", "");
		String str5 = gSys.strSwap(str4, "%S", "");
		str5 = gSys.strSwap(str5, "%w", "");
		return str5;
	}

	private void DrawString(String mojiR, int x, int y, int anker, int mode) {
		SetColor(mode);
		this.g.drawDefString(mojiR, x, y, anker);
	}

	private void SetDisplayVibration() {
		// Row layout: element 0 is the step count, then x,y pairs starting at element 1. When the
		// step index reaches the count, the quake ends.
		mapAddX = quakePos[t[23]][t[24] * 2 + 1];
		mapAddY = quakePos[t[23]][t[24] * 2 + 2];
		g.setOrigin(t[6] + mapAddX, t[7] + mapAddY);
		t[24]++;
		if (quakePos[t[23]][0] == t[24]) {
			t[23] = 0;
			f[9] = true;
		}
	}

	private void SetVibration() {
	}

	public void EntryNewKeyState() {
		// f[3] is set by keyPressed. Only without a new press is t[13] rebuilt from the held bits
		// in pressing.
		if (f[3] == false) {
			t[13] = pressing;

			t[14] &= ~t[13];
		}
		f[3] = false;
		t[15] &= ~t[14];

		if (t[18] <= 0) {
			t[17] = t[15];
			t[16] = t[13];
			// ppClr is called after each soft click so it is not read again.
			if (checkSoftClick(0) == true) {
				t[16] |= 0x200000;
				gSys.ppClr();
			}
			if (checkSoftClick(1) == true) {
				t[16] |= 0x400000;
				gSys.ppClr();
			}

			virtualKeyEntry = false;
			switch (t[0]) {
				case 8:
					switch (t[20]) {
						case 1:
							if (sysSaveData[34] == 1) {
								if (sysSaveData[33] == 0) {
									f[54] = true;
								}
								checkVirtualKey();
							}
							break;
					}
					if (t[20] == 2 || TOUCH_POSCHECK == true || t[20] == 4) {
						checkVirtualKey();
					}
					if (sysSaveData[34] != 1) {
						f[54] = false;
					}
					break;
				case 6:
					if (t[37] >= 0) {
						checkVirtualKey();
					}
					break;
			}

			for (int i = 0; i < 5; i++) {
				if (gSys.ppClicked[i] == true) {
					t[16] |= 0x4000000;
					break;
				}
			}
			for (int i = 0; i < 5; i++) {
				if (gSys.ppTimer[i] != 0) {
					t[16] |= 0x8000000;
					break;
				}
			}
			t[15] = t[16];
		} else {
			t[18]--;
		}

		// 連打処理
		for (int i = 0; i < 10; i++) {
			if ((t[16] & (1 << pressRendaKey[i])) == 0) {
				keyPressTimer[i] = 0;
			} else {
				keyPressTimer[i]++;
				// After more than 7 consecutive updates held, the key's bit is removed from t[17].
				if (keyPressTimer[i] > 7) {
					t[17] &= ~(1 << pressRendaKey[i]);
				}
			}
		}

		// 長押し処理
		if ((t[16] & 0x8000000) != 0) {
			// t[221] counts consecutive updates with the 0x8000000 bit set and resets to 0
			// otherwise.
			t[221]++;
		} else {
			t[221] = 0;
		}
	}

	public void afterSystem() {
		t[2]++;
		// Masking keeps the counter non-negative when it wraps: MAX_VALUE + 1 becomes 0.
		t[2] = t[2] & Integer.MAX_VALUE;
		t[0] = t[1];

		flipOldTime = flipTime;
		flipTime = System.currentTimeMillis();
		// Gaps of 5 s or more, and backward clock steps, are not added to play time. The total is
		// capped at 3,596,399,999 ms, one below 999 hours.
		if (flipTime - flipOldTime > 0 && flipTime - flipOldTime < 5000) {
			playTime += (flipTime - flipOldTime);
			if (playTime / 1000 >= 999 * 3600)
				playTime = 999L * 3600 * 1000 - 1;
		}

	}

	public void keyPressed(int keyCode) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_DEL:
				// Back, Enter and Menu replace t[13] outright, while the arrow keys OR into it.
				t[13] = 0x1000000;
				pressing |= 0x1000000;
				t[14] &= ~0x1000000;
				break;

			case KeyEvent.KEYCODE_DPAD_LEFT:
				t[13] |= 0x10000;
				pressing |= 0x10000;
				t[14] &= ~0x10000;
				break;

			case KeyEvent.KEYCODE_DPAD_RIGHT:
				t[13] |= 0x40000;
				pressing |= 0x40000;
				t[14] &= ~0x40000;
				break;

			case KeyEvent.KEYCODE_DPAD_UP:
				t[13] |= 0x20000;
				pressing |= 0x20000;
				t[14] &= ~0x20000;
				break;

			case KeyEvent.KEYCODE_DPAD_DOWN:
				t[13] |= 0x80000;
				pressing |= 0x80000;
				t[14] &= ~0x80000;
				break;
			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_DPAD_CENTER:
				t[13] = 0x100000;
				pressing |= 0x100000;
				t[14] &= ~0x100000;
				break;
			case KeyEvent.KEYCODE_MENU:
				t[13] = 0x2000000;
				pressing |= 0x2000000;

				if (this.labelMozi[0] != null) {
					if (this.labelMozi[0].equals("\uff92\uff86\uff6d\uff70")) {
						t[13] = 0x200000;
						t[14] &= ~0x200000;
						break;
					}
				}
				if (this.labelMozi[1] != null) {
					if (this.labelMozi[1].equals("\u8131\u51fa")) {
						t[13] = 0x400000;
						t[14] &= ~0x400000;
						break;
					}
				}
				break;
			default:
				// Other keys return before f[3] is set, so they leave the key state alone.
				return;
		}

		t[15] &= ~t[13];

		f[3] = true;
	}

	public void keyReleased(int keyCode) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_DEL:
				pressing &= ~0x1000000;
				t[14] |= 0x1000000;
				break;

			case KeyEvent.KEYCODE_DPAD_LEFT:
				pressing &= ~0x10000;
				t[14] |= 0x10000;
				break;

			case KeyEvent.KEYCODE_DPAD_RIGHT:
				pressing &= ~0x40000;
				t[14] |= 0x40000;
				break;

			case KeyEvent.KEYCODE_DPAD_UP:
				pressing &= ~0x20000;
				t[14] |= 0x20000;
				break;

			case KeyEvent.KEYCODE_DPAD_DOWN:
				pressing &= ~0x80000;
				t[14] |= 0x80000;
				break;

			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_DPAD_CENTER:
				pressing &= ~0x100000;
				t[14] |= 0x100000;
				break;
			case KeyEvent.KEYCODE_MENU:
				pressing &= ~0x2000000;
				t[14] |= 0x2000000;
				break;
			default:
				// Other keys return without clearing t[94].
				return;
		}
		t[94] = 0;
	}

	private boolean SaveRecord(int no, byte[] savedata) {
		FileOutputStream fos;
		try {
			fos = context.openFileOutput("savedata" + no + ".out", Context.MODE_PRIVATE);
			fos.write(savedata);
			fos.close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * outbuffer must be at least as long as the file. A longer file overflows the copy, which is
	 * caught below and gives false.
	 */
	private boolean LoadRecord(int no, byte[] outbuffer) {
		FileInputStream fin = null;
		try {
			final String path = context.getFilesDir() + "/savedata" + no + ".out";
			fin = new FileInputStream(path);
			int offset = 0;
			final byte[] w = new byte[1024];
			for (;;) {
				int size = fin.read(w);
				if (size <= 0) {
					fin.close();
					fin = null;
					break;
				}
				System.arraycopy(w, 0, outbuffer, offset, size);
				offset += size;
			}
			return true;
		} catch (FileNotFoundException e) {
			if (fin != null) {
				try {
					fin.close();
				} catch (Exception e1) {
				}
				fin = null;
			}
			// ファイルが無ければ新規作成する
			if (SaveRecord(no, outbuffer) == false) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			if (fin != null) {
				try {
					fin.close();
				} catch (Exception e1) {
				}
				fin = null;
			}
			return false;
		}
	}

	private void playBGM(int number, boolean isLoop, int offset) {
		int isLoopInt = 1;
		// The audio call takes 0 for looping and 1 for play-once.
		if (isLoop) {
			isLoopInt = 0;
		}
		String[] bgm = { "bgm1", "bgm2", "bgm3", "bgm4", "bgm5", "bgm6", "bgm7", "bgm8", "bgm9", "bgm10", "bgm11",
				"bgm12", "bgm13", "bgm14", "jin1", "jin2" };
		gAp.playBGM(bgm[number], isLoopInt, offset);
	}

	private void StopMusic() {
		if (t[92] != -1) {
			gAp.stopBGM();
		}
		t[92] = -1;
		musicflg = false;
		loopflg = false;
	}

	private void PlayMusic(int number, boolean mute, int count) {
		// A request for the number already recorded does nothing. A negative number is recorded
		// but not played; -1 is also what StopMusic leaves.
		if (dummyBGM == false && (t[92] != number)) {
			t[92] = number;
			if (t[92] < 0) {
				return;
			}
			gAp.setBGMVolume(this.sysSaveData[1] * 20 * bgmVolume / 100
					* 1);

			// Only count 0 loops.
			if (count == 0) {
				musicflg = true;
			} else {
				musicflg = false;
			}

			playBGM(t[92], musicflg, 0);
			this.isBGMPlaying = true;
		}

	}

	private boolean SoundIn(int number) {
		// Plays at most one effect while SoundOk stays below 1; this method only raises it. Effect
		// ids are offset by 16, so 20 plays 4.
		if (this.SoundOk < 1 && noSound == false) {
			if (number >= 0) {
				gAp.playSE(number - 16);
				this.SoundOk++;
			}
		}
		return true;
	}

	private boolean StopSound(int number) {
		if (number >= 0) {
			gAp.stopSE(number - 16);
		}
		return true;
	}

	/**
	 * Slot file layout from offset 0: ef as 94 ints, playTime as high then low int, p as 78 ints
	 * in a 400-byte block, 6 party blocks and 8 golem blocks of 400 bytes each, 50 kill bytes, 300
	 * bag bytes, 401 shorts, 100×4 shorts, 50 ints from t, then bag bytes 300..399. That totals
	 * 8636 bytes, so saveDataSize for every slot number must be at least that. Number 3 writes
	 * only the system file. Numbers outside 0..20 return true without writing anything.
	 */
	private boolean SaveGameData(int number) {
		if (number >= 0 && number <= 20) {
			int i, j, k;
			j = 0;
			// 3番はシステムデータのみ書き込む
			if (number != 3) {
				Print("save number +>>>" + number);
				exBuffer[0] = null;
				System.gc();
				exBuffer[0] = new byte[this.saveDataSize[number]];
				for (i = 0; i < 94; i++) {
					gSys.ConnectWrite(this.ef[i], exBuffer[0],
							i * 4 + j, 4);
				}
				i = 94;
				j += i * 4;
				gSys.ConnectWrite((int) (playTime >> 32), exBuffer[0], j, 4);
				gSys.ConnectWrite((int) (playTime & 0xFFFFFFFFL), exBuffer[0],
						j + 4, 4);
				i = 2;
				j += i * 4;
				for (i = 0; i < 78; i++) {
					gSys.ConnectWrite(this.p[i], exBuffer[0], i
							* 4
							+ j, 4);
				}
				j += 400;
				for (i = 0; i < 6; i++) {
					for (k = 0; k < 86; k++) {
						gSys.ConnectWrite(partyData[i][k], exBuffer[0], k * 4
								+ j, 4);
					}
					j += 400;
				}
				for (i = 0; i < 8; i++) {
					for (k = 0; k < 63; k++) {
						gSys.ConnectWrite(golemData[i][k], exBuffer[0], k * 4
								+ j, 4);
					}
					j += 400;
				}
				System.arraycopy(questKillCount, 0, exBuffer[0], j, 50);
				j += 50;
				System.arraycopy(pHukuro, 0, exBuffer[0], j, 300);
				j += 300;
				for (i = 0; i < 401; i++) {
					gSys.ConnectWrite(pHList[i], exBuffer[0], i * 2 + j, 2);
				}
				j += 401 * 2;
				for (i = 0; i < 100; i++) {
					for (k = 0; k < 4; k++) {
						gSys.ConnectWrite(pStone[i][k], exBuffer[0], k * 2
								+ j, 2);
					}
					j += 4 * 2;
				}
				for (i = 0; i < 50; i++) {
					if (saveGameInt[i] < 0)
						break;
					gSys.ConnectWrite(t[saveGameInt[i]], exBuffer[0],
							i * 4 + j, 4);
				}
				j += 50 * 4;
				System.arraycopy(pHukuro, 300, exBuffer[0], j, 100);
				j += 100;

				Print("SAVE SIZE " + j);

				SaveRecord(number, exBuffer[0]);

				// Number 4 writes its slot file only and leaves system data untouched.
				if (number == 4)
					return true;

				// システムデータ書き込みここから
				sysSaveData[22] -= sysSaveData[21];
				sysSaveData[21] = 0;
				if (number < 3) {
					t[19] = number;
					this.sysSaveData[4] = (byte) t[19];
				}
				Print("***last save ******************"
						+ this.sysSaveData[4]);
				this.sysSaveData[number + 7] = 1;
				this.slotSaveData[number][4] = (byte) p[40];
				this.slotSaveData[number][0] = p[2];
				this.slotSaveData[number][1] = (int) (playTime / 1000 / 60 / 60);
				this.slotSaveData[number][2] = (int) (playTime / 1000 / 60 % 60);
				this.slotSaveData[number][3] = (int) (playTime / 1000 % 60);
				this.slotSaveData[number][9] = EFCheck(2324) == true ? 1
						: 0;
				// Shows 999:59:59 for 1000 hours or more.
				if (this.slotSaveData[number][1] >= 1000) {
					this.slotSaveData[number][1] = 999;
					this.slotSaveData[number][2] = 59;
					this.slotSaveData[number][3] = 59;
				}
				this.slotSaveData[number][54] = p[5];

				Calendar cal = Calendar.getInstance();
				this.slotSaveData[number][5] = cal.get(Calendar.MONTH) + 1;
				this.slotSaveData[number][6] = cal.get(Calendar.DAY_OF_MONTH);
				this.slotSaveData[number][7] = cal.get(Calendar.HOUR_OF_DAY);
				this.slotSaveData[number][8] = cal.get(Calendar.MINUTE);

				int xx;
				// Four columns per field, so p[12] must not exceed 4. Unused party slots are
				// marked -1 in the i+22 column.
				for (i = 0; i < p[12]; i++) {
					this.slotSaveData[number][i + 10] = partyData[i][1];
					this.slotSaveData[number][i + 14] = partyData[i][12];
					this.slotSaveData[number][i + 18] = partyData[i][13];
					this.slotSaveData[number][i + 22] = partyData[i][2];
					this.slotSaveData[number][i + 26] = partyData[i][36];
					if (partyData[i][36] >= 0) {
						xx = partyData[i][36];
						this.slotSaveData[number][i + 30] = golemData[xx][5];
						this.slotSaveData[number][i + 34] = golemData[xx][4];
						this.slotSaveData[number][i + 38] = golemData[xx][7];
						this.slotSaveData[number][i + 42] = golemData[xx][6];
						this.slotSaveData[number][i + 46] = golemData[xx][9];
						this.slotSaveData[number][i + 50] = golemData[xx][8];
					}
				}
				for (i = p[12]; i < 4; i++) {
					this.slotSaveData[number][i + 22] = -1;
				}

			}

			for (j = 0; j < 50; j++) {
				if (trophyGet[j] != 0) {
					// Trophies 0..31 go into sysSaveData[10] and 32..49 into [11]. Example: trophy
					// 35 is bit 3 of [11]. Bits are only ever set here.
					sysSaveData[(j / 32) + 10] |= 1 << (j & 31);
				}
			}

			if (isTeikokuApp == true) {
				t[252] = 2;
			}
			sysSaveData[20] = t[252];
			sysSaveData[5] = langnum;

			exBuffer[0] = null;
			System.gc();
			// System file: 38 ints from offset 0, then slots 0..2 of 56 ints each at 200 +
			// slot*240. The last slot ends at byte 904, so saveDataSize[3] must be at least 904.
			exBuffer[0] = new byte[this.saveDataSize[3]];
			for (i = 0; i < 38; i++) {
				gSys.ConnectWrite(this.sysSaveData[i], exBuffer[0], i
						* 4, 4);
			}
			for (i = 0; i < 3; i++) {
				for (k = 0; k < 4 * 14; k++) {
					gSys.ConnectWrite(this.slotSaveData[i][k], exBuffer[0],
							i * 60 * 4
									+ 200
									+ k * 4, 4);
				}
			}
			SaveRecord(3, exBuffer[0]);
			exBuffer[0] = null;

			Print("save ok");
			return true;
		} else {
			return true;
		}
	}

}
