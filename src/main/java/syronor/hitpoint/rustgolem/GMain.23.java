package syronor.hitpoint.rustgolem;

public class GMain
extends HpLib_Header
{
	private String dispMes;//メッセージ格納用

	public long playTime;
	
	public boolean f[]=new boolean[62];
	
	public int langnum=0;
	public boolean isTeikokuApp=false;
	
	public int t[]=new int[253];

	public int[] ef=new int[94];//イベントバイナリフラグ

	public int exData[]=new int[20];//拡張データ

	public byte[][] exBuffer=new byte[5][];//配列データ読み出し用

	public int[] p=new int[78];//変数型パラメータ

	private short[][] eventAdress;

	private int[] eventCount;//ｶｳﾝﾀ

	public GSelectList[] listSelect;

	private int[][] partyData;//パーティーステータス

	private int[][] golemData;//ゴーレムステータス

	private byte[] questKillCount;//クエストの討伐数

	private short[][] takaraPoint;				

	private byte[] pHukuro;//袋

	private short[] pHList;//袋リスト無限

	private short[][] pStone;//宝石

	private short[][] itemData;//アイテムステータス

	private String[] itemName;//アイテム名

	public int[] sysSaveData;//システムデータ保存用
	public int[][] slotSaveData;

	private byte[] trophyGet; //トロフィー所得フラグ

	private GC_Character[] mapChara;		//マップキャラデータ

	private int[][] skillData;//アイテム関連

	private String mesTitle;//メッセージのタイトル.

	private byte[] faceDisp;//フェイス表示true

	private String[] words;

	private int[] saveDataSize;//セーブデータのサイズ

	private int[] saveGameInt;//ロード時にゲーム変数に上書きすべき番号。負の値で終了
	hpLib_System gSys;

	private boolean LoadGameData(int saveNumber)
	{
		boolean loaded=false;
		Print(saveNumber+"load game "+saveDataSize[saveNumber]);
		int top=0;
		exBuffer[0]=null;
		System.gc();
		exBuffer[0]=new byte[saveDataSize[saveNumber]];
		if(exBuffer[0]!=null)
		{
			LoadRecord(saveNumber,exBuffer[0]);
		}
		else
		{
			return loaded;
		}

		if(saveNumber==3)//システムデータ
		{
			int i;
			top=0;
			for(i=0;i<38;i++)
			{
				sysSaveData[i]=gSys.ConnectRead(exBuffer[0],top+i*4,4);
				Print("★L"+sysSaveData[i]);
			}
			top+=200;
			
			// Slot i starts at byte 200+240*i (slot 2 at 680); only 56 ints (224 bytes) of each
			// 240-byte stride are read.
			for(i=0;i<3;i++)
			{
			  for(int j=0;j<56;j++)
			  {
					slotSaveData[i][j]=gSys.ConnectRead(exBuffer[0],top+j*4,4);
				}
			  top+=240;
			}	  
			for(i=0;i<8;i++)
			{
				Print("LLLLLL"+sysSaveData[i+10]);
			}
			// Trophy i is bit (i&31) of sysSaveData[10+i/32], so trophy 40 is bit 8 of
			// sysSaveData[11]; the 50 trophies use words 10 and 11 only.
			for(i=0;i<50;i++)
			{
				if((sysSaveData[10+(i/32)]&(1<<(i&31)))!=0)
				{
					trophyGet[i]=1;
				}
			}
			if(isTeikokuApp)
			{
				sysSaveData[20]=2;
			}
			t[252]=sysSaveData[20];
			langnum=sysSaveData[5];
			return true;
		}
		else
		{			

			// Game record layout in bytes: ef 0-375, playTime 376-383, then p, 6 party and 8 golem
			// blocks, each in a 400-byte stride, then 50 kill counts, 300 bag bytes, 401 shorts,
			// 100 stones of 8 bytes, 200 bytes of t values and 100 more bag bytes, which gives the
			// 8636 printed as LOAD SIZE.
			top=0;
			for(int i=0;i<94;i++)
			{
				ef[i]=gSys.ConnectRead(exBuffer[0],top,4);
				top+=4;
			}
			
			// High word is read first, then the low word.
			playTime=(long)gSys.ConnectRead(exBuffer[0],top,4);
			playTime<<=32;
			top+=4;
			playTime|=(long)gSys.ConnectRead(exBuffer[0],top,4);
			top+=4;

			
			for(int i=0;i<78;i++)
			{
				p[i]=gSys.ConnectRead(exBuffer[0],top+i*4,4);
			}

			top+=0x190;

			for(int i=0;i<6;i++)
			{
				for(int j=0;j<0x56;j++)
				{
					partyData[i][j]=gSys.ConnectRead(exBuffer[0],top+j*4,4);
				}
				top+=0x190;
			}

			for(int i=0;i<8;i++)
			{
				for(int j=0;j<0x3f;j++)
				{
					golemData[i][j]=gSys.ConnectRead(exBuffer[0],top+j*4,4);
				}
				top+=0x190;
			}

			for(int i=0;i<50;i++)
			{
				questKillCount[i]=exBuffer[0][top+i];
			}
			top+=0x32;

			for(int i=0;i<300;i++)
			{
				pHukuro[i]=exBuffer[0][top+i];
			}
			top+=0x12c;
			for(int i=0;i<401;i++)
			{
				pHList[i]=(short)gSys.ConnectRead(exBuffer[0],top+i*2,2);
			}
			top+=401*2;

			for(int i=0;i<100;i++)
			{
				for(int j=0;j<4;j++)
				{
					pStone[i][j]=(short)gSys.ConnectRead(exBuffer[0],top+j*2,2);
				}
				top+=8;
			}
			int i;
			// Stops at the first negative entry of saveGameInt, but the region is always 200
			// bytes, so the offset after it stays fixed.
			for(i=0;i<50;i++)
			{
				if(saveGameInt[i]<0)break;
				t[saveGameInt[i]]=gSys.ConnectRead(exBuffer[0],top+i*4,4);
			}
			top+=50*4;
			System.arraycopy(exBuffer[0],top,pHukuro,300,100);
			top+=100;
			
			Print("LOAD SIZE "+top);
			exBuffer[0]=null;
			System.gc();
			Print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>load ok "+top);
				// Only game slots 0-2 record which slot is current; system slot 3 returns earlier.
				if(saveNumber<3)
				{
					t[19]=saveNumber;
					sysSaveData[4]=(byte)t[19];
				}
				// Must come after the arraycopy above, which also fills pHukuro[359].
				pHukuro[359]=(byte)sysSaveData[30];
			loaded=true;
		}
		return loaded;
	}


	//useitem アイテム番号
	//hpstatus 0メイン 1ゴーレム

	private int UseItem(int useitem,int hpstatus, int target)
	{
		int prevValue=0;
		int oldSt=0;
		int newSt=0;
		// Returns 0 after a recovery or golem limit raise, 1 after a party stat rise, and 2 when
		// nothing changed, such as HP already at its maximum.
		if(hpstatus==0)
		{
			Print("対象 人間");
			Print("use item >> "+useitem+"  skill"+itemData[useitem][3]+" type"+skillData[itemData[useitem][3]][6]);
			switch(skillData[itemData[useitem][3]][6])
			{
			case 3://定数回復
				Print("定数回復");
				if(partyData[target][12]==partyData[target][13])return 2;
				partyData[target][12]+=skillData[itemData[useitem][3]][8];
				if(partyData[target][12]>partyData[target][13])partyData[target][12]=partyData[target][13];
			  SoundIn(24);
				break;
			case 6://定数アップ
				Print(itemData[useitem][3]+"種類"+skillData[itemData[useitem][3]][7]);
					// Stat k lives at partyData[k+13]; k=0 is capped at 9999, k=1..4 at 999, and
					// the same amount is added to the base value at 64+k.
					prevValue=partyData[target][skillData[itemData[useitem][3]][7]+13];
					oldSt=partyData[target][skillData[itemData[useitem][3]][7]+13];
				partyData[target][skillData[itemData[useitem][3]][7]+13]+=skillData[itemData[useitem][3]][8];
				switch(skillData[itemData[useitem][3]][7])
				{
				case 0:
					if(partyData[target][13]>9999)partyData[target][13]=9999;
					newSt=partyData[target][13];
					if(newSt>9999)newSt=9999;
					partyData[target][64]+=skillData[itemData[useitem][3]][8];
					break;
				case 1:
				case 2:
				case 3:
				case 4:
					if(partyData[target][skillData[itemData[useitem][3]][7]+14-1]>999)partyData[target][skillData[itemData[useitem][3]][7]+14-1]=999;
					newSt=partyData[target][skillData[itemData[useitem][3]][7]+14-1];
					if(newSt>999)newSt=999;	
					partyData[target][skillData[itemData[useitem][3]][7]+65-1]+=skillData[itemData[useitem][3]][8];//65-68は基礎値
					break;
				default:
					break;
				}
				// Compared after capping, so a stat already at its cap ends in the no-effect
				// message.
				if((partyData[target][skillData[itemData[useitem][3]][7]+13]-prevValue)>0)
				{
					SetPartyStatus(target,15);
					faceDisp[0]=-1;
					SetMessage("",words[26+skillData[itemData[useitem][3]][7]]+"が%r"+oldSt+"から"+newSt+"になった！%w%F");
					SoundIn(24);
					return 1;
				}
				faceDisp[0]=-1;//default 0xff
				if(langnum==0)
				{
					SetMessage("","効果が無さそうだ%w%F");
				}
				else
				{
					SetMessage("","There seems to be no effect...%w%F");
				}
				return 2;
			default:
				break;
			}
		}
		else
		{
			Print("対象　ゴーレム"+skillData[itemData[useitem][3]][6]+" : "+skillData[itemData[useitem][3]][8]);
			Print("use item >> "+useitem+"  skill"+itemData[useitem][3]+" type"+skillData[itemData[useitem][3]][6]);
			switch(skillData[itemData[useitem][3]][6])
			{
			case 3:
				Print("定数回復");
				if(golemData[target][7]==golemData[target][6])return 2;
				golemData[target][7]+=skillData[itemData[useitem][3]][8];
				if(golemData[target][7]>golemData[target][6])golemData[target][7]=golemData[target][6];
				SoundIn(24);
				break;
			case 6:
				Print("合板"+skillData[itemData[useitem][3]][8]);
				if(golemData[target][27]<9999)
				{
					prevValue=golemData[target][27];
					// Amount is multiplied by 10, so 5 raises the limit by 50, capped at 9999.
					golemData[target][27]+=(skillData[itemData[useitem][3]][8]*10);
					if(golemData[target][27]>9999)golemData[target][27]=9999;
					faceDisp[0]=-1;//default 0xff
					if(langnum==0)
					{
						SetMessage("","改造限界値が上昇した！%w%F");
					}
					else
					{
						SetMessage("","The remodel limit increased!%w%F");
					}
					Print("max custom "+golemData[target][27]);
				}
				else
				{
					faceDisp[0]=-1;//default 0xff
					if(langnum==0)
					{
						SetMessage("","効果が無さそうだ%w%F");
					}
					else
					{
						SetMessage("","There seems to be no effect...%w%F");
					}
					return 2;
				}				
			default:
				break;
			}
		}
		return 0;
	}

	private void GetTakara(int fullIndex,int doneIndex,int evt_number)
	{
		int num=mapChara[t[95]].ex[1];
		Print("flag number "+takaraPoint[num][2]);
		// takaraPoint row: [0] kind (2 means no chest text), [2] event flag, [3] 0 item or 1 gold,
		// [4] item number or gold amount.
		if(EFCheck(takaraPoint[num][2]))
		{
			eventCount[evt_number]=eventAdress[evt_number][doneIndex];//取得済みイベントへ
		}
		else
		{
		  mesTitle="";
			dispMes="";		
			switch(takaraPoint[num][3])
			{
			case 0://item
				exData[0]=takaraPoint[num][4];
				if(takaraPoint[num][0]!=2)
				{
					if(langnum==0)
					{
						dispMes="宝箱の中には"+itemName[exData[0]]+"が%r入っていた%w";
					}
					else
					{
						dispMes="There was an item in the treasure chest!%r("+itemName[exData[0]]+")%w";
					}
				}
				// When the item cannot be carried, the flag stays off and the chest can be opened
				// again.
				if(GetItem(exData[0],1,false)<0)//これ以上持てない
				{
					if(takaraPoint[num][0]==2)
					{
						if(langnum==0)
						{
							dispMes=itemName[exData[0]]+"を%r見つけた%w";
						}
						else
						{
							dispMes="You found an item!%r("+itemName[exData[0]]+")%w";
						}
					}
					if(langnum==0)
					{
						dispMes=dispMes+"%cc"+"これ以上"+itemName[exData[0]]+"を%rもてません%w";
					}
					else
					{
						dispMes=dispMes+"%ccYou can't carry any more of this item.%r("+itemName[exData[0]]+")%w";
					}
					dispMes+="%F";
					faceDisp[0]=-1;//default 0xff

					SetMessage(mesTitle,dispMes);
					eventCount[evt_number]=eventAdress[evt_number][fullIndex];//フェイクイベントへ
				}
				else
				{
					SoundIn(42);
					
					if(langnum==0)
					{
						dispMes=dispMes+"%cc"+itemName[exData[0]]+"を%r手に入れた%w%F";
						
					}
					else
					{
						dispMes=dispMes+"%ccYou gained an item!%r("+itemName[exData[0]]+")%w%F";
					}


					EFlagOn(takaraPoint[num][2]);
					// p[42] counts chests taken, for items and gold alike.
					p[42]+=1;

					faceDisp[0]=-1;//default 0xff

					SetMessage(mesTitle,dispMes);
				}
				break;
			case 1://gold
				SoundIn(42);
				exData[0]=takaraPoint[num][4];

				if(takaraPoint[num][0]==2)
				{
					if(langnum==0)
					{
						dispMes=exData[0]+"G見つけた%w";
					}
					else
					{
						dispMes="You found "+exData[0]+"G.%w";
					}
				}
				else
				{
					if(langnum==0)
					{
						dispMes="宝箱の中には"+exData[0]+"Gが%r入っていた%w";
					}
					else
					{
						dispMes="In the treasure chest there was "+exData[0]+"G.%w";
					}
				}

				if(langnum==0)
				{
					dispMes=dispMes+"%cc"+exData[0]+"Gを%r手に入れた%w%F";
				}
				else
				{
					dispMes=dispMes+"%ccYou gained "+exData[0]+"G.%w%F";
				}
				AddGold(exData[0]);
				EFlagOn(takaraPoint[num][2]);
				p[42]+=1;
				faceDisp[0]=-1;//default 0xff
				SetMessage(mesTitle,dispMes);		
				break;
			default:break;
			}
		}
	}



	public void SetListSelect(int num,int x,int y,int w,int h,int line,int row,int wrow,
                            int def_cursor,int def_row,int id,boolean fAddData)
	{
	//x: 位置x, y 位置y, w 幅, h高さ
		Print("x "+ x+" y "+ y+" w "+ w+" h "+ h+" line "+ line+" row "+ row);
		listSelect[num].setInit(row*line,x,y,w,line,wrow,id);
		listSelect[num].id=(short)id;
		if(fAddData==true)
		{
			// Fills every one of row*line entries with a blank placeholder holding -1.
			for(int i=0;i<row*line;i++)
			{
				listSelect[num].addData(" ",i,-1);
			}
		}
		t[55]=1;
	}



	private boolean CheckSkip(int evt_number)
	{
		boolean result=true;
		if(EFCheck(2114))//2114
		{
			SetSoftLabel(1,"ｽｷｯﾌﾟ");


				// Soft key 2 clears the skip flag and jumps to the address indexed by t[43];
				// otherwise f[45] is set and false is returned.
				if(PUSH_SOFT2())
				{
					EFlagOff(2114);
					eventCount[evt_number]=eventAdress[evt_number][t[43]];
					SetSoftLabel(1,"");
					t[t[29]+46]=0;
					return result;
				}
                f[45]=true;

		}
		return false;
	}

	private boolean CheckCancel(int evt_number)
	{
		boolean result=true;
		if(EFCheck(2115))//2115
		{
			SetSoftLabel(0,"戻る");
			if(PUSH_SOFT1())
			{
				SetSoftLabel(0,"");
				f[21]=true;	
			}
			else if(PUSH_BACK())
			{
				SetSoftLabel(0,"");
				f[21]=true;					
			}
			
		}
		// f[21] stays latched until the event whose number is in t[44] runs this check, so a
		// cancel pressed elsewhere is not lost.
		if(f[21]==true&&t[44]==evt_number)
		{
				f[21]=false;
				eventCount[evt_number]=eventAdress[evt_number][t[43]];
				t[t[29]+46]=0;
		}else result=false;
		return result;
	}

	private int callSystemEvent(int num)
	{
		int setEventNumber=-1;
		switch (num)
		{		

			case 1:
				setEventNumber=SetEventer(1,26);
				break;
						
			case 3:
				setEventNumber=SetEventer(1,33);
				break;
				
			case 4:
				setEventNumber=SetEventer(1,24);
				break;

			case 5:
				setEventNumber=SetEventer(1,7);
				break;

			case 8://戦闘
				Print("call battle ");
				// The result is not kept, so case 8 returns -1 like unlisted numbers.
				SetEventer(1,5);
				break;
				
			case 11:
				setEventNumber=SetEventer(1,25);
				break;
				
			case 12:
				setEventNumber=SetEventer(1,32);
				break;
				
			case 13:
				setEventNumber=SetEventer(1,29);
				break;
				
			case 14://宿屋
				Print("YADOYA SYSTEM!!");
				setEventNumber=SetEventer(1,34);
				break;
				
				
			case 15:
				setEventNumber=SetEventer(1,20);
				break;
				
			case 16:
				setEventNumber=SetEventer(1,23);
				break;
				
			case 17:
				setEventNumber=SetEventer(1,11);
				break;
				
			default:
				break;
		}
		return setEventNumber;
	}	
}
