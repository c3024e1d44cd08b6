package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;
import java.util.Random;

public class GMain extends HpLib_Header
{
	public int targetSetFlag;

	public int langnum=0;
	
	public boolean		DEBUG_MODE = false;

	boolean		isSPHard = false;

	private byte[][]	resourceData;
	private int[][][]	resourcePos;
	
	private byte[][]	efcEntryData;

	public int		t[] = new int[253];
	public boolean	f[] = new boolean[62];
	public int		exData[]   = new int[20];

	public int		p[] = new int[78];

	public GSelectList			listSelect[];
	private int					partyData[][];
	private int					backupPartyData[][];
	private int[][]				golemData;
	private int[][]				backupGolemData;
	private int[]				fireBullet;
	private short	pStone[][];
	private short	backuppStone[][];
	private short	itemData[][];
	private String	magazinName[];
	private int		growStatus[][];
	private int		nextExp[];
	public int	sysSaveData[];

	private short	dropItemStock[][];

	private GC_Fighter[]	fighter;
	private int[]       moveChara;
	private int[]		moveFaceNumber;

	private String[][]	skillName;
	private int[][]		skillData;
	private byte[]		faceDisp;

	private String		battleSystemMes;
	private int			battleSystemMesTime;

	private int			debugInfoTimer;
	private String		debugInfo;
	private int			skillChecker;

	private int			TargetInfoDispTimer;

	private int[][]		demData;
	private int[]		myDem;

	private boolean		debugVictory;

	private Bitmap		cutBase;
	private Bitmap		cutFace;

	hpLib_Graphics		g;
	hpLib_System		gSys;

	public Random       rnd;


	private void BattleProc()
	{
		t[82]=0;

		if(f[41]){
			if(PUSH_SOFT2()){
				f[41]=false;
				SetSoftLabel(1,"");
			}
			else
			{
				SetSoftLabel(1,"解除");
			}

		}
		else
		{
			SetSoftLabel(1,"");
		}
		SetSoftLabel(0,"");


		if(PUSH_3())
		{
			String smss[][] = 
			{
					{ "通常","高速"},
					{ "Fast","Normal" },
			};
			sysSaveData[31]^=1;
			SaveGameData(3);
			if(langnum==0)
			{
				battleSystemMes="戦闘速度:"+smss[0][sysSaveData[31]];
			}
			else
			{
				battleSystemMes="Battle speed: "+smss[1][sysSaveData[31]];
			}
			battleSystemMesTime=15;
		}

		targetSetFlag=0;

		int i;
		// set when the acting fighter's turn begins and its command has to be chosen
		boolean turnStart=false;

		switch(t[117])
		{
			case 0:
				SetBCameraTarget(0,-1);
				SetBCameraTarget(1,-1);
				SetBCameraFinish();

				for(i=0;i<20;i++)
				{
					if(isFight(i))
					{
						if(f[40]&&fighter[i].team==0)
						{
							// The start value is t[119] minus a roll in agi/2..agi+agi/2. Example:
							// t[119]=100, agi 20 gives 80..90 here, while the other branch starts
							// from 200, giving 170..180.
							fighter[i].movePower=(t[119]-(Math.abs(rnd.nextInt())%(fighter[i].agi+1)+(fighter[i].agi/2)));
						}
						else
						{
							fighter[i].movePower=(t[119]*2-(Math.abs(rnd.nextInt())%(fighter[i].agi+1)+(fighter[i].agi/2)));
						}
					}
				}
				t[115]=20;
				t[117]=1;
				t[187]=0;
				t[191]=0;
				t[190]=0;
				break;
			case 1:

				// Advances after 40 steps, or after 20 if a key is pressed, and never while f[13]
				// is set.
				if((t[187]>40||(t[187]>20&&PUSH_ANYKEY()))&&!f[13])
				{
					SetBattleInfo("",0);
					t[117]=2;
				}
				t[187]++;
				break;
			case 2:
				t[236]=0;
				if(t[224]>0)
				{
					switch(t[224])
					{
					case 11:
						exData[0]=EntryFighter(6,0,1,200+t[99]*40/2-40*3,100+t[100]*40/2+40+20);
						SetBCameraTarget(0,exData[0]);
						if(langnum==0)
						{
							SetBattleInfo("ゴーレムが加勢に現れた",-1);
						}
						else
						{
							SetBattleInfo("A Golem came to your assistance.",-1);
						}
						t[117]=1;
						t[224]=1;
						t[187]=0;
						t[239]=exData[0];
						p[55]=0;
						SetEventer(1,10);
						break;
					}
				}
				else if(p[55]>5000&&EFCheck(2121)&&t[239]>=0)
				{
					// p[55] is added into p[56] before it is cleared.
					p[56] += p[55];
					p[55]=0;
					f[29]=true;
					if(langnum==0)
					{
						SetBattleInfo("モンスターは走り去った",-1);
					}
					else
					{
						SetBattleInfo("The monster retreated...",-1);
					}
					t[117]=15;
					t[120]=980;

				}
				else
				{
					Print("set next ");
					if(!CheckBattleFinish(true))
					{
						f[29]=false;
						SetNextAction();

						t[121]=moveChara[0];
						t[165]=0;
						t[180]=-1;

						if(fighter[t[121]].team==0)
						{
							t[115]=70;
							SetBCameraTarget(0,t[121]);
						}
						else
						{
							t[115]=20;
							SetBCameraTarget(1,t[121]);
						}

						// SP regains a twentieth of mbp per turn, so 200 gives +10. It never goes
						// above msp.
						fighter[t[121]].sp += fighter[t[121]].mbp/20;
						if(fighter[t[121]].sp > fighter[t[121]].msp)
						{
							fighter[t[121]].sp = fighter[t[121]].msp;
						}

						f[37]=false;

						if(CheckDamageStatus(fighter[t[121]],false)!=0)
						{
							t[117]=4;
							t[120]=0;
						}
						else
						{
							turnStart=true;
						}
					}
				}

				break;
			case 3:
				turnStart=true;
				break;
			case 4:
				Print("time"+t[120]);
				if(t[120]==4)
				{
					// When the high 16 bits of the status result are nonzero, the turn is skipped.
					// Starting at 995, the turn end at 1000 is reached in five steps.
					if(CheckDamageStatus(fighter[t[121]],true)>>16!=0)
					{
						t[120]=995;
						t[117]=16;
						break;
					}
				}
				if(t[120]>10)
				{
					t[117]=3;
				}
				t[120]++;
				break;
			case 5:

				if(fighter[t[121]].kind==0)
				{
					SetBattleCommand(3);
					t[120]=0;
					t[117]=16;
					t[206]=0;
					t[149]=t[121];
					SetTargetFighter(t[147],t[151]);
					t[209]=t[147];
				}
				else
				if(SetBattleCommand(1))
				{
					t[120]=0;
					t[117]=16;
					t[206]=0;
					t[149]=t[121];
					SetTargetFighter(t[147],t[151]);
					t[209]=t[147];
				}
				else
				if(SetBattleCommand(2))
				{
					t[120]=0;
					t[117]=16;
					t[206]=0;
					t[149]=t[121];
					SetTargetFighter(t[147],t[151]);
					t[209]=t[147];
				}
				else
				{
					SetBattleCommand(0);
				}
				break;


			case 6:
				switch(t[120])
				{
				case 1:
					if(langnum==0)
					{
						if(p[12]>1)
						{
							SetBattleInfo("ジンクたちは逃げ出した",-1);
						}
						else
						{
							SetBattleInfo("ジンクは逃げ出した",-1);
						}
					}
					else
					{
						if(p[12]>1)
						{
							SetBattleInfo("Jink and the group tried to retreat.",-1);
						}
						else
						{
							SetBattleInfo("Jink tried to retreat.",-1);
						}
					}
					break;
				case 10:
					EntryFad(4,0);
					break;
				case 20:
					exData[0]=exData[1]=exData[2]=exData[3]=0;
					for(int cnt=0;cnt<20;cnt++)
					{
						if(isFight(cnt))
						{
							exData[fighter[cnt].team]+=fighter[cnt].agi;
							exData[fighter[cnt].team+2]++;
						}
					}
					// Both averages divide by the number of living fighters on that team.
					exData[0]=exData[0]/exData[2];
					exData[1]=exData[1]/exData[3];

					Print(" agi "+exData[0]+" : "+exData[1]) ;

					// Escape score. With average agi 30 against 50, on the second try (t[235]=1)
					// it is 80*80/100+13=77. The roll is 0..127, so escape succeeds on 78 of 128
					// values. Each failed try adds 13, and EFCheck(2287) forces failure.
					exData[4]=(50+exData[0])*80/(50+exData[1])+t[235]*13;

					Print("逃走確率"+exData[4]+" ("+t[235]+"回目)");

					if((rnd.nextInt()&0x7f)>exData[4]||EFCheck(2287))
					{
						t[235]++;
						EntryFad(3,0);
						if(langnum==0)
						{
							SetBattleInfo("逃げきれなかった・・・",30);
						}
						else
						{
							SetBattleInfo("It wasn’t possible to retreat…",30);
						}
						t[120]=220;
					}
					else
					{
						BattleEnd(2);
					}
					break;
				case 230:
					t[117]=16;
					t[120]=999;
					break;
				}
				t[120]++;
				break;
			case 7:
				t[232]=0;
				if(!f[13])
				{
					exData[0]=0;
					t[180]=-1;

					if(DEBUG_MODE)
					{

						if(debugVictory||PUSH_1())
						{
							debugVictory=false;
							for(i=0;i<20;i++)
							{
								if(fighter[i].active&&fighter[i].team!=0&&fighter[i].hp>0)
								{
									SetFighterHp(fighter[i],-999999,true);
								}
							}
							t[117]=16;
							t[120]=999;
							break;

						}
						debugVictory=false;
						if((t[16]&8)!=0)
						{
							if(PUSH_UP())
							{
								do
								{
									skillChecker--;
									// The debug skill index runs from -1 (off) up to 148. Unnamed
									// skills are skipped.
									if(skillChecker<-1)
									{
										skillChecker=148;
									}
								}
								while(skillChecker!=-1&&skillName[skillChecker][0]==null);
								t[16]=0;
							}
							else if(PUSH_DOWN())
							{
								do
								{
									skillChecker++;
									if(skillChecker>=148)
									{
										skillChecker=0;
									}
								}
								while(skillChecker!=-1&&skillName[skillChecker][0]==null);
								t[16]=0;
							}
							debugInfoTimer=40;
							if(skillChecker<0)
							{
								debugInfo="ENEMY SKILL : OFF";
							}
							else
							{
								debugInfo="ENEMY SKILL :"+skillChecker+":"+skillName[skillChecker][0];
							}
						}
					}



					CheckTappingBattleCommand(33);
					while(true)
					{
						if(EFCheck(2287))
						{
							SetSoftLabel(0,"");
						}
						else
						{
							SetSoftLabel(0,"退却");
						}
						SetSoftLabel(1,"\uff75\uff70\uff84");
						switch(t[33])
						{
						case 0:
							if(langnum==0)
							{
								SetBattleInfo("戦う",1,120);
							}
							else
							{
								SetBattleInfo("Battle",1,120);
							}
							break;
						case 1:
							if(fighter[t[121]].golem>=0&&fighter[t[121]].face!=3&&(!EFCheck(2327)))
							{
								if(langnum==0)
								{
									SetBattleInfo("乗降",1,120);
								}
								else
								{
									SetBattleInfo("Get on/off",1,120);
								}
							}
							break;
						case 2:
							if(langnum==0)
							{
								SetBattleInfo("防御",1,120);
							}
							else
							{
								SetBattleInfo("Defense",1,120);
							}
							break;
						case 3:
							if(langnum==0)
							{
								SetBattleInfo("携帯品",1,120);
							}
							else
							{
								SetBattleInfo("Battle Items",1,120);
							}
							break;
						}

						if(PUSH_SOFT2())
						{
							f[41]=true;
							t[117]=5;
							SetSoftLabel(1,"解除");
						}
						else if(PUSH_SOFT1()&&(!EFCheck(2287)))
						{
							SetSoftLabel(0,"");
							SetSoftLabel(1,"");
							t[120]=0;
							t[117]=6;
						}
						else if(PUSH_START()||exData[0]==1)
						{
							fighter[t[121]].isGuard=false;
							// The turn start sets t[33] to -1, so the first confirm only selects
							// the first entry.
							if(t[33]==-1)
							{
								t[33]=0;
							}
							else
							switch(t[33])
							{
							case 0:
								{
									if(fighter[t[121]].kind==1)
									{
										t[117]=8;
										t[34]=0;
									}
									else
									{
										t[117]=9;
										t[34]=0;
									}
									SoundIn(18);
								}
								break;

							case 1:
								if(fighter[t[121]].golem>=0&&fighter[t[121]].face!=3&&(!EFCheck(2327)))
								{
									if(fighter[t[121]].kind==1)
									{
										t[121]=ChangeToHuman(t[121]);
									}
									else
									{
										t[121]=ChangeToGolem(t[121]);
									}
									SoundIn(18);
								}
								break;
							case 2:
								SetBattleCommand(0);
								SoundIn(18);
								break;
							case 3:
								if(fighter[t[121]].kind==1)
								{
									if(!SetListBattleItem(0,fighter[fighter[t[121]].golem]))
									{
										faceDisp[0]=(byte) 255;
										if(langnum==0)
										{
											SetMessage("","アイテムを持っていません%w%F");
										}
										else
										{
											SetMessage("","No items.%w%F");
										}
										break;
									}
								}
								else
								{
									if(!SetListBattleItem(0,fighter[t[121]]))
									{
										faceDisp[0]=(byte) 255;
										if(langnum==0)
										{
											SetMessage("","アイテムを持っていません%w%F");
										}
										else
										{
											SetMessage("","No items.%w%F");
										}
										break;
									}
								}
								t[118]=t[117];
								t[117]=10;
								SoundIn(18);
								break;
							default:
								t[33]=0;
							}
						}
						else if(PUSH_UP())
						{
							// Pressing the direction that is already selected sets exData[0] and
							// loops again, so the confirm branch runs and a double press acts as
							// confirm. The same pattern is used in phases 8 and 9.
							if(t[33]==0)
							{
								exData[0]=1;
								continue;
							}
							SoundIn(17);
							t[33]=0;
						}
						else if(PUSH_DOWN())
						{
							if(fighter[t[121]].golem>=0&&fighter[t[121]].face!=3&&(!EFCheck(2327)))
							{
								if(t[33]==1)
								{
									exData[0]=1;
									continue;
								}
								SoundIn(17);
								t[33]=1;
							}
						}
						else if(PUSH_LEFT())
						{
							if(t[33]==2)
							{
								exData[0]=1;
								continue;
							}
							SoundIn(17);
							t[33]=2;
						}
						else if(PUSH_RIGHT())
						{
							if(t[33]==3)
							{
								exData[0]=1;
								continue;
							}
							SoundIn(17);
							t[33]=3;
						}
						break;
					}
					SetbCameraCenter(t[121],75);
				}
				break;
			case 8:
				t[232]=0;
				if(!f[13])
				{
					exData[0]=0;
					SetSoftLabel(0,"戻る");
					if(langnum==0)
					{
						switch(t[34])
						{
						case 0:
							SetBattleInfo("左腕攻撃",1,120);
							break;
						case 1:
							SetBattleInfo("必殺技",1,120);
							break;
						case 2:
							SetBattleInfo("特殊砲弾",1,120);
							break;
						case 3:
							SetBattleInfo("右腕攻撃",1,120);
							break;
						}
					}
					else
					{
						switch(t[34])
						{
						case 0:
							SetBattleInfo("Left-arm Attack",1,120);
							break;
						case 1:
							SetBattleInfo("Special Techniques",1,120);
							break;
						case 2:
							SetBattleInfo("Special Shells",1,120);
							break;
						case 3:
							SetBattleInfo("Right-arm Attack",1,120);
							break;
						}
					}
					CheckTappingBattleCommand(34);
					while(true)
					{
						if(PUSH_SOFT1()||PUSH_BACK())
						{
							t[117]=7;
							SoundIn(19);
						}
						else if(PUSH_START()||exData[0]==1)
						{

							switch(t[34])
							{
							case 0:
								if(SetBattleCommand(1))
								{
									t[118]=t[117];
									t[117]=13;
									SoundIn(18);
								}
								else
								{
									SoundIn(19);
								}
								break;
							case 1:
								if(SetListBattleSpecial(0,fighter[t[121]]))
								{
									t[118]=t[117];
									t[117]=12;
									ExDrawOn(28);
									SoundIn(18);
								}
								else
								{
									faceDisp[0]=(byte) 255;
									if(langnum==0)
									{
										SetMessage("","イデア石を装備していません%w%F");
									}
									else
									{
										SetMessage("","No Edea Stone fitted.%w%F");
									}
								}
								break;
							case 2:
								if(SetListBattleMagazin(0,fighter[t[121]]))
								{
									t[118]=t[117];
									t[117]=11;
									t[206]=0;
									t[158]=13;
									t[157]=0;
									t[208]=56;
									t[165]=2;
									t[181]=GetGStAcc(fighter[t[121]].mnNum-10)*90/100;
									for(int cnt=0;cnt<12;cnt++)
									{
										fireBullet[cnt]=0;
									}
									SoundIn(18);
								}
								else
								{
									faceDisp[0]=(byte) 255;
									if(langnum==0)
									{
										SetMessage("","砲弾を持っていません%w%F");
									}
									else
									{
										SetMessage("","You don't have any Shells.%w%F");
									}
								}
								break;
							case 3:
								if(SetBattleCommand(2))
								{
									t[118]=t[117];
									t[117]=13;
									SoundIn(18);
								}
								else
								{
									SoundIn(19);
								}
								break;
							default:
								t[33]=0;
							}
						}
						else if(PUSH_UP())
						{
							if(t[34]==0)
							{
								exData[0]=1;
								continue;
							}
							t[34]=0;
							SoundIn(17);
						}
						else if(PUSH_DOWN())
						{
							if(t[34]==1)
							{
								exData[0]=1;
								continue;
							}
							t[34]=1;
							SoundIn(17);
						}
						else if(PUSH_LEFT())
						{
							if(t[34]==2)
							{
								exData[0]=1;
								continue;
							}
							t[34]=2;
							SoundIn(17);
						}
						else if(PUSH_RIGHT())
						{
							if(t[34]==3)
							{
								exData[0]=1;
								continue;
							}
							t[34]=3;
							SoundIn(17);
						}
						break;
					}

					switch(t[34])
					{
					case 0:
						ExDrawOn(29);
						break;
					case 3:
						ExDrawOn(30);
						break;
					}

					SetbCameraCenter(t[121],75);

				}
				break;
			case 9:
				t[232]=0;
				if(!f[13])
				{
					exData[0]=0;
					SetSoftLabel(0,"戻る");
					switch(t[34])
					{
					case 0:
						if(langnum==0)
						{
							SetBattleInfo("攻撃",1,120);
						}
						else
						{
							SetBattleInfo("Attack",1,120);
						}
						break;
					case 1:
						if(langnum==0)
						{
							SetBattleInfo("必殺技",1,120);
						}
						else
						{
							SetBattleInfo("Special Techniques",1,120);
						}
						break;
					}
					CheckTappingBattleCommand(34);
					while(true)
					{
						if(PUSH_SOFT1()||PUSH_BACK())
						{
							SoundIn(19);
							t[117]=7;
						}
						else if(PUSH_START()||exData[0]==1)
						{
							switch(t[34])
							{
							case 0:
								SetBattleCommand(3);
								t[118]=t[117];
								t[117]=13;
								SoundIn(18);
								break;
							case 1:
								if(SetListBattleSpecial(0,fighter[t[121]]))
								{
									t[118]=t[117];
									t[117]=12;
									ExDrawOn(28);
									SoundIn(18);
								}
								else
								{
									faceDisp[0]=(byte) 255;
									if(langnum==0)
									{
										SetMessage("","イデア石を装備していません%w%F");
									}
									else
									{
										SetMessage("","No Edea Stone fitted.%w%F");
									}
								}
								break;
							default:
								t[34]=0;
							}
						}
						else if(PUSH_UP())
						{
							if(t[34]==0)
							{
								exData[0]=1;
								continue;
							}
							t[34]=0;
							SoundIn(17);
						}
						else if(PUSH_DOWN())
						{
							if(t[34]==1)
							{
								exData[0]=1;
								continue;
							}
							t[34]=1;
							SoundIn(17);
						}
						break;
					}
					SetbCameraCenter(t[121],75);
				}
				break;
			case 10:

				SetSoftLabel(0,"戻る");
				ListTouchCheck(listSelect[0],t[16]);
				exData[0] = listSelect[0].action(t[16],t[17]);
				gsSound(listSelect[0]);
				if(exData[0]>=0)
				{
					t[180]=exData[0];
					if(listSelect[0].event[t[180]]<0)
					{
						t[117] = t[118];
					}
					else
					{
						t[117] = 13;
						exData[0]=GetFighterParty(fighter[t[121]]);
						t[151]=itemData[partyData[exData[0]][t[180]+38]][3];
						SetBattleUse(1,exData[0],t[180]);
						t[157]=1;
						t[206]=0;
						Print("skill"+t[151]);
						t[158]=3;
						SetSkillDefTarget(t[151]);
					}
					listSelect[0].onDisp=false;
				}
				break;
			case 11:
				SetSoftLabel(0,"戻る");
				if(t[206]>0)
				{
						SetSoftLabel(1,"発射");
				}
				ExDrawOn(26);
				exData[0]=0;

				ListTouchCheck(listSelect[0],t[16]);
				// Shells fire automatically once the picks reach golemData column 52. Soft key 2
				// fires early if at least one is picked.
				if((t[206]>=golemData[fighter[t[121]].mnNum-10][52]||(PUSH_SOFT2()&&t[206]>0)))
				{
					if(PUSH_SOFT2())
					{
						SoundIn(18);
					}
					Print("ok "+fighter[t[121]].mnNum);
					t[157]=t[206];
					t[206]=0;
					SetBattleUse(2,fighter[t[121]].mnNum-10,0);
					t[117] = 13;
					listSelect[0].onDisp=false;
					SetSkillDefTarget(t[151]);
					ExDrawOn(27);
				}
				else if(PUSH_START())
				{
					// Column 40+n holds the stock of shell kind n, and fireBullet counts picks
					// this turn. Each pick stores skill t[166]+52 in t[151+k].
					if((golemData[fighter[t[121]].mnNum-10][t[166]+40]-fireBullet[t[166]])>0)
					{
						fireBullet[t[166]]++;
						t[t[206]+151]=t[166]+52;
						t[206]++;

						int num=0;
						int pnum = fighter[t[121]].mnNum-10;
						for(int cnt=0;cnt<12;cnt++)
						{
							if(golemData[pnum][cnt+40]!=0)
							{
								// The list is rebuilt with the remaining counts, and kinds that
								// reach zero are disabled.
								listSelect[0].data[num]=magazinName[cnt]+"＠-2"+(golemData[pnum][cnt+40]-fireBullet[cnt]);
								if((golemData[pnum][cnt+40]-fireBullet[cnt])==0)
								{
									listSelect[0].aFlag[num]=false;
								}
								num++;
							}
						}

						t[157]=t[206];

						SoundIn(18);
					}
				}
				else if(PUSH_SOFT1()|| PUSH_BACK())
				{
					ExDrawOff(26);
					listSelect[0].onDisp=false;
					t[117]=t[118];
					SoundIn(19);
				}

				else
				if(PUSH_LEFT())
				{
					listSelect[0].action(65552,0);
					SoundIn(17);
				}
				else
				if(PUSH_RIGHT())
				{
					listSelect[0].action(262208,0);
					SoundIn(17);
				}
				else
				if(PUSH_UP())
				{
					listSelect[0].action(131076,0);
					SoundIn(17);
				}
				else
				if(PUSH_DOWN())
				{
					listSelect[0].action(524544,0);
					SoundIn(17);
				}
				t[166]=listSelect[0].getCursorEvent();
				break;
			case 12:
				if(t[37]<0)
				{
					if(t[166]<0)
					{
						listSelect[0].onDisp=false;
						t[117] = t[118];
						ExDrawOff(28);
					}
					else
					{

						// t[166] packs the stone index in the high bits and the slot in the low 8
						// bits. For example, 770 gives stone 3 and slot 2, so the skill comes from
						// itemData column 8 and the use value from column 11.
						exData[0]=pStone[t[166]>>8][0];
						t[151]=itemData[exData[0]][(t[166]&255)+6];
						if(fighter[t[121]].mnNum<10)
						{
							t[181]=fighter[t[121]].acc;
							t[158]=fighter[t[121]].attackAnime[0];
							t[208]=55;
						}
						else
						{
						// For mnNum 10 and above, item kinds 0, 1 and 4 use acc_r with attack
						// animation 0. Kinds 2 and 3 use acc with animation 1.
						switch(itemData[exData[0]][2])
							{
							case 0:
							case 1:
							case 4:
								t[181]=fighter[t[121]].acc_r;
								t[158]=fighter[t[121]].attackAnime[0];
								t[165]=1;
								break;
							case 2:
							case 3:
								t[181]=fighter[t[121]].acc;
								t[158]=fighter[t[121]].attackAnime[1];
								t[165]=0;
								break;
							}

							switch(t[158])
							{
							case 5:
								t[208]=49;
								break;
							case 8:
								t[208]=1;
								break;
							case 11:
								t[208]=47;
								break;
							case 12:
								t[208]=48;
								break;
							default:
								t[208]=50;
								break;
							}


						}



						t[157]=1;

						t[206]=0;
						t[117]=13;
						listSelect[0].onDisp=false;
						SetBattleUse(3,(t[166])>>8,itemData[exData[0]][(t[166]&255)+9]);
						SetSkillDefTarget(t[151]);
						t[232]=10;
						SetSpecialEffect(t[151]);

						ExDrawOff(28);
					}
				}
				break;
			case 13:
				SetSoftLabel(0,"戻る");

				targetSetFlag=0;
				for(i=0;i<20;i++)
				{
					if(isFight(i)&&fighter[i].team==t[146])
					{
						targetSetFlag|=1<<i;
						// The tap box is a square 2*size wide, centred on the fighter's last drawn
						// point raised by a third of its height. Half the screen offset is
						// subtracted from that point.
						int tx = fighter[i].lastDrawX-g.screenOffsetX/2;
						int ty = (fighter[i].lastDrawY-fighter[i].height/3)-g.screenOffsetY/2;
						switch(checkTouchTapRect(tx-fighter[i].size,ty-fighter[i].size,fighter[i].size*2,fighter[i].size*2))
						{
						case 1:
							if(t[147]!=i)
							{
								SoundIn(17);
								t[147]=i;
							}
							break;
						case 2:
							t[147]=i;
							SetTapKeyState(1048576);
							break;
						}


					}
				}
				if(PUSH_SOFT1()|| PUSH_BACK())
				{
					SoundIn(19);
					t[117] = t[118];
					ExDrawOff(27);
					ExDrawOff(26);
				}
				else
				if(PUSH_START())
				{
					SoundIn(18);
					// Each confirm records one target. Once t[157] targets are stored, the action
					// starts at t[120]=0.
					t[t[206]+209]=t[147];
					t[206]++;
					if(t[206]>=t[157])
					{
						t[120]=0;
						t[117]=16;
						ExDrawOff(26);
						ExDrawOff(27);
					}
					break;
				}
				else
				if(PUSH_RIGHT()|| PUSH_UP())
				{
					SoundIn(17);
					t[147]=getNextTarget(t[147],t[146],(skillData[t[t[206]+151]][4]&2)==2);
				}
				else
				if(PUSH_LEFT()|| PUSH_DOWN())
				{
					SoundIn(17);
					t[147]=getPrevTarget(t[147],t[146],(skillData[t[t[206]+151]][4]&2)==2);
				}
				SetTargetFighter(t[147],t[t[206]+151]);
				SetTargetCamera(t[147],true);
				TargetInfoDispTimer=1;
				break;
			case 14:
				SetSoftLabel(1,"");
				switch(t[120])
				{
				case 0:

					SetbCameraCenter(t[121],80);
					if(langnum==0)
					{
						SetBattleInfo("全滅しました",-1);
					}
					else
					{
						SetBattleInfo("You were completely defeated...",-1);
					}

					break;
				case 20:
					if(t[187]<=40&&(!PUSH_ANYKEY()))
					{
						t[120]--;
					}
					else
					{
						t[120] = 29;
						SetEventer(1,6);
					}
					break;
				case 31:
					t[120]--;
					break;
				}
				t[120]++;
				break;


			case 15:
				SetSoftLabel(1,"");
				VictoryProc:
				switch(t[120])
				{
				case 0:
					if(t[223]==0)
					{
						for(i=0;i<20;i++)
						{
							if(fighter[i].active&&fighter[i].mnNum==0x0d)
							{
								fighter[i].setAnime(17,false);
							}
						}
					}
					if(DEBUG_MODE)
					{
						t[191]=(t[191]*demData[4][myDem[4]+1]/100);
						t[190]=(t[190]*demData[5][myDem[5]+1]/100);
					}
					// The bonus percentages are applied after the debug scaling. With p[68]=20,
					// 500 experience becomes 600. Under isSPHard, both experience and gold become
					// 1.
					t[191]=t[191]*(p[68]+100)/100;
					t[190]=t[190]*(p[69]+100)/100;
					if(isSPHard)
					{
						t[191]=1;
						t[190]=1;
					}
					// Copies keep the full totals for display while t[191] is paid out.
					t[189]=t[191];
					t[188]=t[190];
					AddGold(t[188]);
					StopMusic();
					SoundIn(56);
					if(langnum==0)
					{
						SetBattleInfo("戦闘に勝利しました！",-1);
					}
					else
					{
						SetBattleInfo("You were victorious in battle!",-1);
					}
					SetbCameraCenter(t[121],100);
					t[187]=0;
					break;

				case 20:
					if(t[187]<=40&&(!PUSH_ANYKEY()))
					{
						t[120]--;
						t[187]++;
					}
					else
					{
						SetBattleInfo("",0);
						ExDrawOn(20);
						t[120] = 29;
						f[36]=false;
					}
					break;

				case 30:
					t[120]--;
					if(PUSH_ANYKEY()&&f[36])
					{
						f[36]=false;
						SoundIn(18);
						t[120] = 99;
						break;
					}
					exData[1]=0;
					for(i=0;i<p[12];i++)
					{
						// Index 2 is the level: capped at 99, raised at each level-up, and nextExp
						// is read at level-1. The first member who has reached the threshold is
						// the one who levels up.
						if(partyData[i][2]<99&&partyData[i][22]>=nextExp[partyData[i][2]-1])
						{
							exData[1]=1;
							exData[0]=i;
							t[198]=exData[0];
							break;
						}
					}

					if(exData[1]==0)
					{
						if(t[191]==0)
						{
							f[36]=true;
							break;
						}
						else
						{
							exData[4]=0;
							for(i=0;i<p[12];i++)
							{
								if(partyData[i][2]!=99)
								{
									exData[4]+=(nextExp[partyData[i][2]-1]);
								}
							}
							if(exData[4]==0)
							{
								exData[0]=t[191];
							}
							else
							{
								// Experience is paid out in chunks, one chunk per step. The chunk
								// is the average next-level requirement over 50, plus 1. Example:
								// two members needing 1000 and 2000 get 3000/2/50+1=31 each step.
								// It never exceeds the remaining t[191], and if every member is at
								// 99 the whole remainder is paid at once.
								exData[0]=(exData[4]/p[12]/50)+1;
							}
							if(exData[0]>t[191])
							{
								exData[0]=t[191];
							}
							for(i=0;i<p[12];i++)
							{
								// Only members whose fighter has nonzero hp gain experience. The
								// running total stops at 9999999.
								if(fighter[t[i+125]].hp!=0)
								{
									partyData[i][22]+=exData[0];
									if(partyData[i][22]>9999999)
									{
										partyData[i][22]=9999999;
									}
								}
							}
							t[191]-=exData[0];
							break;
						}
					}
					if(t[223]==11)
					{
						t[223]=0;
					}

					// Members with index 1 equal to 3 skip stat growth. They get 3 points each in
					// p[71..73], plus 2 free points in p[74] to hand out on the screen at 355.
					if(partyData[exData[0]][1]==3)
					{
						t[33]=0;
						t[42]=0;
						t[43]=0;
						t[44]=0;
						t[45]=0;
						p[71]+=3;
						p[72]+=3;
						p[73]+=3;
						p[74]+=2;
						t[120]=344;
						break;
					}

					// Growth table row. onTable=(level+11)/10, so levels 9 and 10 use row 2 and
					// level 19 uses row 3. Each row holds five target stats.
					int onTable = (partyData[exData[0]][2]+11)/10;
					Print("レベルアップ");
					Print("VIT目標 table"+onTable+" vit = "+growStatus[partyData[exData[0]][1]][onTable*5+2]);
					t[193]=(growStatus[partyData[exData[0]][1]][onTable*5+0]-partyData[exData[0]][3])*100;
					t[194]=(growStatus[partyData[exData[0]][1]][onTable*5+1]-partyData[exData[0]][4])*100;
					t[195]=(growStatus[partyData[exData[0]][1]][onTable*5+2]-partyData[exData[0]][5])*100;
					t[196]=(growStatus[partyData[exData[0]][1]][onTable*5+3]-partyData[exData[0]][6])*100;
					t[197]=(growStatus[partyData[exData[0]][1]][onTable*5+4]-partyData[exData[0]][7])*100;
					// The gap to the target is spread over the levels left before the next row.
					// Example: level 15 with a target 50 above the current stat gives 5000/5=1000,
					// plus a random 0..250.
					exData[1]=(onTable*10-partyData[exData[0]][2]);
					for(i=0;i<5;i++)
					{
						if(t[i+193]<=0)
							t[i+193]=0;
						else
						{
							if(exData[1]==0)
							{
								exData[1]=1;
							}
							t[i+193]/=exData[1];
							t[i+193]+=rnd.nextInt(t[i+193]/4+1);
							if(t[i+193]<0){t[i+193]=0;}
							// Gains are kept in hundredths in slots 23..27. The whole part is
							// applied, and the remainder carries to the next level: 30 carried
							// plus 1100 gives +11 and carries 30 again.
							partyData[exData[0]][i+23]+=t[i+193];
							t[i+193]=partyData[exData[0]][i+23]/100;
							partyData[exData[0]][i+23]=partyData[exData[0]][i+23]%100;
						}
					}
					t[120]=44;
					break;
				case 50:
					SoundIn(20);
					ExDrawOff(20);
					ExDrawOn(22);
					break;
				case 55:
					if(PUSH_ANYKEY())
					{
						ExDrawOn(20);
						ExDrawOff(22);
						// The first stat is capped at 9999 and the other four at 999 before they
						// are added.
						if(partyData[t[198]][3]+t[193]>9999)
						{
							t[193]=9999-partyData[t[198]][3];
						}
						for(i=0;i<4;i++)
						{
							if(partyData[t[198]][i+4]+t[i+194]>999)
							{
								t[i+194]=999-partyData[t[198]][i+4];
							}
						}
						partyData[t[198]][3]+=t[193];
						for(i=0;i<4;i++){partyData[t[198]][i+4]+=t[i+194];}

						SetPartyStatus(t[198],15);

						partyData[t[198]][2]++;



						t[120] = 29;
						break;
					}
					t[120]--;
					break;
				case 100:
					ExDrawOff(20);
					for(i=0;i<p[12];i++)
					{
						SetPartyStatus(i,15);
						if(partyData[i][12]==0)
						{
							partyData[i][12]=1;
						}
					}
					for(i=0;i<8;i++)
					{
						if(golemData[i][0]!=0)
						{
							SetGolemStatus(i);
						}
					}
					if(t[192]>0)
					{
						t[120]=149;
						ExDrawOn(21);
					}
					else
					{
						t[120]=199;
					}
					break;
				case 150:
					if(PUSH_ANYKEY())
					{
						ExDrawOff(21);
						t[120]=199;
					}
					else{t[120]--;}
					break;
				case 200:
					Print("アイテムドロップ表示終わり！");
					for(i=0;i<t[192];i++)
					{
						GetItem(dropItemStock[i][0],dropItemStock[i][1],true);
					}
					SetBattleFinishStatus();

					switch(t[223])
					{
					case 10:
						t[224]=1;
						SetEventer(1,22);
						break;
					case 11:
						break;
					default:
						BattleEnd(1);
						// Values 10 and 11 both fall through to the monster entry below and
						// restart at phase 0. Any other value ends the battle.
						break VictoryProc;
					}

					// a monster joins the battle
					EntryFighter(101,1,0,t[99]*40/2-200,t[100]*40/2-100);
					t[117] = 0;
					if(langnum==0)
					{
						SetBattleInfo("モンスターが乱入してきた！",-1);
					}
					else
					{
						SetBattleInfo("A monster has suddenly appeared!",-1);
					}
					t[223]=0;
					PlayMusic(2,false,0);
					EFlagOff(2120);
					if(EFCheck(2121))
					{
						EFlagOn(2122);
					}
					f[40]=true;
					break;
				case 350:
					SoundIn(20);
					ExDrawOff(20);
					ExDrawOn(55);

					break;
				case 355:
					if(t[45]>0){SetSoftLabel(0,"戻る");}
					else{SetSoftLabel(0,"");}
					if(partyData[t[198]][2]>=98&&p[74]!=t[45])
					{
						SetSoftLabel(1,"");
					}
					else
					{
						SetSoftLabel(1,"決定");
					}

					for(i=0;i<3;i++)
					if(checkTouchRect(120,(i*40+250-4)/2,180,20)&&t[33]!=i)
					{
						t[33]=i;
						SoundIn(17);
					}

					if(checkClickRect(323,129,54,54))
					{
						t[16]|=0x100000;
					}



					// Confirming is allowed below level 98, or once all the free points are used.
					// Each point placed costs one from p[74] and adds 3 to the chosen stat.
					if(PUSH_SOFT2()&&(partyData[t[198]][2]<98||p[74]==t[45]))
					{
						ExDrawOn(20);
						ExDrawOff(55);

						p[71]+=t[42]*3;
						p[72]+=t[43]*3;
						p[73]+=t[44]*3;
						p[74]-=t[45];

						SetPartyStatus(t[198],15);
						partyData[t[198]][2]++;

						t[120] = 29;
						SoundIn(18);
						break;
					}

					if(PUSH_RIGHT()||PUSH_START())
					{
						if(t[45]<p[74])
						{
							// t[42..44] hold the points placed on the three rows and t[45] their
							// total. t[45] never exceeds p[74].
							t[t[33]+42]++;
							t[45]++;
						}
					}
					else if(PUSH_LEFT())
					{
						if(t[t[33]+42]>0)
						{
							t[t[33]+42]--;
							t[45]--;
						}
					}
					else if(PUSH_UP())
					{
						t[33]--;
						if(t[33]<0)
						{
							t[33]=2;
						}
					}
					else if(PUSH_DOWN())
					{
						t[33]++;
						if(t[33]>2)
						{
							t[33]=0;
						}
					}
					else
					if(PUSH_SOFT1()|| PUSH_BACK())
					{
						t[42]=0;
						t[43]=0;
						t[44]=0;
						t[45]=0;
					}
					t[120]--;
					break;
				case 1000:

					BattleEnd(0);
					break;
				}
				for(i=0;i<20;i++)
				{
					if(fighter[i].active&&fighter[i].mnNum==0x0d)
					{
						// Holds animation 17 at frame 25 for as long as this phase runs.
						if(fighter[i].animeNumber==17&&fighter[i].animeTimer>25)
						{
							fighter[i].animeTimer=25;
						}
					}
				}
				t[120]++;
				break;
			case 16:
				int skips=0;
				while(skips<3)
				{
				Print("TIME:"+t[120]);
					// A continue re-runs the switch at the new t[120] within the same step and
					// skips the increment below. A value with no case drops straight to that
					// increment.
					for(;;)
					{
					switch(t[120])
					{
					case 0:
							if(t[232]==1)
							{
								SetBattleInfo(skillName[t[151]][0],50);
								t[232]=2;
								t[120] = -25;
								ExDrawOn(44);
								SoundIn(39);
								Print("face "+t[231]);
								cutFace=gSys.createImage(resourceData[12],resourcePos[12][t[231]][0],resourcePos[12][t[231]][1]);
								Print("face ok");
								cutBase=gSys.createImage(resourceData[12],resourcePos[12][4][0],resourcePos[12][4][1]);
								Print("ok");
								SetbCameraCenter(t[121],90);
								break;
							}
							else if(t[232]==10)
							{
								SetBattleInfo(skillName[t[151]][0],40);
							}
							t[232]=0;
							ExDrawOff(44);
							SetbCameraCenter(t[121],80);
						f[30]=false;
						t[207]=0;
						t[120] = 95;
						break;

					case 100:
						if(t[236]>0)
						{
							AddLog(t[236],fighter[t[149]]);
							t[236]=0;
						}
						UseBattleUse();
						if(!fighter[t[149]].setAnime(t[158],false))
						{
							fighter[t[149]].animeTimer=-1;
						}

						switch(t[158])
						{
						case 13:
							t[158] = 14;
							t[120] = 90;
							continue;
						case 14:
							if(t[207]<t[157])
							{
								t[120]=97;
								t[207]++;
								continue;
							}
							else
							{
								t[158]=15;
								continue;
							}
						case 15:
							t[120]=196;
						default:
							break;
						}

						t[207]++;
						if(t[207]<t[157])
						{
							t[120]=91;
						}
						else
						{
							// This also ends at 200. With an animeLoop of 20, t[120] becomes 179,
							// so there are 21 steps to case 200. A negative loop would overshoot,
							// so it is clamped.
							t[120] = 199-fighter[t[149]].animeLoop[t[158]];
							if(t[120]>199)
							{
								t[120]=199;
							}
						}
						break;
					case 200:
						cutBase=null;
						SetTargetFighter(t[209],t[151]);
						SetTargetCamera(t[209],false);
						SetbCameraCenter(t[163],80);
						t[120] = 250;
						t[207]=0;
						t[150]=t[t[207]+151];
						t[147]=t[t[207]+209];
						break;

					case 255:
						exData[1]=-1;
						Print("攻撃ヒット判定");
						for(i=0;i<20;i++)
						{
							if((t[162]&(1<<i))!=0)
							{
								exData[1]=EntryEffect(skillData[t[150]][2],fighter[i].x,fighter[i].y);
								exData[0]=CheckAttackHit(t[181],fighter[i].eva);
								if((t[150]==28||t[150]==30)&&rnd.nextInt(100)<75)
								{
									exData[0]|=2;
								}
								if((exData[0]&1)==0)
								{
									fighter[i].aversion=true;
								}
								else
								{
									fighter[i].aversion=false;
									fighter[i].cleanhit=(exData[0]&2)!=0;

									if(t[150]==141)
									{
										EntryEffect(72,fighter[i].x,fighter[i].y+1);
									}

								}
							}
						}
						if(exData[1]>=0)
						{
							// This counts toward 400 for as long as the effect lasts. For example,
							// if efcEntryData gives 30, t[120] is set to 369, the increment makes
							// it 370, and case 400 runs 30 steps later. With no target flagged,
							// exData[1] stays -1 and the wait is six steps.
							t[120] = 399-efcEntryData[skillData[t[150]][2]][1];
						}
						else
						{
							t[120] = 394;
						}
						break;

					case 400:
						if(skillData[t[150]][7]>0||skillData[t[150]][8]>0)
						{
							for(i=0;i<20;i++)
							{
								if((t[162]&(1<<i))!=0&&fighter[i].hp!=0)
								{
									if(EntryDamage(fighter[t[149]],fighter[i],t[150])>0)
									{
										fighter[i].aversion=false;
										fighter[i].setAnime(2,false);
									}
								}
							}
						}

						if(skillData[t[150]][14]>=0)
						{
							Print("追加スキル"+skillData[t[150]][14]);
							t[150]=skillData[t[150]][14];
							// The chained skill replaces t[150]. After the increment, t[120] is
							// 255, so the next step rolls hits again for the same targets.
							t[120] = 254;
							break;
						}
						else
						{
							t[207]++;
							if(t[207]<t[157])
							{
								SetTargetFighter(t[t[207]+209],t[t[207]+151]);
								SetTargetCamera(t[t[207]+209],false);
								SetbCameraCenter(t[163],80);
								// Per-shot data lives in parallel slots: t[151+k] holds the skill
								// and t[209+k] the target of shot k, with t[207] as k here.
								// Setting 251 gives three idle steps before the hit check at 255.
								t[120] = 251;
								t[150]=t[t[207]+151];
								t[147]=t[t[207]+209];
							}
						}

						break;
					case 415:
						t[120]=999;
						break;
					case 1000:
						Print("turn end");
						cutFace=null;
						// Every fighter's movePower drops by that of moveChara[1]. The fighter
						// that just acted, and any that went negative, gain
						// t[119]*3-(agi+t[119]/2) on top of the remainder. Example: t[119]=100,
						// agi 20, remainder -5 gives 300-70-5=225.
						exData[0]=fighter[moveChara[1]].movePower;
						Print("set next active");
						for(i=0;i<20;i++)
						{
							if(isFight(i))
							{
								fighter[i].movePower-=exData[0];
								if(fighter[i].movePower<0||i==moveChara[0])
								{
									fighter[i].movePower=t[119]*3-(fighter[i].agi+t[119]/2)+fighter[i].movePower;
								}
							}
						}
						Print("ok");
						fighter[moveChara[0]].DelFace(moveFaceNumber[0]);
						t[162]=0;
						t[117]=2;
						Print("return set next");
						break;
					}
					// When the attacker's frame rect 1 is active, the hit effect spawns here. Past
					// 181 the wait is also cut to 196, so case 200 arrives four steps later.
					if(t[120]<999&&fighter[t[149]].GetFlameRect(1)&&t[208]>0)
					{
						EntryEffect(t[208],fighter[t[149]].x+fighter[t[149]].rectX[1],fighter[t[149]].y+fighter[t[149]].rectY[1]);
						if(t[120]>=181)
						{
							t[120]=196;
						}
					}
					Print("desita");
					t[120]++;
					break;
					}
					// In fast battle mode (sysSaveData[31]==1) or auto mode (f[41]), up to three
					// action steps run per call, with BattleTurnAfter between them. Otherwise
					// exactly one step runs.
					if(sysSaveData[31]==1||f[41])
					{
						BattleTurnAfter();
						skips++;
					}
					else
					{
						break;
					}
				}
				break;
			case 17:
				t[117]=14;
				for(i=0;i<p[12];i++)
				{
					for(int cnt=0;cnt<86;cnt++)
					{
						// A retry restores the party, golems and stones from their backups, halves
						// p[5], and re-inits the battle with the arguments saved in t[228..230].
						partyData[i][cnt]=backupPartyData[i][cnt];
					}
				}
				for(i=0;i<8;i++)
				{
					if(golemData[i][0]!=0)
					{
						for(int cnt=0;cnt<63;cnt++)
						{
							golemData[i][cnt]=backupGolemData[i][cnt];
						}
					}
				}
				for(i=0;i<100;i++)
				{
					for(int cnt=0;cnt<4;cnt++)
					{
						pStone[i][cnt]=backuppStone[i][cnt];
					}
				}
				p[5]/=2;
				Print("リトライ"+t[228]+":"+t[229]+":"+t[230]);
				SetBattleInit(t[228],t[229],t[230]);

				break;

			default:
				break;
		}

		if(turnStart)
		{
			CheckCureStatus(fighter[t[121]]);

			// Fighters of kind 0 and 1 choose commands through the menu or auto mode. Any other
			// kind picks its skill and target in ThinkEnemy and goes straight to execution.
			if(fighter[t[121]].kind!=0&&fighter[t[121]].kind!=1)
			{
				ThinkEnemy(fighter[t[121]]);

				Print("check");

				t[120]=0;
				t[117]=16;
				t[149]=t[121];
				SetBattleInfo(skillName[t[151]][0],20);
				t[206]=0;
				Print("settarget"+t[147]+" skill"+t[151]);
				SetTargetFighter(t[147],t[151]);
				Print("okk");
			}
			else
			{
				if(fighter[t[121]].kind==1)
				{
					fighter[t[121]].ip+=fighter[t[121]].cure_ip;
					if(fighter[t[121]].ip>fighter[t[121]].mip)
					{
						fighter[t[121]].ip=fighter[t[121]].mip;
					}
				}

				if(f[41])
				{
					t[117]=5;
					// Auto mode goes to phase 5; otherwise the command menu at phase 7 opens.
					t[33]=-1;
				}
				else
				{
					t[117]=7;
					t[33]=-1;
				}
			}
		}

		BattleTurnAfter();
		EffectProc();
		SetbCameraWidth();
		SetBattleCamera();
	}
}
