package syronor.hitpoint.rustgolem;

import java.util.Random;

public class GMain extends HpLib_Header{
	public int langnum = 0;
	
	public boolean DEBUG_MODE = false;
	public int[] t = new int[253];
	public boolean[] f= new boolean[62];
	public int[] ef = new int[94];
	public int[] p  = new int[78];
	private int[][] partyData;
	private short[][] questData;
	private String[][] questName;
	private byte[] questKillCount;
	private int[][] wanData;
	private String[] enemyName;
	private int[][] enemyData;
	private GC_Fighter[] fighter;
	private int[][] skillData;
	private int chainFlag;
	private byte[][] chainData;
	private String[][] chainName;
	private byte[] chainEffect;
	private int[][] badTimer;
	private int[][] btNumber;
	private int[] myDem;
	public Random rnd;

	private void SetbCameraCenter(int num, int width){
		SetBCameraTarget(fighter[num].team, num);
		if(fighter[num].team == 0){
			t[115] = width;
		}else{
			// The camera offset is mirrored for the opposing team.
			t[115] = 100-width;
		}
		return;
	}

	private void AddLog(int num, GC_Fighter ft){
		if(ft.team == 0 && ft.group == 0){
			// Counters only count for team 0, group 0, and stop at 9999999.
			p[num]++;
			if(p[num] > 9999999)p[num] = 9999999;
		}
		return;
	}

	private int EntryDamage(GC_Fighter attacker, GC_Fighter targeter, int sNum){
		int atc;
		int def;
		int damage = 0;
		int shield;
		int cri;
		int cripp;

		//skill damage type
		Print("skill type " + skillData[sNum][5]);
		switch(skillData[sNum][5]){
		//ATK
		case 0:if(targeter.aversion){
			EntryBtNumber(0, targeter.aid, 10);
			break;
		}
		cri = 0;
		// Crit chance is in hundredths of a percent out of 10000, so 5 gives 5%.
		cripp = skillData[sNum][10] * 100;
		//固定ダメージ
		if(skillData[sNum][6] == 3){
		Print("固定ダメージ" + skillData[sNum][8]);
		damage = skillData[sNum][8];
		if(damage == 0)break;
		if(skillData[sNum][9] > 0)
			chainFlag = CheckChain(targeter, skillData[sNum][9]-1);
		def = targeter.def;
		if(isChain(1)){
			Print("粉砕");
			AddLog(50, attacker);
			cri = def + damage;
			targeter.sp = 0;
		}
		}else{
		Print("use " + t[165]);
		switch(t[165]){
		case 1:atc = attacker.atc_r; break;
		case 2:
			// mhp 300 and mip 20 give an attack of 250.
			atc = (attacker.mhp + attacker.mip*10) / 2;
			Print("atc " + atc);
			break;
		default:atc = attacker.atc;
		}
		def = targeter.def;
		if(attacker.mnNum == 13)
			cripp += partyData[p[16]][14] * 2;
		chainFlag = 0;
		Print("element " + skillData[sNum][9]);
		if(skillData[sNum][9] > 0)
			chainFlag = CheckChain(targeter, skillData[sNum][9]-1);
		cri = 0;
		Print("skillNumber" + sNum + " pv" + skillData[sNum][7]);
		damage = skillData[sNum][7] * atc / 100;
		if(isChain(1)){
			AddLog(50, attacker);
			cri = def + damage;
		}else if(cripp > rnd.nextInt(10000))
				cri = def + damage;
		if(isChain(3)){
			AddLog(51, attacker);
			def /= 2;
		}
		Print("攻撃力" + atc + " 防御力" + def + " シールド" + targeter.sp);
		// With no critical hit, 100 damage against def 100 gives (300*100)/200/3 = 50. A critical
		// adds def+damage, giving (500*100)/200/3 = 83.
		damage = (( damage * 3 + cri ) * damage) / ( def + damage) / 3;
		Print("DAMAGE = " + damage);
		if(skillData[sNum][8] > 0){
			int ex0 = skillData[sNum][8];
			if(isChain(4)){
				AddLog(53, attacker);
				ex0 += 100;
			}
			if(isChain(2)){
				AddLog(52, attacker);
				ex0 *= 2;
			}
			Print("属性 " + atc + "*" + ex0 + " / 256");
			// An atc of 200 with ex0 64 adds 50 before resistance.
			ex0 = ((atc * (ex0)) / 256);
			Print("結果" + ex0);
			switch(skillData[sNum][9]){
			case 1:ex0 = (100-targeter.defStatus[0]) * ex0/100;break;
			case 2:ex0 = (100-targeter.defStatus[1]) * ex0/100;break;
			case 3:ex0 = (100-targeter.defStatus[2]) * ex0/100;break;
			}
			damage += ex0;
			Print("属性加算DAMAGE = " + damage);
		}
		if(targeter.cleanhit || isChain(3))
			damage = damage * 3/2;
		}
		Print("DAMAGE = " + damage);
		// nextInt() can be negative, so this spreads damage by up to a tenth either way; the +1
		// keeps the modulus above zero when damage is under 10. For example, 50 adds -5 to 5.
		damage += rnd.nextInt() % (damage / 10 + 1);
		if(damage < 0)damage = 0;
		Print(" bure後 = " + damage);
		if(targeter.isGuard){
			damage /= 2;
		}
		Print(" ガードチェック後 = " + damage);
		if(isChain(5)){
			AddLog(54, attacker);
			damage = damage * 3/2;
		}

		// The shield soaks up to sp. It loses half the absorbed amount, or a third while guarding.
		// Element 4 and fixed-damage skills skip this step.
		shield = damage;
		if(shield > targeter.sp)shield = targeter.sp;
		Print("シールドガード量" + shield);
		if(skillData[sNum][9] != 4 && skillData[sNum][6] != 3){
			damage -= shield;
			if(cri > 0)
				shield = shield * 3/2;
			if(skillData[sNum][9] == 5)shield *= 2;
			if(targeter.isGuard){
				targeter.sp -= (shield * 1/3);
			}else{
				targeter.sp -= shield/2;
			}
			if(targeter.sp < 0)targeter.sp = 0;
		}

		if(isChain(1))targeter.sp = 0;

		EntryBtNumber(damage, targeter.aid, 0);
		Print("are?");
		if(skillData[sNum][6] != 3){
			if(cri > 0){
				Print("are?ok");
				AddLog(49, attacker);
			if(targeter.cleanhit){
				AddLog(48, attacker);
				EntryBtNumber(0, targeter.aid, 13);
			}else{
				EntryBtNumber(0, targeter.aid, 11);
			}
		}else if(targeter.cleanhit){
			//クリーンヒットが入っていれば
			Print("クリーンヒットbyouga");
			AddLog(48, attacker);
			EntryBtNumber(0, targeter.aid, 12);
		}
		}
		if(damage > 0)targeter.damageTimer = 1;
		SetDamage(targeter, damage, true);
		// Status effects are only rolled when no chain fired.
		if(targeter.hp > 0 && skillData[sNum][11] > 0 && chainFlag == 0)
			SetBadStatus(targeter, skillData[sNum][11], skillData[sNum][13]);
		break;
		//HEAL
		case 1:
		damage = skillData[sNum][8];
		Print("target kind " + targeter.kind);
		if(targeter.kind == 1){	//golem
			EntryBtNumber(damage, targeter.aid, 1);
			if((skillData[sNum][18] & 1) == 1){
				SetFighterHp(fighter[targeter.golem], damage, true);
			}else{
				SetFighterBp(targeter, damage, true);
			}
		}else if(targeter.kind == 4){
			EntryBtNumber(damage, targeter.aid, 1);
			SetFighterHp(targeter, damage, true);
		}else{
			if((skillData[sNum][18] & 1) == 1){
				EntryBtNumber(damage, targeter.aid, 1);
				SetFighterHp(targeter, damage, true);
			}else{
				if(targeter.golem >= 0 && fighter[targeter.golem].hp > 0){
					EntryBtNumber(damage, targeter.aid, 1);
					SetFighterBp(fighter[targeter.golem], damage, true);
				}
			}
		}
		damage = 0;
		break;
		case 2:break;
		//cure bad status
		case 3:
		Print("状態異常回復" + skillData[sNum][11]);
		for(int i=0;i<8;i++){
			if((skillData[sNum][11] & (1<<i)) != 0)
				targeter.badStatus[i] = 0;
		}
		break;
		}
		return damage;
	}

	private void SetDamage(GC_Fighter ft, int damage, boolean dead){
		// Golems take damage into bp, and their partner also shows the damage timer.
		if(ft.kind == 1){
			if(damage > 0)fighter[ft.golem].damageTimer = 1;
			SetFighterBp(ft, -damage, dead);
		}else{
			SetFighterHp(ft, -damage, dead);
		}
	}

	private void SetSpecialEffect(int snum){
		switch(snum){
		case 12:case 15:case 18:case 21:case 24:
		case 30:case 33:case 36:case 39:case 42:
		case 48:case 51:
			t[231] = fighter[t[121]].mnNum;
			// Numbers of 10 and above take the golem's number instead.
			if(t[231] >= 10)
				t[231] = fighter[fighter[t[121]].golem].mnNum;
			t[232] = 1;
			break;
		}
	}

	/**
	 * Each status the target holds that maps to a chain fires that chain's bit once and is cleared
	 * by it. The caller stores the returned bits in the field that isChain reads.
	 */
	private int CheckChain(GC_Fighter ft, int element){
		int chainFlag = 0;
		String moji="";
		for(int i=0;i<8;i++){
			if(ft.badStatus[i] != 0){
				Print("状態チェック" + i);
				if(chainData[element][i] > 0)
					if((1<<chainData[element][i] & chainFlag) == 0){
						chainFlag |= (1<<chainData[element][i]);
						ft.badStatus[i] = 0;
						moji += chainName[langnum][chainData[element][i]];
						EntryEffect(chainEffect[chainData[element][i]], ft.x, ft.y);
					}
			}
		}
		if(chainFlag > 0)SetBattleInfo(moji, 30);
		return chainFlag;
	}
	
	private boolean isChain(int num){
		return ((chainFlag & (1<<num)) != 0);
	}
	
	private void SetBadStatus(GC_Fighter targeter, int bState, int power){
		Print("状態異常チェック" + bState + " " + power);
		for(int i=0;i<8;i++){
			if(((bState >> i) & 1) != 0)
				if((100-targeter.defStatus[i]) * power/100 > rnd.nextInt(100)){
					targeter.badStatus[i] = badTimer[i][0] + 
						rnd.nextInt(badTimer[i][1]);
					switch(i){
					// Reductions come from the base values, so repeated hits do not stack below
					// 75%.
					case 0:targeter.def = targeter.def_def * 75/100;break;
					case 1:
						Print("氷結きてます");
						targeter.atc = targeter.def_atc * 75/100;
						targeter.atc_r = targeter.def_atc_r * 75/100;break;
					case 2:
						targeter.eva = targeter.def_eva * 75/100;break;
					case 5:
						targeter.acc = targeter.def_acc * 75/100;
						targeter.acc_r = targeter.def_acc_r * 75/100;break; 
					case 6:
						targeter.agi = targeter.def_agi * 75/100;break;
					}
				}
		}
		return;
	}

	private void CheckCureStatus(GC_Fighter targeter) {
		for(int i=0;i<8;i++){
			if(targeter.badStatus[i] > 0)
				targeter.badStatus[i]--;
			// Every status at zero restores its base stat, even one that was never reduced.
			if(targeter.badStatus[i] == 0){
				switch(i){
				case 0:targeter.def = targeter.def_def;break;
				case 1:
					targeter.atc = targeter.def_atc;
					targeter.atc_r = targeter.def_atc_r;break;
				case 2:
					targeter.eva = targeter.def_eva;break;
				case 5:
					targeter.acc = targeter.def_acc;
					targeter.acc_r = targeter.def_acc_r;break; 
				case 6:
					targeter.agi = targeter.def_agi;break;
				}
			}
		}
	}

	private int CheckDamageStatus(GC_Fighter targeter, boolean zitudan){
		int dam = 0;
		for(int i=0;i<8;i++){
			if(targeter.badStatus[i] > 0)
				switch(i){
				case 0:
					dam += (25 + rnd.nextInt(50));break;
				case 3:
					dam += (targeter.mhp / 16);break;
				case 4:
					if(zitudan){
						if(f[37])dam |= 65536;
					}else{
						if(rnd.nextInt(100) < 40){
							dam |= 65536;
							f[37] = true;
						}
					}
					break;
				case 7:
					if(zitudan){
						if(f[37])dam |= 65536;
					}else{
						if(rnd.nextInt(100) < 30){
							dam |= 65536;
							f[37] = true;
						}
					}
					break;
				}
		}
		// The low 16 bits carry summed damage and bit 16 is a separate flag. Damage only lands on
		// the pass with zitudan set, which reuses the f[37] roll from the other pass.
		if((dam & 0xFFFF) > 0 && zitudan){
			EntryBtNumber(dam & 0xFFFF, targeter.aid, 0);
			SetDamage(targeter, dam & 0xffff, false);
		}
		return dam;
	}

	private void SetFighterBp(GC_Fighter targeter, int addBp, boolean dead){
		targeter.bp += addBp;
		if(targeter.bp < 0){
			// A negative bp carries the rest into hp. For example, bp 10 hit by 30 loses 20 hp and
			// leaves bp 0.
			SetFighterHp(targeter, targeter.bp, dead);
			targeter.bp = 0;
		}else if(targeter.bp > targeter.mbp){
			targeter.bp = targeter.mbp;
		}
	}
	
	private void SetFighterHp(GC_Fighter targeter, int addHp, boolean dead){
		if(DEBUG_MODE){
			if(PRESS_1()){
				if(targeter.team == 0)
					return;
			}
		}
		targeter.hp += addHp;
		if(targeter.hp < 0)targeter.hp = 0;
		else if(targeter.hp > targeter.mhp)targeter.hp = targeter.mhp;
		if(!dead)
			if(targeter.hp == 0)targeter.hp = 1;
		// Subtracting addHp makes damage raise these counters and healing lower them.
		if(targeter.mnNum == 101)
			p[55] -= addHp;
		if(targeter.mnNum == 106)
			p[76] -= addHp;
		//dead
		if(targeter.hp == 0){
			for(int i=0;i<8;i++)
				targeter.badStatus[i] = 0;
			switch(targeter.kind){
			case 0:
				if(EFCheck(2121)){
					targeter.hp = 1;
					if(EFCheck(2122)){
						EFlagOff(2122);
						t[224] = 1;
						SetEventer(1, 27);
					}
				}else targeter.setAnime(4, true);
				break;
			case 1:	//golem
				if(EFCheck(2120)){
					targeter.hp = 1;
					break;
				}
				EntryEffect(54, targeter.x, targeter.y);
				if(targeter.mnNum == 13){
					fighter[targeter.golem].hp = 0;
					fighter[targeter.golem].nhp = 0;
					fighter[targeter.golem].disp = false;
					targeter.disp = false;
					targeter.setAnime(4, false);
					EntryEffect(81, targeter.x, targeter.y);
				}else{
					ChangeToHuman(targeter.aid);
					targeter.setAnime(4, true);
				}
				break;
			case 2:
			case 3:
				targeter.setAnime(4, true);
				if(targeter.kind == 2){
					if(enemyData[targeter.mnNum][45] < 40)
						EntryEffect(51, targeter.x, targeter.y);
					else EntryEffect(52, targeter.x, targeter.y);
				}else{
					if(enemyData[targeter.mnNum][45] < 40)
						EntryEffect(53, targeter.x, targeter.y);
					else EntryEffect(54, targeter.x, targeter.y);
				}
				targeter.outTimer = 1;
				t[191] += enemyData[targeter.mnNum][19];
				t[190] += enemyData[targeter.mnNum][20];
				p[43]++;
				if(p[43] > 9999999)p[43] = 9999999;
				int j;
				for(j=0;j<50;j++){	//wanted
					if(wanData[j][0] == targeter.mnNum){
						SoundIn(21);
						if(langnum == 0)
							SetWantedInfo("賞金首 " + enemyName[wanData[j][0]] + " 討伐！", 70);
						else SetWantedInfo("Bounty Target (" + enemyName[wanData[j][0]] + 
								") suppressed!", 70);
						int s;
						// Positive entries turn a flag on, negative entries turn its absolute
						// value off, and zero is ignored.
						for(s=0;s<4;s++){
							if(wanData[j][s+3] != 0){
								if(wanData[j][s+3] > 0){
									EFlagOn(wanData[j][s+3]);
								}else{
									EFlagOff(-wanData[j][s+3]);
								}
							}
						}
					}
				}
				for(j=0;j<2;j++){	//drop
					if(enemyData[targeter.mnNum][j+21] >= 0){
						Print("ドロップ判定");
						boolean rid = false;
						if(DEBUG_MODE){
							// The check uses <=, so a rate of 0 still drops 1% of the time and 99
							// always drops.
							if((rnd.nextInt(100) <= enemyData[targeter.mnNum][j+23] || myDem[6] == 1)
									&& myDem[6] != 2)
								rid = true;
						}else if(rnd.nextInt(100) <= enemyData[targeter.mnNum][j+23])
								rid = true;
						if(rid){
								Print("ドロップ");
							EntryDropStock(enemyData[targeter.mnNum][j+21]);
						}
					}
				}
				//item 359 drops with a chance scaled by the largest exp
				j = GetBigestExp();
				if(j > 0){
				// If the biggest exp is 1000, an enemy giving 5 exp gets 1% and one giving 250
				// gets 25%.
				if(enemyData[targeter.mnNum][19] < j/100){
					if(rnd.nextInt(100) == 0)
						EntryDropStock(359);
				}else if(rnd.nextInt(j) < enemyData[targeter.mnNum][19])
						EntryDropStock(359);
				}
				// f[42] stops further quest counting once a request completes.
				if(p[41] != 0 && !f[42]){
					int s = p[41];
					if(questData[s][6] == 1){
					  //is suppress request
					 int oset;
					 // Two targets share one byte, four bits each. A single target uses the whole
					 // byte.
					 if(questData[s][9] < 0)oset=0xff; else oset=0xf;	//single target uses the whole byte
					 Print("今回倒した敵種類" + targeter.mnNum);
					 for(int qd=0;qd<2;qd++){
					 Print("目標的種類" + questData[s][qd*2+7]);
					 if(questData[s][qd*2+7] == targeter.mnNum){
						 Print(qd + "討伐" + targeter.mnNum);
					   if(((questKillCount[s]>>qd*4) & oset) < questData[s][qd*2+8])
						   questKillCount[s] += (1<<(qd*4));
					   if(((questKillCount[s]>>qd*4) & oset) < questData[s][qd*2+8])
						if(langnum == 0)
					    SetQuestInfo("依頼対象討伐 " + questKillCount[s] + "/" + questData[s][qd*2+8], 25);
						else
						SetQuestInfo("Request Targets suppressed:" + questKillCount[s] 
								+ "/" + questData[s][qd*2+8], 25);
						// The request completes when this slot reaches its target and either it is
						// a single-target request or the other slot has also reached its own.
						if(((questKillCount[s]>>qd*4) & oset) >= questData[s][qd*2+8]
						&&(((qd == 0 && questData[s][9] == -1)) || (((questKillCount[s]>>(((qd+1)&1)*4)) & oset)
						 >= questData[s][(((qd+1)&1)*2)+8]))){
						   //request completed.
							ef[(s+800)/32] |= 1<<((s+800)&31);
							Print("達成！！");
						if(langnum == 0)
						    SetQuestInfo("依頼[" + questName[s][0] + "]達成", 30);
							else
						    SetQuestInfo("Request " + questName[s][0] + " completed!", 30);
							f[42] = true;
						}
					   }
					 }
					}else if(questData[s][6] == 3){
						// Type 3 requests count up to 50 kills in the whole byte.
						questKillCount[s]++;
						if(questKillCount[s] < 50){
						if(langnum == 0)
						    SetQuestInfo("依頼対象討伐 " + questKillCount[s] + "/50", 25);
						else
						    SetQuestInfo("Request Targets suppressed:" + questKillCount[s] + "/50", 25);
						}else{
							if(langnum == 0)
							    SetQuestInfo("依頼[" + questName[s][0] + "]達成", 30);
							else
							    SetQuestInfo("Request completed!%r(" + 
									questName[s][0] + ")", 30);
							f[42] = true;
						}
					}
				}
				break;
			case 4:
				if(langnum == 0)
					SetBattleInfo(enemyName[targeter.mnNum] + "が戦闘離脱!", 40);
				else
					SetBattleInfo(enemyName[targeter.mnNum] + " left the battle!", 40);
				targeter.setAnime(4, true);
				EntryEffect(54, targeter.x, targeter.y);
				targeter.disp = false;
				break;
			}
			SetNextAction();
		}
		f[29] = CheckBattleFinish(false);
	}

	private void EntryBtNumber(int num, int tid, int color){
		int i=0, j;
		if(num < 0)return;
		// Only 16 slots exist, and a number is dropped when all are in use.
		for(i = 0; i < 16; i ++){
			if(btNumber[i][2] > 0)continue;
			btNumber[i][2] = 1;
			btNumber[i][1] = color;
			btNumber[i][0] = tid;
			btNumber[i][3] = num;
			btNumber[i][4] = 0;
			Print(tid + "entry >> " + num);
			j = 0;
			// Zero still counts as one digit, and 1234 counts as four.
			do{
				btNumber[i][4]++;
				//count digits
				num /= 10;
				j++;
			}while(num != 0);
			break;
		}
	}
	
}
