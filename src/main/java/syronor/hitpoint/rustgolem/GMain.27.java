package syronor.hitpoint.rustgolem;

public class GMain extends HpLib_Header
{
	private String[][][] helpPageMozi;
	private String[] helpTitle;
	private int helpTitleNumber;
	public String tempMozi;
	public int langnum = 0;
	public int[] t = new int[253];
	public int[] exData = new int[20];
	public byte[][] exBuffer = new byte[5][];
	public int[] p = new int[78];
	private short[][] eventAdress;
	private int[] eventCount;
	public GSelectList[] listSelect;
	public GSelectList[] menuSelect;
	private short[] tempSel;
	private String[] charaName;
	private String[] charaSName;
	private int[][] partyData;
	private int[][] golemData;
	private String[][] missionName;
	private byte[] missionList;
	private short[][] questData;
	private String[][] questName;
	private byte[] questList;
	private int[][] wanData;
	private byte[] pHukuro;
	private short[] pHList;
	private short[][] pStone;
	private short[][] itemData;
	private String[] itemName;
	private String[] enemyName;
	public int[] sysSaveData;
	private byte[] trophyGet;
	private String[][] trophyName;
	private short[][] trophyData;
	private int[][] skillData;
	private short[][] shopData;
	private short[][] bShopData;
	private short[][] gouseiData;
	private int[] innPrice;
	private int[][] upGradePrice;
	private int[] helpTitlePage;
	hpLib_System gSys;

	//イベントデータからリストウインドウを作成する（exData[1]がリストの種類）
	private void CreateList(int evt_number) {
		// Every list kind reads its own parameters from the event stream in a fixed order. The
		// number and order of ReadEvent calls in each kind must match the event data. exData[0]
		// picks the listSelect slot and exData[1] the list kind.
		exData[0] = ReadEvent(1);
		exData[1] = ReadEvent(1);
		switch (exData[1]) {
			case 0:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				// A read value of 251 is replaced by 220 before it is used as the first setInit
				// coordinate.
				if (tempSel[0] == 251) {
					tempSel[0] = 220;
				}
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = (short) ReadEvent(1);
				tempSel[5] = (short) ReadEvent(1);
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				// This two-unit read is the window width. It is applied after setInit and followed
				// by resetRect.
				tempSel[2] = (short) ReadEvent(2);
				listSelect[exData[0]].setInit(100, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], exData[2] + 1);
				listSelect[exData[0]].width = tempSel[2];
				listSelect[exData[0]].resetRect();
				// The row counter for this slot is t[166 + slot], so slot 1 counts in t[167] and
				// slot 2 in t[168]. It is reset here and raised once per added row.
				t[exData[0] + 167 - 1] = 0;
				Print("\u5168\u30a2\u30a4\u30c6\u30e0\u7a2e\u985e" + t[159]);
				Print("\u9078\u629e\u7a2e" + exData[2]);
				// Selection kinds 5, 6, 8, 10, 11 and 12 get a leading "Take off" row with value
				// 1000. That value cannot collide with the bag positions 0 to 399 used as row
				// values below.
				switch (exData[2]) {
					case 5:
					case 6:
					case 8:
					case 10:
					case 11:
					case 12:
						if (langnum == 0) {
							listSelect[exData[0]].addData("\u306f\u305a\u3059", 1000, -1);
						} else {
							listSelect[exData[0]].addData("Take off", 1000, -1);
						}
						t[exData[0] + 167 - 1]++;
						break;
					default:
						break;
				}
				// Rows carry the bag position i, not the item number, so the caller must go
				// through pHList[i] to reach the item. Only items with a nonzero held count and a
				// name are considered.
				for (int i = 0; i < 400; i++) {
					if (pHukuro[pHList[i]] != 0 && itemName[pHList[i]] != null) {
						Print(new StringBuilder(String.valueOf(pHList[i])).append(itemName[pHList[i]]).append("kind ")
								.append(itemData[pHList[i]][0]).toString());
						//選択種に合わないアイテムはcontinueで飛ばす
						acceptItem: {
							checkKindLow: {
								checkKindMid: {
									// "continue" drops the item and "break acceptItem" takes it.
									// Breaking out of checkKindMid runs the kinds 2 to 5 check,
									// breaking out of checkKindLow runs the kinds 0 and 1 check,
									// and a plain break runs the kinds 6 to 11 check.
									switch (exData[2]) {
										case 0:
											break checkKindLow;
										case 1:
											break checkKindMid;
										case 2:
											break;
										case 3:
										case 15:
											if (itemData[pHList[i]][0] != 12) {
												continue;
											}
											break acceptItem;
										case 4:
											Print("kind" + (int) itemData[pHList[i]][0]);
											if (itemData[pHList[i]][0] == 0) {
												Print("skill" + (int) itemData[pHList[i]][3]);
												if (skillData[itemData[pHList[i]][3]][6] == 6) {
													continue;
												}
												break acceptItem;
											}
											continue;
										case 5:
											if (itemData[pHList[i]][0] != 6 && itemData[pHList[i]][0] != 7) {
												continue;
											}
											break acceptItem;
										case 6:
											if (itemData[pHList[i]][0] != 8 && itemData[pHList[i]][0] != 9) {
												continue;
											}
											break acceptItem;
										case 7:
											if (itemData[pHList[i]][0] != 10) {
												continue;
											}
											break acceptItem;
										case 8:
											if (itemData[pHList[i]][0] != 11) {
												continue;
											}
											break acceptItem;
										case 9:
											if (itemData[pHList[i]][0] != 2) {
												continue;
											}
											break acceptItem;
										case 10:
											if (itemData[pHList[i]][0] != 3) {
												continue;
											}
											break acceptItem;
										case 11:
											if (itemData[pHList[i]][0] != 4) {
												continue;
											}
											break acceptItem;
										case 12:
											if (itemData[pHList[i]][0] != 5) {
												continue;
											}
											break acceptItem;
										case 13:
											if (itemData[pHList[i]][1] >= 0) {
												break checkKindMid;
											}
											continue;
										case 14:
											if (itemData[pHList[i]][1] >= 0) {
												break;
											}
											continue;
										case 16:
											if (itemData[pHList[i]][1] >= 0) {
												break checkKindLow;
											}
											continue;
										default:
											break acceptItem;
									}
									// Reached by selection kinds 2 and 14.
									if (itemData[pHList[i]][0] != 6 && itemData[pHList[i]][0] != 7
											&& itemData[pHList[i]][0] != 8 && itemData[pHList[i]][0] != 9
											&& itemData[pHList[i]][0] != 10 && itemData[pHList[i]][0] != 11) {
										continue;
									}
									break acceptItem;
								}
								// Reached by selection kinds 1 and 13.
								if (itemData[pHList[i]][0] != 2 && itemData[pHList[i]][0] != 3
										&& itemData[pHList[i]][0] != 4 && itemData[pHList[i]][0] != 5) {
									continue;
								}
								break acceptItem;
							}
							// Reached by selection kinds 0 and 16.
							if (itemData[pHList[i]][0] != 0 && itemData[pHList[i]][0] != 1) {
								continue;
							}
						}
						Print("entry");
						this.tempMozi = "@" + getIconNumber(pHList[i]) + itemName[pHList[i]];
						// Kinds 13, 14 and 16 show the held count and half of itemData column 1
						// using integer division, so 151 shows 75G. Kind 15 shows only icon and
						// name, and all others show the held count.
						switch (exData[2]) {
							case 13:
							case 14:
							case 16:
								// The two languages differ only in the layout codes around count
								// and price.
								if (langnum == 0) {
									this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi))
											.append("\uff2021x\uff20-9").append(pHukuro[pHList[i]]).append("\uff20-2")
											.append(itemData[pHList[i]][1] / 2).append("G").toString();
									break;
								}
								this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi))
										.append("\uff2021x\uff20-8").append(pHukuro[pHList[i]]).append("\uff20-1")
										.append(itemData[pHList[i]][1] / 2).append("G").toString();
								break;
							case 15:
								break;
							default:
								this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi))
										.append("\uff20-5x\uff20-2").append(pHukuro[pHList[i]]).toString();
								break;
						}
						Print("check");
						listSelect[exData[0]].addData(this.tempMozi, i, -1);
						t[exData[0] + 167 - 1]++;
					}
				}
				// A negative dispRow is reset to the top, together with the cursor.
				if (listSelect[exData[0]].dispRow < 0) {
					listSelect[exData[0]].dispRow = 0;
					listSelect[exData[0]].cursor = 0;
				}
				listSelect[exData[0]].setSoftLabel(0, "\u623b\u308b", -1);
				listSelect[exData[0]].setSoftLabel(1, "", -1);
				Print("\u767b\u9332\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f >> " + t[exData[0] + 167 - 1]);
				break;
			case 1:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 4;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(4, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 5);
				for (int i = 0; i < p[12]; i++) {
					// Party members whose partyData column 1 is 3 are left out. The row value is
					// the party index.
					if (partyData[i][1] != 3) {
						listSelect[exData[0]].addData(charaName[partyData[i][1]], i, -1);
						Print(">>" + charaName[partyData[i][1]]);
					}
				}
				listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 2:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 4;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(10, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 6);
				// GetListGolem is asked for list positions 0 to 11, and a negative result adds no
				// row. Golem names are at charaName index golem + 4. Golems whose golemData column
				// 2 is negative are shown disabled.
				for (int i = 0; i < 12; i++) {
					exData[3] = GetListGolem(i, true);
					if (exData[3] >= 0) {
						exData[4] = listSelect[exData[0]].addData(charaName[exData[3] + 4], exData[3], -1);
						if (golemData[exData[3]][2] < 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 3:
				// exData[1] is reused here for the selection kind handed to EntrySetListItem, and
				// t[167] receives its return value.
				exData[1] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 7;
				Print(new StringBuilder(String.valueOf(exData[1])).append("create list window ").append(tempSel[0])
						.append(",").append(tempSel[1]).append(",").append(tempSel[6]).append(",").append(tempSel[5])
						.toString());
				listSelect[exData[0]].setInit(12, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 6);
				t[167] = EntrySetListItem(t[178], listSelect[exData[0]], exData[1]);
				Print("ok " + t[178] + " item " + partyData[t[178]][50]);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 4:
				{
					// Kind 4 reads only the two position values. It lists the four slots of golem
					// t[179] from columns 29 to 32, then three sub-slots from columns 33 to 35.
					menuSelect[2].cursor = 0;
					tempSel[0] = (short) ReadEvent(1);
					tempSel[1] = (short) ReadEvent(1);
					tempSel[6] = 1;
					tempSel[5] = 7;
					Print(new StringBuilder(String.valueOf(exData[1])).append("create list window ").append(tempSel[0])
							.append(",").append(tempSel[1]).append(",").append(tempSel[6]).append(",")
							.append(tempSel[5]).toString());
					listSelect[exData[0]].setInit(7, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 7);
					int i;
					for (i = 0; i < 4; i++) {
						this.tempMozi = "";
						if (golemData[t[179]][i + 29] > 0) {
							this.tempMozi = "@" + getIconNumber(golemData[t[179]][i + 29])
									+ itemName[golemData[t[179]][i + 29]];
						}
						exData[4] = listSelect[exData[0]].addData(this.tempMozi, 0, -1);
						// Slot 0 of golem 3 is always disabled.
						if (t[179] == 3 && i == 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("boot" + golemData[t[179]][32]);
					// Sub-slots open only when column 32 holds an item, and then only as many as
					// that item's itemData column 2. With a value of 2, the first two rows are
					// enabled and the third is disabled.
					for (i = 0; i < 3; i++) {
						// Empty upper slots show an empty label; empty sub-slots show a dash line.
						this.tempMozi = "------------";
						if (golemData[t[179]][i + 33] > 0) {
							this.tempMozi = "@" + getIconNumber(golemData[t[179]][i + 33])
									+ itemName[golemData[t[179]][i + 33]];
						}
						exData[4] = listSelect[exData[0]].addData("\u3000" + this.tempMozi, 0, -1);
						if (golemData[t[179]][32] <= 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						} else if (i >= itemData[golemData[t[179]][32]][2]) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("ok ");
					listSelect[exData[0]].width = 460;
					listSelect[exData[0]].resetRect();
					listSelect[exData[0]].setSoftLabel(0, "\u623b\u308b", -1);
					listSelect[exData[0]].setSoftLabel(1, "\uff7d\uff83\uff70\uff80\uff7d", -1);
					// The window's soft labels are also copied to the screen labels here.
					SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
					SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
					break;
				}
			case 5:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = (short) ReadEvent(1);
				tempSel[5] = (short) ReadEvent(1);
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				tempSel[2] = (short) ReadEvent(2);
				// Same header layout as kind 0, with 110 in place of 100 as the first setInit
				// argument.
				listSelect[exData[0]].setInit(110, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], exData[2] + 1);
				listSelect[exData[0]].width = tempSel[2];
				listSelect[exData[0]].resetRect();
				t[exData[0] + 167 - 1] = 0;
				Print("\u5168\u30a2\u30a4\u30c6\u30e0\u7a2e\u985e" + t[159]);
				Print("\u9078\u629e\u7a2e" + exData[2]);
				switch (exData[2]) {
					// Only selection kind 1 gets the "Take off" row with value 1000. Stone rows
					// carry the stone index i, from 0 to p[39] - 1.
					case 1:
						if (langnum == 0) {
							listSelect[exData[0]].addData("\u306f\u305a\u3059", 1000, -1);
						} else {
							listSelect[exData[0]].addData("Take off", 1000, -1);
						}
						t[exData[0] + 167 - 1]++;
						break;
					default:
						break;
				}
				exBuffer[0] = null;
				exBuffer[0] = new byte[200];
				for (int i = 0; i < p[39]; i++) {
					this.tempMozi = "@" + getIconNumber(pStone[i][0]) + itemName[pStone[i][0]];
					int j = 0;
					// Selection kind 2 adds half of the stone's itemData column 1 using integer
					// division, so 300 shows 150G. It also disables stones that already have a
					// holder (pStone column 2 not negative). Other kinds show the holder's short
					// name but leave the row enabled.
					if (exData[2] == 2) {
						String tempMozi = this.tempMozi;
						this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff20-1")
								.append(itemData[pStone[i][0]][1] / 2).append("G").toString();
						if (pStone[i][2] >= 0) {
							if (langnum == 0) {
								String tempMozi1 = this.tempMozi;
								this.tempMozi = new StringBuilder(String.valueOf(tempMozi1)).append("\uff2010E:")
										.append(charaSName[pStone[i][2]]).toString();
							} else {
								String tempMozi1 = this.tempMozi;
								this.tempMozi = new StringBuilder(String.valueOf(tempMozi1)).append("\uff2009E:")
										.append(charaSName[pStone[i][2]]).toString();
							}
							// j = 1 marks a stone that has a holder.
							j = 1;
						}
					} else if (pStone[i][2] >= 0) {
						if (langnum == 0) {
							String tempMozi = this.tempMozi;
							this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff2012E:")
									.append(charaSName[pStone[i][2]]).toString();
						} else {
							String tempMozi = this.tempMozi;
							this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff2011E:")
									.append(charaSName[pStone[i][2]]).toString();
						}
						j = 1;
					}
					exData[4] = listSelect[exData[0]].addData(this.tempMozi, i, -1);
					if (j == 1 && exData[2] == 2) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
					t[exData[0] + 167 - 1]++;
				}
				listSelect[exData[0]].setSoftLabel(0, "\u623b\u308b", -1);
				listSelect[exData[0]].setSoftLabel(1, "", -1);
				Print("\u767b\u9332\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f >> " + t[exData[0] + 167 - 1]);
				break;
			case 6:
				{
					// Kind 6 lists the slots of party member t[178] from partyData columns 28 to
					// 31, then one sub-slot from column 32. The sub-slot is enabled only when
					// column 31 holds an item.
					menuSelect[1].cursor = 0;
					tempSel[0] = (short) ReadEvent(1);
					tempSel[1] = (short) ReadEvent(1);
					tempSel[6] = 1;
					tempSel[5] = 5;
					Print(new StringBuilder(String.valueOf(exData[1])).append("create list window ").append(tempSel[0])
							.append(",").append(tempSel[1]).append(",").append(tempSel[6]).append(",")
							.append(tempSel[5]).toString());
					listSelect[exData[0]].setInit(5, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 7);
					int i;
					for (i = 0; i < 4; i++) {
						this.tempMozi = "";
						if (partyData[t[178]][i + 28] > 0) {
							this.tempMozi = "@" + getIconNumber(partyData[t[178]][i + 28])
									+ itemName[partyData[t[178]][i + 28]];
						}
						listSelect[exData[0]].addData(this.tempMozi, 0, -1);
					}
					for (i = 0; i < 1; i++) {
						this.tempMozi = "------------";
						if (partyData[t[178]][i + 32] > 0) {
							this.tempMozi = "@" + getIconNumber(partyData[t[178]][i + 32])
									+ itemName[partyData[t[178]][i + 32]];
						}
						exData[4] = listSelect[exData[0]].addData("\u3000" + this.tempMozi, 0, -1);
						if (partyData[t[178]][31] <= 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						} else if (i >= 1) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("ok ");
					listSelect[exData[0]].width = 460;
					listSelect[exData[0]].resetRect();
					SetListModoru(listSelect[exData[0]]);
					// Only the second soft label is replaced after SetListModoru.
					listSelect[exData[0]].setSoftLabel(1, "\uff7d\uff83\uff70\uff80\uff7d", -1);
					SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
					break;
				}
			case 7:
				tempSel[0] = 120;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 6;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(20, tempSel[0], tempSel[1], 16, tempSel[6], tempSel[5], 9);
				exData[5] = 0;
				// shopData[t[43]] ends at its first negative entry or after 50 items. Rows carry
				// the item number and are disabled when the price is above p[5].
				for (int i = 0; i < 50; i++) {
					exData[3] = shopData[t[43]][i];
					if (exData[3] < 0) {
						break;
					}
					exData[4] = listSelect[exData[0]]
							.addData("@" + getIconNumber(exData[3]) + itemName[exData[3]] + "\uff20-2"
							+ (int) itemData[exData[3]][1] + "G", exData[3], -1);
					if (itemData[exData[3]][1] > p[5]) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
					exData[5]++;
				}
				Print("ok ");
				// Visible rows are the item count, capped at 6.
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow > 6) {
					listSelect[exData[0]].wRow = 6;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				Print("ok ");
				break;
			case 8:
				tempSel[0] = 40;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 4;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(4, tempSel[0], tempSel[1], 5, tempSel[6], tempSel[5], 9);
				exData[5] = 0;
				// Only party members whose column 36 is not negative are listed, and that column
				// is the row value. t[167] receives the count.
				for (int i = 0; i < p[12]; i++) {
					if (partyData[i][36] >= 0) {
						exData[4] = listSelect[exData[0]].addData(charaName[partyData[i][36] + 4], partyData[i][36], -1);
						exData[5]++;
					}
				}
				t[167] = exData[5];
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				listSelect[exData[0]].windowKind = 1;
				listSelect[exData[0]].windowSpace = 12;
				listSelect[exData[0]].lineSpace = 18;
				listSelect[exData[0]].rowSpace = 1;
				Print("ok ");
				break;
			case 9:
				// exData[1] becomes the jump index used when the list ends up empty.
				exData[1] = ReadEvent(1);
				tempSel[0] = 100;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 50;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 19);
				exData[5] = 0;
				for (int i = 0; i < 40; i++) {
					// Shift binds tighter than AND, so this tests wanData column 2 against 1 <<
					// t[43]; with t[43] = 3 it tests the value 8. When t[43] is 10, both the bit
					// test and the flag i + 2163 test are skipped. Entries whose column 7 is 1
					// need flag 2324.
					if (((wanData[i][2] & 1 << t[43]) != 0 || t[43] == 10) && wanData[i][0] != 0
							&& (t[43] == 10 || !EFCheck(i + 2163)) && (EFCheck(2324) || wanData[i][7] != 1)) {
						// When t[43] is 10, entries without flag i + 2205 appear as a disabled
						// placeholder.
						if (t[43] == 10 && !EFCheck(i + 2205)) {
							exData[4] = listSelect[exData[0]]
									.addData("@38\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f",
									i, -1);
							listSelect[exData[0]].aFlag[exData[4]] = false;
						} else {
							// The icon is 38 by default, 40 with flag i + 2123 and 39 with flag i
							// + 2163. The later check wins when both flags are set.
							int j = 38;
							if (EFCheck(i + 2123)) {
								j = 40;
							}
							if (EFCheck(i + 2163)) {
								j = 39;
							}
							exData[4] = listSelect[exData[0]]
									.addData("@" + j + enemyName[wanData[i][0]] + "\uff20-2" + wanData[i][1] + "G", i,
									-1);
						}
						exData[5]++;
					}
				}
				if (exData[5] == 0) {
					//登録なしなら指定先へジャンプ
					eventCount[evt_number] = eventAdress[evt_number][exData[1]];
					// This break also skips sizing and SetListModoru.
					break;
				}
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow < 1) {
					listSelect[exData[0]].wRow = 1;
				}
				if (listSelect[exData[0]].wRow > 8) {
					listSelect[exData[0]].wRow = 8;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				// t[168] starts at -1 for the caller.
				t[168] = -1;
				Print("ok ");
				break;
			case 10:
				// Same jump index read as kind 9.
				exData[1] = ReadEvent(1);
				tempSel[0] = 100;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 50;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 20);
				exData[5] = 0;
				for (int i = 0; i < 50; i++) {
					// questList ends at its first zero or after 50 entries. Numbering uses the
					// list position padded to two digits, so position 4 shows No.05.
					int j = questList[i];
					if (j == 0) {
						break;
					}
					if (questName[j][0] != null && (questData[j][2] == t[43] || t[43] == 10)) {
						// Quests without flag j + 900 appear only when t[43] is 10, and then
						// disabled. Outside t[43] == 10, a quest also needs flag j + 400 and shows
						// questClassString instead of a number.
						if (!EFCheck(j + 900)) {
							if (t[43] == 10) {
								exData[4] = listSelect[exData[0]]
										.addData("No." + gSys.addZero(i + 1, 2)
										+ ":\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f", j, -1);
								listSelect[exData[0]].aFlag[exData[4]] = false;
								exData[5]++;
							}
						} else {
							if (t[43] == 10) {
								exData[4] = listSelect[exData[0]]
										.addData("No." + gSys.addZero(i + 1, 2) + ":" + questName[j][0], j, -1);
							} else {
								if (!EFCheck(j + 400)) {
									continue;
								}
								exData[4] = listSelect[exData[0]]
										.addData(new StringBuilder(String.valueOf(questName[j][0])).append("\uff20-2")
										.append(questClassString(j)).toString(), j, -1);
							}
							exData[5]++;
						}
					}
				}
				if (exData[5] == 0) {
					//登録なしなら指定先へジャンプ
					eventCount[evt_number] = eventAdress[evt_number][exData[1]];
					break;
				}
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow > 8) {
					listSelect[exData[0]].wRow = 8;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				t[168] = -1;
				Print("ok ");
				break;
			case 11:
				tempSel[0] = 18;
				tempSel[1] = 32;
				tempSel[6] = 1;
				tempSel[5] = 2;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(3, tempSel[0], tempSel[1], 12, tempSel[6], tempSel[5], 9);
				// The repair-and-stay price is both golem repair prices plus innPrice[t[43]]; 120
				// + 80 + 50 shows 250G.
				exData[3] = GetGolemCurePrice(0) + GetGolemCurePrice(1) + innPrice[t[43]];
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]]
							.addData("\u4fee\u7406\u3057\u3066\u5bbf\u6cca\uff20-2" + exData[3] + "G", 0, -1);
				} else {
					exData[4] = listSelect[exData[0]]
							.addData("Stay (with Golem repairs)\uff20-2" + exData[3] + "G", 0, -1);
				}
				// The row is also disabled when the two repair prices add up to 0, i.e. the total
				// equals the inn price. A disabled row moves the cursor to 1.
				if (exData[3] > p[5] || exData[3] == innPrice[t[43]]) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
					listSelect[exData[0]].cursor = 1;
				}
				exData[3] = GetGolemCurePrice(1) + innPrice[t[43]];
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u5bbf\u6cca\uff20-2" + exData[3] + "G", 0, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Stay\uff20-2" + exData[3] + "G", 0, -1);
				}
				// If the plain stay is unaffordable too, the cursor moves to 2.
				if (exData[3] > p[5]) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
					listSelect[exData[0]].cursor = 2;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				Print("ok ");
				break;
			case 12:
				tempSel[0] = 40;
				tempSel[1] = 60;
				tempSel[6] = 1;
				tempSel[5] = 3;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				// The last setInit argument follows the slot: exData[0] + 11.
				listSelect[exData[0]].setInit(3, tempSel[0], tempSel[1], 11, tempSel[6], tempSel[5], exData[0] + 11);
				t[167] = 0;
				for (int i = 0; i < p[12]; i++) {
					if (partyData[i][1] != 3) {
						// Members riding a golem (column 36 not negative) show its name after a
						// layout code. t[167] counts the rows and becomes wRow.
						if (partyData[i][36] < 0) {
							exData[4] = listSelect[exData[0]].addData(charaName[partyData[i][1]], i, -1);
						} else {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(charaName[partyData[i][1]]))
									.append("\uff2008").append(charaName[partyData[i][36] + 4]).toString(), i, -1);
						}
						t[167]++;
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = t[167];
				Print("width = " + listSelect[exData[0]].width);
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 13:
				tempSel[0] = 250;
				tempSel[1] = 60;
				tempSel[6] = 1;
				tempSel[5] = 8;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(12, tempSel[0], tempSel[1], 5, tempSel[6], tempSel[5], exData[0] + 11);
				// The "Get off" row has value 20, outside the golem numbers 0 to 7. It is disabled
				// when flag 2327 is set.
				t[168] = 0;
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u964d\u308a\u308b", 20, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Get off", 20, -1);
				}
				if (EFCheck(2327)) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				for (int i = 0; i < 8; i++) {
					// A golem is listed when it is present, its column 53 is -1, and it either has
					// no recorded rider (column 2 negative) or that rider's column 36 is not this
					// golem. Golems with column 5 at 0 are disabled.
					if (golemData[i][0] != 0 && (golemData[i][2] < 0 || partyData[golemData[i][2]][36] != i)
							&& golemData[i][53] == -1) {
						exData[4] = listSelect[exData[0]].addData(charaName[i + 4], i, -1);
						if (golemData[i][5] == 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
						t[168]++;
					}
				}
				Print("ok ");
				// One extra row for "Get off".
				listSelect[exData[0]].wRow = t[168] + 1;
				listSelect[exData[0]].setWidth(5, 1);
				Print("width = " + listSelect[exData[0]].width);
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 14:
				{
					tempSel[0] = 36;
					tempSel[1] = 54;
					tempSel[6] = 1;
					tempSel[5] = 2;
					Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6]
							+ "," + (int) tempSel[5]);
					listSelect[exData[0]].setInit(7, tempSel[0], tempSel[1], 11, tempSel[6], tempSel[5], 16);
					String[][] listString = {{"\u81ea\u52d5\u4fee\u5fa9\u88c5\u7f6e",
							"\u81ea\u52d5\u88dc\u5145\u88c5\u7f6e"}, {"Auto-repair Device", "Auto-replenish Device"}};
					// Levels are stored from 0 in sysSaveData 25 and 26 and shown plus one, so a
					// stored 0 reads Lv1.
					for (int i = 0; i < 2; i++) {
						exData[4] = listSelect[exData[0]]
								.addData(new StringBuilder(String.valueOf(listString[langnum][i])).append("\uff1aLv")
								.append(sysSaveData[i + 25] + 1).toString(), i, -1);
					}
					Print("ok ");
					if (listSelect[exData[0]].row < 6) {
						listSelect[exData[0]].wRow = listSelect[exData[0]].row;
					}
					listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
					SetListModoru(listSelect[exData[0]]);
					break;
				}
			case 15:
				tempSel[0] = 36;
				tempSel[1] = 110;
				tempSel[6] = 1;
				tempSel[5] = 1;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(1, tempSel[0], tempSel[1], 11, tempSel[6], tempSel[5], -1);
				// t[167] picks the device. Stored levels 0 to 3 can be raised: the target shows as
				// stored + 2 and the price is upGradePrice[t[167]][stored]. Stored level 4 or
				// above gives a single disabled message row.
				if (sysSaveData[t[167] + 25] < 4) {
					if (langnum == 0) {
						exData[4] = listSelect[exData[0]]
								.addData("Lv" + (sysSaveData[t[167] + 25] + 2) + "\u3078\u5f37\u5316\uff20-2"
								+ upGradePrice[t[167]][sysSaveData[t[167] + 25]] + "RGP", 0, -1);
					} else {
						exData[4] = listSelect[exData[0]]
								.addData("Strengthen to Level " + (sysSaveData[t[167] + 25] + 2) + ":\uff20-2"
								+ upGradePrice[t[167]][sysSaveData[t[167] + 25]] + "REP", 0, -1);
					}
					if (upGradePrice[t[167]][sysSaveData[t[167] + 25]] > GuildCoin()) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
				} else {
					if (langnum == 0) {
						exData[4] = listSelect[exData[0]]
								.addData("\u3053\u308c\u4ee5\u4e0a\u5f37\u5316\u3067\u304d\u307e\u305b\u3093", 0, -1);
					} else {
						exData[4] = listSelect[exData[0]].addData("You can't strengthen this any more.", 0, -1);
					}
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				SetListModoru(listSelect[exData[0]]);
				break;
			case 16:
				tempSel[0] = 60;
				tempSel[1] = 36;
				tempSel[6] = 1;
				tempSel[5] = 7;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 17);
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u8cb7\u3044\u7269\u7d42\u4e86", 1001, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Finish shopping", 1001, -1);
				}
				// bShopData ends at its first negative item or after 50 rows. The "Finish
				// shopping" row has value 1001, and every other row carries its item number.
				for (int i = 0; i < 50 && bShopData[i][0] >= 0; i++) {
					Print("num" + (int) bShopData[i][0]);
					this.tempMozi = "@" + getIconNumber(bShopData[i][0]) + itemName[bShopData[i][0]];
					if (bShopData[i][2] == 1) {
						String tempMozi = this.tempMozi;
						this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff2018\u2605").toString();
					}
					// An item is sold out once the held count reaches the limit in column 3.
					if (bShopData[i][3] <= haveNumberItem(bShopData[i][0])) {
						if (langnum == 0) {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi))
									.append("\uff20-2\u58f2\u308a\u5207\u308c").toString(), bShopData[i][0], -1);
						} else {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi)).append("\uff20-2Sold out")
									.toString(), bShopData[i][0], -1);
						}
						listSelect[exData[0]].aFlag[exData[4]] = false;
					} else {
						if (langnum == 0) {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi)).append("\uff20-2")
									.append(bShopData[i][1]).append("RGP").toString(), bShopData[i][0], -1);
						} else {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi)).append("\uff20-2")
									.append(bShopData[i][1]).append("REP").toString(), bShopData[i][0], -1);
						}
						Print(new StringBuilder(String.valueOf(exData[0])).append("sss").append(i).append(" >>")
								.append(exData[4]).toString());
						if (bShopData[i][1] > GuildCoin()) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
						// Items 360 and 361 are disabled once p[5] reaches 9999500 and 9995000
						// respectively.
						if (bShopData[i][0] == 360 && p[5] >= 9999500) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
						if (bShopData[i][0] == 361 && p[5] >= 9995000) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("douikukoit");
				}
				Print("ok ");
				if (listSelect[exData[0]].row < 6) {
					listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				listSelect[exData[0]].setSoftLabel(0, "", -1);
				listSelect[exData[0]].setSoftLabel(1, "", -1);
				SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
				SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
				break;
			case 17:
				{
					tempSel[0] = 100;
					tempSel[1] = 40;
					tempSel[6] = 1;
					tempSel[5] = 8;
					Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6]
							+ "," + (int) tempSel[5]);
					listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 25);
					exData[1] = 0;
					Print("pp" + p[67]);
					exData[2] = 0;
					// Chapters are added in order up to and including missionList[p[67]].
					// exData[1] counts the chapters before it. If that value is not within 0 to
					// 29, all 30 rows appear.
					for (int i = 0; i < 30; i++) {
						if (langnum == 0) {
							// Single-digit chapters get an extra space in the Japanese text.
							if (i + 1 < 10) {
								exData[4] = listSelect[exData[0]]
										.addData("\u7b2c " + (i + 1) + "\u7ae0:" + missionName[i][0], i, -1);
							} else {
								exData[4] = listSelect[exData[0]]
										.addData("\u7b2c" + (i + 1) + "\u7ae0:" + missionName[i][0], i, -1);
							}
						} else if (i + 1 < 10) {
							exData[4] = listSelect[exData[0]].addData("No." + (i + 1) + ":" + missionName[i][0], i, -1);
						} else {
							exData[4] = listSelect[exData[0]].addData("No." + (i + 1) + ":" + missionName[i][0], i, -1);
						}
						if (missionList[p[67]] == i) {
							break;
						}
						exData[1]++;
					}
					listSelect[exData[0]].action(262144, 0);
					listSelect[exData[0]].action(262144, 0);
					listSelect[exData[0]].action(262144, 0);
					listSelect[exData[0]].action(262144, 0);
					SetListModoru(listSelect[exData[0]]);
					Print("ok ");
					break;
				}
			case 18:
				tempSel[0] = 96;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 7;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 19, tempSel[6], tempSel[5], 26);
				// Trophies 0 to 34 are prefixed with "$0" and their trophyData column 0 value.
				// Trophies not obtained (trophyGet not 1) appear disabled with a placeholder.
				for (int i = 0; i < 35; i++) {
					if (trophyGet[i] == 1) {
						exData[4] = listSelect[exData[0]]
								.addData("$0" + (int) trophyData[i][0] + "No." + gSys.addZero(i + 1, 2) + ":"
								+ trophyName[i][0], i, -1);
					} else {
						exData[4] = listSelect[exData[0]]
								.addData("$0" + (int) trophyData[i][0] + "No." + gSys.addZero(i + 1, 2)
								+ ":\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f", i, -1);
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
				}
				listSelect[exData[0]].width = 560;
				listSelect[exData[0]].resetRect();
				SetListModoru(listSelect[exData[0]]);
				break;
			case 19:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 5;
				listSelect[exData[0]].setInit(30, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 20);
				// All 20 recipes are listed. A row is disabled when p[5] is below the cost in
				// column 2 or when none of the material in column 1 is held.
				for (int i = 0; i < 20; i++) {
					exData[4] = listSelect[exData[0]]
							.addData("@" + getIconNumber(gouseiData[i][0]) + itemName[gouseiData[i][0]], i, -1);
					if (p[5] < gouseiData[i][2]) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
					if (pHukuro[gouseiData[i][1]] == 0) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
				}
				SetListModoru(listSelect[exData[0]]);
				break;
			case 20:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = (short) helpTitleNumber;
				listSelect[exData[0]].setInit(20, tempSel[0], tempSel[1], 8, tempSel[6], tempSel[5], 22);
				for (int i = 0; i < helpTitleNumber; i++) {
					listSelect[exData[0]].addData(helpTitle[i], i, -1);
				}
				listSelect[exData[0]].windowKind = 1;
				listSelect[exData[0]].windowSpace = 16;
				listSelect[exData[0]].lineSpace = 18;
				listSelect[exData[0]].rowSpace = 1;
				listSelect[exData[0]].resetRect();
				SetListModoru(listSelect[exData[0]]);
				break;
			case 21:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				// t[168] picks the help title. Its page count sets both the row count and the loop
				// bound, and visible rows are capped at 7.
				tempSel[5] = (short) helpTitlePage[t[168]];
				listSelect[exData[0]].setInit(20, tempSel[0], tempSel[1], 15, tempSel[6], tempSel[5], -1);
				for (int i = 0; i < helpTitlePage[t[168]]; i++) {
					listSelect[exData[0]].addData(helpPageMozi[t[168]][i][0], i, -1);
				}
				if (listSelect[exData[0]].row > 7) {
					listSelect[exData[0]].wRow = 7;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 22:
				tempSel[0] = 100;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 50;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 19);
				exData[5] = 0;
				for (int i = 0; i < 40; i++) {
					// Only entries with flag i + 2123 and without flag i + 2163 are listed.
					if (wanData[i][0] != 0 && EFCheck(i + 2123) && !EFCheck(i + 2163)) {
						exData[4] = listSelect[exData[0]]
								.addData(new StringBuilder(String.valueOf(enemyName[wanData[i][0]])).append("\uff20-2")
								.append(wanData[i][1]).append("G").toString(), i, -1);
						exData[5]++;
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow > 8) {
					listSelect[exData[0]].wRow = 8;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				// t[168] tells the caller whether the list was empty (1) or not (0). An empty list
				// hides the window and skips SetListModoru.
				t[168] = 0;
				if (exData[5] == 0) {
					t[168] = 1;
					listSelect[exData[0]].onDisp = false;
					break;
				}
				SetListModoru(listSelect[exData[0]]);
				Print("ok ");
				break;
			case 23:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 3;
				listSelect[exData[0]].setInit(5, tempSel[0], tempSel[1], 12, tempSel[6], tempSel[5], -1);
				exData[3] = GetGolemCurePrice(1);
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]]
							.addData("\u642d\u4e57\u4e2d\u306e\u30b4\u30fc\u30ec\u30e0\uff20-2" + exData[3] + "G", 0,
							-1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Golem(s) being ridden\uff20-2" + exData[3] + "G", 0, -1);
				}
				// Rows priced at 0 or above p[5] are disabled. The third row is always enabled.
				if (exData[3] > p[5] || exData[3] == 0) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				exData[3] = GetGolemCurePrice(2);
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]]
							.addData("\u5168\u3066\u306e\u30b4\u30fc\u30ec\u30e0\uff20-2" + exData[3] + "G", 1, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("All Golems\uff20-2" + exData[3] + "G", 1, -1);
				}
				if (exData[3] > p[5] || exData[3] == 0) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u500b\u5225\u306b\u88dc\u5145", 2, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Replenish individually", 2, -1);
				}
				SetListModoru(listSelect[exData[0]]);
				break;
			case 24:
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 8;
				listSelect[exData[0]].setInit(10, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 6);
				for (int i = 0; i < 8; i++) {
					// Only golems that are present and have a negative column 53 are listed.
					if (golemData[i][0] != 0 && golemData[i][53] < 0) {
						// t[167] is set to the golem number before each GetGolemCurePrice(3) call
						// and is left at the last listed golem.
						t[167] = i;
						exData[3] = GetGolemCurePrice(3);
						exData[4] = listSelect[exData[0]]
								.addData(new StringBuilder(String.valueOf(charaName[i + 4])).append("\uff20-2")
								.append(exData[3]).append("G").toString(), i, -1);
						if (exData[3] == 0 || p[5] < exData[3]) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				// An empty list still gets one visible row.
				if (listSelect[exData[0]].wRow == 0) {
					listSelect[exData[0]].wRow = 1;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			default:
				{
					// Unknown kinds still call ReadEvent(7), so the event data keeps moving.
					ReadEvent(7);
					break;
				}
		}
	}
}
