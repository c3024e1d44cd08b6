package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class GMain extends HpLib_Header {
	private int cpcProcID;
	private int mapAddX;
	private int mapAddY;
	private GC_Object tapCircle;
	public int langnum = 0;
	public boolean DEBUG_MODE = false;
	private int chipSize = 20;
	public int[] t = new int[253];
	public boolean[] f = new boolean[62];
	public Bitmap[] exImage = new Bitmap[20];
	public int[] exData = new int[20];
	public int[] p = new int[78];
	private Bitmap[] sysImage;
	public GSelectList[] listSelect;
	private int[][] partyData;
	protected boolean[] arrowLight;
	public int[] sysSaveData;
	private int isChangeLanguage;
	private GC_Character[] mapChara;
	private String battleMes;
	private int battleMesTime;
	private int battleMesPos;
	private String battleSystemMes;
	private int battleSystemMesTime;
	private String questMes;
	private int questMesTime;
	private String wantedMes;
	private int wantedMesTime;
	private String TargetInfo;
	private int TargetInfoDispTimer;
	private int entryedCharacterMax;
	private int bgNumber;
	protected Bitmap[] gOffScreen;
	protected Canvas[] gOffCanvas;
	public int exAnimeTimer;
	public int exTitleTimer;
	private int[][] titleMenuPos;
	public float imageScale;
	private int otoiawaseTouch;
	private Bitmap[] slImage;
	hpLib_Graphics g;
	Canvas[] c;
	private boolean sabunDraw;
	private int gOffWidth;
	private int gOffHeight;

	// Main paint routine: draws the screen for the current state, then the overlays on top.
	public void paintMain(Canvas[] c, int sWidth, int sHeight, float dispScale) {
		if (!f[7] && !f[6] && f[4]) {
			g.canvasReset();
			g.dispScale = dispScale;
			g.setColor(0, 0, 0);

			g.fillRect(480 - 20, 0, 150, 320);
			try {
				int drawProc = t[0];

				// f[6] marks a paint in progress and is checked at entry to block re-entry. The
				// finally block clears it even after an error.
				f[6] = true;
				// f[12] forces a complete redraw. It sets the clear request f[9], which is
				// consumed just below.
				if (f[12]) {
					f[12] = false;
					f[4] = true;
					f[5] = true;
					f[9] = true;
					f[11] = true;
				}

				if (f[9]) {
					f[5] = true;
					f[9] = false;
					DrawClear();
					if (f[10]) {
						DrawNowLoading();
					}
				}

				// This local shadows the field. Differential drawing is used only when t[23] is 0,
				// where mapAddX/mapAddY are also zeroed, so the buffer blit below never carries a
				// vibration offset.
				boolean sabunDraw = false;

				if (this.t[23] == 0) {
					g.setOrigin(this.t[6], this.t[7]);
					this.mapAddX = this.mapAddY = 0;
					sabunDraw = this.sabunDraw;
				} else {
					SetDisplayVibration();
				}
				// f[8] forces the default case, a black screen.
				if (f[8]) {
					drawProc = -1;
				}

				switch (drawProc) {
					case 1:
					case 2:
						int bri = t[124];
						g.setColor(g.getColorOfRGB(bri, bri, bri));
						g.fillAll();
						break;
					case 4:
						g.setColor(g.getColorOfRGB(0, 0, 0));
						g.fillAll();
						DrawNowLoading(16, 300);
						DrawLoadingBar(10, 303, t[25], 2);
						break;
					case 5:
					case 16:
						// Phase one lasts up to frame 85. The storm ramps 30 per frame and is full
						// from frame 9. From frame 80 a white flash fades in by 51 per frame,
						// opaque at 85.
						if (exTitleTimer <= 85) {
							g.setColor(0, 0, 0);
							g.fillAll();
							int mx = exTitleTimer * 30;
							if (mx > 255)
								mx = 255;
							DrawSandStorm(mx);
							if (exTitleTimer >= 80) {
								g.setColor(255, 255, 255, 0 + (exTitleTimer - 80) * 51);
								g.fillAll();
								g.setAlpha(255);
							}
						} else {
							DrawSteelTile(640);

							g.drawDefaultImage(exImage[0], 480, 260, g.VCENTER | g.HCENTER);
							g.drawDefaultImage(exImage[1], 480, 620, g.BOTTOM | g.HCENTER);
							// After frame 85 the storm fades 3 per frame and is gone by frame 170.
							// The white flash fades 6 per frame and is drawn only until frame 125,
							// last at alpha 15.
							int mx = 255 - ((exTitleTimer - 85) * 3);
							if (mx < 0)
								mx = 0;
							DrawSandStorm(mx);

							if (exTitleTimer <= 125) {
								mx = 255 - ((exTitleTimer - 85) * 6);
								if (mx < 0)
									mx = 0;
								g.setColor(255, 255, 255, mx);
								g.fillAll();
								g.setAlpha(255);
							}
						}
						break;
					case 6:
					case 11:
					case 13:
						DrawSteelTile(0);

						// Each menu item uses two images, plain at i*2+2 and highlighted at i*2+3.
						// With 20 slots, i can be at most 8. titleMenuPos holds x,y pairs in half
						// units, doubled here.
						for (int i = 0; i < sysSaveData[37] + 3; i++) {
							g.drawDefaultImage(exImage[(i * 2) + 2], titleMenuPos[langnum][i * 2] * 2,
									titleMenuPos[langnum][(i * 2) + 1] * 2, g.LEFT | g.TOP);
							// This alpha applies only to the highlight of the selected item t[33],
							// and is reset to opaque after each item.
							g.setAlpha(255 - getReturnPos(exAnimeTimer, 16) * 8);
							if (t[33] == i) {
								g.drawDefaultImage(exImage[(i * 2) + 2 + 1], titleMenuPos[langnum][i * 2] * 2,
										+titleMenuPos[langnum][(i * 2) + 1] * 2, g.LEFT | g.TOP);
							}
							g.setAlpha(255);
						}

						int mx = 255 - ((exTitleTimer - 85) * 3);
						if (mx < 0)
							mx = 0;
						DrawSandStorm(mx);
						if (this.t[0] == 6 && this.t[28] == 0 && isChangeLanguage == 0) {
							g.drawDefaultImage(slImage[0], 4 - g.screenOffsetX,
									84 - g.orgY, g.LEFT | g.TOP);
							g.drawDefaultImage(slImage[otoiawaseTouch + 27],
									4 - g.screenOffsetX + 10, 92 - g.orgY, g.LEFT | g.TOP);
						}
						if (t[0] == 11 || t[0] == 12) {
							DrawLineWindow(240 - 110, 240 - 110, 220, 240 / 2);
							DrawLineLightWindow(240 - 100, 173 + t[43] * 30, 200, 30, this.t[2]);

							g.setColor(255, 255, 255);
							if (langnum == 0) {
								g.drawString("アプリを終了しますか？", 240, 150,
										g.HCENTER | g.TOP);
								g.drawString("\u3000\u3000\u3000\u306f\u3044\u3000\u3000\u3000\u3000\u3000\u3000", 240, 180,
										g.HCENTER | g.TOP);
								g.drawString("\u3000\u3000\u3000\u3044\u3044\u3048\u3000\u3000\u3000\u3000\u3000", 240, 210,
										g.HCENTER | g.TOP);
							} else {
								g.drawString("Quit the app?", 240, 150,
										g.HCENTER | g.TOP);
								g.drawString("YES", 240 - 21, 180,
										g.LEFT | g.TOP);
								g.drawString("NO ", 240 - 21, 210,
										g.LEFT | g.TOP);
							}
							// t[43] picks the row: 0 for the first option, 1 for the second, each
							// 30 apart, matching the text rows at 180 and 210.
							DrawCursor(300, (183 + t[43] * 30) * 2, true);
						}

						// While the language changes, the screen is dimmed with alpha 164 and a
						// loading caption is shown. The colour is reset to opaque afterwards.
						if (isChangeLanguage > 0) {
							g.setColor(0, 0, 0);
							g.setAlpha(164);
							g.fillAll();
							g.setColor(255, 255, 255, 255);
							DrawNowLoading(16, 300);
						}
						break;
					case 7:
					case 8:
						// When DrawFlash returns true, the whole scene is skipped for this frame.
						if (!DrawFlash())
							switch (this.t[20]) {
								case 1:
									f[11] = f[14];
									if (this.t[77] >= 0) {
										// The two off-screen buffers alternate each frame
										// (bgNumber toggles 0/1 through &1). Last frame's buffer
										// is copied into this one, shifted by the scroll change
										// t[75]-t[71] and t[76]-t[72] times imageScale, so only
										// the uncovered strip needs new chips. For example, a
										// previous scroll of 100 and a current one of 120 shift
										// the old image left by 20*imageScale.
										if (sabunDraw) {
											this.bgNumber += 1;
											this.bgNumber &= 1;
											Rect srect = new Rect(0, 0, this.gOffWidth, this.gOffHeight);
											Rect drect = new Rect((int) ((this.t[75] - this.t[71]) * imageScale), (int) ((this.t[76] - this.t[72]) * imageScale), (int) ((this.t[75] - this.t[71]) * imageScale + this.gOffWidth), (int) ((this.t[76] - this.t[72]) * imageScale + this.gOffHeight));
											this.gOffCanvas[this.bgNumber].drawBitmap(this.gOffScreen[1 - this.bgNumber], srect, drect, null);
										}

										// Layers are drawn from 2 down to 0. After layer 1 the
										// buffer is blitted at double size and characters are
										// drawn, so layer 0 covers characters.
										for (int i = 2; i >= 0; i--) {
											DrawMapChip(i, this.f[5], sabunDraw);
											if (i == 1) {
												if (sabunDraw) {
													Rect srect = new Rect(0, 0, this.gOffWidth, this.gOffHeight);
													Rect drect = new Rect(0 + this.mapAddX * 2, 0 + this.mapAddY * 2, (this.gOffWidth + this.mapAddX) * 2, (this.gOffHeight + this.mapAddY) * 2);
													g.canvas.drawBitmap(this.gOffScreen[this.bgNumber], srect, drect, null);
												}
												DrawCharacterObject(0);

												if ((f[57] || f[59]) && this.t[96] < 0) {
													// 20/40 gives half scale for the tap circle. It is
													// restored to 1 after drawing.
													g.objScale = (float) this.chipSize / 40.0F;
													tapCircle.x = this.mapChara[150].x - this.t[71];
													tapCircle.y = this.mapChara[150].y - this.t[72];
													// Map positions wrap every 4000 units (40*100). A
													// marker more than 2000 away from the camera is
													// moved by 4000 so the nearest copy is drawn, e.g.
													// 3950-50=3900 becomes -100.
													if (tapCircle.x > 40 * 50) {
														tapCircle.x = this.mapChara[150].x - this.t[71] - 40 * 100;
													}
													if (tapCircle.x < -40 * 50) {
														tapCircle.x = this.mapChara[150].x - this.t[71] + 40 * 100;
													}
													if (tapCircle.y > 40 * 50) {
														tapCircle.y = this.mapChara[150].y - this.t[72] - 40 * 100;
													}
													if (tapCircle.y < -40 * 50) {
														tapCircle.y = this.mapChara[150].y - this.t[72] + 40 * 100;
													}
													tapCircle.animeTimer = this.t[2] % 12;
													tapCircle.DrawAnimetion(g, 0, 0);
													g.objScale = 1;
												}
											}
										}
										// Map 177 gets no edge masking. Ranges 71-76 and 104-122
										// use the darker colour. t[78] and t[79] are map width and
										// height in 20-unit chips, and the view beyond them is
										// filled.
										if (p[2] != 177) {
											if ((p[2] >= 71 && p[2] <= 76) || (p[2] >= 104 && p[2] <= 113) || (p[2] >= 114 && p[2] <= 122)) {
												g.setColor(16, 16, 8);
											} else {
												g.setColor(33, 28, 24);
											}

											if (this.t[71] < g.screenOffsetX / 2) {
												g.fillRect(-g.screenOffsetX / 2 - 1, -g.screenOffsetY / 2 - 1, (g.screenOffsetX / 2) - this.t[71] + 2 + 1, g.sOH + 1);
											}
											if (this.t[72] < g.screenOffsetY / 2) {
												g.fillRect(-g.screenOffsetX / 2 - 1, -g.screenOffsetY / 2 - 1, g.sOW + 1, (g.screenOffsetY / 2) - this.t[72] + 2 + 1);
											}
											if (this.t[71] >= this.t[78] * 20 - 480 - g.screenOffsetX / 2) {
												g.fillRect((this.t[78] * 20) - this.t[71], -g.screenOffsetY / 2 - 1, g.sOW - ((this.t[78] * 20) - this.t[71]), g.sOH + 1);
											}
											if (this.t[72] >= this.t[79] * 20 - 320 - g.screenOffsetY / 2) {
												g.fillRect(-g.screenOffsetX / 2 - 1, (this.t[79] * 20) - this.t[72], g.sOW + 1, g.sOH - ((this.t[79] * 20) - this.t[72]));
											}
										}
										DrawEffectChip();
										DrawRideButton();
										// Store this frame's scroll so the next frame's
										// differential copy can work out the delta. This must run
										// after the chip layers are drawn.
										this.t[75] = this.t[71];
										this.t[76] = this.t[72];

										DrawAreaInfo();
									}

									if (this.t[96] >= 0) {
										g.drawImage(sysImage[32], mapChara[this.t[96]].x
														- this.t[71], mapChara[this.t[96]].y
														- this.t[72] - 20,
												g.HCENTER | g.BOTTOM);
									} else if (f[57] || f[59]) {
										DrawGotoPoint(mapChara[150].x, mapChara[150].y);
									}
									break;
								case 2:
									DrawSteelTile(0);
									break;
								case 3:
									// The battle view is shifted by half the screen offset and
									// restored after DrawBattleStatus. Side 1 is clipped to the
									// left of t[106] and side 0 to its right, with a grey and
									// white divider drawn on the boundary.
									g.translate(-g.screenOffsetX / 2, -g.screenOffsetY / 2);
									if (this.t[106] > 0) {
										g.setClip(0, 0, this.t[106], g.sOH);
										for (int i = 2; i >= 1; i--) {
											DrawBattleMapChip(1, i);
											if (i == 1)
												DrawCharacterObject(1);
										}
										DrawBtCursor(1);
										DrawBtNumber(1);
									}
									if (this.t[105] > 0) {
										g.setClip(this.t[106], 0, this.t[105] + 2,
												g.sOH);
										for (int i = 2; i >= 1; i--) {
											DrawBattleMapChip(0, i);
											if (i == 1) {
												DrawCharacterObject(0);
												DrawBattleCommand();
											}
										}
										DrawBtCursor(0);
										DrawBtNumber(0);
									}

									DrawActiveBar(59, 2);

									g.setColor(g.getColorOfRGB(128, 128, 128));
									g.fillRect(this.t[106] - 1, 0, 3, g.sOH);
									g.setColor(g.getColorOfRGB(255, 255, 255));
									g.fillRect(this.t[106], 0, 1, g.sOH);
									g.clearClip();

									DrawBattleStatus();
									g.translate(g.screenOffsetX / 2, g.screenOffsetY / 2);
									if (this.t[117] == 10) {
										DrawItemInfo(this.partyData[this.t[242]][this.listSelect[0]
												.getCursorEvent() + 38], 30 * 2, 180 * 2, 0);
									}

									// A positive timer counts down and hides the message at 0. A
									// negative timer is never decremented, so the message stays
									// until it is replaced. The window is half the text width plus
									// 70, centred on battleMesPos.
									if (!this.battleMes.equals("") && this.battleMesTime != 0) {
										if (this.battleMesTime > 0)
											this.battleMesTime--;
										DrawLineWindow(this.battleMesPos - ((g.stringDefWidth(this.battleMes) / 2) + 70) / 2, 1 + 1,
												(g.stringDefWidth(this.battleMes) / 2) + 70, 46);
										DrawString(this.battleMes, this.battleMesPos * 2, 20 * 2,
												g.HCENTER | g.TOP, 1);
									}

									if (!this.battleSystemMes.equals("") && this.battleSystemMesTime != 0) {
										if (this.battleSystemMesTime > 0)
											this.battleSystemMesTime--;
										DrawLineWindow(this.battleMesPos - ((g.stringDefWidth(this.battleSystemMes) / 2) + 40) / 2, 64 + 64,
												(g.stringDefWidth(this.battleSystemMes) / 2) + 40, 46);
										DrawString(this.battleSystemMes, this.battleMesPos * 2, 139 * 2,
												g.HCENTER | g.TOP, 1);
									}

									if (!this.questMes.equals("") && this.questMesTime != 0) {
										if (this.questMesTime > 0)
											this.questMesTime--;
										DrawLineWindow(this.battleMesPos - ((g.stringDefWidth(this.questMes) / 2) + 40) / 2, 51,
												(g.stringDefWidth(this.questMes) / 2) + 40, 46);
										DrawString(this.questMes, this.battleMesPos * 2, 68 * 2,
												g.HCENTER | g.TOP, 1);
									}

									if (!this.TargetInfo.equals("") && this.TargetInfoDispTimer != 0) {
										if (this.TargetInfoDispTimer > 0)
											this.TargetInfoDispTimer--;
										DrawLineWindow(160 - ((g.stringDefWidth(this.TargetInfo) / 2) + 60) / 2, 1,
												(g.stringDefWidth(this.TargetInfo) / 2) + 60, 46);
										DrawString(this.TargetInfo, 160 * 2, 20 * 2, g.HCENTER | g.TOP,
												1);
									}
									break;
							}
						break;
					case 10:
						DrawLineWindow(0, 0, 120 * 2, 120 * 2, 1);
						g.setColor(g.getColorOfRGB(255, 255, 255));

						switch (cpcProcID) {
							case 0:
								if (langnum == 0) {
									g.drawString("ポイント購入情報確認中(通信中)", 120, 55 * 2, g.HCENTER | g.TOP);
								} else {
									g.drawString("Checking Point purchase information (connected to network)", 120, 55 * 2, g.HCENTER | g.TOP);
								}
								break;
							case 2:
								if (langnum == 0) {
									g.drawString("確認完了", 120, 55 * 2, g.HCENTER | g.TOP);
								} else {
									g.drawString("Confirmation complete", 120, 55 * 2, g.HCENTER | g.TOP);
								}
								break;
						}
						break;

					case 12:
						g.setColor(0, 0, 0);
						g.fillAll();
						break;

					case 17:
						DrawSteelTile(640);

						g.drawDefaultImage(exImage[0], 480, 260, g.VCENTER | g.HCENTER);
						g.drawDefaultImage(exImage[1], 480, 620, g.BOTTOM | g.HCENTER);
						int mxx = 255 - ((exTitleTimer - 85) * 3);
						if (mxx < 0)
							mxx = 0;
						DrawSandStorm(mxx);

						// The prompt appears only after 20 animation frames. The font is then
						// restored per language: 14 for langnum 0, otherwise 12.
						if (this.exAnimeTimer > 20) {
							exData[10] = getReturnPos(this.exAnimeTimer, 20);
							g.setFont(20);
							DrawBoldString("TOUCH SCREEN", 240, 240, g.HCENTER | g.TOP,
									96 - (exData[10] * 3),
									255 - (exData[10] * 6));
							if (langnum == 0)
								g.setFont(14);
							else
								g.setFont(12);
						}
						break;
					case 18:
						int[] titlePos = new int[17];
						titlePos[1] = 7;
						titlePos[2] = 17;
						titlePos[3] = 32;
						titlePos[4] = 52;
						titlePos[5] = 78;
						titlePos[6] = 110;
						titlePos[7] = 142;
						titlePos[8] = 174;
						titlePos[9] = 206;
						titlePos[10] = 238;
						titlePos[11] = 270;
						titlePos[12] = 290;
						titlePos[13] = 315;
						titlePos[14] = 320;
						titlePos[15] = 320;
						titlePos[16] = 320;
						// t[247] must stay within 0..16. adder slides from 0 to 320, where the
						// menu offset (-320+adder) reaches zero and the tile offset 640-2*adder
						// reaches zero.
						int adder = titlePos[t[247]];
						DrawSteelTile(640 - (adder * 2));
						g.drawDefaultImage(exImage[0], 480, (adder + 130) * 2,
								g.VCENTER | g.HCENTER);
						g.drawDefaultImage(exImage[1], 480, (adder + 310) * 2,
								g.BOTTOM | g.HCENTER);

						for (int i = 0; i < sysSaveData[37] + 3; i++) {
							g.drawDefaultImage(exImage[(i * 2) + 2], titleMenuPos[langnum][i * 2] * 2,
									(titleMenuPos[langnum][i * 2 + 1] - 320 + adder) * 2,
									g.LEFT | g.TOP);
						}
						int mx1 = 255 - ((exTitleTimer - 85) * 3);
						if (mx1 < 0)
							mx1 = 0;
						DrawSandStorm(mx1);
						break;
					default:
						g.setColor(g.getColorOfRGB(0, 0, 0));
						g.fillAll();
						if (f[10]) {
							DrawNowLoading();
						}
						break;
				}

				DrawExDraw(0);
				DrawFadScreen();

				// With f[13] the blackout goes under the face, list and message layers. Without
				// it, the blackout at the end covers everything except the init loading screen and
				// the virtual keys.
				if (f[8] && f[13]) {
					g.setColor(0, 0, 0);
					g.fillAll();
				}
				DrawMesFace();
				DrawList();
				DrawMessage();
				DrawExDraw(1);
				if (!this.wantedMes.equals("") && this.wantedMesTime != 0) {
					if (this.wantedMesTime > 0)
						this.wantedMesTime--;
					// The message itself shows while more than 40 frames remain. The final 40
					// frames, and any negative timer, show the bounty reward notice instead.
					if (this.wantedMesTime > 40) {
						DrawLineWindow(240 - ((g.stringDefWidth(this.wantedMes) / 2) + 40) / 2, 51,
								(g.stringDefWidth(this.wantedMes) / 2) + 40, 48);
						DrawString(this.wantedMes, 80 * 6, 140, g.HCENTER | g.TOP,
								1);
					} else {
						DrawLineWindow(140, 51, 200, 64);
						if (langnum == 0) {
							DrawString("バウンティセンターで", 80 * 6, 140, g.HCENTER | g.TOP,
									1);
							DrawString("賞金を受け取れます", 80 * 6, 172, g.HCENTER | g.TOP,
									1);
						} else {
							DrawString("You can obtain your reward", 80 * 6, 140,
									g.HCENTER | g.TOP, 1);
							DrawString("at a Bounty Center.", 80 * 6, 172,
									g.HCENTER | g.TOP, 1);
						}
					}
				}
				DrawExDraw(2);
				DrawSoftLabel();
				DrawDebugButton();

				if (DEBUG_MODE) {
					if (PRESS_BACK()) {
						g.setColor(g.getColorOfRGB(128, 128, 128));
						for (int y1 = 0; y1 < 320; y1 += 10 * 2) {
							if (y1 != 0)
								g.drawLine(0, y1, 240 * 2, y1);
						}
						for (int x1 = 0; x1 < 240 * 2; x1 += 10 * 2) {
							if (x1 != 0)
								g.drawLine(x1, 0, x1, 320);
						}
						g.setColor(g.getColorOfRGB(255, 255, 255));
						for (int y1 = 0; y1 < 320; y1 += 30 * 2) {
							if (y1 != 0)
								g.drawLine(0, y1, 240 * 2, y1);
						}
						for (int x1 = 0; x1 < 240 * 2; x1 += 30 * 2) {
							if (x1 != 0)
								g.drawLine(x1, 0, x1, 320);
						}
						g.setColor(g.getColorOfRGB(255, 60, 255));
						// The bound is inclusive, so entryedCharacterMax itself is checked. Boxes
						// span x-sizeX to x+sizeX-1, relative to the camera.
						for (int i = 0; i < this.entryedCharacterMax + 1; i++) {
							if (this.mapChara[i].active) {
								if (this.mapChara[i].sizeX != 0 && this.mapChara[i].sizeY != 0) {
									g.drawRect(
											this.mapChara[i].x - this.mapChara[i].sizeX - this.t[71],
											this.mapChara[i].y - this.mapChara[i].sizeY - this.t[72],
											this.mapChara[i].sizeX * 2 - 1, this.mapChara[i].sizeY * 2 - 1);
								}
							}
						}
					}
					DrawDebug();
				}

				if (f[8] && !f[13]) {
					g.setColor(0, 0, 0);
					g.fillAll();
				}

				if (f[60]) {
					DrawInitLoading();
				}
				DrawVirtualKey();
				// Arrow highlights last a single frame.
				for (int i = 0; i < 4; i++) {
					this.arrowLight[i] = false;
				}
				drdDraw();
				// This is skipped when an exception is caught, so f[5] stays set and the next
				// frame repeats the full chip redraw.
				f[5] = false;
			} catch (Exception e) {
				Print("error " + e);
			} finally {
				f[6] = false;
			}
		}
	}

}
