package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;

// This file is an excerpt of the GMain class. It holds the area-change, party, golem, character
// entry, battle-finish and menu-navigation logic, along with the flag and value helpers.
// Members used here but declared in other parts of the class:
//   private void SetPartyStatus(int num, int mmask)
//   private int GetListGolem(int num, boolean hikae)
//   public void SetSoftLabel(int num, String label)
//   public Bitmap createDefPalPatImage(int palFile, int palNum, int patFile, int patNum)
//   void Print(String str)
public class GMain extends HpLib_Header {

	public boolean DEBUG_MODE = false;
	protected int lastChangeFlag;

	public int[] t = new int[253]; //コンバートゲームの変数たち
	public boolean[] f = new boolean[62]; //コンバートゲームのフラグたち
	public int[] ef = new int[94]; //イベントフラグ

	public int[] exData = new int[20]; //拡張変数インデックス一時退避
	public int[] p  = new int[78]; //コンバートゲームの中キャラが使うときの汎用引数たち

	public short[][] sysColor;
	private byte[][] resourceData; //dataSTRAの割り当て
	private int[][][] resourcePos; //charaSTRAの割り当て

	private String[] areaName;
	private byte[][] areaData;

	private String dispedAreaName;

	private int[] playerOldPosX;
	private int[] playerOldPosY;
	private short[] playerOldAnime;
	private short[] playerOldKaidan;
	private int[][] partyData;
	private int[][] golemData;

	private short takaraPoint[][];

	private int magazinData[][];
	private int[][] growGStatus;
	private short[][] enCountData;
	private GC_Character[] mapChara; //フィールド動くキャラの構造体
	private GC_Fighter[] fighter; //戦闘画面のキャラたち
	private int[] movePoint; //行動順決定用の数値配列
	private int[] moveChara; //行動順決定用のキャラクター番号配列
	private int[] moveFaceNumber; //行動順の顔画像番号配列
	private int[][] skillData; //アクション・技データ

	private short[][] charaStatus; //能力の原データ	
	private Bitmap[][] faceImage;
	private int[][] cFaceData; //顔画像

	private byte[] buyBullet;
	private byte[] hitAdd; //当たり判定数値

	private int entryedCharacterMax;

	private boolean blackWidth;

	private int[] faceResID;

	hpLib_Graphics g;
	hpLib_System gSys;

	private void SetChangeArea() { //エリアチェンジイベント直接呼び出し用メソッド
		int i;

		Print("change area 1");
		for(i=0; i<42; i++) {
			playerOldAnime[i]=(short)p[0];
			playerOldKaidan[i]=0;
			// The trail is rebuilt behind the player. Each group of 4 entries steps back one more
			// hitAdd unit for the facing, so i=8 sits 2 units back.
			playerOldPosX[i]=p[3]-hitAdd[p[0]*2+0]*(i/4);
			playerOldPosY[i]=p[4]-hitAdd[p[0]*2+1]*(i/4);
		}
		p[22]=3;
		t[70]=3;
		t[71]=p[3]-240; //カメラモード変数変更
		t[72]=p[4]-160;
		t[73]=p[3]-240; //カメラモード変数変更
		t[74]=p[4]-160;

		for(i=0; i<p[12]; i++) { //仲間データの変更
			SetPartyStatus(i,15);
		}
		entryedCharacterMax=0;

		//キャラの配置開始
		for(i=0; i<150; i++){
			if(mapChara[i].active) {
				switch(mapChara[i].cAction) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					Print("pnum"+p[mapChara[i].kind+13]);
					int pnum=p[mapChara[i].kind+13];
					if(mapChara[i].cAction+0 < p[12]){
						SetPartyImage(pnum,mapChara[i]);
					} else {
						SetMCImage(mapChara[i],mapChara[i].kind);
					}
					if(entryedCharacterMax<i){
						entryedCharacterMax=i;
					}
					break;
				default:
					mapChara[i].release();
					break;
				}
			}
		}

		mapChara[t[68]].action=0;
		mapChara[t[68]].angle=(short)p[0] ; //主人公再配置
		mapChara[t[68]].x=(short)p[3];
		mapChara[t[68]].y=(short)p[4];
		mapChara[t[68]].angle=(short)p[0];
		mapChara[t[68]].animeNumber= (short)p[0];
		mapChara[t[68]].animeTimer=0;

		if ( t[68] >= 0 ) { //カメラセット
		    t[66]=t[68];
		    t[67]=t[68];
		}

		t[69]=0; //モード変更

		Print("change area 2 "+p[2]+"/194");

		// The step count shrinks as the area rate rises: rate 7 gives 144 and rate 0 gives 0. Area
		// 177 forces 240.
		t[63]=(10-enCountData[p[2]][1])*48;//エンカウント初期化

		Print("change area 3 "+t[63]);
		if ( enCountData[p[2]][1] == 0 ) {
			t[63]=0;
		}


		if (p[2] == 177 ) {
			t[63]=240;
		}

		Print("change area 4");

		// This is compared against the previous area's rate before t[64] is overwritten below, so
		// the stored progress t[62] survives only between areas with equal rates.
		if ( enCountData[p[2]][1] != t[64] ) {
			t[62]=0;
		}

		t[65]=24;
		 //エンカウント歩数セット
		Print("change area 5");
		 t[64]=enCountData[p[2]][1];
		p[24]=areaData[p[2]][1];
		// The name is shown only when it differs from the last one shown. Area 177 clears the
		// record, so the next named area always shows.
		if (p[2] != 177 && !areaName[p[2]].equals(dispedAreaName) ) {
			dispedAreaName=areaName[p[2]];
			t[238]=1;
		} else if (p[2] == 177 ) {
			dispedAreaName="";
		}

		//ゴーレムセット


		for( i=0; i < 8; i++ ) {
			// A golem left standing in this area is placed again unless its partner's slot 36
			// still points back at it.
			if (((golemData[i][2] < 0) || (partyData[golemData[i][2]][36] != i))
					&& (golemData[i][53] == p[2])) {
				Print(golemData[i][53]+"GOLEM!!!!!!!!!!!!!!!!!!!!!!!!"+i+golemData[i][54]+":"+golemData[i][55]);
				EntryGolem(i,golemData[i][54],golemData[i][55] );
			}
		}

		//画面フラグ関係解除

		f[57]=false;
		f[58]=false;
		f[59]=false;

		blackWidth = false;
		if (areaData[p[2]][4] == 1) {//エリアデータが広くしてる場合
			blackWidth = true;
		}

		t[249]=1;
		Print("change area finish");
	}

	private void SetPartyImage(int pnum, GC_Character gc) { /*パーティーメンバー（人間？ゴーレム？）設定*/
		int tnum = partyData[pnum][36];
		int inum;
		inum=gc.cAction+0+10;//人間
		Print("■■■■SEｔPARTUYGAYGASGASIMW "+pnum );
		if (tnum >= 0){ //ゴーレムに人格が入っているか
			// The golem image is used only when a golem is bound and bit 0 of the area's slot 1 is
			// set.
			if ((areaData[p[2]][1] & 1) != 0) { /*ゴーレム*/
				inum=tnum+20;
			}
		}
		Print(t[pnum+199]+"■■■■SEｔPARTUYGAYGASGASIMW "+inum );
		Print("■■■■SEｔPARTUYGAYGASGASIMW "+tnum );
		// t[199+pnum] caches the image id: 10 to 15 for a human and 20 or more for a golem. The
		// image reloads only when the id changes.
		if ( t[pnum+199] != inum ) { /*画像チェンジ*/
		     if ( inum < 20 ) {
			Print("人間画像ロード");
			     SetMCImage(gc,gc.kind); //人間
		     } else { //ゴーレム
			Print("ゴーレム画像ロード");
			     SetMCImage(gc,tnum+11);
		     }
		     t[pnum+199]=inum;
		}

	}
	private void EntryGolem(int gnum, int x, int y) { //ゴーレム配置
		Print("Entry Golem "+gnum+" x"+x+" y"+y);
		this.EntryCharacter(gnum+8,19,x,y,gnum,false); //キャラエントリ
		Print("golem size zero");
		// A size of 0 is kept. The position is stored so SetChangeArea can place the golem again
		// on return.
		this.SetCharaSize(t[93],0); //サイズ0
		Print("set golem pos 2");
		golemData[gnum][53]=p[2];
		golemData[gnum][54]=x;
		golemData[gnum][55]=y;
		Print("okk");
	}

	private void EntryTakara(int num) { //宝箱配置
		Print("宝箱配置");
		int img=2,sizeW=10,sizeH=10;
		int size = 10;
		int angle = 0;
		int x,y;

		switch(takaraPoint[num][0] ) {
		case 0:
			img = 53;
			sizeW = 10;
			sizeH = 10;
			break;
		case 1:
			img =54;
			sizeW = 10;
			sizeH = 10;
			break;
		case 2: //ションベンずつは別処理へ
			img = -1;
			break;
		case 3:
			img = 55;
			sizeW = 20;
			sizeH = 10;
			break;
		case 4:
			img = 56;
			sizeW = 20;
			sizeH = 10;
			break;
		default:
			break;
		}


		// Slot 1 packs x in the high byte and y in the low byte. For example, 0x0305 gives x=70
		// and y=110.
		x = setMathPos((takaraPoint[num][1]>>8)&255);
		y = setMathPos((takaraPoint[num][1]>>0)&255);


		// Once the event flag is met, type 2 is not placed at all. The other types are placed with
		// angle 1.
		if ( this.EFCheck(takaraPoint[num][2]) ) { //イベントチェック
			if (takaraPoint[num][0] == 2) { //ションベンずつ
				return;
			} else {
				angle=1;
			}
		}



		this.EntryCharacter(6,img,x,y,angle,false);
		mapChara[t[93]].eventStart=2;
		mapChara[t[93]].eventFile=1;
		if ( img < 0 ) {
			mapChara[t[93]].event = 1;
		} else {
			mapChara[t[93]].event = 0;
		}
		mapChara[t[93]].size = size;
		mapChara[t[93]].sizeX = sizeW;
		mapChara[t[93]].sizeY = sizeH;

		mapChara[t[93]].ex[1]=num;
	}
	private void EntryNpc(int img,int x,int y,int angle,int eventFile,int event,int size) { /*一般NPC配置*/
		this.EntryCharacter(6,img,x,y,angle,false);
		mapChara[t[93]].eventStart=2;
		mapChara[t[93]].eventFile=eventFile;
		mapChara[t[93]].event=event;
		// Slot sizes are packed the same way as positions: high byte for sizeX, low byte for
		// sizeY. A box given here turns on a size of 0.
		mapChara[t[93]].sizeX = (byte)((size >> 8)&255);
		mapChara[t[93]].sizeY = (byte)((size >>0)&255);
		if ( (mapChara[t[93]].sizeX > 0)
		      && (mapChara[t[93]].sizeY > 0)
		      && (mapChara[t[93]].size == 0) ) {
			mapChara[t[93]].size = 1;
		}
	}

	private void SetCharaSize(int num, int size) { /*キャラサイズセット*/
		if ( size < 0 ) {
		    // A negative size restores the default from charaStatus.
		    mapChara[num].size=charaStatus[mapChara[num].kind][4];
		} else {
		    mapChara[num].size = size;
		}
	}

	public void EntryCharacter(int cAction , int num , int x , int y , int action, boolean isParty ) {
		int i,j;

		for(i=0; i<150; i++){
			if(mapChara[i].active) continue;
			if(entryedCharacterMax<i){
				entryedCharacterMax=i;
			}
			mapChara[i].init(); //init
			mapChara[i].active = true;
			mapChara[i].disp = true;
			mapChara[i].hide = false;
			mapChara[i].kind=num;

			mapChara[i].cAction=cAction;

			mapChara[i].x=x;
			mapChara[i].y=y;
			mapChara[i].defX=x;
			mapChara[i].defY=y;

			mapChara[i].animeNumber=action;
			mapChara[i].angle=action;
			mapChara[i].animeTimer=0;
			for ( j=0; j<5; j++ ) {
				mapChara[i].ex[j] = 0;
			}
			if ( num >= 0 ) {
				mapChara[i].speed=charaStatus[num][6];
				mapChara[i].size = charaStatus[num][4];
				mapChara[i].height = charaStatus[num][3];
			}
			mapChara[i].eventStart=0;
			mapChara[i].eventFile=-1;
			mapChara[i].event=-1;
			mapChara[i].sizeX = (byte)mapChara[i].size;
			mapChara[i].sizeY = (byte)mapChara[i].size;

			break;
		}

		switch(cAction) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			if ( cAction == 0 ) {//主人公
				t[68]=i;
			}

			t[cAction+0+85]=i;
			// Slots at or beyond the party count get a plain image unless isParty is set.
			if((cAction+0) >= p[12] && !isParty) {
			     SetMCImage(mapChara[i],mapChara[i].kind);
			    break;
			}
			this.Print(i+" = main party"+(cAction));
			SetPartyImage(cAction+0,mapChara[i]);
			break;
		case 6:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			if ( num >= 0 ) {
			     SetMCImage(mapChara[i],num);
			}

			// Callers such as EntryTakara, EntryNpc and EntryGolem read mapChara[t[93]] right
			// after this call, so these cActions must record the slot.
			t[93]=i;

			break;
		default:
			if ( num >= 0 ) {
			     SetMCImage(mapChara[i],num);
			}
			break;
		}
	}
	private void SetMCImage(GC_Character chara , int num) {/*文字で画像読み込み*/
		// Frees the old image and animation first. Speed, size and height are overwritten from
		// charaStatus.
		chara.freeImage();
		chara.freeAnime();
		Print("Set M char Bitmap "+num);
		chara.loaded = num;
		chara.SetImage( createDefPalPatImage(6, charaStatus[num][0], 6, charaStatus[num][1]) );
		chara.SetAnimeData(resourcePos[7][charaStatus[num][2]][0],resourceData[7]);
		chara.speed = charaStatus[num][6];
		chara.size = charaStatus[num][4];
		chara.sizeX = chara.size;
		chara.sizeY = chara.size;
		chara.height = charaStatus[num][3];
	}



	private int ChangeToHuman(int fnum) { /*ゴーレムから人間*/
		return ChangeGolemHuman(fnum);
	}
	private int ChangeToGolem(int fnum) { /*人間からゴーレム*/
		return ChangeGolemHuman(fnum);
	}
	private int ChangeGolemHuman(int fnum) {//ゴーレムと人間の交代
		int pnum = fighter[fnum].golem;
		// The swap is refused when the partner has 0 hp, and then the same index is returned.
		if ( fighter[pnum].hp == 0 ) return fnum;
		fighter[fnum].isHide = true;
		fighter[pnum].isHide = false;
		fighter[pnum].movePower=fighter[fnum].movePower;
		fighter[pnum].isGuard=fighter[fnum].isGuard;

		// Move power, guard and face timeline are carried over so the partner keeps the turn
		// position, and the order is then rebuilt.
		for ( int i=0; i<12; i++ ) {
			fighter[pnum].isFaceSet[i] = fighter[fnum].isFaceSet[i];
			fighter[pnum].facePos[i] = fighter[fnum].facePos[i];
			fighter[pnum].faceTargetPos[i] = fighter[fnum].faceTargetPos[i];
		}

		SetNextAction();

		return pnum;
	}
	private void SetNextAction() { /*キャラ行動順決定*/
		int i,j,k,charPoint;

		for ( i=0; i<12; i++ ) {
			movePoint[i]=999999;
			moveChara[i]=-1;
		}

		for (i=0; i<20; i++) {
			if (isFight(i)) { //生きてて戦闘参加メンバー
				charPoint = fighter[i].movePower;

				for (j=0; j<12; j++) {
					if (movePoint[j]>charPoint) { //では移動ポイント計算
						if (moveChara[j] >= 0) {
							for (k=11; k>j; k--) {
								moveChara[k]=moveChara[k-1];
								movePoint[k]=movePoint[k-1];
							}
						}
						movePoint[j]=charPoint;
						moveChara[j]=i;
						// Each fighter fills every later slot whose point is higher, and its next
						// turn is pushed back by t[119]*3-(agi+t[119]/2). With t[119]=10 and agi 5
						// the step is 20, so higher agi gives more of the 12 slots.
						charPoint += t[119]*3-(fighter[i].agi+t[119]/2);
					}
				}
				fighter[i].ResetFace(); //攻撃完了の顔を初期化
			}
		}
		for ( i=0; i<12; i++ ) {
			moveFaceNumber[i] = fighter[moveChara[i]].EntryFace(i);
		}

	}


	private boolean isFight(int num) { /*戦闘参加OK*/
		if (fighter[num].active) {
			if ((fighter[num].hp != 0) && (!fighter[num].isHide)) {
				return true;
			}
		}
		return false;
	}

	private boolean CheckBattleFinish(boolean battleEnd) {
		boolean finished=false;
		int teamNumber=0,enemyNumber=0,partyNumber=0;

		for (int i=0; i<20; i++) {
			if (isFight(i)) { //生きてるかな
				if (fighter[i].kind == 0 || fighter[i].kind == 1) {
					partyNumber++; //人間&ゴーレム
				}
				if (fighter[i].kind == 2 || fighter[i].kind == 3) {
					enemyNumber++; //人間&ゴーレム
				}
				teamNumber++;
			}
		}

		// Party members are counted twice, so teamNumber is 0 only when no fighter at all is left
		// fighting.
		teamNumber+= partyNumber;

		// With battleEnd false this only reports whether the battle is over and leaves t[117],
		// t[120] and t[121] untouched.
		if (!battleEnd)	{
			if (teamNumber == 0 || partyNumber == 0 || enemyNumber == 0) {
				finished = true;
			}
			return finished;
		}

		Print("パーティー"+partyNumber+" 敵"+enemyNumber+" 味方"+teamNumber);
		if (teamNumber == 0) {
			Print("全滅しました ");
			t[117]=14; //敵全滅文字タイプ
			t[120]=0;
			if (fighter[t[147]].team == 1) { //誰か生き残ってるなら
				t[121] = searchFighter(0);
			} else {
				t[121] = t[147];
			}
			Print("nowdo "+t[121]);
			finished = true;
		} else if (enemyNumber == 0) {
			Print("勝利しました ");
			t[117]=15; //敵全滅文字タイプ
			t[120]=0;
			if ( fighter[t[121]].team == 1 ) {
				t[121] = searchFighter(0);
			}
			Print("nowdo "+t[121]);
			finished = true;
		} else if (partyNumber == 0) {
			Print("全滅しました ");
			t[117]=14; //敵全滅文字タイプ
			t[120]=0;
			if (fighter[t[147]].team == 1) { //誰か生き残ってるなら
				t[121] = searchFighter(0);
			} else {
				t[121] = t[147];
			}
			Print("nowdo "+t[121]);
			finished = true;
		}

		return finished;
	}

	private int searchFighter(int num) {
		for (int i=0; i<20; i++) {
			if (fighter[i].active && fighter[i].mnNum == num) {
				return i;
			}
		}
		// Also returns 0 when nothing matches, which cannot be told apart from slot 0.
		return  0;
	}


	private boolean checkBattleTarget(int snum, int target) {
		boolean hit=false;
		switch (skillData[snum][6]) {
		default:
			if (isFight(target)) {
				return true;
			}
			break;
		// Target type 6 accepts any target, whether it is fighting or not.
		case 6:
			hit=true;
			break;
		}
		return hit;
	}

	private boolean LoadFace(int num) { /*顔画像読み込み*/
		int i,loadNumber;

		if ( faceImage[num][0] == null ) {
			// Loads 2n+1 images, or one more for face 4. FreeFaceImage clears 9 entries. Loading
			// runs only while entry 0 is empty, and resources with slot 1 below 10 are skipped.
			loadNumber = cFaceData[num][1]*2+1;

			if ( num == 4 ) {
				loadNumber++;
			}
			Print("num "+num+"  4");

			for ( i=0; i<loadNumber; i++ ) {
				if ( faceImage[num][i] == null && resourcePos[11][cFaceData[num][0]+i][1]>=10) {
					faceImage[num][i]=gSys.LoadDefImage( faceResID[cFaceData[num][0]+i] );
				}
			}
		}

		return true;
	}


	private int getBarLong(int now,int max,int size) {
		int longer;
		if ( max == 0 ) {
			size = 0;
		} else if ( now > max ) {

		} else {
			longer = (now * size) / max;
			// Any nonzero value shows at least 1: now 1, max 300 and size 50 gives 1. If now
			// exceeds max the full size is returned, and max 0 gives 0.
			if ( (now > 0) && (longer == 0) ) {
				longer = 1;
			}
			size = longer;
		}
		return size;
	}
	private int upperCase(int num,int upper) {
		if ( num > upper ) {
			num = upper;
		}
		return num;
	}

	private int getReturnPos(int timer, int max) {
		int num;

		// Ping-pong index that counts up then down. With max 4, timer 0 to 7 gives 0,1,2,3,3,2,1,0
		// and then repeats. max must not be 0.
		num = (timer%max*(1-(timer/max)%2)) + ((max-1-(timer%max))*((timer/max)%2));

		return num;
	}

	private void SetColor(int color) {
		g.setColor(g.getColorOfRGB(sysColor[color][0],sysColor[color][1],sysColor[color][2]));
	}

	private int setMathPos(int pos) { /*マップの数値から位置変換*/
		int ret;

		ret = (short)(Math.abs(pos)*20+10);
		// Map positions are cell centres 20 apart: 3 gives 70 and -3 gives 80.
		if ( pos < 0 ) {
			ret += 10;
		}
		return ret;
	}

	public boolean EFCheck(int bit) {
		boolean ret = false;

		// A negative bit asks whether flag -bit is clear. Flag 0 cannot be tested this way because
		// -0 is 0. Example: bit 37 is ef[1] bit 5, and -37 is true when that bit is off.
		if ( bit < 0 ) {
			if ((ef[(-bit)/32] & (1<<((-bit)&31))) == 0) {
				ret = true;
			}
		} else {
			if ((ef[bit/32] & (1<<(bit&31))) != 0) {
				ret = true;
			}
		}
		return ret;
	}
	public void EFlagOn(int bit) {
		ef[bit/32] |= (1<<(bit&31));

		if(DEBUG_MODE){
			this.lastChangeFlag = bit;
		}
	}
	public void EFlagOff(int bit) {
		ef[bit/32] &= ~(1<<(bit&31));

		if(DEBUG_MODE){
			this.lastChangeFlag = bit;
		}
	}
	public void ExDrawOn(int bit) {
		// Draw bits 0 to 95 live in t[8] to t[10]. A higher bit falls into the ExProc words that
		// start at t[11].
		t[bit/32+8] |= (1<<(bit&31));
	}
	public void ExDrawOff(int bit) {
		t[bit/32+8] &= ~(1<<(bit&31));
	}
	public void ExProcOn(int bit) {
		t[bit/32+11] |= (1<<(bit&31));
	}
	public void ExProcOff(int bit) {
		t[bit/32+11] &= ~(1<<(bit&31));
	}

	private int CheckKaizouPay() {//改造時にかかったお金修正
		int payGold = 0;

		for (int i=0; i<3; i++) {
			// golemData[8] is the edited copy and t[167] is the golem being changed. Each level
			// lowered still adds 10.
			if (golemData[8][i+56] < golemData[t[167]][i+56]) {
				payGold += (golemData[t[167]][i+56]-golemData[8][i+56])*10;
			} else if (golemData[8][i+56] > golemData[t[167]][i+56]) {
				// Raising a stat costs the difference between two points on a rising cost curve.
				// With growth 2, going from level 0 to 1 gives new 22→40 and old 16→27, so the
				// cost is 13.
				int newCost = (growGStatus[t[167]][i*2+0]*10+(golemData[8][i+56]+4)*5)
						*(golemData[8][i+56]+4)/10;
				int oldCost = (growGStatus[t[167]][i*2+0]*10+(golemData[t[167]][i+56]+4)*5)
						*(golemData[t[167]][i+56]+4)/10;
				newCost = (newCost+70)*newCost*2/100;
				oldCost = (oldCost+70)*oldCost*2/100;
				payGold += newCost-oldCost;
			}
		}
		if (golemData[8][59] < golemData[t[167]][59]) {
			payGold += (golemData[t[167]][59]-golemData[8][59])*10;
		} else if (golemData[8][59] > golemData[t[167]][59]) {
			// For slot 59, lowering adds 10 per step and raising adds 100. Any change in slot 10
			// costs 30 per step.
			payGold += (golemData[8][59]-golemData[t[167]][59])*100;
		}
		if (golemData[8][10]!=golemData[t[167]][10]) {
			payGold += (Math.abs(golemData[8][10]-golemData[t[167]][10]))*30;
		}

		return payGold;
	}

	private void SetPartyHide(int hide) { /*仲間隠し*/
		p[25]=hide;
		for(int i=0; i<p[12]+p[61]; i++) {
			mapChara[t[i+85]].hide = (hide==1)?true:false;
		}
	}

	private void SetPartyPos(int x,int y) { /*仲間テレポ*/
		int i;

		for(i=0; i<p[12]+p[61]; i++) {
			mapChara[t[i+85]].x=(short)x;
			mapChara[t[i+85]].y=(short)y;
		}

		// The trail resets to the hero so followers do not walk back from the old spot.
		for(i=0; i<42; i++) {
			playerOldAnime[i]=(short)mapChara[t[68]].angle;
			playerOldKaidan[i]=0;
			playerOldPosX[i]=mapChara[t[68]].x;
			playerOldPosY[i]=mapChara[t[68]].y;
		}
	}


	private void SetListModoru(GSelectList gs) { //もどるセット
		gs.setSoftLabel(0, "戻る", -1);
		gs.setSoftLabel(1, "", -1);
		SetSoftLabel(0, gs.getSoftLabel(0));
		SetSoftLabel(1, gs.getSoftLabel(1));
		// Widens the list so two label widths plus an 80 px margin fit.
		if ((gs.maxMojiWidth*2+16*5) > gs.width) {
			gs.width=(gs.maxMojiWidth*2+16*5);
		}
	}

	private void FreeFaceImage(int cnum) { /*顔画像開放*/
		for ( int i=0; i<9; i++ ) {
			faceImage[cnum][i]=null;
		}
	}


	private int MathMagazinPrice(int kind) {
		int i;
		int price=0;

		for (i=0; i<12; i++) {
			// Adds the price of the rounds held beyond buyBullet for each of the 12 bullet types,
			// using price column kind*2.
			price+=(golemData[t[166]][i+40]-buyBullet[i])*magazinData[i][kind*2+0];
		}
		return price;
	}
	private void PartyPrev(int flag) { //仲間選択
		do {
			t[178]--;
			if ( t[178] < 0 ) {
				t[178] = p[12]-1;
			}
		} while ( (flag == 1)&&(partyData[t[178]][1] == 3) );
	}
	private void PartyNext(int flag) {
		do {
			t[178]++;
			if ( t[178] >= p[12] ) {
				t[178] = 0;
			}
		} while ( (flag == 1)&&(partyData[t[178]][1] == 3) );
	}

	private void GolemPrev(int flag) { //仲間選択
		do {
			t[182]--;
			if ( t[182] < 0 ) {
				t[182] = 12-1;
			}
			t[179] = GetListGolem(t[182],exData[0]==1);
		} while ( t[179] < 0 );
	}
	private void GolemNext(int flag) {
		do {
			t[182]++;
			if ( t[182] >= 12 ) {
			        t[182] = 0;
			}
		    t[179] = GetListGolem(t[182],exData[0]==1);
		} while ( t[179] < 0 );
	}

}
