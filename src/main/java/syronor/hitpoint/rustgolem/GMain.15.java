package syronor.hitpoint.rustgolem;
import java.util.Random;

public class GMain extends HpLib_Header
{
	public int targetSetFlag;
	public Random rnd;

	public int langnum=0;

	public boolean DEBUG_MODE=false;

	private int bossNumber=0;
	public int[] t=new int[253];
	public int[] exData=new int[20];
	public int[] p=new int[78];
	public GSelectList[] listSelect;
	private int[][] partyData;
	private int[][] golemData;
	private int[] fireBullet;
	private short[][] pStone;
	private short[][] itemData;
	private String[] itemName;
	private String[] magazinName;
	private byte[][] docLevelData;
	private int[] nextExp;
	private String[] enemyName;
	private int[][] enemyData;
	public int[] sysSaveData;
	private short[][] dropItemStock;
	private GC_Character[] mapChara;
	private GC_Fighter[] fighter;

	private String[][] skillName;
	private int[][] skillData;

	private String battleMes;
	private int battleMesTime;
	private int battleMesPos;
	private String questMes;
	private int questMesTime;
	private String wantedMes;
	private int wantedMesTime;

	private int skillChecker;
	private String TargetInfo;

	private int[] battleUse;

	hpLib_Graphics g;

	private void SetBattleFinishStatus()
	{
		for(int i=0;i<p[12];i++){
			int fnum=t[i+125];

			partyData[i][12]=fighter[fnum].hp;
			// Party HP is raised to at least 1, so nobody leaves battle at 0.
			if(partyData[i][12]<=0){ partyData[i][12]=1; }

			if(partyData[i][36]>=0){
				int j=fighter[fnum].golem;
				// From here fnum is the golem index, and j is the golem's fighter slot.
				fnum=partyData[i][36];

				golemData[fnum][5]=fighter[j].hp;
				golemData[fnum][9]=fighter[j].ip;
				golemData[fnum][7]=fighter[j].bp;
				if(golemData[fnum][5]<=0){
					if(partyData[i][1]==3){
						golemData[fnum][5]=1;
					}else{
						RideGolem(i,-1,false);
						golemData[fnum][53]=-1;
					}
				}
			}else{
				if(partyData[i][1]==3){
					RideGolem(i,3,false);
					golemData[fnum][5]=1;
				}
			}
		}
		for(int i=0;i<8;i++){
			if(golemData[i][0]==0){ continue; }
			if(golemData[i][53]==-1){
				// Golems marked -1 regain a percentage of their maximum, capped at the maximum.
				// For example, max 200 at a rate of 25 gives +50.
				golemData[i][5]+=golemData[i][4]*docLevelData[0][sysSaveData[25]]/100;
				if(golemData[i][5]>golemData[i][4]){ golemData[i][5]=golemData[i][4]; }

				golemData[i][7]+=golemData[i][6]*docLevelData[0][sysSaveData[26]]/100;
				if(golemData[i][7]>golemData[i][6]){ golemData[i][7]=golemData[i][6]; }

				golemData[i][9]+=golemData[i][8]*docLevelData[0][sysSaveData[26]]/100;
				if(golemData[i][9]>golemData[i][8]){ golemData[i][9]=golemData[i][8]; }
			}
		}
		for(int i=0;i<p[12];i++){
			SetPartyImage(i,mapChara[t[i+85]]);
		}
	}

	private void SetBattleInfo(String mes,int time)
	{
		battleMes=mes; battleMesTime=time; battleMesPos=240;
	}
	private void SetBattleInfo(String mes,int time,int pos)
	{
		battleMes=mes; battleMesTime=time; battleMesPos=pos;
	}
	private void SetQuestInfo(String mes,int time)
	{
		questMes=mes; questMesTime=time;
	}
	private void SetWantedInfo(String mes,int time)
	{
		wantedMes=mes; wantedMesTime=time;
	}

	private boolean SetListBattleItem(int lnum,GC_Fighter ft)
	{
		int pnum=p[ft.mnNum+13];
		t[242]=pnum;

		listSelect[lnum].setInit(partyData[pnum][50],110,40,7,2,6,-1);
		t[167]=EntrySetListItem(pnum,listSelect[lnum],2);
		if(t[167]==0){
			listSelect[lnum].onDisp=false;
			return false;
		}else{
			Print("ok "+pnum+" item "+partyData[pnum][50]);
		}
		SetListModoru(listSelect[lnum]);
		return true;
	}
	private boolean SetListBattleMagazin(int lnum,GC_Fighter ft)
	{
		Print("magazin"+lnum);
		listSelect[lnum].setInit(12,40,40,10,1,6,6);
		Print("check");
		t[167]=EntrySetListMagazin(ft.mnNum-10,listSelect[lnum]);
		if(t[167]==0){
			listSelect[lnum].onDisp=false;
			return false;
		}else{
			Print("okk");
		}
		SetListModoru(listSelect[lnum]);
		return true;
	}
	private int EntrySetListMagazin(int pnum,GSelectList gs)
	{
		int num=0;
		Print("pnum"+pnum);
		for(int i=0;i<12;i++){
			if(golemData[pnum][i+40]==0){ continue; }
			Print("ssw"+i);
			gs.addData(magazinName[i]+"＠-2"+golemData[pnum][i+40],i,-1);
			num++;
		}
		return num;
	}

	private boolean SetListBattleSpecial(int lnum,GC_Fighter ft)
	{
		Print("special"+lnum);
		listSelect[lnum].setInit(9,60,40,10,1,3,14);
		Print("check");
		t[167]=EntrySetListSpecial(ft,listSelect[lnum]);
		if(t[167]==0){
			listSelect[lnum].onDisp=false;
			return false;
		}else{
			Print("okk");
			// The visible height is limited to at most 3 rows.
			if(listSelect[lnum].row>3){ listSelect[lnum].wRow=3; }
			if(listSelect[lnum].row<3){ listSelect[lnum].wRow=listSelect[lnum].row; }
			listSelect[lnum].setHeight(listSelect[lnum].wRow);
		}
		SetListModoru(listSelect[lnum]);

		t[37]=lnum;
		t[55]=2;
		return true;
	}
	private int EntrySetListSpecial(GC_Fighter ft,GSelectList gs)
	{
		int num=0;
		int pnum=ft.mnNum;
		int snum=pnum;
		boolean isGolem=false;
		// Golem fighters have mnNum of 10 or more. For mnNum 12 this gives golem 2 and stone list
		// 6.
		if(pnum>=10){ snum=pnum-6; pnum-=10; isGolem=true; }
		Print("pnum"+pnum);
		if(isGolem){
			for(int j=0;j<3;j++){
				if(golemData[pnum][j+33]<=0){ continue; }
				boolean weaponOK=true;
				switch(itemData[golemData[pnum][j+33]][2]){
					case 0:{
						if(ft.attackAnime[0]!=11){ weaponOK=false; }
					}break;
					case 1:{
						if(ft.attackAnime[0]!=12){ weaponOK=false; }
					}break;
					case 2:{
						if(ft.attackAnime[1]!=5){ weaponOK=false; }
					}break;
					case 3:{
						if(ft.attackAnime[1]!=16){ weaponOK=false; }
					}break;
					case 4:{
						if(ft.attackAnime[0]!=8){ weaponOK=false; }
					}break;
					default:
				}
				Print(j+" have idea "+golemData[pnum][j+33]);
				int stone=GetStoneListNumber(snum,j);
				for(int i=0;i<3;i++){
					int skill=itemData[golemData[pnum][j+33]][i+6];
					int sp=itemData[golemData[pnum][j+33]][i+9];
					// The value packs the stone number and the slot, (stone<<8)+i: stone 3, slot 2
					// gives 770.
					int pp=gs.addData(skillName[skill][0]+"＠-2"+sp,(stone<<8)+i,-1);
					Print("LIST SET!!"+((stone<<8)+i));
					// Skills stay listed but are disabled when the stone's power is below the cost
					// or the weapon does not fit. num counts disabled entries too.
					if(pStone[stone][1]<sp || !weaponOK){ gs.aFlag[pp]=false; }
					num++;
				}
			}
		}else{
			Print("人間");

			pnum=p[pnum+13];

			if(partyData[pnum][32]<=0){ return 0; }
			Print(pnum+"所持石"+partyData[pnum][32]);
			boolean weaponOK=true;
			switch(itemData[partyData[pnum][32]][2]){
				case 0:{
					weaponOK=false;
				}break;
				case 1:{
					weaponOK=false;
				}break;
				case 2:{
					if(itemData[partyData[pnum][28]][3]!=2){ weaponOK=false; }
				}break;
				case 3:{
					if(itemData[partyData[pnum][28]][3]==2){ weaponOK=false; }
				}break;
				case 4:{
					weaponOK=false;
				}break;
				default:
			}
			int stone=GetStoneListNumber(snum,0);
			for(int i=0;i<3;i++){
				int skill=itemData[partyData[pnum][32]][i+6];
				int sp=itemData[partyData[pnum][32]][i+9];
				int pp=gs.addData(skillName[skill][0]+"＠-2"+sp,(stone<<8)+i,-1);
				Print("LIST SET!!"+((stone<<8)+i));
				if(pStone[stone][1]<sp || !weaponOK){ gs.aFlag[pp]=false; }
				num++;
			}
		}
		return num;
	}

	private boolean SetBattleCommand(int command)
	{
		switch(command){
			case 0:{
				fighter[t[121]].isGuard=true;
				fighter[t[121]].sp=fighter[t[121]].msp;
				t[120]=999;
				t[117]=16;
			}break;
			case 1:{
				// Returns false when no skill is set or IP is short, leaving the command state
				// untouched.
				if(fighter[t[121]].useSkill<0 || fighter[t[121]].useIP>fighter[t[121]].ip){
					return false;
				}
				t[151]=fighter[t[121]].useSkill;
				t[157]=1;
				t[206]=0;

				t[158]=fighter[t[121]].attackAnime[1];
				if(t[158]==5){ t[208]=49; t[236]=47; }
				else{ t[208]=50; t[236]=46; }

				t[181]=fighter[t[121]].acc;

				SetSkillDefTarget(t[151]);
				t[165]=0;
				SetBattleUse(0,fighter[t[121]].useIP,0);
			}break;
			case 2:{
				if(fighter[t[121]].useSkill_r<0 || fighter[t[121]].useIP_r>fighter[t[121]].ip){
					return false;
				}
				t[151]=fighter[t[121]].useSkill_r;
				t[157]=1;
				t[206]=0;

				t[158]=fighter[t[121]].attackAnime[0];
				if(t[158]==11){ t[208]=47; t[236]=44; }
				else if(t[158]==12){ t[208]=48; t[236]=45; }
				else{ t[208]=1; t[236]=0; }

				t[181]=fighter[t[121]].acc_r;

				SetSkillDefTarget(t[151]);
				t[165]=1;
				SetBattleUse(0,fighter[t[121]].useIP_r,0);
			}break;
			case 3:{
				t[151]=fighter[t[121]].useSkill;
				t[157]=1;
				t[206]=0;

				t[158]=fighter[t[121]].attackAnime[0];
				t[208]=55;

				t[181]=fighter[t[121]].acc;
				SetSkillDefTarget(t[151]);

				SetBattleUse(4,1,0);
			}break;
		}
		return true;
	}

	private void ThinkEnemy(GC_Fighter ft)
	{
		Print("敵思考");
		t[148]=ft.team;
		// Maps team 0 to 1 and team 1 to 0.
		t[146]=(t[148]+1)&1;

		int useSkill=0;
		Print("スキル種類"+enemyData[ft.mnNum][25]);
		switch(ft.mnNum){
			case 101:{
				if(t[239]>=0){ useSkill=0; }
				else{
					useSkill=rnd.nextInt(enemyData[ft.mnNum][25]);
				}
			}break;
			case 112:{
				switch(t[240]){
					case 5:{ useSkill=5; }break;
					case 6:{ useSkill=6; }break;
					default:{ useSkill=rnd.nextInt(5); }break;
				}
			}break;
			default:{
				useSkill=rnd.nextInt(enemyData[ft.mnNum][25]);
			}break;
		}
		Print("発動スキル"+useSkill);
		t[151]=enemyData[ft.mnNum][useSkill+26];
		t[158]=fighter[t[121]].attackAnime[enemyData[ft.mnNum][useSkill+34]];
		t[208]=enemyData[ft.mnNum][useSkill+48];

		if(DEBUG_MODE){
			if(skillChecker>=0){ t[151]=skillChecker;//debug
			}
		}
		Print("スキル番号"+t[151]);

		t[157]=1;
		// Kind 5 matches no case in UseBattleUse, so enemy actions cost nothing.
		SetBattleUse(5,0,0);

		t[181]=ft.acc;
		t[147]=-1;
		switch(ft.mnNum){
			case 101:{
				if(t[239]>=0){
					t[147]=t[239];
				}else{
					TargetRundom();
				}
			}break;
			case 112:{
				switch(t[240]){
					case 5:{ t[147]=t[121];
					}break;
					case 6:{ TargetRundom(); }break;
					default:{ TargetRundom(); }break;
				}
				// Enemy 112 cycles t[240] through 0 to 6. At 5 it targets itself, at 6 it targets
				// at random.
				t[240]++;
				if(t[240]>6){ t[240]=0; }
			}break;
			default:{
				TargetRundom();
			}break;
		}
		t[209]=t[147];

		Print("ok");
	}
	private void TargetRundom()
	{
		if(t[147]<0){
			// Steps forward 1 to 32 times through the opposing team. This only runs while no
			// target is set yet.
			exData[0]=(rnd.nextInt()&31);
			for(int i=0;i<exData[0]+1;i++){
				t[147]=getNextTarget(t[147],t[146],false);
			}
		}
	}

	private void SetBattleUse(int uKind,int ex0,int ex1)
	{
		battleUse[0]=uKind; battleUse[1]=ex0; battleUse[2]=ex1;
	}
	/**
	 * Applies the cost recorded by SetBattleUse. Setting kind 5 afterwards matches no case, so the
	 * cost is charged only once.
	 */
	private void UseBattleUse()
	{
		switch(battleUse[0]){
			case 0:{
				fighter[t[121]].ip-=battleUse[1];
				// Spending 10 IP returns 10/4+1=3 idea power.
				GetIdeaPower(GetFighterID(fighter[t[121]])+4,(battleUse[1]/4)+1);
			}break;
			case 1:{
				DelPartyItem(battleUse[1],battleUse[2]);
			}break;
			case 2:{
				for(int i=0;i<12;i++){ golemData[battleUse[1]][i+40]-=fireBullet[i]; }
			}break;
			case 3:{
				pStone[battleUse[1]][1]-=battleUse[2];
			}break;
			case 4:{
				// This is the level-based gain: level 30 gives 30/25+1=2.
				GetIdeaPower(p[GetFighterID(fighter[t[121]])+13],(partyData[GetFighterID(fighter[t[121]])][2]/25)+1);
			}break;
		}
		battleUse[0]=5;
	}
	private int GetFighterParty(GC_Fighter ft)
	{
		return (ft.kind==1? p[fighter[ft.golem].mnNum+13]:p[ft.mnNum+13]);
	}
	private int GetFighterID(GC_Fighter ft)
	{
		return (ft.kind==1? (ft.mnNum-10):p[ft.mnNum+13]);
	}

	private void GetIdeaPower(int pnum,int getPower)
	{
		Print("pnum"+pnum);
		// Every stone owned by pnum gains power, capped at the limit stored for its item.
		for(int i=0;i<100;i++){
			if(pStone[i][2]==pnum){
				Print("entyr"+i);
				pStone[i][1]+=getPower;
				if(itemData[pStone[i][0]][3]<pStone[i][1]){ pStone[i][1]=itemData[pStone[i][0]][3]; }
			}
		}
		Print("sss");
	}

	private int CheckAttackHit(int acc,int eva)
	{
		int hitFlag=0;
		// Hit chance is out of 256. With acc=eva=100 it is 256+0+51=307, so the roll always hits.
		// With acc=50 and eva=100 it is 153-21+51=183, about 71%.
		int hit=((acc*2+acc)<<8)/(eva*2+acc)+((acc-eva)<<8)/600+51;
		Print("★命中率★ = "+((hit*100)/256)+"%");
		if((rnd.nextInt()&255)<hit){
			hitFlag |= 1;
			// The clean-hit chance is (hit-205)/2, so any hit value of 205 or less gives no clean
			// hit. Bit 2 is only ever set together with bit 1.
			hit=(hit-205)/2;
			Print(hit+"★クリーンヒット率★ = "+((hit*100)/256)+"%");
			if((rnd.nextInt()&255)<hit){
				hitFlag |= 2;
			}
		}else{
			hitFlag=0;
		}
		return hitFlag;
	}

	private void SetSkillDefTarget(int snum)
	{
		t[120]=0;
		t[148]=fighter[t[121]].team;
		t[149]=t[121];
		switch(skillData[snum][5]){
			case 0:
			case 2:{
				t[146]=(t[148]+1)&1;
			}break;
			default:{
				t[146]=t[148];
			}break;
		}
		if(t[146]==t[148]){ t[147]=t[149];
		}else{
			t[147]=getNextTarget(-1,t[146],false);
		}
	}

	private int getNPTarget(int target,int team,int add,boolean checkGroup)
	{
		int backup=target;
		if(team==0){ add*=-1; }
		// Scans the 20 fighter slots with wraparound. Team 0 scans in the opposite direction. When
		// nothing matches, the starting target is returned unchanged, which may be -1.
		for(int i=0;i<20;i++){
			target=(target+add+20)%20;
			if(isFight(target)&&fighter[target].team==team){
				if(!checkGroup){ backup=target; break; }
				else if(fighter[target].group!=fighter[backup].group){ backup=target; break; }
			}
		}
		return backup;
	}
	private int getNextTarget(int target,int team,boolean checkGroup)
	{
		return getNPTarget(target,team,1,checkGroup);
	}
	private int getPrevTarget(int target,int team,boolean checkGroup)
	{
		return getNPTarget(target,team,-1,checkGroup);
	}

	private int EntrySetListItem(int pnum,GSelectList gs,int mask)
	{
		for(int i=0;i<partyData[pnum][50];i++){
			int pp=gs.addData(itemName[partyData[pnum][i+38]],i,-1);
			Print("ADD >> "+itemName[partyData[pnum][i+38]]);
			// Items that do not match the mask are disabled but still counted in the return value.
			if((itemData[partyData[pnum][i+38]][5]&mask)==0){ gs.aFlag[pp]=false; }
		}
		return partyData[pnum][50];
	}

	private void DelPartyItem(int pnum,int inum)
	{
		Print("partynum "+pnum+" delitem"+inum);
		// Shifts later items left to keep their order, then shrinks the count by one.
		for(int i=inum;i<partyData[pnum][50];i++){
			partyData[pnum][i+38]=partyData[pnum][i+38+1];
		}
		partyData[pnum][50]--;
		Print("itennjdslafjsa"+partyData[pnum][50]);
	}

	private void SetTargetFighter(int target,int snum)
	{
		t[162]=0;
		// t[162] is a bitmask over the 20 fighter slots. Both bits 2 and 4 select the whole team,
		// bit 2 alone selects the target's group, and otherwise only the target is selected.
		if((skillData[snum][4]&6)==6){
			for(int i=0;i<20;i++){
				if(checkBattleTarget(snum,i) && fighter[i].team==fighter[target].team){
					t[162] |= (1<<i);
				}
			}
			if(langnum==0){ TargetInfo="全体";
			}else{ TargetInfo="All enemies"; }
		}else if((skillData[snum][4]&2)==2){
			for(int i=0;i<20;i++){
				if(checkBattleTarget(snum,i) && fighter[i].team==fighter[target].team
				   && fighter[i].group==fighter[target].group){
					t[162] |= (1<<i);
				}
			}
			TargetInfo=enemyName[fighter[target].mnNum];
		}else{
			t[162] |= (1<<target);
			TargetInfo=enemyName[fighter[target].mnNum];
		}
	}

	private void SetTargetCamera(int target,boolean drawCursor)
	{
		// Slot team+20 is used as a camera anchor placed at the average position of the marked
		// fighters. With none marked, it falls back to a field-based point and the camera is not
		// moved.
		int cTeam=fighter[target].team+20;
		fighter[cTeam].team=fighter[target].team;
		fighter[cTeam].x=0;
		fighter[cTeam].y=0;
		exData[1]=0;
		for(int i=0;i<20;i++){
			if((t[162] & (1<<i))!=0){
				fighter[i].isCursor=drawCursor;
			}
			if(((targetSetFlag|t[162]) & (1<<i))!=0){
				fighter[cTeam].x+=fighter[i].x;
				fighter[cTeam].y+=fighter[i].y;
				exData[1]++;
			}
		}
		if(exData[1]==0){
			fighter[cTeam].x=(t[99]*20)/2-200;
			fighter[cTeam].y=(t[100]*20)/2-100;
		}else{
			fighter[cTeam].x/=exData[1];
			fighter[cTeam].y/=exData[1];
			SetbCameraCenter(cTeam,70);
			t[163]=cTeam;
		}
	}

	private int GetBigestExp()
	{
		int biglv=0;
		for(int i=0;i<p[12];i++){
			if(partyData[i][2]>biglv){ biglv=partyData[i][2]; }
		}
		int exp;
		// Below level 10 this returns 0. Otherwise it returns the experience between the highest
		// member's last two level thresholds.
		if(biglv<10){ exp=0;
		}else{
			exp=nextExp[biglv-1];
			if(biglv>1){ exp-=nextExp[biglv-2]; }
		}
		return exp;
	}

	private void EntryDropStock(int item)
	{
		int s;
		for(s=0;s<t[192];s++){
			// Duplicate drops only raise the count. A new item is appended at row t[192].
			if(dropItemStock[s][0]==item){ dropItemStock[s][1]++; break; }
		}
		if(s>=t[192]){
			dropItemStock[t[192]][0]=(short)item;
			dropItemStock[t[192]][1]=1;
			t[192]++;
		}
	}

	private void SetBattleCamera()
	{
		for(int i=0;i<4;i++){
			// Eases each camera value halfway to its target per call and snaps once within 4. A
			// gap of 100 goes 50, 25, 12, 6, 3, then snaps.
			if(Math.abs(t[i+111]-t[i+107])<4){ t[i+111]=t[i+107];
			}else{ t[i+111]=(t[i+107]+t[i+111])/2; }
		}
		t[101]=t[111]-(t[105]/2);
		t[103]=t[113]-(g.sOH*45/100+20);
		t[102]=t[112]-(t[106]/2);
		t[104]=t[114]-(g.sOH*45/100+20);
	}
	private void SetBCameraTarget(int num,int fNum)
	{
		if(num==1 && t[228]==11){ fNum=bossNumber; }
		if(fNum>=0){
			t[num+107]=fighter[fNum].x;
			t[num+109]=fighter[fNum].y;
		}else{
			// (num*2-1) is -1 for num 0 and +1 for num 1, so the two fallback points sit 200
			// either side of the field centre in x and 100 in y.
			t[num+107]=(t[99]*40)/2-(num*2+(-1))*200;
			t[num+109]=(t[100]*40)/2-(num*2+(-1))*200/2;
		}
	}
	private void SetBCameraFinish()
	{
		// Running 25 easing steps lets the camera settle at its targets.
		for(int i=0;i<25;i++){ SetBattleCamera(); }
	}

	private void SetbCameraWidth()
	{
		if(Math.abs(t[116]-t[115])<4){ t[116]=t[115];
		}else{ t[116]=(t[116]+t[115])/2; }
		// Width share in percent, plus 1; t[106] takes the rest of the screen width.
		t[105]=(g.sOW*t[116])/100+1;
		t[106]=g.sOW-t[105];
	}
}
