package syronor.hitpoint.rustgolem;

public class GMain extends HpLib_Header {
	public final static int GOLEM_NUM = 8;
	final static int PART_PG = 5;
	final static int CHARA_INIT_GOLEM = 36;
	//golem data
	final static int GD_EXIST = 0;
	final static int GD_FLAG_PARTY = 3;
	final static int GD_HP = 4;
	final static int GD_HP_NOW = 5;
	final static int GD_TP = 6;
	final static int GD_TP_NOW = 7;
	final static int GD_BP = 8;
	final static int GD_BP_NOW = 9;
	final static int GD_FLAG_LEAVE = 53;

	public int langnum = 0;
	public int[] t = new int[253];
	public boolean[] f = new boolean[62];
	public int[] ef = new int[94];
	public int[] p = new int[78];
	private String dispedAreaName;

	private String[] charaName;

	private int[][] partyData;
	private int[][] golemData;
	private int[][] partyUpStatus;

	private byte[] pHukuro;
	private short[][] pStone;
	private short[][] itemData;
	private String[] itemName;
	private int[][] growGStatus;
	public int[] sysSaveData;
	private int isChangeLanguage;
	private GC_Character[] mapChara;
	private byte[] objID;
	private byte[] faceDisp;
	private int entryedCharacterMax;

	private void SetPartyStatus(int num, int mmask) {
		//現在のステータスを計算
		if(partyData[num][1] < 3) {
			int i;

			// Columns 69..83 are cleared so that StatusAdd rebuilds them from scratch, including
			// the flag bits in 83. Column 84 is kept.
			for(i=69;i<84;i++) {
				partyData[num][i] = 0;
			}

			for(i=0;i<32;i++) {
				partyUpStatus[partyData[num][1]][i] = 0;
			}

			//基本値を現在値へコピー
			for(i=0;i<9;i++) {
				partyData[num][i+13] = partyData[num][i+3];
			}
			Print("party" + num + " str" + partyData[num][14]);
			Print("party" + num + " vit" + partyData[num][15]);
			Print("party" + num + " str" + partyData[num][4]);
			Print("party" + num + " vit" + partyData[num][5]);
			
			//装備品の効果を加算
			for(i=1;i<4;i++) {
				if(partyData[num][i+28] >= 0) {
					for(int j=0;j<3;j++) {
						// The high byte is the effect code and the low byte is the amount. Both
						// are cast to byte, so they are signed. For example, an entry of 0x03FE
						// gives access 3 and kouka -2, and StatusAdd then lowers
						// partyData[num][15] by 20.
						int access = (byte)((itemData[partyData[num][i+28]][j+5]>>8)&(0xff));
						int kouka = (byte)((itemData[partyData[num][i+28]][j+5])&(0xff));
						StatusAdd(num,access,kouka,0);
					}
				}
			}
			partyData[num][18] = partyData[num][14] + itemData[partyData[num][28]][2];
			partyData[num][18] += partyData[num][17]*itemData[partyData[num][28]][5]/100;
			
			partyData[num][19] = partyData[num][15];
			// With 14=100, 16=50 and 17=30, this gives (7000+3000+1200)/100 = 112.
			partyData[num][20] = (partyData[num][14]*70+partyData[num][16]*60+partyData[num][17]*40)/100;
			partyData[num][21] = (partyData[num][15]*40+partyData[num][16]*100)/100+50;
			
			if(partyData[num][29] > 0) {
				partyData[num][19] += itemData[partyData[num][29]][2];
				partyData[num][21] += itemData[partyData[num][29]][4];
			}
			if(partyData[num][30] > 0) {
				partyData[num][19] += itemData[partyData[num][30]][2];
				partyData[num][21] += itemData[partyData[num][30]][4];
			}
			
			// This second pass applies kind-2 effects on top of the derived values, so it has to
			// stay after them.
			for(i=1;i<4;i++) {
				if(partyData[num][i+28] >= 0) {
					for(int j=0;j<3;j++) {
						int access = (byte)((itemData[partyData[num][i+28]][j+5]>>8)&(0xff));
						int kouka = (byte)((itemData[partyData[num][i+28]][j+5])&(0xff));
						StatusAdd(num,access,kouka,2);
					}
				}
			}
			// Derived values never go below 1, even when the item effects are negative.
			if(partyData[num][18] < 1) partyData[num][18] = 1;
			if(partyData[num][19] < 1) partyData[num][19] = 1;
			if(partyData[num][20] < 1) partyData[num][20] = 1;
			if(partyData[num][21] < 1) partyData[num][21] = 1;
			
			// These four values are party-wide. They are reset here and then raised if any member
			// among the first p[12] has the matching bit in column 83. Other members' bits are
			// only as current as their last recalculation.
			p[68] = 0;
			p[69] = 0;
			p[37] = 0;
			p[70] = 0;
			for(i=0;i<p[12];i++) {
				for(int j=0;j<4;j++) {
					if((partyData[i][83]&(1<<j)) != 0) {
						switch(j) {
						case 0:
							p[68] = 50;
							break;
						case 1:
							p[69] = 50;
							break;
						case 2:
							p[37] = 100;
							break;
						case 3:
							p[70] = 30;
							break;
						}
					}
				}
			}

		}
		else if(partyData[num][1] == 3) {
			partyData[num][17] = p[71] + 180;
			partyData[num][14] = p[72] + 180;
			partyData[num][16] = p[73] + 180;
		}

		if(partyData[num][CHARA_INIT_GOLEM] >= 0 && num < 4) {
			SetGolemStatus(partyData[num][CHARA_INIT_GOLEM]);

		}
	}

	/**
	 * With kind 0, access 2..5 goes to columns 14..17. With kind 2, access 6..9 goes to 18..21,
	 * access 12..20 (except 17) goes to 72..80, and access 21..23 goes to 69..71. Access 26..29
	 * sets bits 0..3 of column 83. Any other code is ignored.
	 */
	private void StatusAdd(int num,int access,int kouka,int kind) {
		switch(kind) {
		case 0:
			switch(access) {
			case 2:
			case 3:
			case 4:
			case 5:
				partyData[num][access+14-2] += kouka*10;
				partyUpStatus[partyData[num][1]][access] += kouka*10;
				break;
			}
			break;
		case 2:
			switch(access) {
			case 1:
				partyData[num][13] += kouka*10;
				partyUpStatus[partyData[num][1]][access] += kouka*100;
				break;
			case 6:
			case 7:
			case 8:
			case 9:
				Print((access-6) + "kitemasu" + partyData[num][access+18-6]+"+"+kouka);
				partyData[num][access+18-6] += kouka*10;
				Print("kitemasu" + partyData[num][access+18-6]);
				partyUpStatus[partyData[num][1]][access] += kouka*10;
				break;
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 18:
			case 19:
			case 20:
				partyData[num][access+72-12] += kouka;
				partyUpStatus[partyData[num][1]][access] += kouka;
				break;
			case 21:
			case 22:
			case 23:
				partyData[num][access+69-21] += kouka;
				partyUpStatus[partyData[num][1]][access] += kouka;
				break;
			case 26:
			case 27:
			case 28:
			case 29:
				Print("★★★" + access);
				partyData[num][83] |= 1<<(access-26);
				break;
			}
			break;
		}
	}
	
	/**
	 * Later stones shift down one place. Each moved stone's owner is relinked, since owner tables
	 * store list indices.
	 */
	private void DelIdeaStone(int num) {
		for(int i=num;i<p[39]-1;i++) {
			pStone[i][0] = pStone[i+1][0];
			pStone[i][1] = pStone[i+1][1];
			pStone[i][2] = pStone[i+1][2];
			pStone[i][3] = pStone[i+1][3];
			ResetStoneEquiper(i);
		}
		p[39]--;
	}
	
	/**
	 * Returns true only when the stack reaches zero. Item 359's count is mirrored into
	 * sysSaveData[30].
	 */
	private boolean DelItem(int inum,int count) {
		boolean removed = false;
		Print("dell item " + inum);
		pHukuro[inum] -= count;
		if(inum == 359) {
			sysSaveData[30] = pHukuro[inum];
		}
		if(pHukuro[inum] <= 0) {
			pHukuro[inum] = 0;
			DelHukuroList(inum);
			removed = true;
		}
		return removed;
	}
	
	private int GetItem(int inum,int count,boolean overin) {
		// These two ids turn into gold at 500 and 5000 per count and return 0.
		if(inum == 360) {
			AddGold(count*500);
		}
		else if(inum == 361) {
			AddGold(count*5000);
		}
		else if(itemData[inum][0] == 12) {
			//ideastone
			if(p[39]+count <= 100) {
				for(int i1=0;i1<count;i1++) {
					pStone[p[39]][0] = (short)inum;
					pStone[p[39]][1] = 0;
					pStone[p[39]][2] = -1;
					p[39]++;
					
				}
				return p[39];
			}
			else {
				return -1;
			}
		}
		else {
			// Without overin, a stack that would pass 99 is refused and -1 is returned. With
			// overin, the stack is clamped to 99.
			if(pHukuro[inum]+count > 99 && !overin) return -1;
			pHukuro[inum] += count;
			if(pHukuro[inum] > 99) pHukuro[inum] = 99;
			if(inum == 359) {
				sysSaveData[30] = pHukuro[inum];
			}
			Print("◎ADD ITEM " + inum + " " + itemName[inum] + " = " + pHukuro[inum]);
			return pHukuro[inum];
		}
		return 0;
	}
	
	private int AddHukuroList(int num) {
		return 0;
	}
	
	private void DelHukuroList(int num) {
	}
	
	private void ChangeStone(int gnum,int pos,int inum,boolean isHuman) {
		//装備変更は Pos番目に番号inumの石を装備する
		Print("石を変更します");
		Print("変更する場所は" + pos + "番目です");
		int binum;
		if(isHuman) {
			Print("装備変更者はパーティメンバー" + gnum + "です");
			binum = partyData[gnum][pos+34-4];
		}
		else {
			Print("装備変更者はゴーレム" + gnum + "です");
			binum = golemData[gnum][pos+36-4];
		}
		Print("現在は " + binum + "を持っています。");
		Print("今回の変更で" + pos + "番目の場所へ" + inum + "を装備します");
		
		if(inum >= 0) {
			// If the chosen stone is already worn elsewhere, the stone now in the target slot
			// moves to that owner and slot, which makes this a swap. A human owner is stored by
			// partyData[..][1] and resolved back to a row through p[bnum+13]. A golem owner is
			// stored as golem number + 4.
			int bnum = pStone[inum][2];
			int bpos = pStone[inum][3];

			Print("現在装備しようとしている石を所有しているのは" + bnum + "です");
			Print("装備している場所は" + bpos + "です");
			Print("nowSoubi " + bnum + " pos" + bpos);
			if(binum >= 0) {
				//変わるもの所有者変更
				Print("現在装備しているアイテム" + binum + "の所有者を" + bnum + "に変更します");
				pStone[binum][2] = (short)bnum;
				pStone[binum][3] = (short)bpos;
			}
			//その前の所有者の所有石を変える
			Print("chekc" + bnum); 
			if(bnum >= 0) {
				Print("所有者がいたものなので所有者" + bnum + "の所有権を書き換えます");
				if(bnum < 4) {
					Print("所有者はヒューマンです");
					if(binum >= 0) {
						partyData[p[bnum+13]][bpos+34-4] = binum;
						partyData[p[bnum+13]][bpos+28] = pStone[binum][0];
					}
					else {
						partyData[p[bnum+13]][bpos+34-4] = -1;
						partyData[p[bnum+13]][bpos+28] = -1;
					}
				}
				else {
					if(binum >= 0) {
						golemData[bnum-4][bpos+36-4] = binum;
						golemData[bnum-4][bpos+29] = pStone[binum][0];
					}
					else {
						golemData[bnum-4][bpos+36-4] = -1;
						golemData[bnum-4][bpos+29] = -1;
					}
				}
			}
			//装備
			Print("kk");
			if(isHuman) {
				pStone[inum][2] = (short)partyData[gnum][1];
			}
			else {
				pStone[inum][2] = (short)(gnum+4);
			}
			pStone[inum][3] = (short)pos;

		}
		else {
			Print("今回は" + binum + "を外すだけです");
			if(binum >= 0) {
				pStone[binum][2] = -1;
				pStone[binum][3] = 0;
			}
		}
		
		Print("pos " + pos + " << " + inum);
		if(isHuman) {
			Print("パーティメンバー" + gnum + "の石は" + inum + "に変更されます");
			partyData[gnum][pos+34-4] = inum;
			if(inum >= 0) {
				Print(gnum + "EQUIP " + pStone[inum][0]);
				partyData[gnum][pos+28] = pStone[inum][0];
				Print("パーティメンバー" + gnum + "が装備した石の種類は" + (int)pStone[inum][0] + ":" + itemName[pStone[inum][0]] + "です");
			}
			else {
				partyData[gnum][pos+28] = -1;
			}
		}
		else {
			golemData[gnum][pos+36-4] = inum;
			if(inum >= 0) {
				golemData[gnum][pos+29] = pStone[inum][0];
			}
			else {
				golemData[gnum][pos+29] = -1;
			}
		}
		Print("ok");
	}
	
	private void GameDataInit() {
		sysSaveData[21] = 0;
		int i;
		for(i=0;i<6;i++) {
			t[i+85] = -1;
		}

		for(i=0;i<94;i++) {
			ef[i] = 0;
		}
		t[223] = 0;
		entryedCharacterMax = 0;

		// Exactly 150 map characters are released, so mapChara must hold at least 150 non-null
		// entries.
		for(i=0;i<150;i++) {
			mapChara[i].release();
		}

		for(i=0;i<6;i++) {
			t[i+199] = 0;
		}
		
		f[8] = false;
		t[20] = 0;
		t[182] = 0;
		t[178] = 0;
		t[179] = 0;
		t[222] = 0;
		t[98] = 0;
		t[235] = 0;
		t[240] = 0;

		t[223] = 0;
		
		t[244] = 0;
		
		f[38] = false;
		f[46] = false;
		f[47] = false;
		
		f[39] = false;
		f[48] = false;

		dispedAreaName = "";
	}
	
	private void SetTitleSoftLabel() {
		if(isChangeLanguage > 0) return;
		SetSoftLabel(0,"終了");
		// The second label is shown only while sysSaveData[3] is below 10.
		if(sysSaveData[3] < 10) {
			SetSoftLabel(1,"新着");
		}
		else {
			SetSoftLabel(1,"");
		}
	}
	
	private int KaizouCheck(int gnum,int growNum,int num,int count) {
		//改造後の合計コストが上限を超えるなら-1
		int custom = 0;
		int []adds = new int[4];
		for(int i=0;i<4;i++) {
			adds[i] = 0;
		}
		adds[num] = count;
		// The cost of n levels is (g*10 + n*5)*n/10. For example, g=3 and n=3 gives 45*3/10 = 13.
		// The fourth stat costs n squared. The result is -1 when the total exceeds
		// golemData[gnum][27].
		custom += (growGStatus[growNum][0]*10+(golemData[gnum][56]+adds[0])*5)*(golemData[gnum][56]+adds[0])/10;
		custom += (growGStatus[growNum][2]*10+(golemData[gnum][57]+adds[1])*5)*(golemData[gnum][57]+adds[1])/10;
		custom += (growGStatus[growNum][4]*10+(golemData[gnum][58]+adds[2])*5)*(golemData[gnum][58]+adds[2])/10;
		custom += (golemData[gnum][59]+adds[3])*(golemData[gnum][59]+adds[3]);
		if(custom > golemData[gnum][27]) custom = -1;
		return custom;
	}
	
	/**
	 * This is the same formula, but it prices only the added levels and ignores levels already
	 * bought.
	 */
	private int KaizouDefCheck(int gnum,int growNum,int num,int count) {
		//追加分だけのコストが上限を超えるなら-1
		int custom = 0;
		int []adds = new int[4];
		for(int i=0;i<4;i++) {
			adds[i] = 0;
		}
		adds[num] = count;
		custom += (growGStatus[growNum][0]*10+(adds[0])*5)*(adds[0])/10;
		custom += (growGStatus[growNum][2]*10+(adds[1])*5)*(adds[1])/10;
		custom += (growGStatus[growNum][4]*10+(adds[2])*5)*(adds[2])/10;
		custom += (adds[3])*(adds[3]);
		if(custom > golemData[gnum][27]) custom = -1;
		return custom;
	}

	private void ResetStoneEquiper(int snum) {
		//装備者のリセット
		if(pStone[snum][2] >= 4) {
			golemData[pStone[snum][2]-4][pStone[snum][3]+33-4] = (int)pStone[snum][0];
			golemData[pStone[snum][2]-4][pStone[snum][3]+36-4] = (int)snum;
		}
		else if(pStone[snum][2] >= 0) {
			partyData[pStone[snum][2]][pStone[snum][3]+32-4] = (int)pStone[snum][0];
			partyData[pStone[snum][2]][pStone[snum][3]+34-4] = (int)snum;
		}
	}

	private void CureGolem(int gnum,int num) {
		switch(num) {
		case 0:
			golemData[gnum][GD_HP_NOW] = golemData[gnum][GD_HP];
			break;
		case 1:
			golemData[gnum][GD_TP_NOW] = golemData[gnum][GD_TP];
			break;
		case 2:
			golemData[gnum][GD_BP_NOW] = golemData[gnum][GD_BP];
			break;
		}
	}
	
	private void CureParty(int num) {
		//HP戻した
		partyData[num][12] = partyData[num][13];
	}
	private void AddGold(int addg) {
		//お金を加える
		p[PART_PG] += addg;
		// Gold is capped at 9999999. There is no lower bound.
		if(p[PART_PG] > 9999999) p[PART_PG] = 9999999;
	}
	/**
	 * Swaps the golems of two members and points each golem's column 2 back at its new rider.
	 */
	private void ConvertGolem(int bnum,int anum) {
		int moto1 = partyData[bnum][CHARA_INIT_GOLEM];
		int moto2 = partyData[anum][CHARA_INIT_GOLEM];
		partyData[bnum][CHARA_INIT_GOLEM] = moto2;
		partyData[bnum][CHARA_INIT_GOLEM+1] = moto2;
		partyData[anum][CHARA_INIT_GOLEM] = moto1;
		partyData[anum][CHARA_INIT_GOLEM+1] = moto1;

		if(moto1 >= 0) {
			golemData[moto1][2] = anum;
			SetGolemStatus(moto1);
		}
		if(moto2 >= 0) {
			golemData[moto2][2] = bnum;
			SetGolemStatus(moto2);
		}
	}

	private void RideGolem(int pnum,int gnum,boolean convert) {
		//pnumとgnumを強制的に結び付ける
		Print(pnum + "::" + gnum);
		if(gnum < 0 && !convert) {
			partyData[pnum][CHARA_INIT_GOLEM] = gnum;
			partyData[pnum][CHARA_INIT_GOLEM+1] = gnum;
			Print("降りるだけ " + pnum);
			return;
		}
		//ゴーレムが存在しなかった場合は作成
		if(gnum >= 0 && golemData[gnum][GD_EXIST] == 0 && gnum != 3) {
			SetGolemStatusInit(gnum);
			SetGolemStatus(gnum);

			golemData[gnum][GD_EXIST] = 1;

			SoundIn(4+17);
			faceDisp[0] = -1;
			if(langnum == 0) {
				SetMessage("","%hゴーレム『%cs:6:"+charaName[gnum+4]+"%ce』%r%hを手に入れた！！%w%F");
			}
			else {
				SetMessage("","%hYou gained the Golem %cs:6:"+charaName[gnum+4]+"%ce!%w%F");
			}
			
			Print("bp" + golemData[gnum][GD_BP]); 
			CureGolem(gnum,0);
			CureGolem(gnum,1);
			CureGolem(gnum,2); 
		}
		int motoGolem;
		if(!convert) motoGolem = -1;
		else motoGolem = partyData[pnum][CHARA_INIT_GOLEM];
		Print("現在ゴーレム" + motoGolem);
		if(gnum >= 0) {
			//変更先のpartyからゴーレムを除外
			int motoParty = golemData[gnum][2];
			Print("乗り換え先のメンバー" + motoParty);
			if(motoParty >= 0 && partyData[motoParty][CHARA_INIT_GOLEM] == gnum) {
				Print("乗り換え先のメンバーのゴーレムを乗り換え元にします" + motoGolem);
				partyData[motoParty][CHARA_INIT_GOLEM] = motoGolem;
				partyData[motoParty][CHARA_INIT_GOLEM+1] = motoGolem;
				SetGolemStatus(motoGolem);
			}
		}
		Print(pnum + "が乗っているゴーレムを" +gnum+ "に変更します");
		partyData[pnum][CHARA_INIT_GOLEM] = gnum;
		partyData[pnum][CHARA_INIT_GOLEM+1] = gnum;
		Print(gnum + "は" + pnum + "が乗っています");
		if(gnum >= 0) {
			golemData[gnum][2] = pnum;
			golemData[gnum][GD_FLAG_PARTY] = pnum;
			SetGolemStatus(gnum);
			// CHARA_INIT_GOLEM and the next column are always written together and kept equal.
			golemData[gnum][GD_FLAG_LEAVE] = -2;
		}
	}

	private int GetStoneListNumber(int pnum,int pos) {
		for(int i=0;i<100;i++) {
			if(pStone[i][2] == pnum) {
				if(pStone[i][3] == pos+4) {
					return i;
				}
			}
		}
		// 0 is returned both when nothing matches and when the match is at index 0.
		return 0;
		
	}

	private int GetListGolem(int num,boolean hikae) {
		//パーティメンバーの数分読み飛ばして
		int nowCheck = 0;
		int dontNum =  -1; 
		// Members without a golem still use up a number, so they yield -1 at their position.
		// Reserve golems are numbered after all members.
		for(int i=0;i<p[12];i++) {
			if(partyData[i][CHARA_INIT_GOLEM] < 0) {
				nowCheck++;
			}
			else {
				if(num == nowCheck) {
					Print("im in party " + i);
					return partyData[i][CHARA_INIT_GOLEM];
				}
				nowCheck++;
			}
		}
		if(hikae) {
			for(int i=0;i<GOLEM_NUM;i++) {
				
				// A golem is in reserve when it exists and no member it points to currently rides
				// it.
				if(golemData[i][GD_EXIST] == 0 || (golemData[i][2] >= 0 && partyData[golemData[i][2]][CHARA_INIT_GOLEM] == i)) {
				}
				else {
					if(num == nowCheck) {
						Print("im out party " + i);
						return i;
					}
					nowCheck++;
				}
			}
		}
		return dontNum;
	}

	private void RideOffHune() {
		//ふねからおりる
		if(p[29] == 1) {
			t[84] = 0;
			p[29] = 0;
			p[22] = 3;
			p[30] = mapChara[objID[90]].x;
			p[31] = mapChara[objID[90]].y;
			PlayMusic(11,false,0);
			SetPartyPos(mapChara[t[68]].x,mapChara[t[68]].y);
		}
	}
	private void RideOffVal(int inW,int inH) {
		if(p[29] == 2) {
			t[84] = 0;
			p[29] = 0;
			p[27] = mapChara[objID[91]].x;
			p[28] = mapChara[objID[91]].y;
			SetPartyPos(mapChara[t[68]].x,mapChara[t[68]].y);
			PlayMusic(11,false,0);
		}
	}

}
