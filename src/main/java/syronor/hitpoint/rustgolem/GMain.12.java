package syronor.hitpoint.rustgolem;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

public class GMain extends HpLib_Header{
	
	protected		String		returnString;
	public			int			t[]	= new int[253];
	public			boolean		f[] = new boolean[62];

	public			byte[][]	exBuffer	= new byte[5][];
	
	public			int			p[] = new int[78];
	
	private			byte[][]	resourceData;								//[リソース数][]
	private			int[]		resourceNumber;							//リソースの個数
	private			int[][][]	resourcePos;
	private			int[]		resourceFileSize;

	private			int[]		eventInfo;
	private			short[]		eventNum;										//[カウンタ]
	private			short[][]	eventAdress;
	private			byte[][]	eventData;										//[カウンタ]*[データ configのサイズ]
	private			int[]		eventCount;
	
	private			short[][][]	warpData;
	private			byte[]		warpNumber;

	private			int[][]		partyData;
	private			int[][]		golemData;
	private			short[][]	questData;
	private			byte[]		pHukuro;
	private			short[]		pHList;
	private			short[][]	pStone;
	private			short[][]	mapData;
	private			short[][]	itemData;
	public			String		labelMozi[];	
	
	private			GC_Character[] mapChara;

	private			short[][]	bShopData;
	
	private			int[][]		evtFileNumber;
	
	private			boolean		isSell;
	private			boolean		pmtFlag;
	private			int			pmTouchTimer;
	
	private			int			virtualPadOn;
	
	Context context;
	
	
	hpLib_System gSys;
	
	private int haveNumberItem(int inum){
		int		itemCnt = 0;
		int		cnt;
		// Kind 12 items are counted in the pStone list only. Other items count the bag plus
		// equipped slots of active members and golems.
		if(itemData[inum][0] == 12){
			for(cnt=0; cnt<p[39]; cnt++){
				if(pStone[cnt][0] == inum)		itemCnt++;
			}
			return itemCnt;
		}
		itemCnt += pHukuro[inum];
		for(int tCnt=0; tCnt<4; tCnt++){
			if(partyData[tCnt][0] == 0)	continue;
			for(cnt=0; cnt<12; cnt++){
				if(partyData[tCnt][38 + cnt] == inum)		itemCnt++;
			}
			for(cnt=0; cnt<4; cnt++){
				if(partyData[tCnt][28 + cnt] == inum)		itemCnt++;
			}
		}
		for(int tCnt=0; tCnt<8; tCnt++){
			if(golemData[tCnt][0] == 0)	continue;
			for(cnt=0; cnt<4; cnt++){
				if(golemData[tCnt][29 + cnt] == inum)	itemCnt++;
			}
		}
		return itemCnt;
	}
	
	private void DelKeitaiItem(int pnum, int inum){
		// Slots from 38 are kept packed. Field 50 holds their count.
		for(int cnt=inum; cnt<partyData[pnum][50]-1; cnt++){
			partyData[pnum][cnt + 38] = partyData[pnum][cnt + 38 + 1];
		}
		partyData[pnum][50]--;
	}
	
	private void ResetShipPos(int pos){
		if(EFCheck(2203)){
			p[30] = setMathPos(mapData[pos][6]);
			p[31] = setMathPos(mapData[pos][7]);
		}
		if(EFCheck(2204)){
			p[27] = setMathPos(mapData[pos][8]);
			p[28] = setMathPos(mapData[pos][9]);
		}
	}
	
	private void CameraSetNow(){
		if(t[59] > 0){
			// The camera's top-left is the target minus (240, 160). A positive fixed point in
			// t[59]/t[60] overrides the character.
			t[73] = t[59] - 240;
		}else{
			t[73] = mapChara[t[66]].x - 240;
		}
		if(t[60] > 0){
			t[74] = t[60] - 160;
		}else{
			t[74] = mapChara[t[66]].y - 160;
		}
		t[71] = t[73];
		t[72] = t[74];
	}
		
	private void CancelQuest(){
		for(int cnt=0; cnt<8; cnt++){
			switch(questData[p[41]][cnt + 13]){
			case	0x10:		EFlagOff(questData[p[41]][cnt + 21]);		break;
			case	0x11:		EFlagOn(questData[p[41]][cnt + 21]);		break;
			// Any other code ends the list of up to eight flag operations.
			default:			cnt = 8;
			}
		}
		for(int cnt=0; cnt<8; cnt++){
			switch(questData[p[41]][cnt + 45]){
			case	0x10:		EFlagOn(questData[p[41]][cnt + 53]);		break;
			case	0x11:		EFlagOff(questData[p[41]][cnt + 53]);		break;
			default:			cnt = 8;
			}
		}
		p[41] = 0;
	}
	
	private void AddMember(int id){
		p[id + 13] = p[12];		//ここにメンバー配列を格納
		int cnt;
		Print("メンバーデータを検索します");
		for(cnt=0; cnt<6; cnt++){
			if(partyData[cnt][0] == 0)	continue;
			if(partyData[cnt][1] != id)	continue;
			break;
		}
		// cnt is 6 only when no stored member has this id. A match below p[12] is already active
		// and nothing changes.
		if(cnt == 6){
			Print("見つからなかったので新規作成します");
			SetPartyStatusInit(p[12], id);
			if(id == 3){
				Print("コーネリア搭乗　レオ追加");
				SetGolemStatusInit(3);			//レオゴーレム
				SetGolemStatus(3);
				CureGolem(3, 0);
				CureGolem(3, 1);
				CureGolem(3, 2);
				Print("乗り込む" + p[12] + " to 3");
				RideGolem(p[12], 3, false);
			}else if(id == 2){
				Print("リーネ搭乗　アメリオ追加");
				SetGolemStatusInit(4);			//アメリオゴーレム
				SetGolemStatus(4);
				CureGolem(4, 0);
				CureGolem(4, 1);
				CureGolem(4, 2);
				Print("乗り込む" + p[12] + " to 3");
				RideGolem(p[12], 4, false);
			}
			SetPartyStatus(p[12], 15);
		}else if(cnt < p[12]){
			return;
		}else{
			Print("発見しました。データをコピーします " + cnt + " >> " + p[12]);
			for(int cnt2=0; cnt2<86; cnt2++){
				partyData[p[12]][cnt2] = partyData[cnt][cnt2];
			}
			partyData[p[12]][0] = 1;
			SetPartyStatus(p[12], 15);
			// Drops the golem link when that golem has another rider.
			if(partyData[p[12]][36] >= 0){
				if(golemData[partyData[p[12]][36]][2] != p[12] && golemData[partyData[p[12]][36]][2] >= 0){
					partyData[p[12]][36] = -1;
				}
			}
		}
		// Slot 0 is skipped here. p[12] must grow only after its data is set.
		if(p[12] > 0)		EntryCharacter(p[12], partyData[p[12]][1], p[3], p[4], p[0], true);
		p[12]++;
		ResetGolemRider();
	}
	
	private void DelMember(int id){
		int cnt;
		for(cnt=0; cnt<p[12]; cnt++){
			if(partyData[cnt][1] != id)	continue;
			break;
		}
		if(cnt != p[12]){
			//一番後ろに回避して除外
			Print("対象を配列[5]へ退避させます");
			// Slot 5 is a scratch copy while later members shift down. The removed member then
			// sits just past the new count.
			for(int cnt2=0; cnt2<86; cnt2++){
				partyData[5][cnt2] = partyData[cnt][cnt2];
			}
			if(t[cnt + 85] >= 0)		mapChara[t[cnt + 85]].release();
			Print("対象がいた場所まで現在の人数-1分データを詰めます");
			for(; cnt<p[12]-1; cnt++){
				for(int cnt2=0; cnt2<86; cnt2++){
					partyData[cnt][cnt2] = partyData[cnt + 1][cnt2];
				}
				t[cnt + 85] = t[cnt + 85 + 1];
				t[cnt + 199] = t[cnt + 199 + 1];
			}
			Print("対象を一番後ろへ移動させます");
			for(int cnt2=0; cnt2<86; cnt2++){
				partyData[p[12]-1][cnt2] = partyData[5][cnt2];
			}
			Print("メンバー数を減らします" + p[12]);
			p[12]--;
			t[p[12] + 85] = -1;
			t[p[12] + 199] = 0;
			if(p[17] > p[12])	p[17] = p[12];
			// Rebuilds the id-to-slot index in p[13 + id] after the shift.
			for(cnt=0; cnt<p[12]; cnt++){
				p[partyData[cnt][1] + 13] = cnt;
			}
			ResetGolemRider();
			return;
		}
		Print("ID " + id + " not found");
	}
	
	private void ResetGolemRider(){
		for(int cnt=0; cnt<8; cnt++){
			if(golemData[cnt][0] == 0)	continue;
			// Golem 3 keeps its rider. Every other golem gets the first active member riding it,
			// or -1.
			if(cnt == 3)				continue;
			golemData[cnt][2] = -1;
			for(int tCnt=0; tCnt<p[12]; tCnt++){
				if(partyData[tCnt][36] != cnt)	continue;
				golemData[cnt][2] = tCnt;
				break;
			}
		}
	}
						
	private int GetGolemCurePrice(int hpbp){
		int cnt;
		int tFlag1, tFlag2;
		int ret = 0;
		if(hpbp == 0){
			for(cnt=0; cnt<p[12]; cnt++){
				if(partyData[cnt][36] < 0)							continue;
				// Half the missing value, rounded up. Example: 7 missing costs 4.
				ret+=(golemData[partyData[cnt][36]][4] - golemData[partyData[cnt][36]][5] + 1) / 2;
			}
		}else if(hpbp == 1){
			for(cnt=0; cnt<p[12]; cnt++){
				if(partyData[cnt][36] < 0)							continue;
				tFlag1 = golemData[partyData[cnt][36]][6] - golemData[partyData[cnt][36]][7];
				tFlag2 = golemData[partyData[cnt][36]][8] - golemData[partyData[cnt][36]][9];
				// Rounded-up sixteenths plus rounded-up quarters. Example: differences 33 and 5
				// cost 3 + 2.
				ret += (tFlag1 + 15) / 16 + (tFlag2 + 3) / 4;
			}
		}else if(hpbp == 2){
			for(cnt=0; cnt<8; cnt++){
				if(golemData[cnt][0] == 0)							continue;
				// Only golems whose field 53 is negative are counted.
				if(golemData[cnt][53] >= 0)							continue;
				tFlag1 = golemData[cnt][6] - golemData[cnt][7];
				tFlag2 = golemData[cnt][8] - golemData[cnt][9];
				ret += (tFlag1 + 15) / 16 + (tFlag2 + 3) / 4;
			}
		}else{
			tFlag1 = golemData[t[167]][6] - golemData[t[167]][7];
			tFlag2 = golemData[t[167]][8] - golemData[t[167]][9];
			ret += (tFlag1 + 15) / 16 + (tFlag2 + 3) / 4;
		}
		return ret;
	}
	
	private String questClassString(int qnum){
		String		moji = "";
		int			class_num = questData[qnum][0];
		for(int cnt=0; cnt<class_num; cnt++){
			moji+="★";
		}
		return moji;
	}
	
	private void SetListLR(GSelectList gs, int lev, int rev){
		gs.lrEvent[0] = lev;
		gs.lrEvent[1] = rev;
		for(int cnt=0; cnt<gs.row; cnt++){
			gs.SetSelEvent(cnt, 2, 10);
			gs.SetSelEvent(cnt, 3, 11);
		}
	}
		
	private void EntryFad(int type, int color){
		t[26] = type;
		t[53] = color;
		t[27] = 0;
		f[8] = false;
	}
	
	private void SetWarpObject(int area){
		int x_pos, y_pos;
		Print("set warp object");
		for(int cnt=0; cnt<warpNumber[area]; cnt++){
			x_pos = setMathPos(warpData[area][cnt][1]);
			y_pos = setMathPos(warpData[area][cnt][2]);
			// Field 3 packs two bytes, high and low. t[93] is the NPC just entered.
			EntryNpc(-1, x_pos, y_pos, 0, (warpData[area][cnt][3] >> 8) & 0xff, warpData[area][cnt][3] & 0xff, warpData[area][cnt][4]);
			mapChara[t[93]].ex[0] = warpData[area][cnt][5];
			mapChara[t[93]].ex[1] = warpData[area][cnt][6];
			mapChara[t[93]].ex[2] = warpData[area][cnt][7];
			mapChara[t[93]].eventStart = 1;
			mapChara[t[93]].size = 1;
		}
		Print("okk ");
	}
	
	private boolean MainMenuEntry(int pt, int evt){
		switch(pt){
		case	0:
			switch(evt){
			case	0:		t[130] = 1;		return true;	//システム
			case	2:		t[130] = 3;		return true;	//ステータス
			case	3:		t[130] = 4;		return true;	//編成
			case	4:		t[130] = 7;		return true;	//ゴーレム
			case	5:		t[130] = 11;		return true;	//イメージボード
			}
			break;
		case	1:
			switch(evt){
			case	0:		t[130] = 5;		return true;	//装備変更
			case	1:		t[130] = 6;		return true;	//魔法変更
			case	2:		t[130] = 7;		return true;	//ゴーレム編成
			case	3:		t[130] = 2;		Print("携帯品！！！！！");		return true;	//持ち物
			}
			break;
		case	2:
			switch(evt){
			case	0:		t[130] = 8;		return true;	//セーブ
			case	1:		t[130] = 9;		return true;	//画面設定
			case	2:		t[130] = 10;		return true;	//他の設定
			}
			break;
		}
		return false;
	}
	
	/**
	 * Repeat while held: fires on the first frame, then every even frame after 8, then every frame
	 * after 40.
	 */
	private boolean pmtCheck(){
		pmtFlag = true;
		pmTouchTimer++;
		if(pmTouchTimer == 1)												return true;
		if(pmTouchTimer > 8 && (pmTouchTimer & 0x1) == 0)					return true;
		if(pmTouchTimer > 40)												return true;
		return false;
	}
	
	/**
	 * Call once per frame after all pmtCheck calls. A frame without a touch resets the repeat
	 * timer.
	 */
	private void pmtResetCheck(){
		if(!pmtFlag)	pmTouchTimer = 0;
		pmtFlag = false;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//配列操作＆カウンタ
	//////////////////////////////////////////////////////////////////////////////////////////////////
	private void BuySelNumber(int evt_number, int nowEvent, boolean bc_flag){
		isSell = false;
		if(nowEvent == 133)				isSell = true;
		virtualPadOn = 1;
		if(bc_flag){
			ExDrawOn(16);
		}else{
			ExDrawOn(15);
		}
		SetSoftLabel(0, "戻る");
		SetSoftLabel(1, "決定");
		if(!f[54]){
			// Touches on the two side buttons set the same bits as left and right presses.
			if(checkTouchRect(33, 130, 54, 54) && pmtCheck()){
				t[16] |= 0x10000;
			}
			if(checkTouchRect(393, 130, 54, 54) && pmtCheck()){
				t[16] |= 0x40000;
			}
			pmtResetCheck();
		}
		if(t[16] != t[17]){
			if((t[16] & 0x500020) != 0){
				SoundIn(18);
				if(bc_flag){
					ExDrawOff(16);
				}else{
					ExDrawOff(15);
				}
				ReadEvent(1);
				return;
			}
			if((t[16] & 0x1200000) != 0){
				SoundIn(19);
				if(bc_flag){
					ExDrawOff(16);
				}else{
					ExDrawOff(15);
				}
				// Confirm reads a 1-byte index and jumps to that address in evt_number's table.
				eventCount[evt_number] = (int)eventAdress[evt_number][ReadEvent(1)];
				return;
			}
			if(PUSH_LEFT()){
				SoundIn(17);
				t[44]--;
			}else if(PUSH_RIGHT()){
				SoundIn(17);
				t[44]++;
			}
			isSell = false;
			if(nowEvent == 133){
				isSell = true;
				// When selling, the amount is held between 1 and the number in the bag.
				if(t[44] < 1)			t[44] = 1;
				if(t[44] > pHukuro[pHList[t[45]]])	t[44] = pHukuro[pHList[t[45]]];
			}else if(bc_flag){
				if(t[44] + pHukuro[t[45]] > 99)		t[44] = 99 - pHukuro[t[45]];
				if(bShopData[t[216] - 1][1] * t[44] > GuildCoin())					
					t[44] = GuildCoin() / bShopData[t[216] - 1][1];
					
				//換金アイテムは所持金の上限を超えない数まで
				if(bShopData[t[216] - 1][0] == 360 && t[44] * 500 + p[5] > 9999999)		t[44] = (9999999 - p[5]) / 500;	
				if(bShopData[t[216] - 1][0] == 361 && t[44] * 5000 + p[5] > 9999999)		t[44] = (9999999 - p[5]) / 5000;	
					
					
				if(t[44] < 1)				t[44] = 1;
			}else{
				if(t[44] + pHukuro[t[45]] > 99)		t[44] = 99 - pHukuro[t[45]];
				if(itemData[t[45]][1] * t[44] > p[5])		t[44] = p[5] / itemData[t[45]][1];
				if(t[44] < 1)				t[44] = 1;
			}
		}
		// Moves the current event's cursor back one byte. The two early returns above skip this.
		eventCount[t[29]]--;
	}

	public int SetEventer(int fnumber, int snumber){
		int[] reb = new int[5];
		int cache;
		Print("set event " + fnumber + ":" + snumber);
		System.gc();
		try{
			// Takes the first of six slots whose eventNum is not positive. If none is free the
			// loop ends with cache at 6 and that is returned; -1 means a read failed.
			for(cache=0; cache<6; cache++){
				Print(cache + " num " + eventNum[cache]);
				if(eventNum[cache] > 0)		continue;
				
				eventInfo[cache] = (short)((fnumber << 8) + snumber);
				Print(" resdev " + (evtFileNumber[fnumber][0] + 3) + " >> " + evtFileNumber[fnumber][1]);
				int p0, pos;
				pos = resourcePos[evtFileNumber[fnumber][0] + 3][evtFileNumber[fnumber][1]][0];

				Print("pos " + pos);

				reb[0] = (byte)gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 1);		pos++;
				Print(cache + "SET EVENETR >> " + snumber + "/" + reb[0]);
				
				// The table holds 6 bytes per entry (a 4-byte address and a 2-byte size) after a
				// 1-byte entry count.
				pos = pos + (snumber * 6);
				reb[1] = gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 4);		pos+=4;
				reb[2] = gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 2) & 0xffff;		pos+=2;

				Print("adress >>" + reb[1] + ": size >>" + reb[2]);
				// Skips the rest of the table to just past its last entry, at 1 + reb[0] * 6.
				// Example: reb[0] = 3, snumber = 1 gives 13 + 18 - 6 - 6 = 19.
				pos+=((reb[0] * 6) - (snumber * 6) - 6);
				
				// reb[1] counts from the first byte of the file entry, so this moves pos to entry
				// start + reb[1].
				pos+=(reb[1] - (reb[0] * 6 + 1));
				
				eventNum[cache] = (short)gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 2);		pos+=2;
				Print("event num = " + eventNum[cache]);
				eventAdress[cache] = null;
				eventAdress[cache] = new short[eventNum[cache]];
				for(p0=0; p0<eventNum[cache]; p0++){
					eventAdress[cache][p0] = (short)gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 2);
					pos+=2;
				}
				eventData[cache] = null;
				// reb[2] includes the 2-byte count and the address table, so both are subtracted
				// to leave only the command bytes.
				eventData[cache] = new byte[reb[2] - (eventNum[cache] * 2 + 2)];
				System.arraycopy(resourceData[evtFileNumber[fnumber][0] + 3], pos, eventData[cache], 0, (reb[2] - (eventNum[cache] * 2 + 2)));
				eventCount[cache] = 0;
				t[28]++;
				SetTalkData(fnumber);
				break;
			}
		}catch(Exception e){
			Print("Read Eventer Error:" + e);
			return -1;
		}
		Print("set eventer ok ");
		return cache;
	}

	private void SetTalkData(int fnumber){
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//イベントファイルアクセス処理
	//////////////////////////////////////////////////////////////////////////////////////////////////
	public void DeleteEventer(int eno){
		Print(eno + "番イベントを消去します");
		eventNum[eno]		= 0;
		eventAdress[eno]	= null;
		eventData[eno]		= null;
	}

	/**
	 * Reads size bytes high byte first from the current event (t[29]) and advances its cursor by
	 * size.
	 */
	public int ReadEvent(int size){
		int ans = 0;
		for(int cnt=0; cnt<size; cnt++){
			ans <<= 8;
			ans += Math.abs(eventData[t[29]][eventCount[t[29]] + cnt] & 0xff);
		}
		eventCount[t[29]] += size;
		return ans;
	}
	
	/**
	 * Reads Shift-JIS text up to a 0x0A byte. t[32] gets the length without the 0x0A, and the
	 * cursor ends past it.
	 */
	public void ReadEventString(){
		int l_pl_num = t[29];
		byte[] evwork;
		int i;
		String Name = null;
		t[32] = 0;

		try{
			evwork = eventData[l_pl_num];		// オペレーション高速化用
			i = eventCount[l_pl_num];
			while(true){
	        	if(Math.abs(evwork[i++] & 0xff) == 0x0A) break;
			}
			Name = new String(evwork, eventCount[l_pl_num], t[32] = (i - eventCount[l_pl_num]-1), "SJIS");
			eventCount[l_pl_num] = i;		// 高速化用　＋ポイントを実際に移動
		}catch(Exception e){ 
			Print("エラ:"+e);
			System.gc();
		}
		if(Name.equals("")){
			returnString = "";
		}else{
			returnString = getIDString(Name);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////
    //各ファイルアクセス処理
	///////////////////////////////////////////////////////////////////////////////////////////////
	public boolean LoadResource(int resType, String fileName, String fileType){
		int i, fsize;
		fsize = loadFile(fileName);
		// A size of 0 means loading failed, and the resource already held for resType is kept.
		if(fsize == 0)		return false;
		resFree(resType);			//フリー
		// The file holds a 4-byte data size, a 2-byte entry count, 8 bytes per entry (two 4-byte
		// values), then the data. Example: 2 entries put the data at 6 + 16 = 22.
		resourceFileSize[resType] = gSys.ConnectRead(exBuffer[0], 0, 4);
		resourceData[resType] = new byte[resourceFileSize[resType]];
		resourceNumber[resType] = gSys.ConnectRead(exBuffer[0], 4, 2) & 0xffff;
        resourcePos[resType] = new int[resourceNumber[resType]][2];
        for(i=0; i<resourceNumber[resType]; i++){
        	resourcePos[resType][i][0] = gSys.ConnectRead(exBuffer[0], 6 + i * 8, 4);
        	resourcePos[resType][i][1] = gSys.ConnectRead(exBuffer[0], 6 + 4 + i * 8, 4);
        }
        System.arraycopy(exBuffer[0], 6 + (resourceNumber[resType] * 8), resourceData[resType], 0, fsize - (6 + (resourceNumber[resType] * 8)));
        exBuffer[0] = null;
		System.gc();
		return true;
	}
	
	private int loadFile(String filename){
       	int resourceID = 0, cnt;
       	int	fpFile;
 		InputStream in = null;

        try{
        	resourceID = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
        	in = context.getResources().openRawResource(resourceID);
            fpFile = in.available();
 			exBuffer[0] = new byte[fpFile];
 			// Reads in 307200-byte blocks, then the remainder. Example: 700000 bytes is two blocks
 			// up to 614400, then 85600 bytes.
 			if(fpFile > 307200){
 				for(cnt=0; cnt<fpFile / 307200; cnt++){
 					in.read(exBuffer[0], cnt * 307200, 307200);
 				}
 			}
 			in.read(exBuffer[0], (fpFile / 307200) * 307200, fpFile % 307200);
            in.close();
            return fpFile;
        }catch(IOException e){
            try{
            	in.close();
            }catch(Exception e2){
            }       	            	 
        }catch(Exception e){
            try{
            	in.close();
            }catch(Exception e2){
            }       	            	 
        }
    	return 0;
 	}

	private void resFree(int resType){
		resourceData[resType] = null;
		resourceNumber[resType] = 0;
        resourcePos[resType] = null;
        resourceFileSize[resType] = 0;
        System.gc();
	}	

	//////////////////////////////////////////////////////////////////////////////////////////////////
	//その他色々
	//////////////////////////////////////////////////////////////////////////////////////////////////
	public void SetSoftLabel(int num, String label){
		// While f[45] is set, labels are not changed.
		if(!f[45])	labelMozi[num] = label;
	}
}
