package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class GMain extends HpLib_Header {
    private Bitmap cutBase;
    private Bitmap emethImage;
    private int mapAddX;
    private int mapAddY;
    private int sth;
    private int stw;
    private int stx;
    private int sty;
    private int chipSize = 20;
    private int bchipSize = 40;
    public int[] t = new int[253];
    public Bitmap[] exImage = new Bitmap[20];
    public int[] p = new int[78];
    public Bitmap[] initImage;
    private Bitmap[] sysImage;
    private Bitmap[] btSysImage;
    private Bitmap[][] chipImage;
    private Bitmap[][] bchipImage;
    private short[] dispPri;
    private byte[] dispKind;
    private int efchipSetMax;
	private short efChip[][];
	private byte[][] fdmapInfo;
	private byte[][] fdmapData;
	private byte[][] bdmapInfo;
	private byte[][] bdmapData;
	private int[][] partyData;
	private short[][] itemData;
	private GC_Character[] mapChara;
	private GC_Fighter[] fighter;
	private GC_Object[] bitGolem;	
	private GC_Effect[] efData;
	private GC_Object[] wpData;
	private byte[] objID;
    private short[][] charaStatus;
	private String[] words;
	private byte[][] quakePos;
	private int bgNumber;

	protected Canvas[] gOffCanvas;
	private boolean[] mapDrawFlag;
	public int exTitleTimer;
	public float imageScale;
	hpLib_Graphics g;
    private int gOffDefWidth;
    private int gOffDefHeight;

    private void DrawSandStorm(int alpha) {
        if (alpha > 0) {
            g.setAlpha(alpha);
            Bitmap image = this.exImage[10];
            // The three layers scroll at 2, 5 and 10 px per timer tick and are anchored to the
            // screen bottom. Alpha returns to 255 afterwards; an alpha of 0 or less draws nothing.
            int dx = exTitleTimer * 2;
            int dy = g.screenOffsetY + g.screenHeight;
            int sx = -g.screenOffsetX;
            int imageLoopWidth = 100;
            
            DrawXLoopImage(image, dx, dy, sx, g.screenWidth, imageLoopWidth, g.BOTTOM);
			
            image = this.exImage[11];
            dy = g.screenOffsetY + g.screenHeight;
            
            DrawXLoopImage(image, exTitleTimer * 5, dy, -g.screenOffsetX, g.screenWidth, 100, g.BOTTOM);
            
            image = this.exImage[12];
            dy = g.screenOffsetY + g.screenHeight;
            
            DrawXLoopImage(image, exTitleTimer * 10, dy, -g.screenOffsetX, g.screenWidth, 100, g.BOTTOM);
            g.setAlpha(255);
        }
    }

    private void DrawElement(int iN, int dispX, int dispY) {
        int i;
        String str = "";
        for (i = 0; i < 3; i++) {
            // Each item keeps three element slots in columns 5 to 7. The high byte is a signed
            // element id and the low byte a signed power; an id of 0x80 or above reads as negative
            // and the slot is skipped. 0x0C05 gives id 12, power 5, shown as name "+5%".
            int it = (byte) ((this.itemData[iN][i + 5] >> 8) & 0xff);
            if (it >= 0) {
                int sort = (byte) ((this.itemData[iN][i + 5] >> 0) & 0xff);
                str = new StringBuilder(String.valueOf(str)).append(words[it + 50]).toString();
                if (it != 29) {
                    int dispPow = sort;
                    // Only a positive power gets "+"; a negative one already prints with its minus
                    // sign, and zero shows as "0". Id 29 shows its name alone.
                    if (sort > 0) {
                        str = new StringBuilder(String.valueOf(str)).append("+").toString();
                    }
                    if (it == 1) {
                        dispPow *= 100;
                    }
                    if (it >= 2 && it <= 9) {
                        dispPow *= 10;
                    }
                    str = new StringBuilder(String.valueOf(str)).append(dispPow).toString();
                    if (it >= 12) {
                        str = new StringBuilder(String.valueOf(str)).append("%").toString();
                    }
                }
                str = new StringBuilder(String.valueOf(str)).append(" ").toString();
            }
        }

        DrawString(str, dispX, dispY, g.LEFT | g.TOP, 1);
    }
    private void DrawCharacterObject(int cNum) {
        int counter = 0;
        int i;
        for (i = 0; i < this.t[82]; i++) {
        switch (this.dispKind[i]) {
        case 0:
            g.objScale = ((float) this.chipSize) / 40.0f;
            if (!this.mapChara[this.dispPri[i]].active) {
                break;
            }
            // Characters outside the view are culled. The margin is 20 px plus twice
            // charaStatus[kind][4] sideways, 20 px plus [3] above, and 60 px plus [3] below.
            if (this.mapChara[this.dispPri[i]].x < ((this.t[71] - (g.screenOffsetX / 2)) - 20) - (this.charaStatus[this.mapChara[this.dispPri[i]].kind][4] * 2) || this.mapChara[this.dispPri[i]].y < ((this.t[72] - (g.screenOffsetY / 2)) - 20) - this.charaStatus[this.mapChara[this.dispPri[i]].kind][3] || this.mapChara[this.dispPri[i]].x > ((this.t[71] + (g.screenOffsetX / 2)) + g.sOW) + 20 + (this.charaStatus[this.mapChara[this.dispPri[i]].kind][4] * 2) || this.mapChara[this.dispPri[i]].y > ((this.t[72] + (g.screenOffsetY / 2)) + g.sOH) + 60 + this.charaStatus[this.mapChara[this.dispPri[i]].kind][3] || this.mapChara[this.dispPri[i]].animeNumber < 0) {
                break;
            }

            int angle = this.mapChara[this.dispPri[i]].angle;
            counter++;

            if (this.dispPri[i] == this.objID[91] && this.mapChara[this.dispPri[i]].kind == 67) {
                // For this character, a 28 x 16 frame from sysImage[15] is drawn under it; the
                // frame row is t[226] / 7. The character is then drawn with its y origin moved by
                // t[226].
                g.drawRegion(this.sysImage[15], 0, (this.t[226] / 7) * 16, 28, 16, 0, (this.mapChara[this.dispPri[i]].x - this.t[71]) + (g.orgX / 2), (this.mapChara[this.dispPri[i]].y - this.t[72]) + (g.orgY / 2), g.HCENTER | g.VCENTER);
                this.mapChara[this.dispPri[i]].DrawAnimetion(g, this.t[71], this.t[72] + this.t[226]);
                
                break;
            }

            this.mapChara[this.dispPri[i]].DrawAnimetion(g, this.t[71], this.t[72]);
            

            break;
        case 10:
            if (this.fighter[this.dispPri[i]].active && cNum == this.fighter[this.dispPri[i]].team) {
                g.objScale = ((float) this.bchipSize) / 40.0f;
                int bx = 0;
                int fnum = this.dispPri[i];
                if (cNum == 0) {
                    bx = this.t[106];
                }

                if (this.fighter[fnum].weaponImage >= 0) {
                    int sprnum = this.fighter[fnum].weaponImage;
                    // The frame rect must be fetched before rectX[0] and rectY[0] are read. The
                    // weapon is drawn first so the fighter overlaps it.
                    this.fighter[fnum].GetFlameRect(0);
                    this.wpData[sprnum].animeProc(true);
                    this.wpData[sprnum].x = this.fighter[fnum].x + this.fighter[fnum].rectX[0];
                    this.wpData[sprnum].y = this.fighter[fnum].y + this.fighter[fnum].rectY[0];
                    this.wpData[sprnum].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
                }

                this.fighter[fnum].SetLastPosition(this.t[cNum + 101] - bx, this.t[cNum + 103]);

                if (this.fighter[fnum].disp && this.fighter[fnum].animeNumber >= 0) {

                    if (this.fighter[fnum].mnNum == 112) {
                        this.fighter[fnum].DrawAnimetion(g, this.t[cNum + 101] - bx + 27, this.t[cNum + 103] - 35);
                    } else {
                        this.fighter[fnum].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
                    }


                    if (this.fighter[fnum].optionObject > 0 && this.fighter[fnum].hp > 0) {
                        // optionObject stores the bitGolem index plus 101, so 101 selects
                        // bitGolem[0]. It is drawn only while the fighter has hp.
                        int bitNum = this.fighter[fnum].optionObject - 101;
                        this.bitGolem[bitNum].animeProc(true);
                        this.bitGolem[bitNum].x = this.fighter[fnum].x + 0;
                        this.bitGolem[bitNum].y = this.fighter[fnum].y + 0;
                        this.bitGolem[bitNum].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
                    }
                }
                
            }
            break;
        case 20:
            if (this.t[20] == 1) {
                break;
            }

            g.objScale = ((float) this.bchipSize) / 40.0f;
            int bx = 0;
            if (cNum == 0) {
                bx = this.t[106];
            }


            // -2 in column 3 marks an unused chip slot.
            if (this.efChip[this.dispPri[i]][3] == -2) {

                break;
            }

            // The position is written before the team test, so a skipped chip's effect still
            // moves.
            this.efData[this.efChip[this.dispPri[i]][3]].x = this.efChip[this.dispPri[i]][0];
            this.efData[this.efChip[this.dispPri[i]][3]].y = this.efChip[this.dispPri[i]][1];

            // Team 0 skips chips where x + 2y is below 2500 and team 1 those above it, so a chip
            // exactly on 2500 is drawn for both teams.
            boolean skipEffect = (cNum == 0 && ((this.efChip[this.dispPri[i]][0] + (this.efChip[this.dispPri[i]][1] * 2)) < 2500)) || (cNum == 1 && ((this.efChip[this.dispPri[i]][0] + (this.efChip[this.dispPri[i]][1] * 2)) > 2500));
            if (skipEffect) {
                break;
            }

            this.efData[this.efChip[this.dispPri[i]][3]].animeTimer = this.efChip[this.dispPri[i]][12];
            this.efData[this.efChip[this.dispPri[i]][3]].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
            
            break;
        }
        }
        // The scale is set per entry and reset after the loop, so later draws are not scaled.
        g.objScale = 1.0f;
    }

    private void CheckTappingBattleCommand(int personal_cmd) {
        final int player = t[121];
        int x = fighter[player].lastDrawX - (g.screenOffsetX / 2);
        int y = fighter[player].lastDrawY - (fighter[player].height / 3) - (g.screenOffsetY / 2);
        int[] btAddHit = new int[8];
        btAddHit[1] = -1;
        btAddHit[3] = 1;
        btAddHit[4] = -1;
        btAddHit[6] = 1;

        for (int i = 0; i < 4; i++) {
            // The golem command is only tappable when the fighter has a usable golem
            if (fighter[player].face != 3 && fighter[player].golem >= 0 || personal_cmd != 33 || i != 1) {
                // Buttons sit 60 px above, below, left and right of the fighter, matching
                // DrawBattleSelect order 0 to 3. Each has a 54 x 54 hit box centered on it. Result
                // 1 only moves the selection; result 2 also sends the tap key.
                switch (checkTouchTapRect(btAddHit[i * 2] * 60 + x - 27, btAddHit[(i * 2) + 1] * 60 + y - 27, 54, 54)) {
                    case 1:
                        t[personal_cmd] = i;
                        break;
                    case 2:
                        t[personal_cmd] = i;
                        SetTapKeyState(1048576);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void DrawBattleCommand() {
        switch (this.t[117]) {

        case 7:
            DrawBattleSelect(7, 0, 0, true);
            // The golem command appears only when a golem exists, face is not 3 and effect 2327 is
            // off. It is greyed out when the golem's hp is 0 or less. Otherwise slot 1 stays
            // empty.
            if (fighter[t[121]].golem >= 0 && fighter[t[121]].face != 3 && !EFCheck(2327)) {
                DrawBattleSelect(13, 1, 0, fighter[fighter[t[121]].golem].hp > 0);
            }
            DrawBattleSelect(9, 2, 0, true);
            DrawBattleSelect(11, 3, 0, true);
            break;

        case 8:
            DrawBattleSelect(15, 0, 1, true);
            DrawBattleSelect(21, 1, 1, true);
            DrawBattleSelect(19, 2, 1, true);
            DrawBattleSelect(17, 3, 1, true);
            break;

        case 9:
            DrawBattleSelect(23, 0, 1, true);
            DrawBattleSelect(21, 1, 1, true);
            break;

        default:
            break;
        }
    }

    private void DrawBattleSelect(int commandNum, int index, int selectNum, boolean enable) {
        int fp = t[121];
        int x = fighter[fp].lastDrawX;
        int y = fighter[fp].lastDrawY - (fighter[fp].height / 3);
        
        switch (index) {
        case 0:
            y -= 60;
            break;

        case 1:
            y += 60;
            break;

        case 2:
            x -= 60;
            break;

        case 3:
            x += 60;
            break;
        }

        if (!enable) {
            // Each command image is followed by its disabled variant at commandNum + 1. The
            // disabled overlay, image 28, goes above the cursor.
            g.drawImage(this.btSysImage[commandNum + 1], x, y, g.HCENTER | g.VCENTER);
        } else {
            g.drawImage(this.btSysImage[commandNum], x, y, g.HCENTER | g.VCENTER);
        }
        // State 7 keeps its selection in t[33]; states 8 and 9 use t[34].
        if (this.t[selectNum + 33] == index) {
            int c = getReturnPos(this.t[2], 5);
            g.drawRegion(this.btSysImage[27], 0, c * 54, 54, 54, 0, x, y, g.HCENTER | g.VCENTER);
        }

        if (!enable) {
            g.drawImage(this.btSysImage[28], x, y, g.HCENTER | g.VCENTER);
        }
    }

    private void DrawEffectChip() {
        for (int i = 0; i < this.efchipSetMax + 1; i++) {
            if (this.efChip[i][3] == -2) {
                continue;
            }
            
            // Unlike the battle draw, chip coordinates are doubled here. The loop bound includes
            // efchipSetMax itself.
            this.efData[this.efChip[i][3]].x = this.efChip[i][0] * 2;
            this.efData[this.efChip[i][3]].y = this.efChip[i][1] * 2;
            this.efData[this.efChip[i][3]].animeTimer = this.efChip[i][12];
            
            this.efData[this.efChip[i][3]].DrawDefAnimetion(g, 0, 0);
            
        }
    }

    /**
     * マップチップを描画します。
     *
     * @param mPri mapPriority
     */
    private void DrawMapChip(int mPri, boolean backUp, boolean oldScroll) {
        // These are ceiling divisions into 20 px chips (480 gives 24, 490 gives 25). The extra row
        // and column cover a partly scrolled chip at the edge.
        int ew = ((this.gOffDefWidth + 20) - 1) / 20;
        int eh = ((this.gOffDefHeight + 20) - 1) / 20;
        int ew2 = ew + 1;
        int eh2 = eh + 1;
        int sorX = g.orgX;
        int sorY = g.orgY;
        // The origin is zeroed while chips are drawn. Every return path must restore it and, if
        // set, give back the temp canvas.
        g.orgX = 0;
        g.orgY = 0;
        int x;
        int y;
        if (oldScroll && mPri != 0 && mPri == 2) {
            if (this.t[75] < this.t[71]) {
                // Scrolling right exposes columns at the right edge. With ew2 = 25 and a 30 px
                // move, stx = 23 - 1 = 22, so columns 22 to 24 are flagged; the clamp keeps stx at
                // 0 or more when the move is wider than the buffer.
                this.stx = (ew2 - 2) - ((this.t[71] - this.t[75]) / 20);
                if (this.stx < 0) {
                    this.stx = 0;
                }
                this.stw = ew2;
            } else if (this.t[75] > this.t[71]) {
                this.stx = 0;
                // Scrolling left exposes columns from the left edge: move / 20 plus two, capped at
                // ew2.
                this.stw = ((this.t[75] - this.t[71]) / 20) + 2;
                if (this.stw > ew2) {
                    this.stw = ew2;
                }
            } else {
                this.stx = 0;
                this.stw = 0;
            }
            if (this.t[76] < this.t[72]) {
                this.sty = (eh2 - 2) - ((this.t[72] - this.t[76]) / 20);
                this.sth = eh2;
                if (this.sty < 0) {
                    this.sty = 0;
                }
            } else if (this.t[76] > this.t[72]) {
                this.sty = 0;
                this.sth = ((this.t[76] - this.t[72]) / 20) + 2;
                if (this.sth > eh2) {
                    this.sth = eh2;
                }
            } else {
                this.sty = 0;
                this.sth = 0;
            }

            // The flags form a row-major ew2 by eh2 grid, indexed y * ew2 + x. Only layer 2
            // rebuilds them; other layers read them as layer 2 last left them.
            for (x = 0; x < ew2; x++) {
                for (y = 0; y < eh2; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = false;
                }
            }
            for (x = this.stx; x < this.stw; x++) {
                for (y = 0; y < eh2; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = true;
                }
            }
            for (x = 0; x < ew2; x++) {
                for (y = this.sty; y < this.sth; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = true;
                }
            }
        }
        float sDispScal = g.dispScale;
        if (oldScroll && mPri != 0) {
            g.setTempCanvas(this.gOffCanvas[this.bgNumber]);
        }
        int sx = (this.t[71] - this.mapAddX) + (this.t[78] * 20) - (g.screenOffsetX / 2);
        int sy = (this.t[72] - this.mapAddY) + (this.t[79] * 20) - (g.screenOffsetY / 2);
        int gx = (this.t[71] - (g.screenOffsetX / 2)) / 20;
        int gy = (this.t[72] - (g.screenOffsetY / 2)) / 20;
        float chipW;
        float chipH;

        // For map type 177, layer 0 draws nothing. Layer 2 draws only chips with bit 128 of info
        // byte 1, using three frames that change every 7 ticks. Other layers redraw every cell.
        if (this.p[2] == 177) {
            chipW = (float) this.chipSize;
            if (!oldScroll) {
                chipW *= 2.0f;
            }
            chipH = (float) this.chipSize;
            if (!oldScroll) {
                chipH *= 2.0f;
            }
            switch (mPri) {
            case 0:
                if (oldScroll && mPri != 0) {
                    g.setBackCanvas(sDispScal);
                }
                g.orgX = sorX;
                g.orgY = sorY;
                return;

            case 2:
                for (x = 0; x < ew2; x++) {
                    for (y = 0; y < eh2; y++) {
                        // Adding one map width (t[78] * 20) to sx keeps the column index
                        // non-negative, because Java's % keeps the sign. The modulo also wraps the
                        // map: with t[78] = 30, column 31 reads column 1.
                        int mz = ((sx / 20 + x) % this.t[78]) + (((sy / 20 + y) % this.t[79]) * this.t[78]);
                        int chipNum = this.fdmapData[1][mz] & 255;
                        if ((this.fdmapInfo[chipNum][1] & 128) != 0) {
                            g.drawMapChipImage(this.chipImage[0][((this.t[2] / 7) % 3) + 0 + 10], ((float) x * chipW) - ((((float) sx) * imageScale) % (20.0f * imageScale)), ((float) y * chipH) - ((((float) sy) * imageScale) % (20.0f * imageScale)), chipW, chipH);
                        }
                    }
                }

                if (oldScroll && mPri != 0) {
                    g.setBackCanvas(sDispScal);
                }
                g.orgX = sorX;
                g.orgY = sorY;
                return;

            default:
                break;
            }
        }
        if (this.p[2] == 177 || backUp) {
            for (x = 0; x < ew2; x++) {
                for (y = 0; y < eh2; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = true;
                }
            }
        }
        g.setColor(0, 0, 0);
        float mapX = 0.0f;
        chipW = (float) this.chipSize;
        if (!oldScroll) {
            chipW *= 2.0f;
        }
        chipH = (float) this.chipSize;
        if (!oldScroll) {
            chipH *= 2.0f;
        }
        for (x = 0; x < ew2; x++) {
            float mapY = 0.0f;
            for (y = 0; y < eh2; y++) {
                int mz = ((sx / 20 + x) % this.t[78]) + (((sy / 20 + y) % this.t[79]) * this.t[78]);
                int chipNum = this.fdmapData[mPri][mz] & 255;
                if (chipNum == 0) {
                    mapY += chipH;
                } else {

                    // A layer-2 chip whose info byte 1 equals 1 is drawn on every call, even
                    // outside the flagged strip. On layer 2 it steps through three consecutive
                    // chip ids, one every 8 ticks of t[2].
                    if (this.p[2] != 177 && this.fdmapInfo[this.fdmapData[2][mz] & 255][1] == 1) {
                        // Animated chips are always redrawn
                        if (mPri == 2) {
                            chipNum += (this.t[2] / 8) % 3;
                        }
                    } else if (oldScroll && mPri != 0 && !this.mapDrawFlag[(y * ew2) + x]) {
                        mapY += chipH;
                        continue;
                    }
                    // This maps the map value to an image index with 20 images per sheet: 45 is
                    // sheet 2, image 5.
                    chipNum = this.fdmapInfo[chipNum][0] & 255;
                    if (oldScroll) {
                        if (mPri == 0) {
                            // With oldScroll, layer 0 is not sent to the temp canvas, so it is
                            // drawn at twice the size and position.
                            g.drawMapChipImage(this.chipImage[chipNum / 20][chipNum % 20], (2.0f * (((float) x) * chipW)) - (2.0f * ((((float) sx) * imageScale) % (20.0f * imageScale))), (2.0f * (((float) y) * chipH)) - (2.0f * ((((float) sy) * imageScale) % (20.0f * imageScale))), 2.0f * chipW, 2.0f * chipH);
                        } else {
                            g.drawMapChipImage(this.chipImage[chipNum / 20][chipNum % 20], (((float) x) * chipW) - ((((float) sx) * imageScale) % (20.0f * imageScale)), (((float) y) * chipH) - ((((float) sy) * imageScale) % (20.0f * imageScale)), chipW, chipH);
                        }
                    } else {
                        g.drawMapChipImage(this.chipImage[chipNum / 20][chipNum % 20], (((float) x) * chipW) - ((((float) sx) * imageScale * 2.0f) % (20.0f * imageScale * 2.0f)), (((float) y) * chipH) - ((((float) sy) * imageScale * 2.0f) % (20.0f * imageScale * 2.0f)), chipW, chipH);
                    }
                    mapY += chipH;
                }
            }
            mapX += chipW;
        }
        if (oldScroll && mPri != 0) {
            g.setBackCanvas(sDispScal);
        }
        g.orgX = sorX;
        g.orgY = sorY;
    }

    /**
     * バトル用のマップチップを描画します。
     *
     * @param team チーム
     * @param mPri マップのレイヤー
     */
    private void DrawBattleMapChip(int team, int mPri) {
        int x;
        int y;
        int mx = 0;
        int mz;
        if (team == 0) {
            mx = this.t[106];
            if (this.cutBase != null) {
                if (mPri == 2) {
                    // With a cut-in base, team 0 shows no map at all: layer 2 tiles cutBase
                    // scrolling 20 px right and 10 px down per tick, wrapping at 160 and 80, and
                    // every layer returns early.
                    for (x = 0; x < (((g.screenWidth + 320) - 1) / 320) + 1; x++) {
                        for (y = 0; y < (((g.screenHeight + 160) - 1) / 160) + 1; y++) {
                            g.drawImage(this.cutBase, ((x * 160) + (((this.t[2] * 20) % 160))) - 160, ((y * 80) + (((this.t[2] * 10) % 80))) - 80, g.LEFT | g.TOP);
                        }
                    }
                }
                return;
            }
        }
        // Adding one battle map width or height in 40 px chips keeps the modulo indices
        // non-negative.
        int sx = this.t[team + 101] + (this.t[99] * 40);
        int sy = this.t[team + 103] + (this.t[100] * 40);
        int ew = ((this.t[team + 105] + 40) - 1) / 40;
        int eh = ((g.sOH + 40) - 1) / 40;
        for (x = 0; x < ew + 1; x++) {
            for (y = 0; y < eh + 1; y++) {
                mz = ((x + (sx / 40)) % this.t[99]) + (((y + (sy / 40)) % this.t[100]) * this.t[99]);
                int chipNum = this.bdmapData[mPri][mz] & 255;
                if (chipNum != 0) {
                    mz = this.bdmapInfo[chipNum][0] & 255;
                    // Battle chips are drawn at double size. Team 0 is shifted by t[106], scaled
                    // by bchipSize / 40.
                    g.drawMapChipImage(this.bchipImage[mz / 20][mz % 20], this.bchipSize * x * 2.0f - (((float) sx) * imageScale) % (40.0f * imageScale) * 2.0f + mx * 2.0f * this.bchipSize / 40.0f, this.bchipSize * y * 2.0f - (((float) sy) * imageScale) % (40.0f * imageScale) * 2.0f, this.bchipSize * 2.0f, this.bchipSize * 2.0f);
                }
            }
        }

        if (this.t[184] == 2 && mPri == 1 && team == 1) {
            g.drawImage(this.emethImage, ((this.t[106] - 600) + 1) / 2 + 33, 0, g.LEFT | g.TOP);
        }
    }

    private void DrawBattleStatus() {
        int battlemember = 0;
        int i;
        for (i = 0; i < 4; i++) {
            if (this.t[i + 125] >= 0) {
                battlemember++;
            }
        }

        // Panels are 232 px wide with 8 px gaps, so a stride of 240 px; three members give 712 px,
        // centered. Only the first battlemember slots are drawn, so filled slots are expected to
        // come first.
        int tsize = (232 * battlemember) + (8 * (battlemember - 1));
        for (i = 0; i < battlemember; i++) {
            DrawBattleOneStatus(i, (g.screenWidth / 2) - (tsize / 2) + (240 * i), g.screenHeight - 117 - 7);
        }
    }

    private void DrawBattleOneStatus(int cNum, int x, int y) {
        int dnum = this.partyData[cNum][1];
        int shiftY = 7;

        if (this.t[117] == 16) {
            g.setAlpha(96);
        }
        // The backing panel is drawn before the shake offset, so it stays still while the rest
        // shakes.
        g.drawDefaultImage(this.btSysImage[dnum + 0], x, y + shiftY + 117, g.LEFT | g.BOTTOM);
        g.setAlpha(255);

        int fnum = this.t[cNum + 125];
        if (this.fighter[fnum].damageTimer > 0) {
            // The shake reads pairs from quakePos[3] starting at index 1: timer 1 uses entries 1
            // and 2. The table must hold 2 * timer + 1 entries.
            x += this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 1];
            y += this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 2];
        }

        g.drawDefaultImage(this.btSysImage[41], x, y, g.TOP | g.LEFT);

        g.drawDefaultImage(this.initImage[dnum + 11], x + 215, y - 15, g.RIGHT | g.TOP);


        if (!this.fighter[this.t[cNum + 125]].isHide) {
            g.drawDefaultImage(this.initImage[1], x + 14, y + 34, g.LEFT | g.TOP);
            DrawSNumber(this.fighter[fnum].hp, x + 110, y + 30, 0);
            DrawBar(1, x + 115, y + 36, this.fighter[fnum].hp, this.fighter[fnum].mhp, this.fighter[fnum].nhp, 102);
            DrawShield(this.fighter[fnum].sp, this.fighter[fnum].msp, x + 186, y + 63);
        } else {
            // When the fighter is hidden, the golem's three gauges are shown instead of the
            // fighter's hp.
            int gnum = this.fighter[fnum].golem;
            g.drawDefaultImage(this.initImage[0], x + 14, y + 34, g.LEFT | g.TOP);
            g.drawDefaultImage(this.initImage[1], x + 14, (y + 34) + 26, g.LEFT | g.TOP);
            g.drawDefaultImage(this.initImage[2], x + 14, (y + 34) + 52, g.LEFT | g.TOP);
            DrawSNumber(this.fighter[gnum].bp, x + 110, y + 30, 0);
            DrawSNumber(this.fighter[gnum].hp, x + 110, (y + 30) + 26, 0);
            DrawSNumber(this.fighter[gnum].ip, x + 110, (y + 30) + 52, 0);
            DrawBar(1, x + 115, y + 36, this.fighter[gnum].bp, this.fighter[gnum].mbp, this.fighter[gnum].nbp, 102);
            DrawBar(0, x + 115, (y + 36) + 26, this.fighter[gnum].hp, this.fighter[gnum].mhp, this.fighter[gnum].nhp, 66);
            DrawBar(2, x + 115, (y + 36) + 52, this.fighter[gnum].ip, this.fighter[gnum].mip, this.fighter[gnum].nip, 66);
            DrawShield(this.fighter[gnum].sp, this.fighter[gnum].msp, x + 186, y + 63);
        }
        if (this.fighter[fnum].damageTimer > 0) {
            int qx = x - this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 1];
            int qy = y - this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 2];
        }
    }
}
