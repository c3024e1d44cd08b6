package syronor.hitpoint.rustgolem;

public class GMain extends HpLib_Header
{
	private int debugWaitTimer;
	//デバッグワープ先
	private int dwarpArea;
	private int dwarpX;
	private int dwarpY;
	protected boolean fFlagLock;
	protected int lastChangeFlag;
	public int langnum=0;
	private boolean noCheckTouch=false;
	public int[] t=new int[253];
	public boolean[] f=new boolean[62];
	public int[] p=new int[78];
	private String[] charaName;
	private int[][] partyData;
	private int[][] golemData;
	private short[] pHList;
	private short[][] pStone;
	private short[][] itemData;
	private String[] itemName;
	private String[] enemyName;
	public int[] sysSaveData;
	private byte[] trophyGet;
	private GC_Fighter[] fighter;
	//デバッグ用
	private String[][] debugLoveName;
	//デバッグ用小窓
	private int debugInfoTimer;
	private String debugInfo;
	private int isDebugMenu;
	public GSelectList[] debugSelect;
	private String[][] demName;
	private int myDem[];
	//デバッグ用テレポ項目名
	private String[][] demWarpName;
	//デバッグ用テレポデータ、{項目数,開始番号}
	private short[][] demWarpData;
	private String[] debugStatusName;
	//デバッグ絶対勝利
	private boolean debugVictory;
	hpLib_Graphics g;
	
	private void DebugProc()
	{
		CheckDebugButton();
		// The 7 key opens the main list only when no debug screen is open.
		if(PUSH_7()&&isDebugMenu==0)
		{
			isDebugMenu = 1;
			Print("ok");
			CreateDebugList(false);
		}
		// Input handling is suspended while this timer runs down.
		if(debugWaitTimer>0)
		{
			debugWaitTimer--;
		}
		else
		{
			if(isDebugMenu == 1)
			{   //デバッグのメニュー画面なう
				ListTouchCheck(debugSelect[0], t[16]);
				int ret = debugSelect[0].action(t[16], t[17]);
				gsSound(debugSelect[0]);
				if(ret>=0)
				{
					int event = debugSelect[0].event[ret];
					Print(event+"が選択された");
					switch(event)
					{
					case 0:
						myDem[0]^=1;
						CreateDebugList(true);
						break;
					case 1:
						debugSelect[1] = new GSelectList(22, 100, 40, 8, 1, 10, -1,g);
						for(int i=0;i<22;i++)
						{
							Print(demWarpName[i][0]);
							debugSelect[1].addData(demWarpName[i][0],i, -1);
						}
						Print(debugSelect[1].row+"/"+debugSelect[1].wRow);
						// Visible height is capped at 8 rows; longer lists keep all their rows.
						if(debugSelect[1].row>8){debugSelect[1].wRow=8;}
						debugSelect[1].setHeight(debugSelect[1].wRow);
						Print(debugSelect[1].row+"/"+debugSelect[1].wRow);
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[0].onDisp=false;
						debugSelect[1].onDisp=true;
						isDebugMenu = 2;
						break;
					case 2:
						myDem[2]^=1;
						CreateDebugList(true);
						break;
					case 3:
						myDem[3]^=1;
						// f[34] is kept in step with this toggle.
						f[34]=myDem[3]==1;
						debugSelect[0].data[event]=demName[event][0]+"＠-3"+demName[event][myDem[event]+1];
						CreateDebugList(true);
						break;
					case 4:
						myDem[4]++;
						// This cycles through 0 to 6.
						if(myDem[4]>=7){myDem[4]=0;}
						CreateDebugList(true);
						break;
					case 5:
						myDem[5]++;
						if(myDem[5]>=7){myDem[5]=0;}
						CreateDebugList(true);
						break;
					case 6:
						myDem[6]++;
						if(myDem[6]>=3){myDem[6]=0;}
						CreateDebugList(true);
						break;
					case 7:
						myDem[7]^=1;
						CreateDebugList(true);
						break;
					case 8:
						AddGold(10000);
						break;
					case 9://MP
						sysSaveData[22]+=1000;
						break;
					case 10:
						//フラグ設定
						fFlagLock=true;
						debugSelect[0].onDisp=false;
						isDebugMenu = 10;
						break;
					case 11:
						//パーティ加入/離脱
						debugSelect[1] = new GSelectList(10, 100, 40, 8, 1, 6, -1,g);
						int count=0;
						// Characters 1 to 3 get two rows each. Even events join and odd events
						// leave character event/2+1, so event 3 calls DelMember(2).
						for(int i=1;i<4;i++)
						{
							debugSelect[1].addData(charaName[i]+"加入", count++, -1);
							debugSelect[1].addData(charaName[i]+"離脱", count++, -1);
						}
						debugSelect[1].setHeight(debugSelect[1].wRow);
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 20;
						break;
					case 12:
						//パッチ全入れー
						for(int i=0;i<p[39];i++)
						{
							pStone[i][1]=itemData[pStone[i][0]][3];
						}
						break;
					case 13:
						for(int i=0;i<8;i++)
						{
							// Only golems with a nonzero acquired flag are touched.
							if(golemData[i][0]!=0)
							{
								golemData[i][9]=golemData[i][8];
							}
						}
						break;
					case 14:
						//ゴーレム入手だぜ
						debugSelect[1] = new GSelectList(10, 100, 40, 8, 1, 8, -1,g);
						for(int i=0;i<8;i++)
						{
							String tStr="";
							if(golemData[i][0]==0){tStr="未取得";}else{tStr="取得済";}
							// Golem names are charaName[4] to charaName[11], matching golemData[0]
							// to golemData[7].
							debugSelect[1].addData(charaName[i+4]+"＠-2"+tStr,i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 30;
						break;
					case 15:
						//好感度
						debugSelect[1] = new GSelectList(10, 100, 40, 8, 1, 3, -1,g);
						for(int i=0;i<3;i++)
						{
							debugSelect[1].addData(debugLoveName[langnum][i]+"＠-2"+p[i+57],i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 40;
						break;
					case 16:
						//レベル上げ
						if(p[43]<50)
						{
							p[43]=49;
						}
						else if(p[43]<500)
						{
							p[43]=499;
						}
						else
						{
							p[43]=999;
						}
						p[44]=99;
						p[45]=99;
						p[46]=199;
						p[47]=199;
						p[48]=49;
						p[49]=49;
						p[50]=9;
						p[51]=9;
						p[52]=9;
						p[53]=9;
						p[54]=9;
						CreateDebugList(true);
						break;
					case 17:
						//状態異常リスト
						debugSelect[1] = new GSelectList(10, 100, 40, 4, 1, 8, -1,g);
						for(int i=0;i<8;i++)
						{
							debugSelect[1].addData(debugStatusName[i],i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 50;
						break;
					case 18:
						//アイテム個数
						debugSelect[1] = new GSelectList(400, 100, 40, 10, 1, 8, -1,g);
						for(int i=0;i<400;i++)
						{
							if(itemName[i]==null)continue;
							debugSelect[1].addData(itemName[i]+"＠-2"+haveNumberItem(i), i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 60;
						break;
					case 19:
						//トロフィーリセット
						for(int i=0;i<35;i++)trophyGet[i]=0;
						// Trophy reset also zeroes sysSaveData[10] to sysSaveData[20].
						for(int i=0;i<11;i++)sysSaveData[i+10]=0;
						break;
					case 20:
						for(int i=0;i<400;i++)pHList[i]=(short)i;
						break;
					case 21:
						//デバッグリストから戦闘開始オー
						debugSelect[1] = new GSelectList(200, 100, 40, 11, 1, 8, -1,g);
						for(int i=20;i<120;i++)
						{
							if(enemyName[i]==null)continue;
							debugSelect[1].addData("No."+i+":"+enemyName[i], i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 70;
						break;
					case 22:
						//パーティ全回復
						for(int i=0;i<p[12];i++)
						{
							CureParty(i);
							// A negative partyData[i][36] means no golem is attached. Otherwise
							// all three CureGolem modes are applied to that golem.
							if(partyData[i][36]>=0)
							{
								CureGolem(partyData[i][36], 0);
								CureGolem(partyData[i][36], 1);
								CureGolem(partyData[i][36], 2);
							}
						}
						break;
					case 23:
						myDem[23]^=1;
						CreateDebugList(true);
						break;
					case 24:
						myDem[24]^=1;
						CreateDebugList(true);
						break;
					case 25:
						debugVictory = true;
						break;
					default :
						DebugFinish();
						break;
					}
				}
				else
				{
					// With no selection this frame, the input is cleared so it is not reused.
					t[16] = 0;
				}
			}
			else if(isDebugMenu == 2)
			{
				//ワープ先エリア選択
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						// demWarpData[event] is {count, first number}. Rows carry first+i as their
						// event, so {3,10} yields warp targets 10, 11 and 12.
						debugSelect[2] = new GSelectList(demWarpData[event][0], 160, 40, 6, 1, demWarpData[event][0], -1,g);
						for(int i=0;i<demWarpData[event][0];i++)
						{
							Print(demWarpName[event][i+1]);
							// Entry 0 of each demWarpName row is the area title used in the area
							// list, so point names start at index 1.
							debugSelect[2].addData(demWarpName[event][i+1], i+demWarpData[event][1], -1);
						}
						Print(debugSelect[2].row+"/"+debugSelect[2].wRow);
						if(debugSelect[2].row>8){debugSelect[2].wRow=8;}
						debugSelect[2].setHeight(debugSelect[2].wRow);
						Print(debugSelect[2].row+"/"+debugSelect[2].wRow);
						debugSelect[2].setSoftLabel(0,"戻る",-1);
						debugSelect[2].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[2].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[2].getSoftLabel(1));
						debugSelect[2].onDisp=true;
						isDebugMenu = 3;
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 3)
			{
				//ワープ先選択
				ListTouchCheck(debugSelect[2], t[16]);
				int ret = debugSelect[2].action(t[16], t[17]);
				gsSound(debugSelect[2]);
				if(ret>=0)
				{
					int event = debugSelect[2].event[ret];
					if(event>=0)
					{
						dwarpArea = event;
						// Debug warps always place the party at 10,10 in the chosen area.
						dwarpX = 10;
						dwarpY = 10;
						DebugFinish();
						SetEventer(1, 13);
					}
					else
					{
						isDebugMenu = 2;
						debugSelect[2].release();
						debugSelect[2].onDisp = false;
						debugSelect[1].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 10)
			{
				//フラグ設定画面
				if(PUSH_SOFT2())
				{
					//固定するか否か
					fFlagLock^=true;
				}
				else if(!PUSH_SOFT1()&&!PUSH_BACK())
				{
					if(PUSH_START()&&!fFlagLock)
					{
						if(!EFCheck(lastChangeFlag))
						{
							EFlagOn(lastChangeFlag);
						}
						else
						{
							EFlagOff(lastChangeFlag);
						}
					}
				}
				else
				{
					// Soft key 1 or back closes the debug UI entirely from the flag screen rather
					// than returning to the main list.
					isDebugMenu=0;
				}
				if(PUSH_LEFT())
				{
					lastChangeFlag--;
					// While that input bit is held and the lock is off, stepping left or right
					// also switches on each flag it passes.
					if((t[16]&0x100020)!=0&&!fFlagLock)
					{
						EFlagOn(lastChangeFlag);
					}
				}
				else if(PUSH_RIGHT())
				{
					lastChangeFlag++;
					if((t[16]&0x100020)!=0&&!fFlagLock)
					{
						EFlagOn(lastChangeFlag);
					}
				}
				else if(PUSH_DOWN())
				{
					lastChangeFlag+=50;
				}
				else if(PUSH_UP())
				{
					lastChangeFlag-=50;
				}
				// This keeps lastChangeFlag within 0 to 2999. One correction is enough because a
				// step is at most 50: for example, 10 minus 50 is -40, which becomes 2960.
				if(lastChangeFlag<0)
				{
					lastChangeFlag+=3000;
				}
				if(lastChangeFlag>=3000)
				{
					lastChangeFlag-=3000;
				}
				SetSoftLabel(0,"戻る");
				if(fFlagLock)
				{
					SetSoftLabel(1,"変更");
				}
				else
				{
					SetSoftLabel(1,"ロック");
				}
			}
			else if(isDebugMenu == 20)
			{
				//パーティ加入/離脱
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						switch(event)
						{
						case 0:
							AddMember(1);
							break;
						case 1:
							DelMember(1);
							break;
						case 2:
							AddMember(2);
							break;
						case 3:
							DelMember(2);
							break;
						case 4:
							AddMember(3);
							break;
						case 5:
							DelMember(3);
							break;
						}
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 30)
			{
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						//ゴーレム取得フラグを反転する
						golemData[event][0]^=1;
						String tStr="";
						if(golemData[event][0]==0){tStr="未取得";}
						else
						{
							SetGolemStatusInit(event);
							SetGolemStatus(event);
							CureGolem(event, 0);
							CureGolem(event, 1);
							CureGolem(event, 2);
							tStr="取得済";
						}
						// Here event can index data directly because golems 0 to 7 were added in
						// order, one row each.
						debugSelect[1].data[event]=charaName[event+4]+"＠-2"+tStr;
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 40)
			{
				//好感度
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						p[event+57]+=10;
						// Affection rises by 10 and wraps past the top. For example, 95 becomes
						// 105 and is clamped to 100, then 100 becomes 110 and wraps to 0.
						if(p[event+57]==110)
						{
							p[event+57]=0;
						}
						else if(p[event+57]>100)
						{
							p[event+57]=100;
						}
						debugSelect[1].data[event]=debugLoveName[langnum][event]+"＠-2"+p[event+57];
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 50)
			{
				//味方への状態異常付与
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						for(int i=0;i<20;i++)
						{
							if(isFight(i)&&fighter[i].team==0)
							{
								// Each status row sets one bit (row 0 sets bit 0, up to row 7
								// setting bit 7) with a duration of 999, on every active fighter
								// of team 0 among the 20 slots.
								SetBadStatus(fighter[i], 1<<event, 999);
							}
						}
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 60)
			{
				//アイテム追加
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						GetItem(event,1,true);
						// Items with no name are skipped when the list is built, so the row index
						// differs from the item id. The row is rewritten through ret, not event.
						debugSelect[1].data[ret]=itemName[event]+"＠-2"+haveNumberItem(event);
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 70)
			{
				//デバッグからすぐ戦闘なう
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						isDebugMenu=0;
					
						debugSelect[0].release();
						debugSelect[0].onDisp = false;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						// Both lists are released and the menu is closed before the battle starts.
						// Enemy ids are passed with 200 added, so listed enemies 20 to 119 start
						// battles 220 to 319.
						t[91]=t[92];
						t[21]=t[20];
						SetBattleInit(0, event+200,-1);
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			// While any debug screen is open, the input is consumed so the game underneath does
			// not react to it.
			if(isDebugMenu > 0)
			{
				t[16]=0;
				noCheckTouch=true;
				f[45]=true;
			}
		}

	}

	
	private void DrawDebug()
	{
		// Lists are drawn in states 1 to 9 and in the sub-list states. Only in states 1, 2 and 3
		// does isDebugMenu-1 equal a list index (0, 1 or 2), so only there is the active list
		// highlighted; lists opened from states 20 to 70 are drawn without focus.
		if((isDebugMenu > 0 && isDebugMenu < 10)||isDebugMenu == 20||isDebugMenu == 30||isDebugMenu == 40||isDebugMenu == 50||isDebugMenu == 60||isDebugMenu == 70)
		{
			for(int i=0;i<3;i++)
			{
				if(debugSelect[i] != null && debugSelect[i].onDisp)
				{
					DrawSelectList(debugSelect[i], (isDebugMenu-1==i));
				}
			}
		}
		else if(isDebugMenu == 10)
		{
			FlagDebug();
		}
		
		// The info banner is shown until the timer, counted down once per draw, reaches zero.
		if(debugInfoTimer >0)
		{
			debugInfoTimer--;
			DrawBString(debugInfo, 5, 5, g.LEFT|g.TOP);
		}
	}
	
	/**
	 * All three lists are released and nulled here, which is why DrawDebug checks for null. t[17]
	 * is set to the current t[16] before closing.
	 */
	private void DebugFinish()
	{
		isDebugMenu = 0;
		t[17] = t[16];
		for(int i=0;i<3;i++)
		{
			if(debugSelect[i] != null)
			{
				debugSelect[i].release();
				debugSelect[i]=null;
			}
		}
	}
}
