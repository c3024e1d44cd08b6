package syronor.hitpoint.rustgolem;

public class GMain extends HpLib_Header {
    public boolean DEBUG_MODE = false;
    private int autoTalkTarget;
    private int oneFrameDraw = 0;
    public long playTime;

    public int[] t = new int[253];
    public boolean[] f = new boolean[62];
    public int[] exData = new int[20];
    public int[] p = new int[78];

    private int efchipSetMax;
    private short[][] efChip;

    public GSelectList[] listSelect, menuSelect;

    private byte[][] areaData;
    private byte[][] fdmapInfo;
    private byte[][] fdmapData;

    private int[][] partyData;
    private int[][] golemData;
    private byte[] questKillCount;
    private byte[] pHukuro;
    private short[] pHList;
    private short[][] pStone;

    public int[] sysSaveData;

    private byte[] trophyGet;
    private short[][] trophyData;

    private GC_Object[] mapObject;
    private GC_Character[] mapChara;
    private GC_Fighter[] fighter;
    private GC_Object[] bitGolem;
    private GC_Effect[] efData;
    private GC_Object[] wpData;
    private byte[] faceDisp;
    private byte[] hitCircle;
    private byte[] hcCheckPri;

    private int entryedCharacterMax;
    private GC_Object allGObject;

    private int[] saveGameInt;

    hpLib_Graphics g;

    private boolean SetDefaultValume() {

        Print("set default valume");

        // The arrays themselves must already be allocated. These loops only fill their elements.
        for (int i = 0; i < 8; i++) {
            listSelect[i] = new GSelectList(10, 0, 0, 0, 1, 1, 0, g);
        }

        Print("check 1");

        for (int i = 0; i < 3; i++) {
            menuSelect[i] = new GSelectList(10, 0, 0, 0, 1, 1, 0, g);
        }

        for (int i = 0; i < 152; i++) {
            mapChara[i] = new GC_Character();
        }
        for (int i = 0; i < 10; i++) {
            mapObject[i] = new GC_Object();
        }
        Print("check 2");
        for (int i = 0; i < 22; i++) {
            fighter[i] = new GC_Fighter();
        }
        for (int i = 0; i < 100; i++) {
            efData[i] = new GC_Effect();
            efData[i].clearUse();
        }
        for (int i = 0; i < 20; i++) {
            wpData[i] = new GC_Object();
        }
        for (int i = 0; i < 10; i++) {
            bitGolem[i] = new GC_Object();
        }
        efchipSetMax = 0;
        for (int i = 0; i < 90; i++) {
            efChip[i][3] = -2;
        }

        Print("check 3");

        allGObject = new GC_Object();
        t[57] = -1;


        // SetNewGameData later zeroes every pStone entry, overwriting this -1.
        for (int i = 0; i < 100; i++) pStone[i][2] = -1;
        t[98] = -1;

        faceDisp[0] = -1;
        t[37] = -1;

        Print("set default valume finish");

        return true;
    }

    private void SetNewGameData() {
        playTime = 0;

        int i, m;
        for (i = 0; i < 78; i++) p[i] = 0;
        for (i = 0; i < 6; i++) {
            for (m = 0; m < 86; m++) {
                partyData[i][m] = 0;
            }
        }
        for (i = 0; i < 8; i++) {
            for (m = 0; m < 63; m++) {
                golemData[i][m] = 0;
            }
        }
        for (i = 0; i < 50; i++) questKillCount[i] = 0;
        for (i = 0; i < 400; i++) pHukuro[i] = 0;
        for (i = 0; i < 401; i++) pHList[i] = 0;
        for (i = 0; i < 100; i++) {
            for (m = 0; m < 4; m++) {
                pStone[i][m] = 0;
            }
        }
        // saveGameInt lists t indices to reset. A negative entry ends the list, with 50 entries at
        // most.
        for (i = 0; i < 50; i++) {
            if (saveGameInt[i] < 0) break;
            t[saveGameInt[i]] = 0;
        }

        // This overwrites the zeros with the identity order 0..399. pHList[400] stays 0.
        for (i = 0; i < 400; i++) pHList[i] = (short) i;

        pHukuro[359] = (byte) sysSaveData[30];
    }

    private void CheckTrophyGet(int checks) {
        int i, m, n, c;
        // Each call examines the block of five trophies starting at checks*5.
        for (i = checks * 5; i < checks * 5 + 5; i++) {
            if (trophyGet[i] == 1) continue;
            n = trophyData[i][2];
            c = trophyData[i][3];
            switch (n) {
                case 0:
                    if (!EFCheck(c)) continue;
                    break;
                case 1:
                    c = 0;
                    for (m = 0; m < 35; m++) {
                        // This sums the first 35 trophy flags, so 34 set means every other trophy
                        // is earned when flags hold 0 or 1.
                        c += trophyGet[m];
                    }
                    if (c < 34) continue;
                    break;
                case 2:
                    // The threshold for p[5] is stored in thousands.
                    if (p[5] < 1000 * c) continue;
                    break;
                case 3:
                    if (p[43] < c) continue;
                    break;
                case 4:
                    if (p[44] < c) continue;
                    break;
                case 5:
                    if (p[45] < c) continue;
                    break;
                case 6:
                    if (p[46] < c) continue;
                    break;
                case 7:
                    if (p[47] < c) continue;
                    break;
                case 8:
                    if (p[48] < c) continue;
                    break;
                case 9:
                    if (p[49] < c) continue;
                    break;
                case 10:
                    if (p[50] < c) continue;
                    break;
                case 11:
                    if (p[51] < c) continue;
                    break;
                case 12:
                    if (p[52] < c) continue;
                    break;
                case 13:
                    if (p[53] < c) continue;
                    break;
                case 14:
                    if (p[54] < c) continue;
                    break;
                case 15:
                    c = 0;
                    for (m = 0; m < 8; m++) {
                        if (golemData[m][0] != 0) c++;
                    }
                    if (c < 8) continue;
                    break;
                case 16:
                    // Event flags 2331 to 2350 must all be set. Any gap leaves m below 20.
                    for (m = 0; m < 20; m++) {
                        if (!EFCheck(m + 2331)) break;
                    }
                    if (m < 20) continue;
                    break;
                case 17:
                    c = 0;
                    for (m = 0; m < 8; m++) {
                        if (golemData[m][0] != 0 && (golemData[m][27] - golemData[m][28]) <= 20) c++;
                    }
                    if (c == 0) continue;
                    break;
                case 18:
                    // Event flags 2124 to 2154 must all be set.
                    for (m = 0; m < 31; m++) {
                        if (!EFCheck(m + 2124)) break;
                    }
                    if (m < 31) continue;
                    break;
                default:
                    continue;
            }
            SoundIn(42);
            t[219] = 59;
            t[220] = i;
            ExDrawOn(37);
            // At most one trophy is awarded per call. Its flag is set before saving so the saved
            // data includes it.
            trophyGet[i] = 1;
            SaveGameData(3);
            return;
        }
    }

    boolean isCheckPartyChara(int checkNumber) {
        boolean flg = false;

        // Characters with cAction 5 or lower are treated as party members and skipped by the talk
        // and touch scans.
        if (mapChara[checkNumber].cAction <= 5) flg = true;

        return flg;
    }

    private boolean CheckRideon() {
        boolean flg = false;

        // True if any of the first p[12] members has a nonnegative partyData[i][36] and a
        // partyData[i][1] other than 3.
        for (int i = 0; i < p[12]; i++) {
            if (partyData[i][36] < 0) continue;
            if (partyData[i][1] == 3) continue;
            flg = true;
            break;
        }

        return flg;
    }

    private void CheckTalkEvent() {

        int nearNpc = -1;

        int npcFar = 99999;
        if (f[58]) {
            // Auto-talk succeeds when the target is in a cross-shaped window around the player.
            // That is within 25 on one axis and within the target's size plus 22 on the other.
            exData[2] = Math.abs(mapChara[autoTalkTarget].y - mapChara[t[67]].y) + Math.abs(mapChara[autoTalkTarget].x - mapChara[t[67]].x);
            t[96] = autoTalkTarget;
            if ((Math.abs(mapChara[autoTalkTarget].y - mapChara[t[67]].y) <= 25 && Math.abs(mapChara[autoTalkTarget].x - mapChara[t[67]].x) <= mapChara[autoTalkTarget].sizeX + 22)
                    || (Math.abs(mapChara[autoTalkTarget].y - mapChara[t[67]].y) <= mapChara[autoTalkTarget].sizeY + 22 && Math.abs(mapChara[autoTalkTarget].x - mapChara[t[67]].x) <= 25)) {
                nearNpc = autoTalkTarget;
                f[57] = false;
                f[59] = false;
            }
        } else {
            int nowFar;
            // The bound is inclusive, so entryedCharacterMax itself is scanned.
            for (int i = 0; i < entryedCharacterMax + 1; i++) {
                if (!mapChara[i].active) continue;
                if (isCheckPartyChara(i)) continue;
                if ((mapChara[i].eventStart & 2) == 0) continue;
                if (mapChara[i].event < 0) continue;
                outside:
                {
                    nowFar = Math.abs(mapChara[i].y - mapChara[t[67]].y) + Math.abs(mapChara[i].x - mapChara[t[67]].x);
                    // only characters in front of the player within talking range count
                    switch (mapChara[t[67]].angle) {
                        case 0:
                            if (mapChara[i].y < mapChara[t[67]].y) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > 25) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > mapChara[i].sizeY + 22) break outside;
                            // The sideways offset is added a second time, so among NPCs in front,
                            // the one closest to the facing line wins.
                            nowFar += Math.abs(mapChara[i].x - mapChara[t[67]].x);
                            break;
                        case 1:
                            if (mapChara[i].y > mapChara[t[67]].y) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > 25) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > mapChara[i].sizeY + 22) break outside;
                            nowFar += Math.abs(mapChara[i].x - mapChara[t[67]].x);
                            break;
                        case 2:
                            if (mapChara[i].x > mapChara[t[67]].x) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > 25) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > mapChara[i].sizeX + 22) break outside;
                            nowFar += Math.abs(mapChara[i].y - mapChara[t[67]].y);
                            break;
                        case 3:
                            if (mapChara[i].x < mapChara[t[67]].x) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > 25) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > mapChara[i].sizeX + 22) break outside;
                            nowFar += Math.abs(mapChara[i].y - mapChara[t[67]].y);
                            break;
                        // For any other angle no facing filter applies, and every remaining
                        // candidate competes on plain distance.
                        default:
                            break;
                    }
                    if (nowFar < npcFar) {
                        npcFar = nowFar;
                        nearNpc = i;
                    }
                }
            }
        }
        if (nearNpc >= 0) {
            // Talking starts only when a bit of 0x100020 is set in t[16] and clear in t[17]. It
            // also starts whenever an auto-talk is pending in f[58].
            if (((t[16] & 0x100020) != 0 && (t[17] & 0x100020) == 0) || f[58]) {
                Print("talk ");

                TalkObject(nearNpc);
            }
        }
    }

    private void TalkObject(int nearNpc) {
        f[58] = false;
        // The player turns toward the NPC, choosing a horizontal facing when |dx| exceeds 70% of
        // |dy|. Example: dx 8, dy 10 gives 10*7/10 = 7 and 8 > 7, so the player faces sideways.
        if (Math.abs(mapChara[nearNpc].x - mapChara[t[67]].x) > Math.abs(mapChara[nearNpc].y - mapChara[t[67]].y) * 7 / 10) {
            if (mapChara[nearNpc].x > mapChara[t[67]].x) {
                mapChara[t[67]].angle = 3;
            } else {
                mapChara[t[67]].angle = 2;
            }
        } else {
            if (mapChara[nearNpc].y >= mapChara[t[67]].y) {
                mapChara[t[67]].angle = 0;
            } else {
                mapChara[t[67]].angle = 1;
            }
        }
        mapChara[t[67]].setAnime(mapChara[t[67]].angle, false);
        Print("会話" + nearNpc);
        t[95] = nearNpc;
        t[93] = nearNpc;
        SetEventer(mapChara[nearNpc].eventFile, mapChara[nearNpc].event);
        t[94] = 0;
    }

    private void CheckNpcObjectHit(boolean event) {
        boolean flg = false;
        int nowHit;
        int golemHit = 0;
        for (int i = 0; i < entryedCharacterMax + 1; i++) {
            if (!mapChara[i].active) continue;
            if (isCheckPartyChara(i)) continue;
            else if (flg) break;
            if (mapChara[i].sizeX == 0 || mapChara[i].sizeY == 0) continue;
            if (mapChara[i].kind == 66 || mapChara[i].kind == 67) continue;
            // Touch checks run only while t[28] is 0 and t[26] is not positive.
            if (t[28] == 0 && t[26] <= 0) {

                nowHit = CheckRectHit(mapChara[t[67]].x, mapChara[t[67]].y, mapChara[t[67]].size, mapChara[t[67]].size,
                        mapChara[i].x, mapChara[i].y, mapChara[i].sizeX, mapChara[i].sizeY);
                if (nowHit != 0) {
                    Print("now hit!" + mapChara[i].size + " size X " + mapChara[i].sizeX + " sizeY " + mapChara[i].sizeY);

                    if (mapChara[i].size == 0) {
                        switch (mapChara[i].cAction) {
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                Print("check");

                                // The candidate with the largest combined overlap is recorded in
                                // t[164].
                                if (golemHit < Math.abs(nowHit >> 8) + Math.abs(nowHit & 0xff)) {
                                    golemHit = Math.abs(nowHit >> 8) + Math.abs(nowHit & 0xff);
                                    t[164] = i;
                                }
                                break;
                            default:
                                Print("default ");
                                break;
                        }
                    } else {

                        Print("chdck" + mapChara[i].size);

                        if (mapChara[i].size > 2) {

                            Print("move");

                            // The player is pushed out of solid NPCs only when the correction is
                            // within 7 pixels on that axis. Larger overlaps are left unchanged.
                            if (Math.abs((byte) (nowHit >> 8)) <= 7) {
                                mapChara[t[67]].x += (byte) (nowHit >> 8);
                            }
                            if (Math.abs((byte) (nowHit & 0xff)) <= 7) {
                                mapChara[t[67]].y += (byte) (nowHit & 0xff);
                            }
                        }
                        if (event) {
                            if (p[29] != 2 || mapChara[i].sizeX >= 40) {
                                Print("eventStart " + mapChara[i].eventStart + " count" + t[28] + " event" + mapChara[i].event + " action" + mapChara[t[67]].action);
                                // A touch event needs eventStart bit 0, t[28] not positive, a
                                // valid event number, and the player in action 1.
                                if ((mapChara[i].eventStart & 1) != 0 && t[28] <= 0 && mapChara[i].event >= 0 && mapChara[t[67]].action == 1) {
                                    t[95] = i;
                                    t[93] = i;
                                    SetEventer(mapChara[i].eventFile, mapChara[i].event);
                                    t[94] = 0;
                                    oneFrameDraw = 2;
                                    flg = true;

                                }
                            }
                        }
                    }
                }

            }
        }

    }

    // Returns the overlap packed as (x & 0xff) << 8 | (y & 0xff), or 0 when the rectangles do not overlap.
    int CheckRectHit(int destX, int destY, int destSizeX, int destSizeY, int sourceX, int sourceY, int sourceSizeX, int sourceSizeY) {
        int i;

        // Sizes are half-widths, so each box spans center ± size. For each axis the smaller of the
        // two push-out distances is kept. Example: dest (100,100) size 10 and source (115,100)
        // sizes 10,10 give X = 105-110 = -5 (against 125-90 = 35). Y gives -20 and 20, a tie, so
        // the second value, 20, is kept. The packed result is 251<<8 | 20 = 64276.
        if (destX + destSizeX > sourceX - sourceSizeX && destX - destSizeX < sourceX + sourceSizeX
                && destY + destSizeY > sourceY - sourceSizeY && destY - destSizeY < sourceY + sourceSizeY) {

            int hitSizeX, hitSizeY;

            if (Math.abs(sourceX - sourceSizeX - (destX + destSizeX)) < Math.abs(sourceX + sourceSizeX - (destX - destSizeX))) {
                hitSizeX = sourceX - sourceSizeX - (destX + destSizeX);
            } else {
                hitSizeX = sourceX + sourceSizeX - (destX - destSizeX);
            }

            if (Math.abs(sourceY - sourceSizeY - (destY + destSizeY)) < Math.abs(sourceY + sourceSizeY - (destY - destSizeY))) {
                hitSizeY = sourceY - sourceSizeY - (destY + destSizeY);
            } else {
                hitSizeY = sourceY + sourceSizeY - (destY - destSizeY);
            }

            // Each component is cut to 8 bits, so callers must cast back with (byte) to get the
            // sign. Shifts beyond -128..127 wrap.
            i = ((hitSizeX & 0xff) << 8) | (hitSizeY & 0xff);
        } else {
            i = 0;
        }
        return i;
    }

    boolean CheckHit(int checkNumber, int defSize, boolean DontBG) {
        int i, m, x, y, inW, inH;
        int pW, pH, mW, mH;

        int checkMap = 0;
        int mask = 0x7f;

        int addSize = 0;
        int pWNum, pHNum, mWNum, mHNum, hitCount;

        boolean overArea, hitFlag = false;

        // While t[28] is positive, no collision is tested at all.
        if (t[28] > 0) return false;

        // A negative defSize forces radius 10. Otherwise area 177 picks its radius from p[29], and
        // areas with flag bit 1 use 19 when a party member is riding, the same test as
        // CheckRideon.
        if (defSize < 0) {
            defSize = 10;
        } else {
            if ((p[2]) == 177) {
                if (p[29] == 1) {
                    defSize = 15;
                } else {
                    defSize = 10;
                }
            } else if ((areaData[p[2]][1] & 1) != 0) {
                defSize = 10;
                for (i = 0; i < p[12]; i++) {
                    if (partyData[i][36] < 0) continue;
                    if (partyData[i][1] == 3) continue;
                    defSize = 19;
                    break;
                }
            }
        }

        pWNum = pHNum = 0;
        pW = pH = 0;
        mW = mH = 0;
        mWNum = mHNum = 0;

        do {
            hitCount = 0;
            i = defSize;
            i += addSize;

            // With DontBG set, coming within 20 pixels of any map edge counts as a hit, and the
            // position is left as it is.
            if (DontBG) {
                if (mapChara[checkNumber].x < 20) return true;
                if (mapChara[checkNumber].y < 20) return true;
                if (mapChara[checkNumber].x >= t[78] * 20 - 20) return true;
                if (mapChara[checkNumber].y >= t[79] * 20 - 20) return true;
            } else {

                // Only the first pass clamps the character back inside the map by its radius. Each
                // clamp returns true at once.
                if (addSize == 0) {
                    if (mapChara[checkNumber].x - i < 0) {
                        mapChara[checkNumber].x = (short) (i + 1);
                        return true;
                    }
                    if (mapChara[checkNumber].y - i < 0) {
                        mapChara[checkNumber].y = (short) (i + 1);
                        return true;
                    }

                    if (mapChara[checkNumber].x + i >= t[78] * 20) {
                        mapChara[checkNumber].x = (short) (t[78] * 20 - i - 1);
                        return true;
                    }
                    if (mapChara[checkNumber].y + i >= t[79] * 20) {
                        mapChara[checkNumber].y = (short) (t[79] * 20 - i - 1);
                        return true;
                    }
                }
            }

            // In debug mode, holding input bit 2 turns off collision for character t[68].
            if (DEBUG_MODE && (t[16] & 2) != 0 && checkNumber == t[68])
                return false;
            hitFlag = CheckPlayerHit(mapChara[checkNumber], defSize);

            // probe 16 points on a circle around the character against the map's height data
            for (m = 0; m < 16; m++) {
                // hitCircle values are percentages of the radius. An entry of 100 with radius 10
                // gives an offset of 10 pixels.
                x = hitCircle[(hcCheckPri[m] << 1) + 0] * i / 100;
                y = hitCircle[(hcCheckPri[m] << 1) + 1] * i / 100;
                overArea = false;

                if (mapChara[checkNumber].x + x < 0 || (mapChara[checkNumber].x + x) / 20 >= t[78]
                        || mapChara[checkNumber].y + y < 0 || (mapChara[checkNumber].y + y) / 20 >= t[79]) {
                    overArea = true;
                } else {
                    // Tiles are 20 pixels square, and fdmapData[3] is stored row-major with width
                    // t[78]. The tile's info entry supplies a 7-bit height.
                    checkMap = fdmapInfo[fdmapData[3][((mapChara[checkNumber].x + x) / 20) + ((mapChara[checkNumber].y + y) / 20) * t[78]] & 0xff][1] & mask;
                    if (checkMap != 0) {
                        // The first nonzero height below 20 becomes the reference height in p[22]
                        // when none is set yet.
                        if (checkMap < 20 && p[22] == 0) p[22] = checkMap;
                    }
                }
                // A probe is blocked when it is off the map, when its height is 0, or when it
                // differs from p[22] by 2 to 19. Differences of 0, 1, or 20 and above pass.
                if (overArea || ((Math.abs(checkMap - (p[22])) > 1 && Math.abs(checkMap - (p[22])) < 20 || Math.abs(checkMap) == 0))) {
                    hitFlag = true;
                    hitCount++;

                    if (mapChara[checkNumber].x - x < 0 || (mapChara[checkNumber].x - x) / 20 >= t[78]
                            || mapChara[checkNumber].y - y < 0 || (mapChara[checkNumber].y - y) / 20 >= t[79]) {
                        overArea = true;
                    } else {
                        overArea = false;
                        checkMap = fdmapInfo[fdmapData[3][((mapChara[checkNumber].x - x) / 20) + ((mapChara[checkNumber].y - y) / 20) * t[78]] & 0xff][1] & mask;
                        if (checkMap != 0) {
                            if (checkMap < 20 && p[22] == 0) p[22] = checkMap;
                        }
                    }
                    if (overArea || (Math.abs(checkMap - (p[22])) > 1 && Math.abs(checkMap - (p[22])) < 20) || Math.abs(checkMap) == 0) {
                        // Both this point and its mirror are blocked, so neither gives a push
                        // direction. m jumps to the odd entry of its pair, and the loop's m++ then
                        // skips that partner.
                        m = m / 2 * 2 + 1;
                        hitCount++;
                        continue;
                    }
                } else {
                    continue;
                }
                if (addSize == 0) {
                    // On the first pass the push is the distance to the edge of the 20-pixel tile
                    // the probe landed in. Example: x 105 plus offset 10 gives 115 % 20 = 15, and
                    // for priorities below 8 this becomes 20-15 = 5.
                    inW = (mapChara[checkNumber].x + x) % 20;
                    inH = (mapChara[checkNumber].y + y) % 20;

                    if ((hcCheckPri[m] < 8)) inW = 20 - inW;
                    if (hcCheckPri[m] > 4 && hcCheckPri[m] < 12) inH = 20 - inH;
                } else {
                    // On wider passes the push is the whole probe offset, since the character may
                    // be deep inside a blocked area.
                    inW = x;
                    inH = y;
                    if ((hcCheckPri[m] < 8)) inW = -inW;
                    if (hcCheckPri[m] > 4 && hcCheckPri[m] < 12) inH = -inH;
                }
                if (inW == 0 && inH == 0) continue;

                // The push is scaled along the probe's direction on the circle, so a diagonal
                // probe moves the character on both axes in proportion.
                if (Math.abs(hitCircle[(hcCheckPri[m] << 1) + 0]) > Math.abs(hitCircle[(hcCheckPri[m] << 1) + 1])) {
                    inH = Math.abs(inW) * hitCircle[(hcCheckPri[m] << 1) + 1] / 100;
                } else if (Math.abs(hitCircle[(hcCheckPri[m] << 1) + 0]) < Math.abs(hitCircle[(hcCheckPri[m] << 1) + 1])) {
                    inW = Math.abs(inH) * hitCircle[(hcCheckPri[m] << 1) + 0] / 100;
                } else {
                    if (Math.abs(inH) > Math.abs(inW)) {
                        inW = Math.abs(inH) * hitCircle[(hcCheckPri[m] << 1) + 0] / Math.abs(hitCircle[(hcCheckPri[m] << 1) + 1]);
                    } else {
                        inH = Math.abs(inW) * hitCircle[(hcCheckPri[m] << 1) + 1] / Math.abs(hitCircle[(hcCheckPri[m] << 1) + 0]);
                    }
                }

                // Flip the sign so the push points away from the probe, toward the character's
                // center.
                if ((x > 0 && inW > 0) || (x < 0 && inW < 0)) inW = -inW;
                if ((y > 0 && inH > 0) || (y < 0 && inH < 0)) inH = -inH;
                if (inW == 0 && inH == 0) continue;

                // Positive and negative pushes are averaged separately, so probes on opposite
                // sides partly cancel instead of piling up.
                if (inW > 0) {
                    pW += inW;
                    pWNum++;
                } else if (inW < 0) {
                    mW += inW;
                    mWNum++;
                }

                if (inH > 0) {
                    pH += inH;
                    pHNum++;
                } else if (inH < 0) {
                    mH += inH;
                    mHNum++;
                }
            }
            // Fewer than 16 blocked probes means there is a free side, so the averaged push is
            // applied and the method returns. Otherwise every probe was blocked, and the radius
            // grows by 8 before the next pass.
            if (hitCount < 16) {
                if (pWNum > 0) {
                    pW /= pWNum;
                }
                if (mWNum > 0) {
                    mW /= mWNum;
                }
                mapChara[checkNumber].x += (pW + mW);
                if (pHNum > 0) {
                    pH /= pHNum;
                }
                if (mHNum > 0) {
                    mH /= mHNum;
                }
                mapChara[checkNumber].y += (pH + mH);
                return hitFlag;
            }
            addSize += 8;
        } while (true);
    }

}
