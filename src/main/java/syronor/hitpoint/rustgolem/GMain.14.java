package syronor.hitpoint.rustgolem;
import android.graphics.Bitmap;

public class GMain extends HpLib_Header {
    hpLib_System gSys;
    private int chipSize = 20;
    private int bchipSize = 40;
    public int[] t = new int[253];
    public boolean[] f = new boolean[62];
    public int[] exData = new int[20];
    public byte[][] exBuffer = new byte[5][];
    public int[] p = new int[78];
    private Bitmap[][] chipImage;
    private Bitmap[][] bchipImage;
    private byte[][] resourceData;
    private int[][][] resourcePos;
    private short[] roadPoint;
    private short[][] roadData;
    private byte[][] fdmapInfo;
    private byte[][] fdmapData;
    private byte[][] bdmapInfo;
    private byte[][] bdmapData;
    private short[] playerOldKaidan;
    private int[][] partyData;
    private int[][] golemData;
    private byte[][] takaraArea;
    private short[][] itemData;
    private String[] enemyName;
    private int[][] enemyData;
    private GC_Character[] mapChara;
    private GC_Fighter[] fighter;
    private GC_Object[] bitGolem;
    private GC_Object[] wpData;
    private short[][] mapPngFile;
    private short[][] mapPngSet;
    private byte[][] mapDatSet;
    private String[] mapDatName;
    private short[][] bmapPngFile;
    private Bitmap emethImage;
    boolean isSPHard = false;

    /**
     * Takes the first inactive slot of the 20 fighters, fills it from enemyData row num, then
     * applies overrides by kind. Returns the slot index. Values of num from 0 to 2 also read the
     * party member p[13 + num]. num = 3 gets no image or animation. A negative num gives a hidden
     * fighter with 0 hp and skips all stat setup.
     */
    private int EntryFighter(final int num, final int team, final int group, final int x, final int y) {
        this.Print("entry fighter " + num);
        this.Print("entry fighter " + this.enemyName[num]);
        int i = 0;
        while (i < 20) {
            if (!this.fighter[i].active) {
                this.fighter[i].init();
                this.fighter[i].active = true;
                this.fighter[i].disp = true;
                this.fighter[i].team = team;
                this.fighter[i].group = group;
                this.fighter[i].aid = i;
                if (num >= 0 && num != 3) {
                    this.Print("setimage");
                    this.fighter[i].SetImage(this.createDefPalPatImage(8, this.enemyData[num][43], 8, this.enemyData[num][42]));
                    this.Print("set anime");
                    // For party members whose equipped item has column 3 equal to 2, the animation
                    // row is shifted by 3.
                    if (num < 3 && this.itemData[this.partyData[this.p[13 + num]][28]][3] == 2) {
                        this.fighter[i].SetAnimeData(this.resourcePos[9][3 + this.enemyData[num][44]][0], this.resourceData[9]);
                    } else {
                        this.fighter[i].SetAnimeData(this.resourcePos[9][this.enemyData[num][44]][0], this.resourceData[9]);
                    }
                    this.Print("kk");
                }
                this.fighter[i].x = x;
                this.fighter[i].y = y;
                this.fighter[i].defX = x;
                this.fighter[i].defY = y;
                this.fighter[i].weaponImage = -1;
                // Returns before the kind switch, so a placeholder fighter never touches
                // enemyData.
                if (num < 0) {
                    this.fighter[i].hp = 0;
                    this.fighter[i].disp = false;
                    return i;
                }
                this.fighter[i].mnNum = num;
                this.fighter[i].kind = this.enemyData[num][0];
                this.fighter[i].mhp = this.enemyData[num][1];
                this.fighter[i].mip = this.enemyData[num][2];
                this.fighter[i].atc = this.enemyData[num][3];
                this.fighter[i].def = this.enemyData[num][4];
                this.fighter[i].msp = this.enemyData[num][5];
                this.fighter[i].agi = this.enemyData[num][6];
                this.fighter[i].acc = this.enemyData[num][7];
                this.fighter[i].eva = this.enemyData[num][8];
                this.fighter[i].size = this.enemyData[num][45];
                this.fighter[i].height = this.enemyData[num][46];
                this.Print(new StringBuilder().append(i).append("KIND     >>>>>>> >").append(this.fighter[i].kind).append("  HP").append(this.fighter[i].mhp).toString());
                for (int j = 10; j <= 17; ++j) {
                    this.fighter[i].defStatus[j - 10] = this.enemyData[num][j];
                }
                this.fighter[i].hp = this.fighter[i].mhp;
                this.fighter[i].ip = this.fighter[i].mip;
                this.fighter[i].sp = this.fighter[i].msp;
                this.fighter[i].useIP = 0;
                this.fighter[i].useIP_r = 0;
                this.fighter[i].cure_ip = 0;
                this.fighter[i].golem = -1;
                this.Print("\u57fa\u672c\uff7d\uff83\uff70\uff80\uff7dok");
                break;
            }
            ++i;
        }
        // kind comes from enemyData column 0. It decides whether stats are then replaced from
        // partyData (0), golemData (1), or kept from enemyData.
        switch (this.fighter[i].kind) {
            case 0: {
                this.fighter[i].face = 0 + num;
                this.fighter[i].mhp = this.partyData[this.p[13 + num]][13];
                this.fighter[i].hp = this.partyData[this.p[13 + num]][12];
                this.fighter[i].atc = this.partyData[this.p[13 + num]][18];
                this.fighter[i].def = this.partyData[this.p[13 + num]][19];
                this.fighter[i].agi = this.partyData[this.p[13 + num]][16];
                this.fighter[i].eva = this.partyData[this.p[13 + num]][21];
                this.fighter[i].acc = this.partyData[this.p[13 + num]][20];
                this.fighter[i].useSkill = this.itemData[this.partyData[this.p[13 + num]][28]][3];
                if (this.partyData[this.p[13 + num]][36] >= 0) {
                    this.Print("entry human golem" + this.fighter[i].golem);
                    // Recursive entry for the golem. Slot i is already active, so the golem takes
                    // a different free slot. The two fighters then point at each other through
                    // golem, and the human is hidden.
                    this.fighter[i].golem = this.EntryFighter(10 + this.partyData[this.p[13 + num]][36], 0, 0, x, y);
                    this.Print("golem ok ");
                    this.fighter[this.fighter[i].golem].golem = i;
                    this.fighter[i].isHide = true;
                } else {
                    this.fighter[i].golem = -1;
                }
                this.fighter[i].defStatus[0] = this.partyData[this.p[13 + num]][72];
                this.fighter[i].defStatus[1] = this.partyData[this.p[13 + num]][73];
                this.fighter[i].defStatus[2] = this.partyData[this.p[13 + num]][74];
                this.fighter[i].defStatus[3] = this.partyData[this.p[13 + num]][75];
                this.fighter[i].defStatus[4] = this.partyData[this.p[13 + num]][76];
                this.fighter[i].defStatus[5] = this.partyData[this.p[13 + num]][78];
                this.fighter[i].defStatus[6] = this.partyData[this.p[13 + num]][79];
                this.fighter[i].defStatus[7] = 100;
                this.Print(new StringBuilder().append(num).append("bit golem ").append(this.partyData[this.p[13 + num]][31]).toString());
                if (this.partyData[this.p[13 + num]][31] > 0) {
                    this.fighter[i].optionObject = this.partyData[this.p[13 + num]][31];
                    // Option items are numbered from 101, so item 103 uses bitGolem[2]. That image
                    // is loaded only on its first use and is then shared by every fighter with the
                    // same item.
                    final int bitIndex = this.fighter[i].optionObject - 101;
                    this.Print("option Objecter" + bitIndex);
                    if (this.bitGolem[bitIndex].image == null) {
                        this.Print("pal = " + this.itemData[this.fighter[i].optionObject][9] + " pat = " + this.itemData[this.fighter[i].optionObject][8]);
                        this.bitGolem[bitIndex].SetImage(this.createDefPalPatImage(8, this.itemData[this.fighter[i].optionObject][9], 8, this.itemData[this.fighter[i].optionObject][8]));
                        this.bitGolem[bitIndex].SetAnimeData(this.resourcePos[9][this.itemData[this.fighter[i].optionObject][10]][0], this.resourceData[9]);
                    }
                    this.fighter[i].msp = this.itemData[this.fighter[i].optionObject][2];
                    this.fighter[i].sp = this.fighter[i].msp;
                }
                // Integer division truncates, so msp 9 gives mbp 60 and msp 10 gives 66.
                this.fighter[i].mbp = this.fighter[i].msp * 20 / 3;
                this.fighter[i].attackAnime[0] = 5;
                break;
            }
            case 1: {
                // Golems are entered as 10 plus their index, as the recursive call above does.
                final int golemIndex = num - 10;
                this.Print(new StringBuilder().append(golemIndex).append("golem ").append(this.golemData[golemIndex][2]).toString());
                this.fighter[i].face = 0 + this.partyData[this.golemData[golemIndex][2]][1];
                this.fighter[i].mhp = this.golemData[golemIndex][4];
                this.fighter[i].mbp = this.golemData[golemIndex][6];
                this.fighter[i].mip = this.golemData[golemIndex][8];
                this.fighter[i].hp = this.golemData[golemIndex][5];
                this.fighter[i].ip = this.golemData[golemIndex][9];
                this.fighter[i].bp = this.golemData[golemIndex][7];
                this.fighter[i].atc = this.golemData[golemIndex][21];
                this.fighter[i].atc_r = this.golemData[golemIndex][19];
                this.fighter[i].acc = this.golemData[golemIndex][22];
                this.fighter[i].acc_r = this.golemData[golemIndex][20];
                this.fighter[i].def = this.golemData[golemIndex][23];
                this.fighter[i].agi = this.golemData[golemIndex][24];
                this.fighter[i].eva = this.golemData[golemIndex][25];
                this.fighter[i].msp = this.golemData[golemIndex][11];
                this.fighter[i].sp = this.fighter[i].msp;
                this.Print(new StringBuilder().append(i).append("\u2605\u30d0\u30ea\u30a2\u30fc").append(this.golemData[golemIndex][11]).toString());
                this.fighter[i].useSkill_r = -1;
                this.fighter[i].useSkill = -1;
                if (this.golemData[golemIndex][29] > 0) {
                    this.fighter[i].attackAnime[0] = this.itemData[this.golemData[golemIndex][29]][8];
                    this.fighter[i].useIP_r = this.itemData[this.golemData[golemIndex][29]][6];
                    this.fighter[i].useSkill_r = this.itemData[this.golemData[golemIndex][29]][3];
                    final int weaponIndex = this.itemData[this.golemData[golemIndex][29]][9];
                    if (weaponIndex >= 0) {
                        // Resource 13 holds two entries per weapon, five slots apart. Weapon 2
                        // uses pattern 10 and palette 11. A negative index loads nothing but is
                        // still stored as weaponImage.
                        this.wpData[weaponIndex].SetImage(this.createDefPalPatImage(13, weaponIndex * 5 + 1, 13, weaponIndex * 5));
                    }
                    this.fighter[i].weaponImage = weaponIndex;
                } else {
                    this.fighter[i].attackAnime[0] = 0;
                }
                if (this.golemData[golemIndex][30] > 0) {
                    this.fighter[i].attackAnime[1] = this.itemData[this.golemData[golemIndex][30]][8];
                    this.fighter[i].useIP = this.itemData[this.golemData[golemIndex][30]][6];
                    this.fighter[i].useSkill = this.itemData[this.golemData[golemIndex][30]][3];
                } else {
                    this.fighter[i].attackAnime[1] = 0;
                }
                // Integer division: an item value of 1000 gives 5, and anything below 200 gives 0.
                this.fighter[i].cure_ip = this.itemData[this.golemData[golemIndex][31]][2] / 200;
                this.Print("bukiok");
                break;
            }
            case 2:
            case 3: {
                this.fighter[i].face = 5;
                if (this.fighter[i].mnNum == 101) {
                    // The reductions come before the hard-mode scaling, so with isSPHard on, a
                    // reduced hp is what gets tripled.
                    this.fighter[i].hp -= this.p[56];
                }
                if (this.fighter[i].mnNum == 106) {
                    this.fighter[i].hp -= this.p[77];
                }
                if (this.isSPHard) {
                    this.fighter[i].mhp *= 3;
                    this.fighter[i].hp *= 3;
                    this.fighter[i].atc *= 3;
                    this.fighter[i].def *= 3;
                    this.fighter[i].eva *= 2;
                }
                if (this.fighter[i].mnNum == 107) {
                    // Each point of p[75] adds 10% to most stats and 5% to accuracy. p[75] = 3
                    // scales atc 200 to 260 and acc 80 to 92. hp, ip and sp are then reset to
                    // their maximums, so any earlier reduction to hp is discarded.
                    this.fighter[i].mhp = this.fighter[i].mhp * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].atc = this.fighter[i].atc * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].def = this.fighter[i].def * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].msp = this.fighter[i].msp * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].agi = this.fighter[i].agi * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].acc = this.fighter[i].acc * (100 + 5 * this.p[75]) / 100;
                    this.fighter[i].eva = this.fighter[i].eva;
                    this.fighter[i].hp = this.fighter[i].mhp;
                    this.fighter[i].ip = this.fighter[i].mip;
                    this.fighter[i].sp = this.fighter[i].msp;
                }
                this.fighter[i].mbp = this.fighter[i].msp * 20 / 3;
                // t[184] keeps the largest enemyData column 9 among all enemies entered.
                if (this.enemyData[num][9] > this.t[184]) {
                    this.t[184] = this.enemyData[num][9];
                }
                this.fighter[i].attackAnime[0] = 5;
                this.fighter[i].attackAnime[1] = 6;
                this.fighter[i].attackAnime[2] = 7;
                this.fighter[i].attackAnime[3] = 8;
                break;
            }
            case 4: {
                this.fighter[i].face = 4;
                this.fighter[i].mbp = this.fighter[i].msp * 20 / 3;
                if (this.enemyData[num][9] > this.t[184]) {
                    this.t[184] = this.enemyData[num][9];
                }
                this.fighter[i].attackAnime[0] = 11;
                this.fighter[i].attackAnime[1] = 12;
                this.fighter[i].attackAnime[2] = 13;
                this.fighter[i].attackAnime[3] = 5;
                break;
            }
        }
        // These copies are taken after every override, so they match the final stats before
        // copyToDefault.
        this.fighter[i].nhp = this.fighter[i].hp;
        this.fighter[i].nbp = this.fighter[i].bp;
        this.fighter[i].nip = this.fighter[i].ip;
        this.fighter[i].nsp = this.fighter[i].sp;
        this.fighter[i].copyToDefault();
        this.Print(new StringBuilder().append(i).append("FIGHTER  AGI = ").append(this.fighter[i].agi).toString());
        // t[119] keeps the highest agi of all fighters entered.
        if (this.fighter[i].agi > this.t[119]) {
            this.t[119] = this.fighter[i].agi;
        }
        this.fighter[i].DelAllFace();
        return i;
    }

    /**
     * Does nothing and returns false when bchipImage is null. Otherwise it replaces the battle
     * chip images and loads the chip table and two layers for battle map num.
     */
    private boolean LoadBattleMapData(final int num) {
        boolean loaded = false;
        this.t[97] = this.bmapPngFile[num][0];
        if (this.bchipImage != null) {
            for (int i = 0; i < 7; ++i) {
                for (int j = 0; j < 20; ++j) {
                    this.bchipImage[i][j] = null;
                }
            }
            this.emethImage = null;
            // Requests collection so the released bitmaps can be reclaimed before the new ones are
            // allocated.
            System.gc();
            System.gc();
            this.Print("\u6226\u95d8\u30de\u30c3\u30d7\u753b\u50cf\u6570" + this.t[97]);
            this.LoadResource(0, "img_map_btmap", "bin");
            for (int k = 0; k < this.t[97]; ++k) {
                // Entries equal to 63 are skipped, and their row of bchipImage stays null.
                if (this.bmapPngFile[num][k + 1] != 63) {
                    this.exData[4] = this.bmapPngFile[num][k + 1];
                    // The pattern sits 28 entries after its palette, so palette 5 pairs with
                    // pattern 33.
                    this.exData[5] = this.exData[4] + 28;
                    this.bchipImage[k] = this.gSys.createSplitImage(this.createDefPalPatImage(0, this.exData[4], 0, this.exData[5]), 40, 1.0f);
                    if (this.bchipImage[k][0] != null) {
                        // The tile size follows the width of the first tile loaded.
                        this.bchipSize = this.bchipImage[k][0].getWidth();
                    }
                    this.exBuffer[0] = null;
                }
            }
            this.resFree(0);
            System.gc();
            System.gc();
            this.Print("load chip info " + this.t[77]);
            this.LoadResource(0, "map_battle", "bin");
            // map_battle holds three entries per map: chip info at num × 3, then the two layers.
            this.exData[3] = this.resourcePos[0][num * 3][0];
            // The count is read unsigned, 0 to 255, and each chip that follows takes two bytes.
            this.exData[4] = (this.resourceData[0][this.exData[3]++] & 0xFF);
            this.Print("chip \u6570 " + this.exData[4]);
            for (int chip = 0; chip < this.exData[4]; ++chip) {
                this.bdmapInfo[chip][0] = this.resourceData[0][this.exData[3]++];
                this.bdmapInfo[chip][1] = this.resourceData[0][this.exData[3]++];
            }
            this.Print("load chip ");
            System.gc();
            System.gc();
            for (int l = 0; l < 2; ++l) {
                this.exData[3] = this.resourcePos[0][num * 3 + 1 + l][0];
                this.Print(new StringBuilder().append(this.exData[3]).append(",").append(this.resourcePos[0][num * 3 + 1 + l][1]).toString());
                // Each layer starts with a 2-byte width and a 2-byte height, followed by width ×
                // height bytes at offset 4.
                this.t[99] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3], 2);
                this.t[100] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3] + 2, 2);
                this.Print(new StringBuilder().append(this.t[99]).append(",").append(this.t[100]).append("  ").append(l).toString());
                this.bdmapData[1 + l] = null;
                this.bdmapData[1 + l] = new byte[this.t[99] * this.t[100]];
                System.arraycopy(this.resourceData[0], this.exData[3] + 4, this.bdmapData[1 + l], 0, this.t[99] * this.t[100]);
            }
            this.Print("comp");
            this.f[25] = false;
            this.resFree(0);
            loaded = true;
        }
        return loaded;
    }

    /**
     * Images are reloaded only when num differs from the area in t[77]. Chip data, layers, roads
     * and treasure are loaded only when all is true. Returns true in every case except the null
     * chipImage check.
     */
    private boolean LoadMapData(final int num, final boolean all) {
        this.Print(new StringBuilder().append(this.t[77]).append("area").append(num).toString());
        if (num != this.t[77]) {
            this.t[77] = num;
            this.t[80] = this.mapPngFile[this.t[77]][0];
            for (int i = 0; i < 12; ++i) {
                for (int j = 0; j < 20; ++j) {
                    this.chipImage[i][j] = null;
                }
            }
            System.gc();
            System.gc();
            if (this.chipImage == null) {
                return false;
            }
            this.Print("\u753b\u50cf\u6570" + this.t[80]);
            for (int k = 0; k < 8; ++k) {
                this.Print("jj" + k);
                for (int l = 0; l < this.t[80]; ++l) {
                    this.Print("check" + l);
                    // Images are loaded grouped by resource set: pass k handles only images whose
                    // set has column 0 equal to k, reading from resource 14 + k.
                    if (this.mapPngFile[this.t[77]][l + 1] != 63 && this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][0] == k) {
                        this.exData[4] = this.mapPngFile[this.t[77]][l + 1] - this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][3];
                        this.exData[5] = this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][1] + this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][2] - this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][3];
                        // Images whose set entry has length 1 or less are skipped.
                        if (this.resourcePos[14 + k][this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][1]][1] > 1) {
                            // Field chips are split into 20 tiles at scale 2.0, while battle chips
                            // are split into 40 at scale 1.0.
                            this.chipImage[l] = this.gSys.createSplitImage(this.createDefPalPatImage(14 + k, this.exData[4], 14 + k, this.exData[5]), 20, 2.0f);
                            if (this.chipImage[l][0] != null) {
                                this.chipSize = this.chipImage[l][0].getWidth();
                            }
                            this.exBuffer[0] = null;
                        }
                    }
                }
            }
            this.Print("ok mapimg");
        }
        System.gc();
        System.gc();
        if (all) {
            this.Print("load chip info " + this.t[77]);
            // mapDatSet picks the file and the block index. Each block uses consecutive resource
            // entries starting at block × 6, with chip info first.
            this.LoadResource(0, this.mapDatName[this.mapDatSet[num][0]], "bin");
            this.exData[5] = this.mapDatSet[num][1];
            this.Print("DATA" + this.mapDatSet[num][0] + "::::" + this.exData[5]);
            this.exData[3] = this.resourcePos[0][this.exData[5] * 6][0];
            this.exData[4] = (this.resourceData[0][this.exData[3]++] & 0xFF);
            this.Print("chip \u6570 " + this.exData[4]);
            for (int chip = 0; chip < this.exData[4]; ++chip) {
                this.fdmapInfo[chip][0] = this.resourceData[0][this.exData[3]++];
                this.fdmapInfo[chip][1] = this.resourceData[0][this.exData[3]++];
            }
            this.Print("load chip ");
            // Area 177 has two fixed 200 × 200 layers, 1 and 3, built from eight parts. Layers 0
            // and 2 stay null. Its road table is entry 9 instead of 5.
            if (num == 177) {
                this.Print("is Field ");
                this.exData[2] = 2;
                this.Print("layer " + this.exData[2]);
                for (int layer = 0; layer < 4; ++layer) {
                    this.fdmapData[layer] = null;
                }
                this.t[78] = 200;
                this.t[79] = 200;
                this.fdmapData[1] = null;
                this.fdmapData[1] = new byte[this.t[78] * this.t[79]];
                this.fdmapData[3] = null;
                this.fdmapData[3] = new byte[this.t[78] * this.t[79]];
                System.gc();
                System.gc();
                // the field map is stored as eight 200x50 blocks, alternating between layers 1 and 3
                for (int part = 0; part < 8; ++part) {
                    this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 1 + part][0];
                    this.Print(new StringBuilder().append(this.exData[3]).append(",").append(this.resourcePos[0][this.exData[5] * 6 + 1 + part][1]).toString());
                    this.exData[8] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3], 2);
                    this.exData[9] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3] + 2, 2);
                    this.Print(new StringBuilder().append(1 + (part & 0x1) * 2).append("map size ").append(this.exData[8]).append("*").append(this.exData[9]).toString());
                    for (int row = 0; row < 50; ++row) {
                        // Part p goes to layer 1 when even and layer 3 when odd. Its 50 rows land
                        // at row 50 × (p / 2), so the offset is p / 2 × 10000. Part 5, for
                        // example, fills layer 3 from offset 20000, rows 100 to 149. The copy
                        // assumes 200-byte rows whatever size the block header reports.
                        System.arraycopy(this.resourceData[0], this.exData[3] + 4 + 200 * row, this.fdmapData[1 + (part & 0x1) * 2], part / 2 * 10000 + 200 * row, 200);
                    }
                }
                this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 9][0];
                // Road table layout: a count byte, then for each road an x byte, a y byte, a point
                // count, and that many point bytes. roadPoint holds the x and y pairs at road × 2.
                this.t[245] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                for (int road = 0; road < this.t[245]; ++road) {
                    this.roadPoint[road * 2 + 0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadPoint[road * 2 + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadData[road][0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    for (int point = 0; point < this.roadData[road][0]; ++point) {
                        this.roadData[road][point + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    }
                }
            } else {
                this.exData[2] = 4;
                this.Print("layer " + this.exData[2]);
                for (int layer = this.exData[2]; layer < 4; ++layer) {
                    this.fdmapData[layer] = null;
                }
                System.gc();
                System.gc();
                for (int layer = 0; layer < this.exData[2]; ++layer) {
                    this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 1 + layer][0];
                    this.Print(new StringBuilder().append(this.exData[3]).append(",").append(this.resourcePos[0][this.exData[5] * 6 + 1 + layer][1]).toString());
                    // t[78] and t[79] are overwritten by each layer, so after the loop they hold
                    // the size of layer 3.
                    this.t[78] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3], 2);
                    this.t[79] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3] + 2, 2);
                    this.Print(new StringBuilder().append(this.t[78]).append(",").append(this.t[79]).append("  ").append(layer).toString());
                    this.fdmapData[layer] = null;
                    this.fdmapData[layer] = new byte[this.t[78] * this.t[79]];
                    this.Print(new StringBuilder().append(this.t[71]).append("map size ").append(this.t[78] * this.t[79]).toString());
                    System.arraycopy(this.resourceData[0], this.exData[3] + 4, this.fdmapData[layer], 0, this.t[78] * this.t[79]);
                }
                this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 5][0];
                this.t[245] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                for (int road = 0; road < this.t[245]; ++road) {
                    this.roadPoint[road * 2 + 0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadPoint[road * 2 + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadData[road][0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    for (int point = 0; point < this.roadData[road][0]; ++point) {
                        this.roadData[road][point + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    }
                }
            }
            this.Print("ok" + this.mapChara[this.t[68]].x + " ," + this.mapChara[this.t[68]].y);
            // Reads the chip under the player from layer 3, using t[78] as the row width. That
            // width is the one left by the last layer loaded above, and layer 3 is always loaded
            // last. With x = 45, y = 30 and a width of 100, the tile index is 2 + 1 × 100 = 102.
            this.p[22] = this.fdmapInfo[this.fdmapData[3][this.mapChara[this.t[68]].x / 20 + this.mapChara[this.t[68]].y / 20 * this.t[78]] & 0xFF][1];
            switch (this.p[22]) {
                case 33:
                case 34:
                case 35: {
                    // The offset is 20 per step above 33, plus the player's x within the tile
                    // rounded down to 5, plus 5. For p[22] = 34 and x % 20 = 13 this gives 20 + 10
                    // + 5 = 35.
                    this.p[23] = (this.p[22] - 33) * 20 + this.mapChara[this.t[68]].x % 20 / 5 * 5 + 5;
                    break;
                }
                case 37:
                case 38:
                case 39: {
                    // Same as above but measured from the tile's right edge. For p[22] = 38 and x
                    // % 20 = 13 this gives 20 + 5 + 5 = 30.
                    this.p[23] = (this.p[22] - 37) * 20 + (20 - this.mapChara[this.t[68]].x % 20) / 5 * 5 + 5;
                    break;
                }
                case 41:
                case 42: {
                    // These cases store a negative offset.
                    this.p[23] = -((this.p[22] - 41) * 20 + (20 - this.mapChara[this.t[68]].x % 20) / 5 * 5 + 5);
                    break;
                }
                case 44:
                case 45: {
                    this.p[23] = -((this.p[22] - 33) * 20 + this.mapChara[this.t[68]].x % 20 / 5 * 5 + 5);
                    break;
                }
            }
            this.Print("a" + this.p[22]);
            // Every value the switch handles is above 10, so each of them takes this reset. All 42
            // entries of playerOldKaidan then get the p[23] just computed. If p[22] is out of
            // range but matched no case, the entries get p[23] left over from before.
            if (this.p[22] < 0 || this.p[22] > 10) {
                this.p[22] = 3;
                for (int step = 0; step < 42; ++step) {
                    this.playerOldKaidan[step] = (short)this.p[23];
                }
            }
            this.Print("aa");
            // Treasure is keyed by p[2], not by num, and none is entered for area 177. The count
            // is a signed byte, while the treasure ids are read unsigned.
            if (this.p[2] != 177) {
                for (int box = 0; box < this.takaraArea[this.p[2]][0]; ++box) {
                    this.EntryTakara(this.takaraArea[this.p[2]][box + 1] & 0xFF);
                }
            }
            this.Print("comp");
            int area = this.p[2];
            this.f[24] = false;
            this.resFree(0);
            return true;
        }
        return true;
    }
}
