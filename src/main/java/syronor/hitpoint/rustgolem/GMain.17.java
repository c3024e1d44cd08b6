package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;

public class GMain extends HpLib_Header{

//グローバル変数(仮)
public int[] t = new int[253];

// 戦闘時 メンバ変数--------------------------------------------------

hpLib_Graphics	g;

private Bitmap[]					sysImage;			// ＢＧ画像
private Bitmap[]					btSysImage;			// 戦闘関連画像

private byte[][]					efcAnimeSet;		// エフェクトチップのアニメデータ
private byte[][]					efcEntryData;		// エフェクトデータの定義
private short[][]					effect;				// エフェクトデータ
private int							efchipSetMax;		// エフェクトチップの設定数　処理用（数の少ない順にチェックしていくため）
private short[][]					efChip;				// エフェクトチップデータ

private GC_Fighter[]				fighter;			// 戦闘キャラデータ
private GC_Effect[]					efData;				// データ一覧：その１

private int[][]						btNumber;				// 戦闘時の数値描画
	private byte[]					numsOffset;

//---------------------------------------------------------------------

//■エフェクトチップ追加
/** エフェクチップ設定 */
private int EntryEffect(int kind, int x, int y) {
	int efnum;
	if( kind >= 0 ) {
		// A slot whose [0] is 0 is free; the first free of the 100 slots is taken.
		for( efnum = 0; efnum < 100; efnum++ ) {
			if( effect[efnum][0] == 0 ) {
				effect[efnum][0] = 1;
				effect[efnum][1] = (short)kind;
				effect[efnum][2] = 0;
				effect[efnum][3] = (short)x;
				effect[efnum][4] = (short)y;
				// Layout: [0] in-use flag, [1] kind, [2] frame counter, [3],[4] position, [5]
				// passed on as each chip's display speed.
				effect[efnum][5] = -1;
				break;
			}
		}
		if( efnum == 100 ) {
			return -1;
		}
		// イメージ展開
		Print("load efchip img " + efnum);
		// Registers the effect's images before it runs, so the chips it spawns find them loaded.
		LoadEfcipAnime(efnum, effect[efnum][1]);
	} else {
		// A negative kind registers nothing but still returns 0, not -1.
		efnum = 0;
	}
	return efnum;
}
/** 登録されたエフェクトチップ画像をロードする */
private void LoadEfcipAnime(int efnum, int num) {
	for( int j = 0; j < efcEntryData[num][0]; j++ ) {
		// In an entry row, [0] is the pair count, then [j*2+2] is a start frame and [j*2+3] a
		// value; values of 160 and up are sounds, not chip data.
		if( (efcEntryData[num][j * 2 + 3]&0xff) < 160 ){
			int entryData = efcEntryData[num][j * 2 + 3]&0xff;
			Print(efnum + "check " + entryData);
			efData[entryData].setUse(efnum);
			// Images are shared between effects: the first user loads one, and later users only
			// add their use mark.
			if( efData[entryData].image == null ) { // 空なら登録
				Print("entry " + entryData + " pat" + (efcAnimeSet[efcEntryData[num][j * 2 + 3]&0xff][2]&0xff));
				efData[entryData].SetImage(createDefPalPatImage(10, efcAnimeSet[entryData][1]&0xff, 10, efcAnimeSet[entryData][2]&0xff));
			}
		}
	}
}

//■エフェクトチップ表示管理
/** エフェクトチップを追加する */
private int EntryEfChip(int img, int imNum, int anime, int size, int x, int y, int disp, int vx, int vy, int time) {	// 空きエフェクトチップ探索
	int efcipNum = -1;
	for( int i = 0; i < 90; i++ ) {
		// A slot is free when its image number is -2 or lower.
		if( efChip[i][3] <= -2 ) {
			efcipNum = i;
			// The highest slot ever used only grows, so EffectChipProc scans up to it.
			if( efchipSetMax < efcipNum ) { efchipSetMax = efcipNum; }
			break;
		}
	}
	if( efcipNum != -1 ) {
		efChip[efcipNum][3] = (short)img;			// 画像
		efChip[efcipNum][4] = (short)imNum;			// 画像番号
		efChip[efcipNum][5] = (short)anime;			// アニメ番号
		efChip[efcipNum][7] = (short)size;			// 大きさ
		efChip[efcipNum][0] = (short)x;				// Ｘ
		efChip[efcipNum][1] = (short)y;				// Ｙ
		efChip[efcipNum][2] = 0;					// 表示時間
		efChip[efcipNum][6] = (short)disp;			// 表示速度
		efChip[efcipNum][8] = (short)vx;			// Ｘ移動
		efChip[efcipNum][9] = (short)vy;			// Ｙ移動
		efChip[efcipNum][10] = 0;					// 移動時間
		efChip[efcipNum][12] = 0;					// アニメループ回数
		efChip[efcipNum][11] = (short)time;			// 移動時間
	}
	return efcipNum;
}
/** エフェクトチップを処理する */
private void EffectChipProc() {
	// リスト処理
	for( int i = 0; i < efchipSetMax + 1; i++ ) {
		if( efChip[i][3] != -2 ) {
			efChip[i][12]++;
			// 消滅処理
			if( !(efChip[i][3] < 0 || efChip[i][12] < efData[efChip[i][3]].animeLoop[0])) {
				efChip[i][3] = -2; continue;
			}

			// 次フレーム位置
			efChip[i][0] += efChip[i][8];
			efChip[i][1] += efChip[i][9];
			// 描画する
			DispEntry(1 + (efChip[i][1]), (short)(i & 0x0ff), 20);
		}
	}
}
/** エフェクトリスト更新・実行プログラムエントリ */
private void EffectProc() {
	for( int i = 0; i < 100; i++ ) {
		if( effect[i][0] != 0 ) {
			// Entries timed after frame 120 never fire, because the effect ends first.
			if( effect[i][2] > 120 ) {									// タイムアウト
				// 使用しているデータの使用情報を解除
				for( int j = 0; j < efcEntryData[effect[i][1]][0]; j++ ) {
					if( (efcEntryData[effect[i][1]][j * 2 + 3]&0xff) < 160 ) {
						efData[efcEntryData[effect[i][1]][j * 2 + 3]&0xff].unUse(i);
					}
				}
				effect[i][0] = 0; continue;									// 消滅処理
			}
			// エントリデータ指定時間の有無をチェック
			for( int j = 0; j < efcEntryData[effect[i][1]][0]; j++ ) {
				if( effect[i][2] == (efcEntryData[effect[i][1]][j * 2 + 2]&0xff) ) {
					if( (efcEntryData[effect[i][1]][j * 2 + 3]&0xff) >= 160 ) {
						// Maps sound values from 160 to sound numbers from 16, e.g. 175 gives 31.
						SoundIn((efcEntryData[effect[i][1]][j * 2 + 3]&0xff) + 16 - 160);
					} else {
						EntryEfChip(efcEntryData[effect[i][1]][j * 2 + 3 - 1]&0xff, efcAnimeSet[efcEntryData[effect[i][1]][j * 2 + 3]&0xff][1]&0xff, 0, 0, 
							effect[i][3], effect[i][4], effect[i][5], 0, 0, 10);
					}
				}
			}
			effect[i][2]++;														// 時間増加
		}
	}
	EffectChipProc();
}

//■戦闘矢印表示
/** 戦闘時のカーソル矢印表示 */
private void DrawBtCursor(int screen) {
	for( int i = 0; i < 20; i++ ) {

		// HP・NPバー
		if( fighter[i].active && ((((t[162]>>i)&1) != 0 || fighter[i].nhp != fighter[i].hp))&& screen == 1 && fighter[i].team == 1 ) {
			DrawBar(0,fighter[i].lastDrawX*2,(fighter[i].lastDrawY+8+fighter[i].size/4)*2,fighter[i].hp,fighter[i].mhp,fighter[i].nhp,90);
			if( fighter[i].msp > 0 ) { DrawShield(fighter[i].sp,fighter[i].msp,(fighter[i].lastDrawX-18)*2,(fighter[i].lastDrawY+6-4+fighter[i].size/4)*2); }
		}

		if( fighter[i].isCursor && fighter[i].team == screen ) {
			DrawCursor((fighter[i].lastDrawX-fighter[i].size)*2,(fighter[i].lastDrawY-fighter[i].height/2)*2,true);
		}
	}
}


// ------------------------------------------------------------------
// 数値
// ------------------------------------------------------------------
//■戦闘数値表示
/** 戦闘時の数値描画 */
private void DrawBtNumber(int screen) {

	for( int i = 0; i < 16;i++ ) {
		// [2] is a frame counter where 0 marks a free slot; it runs 1 to 25, so numsOffset needs
		// at least 26 entries.
		if( btNumber[i][2] != 0 && screen == fighter[btNumber[i][0]].team ) {		//表示時間など空き処理用
			int num = btNumber[i][3];
			int x = fighter[btNumber[i][0]].lastDrawX + btNumber[i][4]*8 - 4, y = fighter[btNumber[i][0]].lastDrawY+fighter[btNumber[i][0]].size/2;
			switch(btNumber[i][1]) {
				case 10:	//""文字(攻撃)
					g.drawImage(btSysImage[6], x, y, g.HCENTER|g.BOTTOM);
					break;
				case 11:	//miss文字
					y -= btNumber[i][2];
					g.drawImage(btSysImage[5], x, y - 44, g.HCENTER|g.BOTTOM);
					break;
				case 12:	//Koピカピカ
					y -= btNumber[i][2];
					g.drawImage(btSysImage[4], x, y - 44, g.HCENTER|g.BOTTOM);
					break;
				case 13:	//Koピカピカ
					y -= btNumber[i][2];
					g.drawImage(btSysImage[5], x, y - 64, g.HCENTER|g.BOTTOM);
					g.drawImage(btSysImage[4], x, y - 44, g.HCENTER|g.BOTTOM);
					break;
				default:
					y += (numsOffset[btNumber[i][2]]);
					// Digits are drawn right to left from the lowest; 345 with [4]=3 puts 5 at x,
					// 4 at x-16 and 3 at x-32.
					for(int j = 0;j < btNumber[i][4];j++){
						g.drawRegion(sysImage[2], ((num%10)*16), btNumber[i][1]*28, 16, 28, 0, x - j*16, y, g.LEFT|g.BOTTOM);
						num /= 10;
					}
					break;
			}
			btNumber[i][2]++;
			if( btNumber[i][2] > 25 ) { btNumber[i][2] = 0; }
		}
	}
}

}
