package syronor.hitpoint.rustgolem;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.util.Random;

public class GMain extends HpLib_Header
{
	private Bitmap emethImage;
	private String itemName[];
	private int bossNumber = 0;

	public int langnum = 0;	// 0:日本語
	public boolean DEBUG_MODE = false;
	public boolean debugBattleEmeth = false;
	public int t[] = new int[253];
	public boolean f[] = new boolean[62];
	private int	myDem[];				// デバッグ値
	
	public int exData[] = new int[20];	// 汎用実数
	public int p[] = new int[78];
	
	private Bitmap btSysImage[];
	
	private byte resourceData[][];
	private int resourcePos[][][];			// リソース内部のイメージ位置を保存しておく

	private short effect[][];
	
	private int efchipSetMax;
	private short efChip[][];

	private int partyData[][];

	private int backupPartyData[][];

	private int golemData [][];		// ゴーレムデータ
	private int backupGolemData [][];		// ゴーレムデータバックアップ
	private short pHList[];
	private short pStone[][];
	private short pBackStone[];				// 入れ替え用
	private short backuppStone[][];			// pStoneのバックアップ
	
	private short enemySpot[][];
	private short enCountData[][];
	private int enemyData[][];		// 敵データ


	private GC_Character mapChara[];		// キャラクタデータ
	
	private GC_Fighter fighter[];
	
	private GC_Effect efData[];
	private GC_Object wpData[];
	
	private int badStatusEffect[];
	private int savedEnemyCount[];
	
	
	private int entryedCharacterMax;
	
	private int btNumber[][];
	
	Context context;
	hpLib_System gSys;
	public Random rnd;
	private boolean autoSave;
	
	/**
	 * into = true moves the entry at src to dist and shifts the entries between them by one. For
	 * example, src 5 and dist 2 moves 2..4 to 3..5. into = false swaps the two pHList entries
	 * only, even when t[176] == 3.
	 */
	private void SoftHList(int dist, int src, boolean into){
		if (into)	// 挿入
		{
			if (t[176] == 3)
			{
				Print(src + " を " + dist +" へ挿入");
				Print(itemName[pStone[src][0]] + " を " + itemName[pStone[dist][0]] +" へ挿入");
				pBackStone[0] = pStone[src][0];
				pBackStone[1] = pStone[src][1];
				pBackStone[2] = pStone[src][2];
				pBackStone[3] = pStone[src][3];
				if (dist < src)
				{
					for (int i = src; i > dist; i--)
					{
						pStone[i][0] = pStone[i-1][0];
						pStone[i][1] = pStone[i-1][1];
						pStone[i][2] = pStone[i-1][2];
						pStone[i][3] = pStone[i-1][3];
						// Each moved stone row gets its equipper reset, because its index has
						// changed.
						ResetStoneEquiper(i);
					}
					pStone[dist][0] = pBackStone[0];
					pStone[dist][1] = pBackStone[1];
					pStone[dist][2] = pBackStone[2];
					pStone[dist][3] = pBackStone[3];
					ResetStoneEquiper(dist);
				}
				else{
					for (int i = src; i < dist; i++)
					{
						pStone[i][0] = pStone[i + 1][0];
						pStone[i][1] = pStone[i + 1][1];
						pStone[i][2] = pStone[i + 1][2];
						pStone[i][3] = pStone[i + 1][3];
						ResetStoneEquiper(i);
					}
					pStone[dist][0] = pBackStone[0];
					pStone[dist][1] = pBackStone[1];
					pStone[dist][2] = pBackStone[2];
					pStone[dist][3] = pBackStone[3];
					ResetStoneEquiper(dist);
				}
			}
			else{
				Print(src + " を " + dist +" へ挿入");
				Print(itemName[pHList[src]] + " を " + itemName[pHList[dist]] +" へ挿入");
				int tempInt = pHList[src];
				if (dist < src)
				{
					for (int i = src; i > dist; i--)
					{
						pHList[i] = pHList[i-1];
					}
					pHList[dist] = (short) tempInt;
				}
				else{
					for (int i = src; i < dist; i++)
					{
						pHList[i] = pHList[i + 1];
					}
					pHList[dist] = (short) tempInt;
				}
			}
		}
		else{
			// 交換
			int tempInt = pHList[dist];
			pHList[dist] = pHList[src];
			pHList[src] = (short) tempInt;
		}
	}
	private void SetBattleInit(int haikei, int enemySetting, int dataArea){
		int i, n, j;
		int e;
		f[46] = true;
		f[47] = true;
		// f[61] makes the battle system images load only once. The resource buffer is freed once
		// they are built.
		if (f[61] == false)
		{
			f[61] = true;
			LoadResource(0, "img_system_battle", "bin");
			for (i = 0; i < 43; i++)
			{
				switch(i)
				{
				// Images 0 and 27 use createDefImage; every other index uses createImage.
				case 0:
				case 27:
					btSysImage[i] = gSys.createDefImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				case 36:
				case 42:
				case 3:
				case 35:
				case 39:
				case 9:
				case 10:
				case 21:
				case 22:
				case 11:
				case 12:
				case 23:
				case 24:
				case 13:
				case 14:
				case 25:
				case 26:
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 7:
				case 8:
				case 41:
				case 38:
					btSysImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				default:
					btSysImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				}
			}
			resFree(0);
		}
		if (f[46])	// 不要な画像を解放
		{
			f[46] = false;
			for (i = 0; i < entryedCharacterMax + 1; i++)
			{
				if (mapChara[i].active)
				{
					mapChara[i].freeImage();
				}
			}
				System.gc();
				System.gc();
		}
		
		// This event flag is set by BattleEnd on kind 2 and cleared for each new battle.
		EFlagOff(2328);
		t[235] = 0;

		t[240] = 0;
		t[239] = -1;
		
		// p[29] overrides the background: 1 forces 10, and 2 forces 8 for enemySetting 3,
		// otherwise 11.
		if (p[29] == 1) haikei = 10;
		else if (p[29] == 2) 
		{
			if (enemySetting == 3) haikei = 8;
			else haikei = 11;
		}
		if (debugBattleEmeth) haikei = 11;
		t[228] = haikei;
		t[230] = dataArea;
		Print("setbattle init !! " + haikei);
		t[119] = 0;
		t[184] = 0;
		t[192] = 0;
		f[41] = false;
		
		for (i = 0; i < 20; i++) fighter[i].release();
		for (i = 0; i < 100; i++) efData[i].clearUse();
		for (i = 0; i < 100; i++)
		{
			effect[i][0] = 0;
			effect[i][2] = 0;
		}
		efchipSetMax = 0;
		for (i = 0; i < 90; i++)
		{
			efChip[i][3] = -2;
		}
		for (i = 0; i < 20; i++)
		{
			wpData[i].freeImage();
		}
		for (i = 0; i < 4 * 4; i++)
		{
			btNumber[i][2] = 0;
		}
		LoadBattleMapData(haikei);
		if (haikei == 11)	//エメスの画像
		{
			emethImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.emeth);
		}
		// t[230] was already stored above, so it keeps the value before this substitution unless
		// the field branch below overwrites it.
		if (dataArea < 0) dataArea = p[2];	// 負の数は自動設定
		System.gc();
		
		for (i = 0; i < p[12]; i++)
		{
			for (j = 0; j < 86; j++)
			{
				backupPartyData[i][j] = partyData[i][j];
			}
		}
		// Only golem slots with a nonzero first entry are copied into the backup.
		for (i = 0; i < 8; i++)
		{
			if (golemData[i][0] != 0)
			{
				for (j = 0; j < 63; j++)
				{
					backupGolemData[i][j] = golemData[i][j];
				}
			}
		}
		for (i = 0; i < 100; i++)
		{
			for (j = 0; j < 4; j++)
			{
				backuppStone[i][j] = pStone[i][j];
			}
		}
		//-----------------------エントリー
		int posX, posY;
		if (p[29] == 2)
		{
			posX = t[99] * 40 / 2 + 200 + 160;
			posY = t[100] * 40 / 2 + 180;
		}
		else{
			// Example: t[99] = 10 gives posX = 400. With 3 members, the lines below shift it to
			// 450 and posY up by 24. Each member then steps 100 left and 50 down.
			posX = t[99] * 40 / 2 + 200;
			posY = t[100] * 40 / 2 + 100;
		}
		exData[0] = p[12];
		posX +=	 (exData[0] - 1) * 25;
		posY -=	 (exData[0] - 1) * 12;
		// Clears all four party-fighter slots t[125..128] to -1 so unused slots read as empty.
		// p[12] must not exceed 4.
		for (n = 0; n < 4; n++)
		{
			t[125 + n] = -1;
		}
		for (n = 0; n < p[12]; n++)
		{
			Print("entry " + n);
			t[125 + n] = EntryFighter(partyData[n][1], 0, 0, posX - n * 50 * 2, posY + n * 50);
			Print("party battler" + t[125 + n]);
		}
		// After the party loop, n equals p[12], so extra fighters take the next party slot
		// position. If both flags are on, they share that position.
		if (EFCheck(2329))
		{
			EntryFighter(7, 0, 1, posX - n * 50 * 2, posY + n * 50);
		}
		if (EFCheck(2330))
		{
			EntryFighter(4, 0, 1, posX - n * 50 * 2, posY + n * 50);
		}
		Print("entry Enemys" + dataArea);
		t[229] = enemySetting;
		// In debug mode, an enemySetting of 200 or more enters enemy id enemySetting - 200
		// directly.
		if (DEBUG_MODE && enemySetting >= 200)	// 200以上ならこっちを優先
		{
			posX = t[99] * 40 / 2 - 200 - exData[0];
			posY = t[100] * 40 / 2 - 100 + exData[0] / 2;
			exData[2] = enemySetting - 200;
			bossNumber = EntryFighter(exData[2], 1, 0, posX, posY);
		}
		else{
			if (enemySetting == 100)
			{
				if (p[2] == 177)
				{
					Print("on field");
					if (p[29] != 1)
					{
						exData[1] = 99999;
						// Finds the enemy spot nearest to mapChara[t[68]] by Manhattan distance.
						// Because the test is >=, a tie goes to the later spot.
						for (e = 0; e < t[225];e++)
						{
							exData[2] = (Math.abs(enemySpot[e][0] - mapChara[t[68]].x) + Math.abs(enemySpot[e][1] - mapChara[t[68]].y));
							if (exData[1] >= exData[2]){// 距離の短い方のidを覚える
								exData[1] = exData[2];
								exData[0] = e;
							}
						}
						Print("\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606" + exData[0] + " :: " + enemySpot[exData[0]][2]);
						dataArea = 178 + enemySpot[exData[0]][2];
						t[230] = dataArea;
					}
					else{
						dataArea = 192;
					}
				}
				exData[0] = 0;
				Print("パターン数" + enCountData[dataArea][0]);
				// Weighted pick of an encounter pattern. enCountData[dataArea][0] holds the
				// pattern count, and each pattern is a 20-entry block where +3 is its weight and
				// +4 is an event flag (0 means always allowed). Each allowed pattern adds its
				// weight plus p[70]. For example, weights 10 and 30 with p[70] = 0 give a total of
				// 40, so rolls 0-9 choose pattern 0 and rolls 10-39 choose pattern 1.
				for (e = 0; e < enCountData[dataArea][0]; e++)
				{
					if (enCountData[dataArea][e * 20 + 4] == 0 || EFCheck(enCountData[dataArea][e * 20 + 4]))
					{
						if (enCountData[dataArea][e * 20 + 3] > 0)
						{
							if (DEBUG_MODE)
							{
								if (enCountData[dataArea][e * 20 + 3] < 20 && myDem[7] == 1)
								{
									exData[0] += enCountData[dataArea][e * 20 + 3] + p[70]+1000;
								}
								else{
									exData[0] += enCountData[dataArea][e * 20 + 3] + p[70];
								}
							}
							else{
								exData[0] += enCountData[dataArea][e * 20 + 3] + p[70];
							}
						}
					}
				}
				Print("分母" + exData[0]);
				// The total must be above zero, or Random.nextInt throws IllegalArgumentException.
				exData[1] = rnd.nextInt(exData[0]);
				// This loop must apply the same conditions and weights in the same order as the
				// summing loop above. If it runs out without breaking, e ends equal to the pattern
				// count.
				for (e = 0; e < enCountData[dataArea][0]; e++)
				{
					if (enCountData[dataArea][e * 20 + 4] == 0 || EFCheck(enCountData[dataArea][e * 20 + 4]))
					{
						if (enCountData[dataArea][e * 20 + 3] > 0)
						{
							if (DEBUG_MODE)
							{
								if (enCountData[dataArea][e * 20 + 3] < 20 && myDem[7] == 1)
								{
									exData[1] -= enCountData[dataArea][e * 20 + 3] + p[70]+1000;
								}
								else{
									exData[1] -= enCountData[dataArea][e * 20 + 3] + p[70];
								}
							}
							else{
								exData[1] -= enCountData[dataArea][e * 20 + 3] + p[70];
							}
						}
						if (exData[1] < 0) break;
					}
				}
				enemySetting = e;
				t[229] = e;
				Print("出現パターン" + enemySetting);
			}
			Print("幅チェック" + enemySetting);
			exData[0] = 0;
			exData[1] = 0;
			// Six enemy groups, each a triple at +5 + e*3: enemy id (255 means empty), minimum
			// count, maximum count. Groups 0-2 add their width into exData[0] (front row) and
			// groups 3-5 into exData[1] (back row). The count of group e goes to exData[10 + e].
			for (e = 0; e < 6; e++)
			{
				exData[e + 10] = 0;
				exData[2] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 0];
				if (exData[2] != 255)
				{
					Print(e + "enemy" + exData[2]);
					// While f[48] is set, the counts saved from the previous roll are reused.
					// BattleEnd clears f[48], so the next battle rolls new counts.
					if (f[48])
					{
						exData[3] = savedEnemyCount[e];
					}
					else{
						exData[3] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 2] - enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 1];
						// The count is uniform in [min, max]; for example, min 1 and max 3 gives
						// 1, 2 or 3.
						exData[3] = rnd.nextInt(exData[3] + 1);
						exData[3] += enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 1];
					}
					Print("check");
					exData[e / 3 + 0] += enemyData[exData[2]][45] * exData[3];
					exData[e + 10] = exData[3];
					savedEnemyCount[e] = exData[3];
					Print("ok");
				}
			}
			f[48] = true;
			Print("幅ok " + "前列合計" + exData[0] + " 後列合計" + exData[1]);
			if (haikei == 11)
			{
				posX = t[99] * 40 / 2 - 200 - exData[0];
				posY = t[100] * 40 / 2 - 100 + exData[0] / 2;
			}
			else{
				posX = t[99] * 40 / 2 - 200 - exData[0];
				posY = t[100] * 40 / 2 - 100 + exData[0] / 2;
			}
			// 前列
			for (e = 0; e < 3; e++)
			{
				exData[2] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 0];
				if (exData[2] != 255)
				{
					for (j = 0; j < exData[e + 10]; j++)
					{
						// Each enemy advances by its width (enemyData[..][45]) before and after
						// its entry, so it sits in the middle of a slot twice its width. y moves
						// half as much, which gives a diagonal line.
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
						bossNumber = EntryFighter(exData[2], 1, e, posX, posY);
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
					}
				}
			}
			// 後列
			posX = t[99] * 40 / 2 - 200 - exData[1] - 100;
			posY = t[100] * 40 / 2 - 100 + exData[1] / 2 - 50;
			for (e = 3; e < 6; e++)
			{
				exData[2] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 0];
				if (exData[2] != 255)
				{
					for (j = 0; j < exData[e + 10]; j++)
					{
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
						bossNumber = EntryFighter(exData[2], 1, e, posX, posY);
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
					}
				}
			}
		}
		Print("okk");
		t[82] = 0;
		t[116] = 10;
		t[115] = 10;
		t[107] = t[99] * 40 / 2 + 320;
		t[109] = t[100] * 40 / 2 + 320;
		int battleX, battleY;
		battleX = t[99] * 40 / 2 - 200 - exData[0];
		battleY = t[100] * 40 / 2 - 100 + exData[0] / 2;
		t[111] = t[107];
		t[113] = t[109];
		t[112] = t[108];
		t[114] = t[110];
		t[117] = 0;
		if (langnum == 0) SetBattleInfo("敵が現れた！", -1);	// 日本語
		else SetBattleInfo("Enemy encounter!", -1);	// 英語
		t[20] = 3;
		f[29] = true;
		switch (t[184])
		{
		case 0:
				PlayMusic(1, false, 0);
				if (!EFCheck(2149) && t[223] == 0 && p[2] == 177 && p[29] == 0 && partyData[0][2] >= 20)
				{
					if (DEBUG_MODE && myDem[23] == 1)
					{
						if (80 > rnd.nextInt(100))
						{
							t[223] = 11;
						}
					}
					else{
						// The encounter chance is partyData[0][2]/20 percent, so 60 gives 3%. The
						// >= 20 test above guarantees at least 1%.
						if (partyData[0][2] / 20 > rnd.nextInt(100))
						{
							t[223] = 11;
						}
					}
				}		
				break;
		case 1: 
				PlayMusic(2, false, 0);
				break;
		case 2:
				t[91] = -1;
				t[92] = -1;
				PlayMusic(3, false, 0);
			break;
		}
		
	}
	private void BattleTurnAfter(){
		int i, j;
		
		for (i = 0; i < 20; i++){
			if (fighter[i].active == false) continue;
			if (fighter[i].damageTimer == 0)
			{
				// Once damageTimer is 0, the displayed value drains toward the real one by 1/30 of
				// the maximum per frame. Any overshoot is raised back by the checks below.
				if (fighter[i].hp < fighter[i].nhp) fighter[i].nhp -= fighter[i].mhp / 30;
				if (fighter[i].bp < fighter[i].nbp) fighter[i].nbp -= fighter[i].mbp / 30;
				if (fighter[i].ip < fighter[i].nip) fighter[i].nip -= fighter[i].mip / 30;
				if (fighter[i].sp < fighter[i].nsp) fighter[i].nsp -= fighter[i].msp / 30;
			}
			else{
				fighter[i].damageTimer++;
				// After damage, the drain waits until the timer has counted past 7.
				if (fighter[i].damageTimer > 7) fighter[i].damageTimer = 0;
			}
			// Gains show at once; only losses animate.
			if (fighter[i].hp > fighter[i].nhp) fighter[i].nhp = fighter[i].hp;
			if (fighter[i].bp > fighter[i].nbp) fighter[i].nbp = fighter[i].bp;
			if (fighter[i].ip > fighter[i].nip) fighter[i].nip = fighter[i].ip;
			if (fighter[i].sp > fighter[i].nsp) fighter[i].nsp = fighter[i].sp;
			if (!fighter[i].isHide)
			{
				if (fighter[i].hp == 0 && fighter[i].animeNumber == 0) fighter[i].setAnime(4, true);
				fighter[i].animeProc(false);
				fighter[i].faceProc();
				DispEntry((short)fighter[i].y, (short)(i), 10);
				if (t[2] % 24 == 0)
				{
					// 状態異常エフェクトを順番に表示
					exData[0] = fighter[i].lastDispStatus;
					// Every 24 frames, shows one active bad status. It searches round-robin from
					// the slot after the one last shown, over 8 slots.
					for (j = 0; j < 8; j++)
					{
						exData[0]++;
						if (exData[0] >= 8) exData[0] = 0;
						if (fighter[i].badStatus[exData[0]] > 0)
						{
							EntryEffect(badStatusEffect[exData[0]], fighter[i].x, fighter[i].y);
							fighter[i].lastDispStatus = exData[0];
							break;
						}
					}
				}
			}
		}
	}
	
	private void BattleEnd(int kind){
		EFlagOff(2287);
		t[223] = 0;
		f[39] = false;
		f[48] = false;
		autoSave = true;
		switch(kind){
		case 0:
			SetEventer(1, 3);
			break;
		case 1:
			SetEventer(1, 2);
			break;
		case 2:
			// On kind 2, 70% of p[55] and p[76] is moved, rounded down, and the rest is discarded.
			// For example, 100 adds 70.
			p[56] += p[55] * 7 / 10;
			p[55] = 0;
			p[77] += p[76] * 7 / 10;
			p[76] = 0;
			SetBattleFinishStatus();
			EFlagOn(2328);
			SetEventer(1, 4);
			break;
		}
	}
}
