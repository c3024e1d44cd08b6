package syronor.hitpoint.rustgolem;
import java.util.Random;

public class GMain extends HpLib_Header
{

	// DEBUG

	public boolean DEBUG_MODE = false;

	// MAIN

	boolean isIya = false;

	public int t[] = new int[253];
	public boolean f[] = new boolean[62];
	public int exData[] = new int[20];
	public int p[] = new int[78];

	private short dispPri[];
	private byte dispKind[];
	private short dispY[];

	private byte fdmapInfo[][];

	private byte fdmapData[][];

	// PARTY

	private int partyData[][]; // パーティ・ステータス管理
	private int golemData[][]; // ゴーレム・ステータス管理

	private String questName[][];
	private int wanData[][];

	// ITEM

	private byte pHukuro[];
	private short pHList[];
	private short pStone[][];
	private short firstEquip[][];
	private short firstItem[][];

	private short itemData[][];

	private String itemName[];

	private int growStatus[][];
	private int growGStatus[][];

	private int nextExp[];

	private GC_Character mapChara[];

	private String dispMes;
	private String drawMozi;
	private String mesTitle;
	private String mesMozi;
	private String dispString[];
	private byte dispColor[][];	// MESSAGE COLOR
	private short gouseiData[][];

	// その他

	private byte hitAdd[];

	private boolean blackWidth;

	private int myDem[];

	hpLib_Graphics g;
	hpLib_System gSys;
	public Random rnd;

	private boolean autoSave;

	// CODE

	private boolean CheckPlayerHit(GC_Character cc, int scale) {
		int bitPoint = 127;
		int offX = 0;
		int offY = 0;
		boolean isHit = false;
		// SET HIT POINT
		for (int i = 0; i < 4; i++) {
			// Samples four points at hitAdd offsets times scale and converts pixels to 20-pixel
			// tiles.
			int cx = (cc.x + (hitAdd[i * 2 + 0] * scale)) / 20;
			int cy = (cc.y + (hitAdd[i * 2 + 1] * scale)) / 20;
			if (cx >= 0 && cx < t[78]) {
				if (cy >= 0 && cy < t[79]) {
					// MAP INFO
					int ptnMapNum = fdmapData[3][cy * t[78] + cx] & 0x00FF;
					ptnMapNum = fdmapInfo[ptnMapNum][1] & bitPoint;
					boolean hit = false;

					// A tile blocks only when its class differs from p[22] by more than 1.
					if (Math.abs(ptnMapNum - p[22]) > 1) {
						switch (i) {
						case 0:
							offY = offY + (scale - (20 - cc.y % 20));
							if (Math.abs(offY) > 7)
								hit = true;
							isHit = true;
							break;
						case 1:
							offY = offY - (scale - cc.y % 20);
							if (Math.abs(offY) > 7)
								hit = true;
							isHit = true;
							break;
						case 2:
							offX = offX - (scale - cc.x % 20);
							if (Math.abs(offX) > 7)
								hit = true;
							isHit = true;
							break;
						case 3:
							offX = offX + (scale - (20 - cc.x % 20));
							if (Math.abs(offX) > 7)
								hit = true;
							isHit = true;
							break;
						}
					}

					if (p[29] == 1 && hit && (offX == 0 || offY == 0)) {
						t[84]++;
						// Unlike the bounds-checked lookup above, this index wraps around the map
						// edges using modulo map size in pixels.
						ptnMapNum = fdmapData[3][((cc.x	+ (hitAdd[i * 2 + 0] * scale)
											+ (t[78] * 20)) % (t[78] * 20))
										/ 20
										+ (((cc.y + (hitAdd[i * 2 + 1] * scale)
												+ (t[79] * 20)) % (t[79] * 20)) / 20)
										* t[78]] & 0x00FF;
						// Disembarking needs more than 4 qualifying contacts (t[84]). Collision is
						// then rerun at the new position.
						if (fdmapInfo[ptnMapNum][1] == 3 && t[84] > 4 && !isIya) {
							cc.x = cc.x + hitAdd[i * 2 + 0] * scale;
							cc.y = cc.y + hitAdd[i * 2 + 1] * scale;
							RideOffHune();
							CheckPlayerHit(cc, scale);
							return true;
						}

					}
				}
			}
		}
		// set new chip point..
		
		cc.x = cc.x - offX;
		cc.y = cc.y - offY;
		
		return isHit;
	}

	/**
	 * Keeps the draw list sorted by ascending y. A new entry goes before existing entries with
	 * equal y. t[82] is the count, so the arrays need room for t[82]+1 entries.
	 */
	private void DispEntry(int y, int pri, int val) {
		int iix = 0;
		while (iix < t[82]) {
			if (y <= dispY[iix]) {
				for (int j = t[82]; j > iix; j--) {
					dispKind[j] = dispKind[j - 1];
					dispPri[j] = dispPri[j - 1];
					dispY[j] = dispY[j - 1];
				}
				dispKind[iix] = (byte) val;
				dispPri[iix] = (short) pri;
				dispY[iix] = (short) y;
				break;
			}
			iix++;
		}
		if (iix == t[82]) {
			dispKind[iix] = (byte) val;
			dispPri[iix] = (short) pri;
			dispY[iix] = (short) y;
		}
		t[82]++;
	}

	private void SetEncount() {
		if (t[62] <= 0 && t[63] > 0) {
			// Counter lands in t[65] .. t[65]+t[63]-1. nextInt needs a positive bound, which the
			// t[63] > 0 guard ensures.
			t[62] = Math.abs(rnd.nextInt(t[63])) + t[65];
		}
		if (mapChara[t[68]].defX != mapChara[t[68]].x
				|| mapChara[t[68]].defY != mapChara[t[68]].y) {
			if (mapChara[t[68]].ex[0] == 0 && t[63] > 0) {
				if (p[37] == 0 || (p[37] != 0 && (t[2] & 1) == 0)) {
					t[62]--;
				}
			}
		}
		if (DEBUG_MODE && myDem[0] == 1)
			t[62] = 0;
		// Forcing the counter to 0 suppresses encounters: the next call rerolls it, decrements it
		// and zeroes it again, so it never reaches 2 at the trigger check.
		if (p[37] != 0 || EFCheck(36))
			t[62] = 0;
		// The encounter fires only when the counter is exactly 2. Setting it to 1 stops it firing
		// again on the next frame.
		if (t[28] == 0
				&& t[26] <= 0
				&& t[62] == 2
				&& t[63] > 0
				&& p[29] != 2) {
			t[62] = 1;
			t[222] = 100;
			StopSound(54);
			StopSound(55);
			SetEventer(1, 5);
			autoSave = true;
		}
	}

	private void SetCamera() {
		if (!f[8]) {
			// Centres a 480x320 view on the fixed point or the followed character.
			if (t[59] > 0)
				t[73] = t[59] - 240;
			else
				t[73] = mapChara[t[66]].x - 240;
			if (t[60] > 0)
				t[74] = t[60] - 160;
			else
				t[74] = mapChara[t[66]].y - 160;
			int mw = t[78];
			int mh = t[79];
			int cx = t[73];
			int cy = t[74];
			// A jump of more than 3800 px shifts the camera by 4000, so the smoothing below does
			// not sweep across the gap.
			if (cx - t[71] < -3800)
				t[71] = t[71] - 4000;
			if (cx - t[71] > 3800)
				t[71] = t[71] + 4000;
			if (cy - t[72] < -3800)
				t[72] = t[72] - 4000;
			if (cy - t[72] > 3800)
				t[72] = t[72] + 4000;
			exData[0] = Math.abs(t[71] - cx);
			// Halves the distance each call and snaps once within 4 px. Example: 100 toward 200
			// goes 150, 175, 187, 193, 196, 200.
			if (exData[0] > 4)
				t[71] = (t[71] + cx) / 2;
			else
				t[71] = cx;
			exData[0] = Math.abs(t[72] - cy);
			if (exData[0] > 4)
				t[72] = (t[72] + cy) / 2;
			else
				t[72] = cy;
			if (p[2] != 177) {
				// Edge clamping applies only when the map is wider than g.sOW.
				if (mw * 20 > g.sOW && !blackWidth) {
					if (t[71] >= mw * 20 - 480
							- (g.screenOffsetX / 2))
						t[71] = mw * 20 - 480 - 1
								- (g.screenOffsetX / 2);
					if (t[71] < (g.screenOffsetX / 2) + 1)
						t[71] = (g.screenOffsetX / 2) + 1;
					if (t[72] >= mh * 20 - 320
							- (g.screenOffsetY / 2))
						t[72] = mh * 20 - 320 - 1
								- (g.screenOffsetY / 2);
					if (t[72] < (g.screenOffsetY / 2) + 1)
						t[72] = (g.screenOffsetY / 2) + 1;
				}
			}
		}
	}

	private String SwapMessage(String oldMes) {
		String mes = oldMes;
		if (mes.indexOf("<hukuroTarget>") >= 0) {
			if (t[176] == 3) {
				mes = gSys.strSwap(mes, "<hukuroTarget>",
						itemName[pStone[t[43]][0]]);
			} else {
				mes = gSys.strSwap(mes, "<hukuroTarget>",
						itemName[pHList[t[43]]]);
			}
		}
		if (mes.indexOf("<gpanTurn>") >= 0)
			mes = gSys.strSwap(mes, "<gpanTurn>", "" + p[75]);
		if (mes.indexOf("<putItem>") >= 0)
			mes = gSys.strSwap(mes, "<putItem>",
					itemName[partyData[t[178]][t[169] + 38]]);
		if (mes.indexOf("<wantedGold>") >= 0)
			mes = gSys.strSwap(mes, "<wantedGold>", "" + wanData[t[167]][1]);
		if (mes.indexOf("<gouseiWeapon>") >= 0)
			mes = gSys.strSwap(mes, "<gouseiWeapon>", itemName[gouseiData[t[45]][0]]);
		if (mes.indexOf("<oldWeapon>") >= 0)
			mes = gSys.strSwap(mes, "<oldWeapon>", itemName[pHList[t[45]]]);
		if (mes.indexOf("<oldIdea>") >= 0)
			mes = gSys.strSwap(mes, "<oldIdea>", itemName[pStone[t[45]][0]]);
		if (mes.indexOf("<buyWeapon>") >= 0)
			mes = gSys.strSwap(mes, "<buyWeapon>", itemName[t[45]]);
		if (mes.indexOf("<nowQuest>") >= 0)
			mes = gSys.strSwap(mes, "<nowQuest>",
					questName[p[41]][0]);
		if (mes.indexOf("<ideaChipRGpoint>") >= 0)
			mes = gSys
					.strSwap(mes, "<ideaChipRGpoint>", ""
							+ (pHukuro[359] * 5));
		return mes;
	}

	public void SetMessage(String setTitle, String setMes) {
		// Masking with 63 gives 0..63 even for a negative nextInt.
		t[234] = rnd.nextInt() & 63;
		t[233] = 0;
		t[58] = 0;
		mesTitle = setTitle;
		dispMes = setMes;
		Print("title:" + setTitle);
		Print("mes:" + dispMes);
		f[13] = true;
		f[14] = true;
		f[11] = true;
		f[5] = true;
		f[15] = true;
		f[16] = false;
		f[17] = false;
		f[18] = false;
		t[135] = 0;
		t[136] = 0;
		t[137] = 0;
		t[138] = 0;
		t[140] = 0;
		t[139] = 3;
		t[141] = 0;
		for (int iix = 0; iix < 4; iix++) {
			for (int j = 0; j < 5; j++) {
				dispColor[iix][j * 3] = 0;
				dispColor[iix][j * 3 + 1] = 0;
				dispColor[iix][j * 3 + 2] = 0;
			}
			t[iix + 142] = 0;
			dispString[iix] = "";
		}
		drawMozi = "";
		mesMozi = "";
	}

	private void SetGolemStatusInit(int gnum) {
		golemData[gnum][0] = 1;
		golemData[gnum][1] = gnum;
		golemData[gnum][12] = growGStatus[gnum][1];
		golemData[gnum][13] = growGStatus[gnum][3];
		golemData[gnum][14] = growGStatus[gnum][5];
		golemData[gnum][27] = growGStatus[gnum][6] * 10;
		golemData[gnum][15] = growGStatus[gnum][7];
		golemData[gnum][39] = growGStatus[gnum][8];
		golemData[gnum][52] = growGStatus[gnum][9];
		golemData[gnum][28] = 0;
		golemData[gnum][10] = 30;
		golemData[gnum][11] = 0;
		golemData[gnum][36] = -1;
		golemData[gnum][37] = -1;
		golemData[gnum][38] = -1;
		golemData[gnum][2] = -1; // Human
		golemData[gnum][3] = -1;
		for (int jx = 0; jx < 5; jx++) {
			// Golem rows in firstEquip start at 4. The item is added to the bag first so the bag
			// check in SetGolemEquip passes, and any item it displaces goes back to the bag.
			if (firstEquip[gnum + 4][jx] != 0) {
				GetItem(firstEquip[gnum + 4][jx], 1, true);

			Print(gnum + "golem Equip " + jx + " = "	+ itemName[firstEquip[gnum + 4][jx]]);
				int nx = SetGolemEquip(gnum, jx,
						firstEquip[gnum + 4][jx]);
				if (nx > 0)
					GetItem(nx, 1, true);
			}
		}
		Print("setinit ok ");
	}

	private int SetGolemEquip(int partyNum, int pos, int inum) {
		int dat = 0;
		Print("golem equip " + partyNum + "," + pos + "," + inum);
		// Short-circuiting keeps pHukuro from being indexed by a negative inum. Returns the
		// replaced item, or 0 when nothing changed or a stone slot was used.
		if (inum < 0 || pos >= 4 || pHukuro[inum] != 0) {
			if (pos >= 4) {
				ChangeStone(partyNum, pos, inum, false);
			} else {
				dat = golemData[partyNum][29 + pos];
				golemData[partyNum][29 + pos] = inum;
				if (inum >= 0 && pos < 4)
					DelItem(inum, 1);
				Print("golem equip ok ");
			}
		}
		return dat;
	}

	private int GetBooster(int num, int type, int ply) {
		int val = 0;
		if (num > 0) {
			// Flat bonus plus a percentage of the member's [17]. Example: 20 flat, 50 percent,
			// [17] = 40 gives 20 + 20 = 40.
			val += itemData[num][6 + type * 2];
			if (ply >= 0)
				val += (partyData[ply][17] * itemData[num][6 + type * 2 + 1]) / 100;
		}
		return val;
	}

	private int GetGStAtc(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		return (b) / 2 + a;
	}

	private int GetGStDef(int num) {
		int a = golemData[num][17];
		int b = golemData[num][18];
		return (b) / 2 + a;
	}

	private int GetGStAgi(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		return ((a / 2) + b) / 2;
	}

	private int GetGStHp(int num) {
		// Example: [17] = 10, [16] = 5, [18] = 6 gives 40 + 5 + 6 = 51.
		int a = golemData[num][16];
		int c = golemData[num][17];
		int b = golemData[num][18];
		Print("HP = " + (c * 4 + a + b));
		return c * 4 + a + b;
	}

	private int GetGStIp(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		Print("IP = " + ((a + b) / 8));
		return (a + b) / 6;
	}

	private int GetGStAcc(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		return (80 * a + 20 * b) / 100;
	}

	private int GetGStEva(int num) {
		int a = golemData[num][17];
		int b = golemData[num][18];
		return (20 * a + 60 * b) / 100;
	}

	private int GetGStNacle(int num) {
		int a = golemData[num][16];
		int c = golemData[num][17];
		int b = golemData[num][18];
		int plys = 0;
		if (golemData[num][2] >= 0)
			plys = partyData[golemData[num][2]][16] * 4;
		return a / 2 + b / 4 + plys;
	}

	private void SetGolemStatus(int num) {
		Print("★★ゴーレムステータス" + golemData[num][12] + " " + golemData[num][13]
				+ " " + golemData[num][14] + " " + golemData[num][2]);
		golemData[num][16] = golemData[num][12];
		golemData[num][17] = golemData[num][13];
		golemData[num][18] = golemData[num][14];
		// HP and IP are taken from base stats before the slot-32 boosters are added, so boosters
		// change attack, defence and so on but never these two maxima.
		golemData[num][4] = GetGStHp(num);
		golemData[num][8] = GetGStIp(num);
		golemData[num][16] += GetBooster(golemData[num][32], 0, golemData[num][2]);
		golemData[num][17] += GetBooster(golemData[num][32], 1, golemData[num][2]);
		golemData[num][18] += GetBooster(golemData[num][32], 2, golemData[num][2]);
		Print("WEAPON" + golemData[num][30] + " R" + golemData[num][29]);
		if (golemData[num][30] > 0) {
			golemData[num][21] = itemData[golemData[num][30]][2]
					+ GetGStAtc(num);
			if (golemData[num][2] >= 0) {
				golemData[num][21] += (partyData[golemData[num][2]][17] * itemData[golemData[num][30]][5]) / 100;
			}
			golemData[num][22] = (itemData[golemData[num][30]][4] * GetGStAcc(num)) / 100;
		} else {
			golemData[num][21] = 0;
			golemData[num][22] = 0;
		}
		// Type-3 golems use the knuckle formula whether or not slot 29 holds an item.
		if (golemData[num][1] == 3) {
			Print("ナックル");
			golemData[num][19] = GetGStNacle(num);
			if (golemData[num][2] >= 0) {
				golemData[num][19] += (partyData[golemData[num][2]][17] * itemData[golemData[num][29]][5]) / 100;
			}
			golemData[num][20] = GetGStAcc(num);
			Print("ok");
		} else {
			if (golemData[num][29] > 0) {
				golemData[num][19] = itemData[golemData[num][29]][2]
						+ GetGStAtc(num);
				if (golemData[num][2] >= 0) {
					golemData[num][19] += (partyData[golemData[num][2]][17] * itemData[golemData[num][29]][5]) / 100;
				}
				golemData[num][20] = (itemData[golemData[num][29]][4] * GetGStAcc(num)) / 100;
			} else {
				golemData[num][19] = 0;
				golemData[num][20] = 0;
			}
		}
		golemData[num][23] = GetGStDef(num);
		golemData[num][24] = GetGStAgi(num);
		golemData[num][25] = GetGStEva(num);
		golemData[num][26] = golemData[num][15]
				+ (golemData[num][28] * 3) / 20;
		if (golemData[num][30] > 0)
			golemData[num][26] += itemData[golemData[num][30]][7];
		if (golemData[num][29] > 0)
			golemData[num][26] += itemData[golemData[num][29]][7];
		if (golemData[num][31] > 0) {
			// Example: item value 100, [26] = 40 gives 60. With [10] = 30 (the init value), 18 is
			// split off, leaving [6] = 42 and [11] = 18 / 2 = 9.
			int aMp = itemData[golemData[num][31]][2] - golemData[num][26];
			if (aMp < 0)
				aMp = 0;
			int brr = (golemData[num][10] * aMp) / 100;
			aMp = aMp - brr;
			brr = brr / 2;
			golemData[num][6] = aMp;
			golemData[num][11] = brr;
		}
		if (num < 8) {
			for (int i = 0; i < 3; i++) {
				int j = 25;
				// Scan upward from 25 while KaizouDefCheck is non-negative. If the first check
				// fails, j stays 25 and the bonus is 24 * 10 = 240.
				while (KaizouDefCheck(num, num, i, j) >= 0) {
					j++;
				}
				golemData[num][60 + i] = growGStatus[num][i * 2 + 1] + (j - 1) * 10;
				Print("★★" + num + " " + i + " >>> " + (j - 1));
			}
		}
		// Current values are clamped to their freshly computed maxima: [7] to [6], [9] to [8], [5]
		// to [4].
		if (golemData[num][7] > golemData[num][6])
			golemData[num][7] = golemData[num][6];
		if (golemData[num][9] > golemData[num][8])
			golemData[num][9] = golemData[num][8];
		if (golemData[num][5] > golemData[num][4])
			golemData[num][5] = golemData[num][4];

	}

	private void SetPartyStatusInit(int setnum, int no) {
		int lvStatus[] = {1, 10, 15, 20};
		int i;
		// slot 5 is used as a work area before the member is inserted
		int pnum = 5;

		for (i = 0; i < 86; i++) {
			partyData[pnum][i] = 0;
		}
		partyData[pnum][0] = 1;
		partyData[pnum][2] = (short) lvStatus[no];
		partyData[pnum][1] = (short) no;
		int s = partyData[pnum][2] / 10;
		// This local t hides the field array t for the rest of the method.
		int t = partyData[pnum][2] % 10;
		// Linear interpolation between growth rows every 10 levels. Level 15: s = 1, t = 5 gives
		// the mean of rows 1 and 2. Row s+1 is read even when t = 0, so growStatus[no] needs
		// (s+2)*5 entries.
		partyData[pnum][3] = (short) ((growStatus[no][s * 5 + 0] * (10 - t) + growStatus[no][(s + 1) * 5 + 0]
				* t) / 10);
		partyData[pnum][4] = (short) ((growStatus[no][s * 5 + 1] * (10 - t) + growStatus[no][(s + 1) * 5 + 1]
				* t) / 10);
		partyData[pnum][5] = (short) ((growStatus[no][s * 5 + 2] * (10 - t) + growStatus[no][(s + 1) * 5 + 2]
				* t) / 10);
		partyData[pnum][6] = (short) ((growStatus[no][s * 5 + 3] * (10 - t) + growStatus[no][(s + 1) * 5 + 3]
				* t) / 10);
		partyData[pnum][7] = (short) ((growStatus[no][s * 5 + 4] * (10 - t) + growStatus[no][(s + 1) * 5 + 4]
				* t) / 10);
		if (partyData[pnum][2] > 1)
			partyData[pnum][22] = nextExp[partyData[pnum][2] - 2];
		// Copies stats 3..11 into 13..21 so current values start at their maxima.
		for (int j = 0; j < 9; j++) {
			partyData[pnum][j + 13] = partyData[pnum][j + 3];
		}
		Print(no + "★" + s + "★" + partyData[pnum][13] + "::"
				+ (growStatus[no][s * 5 + 0]) + " <> "
				+ (growStatus[no][(s + 1) * 5 + 0]));
		partyData[pnum][12] = partyData[pnum][13];
		if (partyData[pnum][2] > 1)
			partyData[pnum][22] = nextExp[partyData[pnum][2] - 2];
		else
			partyData[pnum][22] = 0;
		partyData[pnum][34] = -1;
		partyData[pnum][35] = -1;
		partyData[pnum][36] = -1;
		partyData[pnum][37] = -1;
		for (i = 0; i < 4; i++) {
			partyData[pnum][28 + i] = 0;
			if (firstEquip[no][i] != 0) {
				GetItem(firstEquip[no][i], 1, true);
				int nx = SetEquip(pnum, i, firstEquip[no][i]);
				if (nx > 0)
					GetItem(nx, 1, true);
			}
		}
		Print("★ビットゴーレム = " + partyData[pnum][31]);
		for (i = 0; i < firstItem[no][0]; i++) {
			partyData[pnum][38 + i] = firstItem[no][i + 1];
		}
		partyData[pnum][50] = firstItem[no][0];
		// Shifts members setnum..3 down one slot. Slot 4's previous contents are overwritten, and
		// setnum must be at most 4.
		for (i = 3; i >= setnum; i--) {
			for (int j = 0; j < 86; j++) {
				partyData[i + 1][j] = partyData[i][j];
			}
		}
		for (int j = 0; j < 86; j++) {
			partyData[setnum][j] = partyData[pnum][j];
		}

	}

	private int SetEquip(int partyNum, int pos, int inum) {
		int dat = 0;
		// Same rule as SetGolemEquip: a negative inum is allowed, otherwise the item must be in
		// the bag. Slots 4 and above go to ChangeStone.
		if (inum < 0 || pos >= 4 || pHukuro[inum] != 0) {
			if (pos >= 4) {
				ChangeStone(partyNum, pos, inum, true);
			} else {
				dat = partyData[partyNum][28 + pos];
				partyData[partyNum][28 + pos] = inum;
				if (inum >= 0 && pos < 4)
					DelItem(inum, 1);
			}
		}
		return dat;
	}

	private void AddLove(int num, int danka) {
		p[num + 57] = p[num + 57] + danka;
		// Only the upper bound of 100 is enforced; a negative danka can drive the value below 0.
		if (p[num + 57] > 100)
			p[num + 57] = 100;
	}
}
