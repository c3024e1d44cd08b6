package syronor.hitpoint.rustgolem;
import java.util.Random;

public class GMain extends HpLib_Header {

	////////////////////////////////////////////
	// Usual
	////////////////////////////////////////////

	// Debug?
	public boolean DEBUG_MODE = false;// debug flag
	boolean isIya = false;
	boolean isSPHard = false;

	// Charcter Data
	private GC_Character[] mapChara;
	private byte[] objID;
	private int entryedCharacterMax;
	private int autoTalkTarget;

	// Global variable table
	public int[] t = new int[253];
	public boolean[] f = new boolean[62];

	// Flexible Array
	public int[] exData = new int[20];

	// Const Data
	private byte[] hitNAdd; //キャラのあたり判定の方向決め
	private byte[][] areaData;
	private byte[][] fdmapData; //MAPのあたり設定
	private byte[][] fdmapInfo; //マップ種類設定

	// Para Data
	private int[] playerMovetimer;
	private int[][] partyData;

	public int[] p = new int[78];
	public int[] sysSaveData;
	private int[][] golemData;
	private boolean autoSave;

	private int[] playerOldPosX;
	private int[] playerOldPosY;
	private short[] playerOldAnime;
	private short[] playerOldKaidan;

	public int ctPP;

	private int[] softLight;
	private int[] myDem;

	public Random rnd;

	private boolean rideoffLight;

	hpLib_Graphics g;
	hpLib_System gSys;

	private void DungeonProc() {
		if (t[77] < 0) return;
		t[96] = -1;

		t[81] = 0;
		t[82] = 0;

		if (f[42] && t[28] == 0) {
			f[42] = false;

			SetEventer(1, 19);
		}

		if(EFCheck(503)){
			isSPHard = isIya;
		}

		if (p[29] == 1) {
			if (t[248] > 0) {
				t[248]--;
				if (t[248] == 0) {
					SoundIn(55);
				}
			} else {
				// Sound 55 plays once per countdown of 70 to 89 frames.
				t[248] = rnd.nextInt(20) + 70;
			}
		} else {
			t[248] = 0;

			if (areaData[p[2]][5] == 1) {
				if (t[249] > 0) {
					t[249]--;
					if (t[249] == 0) {
						SoundIn(54);
					}
				} else {
					t[249] = rnd.nextInt(50) + 200;
				}
			} else {
				// Setting 1 makes sound 54 play on the first frame back in a flagged area.
				t[249] = 1;
			}
		}

		if(p[29] == 2
				&& t[28] == 0 &&
				(PUSH_START() || checkClickRect(220, 140, 40, 40))){
			// Tiles are 20 pixels, so x=45, y=70 on a 200-wide map gives 2 + 3*200 = 602; 0xff
			// turns the signed byte into an index 0 to 255.
			exData[0] = fdmapInfo[0xff & fdmapData[3][mapChara[t[68]].x / 20 + mapChara[t[68]].y / 20 * t[78]]][1] & 127;
			// Only values 3 to 5 start this event.
			if(exData[0] >= 3 && exData[0] <= 5){
				p[22] = exData[0];
				SetPartyPos(mapChara[t[68]].x, mapChara[t[68]].y);
				SetEventer(1, 8);
			}
		}

		if (mapChara[t[68]].action <= 1 && t[28] == 0 &&
				p[29] == 0) {
			if(autoSave){
				autoSave = false;
				SaveContinueData();
			}

			CheckTalkEvent();
		}

		for (int i = 0; i < entryedCharacterMax + 1; i++) {
			if (mapChara[i].active) {
				t[227] = 0;

				if (i == t[68]) {
					// Integer division makes a difference below 1 mean the same tile, so this
					// fires only when the player stands on the tap target's tile.
					if (f[57] &&
							Math.abs(mapChara[i].x / 20 - mapChara[150].x / 20) < 1 &&
							Math.abs(mapChara[i].y / 20 - mapChara[150].y / 20) < 1) {
						if (f[59]) {
							f[57] = true;
							f[59] = false;
						} else {
							f[57] = false;
						}
					}

					if (t[28] == 0) {
						if (sysSaveData[36] == 1 && softLight[0] == 0 && softLight[1] == 0) {
							if ((checkTouchRect(-g.screenOffsetX / 2, -g.screenOffsetY / 2,
									g.sOW, g.sOH) && (f[57] || f[59]))
									|| (checkTouchTapRect(-g.screenOffsetX / 2, -g.screenOffsetY / 2,
											g.sOW, g.sOH) == 2 &&
											(Math.abs(gSys.ppEx[ctPP] - gSys.ppSx[ctPP]) <
													4 ||
													Math.abs(gSys.ppEy[ctPP]
															- gSys.ppSy[ctPP]) < 4))) {
								// A drag uses its end point and a click its click point; t[71] and
								// t[72] turn screen coordinates into map coordinates.
								if (!checkClickRect(-g.screenOffsetX / 2, -g.screenOffsetY / 2,
										g.sOW, g.sOH)) {
									mapChara[151].x = (short) (t[71] + gSys.ppEx[ctPP]);
									mapChara[151].y = (short) (t[72] + gSys.ppEy[ctPP]);
								} else {
									mapChara[151].x = (short) (t[71] + gSys.ppClickX[ctPP]);
									mapChara[151].y = (short) (t[72] + gSys.ppClickY[ctPP]);
								}

								// Clamp the target to the map, or wrap it around on a looping map
								if (p[29] == 0) {
									if (mapChara[151].x < 0) {
										mapChara[151].x = 0;
									}
									if (mapChara[151].x > t[78] * 20 - 1) {
										mapChara[151].x = (short) (t[78] * 20 - 1);
									}
									if (mapChara[151].y < 0) {
										mapChara[151].y = 0;
									}
									if (mapChara[151].y > t[79] * 20 - 1) {
										mapChara[151].y = (short) (t[79] * 20 - 1);
									}
								} else {
									// Wrapping adds or subtracts one map size only once, so only
									// points within one map size outside are brought back.
									if (mapChara[151].x < 0) {
										mapChara[151].x += t[78] * 20;
									}
									if (mapChara[151].x > t[78] * 20 - 1) {
										mapChara[151].x -= t[78] * 20;
									}
									if (mapChara[151].y < 0) {
										mapChara[151].y += t[79] * 20;
									}
									if (mapChara[151].y > t[79] * 20 - 1) {
										mapChara[151].y -= t[79] * 20;
									}
								}

								mapChara[150].x = mapChara[151].x;
								mapChara[150].y = mapChara[151].y;
								if (p[29] == 0) {
									if (mapChara[150].x < 0) {
										mapChara[150].x = 0;
									} else if (mapChara[150].x >= t[78] * 20) {
										mapChara[150].x = (short) (t[78] * 20 - 1);
									}
									if (mapChara[150].y < 0) {
										mapChara[150].y = 0;
									} else if (mapChara[150].y >= t[79] * 20) {
										mapChara[150].x = (short) (t[79] * 20 - 1);
									}

								} else {
									if (mapChara[150].x < 0) {
										mapChara[150].x += t[78] * 20;
									} else if (mapChara[150].x >= t[78] * 20) {
										mapChara[150].x -= t[78] * 20;
									}
									if (mapChara[150].y < 0) {
										mapChara[150].y += t[79] * 20;
									} else if (mapChara[150].y >= t[79] * 20) {
										mapChara[150].x -= t[79] * 20;
									}
								}

								f[58] = false;

								//あたり実行
								exData[1] = p[22];

								// Adding the map size before the modulo keeps a column of -1 in
								// range, e.g. width 200 turns column -1 into 199.
								p[22] =
									(fdmapInfo[0xff & fdmapData[3][(mapChara[150].x / 20 + t[78]) % t[78] +
									                               ((mapChara[150].y / 20 + t[79]) % t[79] * t[78])]][1]);

								if (p[29] == 0) {
									// Up to 10 push-out rounds, stopping once CheckHit returns
									// false; looping maps skip this.
									for (int j = 0; j < 10; j++) {
										if (!CheckHit(150, -1, p[2] == 177)) {
											break;
										}
									}
								}

								p[22] = exData[1];

								f[59] = true;
							} else {
								if (f[59]) {
									f[59] = false;
									f[57] = true;

									// Auto talk searches by Manhattan distance, 33 pixels for
									// small players and 50 for large ones; strict less-than keeps
									// the lower index on a tie.
									if (mapChara[t[68]].size < 11) {
										exData[1] = 33;
									} else {
										exData[1] = 50;
									}
									exData[3] = -1;
									for (int j = 0; j < entryedCharacterMax + 1; j++) {
										if (mapChara[j].active &&
												(mapChara[j].eventStart & 2) != 0 &&
												mapChara[j].event >= 0 && !isCheckPartyChara(j)) {

											exData[2] = Math.abs(mapChara[j].y - mapChara[150].y) +
											Math.abs(mapChara[j].x - mapChara[150].x);
											if (exData[2] < exData[1]) {
												exData[3] = j;
												exData[1] = exData[2];
											}
										}
									}

									if (exData[3] >= 0) {
										f[58] = true;
										autoTalkTarget = exData[3];

										//近さOKならば...
										if (Math.abs(mapChara[autoTalkTarget].y -
												mapChara[t[68]].y) <= 35 &&
												Math.abs(mapChara[autoTalkTarget].x -
														mapChara[t[68]].x) <= mapChara[autoTalkTarget].sizeX + 27 ||
														Math.abs(mapChara[autoTalkTarget].y -
																mapChara[t[68]].y) <= mapChara[autoTalkTarget].sizeY + 27 &&
																Math.abs(mapChara[autoTalkTarget].x -
																		mapChara[t[68]].x) <= 35) {

											f[57] = false;

											if (p[29] != 2) {
												TalkObject(autoTalkTarget);
											}
										}
									}
								}
							}
						} else {
							f[57] = false;
							f[58] = false;
						}

						// 0xf0154 is the union of the four direction masks tested below, so any
						// direction input cancels tap walking and auto talk.
						if ((t[16] & 0xf0154) != 0) {
							f[57] = false;
							f[58] = false;
						}
					}

					// Hits are only checked while the player's tile lies inside the map, keeping
					// the tile index in range.
					if (t[28] == 0 && p[29] != 2 &&
							mapChara[i].x / 20 >= 0 && mapChara[i].y / 20 >= 0 &&
							mapChara[i].x / 20 < t[78] && mapChara[i].y / 20 < t[79]) {

						CheckHit(i, mapChara[i].size, p[2] == 177);
					}

					if (p[29] != 1) {
						CheckNpcObjectHit(false);
					}

					if (t[28] == 0) {
						if (f[57]) {
							int goX = mapChara[150].x;
							int goY = mapChara[150].y;

							// Target lies across the edge of a looping map
							boolean isEdge = false;
							// A target more than 2500 pixels away is taken to be nearer across the
							// seam and is shifted by 4000 pixels, which is 200 tiles of 20.
							if (goX - mapChara[i].x > 2500) {
								goX -= 4000;
								isEdge = true;
							}
							if (goX - mapChara[i].x < -2500) {
								goX += 4000;
								isEdge = true;
							}

							if (goY - mapChara[i].y > 2500) {
								goY -= 4000;
								isEdge = true;
							}
							if (goY - mapChara[i].y < -2500) {
								goY += 4000;
								isEdge = true;
							}

							if (!isEdge) {
								// Bit 1 of the result means x is not yet reached and bit 2 means
								// y; when the first call does not report both, it is retried with
								// the last argument false.
								exData[1] = checkRoad(mapChara[i].x / 20,
										mapChara[i].y / 20, goX / 20, goY / 20,
										((((GC_Character)mapChara[i]).timer / (p[29] * 10 + 6)) &
												1) == 0, p[29] != 0, true);
								if (exData[1] != 3) {
									exData[1] = checkRoad(mapChara[i].x /
											20, mapChara[i].y / 20, goX / 20, goY / 20,
											((((GC_Character)mapChara[i]).timer / (p[29] * 10 + 6)) &
													1) == 0,
													p[29] != 0, false);
								}
							} else {
								// Across the seam the road check is skipped and the character
								// walks straight toward the shifted target.
								exData[1] = 0;
								if (mapChara[i].x != goX) {
									exData[1] |= 1;
								}
								if (mapChara[i].y != goY) {
									exData[1] |= 2;
								}
							}

							if (exData[1] == 0) {
								GetGotoPoint(t[67], 150);
							} else {
								if ((exData[1] & 1) != 0) { //x not
									if (goX > mapChara[i].x) {
										// Snap onto the goal when less than one step remains, so
										// the character never passes it and that direction bit
										// stays clear.
										if (goX - mapChara[i].x < mapChara[i].speed) {
											mapChara[i].x = (short) goX;
										} else {
											t[227] |= 8;
										}
									} else {
										if (mapChara[i].x - goX < mapChara[i].speed) {
											mapChara[i].x = (short) goX;
										} else {
											t[227] |= 4;
										}
									}
								}
								if ((exData[1] & 2) != 0) { //y not
									if (goY > mapChara[i].y) {
										if (goY - mapChara[i].y < mapChara[i].speed) {
											mapChara[i].y = (short) goY;
										} else {
											t[227] |= 1;
										}
									} else {
										if (mapChara[i].y - goY < mapChara[i].speed) {
											mapChara[i].y = (short) goY;
										} else {
											t[227] |= 2;
										}
									}
								}
							}
						} else {
							if ((t[16] &
									0x80100) != 0) {
								t[227] |= 1;
							}
							if ((t[16] &
									0x20004) != 0) {
								t[227] |= 2;
							}
							if ((t[16] &
									0x10010) != 0) {
								t[227] |= 4;
							}
							if ((t[16] &
									0x40040) != 0) {
								t[227] |= 8;
							}
						}
					}

					//Auto Move
					if (mapChara[i].autoMove > 0) {
						t[227] = mapChara[i].goAutoMove();
						if (t[227] >= 0) {
							t[81]++;
						}
					}

					if (t[227] > 0 && t[28] == 0) {
						t[66] = t[67];
					}

					//No Move
					if (t[227] == 0) {
						mapChara[i].
						setAnime(mapChara[i].angle, false);
						// Counts frames standing still; followers of kind 3 use it after 400
						// frames.
						t[243]++;
						//Moving...
					} else {
						t[243] = 0;
					}
				} else {
					//Auto Move
					if (mapChara[i].autoMove > 0) {
						t[227] =
							mapChara[i].goAutoMove();

						if (t[227] >= 0) {
							t[81]++;
						} else {
							mapChara[i].animeNumber =
								(short) ((mapChara[i].animeNumber) & 3);
							mapChara[i].animeTimer = -1;
						}
					} else {
						if(mapChara[i].cAction == 6){
							mapChara[i].
							setAnime(mapChara[i].angle, false);
						}
					}
				}

				//Pre Move Data
				mapChara[i].defX = mapChara[i].x;
				mapChara[i].defY = mapChara[i].y;

				mapChara[i].action = 0;

				if (t[227] > 0) {
					// autoMove 2 moves the character without turning it.
					if (mapChara[i].autoMove != 2) {
						// The vertical bits are tested first and the horizontal bits override
						// them, so a diagonal step faces left or right.
						if ((t[227] & 1) != 0) {
							mapChara[i].angle = 0;
						} else if ((t[227] & 2) != 0) {
							mapChara[i].angle = 1;
						}
						if ((t[227] & 4) != 0) {
							mapChara[i].angle = 2;
						} else if ((t[227] & 8) != 0) {
							mapChara[i].angle = 3;
						}
					}

					if (DEBUG_MODE && myDem[24] == 1) {
						// hitNAdd holds an x,y pair per direction mask 0 to 15; the step scales by
						// speed plus p[29] cubed, e.g. a bonus of 8 when p[29] is 2 and 27 when it
						// is 3.
						mapChara[i].x += hitNAdd[t[227] * 2 + 0] *
						(mapChara[i].speed * 2 + (p[29] * p[29] * p[29])) / 100;
						mapChara[i].y += hitNAdd[t[227] * 2 + 1] *
						(mapChara[i].speed * 2 + (p[29] * p[29] * p[29])) / 100;
					} else {
						mapChara[i].x += hitNAdd[t[227] * 2 + 0] *
						(mapChara[i].speed + (p[29] * p[29] * p[29])) / 100;
						mapChara[i].y += hitNAdd[t[227] * 2 + 1] *
						(mapChara[i].speed + (p[29] * p[29] * p[29])) / 100;
					}

					mapChara[i].action = 1;

					// On map 177 the player wraps across the edges, and the whole trail is shifted
					// by one map size with it so followers do not walk back across the map.
					if (i == t[68] && p[2] == 177) {
						if (mapChara[i].x < 0) {
							mapChara[i].x += t[78] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosX[j] += (short) (t[78] * 20);
							}
						}
						if (mapChara[i].x >= t[78] * 20) {
							mapChara[i].x -= t[78] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosX[j] -= (short) (t[78] * 20);
							}
						}
						if (mapChara[i].y < 0) {
							mapChara[i].y += t[79] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosY[j] += (short) (t[79] * 20);
							}
						}
						if (mapChara[i].y >= t[79] * 20) {
							mapChara[i].y -= t[79] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosY[j] -= (short) (t[79] * 20);
							}
						}
					}

					// Do not overshoot the auto-move goal
					if (mapChara[i].autoMove > 0) {
						if ((mapChara[i].x > mapChara[i].goX && mapChara[i].defX <
								mapChara[i].x) || (mapChara[i].x < mapChara[i].goX && mapChara[i].defX > mapChara[i].x)) {
							mapChara[i].x = mapChara[i].goX;
						}
						if ((mapChara[i].y > mapChara[i].goY && mapChara[i].defY <
								mapChara[i].y) || (mapChara[i].y < mapChara[i].goY && mapChara[i].defY > mapChara[i].y)) {
							mapChara[i].y = mapChara[i].goY;
						}
					}

					mapChara[i].setAnime(mapChara[i].angle + 4, false);
				}

				if (i == t[68] && t[28] == 0 && p[29] != 2) {
					//MapAction実行
					if (mapChara[i].x / 20 >= 0 && mapChara[i].y / 20 >= 0 &&
							mapChara[i].x / 20 < t[78] && mapChara[i].y / 20 < t[79]) {
						if (!CheckHit(i, mapChara[i].size, p[2] == 177)) {
							t[84] = 0;
						}
						CheckHit(i, mapChara[i].size, p[2] == 177);
					}

					p[23] = 0;
					MapActionProc(i);
				}
			}
		}

		// From here t[164], when not -1, is a character index whose cAction minus 8 is a golem
		// number.
		t[164] = -1;

		if (p[29] != 1) {
			CheckNpcObjectHit(true);
		}

		if (p[29] == 0 && EFCheck(2119)) {
			if (CheckRideon() && (areaData[p[2]][1] & 1) != 0) {
				ExDrawOn(41);
			}
		}

		if (t[28] == 0 && (areaData[p[2]][1] & 1) != 0 && (EFCheck(2119))
				&& p[29] == 0 && TapRideOff()) {
			// Ride off the golems

			if (!EFCheck(2327) || partyData[0][36] < 0) {
				int exc = 0;
				// Members whose partyData[i][1] is 3 keep their golem.
				for(int i = 0; i < p[12]; i++){
					if (partyData[i][36] >= 0 && partyData[i][1] != 3) {
						EntryGolem(partyData[i][36], mapChara[t[i + 85]].x,
								mapChara[t[i + 85]].y);
						RideGolem(i, -1, false);
						SetPartyImage(i, mapChara[t[i + 85]]);

						exc++;
					}
				}

				if (exc > 0) {
					SoundIn(40);
				} else {
					rideoffLight = false;
				}

				if (p[12] == 4 && !EFCheck(2354)) {
					EFlagOn(2354);

					SetEventer(1, 12);
				}
			} else {
				SetEventer(1, 28);
			}
		}

		if (t[164] >= 0) {
			if ((!EFCheck(2352)) &&
					golemData[mapChara[t[164]].cAction - 8][0] == 0) {
				EFlagOn(2352);
				SetEventer(1, 17);
			} else {
				exData[0] = -1;
				if (exData[0] == -1) {
					for (int j = 0; j < p[12]; j++) {
						// Picks the first party member without a golem as the rider.
						if (partyData[j][36] < 0) {
							exData[0] = j;
							break;
						}
					}
				} else {
					exData[0] = p[exData[0] + 13];
				}

				if (EFCheck(2119) && exData[0] >= 0) {
					ExDrawOn(40);
				}

				if (exData[0] >= 0 && TapRideOn() &&
						(areaData[p[2]][1] & 1) != 0 && EFCheck(2119) &&
						p[29] == 0) {

					SoundIn(40);
					Print(exData[0] + "が" + (mapChara[t[164]].cAction - 8)
							+ "番のゴーレムに乗ります");
					RideGolem(exData[0], mapChara[t[164]].cAction - 8, false);

					// The ridden golem's own map object is hidden while it is ridden.
					mapChara[t[164]].active = false;
					SetPartyPos(mapChara[t[164]].x, mapChara[t[164]].y);
					SetPartyImage(exData[0],
							mapChara[t[exData[0] + 85]]);
				}
			}
		}

		for (int i = 0; i < entryedCharacterMax + 1; i++) {
			if (i == t[68]) {
				if (t[227] >= 0 &&
						(playerOldPosX[0] != mapChara[i].x || playerOldPosY[0] != mapChara[i].y)) {
					//Record Move Data
					for (int j = 41; j > 0; j--) {
						playerOldAnime[j] = playerOldAnime[j - 1];
						playerOldKaidan[j] = playerOldKaidan[j - 1];
						playerOldPosX[j] = playerOldPosX[j - 1];
						playerOldPosY[j] = playerOldPosY[j - 1];
					}

					playerOldAnime[0] = (short) (mapChara[i].animeNumber);
					playerOldKaidan[0] = (short)p[23];
					playerOldPosX[0] = mapChara[i].x;
					playerOldPosY[0] = mapChara[i].y;

					for (int j = 1; j < 6; j++) {
						if (playerMovetimer[j] < j * 4) {
							playerMovetimer[j]++;
						}
					}
				} else {
					for (int j = 1; j < 6; j++) {
						if (playerMovetimer[j] > 0) {
							playerMovetimer[j]--;
						}
					}
				}
			}

			((GC_Character)mapChara[i]).timer++;
			((GC_Character)mapChara[i]).timer &= 8191;

		}

		int j;

		//味方Update...後続登録準備
		for (int i = 0; i < p[12] + p[61]; i++) {
			// Follower i reads history entry i*4 plus its own timer, which walking raises to at
			// most i*4, so follower 5 trails at most 40 entries back, inside the 42-entry history;
			// standing still lowers the timers so followers close up.
			j = i * 4 + playerMovetimer[i];

			if (i == 0) {
				mapChara[t[i + 85]].animeNumber =
					mapChara[t[68]].animeNumber;
				mapChara[t[i + 85]].animeTimer =
					mapChara[t[68]].animeTimer;
			} else if (mapChara[t[i + 85]].kind == 3 &&
					(areaData[p[2]][1] & 1) == 0 && t[243] > 400) {
				mapChara[t[i + 85]].animeNumber = 8;
			}
			//止まっていたら...
			else if (mapChara[t[i + 85]].x == playerOldPosX[j] &&
					mapChara[t[i + 85]].y == playerOldPosY[j]) {
				// Masking with 3 keeps the facing and drops the walking frames.
				mapChara[t[i + 85]].animeNumber = (short)((playerOldAnime[j]) & 3);
			}
			//アニメ異なる
			else if (mapChara[t[i + 85]].animeNumber != playerOldAnime[j]) {
				mapChara[t[i + 85]].animeNumber = playerOldAnime[j];
				mapChara[t[i + 85]].animeTimer = -1;
			}

			//Height
			mapChara[t[i + 85]].height = playerOldKaidan[j];

			mapChara[t[i + 85]].x = (short) playerOldPosX[j];
			mapChara[t[i + 85]].y = (short) playerOldPosY[j];
		}

		if (p[29] >= 1) {
			// The vehicle object for the current p[29] follows the player's position and facing.
			mapChara[objID[90 + p[29] - 1]].x =
				mapChara[t[68]].x;
			mapChara[objID[90 + p[29] - 1]].y =
				mapChara[t[68]].y;
			mapChara[objID[90 + p[29] - 1]].angle =
				(mapChara[t[68]].angle) & 3;
			mapChara[objID[90 + p[29] - 1]].
			animeNumber = (short) ((mapChara[t[68]].animeNumber) & 3);
		}

		for (int i = 0; i < entryedCharacterMax + 1; i++) {
			if (mapChara[i].active && mapChara[i].image != null) {
				// Large objects block the tiles around them
				if (mapChara[i].sizeX > 40) {
					for (j = 0; j < 3; j++) {
						fdmapData[3][mapChara[i].x / 20 + (
								mapChara[i].y / 20 + j - 1) * 200 - 1] = 127;
						fdmapData[3][mapChara[i].x / 20 +
						             (mapChara[i].y / 20 + j - 1) * 200] = 127;
						fdmapData[3][mapChara[i].x / 20 + (
								mapChara[i].y / 20 + j - 1) * 200 + 1] = 127;
					}
				}

				// While p[29] is above 0, party members are skipped and not drawn.
				if (p[29] > 0) {
					for (j = 0; j < p[12] + p[61] && t[j + 85] != i; j++) {
					}
					if (j != p[12] + p[61]) {
						continue;
					}
				}

				mapChara[i].animeProc(true);
				DispEntry((short)mapChara[i].y, (short)(i & 255), 0);
			}
		}

		//Screen Move...
		SetCamera();

		//エフェクト更新...
		EffectProc();

		SetEncount();
	}

}
