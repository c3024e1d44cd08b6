package syronor.hitpoint.rustgolem;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import java.lang.reflect.Array;
import java.util.Random;

/**
 * Holds the game tables, which are filled by script command 57, and runs one script command per
 * onEvent call.
 */
public class GMain extends HpLib_Header {
    private int backupGold;
    private byte bgmFadSpeed;
    private byte bgmVolume;
    private Bitmap cutBase;
    private Bitmap cutFace;
    private String dispMes;
    private int dwarpArea;
    private int dwarpX;
    private int dwarpY;
    private Bitmap emethImage;
    public String evtTempString;
    public String evtTempStringS;
    private String[][][] helpPageMozi;
    private int helpPointX;
    private int helpPointY;
    private String[] helpTitle;
    private int helpTitleNumber;
    public Intent intent;
    protected String returnString;
    public String tempMozi;
    public int langnum = 0;
    public boolean DEBUG_MODE = false;
    boolean isIya = false;
    /**
     * Credit replay stage, 0 to 2, advanced by case 73. Case 8 forces its wait length from it, and
     * case 231 resets it.
     */
    private int telopAdder = 0;
    /**
     * Script indexes into t must stay below 253. Cases 8 and 170 keep a per-event counter at
     * t[t[29] + 46].
     */
    public int[] t = new int[253];
    public boolean[] f = new boolean[62];
    /**
     * Bit flags, 32 per int: flag n is bit n % 32 of ef[n / 32]. The 94 ints hold flags 0 to 3007.
     */
    public int[] ef = new int[94];
    /**
     * Scratch space for the running command. Case 2 passes exData[1] on to the selection code at
     * the end of onEvent.
     */
    public int[] exData = new int[20];
    public byte[][] exBuffer = new byte[5][];
    public int[] p = new int[78];
    public short[][] sysColor;
    private Bitmap[] btSysImage;
    private Bitmap[][] bchipImage;
    private byte[][] efcAnimeSet;
    private byte[][] efcEntryData;
    private int[] eventInfo;
    private short[][] eventAdress;
    private int[] eventCount;
    private byte[] jumpNumber;
    public GSelectList[] listSelect;
    public GSelectList[] menuSelect;
    private short[] tempSel;
    private String[] areaName;
    private byte[][] areaData;
    private short[][][] warpData;
    private byte[] warpNumber;
    private short[][] golemPut;
    private short[][] golemInit;
    private byte[][] fdmapInfo;
    private byte[][] fdmapData;
    private int[] playerOldPosX;
    private int[] playerOldPosY;
    private short[] playerOldAnime;
    private short[] playerOldKaidan;
    private String[] charaName;
    private String[] charaSName;
    private int[][] partyData;
    private int[][] golemData;
    private int[][] backupGolemData;
    private String[][] missionName;
    private short[] missionFlag;
    private byte[] missionList;
    private short[][] questData;
    private String[][] questName;
    private byte[] questKillCount;
    private byte[] questList;
    private int[][] wanData;
    private String[][] wanInfo;
    private short[][] takaraPoint;
    private byte[][] takaraArea;
    private byte[] pHukuro;
    private byte[] backupHukuro;
    private short[] pHList;
    private short[][] pStone;
    private short[][] mapData;
    private String[] mapName;
    private short[][] firstEquip;
    private short[][] firstItem;
    private short[][] itemData;
    private String[] itemName;
    private String[][] itemInfo;
    private String[] magazinName;
    private int[][] magazinData;
    private short[][] enemySpot;
    private byte[][] docLevelData;
    private int[][] growStatus;
    private int[][] growGStatus;
    private int[] nextExp;
    private short[][] enCountData;
    private String[] enemyName;
    private int[][] enemyData;
    public int[] sysSaveData;
    private String[][] trophyName;
    private short[][] trophyData;
    private GC_Character[] mapChara;
    private GC_Fighter[] fighter;
    private GC_Object[] bitGolem;
    private GC_Effect[] efData;
    private GC_Object[] wpData;
    private byte[] objID;
    private String[][] skillName;
    private int[][] skillData;
    private short[][] charaStatus;
    private short[][] shopData;
    private short[][] bShopData;
    private String mesTitle;
    private byte[] faceDisp;
    private int[][] cFaceData;
    private byte[][] eyeAnime;
    private byte[][] mouthAnime;
    private short[][] gouseiData;
    private byte[] buyBullet;
    private String[][] debugLoveName;
    private short[][] mapPngFile;
    private short[][] mapPngSet;
    private byte[][] mapDatSet;
    private String[] words;
    private short[][] bmapPngFile;
    private byte[][] bmapDatSet;
    private int[] innPrice;
    private int[][] upGradePrice;
    private int[] helpTitlePage;
    private int[][] helpTitlePageImageNumber;
    private short[][][][] helpTitlePageImageData;
    private short[] iconData;
    private int[][] telopData;
    private String[] telopString;
    private String saveLastName;
    private int entryedCharacterMax;
    public int particleWait;
    private String[][] recTips;
    private int recomNumber;
    hpLib_Graphics g;
    Context context;
    hpLib_System gSys;
    hpLib_Audio gAp;
    public Random rnd;
    /**
     * Set by the message, selection, map load and yes/no commands.
     */
    private boolean autoSave;

    // Runs one event script command.
    public boolean onEvent(int evt_number, int nowEvent) {
        // Commands that wait, show a message or list, or switch events return true; most others
        // return false. A waiting command steps eventCount[t[29]] back so that the same opcode
        // runs again on the next call. Every path through a command must read the same argument
        // bytes, even when a test fails, or the script goes out of step. Cases 1 and 2 leave this
        // block and go to the selection-list code at the end.
        l1: {
            // Case 62, after the item has gone back to the bag, and case 63 leave this block to
            // remove carried slot t[166] of character t[178].
            l2: {
                // nowEvent is the opcode already read from the script. Its arguments follow it in
                // order and are read with ReadEvent and ReadEventString.
                switch (nowEvent) {
                    case 0 : {
                        autoSave = true;
                        ReadEvent(1);
                        // In debug mode the message is skipped when two or more of the five
                        // ppTimer entries are running. Both strings are still read so the script
                        // position stays in step.
                        if (DEBUG_MODE) {
                            int j = 0;
                            for (int k = 0; k < 5; k++) {
                                if (gSys.ppTimer[k] > 0L) {
                                    j++;
                                }
                            }

                            if (j >= 2) {
                                ReadEventString();
                                ReadEventString();
                                faceDisp[0] = -1;
                                return true;
                            }
                        }

                        // The first string is the speaker title, which is kept in mesTitle for
                        // SetMessage and for case 238. The second string is the body.
                        ReadEventString();
                        mesTitle = returnString;
                        Print("発言者" + mesTitle);
                        ReadEventString();
                        dispMes = returnString;
                        // A null body skips these swaps, but the English branch calls indexOf on
                        // it directly, so English messages must carry a body string.
                        if (dispMes != null) {
                            dispMes = SwapMessage(dispMes);
                            dispMes = gSys.strSwap(dispMes, "’", "'");
                        }
                        if (langnum == 1) {
                            // English text: break lines after sentences and start a new page every three lines
                            dispMes = gSys.strSwap(dispMes, ".. ", "&&&");
                            if (dispMes.indexOf(". ") >= 0) {
                                // Each sentence end gets a "%r" after its space. For example, "Hi.
                                // Go! Now" becomes "Hi. %rGo! %rNow" once "&&" turns back into a
                                // space. The resulting ". %r", "! %r" and "? %r" are what the page
                                // split below searches for.
                                dispMes = gSys.strSwap(dispMes, ". ", ".&&%r");
                            }
                            dispMes = gSys.strSwap(dispMes, "&&&", ".. ");
                            if (dispMes.indexOf("! ") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "! ", "!&&%r");
                            }
                            if (dispMes.indexOf("? ") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "? ", "?&&%r");
                            }
                            if (dispMes.indexOf("&&") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "&&", " ");
                            }
                            if (dispMes.indexOf("%s") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "%s", " ");
                            }
                            // Wrapping to 560 happens before pages are counted, so any "%r" breaks
                            // added here also count toward the three-line limit.
                            dispMes = setLimitWidth(dispMes, 560);
                            // lastZeroPos is the start of the current page, nowCheckPos is the
                            // scan point, and rCounter counts the "%r" breaks seen on this page.
                            int nowCheckPos = 0;
                            int lastZeroPos = 0;
                            int rCounter = 0;
                            for (;;) {
                                exData[0] = dispMes.indexOf("%r", nowCheckPos);
                                if (exData[0] >= 0) {
                                    // A "%cc" before the next "%r" already starts a new page, so
                                    // the count restarts just after it.
                                    exData[1] = dispMes.indexOf("%cc", nowCheckPos);
                                    if (exData[1] < 0 || exData[1] >= exData[0]) {
                                        nowCheckPos = exData[0] + 2;
                                        rCounter++;
                                        // On the third break of a page, the page is cut at a
                                        // sentence end found after lastZeroPos, or else at this
                                        // break.
                                        if (rCounter >= 3) {
                                            exData[0] = dispMes.indexOf(". %r", lastZeroPos);
                                            exData[1] = dispMes.indexOf("! %r", lastZeroPos);
                                            exData[2] = dispMes.indexOf("? %r", lastZeroPos);
                                            // This keeps the largest of the three first positions.
                                            // The result stays -1 only when none of ". %r", "! %r"
                                            // or "? %r" appears after lastZeroPos.
                                            if (exData[0] < exData[1]) {
                                                exData[0] = exData[1];
                                            }
                                            if (exData[0] < exData[2]) {
                                                exData[0] = exData[2];
                                            }
                                            if (exData[0] >= 0) {
                                                // This drops the " %r" after the punctuation and
                                                // inserts "%w%cc". For example, "A. %rB" with the
                                                // sentence end at position 1 becomes "A.%w%ccB", and
                                                // 1 + 6 = 7 is the "B", where the next page starts.
                                                // Breaks between that sentence end and the third
                                                // break are scanned again and count toward the new
                                                // page.
                                                dispMes = new StringBuilder(String.valueOf(dispMes.substring(0, exData[0] + 1))).append("%w%cc").append(dispMes.substring(exData[0] + 4)).toString();
                                                lastZeroPos = exData[0] + 6;
                                                nowCheckPos = lastZeroPos;
                                                rCounter = 0;
                                            } else {
                                                // When there is no sentence end, the third "%r"
                                                // itself becomes "%w%cc...", so the next page opens
                                                // with "...". nowCheckPos is left pointing at the
                                                // inserted "%cc", which the next pass finds; that
                                                // pass then resets the count.
                                                dispMes = new StringBuilder(String.valueOf(dispMes.substring(0, nowCheckPos - 2))).append("%w%cc...").append(dispMes.substring(nowCheckPos)).toString();
                                                lastZeroPos = nowCheckPos;
                                                rCounter = 0;
                                            }
                                        }
                                    } else {
                                        rCounter = 0;
                                        lastZeroPos = exData[1] + 3;
                                        nowCheckPos = lastZeroPos;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // This command, case 8 and case 51 all clear f[57] to f[59].
                        SetMessage(mesTitle, dispMes);
                        f[57] = false;
                        f[58] = false;
                        f[59] = false;
                        return true;
                    }

                    case 1 :
                        break l1;

                    case 2 :
                        Print(" ev select sp ");
                        exData[1] = ReadEvent(1);
                        break l1;

                    case 3 :
                        // The (byte) cast makes 255 read as -1, meaning the list already in t[37]
                        // is shown without changing its soft labels.
                        exData[0] = (byte) ReadEvent(1);
                        if (exData[0] >= 0) {
                            t[37] = exData[0];
                            // An empty list shows a fixed message instead, with t[31] set to the
                            // row count (0) and t[166] set to -1.
                            if (listSelect[exData[0]].row == 0) {
                                faceDisp[0] = -1;
                                if (langnum == 0) {
                                    SetMessage("", "%S選択できるものがありません%w%F");
                                } else {
                                    SetMessage("", "%SThere is nothing selectable.%w%F");
                                }
                                t[31] = listSelect[t[37]].row;
                                t[166] = -1;
                                SetSoftLabel(0, "戻る");
                                SetSoftLabel(1, "");
                            } else {
                                SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
                                SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
                            }
                        }
                        listSelect[t[37]].onDisp = true;
                        t[55] = 1;
                        return true;

                    case 4 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].onDisp = false;
                        f[5] = true;
                        return false;

                    case 5 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].width = (short) ReadEvent(2);
                        listSelect[exData[0]].height = (short) ReadEvent(2);
                        return false;

                    case 6 :
                        Print("change BACK");
                        exData[0] = (byte) ReadEvent(1);
                        return false;

                    case 7 :
                        t[53] = ReadEvent(1);
                        t[54] = ReadEvent(1);
                        t[52] = ReadEvent(1);
                        return true;

                    case 8 :
                        particleWait = 2;
                        // t[t[29] + 46] is this event's wait counter. The first call reads the
                        // one-byte length and steps back twice, over the argument and the opcode,
                        // so the command repeats. Each later call steps back once, over the opcode
                        // only, until the counter reaches 0. That last call instead steps forward
                        // once to skip the unread argument. For example, length 3 runs the command
                        // on 4 calls. This assumes ReadEvent(n) advances eventCount[t[29]] by n.
                        if (t[t[29] + 46] > 0) {
                            t[t[29] + 46]--;
                            if (t[t[29] + 46] <= 0) {
                                eventCount[t[29]]++;
                                return true;
                            }
                        } else {
                            f[57] = false;
                            f[58] = false;
                            f[59] = false;
                            t[t[29] + 46] = ReadEvent(1) & 0xFF;
                            // During the credit replay of case 73 the length is forced to 112 and
                            // then 16, whatever byte the script holds.
                            if (telopAdder == 1) {
                                t[t[29] + 46] = 112;
                            } else if (telopAdder == 2) {
                                t[t[29] + 46] = 16;
                            }
                            eventCount[t[29]]--;
                        }
                        eventCount[t[29]]--;
                        return true;

                    case 9 :
                        // The byte is a label index into this event's eventAdress table, not a
                        // byte offset.
                        eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        return false;

                    case 10 :
                        Print("call event");
                        // The second byte of eventInfo is passed as SetEventer's first argument,
                        // so the called event comes from the same group as this one. Nothing here
                        // waits for it; cases 100 and 101 do that.
                        if (SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1)) < 0) {
                            return false;
                        }
                        return false;

                    case 11 :
                        Print("FAD" + t[56]);
                        // This uses the same repeat scheme as case 8, with a fixed 8-call
                        // countdown in t[56]. The first call reads two bytes and steps back 3.
                        // Waiting calls step back 1. The last call steps forward 2 over the unread
                        // arguments. t[56] is shared, not kept per event.
                        if (t[56] > 0) {
                            t[56]--;
                            if (t[56] == 0) {
                                eventCount[t[29]] += 2;
                                return true;
                            }
                            eventCount[t[29]]--;
                            return true;
                        }
                        t[56] = 8;
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        EntryFad(exData[0], exData[1]);
                        eventCount[t[29]] -= 3;
                        return true;

                    case 12 :
                        if (!LoadFace(ReadEvent(1))) {
                            return false;
                        }
                        return false;

                    case 13 :
                        exData[0] = ReadEvent(1);
                        FreeFaceImage(exData[0]);
                        System.gc();
                        return false;

                    case 14 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        // Both values are stored before LoadFace, so they stay set even if the
                        // load fails.
                        faceDisp[0] = (byte) exData[0];
                        faceDisp[1] = (byte) exData[1];
                        if (!LoadFace(exData[0])) {
                            return false;
                        }
                        Print("ok ");
                        return false;

                    case 15 :
                        faceDisp[0] = -1;
                        return false;

                    case 16 :
                        exData[0] = ReadEvent(2);
                        EFlagOn(exData[0]);
                        return false;

                    case 17 :
                        exData[0] = ReadEvent(2);
                        EFlagOff(exData[0]);
                        return false;

                    case 18 :
                        exData[0] = ReadEvent(2);
                        // ef is a bit array: flag n is bit n % 32 of ef[n / 32]. For example, flag
                        // 2118 is bit 6 of ef[66]. Its 94 words hold flags 0 to 3007.
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) != 0) {
                            eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        } else {
                            // The label byte is consumed even though no jump happens, which keeps
                            // the script in step.
                            ReadEvent(1);
                            return false;
                        }
                        return false;

                    case 19 :
                        exData[0] = ReadEvent(2);
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) == 0) {
                            eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        } else {
                            ReadEvent(1);
                            return false;
                        }
                        return false;

                    case 20 :
                        Print("★check player ");
                        exData[0] = ReadEvent(1);
                        exData[1] = (short) ReadEvent(2);
                        exData[2] = (short) ReadEvent(2);
                        // Passes when min <= p <= max. Both bounds are signed 16-bit, and the
                        // label byte is read on both paths.
                        if (p[exData[0]] < exData[1] || p[exData[0]] > exData[2]) {
                            ReadEvent(1);
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        return false;

                    case 21 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(4);
                        exData[2] = ReadEvent(4);
                        // The same inclusive test on t, with 32-bit bounds.
                        if (t[exData[0]] < exData[1] || t[exData[0]] > exData[2]) {
                            ReadEvent(1);
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        return false;

                    case 22 :
                        Print("check number " + t[31]);
                        // Reads a count and that many label bytes, then jumps by t[31]. t[31] must
                        // be below the count read here, since jumpNumber entries past it keep
                        // earlier values.
                        exData[19] = ReadEvent(1);
                        for (int i = 0; i < exData[19]; i++) {
                            jumpNumber[i] = (byte) ReadEvent(1);
                        }
                        eventCount[evt_number] = eventAdress[evt_number][jumpNumber[t[31]] & 0xFF];
                        return false;

                    case 23 :
                        exData[0] = ReadEvent(1);
                        t[exData[0]] = ReadEvent(4);
                        return false;

                    case 24 :
                        exData[0] = ReadEvent(1);
                        p[exData[0]] = ReadEvent(4);
                        Print(new StringBuilder(String.valueOf(exData[0])).append("EV_SET PLAYER").append(p[exData[0]]).toString());
                        return false;

                    case 25 :
                        exData[0] = ReadEvent(1);
                        t[exData[0]] = p[ReadEvent(1)];
                        return false;

                    case 26 :
                        exData[0] = ReadEvent(1);
                        p[exData[0]] = t[ReadEvent(1)];
                        return false;

                    case 27 :
                        exData[0] = ReadEvent(1);
                        t[exData[0]] = t[ReadEvent(1)];
                        return false;

                    case 28 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        // Jumps when t[a] >= t[b]; all three arguments are read before the test.
                        if (t[exData[0]] >= t[exData[1]]) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[2]];
                        }
                        return false;

                    case 29 :
                        exData[0] = ReadEvent(1);
                        // Adds a signed 32-bit value with no clamp.
                        t[exData[0]] += ReadEvent(4);
                        return false;

                    case 30 :
                        exData[0] = ReadEvent(1);
                        // Clamps from above only: 90 + 20 with max 100 gives 100, while a negative
                        // result stays as it is.
                        p[exData[0]] += ReadEvent(4);
                        exData[1] = ReadEvent(4);
                        if (p[exData[0]] > exData[1]) {
                            p[exData[0]] = exData[1];
                        }
                        return false;

                    case 32 :
                        Print("change evt ");
                        exData[0] = (short) ReadEvent(2);
                        // -1 returns to the area's own event, areaData[p[2]][0]. Flag 2118 is set
                        // when that event differs from the current event's group and is not 25.
                        if (exData[0] == -1) {
                            if (areaData[p[2]][0] != (eventInfo[evt_number] >> 8 & 0xFF) && areaData[p[2]][0] != 25) {
                                EFlagOn(2118);
                            }
                            // The eventer is deleted first, so a failed SetEventer leaves it
                            // deleted and returns false.
                            DeleteEventer(evt_number);
                            return SetEventer(areaData[p[2]][0], 0) >= 0;
                        }
                        DeleteEventer(evt_number);
                        return SetEventer(exData[0], 0) >= 0;

                    case 33 :
                        // t[61] keeps the area being left before p[2] changes.
                        t[61] = p[2];
                        Print("エリア変更");
                        exData[0] = ReadEvent(1) & 0xFF;
                        p[2] = exData[0];
                        p[3] = setMathPos((short) ReadEvent(2));
                        p[4] = setMathPos((short) ReadEvent(2));
                        p[0] = (short) ReadEvent(1);
                        SetChangeArea();
                        return false;

                    case 36 :
                        FreeAreaData();
                        return false;

                    case 37 :
                        autoSave = true;
                        exData[0] = ReadEvent(1) & 0xFF;
                        // 255 reloads the current area. SetWarpObject always uses p[2], not the id
                        // that was loaded.
                        if (exData[0] == 255) {
                            exData[0] = p[2];
                        }
                        Print("loadmap");
                        LoadMapData(exData[0], true);
                        SetWarpObject(p[2]);
                        t[75] = -999;
                        t[76] = -999;
                        return true;

                    case 38 :
                        // Cures each of the p[12] party members.
                        for (int i = 0; i < p[12]; i++) {
                            CureParty(i);
                        }
                        return false;

                    case 39 :
                        callSystemEvent(ReadEvent(1));
                        return false;

                    case 41 :
                        listSelect[ReadEvent(1)].onDisp = true;
                        return false;

                    case 42 :
                        listSelect[ReadEvent(1)].onDisp = false;
                        return false;

                    case 43 :
                        exData[0] = (byte) ReadEvent(1);
                        // A negative slot, read as 255 before the byte cast, takes t[43]. The
                        // player's x, y and facing (angle & 3, 0 to 3) are copied into p before
                        // saving.
                        if (exData[0] < 0) {
                            exData[0] = t[43];
                        }
                        p[3] = mapChara[t[68]].x;
                        p[4] = mapChara[t[68]].y;
                        p[0] = mapChara[t[68]].angle & 3;
                        if (!SaveGameData(exData[0])) {
                            return false;
                        }
                        return false;

                    case 44 :
                        exData[0] = ReadEvent(1);
                        f[14] = false;
                        faceDisp[0] = -1;
                        faceDisp[1] = -1;
                        faceDisp[2] = -1;
                        // Deletes all six eventer slots, including the running one.
                        for (int i = 0; i < 6; i++) {
                            DeleteEventer(i);
                        }
                        exData[19] = -1;
                        t[1] = 5;
                        return true;

                    case 45 :
                        // The script numbers soft labels from 1.
                        exData[0] = ReadEvent(1) - 1;
                        ReadEventString();
                        SetSoftLabel(exData[0], returnString);
                        return false;

                    case 46 :
                        SoundIn((byte) ReadEvent(1));
                        return false;

                    case 47 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        bgmVolume = 100;
                        bgmFadSpeed = 0;
                        // 99 replays the track kept in t[91]. Volume 100 with fade speed 0 starts
                        // at full volume; case 70 starts at 0 with the given speed, and case 71
                        // stores a negative speed.
                        if (exData[0] == 99) {
                            PlayMusic(t[91], false, 0);
                        } else {
                            PlayMusic(exData[0], false, 0);
                        }
                        return false;

                    case 48 :
                        bgmFadSpeed = 0;
                        StopMusic();
                        return true;

                    case 49 :
                        // The length is the argument times 50; for example, 4 gives 200.
                        gAp.vibration(ReadEvent(1) * 50);
                        return false;

                    case 50 :
                        Print("エリア変更");
                        t[61] = p[2];
                        // The object's ex[0] packs the area in bits 8 to 15 and the facing in bits
                        // 0 to 7, so 0x0C02 is area 12, facing 2. ex[1] and ex[2] hold the target
                        // position.
                        p[2] = mapChara[t[95]].ex[0] >> 8 & 0xFF;
                        p[3] = setMathPos((short) mapChara[t[95]].ex[1]);
                        p[4] = setMathPos((short) mapChara[t[95]].ex[2]);
                        p[0] = (short) (mapChara[t[95]].ex[0] & 0xFF);
                        Print("area " + p[2] + "pos" + p[3] + "," + p[4]);
                        SetChangeArea();
                        Print("エリア変更ok");
                        return false;

                    case 51 :
                        f[57] = false;
                        f[58] = false;
                        f[59] = false;
                        // Commands 109, 110, 114, 171 and 233 set t[81] to 1. While it stays above
                        // 0, this command steps back over its opcode and runs again.
                        if (t[81] > 0) {
                            eventCount[t[29]]--;
                            return true;
                        }
                        return true;

                    case 53 :
                        exData[0] = (byte) ReadEvent(1);
                        exData[1] = (byte) ReadEvent(1);
                        Print(new StringBuilder(String.valueOf(exData[0])).append("takara open").append(t[95]).append(" anime").append(mapChara[t[95]].animeNumber).toString());
                        // Opening happens only for a positive step on a chest still at frame 0: it
                        // plays sound 44 and jumps to the second argument's label. Any other step
                        // moves angle and frame together, clamped to 0 to 1.
                        if (exData[0] <= 0 || mapChara[t[95]].animeNumber != 0) {
                            mapChara[t[95]].angle += exData[0];
                            mapChara[t[95]].animeNumber += exData[0];
                            if (mapChara[t[95]].angle > 1) {
                                mapChara[t[95]].angle = 1;
                            }
                            if (mapChara[t[95]].angle < 0) {
                                mapChara[t[95]].angle = 0;
                            }
                            mapChara[t[95]].animeNumber = mapChara[t[95]].angle;
                        } else {
                            Print("open");
                            mapChara[t[95]].angle += exData[0];
                            mapChara[t[95]].animeNumber += exData[0];
                            SoundIn(44);
                            eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                            return false;
                        }
                        return false;

                    case 54 :
                        // objID maps script object numbers to mapChara indexes; cases 111 and 219
                        // fill it.
                        mapChara[objID[ReadEvent(1)]].active = false;
                        return false;

                    case 55 :
                        Print("takara box " + t[95]);
                        f[16] = false;
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        GetTakara(exData[1], exData[2], evt_number);
                        return true;

                    case 56 :
                        exData[3] = ReadEvent(2);
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);

                        // A nonzero flag makes the change conditional. All four arguments are read
                        // first, so skipping keeps the script in step.
                        if (exData[3] != 0) {
                            if (!EFCheck(exData[3])) {
                                return false;
                            }
                        }

                        listSelect[exData[0]].aFlag[exData[1]] = exData[2] == 1;
                        return false;

                    case 57 :
                        exData[0] = ReadEvent(1);
                        // The sub-command picks which table to load. Each block reads records
                        // until its terminator. A (byte) or (short) cast turns 255 or 0xFFFF into
                        // -1 so those loops end on a negative id, while loops masked with & 0xFF
                        // end on 255.
                        switch (exData[0]) {
                            case 0 :
                                while (true) {
                                    // System colours come first, until id 255. A fixed sequence
                                    // follows and must appear in this order: 12 × 5 starting
                                    // equipment, 12 full and short names, the word list, four
                                    // starting item lists, face data, eye and mouth frames, 99
                                    // experience thresholds, enemy spots, golem init, the map
                                    // table, doc levels, one skipped byte and 13 tips.
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        int i;
                                        for (i = 0; i < 12; i++) {
                                            for (int j = 0; j < 5; j++) {
                                                firstEquip[i][j] = (short) ReadEvent(1);
                                            }
                                        }
                                        for (i = 0; i < 12; i++) {
                                            ReadEventString();
                                            charaName[i] = returnString;
                                            ReadEventString();
                                            charaSName[i] = returnString;
                                        }
                                        while (true) {
                                            // Words are stored by id until a negative id arrives.
                                            exData[0] = (byte) ReadEvent(1);
                                            if (exData[0] < 0) {
                                                i = 0;
                                                while (i < 4) {
                                                    exData[1] = 0;
                                                    while (true) {
                                                        // Each of the four lists ends with a negative value.
                                                        // firstItem[i][0] receives the item count, and the
                                                        // items occupy indexes 1 to count.
                                                        exData[0] = (short) ReadEvent(2);
                                                        if (exData[0] < 0) {
                                                            firstItem[i][0] = (short) exData[1];
                                                            i++;
                                                            break;
                                                        }
                                                        firstItem[i][exData[1] + 1] = (short) exData[0];
                                                        exData[1]++;
                                                    }
                                                }
                                                while (true) {
                                                    exData[0] = (byte) ReadEvent(1);
                                                    if (exData[0] < 0) {
                                                        Print("eye anime");
                                                        exData[0] = ReadEvent(1);
                                                        // A count byte is followed by 128 bytes per eye
                                                        // pattern; mouth patterns below take 11 bytes each.
                                                        for (i = 0; i < exData[0]; i++) {
                                                            for (int j = 0; j < 128; j++) {
                                                                eyeAnime[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }
                                                        Print("mouth anime");
                                                        exData[0] = ReadEvent(1);
                                                        for (i = 0; i < exData[0]; i++) {
                                                            for (int j = 0; j < 11; j++) {
                                                                mouthAnime[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }

                                                        for (i = 0; i < 99; i++) {
                                                            nextExp[i] = ReadEvent(4);
                                                            Print("next EXP" + nextExp[i]);
                                                        }

                                                        Print("敵配置");
                                                        // Up to 50 spots are read, ending early on a
                                                        // negative byte. Coordinates are stored times 20;
                                                        // for example, 7 becomes 140. t[225] counts spots
                                                        // but is not reset here, so it must start at 0.
                                                        for (i = 0; i < 50; i++) {
                                                            exData[0] = (byte) ReadEvent(1);
                                                            if (exData[0] < 0) {
                                                                break;
                                                            }

                                                            exData[1] = ReadEvent(1);
                                                            exData[2] = ReadEvent(1);
                                                            enemySpot[i][0] = (short) ((exData[1] & 0xFF) * 20);
                                                            enemySpot[i][1] = (short) ((exData[2] & 0xFF) * 20);
                                                            enemySpot[i][2] = (short) ReadEvent(1);
                                                            t[225]++;
                                                        }

                                                        for (i = 0; i < 8; i++) {
                                                            for (int j = 0; j < 3; j++) {
                                                                golemInit[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }
                                                        Print("mapdata");
                                                        i = 0;
                                                        while (true) {
                                                            // Map records end with a negative 16-bit id. Each
                                                            // record holds 9 more numbers and a name.
                                                            exData[0] = (short) ReadEvent(2);
                                                            if (exData[0] < 0) {
                                                                break;
                                                            }
                                                            mapData[i][0] = (short) exData[0];
                                                            mapData[i][1] = (short) ReadEvent(1);
                                                            mapData[i][2] = (short) ReadEvent(2);
                                                            mapData[i][3] = (short) ReadEvent(2);
                                                            mapData[i][4] = (short) ReadEvent(2);
                                                            mapData[i][5] = (short) ReadEvent(2);
                                                            mapData[i][6] = (short) ReadEvent(2);
                                                            mapData[i][7] = (short) ReadEvent(2);
                                                            mapData[i][8] = (short) ReadEvent(2);
                                                            mapData[i][9] = (short) ReadEvent(2);
                                                            ReadEventString();
                                                            mapName[i] = returnString;
                                                            i++;
                                                        }
                                                        for (i = 0; i < 2; i++) {
                                                            for (int j = 0; j < 5; j++) {
                                                                docLevelData[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }
                                                        ReadEvent(1);

                                                        for (i = 0; i < 13; i++) {
                                                            for (int j = 0; j < 4; j++) {
                                                                ReadEventString();
                                                                recTips[i][j] = returnString;
                                                            }
                                                            // Each tip's four lines are wrapped to width 320
                                                            // together.
                                                            MoziMatome(recTips[i], 320);
                                                        }

                                                        Print("ok");
                                                        return true;
                                                    }
                                                    // Face data has four one-byte fields, then eight
                                                    // two-byte fields, per id.
                                                    for (i = 0; i < 4; i++) {
                                                        exData[1] = ReadEvent(1);
                                                        cFaceData[exData[0]][i] = exData[1];
                                                    }
                                                    for (i = 4; i < 12; i++) {
                                                        exData[1] = ReadEvent(2);
                                                        cFaceData[exData[0]][i] = exData[1];
                                                    }
                                                }
                                            }
                                            ReadEventString();
                                            words[exData[0]] = returnString;
                                        }
                                    }
                                    sysColor[exData[0]][0] = (short) (ReadEvent(1) & 0xFF);
                                    sysColor[exData[0]][1] = (short) (ReadEvent(1) & 0xFF);
                                    sysColor[exData[0]][2] = (short) (ReadEvent(1) & 0xFF);
                                }
                            case 1 :
                                for (int i = 0; i < 5; i++) {
                                    for (int j = 0; j < 11; j++) {
                                        // Each character has 11 rows of 5 values: value k of row j
                                        // is stored at j * 5 + k, so row 2, value 3 lands at 13.
                                        growStatus[i][j * 5 + 0] = ReadEvent(2);
                                        growStatus[i][j * 5 + 1] = ReadEvent(2);
                                        growStatus[i][j * 5 + 2] = ReadEvent(2);
                                        growStatus[i][j * 5 + 3] = ReadEvent(2);
                                        growStatus[i][j * 5 + 4] = ReadEvent(2);
                                        Print(new StringBuilder(String.valueOf(i)).append(" ★★★hp ").append(growStatus[i][j * 5 + 0]).toString());
                                    }
                                }
                                return true;
                            case 2 :
                                for (int i = 0; i < 8; i++) {
                                    for (int j = 0; j < 3; j++) {
                                        // Each golem has three pairs: a one-byte value at 0, 2 and
                                        // 4, and a two-byte value at 1, 3 and 5. Case 195 uses the
                                        // odd ones as stat bases and [8] as another base.
                                        growGStatus[i][j * 2 + 0] = ReadEvent(1);
                                        growGStatus[i][j * 2 + 1] = ReadEvent(2);
                                    }
                                    growGStatus[i][6] = ReadEvent(2);
                                    growGStatus[i][7] = ReadEvent(2);
                                    growGStatus[i][8] = ReadEvent(1);
                                    growGStatus[i][9] = ReadEvent(1);
                                }
                                return true;
                            case 3 :
                                // There are three blocks, each ended by 255: kind 2, then kind 3
                                // (id below 80) or kind 4, then kind 5. The field order differs
                                // per block; for example, kind 5 reads [2] before [1].
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        while (true) {
                                            exData[0] = ReadEvent(1) & 0xFF;
                                            if (exData[0] == 255) {
                                                while (true) {
                                                    exData[0] = ReadEvent(1) & 0xFF;
                                                    if (exData[0] == 255) {
                                                        return true;
                                                    }
                                                    itemData[exData[0]][0] = 5;
                                                    ReadEventString();
                                                    itemName[exData[0]] = returnString;
                                                    itemData[exData[0]][2] = (short) ReadEvent(2);
                                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                                    itemData[exData[0]][3] = (byte) ReadEvent(1);
                                                    itemData[exData[0]][5] = (short) ReadEvent(2);
                                                    itemData[exData[0]][6] = (short) ReadEvent(2);
                                                    itemData[exData[0]][7] = (short) ReadEvent(2);
                                                    itemData[exData[0]][8] = (short) (ReadEvent(1) & 0xFF);
                                                    itemData[exData[0]][9] = (short) (ReadEvent(1) & 0xFF);
                                                    itemData[exData[0]][10] = (short) (ReadEvent(1) & 0xFF);
                                                }
                                            }
                                            if (exData[0] < 80) {
                                                itemData[exData[0]][0] = 3;
                                            } else {
                                                itemData[exData[0]][0] = 4;
                                            }
                                            ReadEventString();
                                            itemName[exData[0]] = returnString;
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                            itemData[exData[0]][2] = (short) ReadEvent(2);
                                            itemData[exData[0]][4] = (short) ReadEvent(2);
                                            itemData[exData[0]][5] = (short) ReadEvent(2);
                                            itemData[exData[0]][6] = (short) ReadEvent(2);
                                            itemData[exData[0]][7] = (short) ReadEvent(2);
                                        }
                                    }
                                    itemData[exData[0]][0] = 2;
                                    ReadEventString();
                                    itemName[exData[0]] = returnString;
                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                    itemData[exData[0]][2] = (short) ReadEvent(2);
                                    itemData[exData[0]][4] = (short) ReadEvent(2);
                                    itemData[exData[0]][5] = (short) ReadEvent(1);
                                    itemData[exData[0]][3] = (short) ReadEvent(1);
                                }
                            case 4 :
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        while (true) {
                                            // Magazines follow the item block and end on a
                                            // negative id.
                                            exData[0] = (byte) ReadEvent(1);
                                            if (exData[0] < 0) {
                                                return true;
                                            }
                                            ReadEventString();
                                            magazinName[exData[0]] = returnString;
                                            magazinData[exData[0]][0] = ReadEvent(2);
                                            magazinData[exData[0]][1] = ReadEvent(1) & 0xFF;
                                            magazinData[exData[0]][2] = ReadEvent(2);
                                        }
                                    } else {
                                        ReadEventString();
                                        itemName[exData[0]] = returnString;
                                        // The kind and itemData[][8] depend on the id range: up to
                                        // 150 gives 6/11, 151–170 gives 7/12, 171–180 gives 8/16,
                                        // 181–190 gives 9/5, and 191–200 gives 13/8. 201–220 is
                                        // kind 10, and anything above is kind 11 with its own
                                        // field layout.
                                        if (exData[0] <= 200) {
                                            if (exData[0] <= 150) {
                                                itemData[exData[0]][0] = 6;
                                                itemData[exData[0]][8] = 11;
                                            } else if (exData[0] <= 170) {
                                                itemData[exData[0]][0] = 7;
                                                itemData[exData[0]][8] = 12;
                                            } else if (exData[0] <= 180) {
                                                itemData[exData[0]][0] = 8;
                                                itemData[exData[0]][8] = 16;
                                            } else if (exData[0] <= 190) {
                                                itemData[exData[0]][0] = 9;
                                                itemData[exData[0]][8] = 5;
                                            } else if (exData[0] <= 200) {
                                                itemData[exData[0]][0] = 13;
                                                itemData[exData[0]][8] = 8;
                                            }
                                            itemData[exData[0]][2] = (short) ReadEvent(2);
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                            itemData[exData[0]][4] = (short) ReadEvent(1);
                                            itemData[exData[0]][5] = (short) ReadEvent(1);
                                            itemData[exData[0]][6] = (short) ReadEvent(1);
                                            itemData[exData[0]][3] = (short) ReadEvent(1);
                                            itemData[exData[0]][7] = (short) ReadEvent(2);
                                            itemData[exData[0]][9] = (byte) ReadEvent(1);
                                        } else if (exData[0] <= 220) {
                                            itemData[exData[0]][0] = 10;
                                            itemData[exData[0]][2] = (short) ReadEvent(2);
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                        } else {
                                            itemData[exData[0]][0] = 11;
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                            itemData[exData[0]][6] = (short) ReadEvent(2);
                                            itemData[exData[0]][7] = (short) ReadEvent(1);
                                            itemData[exData[0]][8] = (short) ReadEvent(2);
                                            itemData[exData[0]][9] = (short) ReadEvent(1);
                                            itemData[exData[0]][10] = (short) ReadEvent(2);
                                            itemData[exData[0]][11] = (short) ReadEvent(1);
                                            itemData[exData[0]][2] = (short) ReadEvent(1);
                                        }
                                    }
                                }
                            case 5 :
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    if (exData[0] < 0) {
                                        Print("item end ");
                                        return true;
                                    }
                                    itemData[exData[0]][0] = 0;
                                    ReadEventString();
                                    itemName[exData[0]] = returnString;
                                    Print("★★★★★★★★★★★★★★" + returnString);
                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                    itemData[exData[0]][3] = (short) ReadEvent(1);
                                    itemData[exData[0]][5] = (short) ReadEvent(1);
                                    // Kind 0 becomes kind 1 when field 3 is 255. "%s" in each of
                                    // the three info lines becomes a space before wrapping to 320.
                                    if (itemData[exData[0]][3] == 255) {
                                        itemData[exData[0]][0] = 1;
                                    }
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    itemInfo[exData[0]][0] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    itemInfo[exData[0]][1] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    itemInfo[exData[0]][2] = returnString;
                                    MoziMatome(itemInfo[exData[0]], 320);
                                    Print("no" + exData[0] + " " + itemName[exData[0]] + " skill" + itemData[exData[0]][3]);
                                }
                            case 6 :
                                Print("gouseihin");
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        Print("gouseihin ok");
                                        return true;
                                    }
                                    // [0] is the result item, [1] the material and [2] the cost,
                                    // as case 211 uses them.
                                    gouseiData[exData[0]][0] = (short) ReadEvent(1);
                                    gouseiData[exData[0]][1] = (short) ReadEvent(2);
                                    gouseiData[exData[0]][2] = (short) ReadEvent(2);
                                    Print("合成品" + itemName[gouseiData[exData[0]][0]] + " 素材" + itemName[gouseiData[exData[0]][1]]);
                                }
                            case 7 :
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    itemData[exData[0]][0] = 12;
                                    ReadEventString();
                                    itemName[exData[0]] = returnString;
                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                    itemData[exData[0]][6] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][7] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][8] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][2] = (byte) ReadEvent(1);
                                    itemData[exData[0]][9] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][10] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][11] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][3] = (short) (ReadEvent(1) & 0xFF);
                                    ReadEventString();
                                    itemInfo[exData[0]][0] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][1] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][2] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][3] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][4] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][5] = returnString;
                                }
                            case 8 :
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        Print("ok");
                                        return true;
                                    }
                                    ReadEventString();
                                    enemyName[exData[0]] = returnString;
                                    enemyData[exData[0]][0] = ReadEvent(1);
                                    enemyData[exData[0]][1] = ReadEvent(4);
                                    enemyData[exData[0]][2] = ReadEvent(2);
                                    enemyData[exData[0]][3] = ReadEvent(2);
                                    enemyData[exData[0]][4] = ReadEvent(2);
                                    enemyData[exData[0]][5] = ReadEvent(2);
                                    enemyData[exData[0]][6] = ReadEvent(2);
                                    enemyData[exData[0]][7] = ReadEvent(2);
                                    enemyData[exData[0]][8] = ReadEvent(2);
                                    enemyData[exData[0]][9] = ReadEvent(1);
                                    int i;
                                    for (i = 0; i < 8; i++) {
                                        enemyData[exData[0]][i + 10] = (byte) ReadEvent(1);
                                    }
                                    enemyData[exData[0]][18] = ReadEvent(1);
                                    enemyData[exData[0]][19] = ReadEvent(2);
                                    enemyData[exData[0]][20] = ReadEvent(2);
                                    enemyData[exData[0]][21] = (short) ReadEvent(2);
                                    enemyData[exData[0]][23] = ReadEvent(1);
                                    enemyData[exData[0]][22] = (short) ReadEvent(2);
                                    enemyData[exData[0]][24] = ReadEvent(1);
                                    ReadEvent(1);
                                    enemyData[exData[0]][25] = 0;
                                    for (i = 0; i < 8; i++) {
                                        enemyData[exData[0]][i + 26] = ReadEvent(1);
                                        // An action slot value of 127 is stored as 121. [25]
                                        // counts the eight slots not equal to 255.
                                        if (enemyData[exData[0]][i + 26] == 127) {
                                            enemyData[exData[0]][i + 26] = 121;
                                        }
                                        enemyData[exData[0]][i + 34] = ReadEvent(1);
                                        if (enemyData[exData[0]][i + 26] != 255) {
                                            enemyData[exData[0]][25]++;
                                        }
                                    }
                                    enemyData[exData[0]][42] = ReadEvent(1) & 0xFF;
                                    enemyData[exData[0]][43] = ReadEvent(1) & 0xFF;
                                    Print(">> " + enemyName[exData[0]] + " pal" + enemyData[exData[0]][43] + " pat" + enemyData[exData[0]][42]);
                                    enemyData[exData[0]][44] = ReadEvent(1) & 0xFF;
                                    // These three fields are doubled on load; for example, 15 is
                                    // stored as 30.
                                    enemyData[exData[0]][45] = ReadEvent(1) * 2;
                                    enemyData[exData[0]][46] = ReadEvent(1) * 2;
                                    enemyData[exData[0]][47] = ReadEvent(1) * 2;
                                    for (i = 0; i < 8; i++) {
                                        enemyData[exData[0]][i + 48] = ReadEvent(1);
                                    }
                                }
                            case 9 : {
                                Print("ミッションデータ");
                                int i = 0;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        Print("ミッションデータここまで" + i);
                                        t[217] = i;
                                        return true;
                                    }
                                    Print(new StringBuilder(String.valueOf(i)).append("num ").append(exData[0]).toString());
                                    // missionList maps the script id to its load order, and names
                                    // and flags are stored by that order. t[217] receives the
                                    // total.
                                    missionList[exData[0]] = (byte) i;
                                    for (int j = 0; j < 6; j++) {
                                        ReadEventString();
                                        returnString = gSys.strSwap(returnString, "%s", " ");
                                        missionName[i][j] = returnString;
                                    }
                                    missionFlag[i] = (short) ReadEvent(2);
                                    Print(new StringBuilder(String.valueOf(i)).append("mission : ").append(missionName[i][0]).toString());
                                    i++;
                                }
                            }
                            case 10 : {
                                Print("quest data");
                                exData[1] = 0;
                                int i;
                                for (i = 0; i < 5; i++) {
                                    exData[i + 10] = 0;
                                }

                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        break;
                                    }
                                    // questList holds quest ids in load order, and t[185] receives
                                    // the count.
                                    questList[exData[1]] = (byte) exData[0];
                                    ReadEventString();
                                    questName[exData[0]][0] = returnString;
                                    questData[exData[0]][0] = (byte) ReadEvent(1);
                                    questData[exData[0]][1] = (byte) ReadEvent(1);
                                    ReadEventString();
                                    questName[exData[0]][1] = returnString;
                                    ReadEventString();
                                    questName[exData[0]][2] = returnString;

                                    String[][] placeName = new String[2][];
                                    String[] japaneseNames = new String[]{"ビスタ", "ラグレー", "ブナサント", "マリオン", "カムラッド", "ホワイトラディッシュ", "オルトレア"};
                                    String[] englishNames = new String[]{"Bista", "Raguray", "Bunasant", "Malion", "Camrad", "White Radish", "Ortolia"};

                                    placeName[0] = japaneseNames;
                                    placeName[1] = englishNames;

                                    // The place name is matched against seven fixed names in the
                                    // current language to give questData[][2], the index that case
                                    // 122 compares with t[43]. A name that matches none leaves [2]
                                    // unchanged.
                                    for (i = 0; i < 7; i++) {
                                        if (questName[exData[0]][2].equals(placeName[langnum][i])) {
                                            questData[exData[0]][2] = (short) i;
                                            break;
                                        }
                                    }
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][3] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][4] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][5] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][6] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][7] = returnString;
                                    Print(new StringBuilder(String.valueOf(questName[exData[0]][2])).append(" ").append(questName[exData[0]][3]).append(" ").append(questName[exData[0]][4]).append(" ").append(questName[exData[0]][5]).append(" ").append(questName[exData[0]][6]).append(" ").append(questName[exData[0]][7]).toString());
                                    questData[exData[0]][3] = (short) ReadEvent(2);
                                    questData[exData[0]][4] = (short) ReadEvent(2);
                                    questData[exData[0]][5] = (byte) ReadEvent(1);
                                    ReadEvent(2);
                                    questData[exData[0]][6] = (byte) ReadEvent(1);
                                    questData[exData[0]][7] = (short) ReadEvent(2);
                                    questData[exData[0]][8] = (byte) ReadEvent(1);
                                    questData[exData[0]][9] = (short) ReadEvent(2);
                                    questData[exData[0]][10] = (byte) ReadEvent(1);
                                    i = 0;
                                    // Three lists of up to 8 (code, value) pairs, each ended by
                                    // -1, with codes at 13, 29 and 45 and their values 8 further
                                    // on. Case 196 sets the value's flag for code 16 and clears it
                                    // for code 17 in the first list.
                                    while (i < 8) {
                                        questData[exData[0]][i + 13] = (byte) ReadEvent(1);
                                        if (questData[exData[0]][i + 13] == -1) {
                                            break;
                                        }
                                        questData[exData[0]][i + 21] = (short) ReadEvent(2);
                                        i++;
                                    }
                                    i = 0;
                                    while (i < 8) {
                                        questData[exData[0]][i + 29] = (byte) ReadEvent(1);
                                        if (questData[exData[0]][i + 29] == -1) {
                                            break;
                                        }
                                        questData[exData[0]][i + 37] = (short) ReadEvent(2);
                                        i++;
                                    }
                                    i = 0;
                                    while (i < 8) {
                                        questData[exData[0]][i + 45] = (byte) ReadEvent(1);
                                        if (questData[exData[0]][i + 45] == -1) {
                                            break;
                                        }
                                        questData[exData[0]][i + 53] = (short) ReadEvent(2);
                                        i++;
                                    }
                                    questData[exData[0]][62] = (short) (ReadEvent(1) & 0xFF);
                                    Print("area" + questData[exData[0]][62]);
                                    questData[exData[0]][63] = (short) ReadEvent(2);
                                    questData[exData[0]][64] = (short) ReadEvent(2);
                                    questData[exData[0]][65] = (short) (ReadEvent(1) & 0xFF);
                                    ReadEventString();
                                    questName[exData[0]][8] = returnString;
                                    Print("依頼主？" + returnString);
                                    questData[exData[0]][66] = (byte) ReadEvent(1);
                                    i = 0;
                                    int j = 0;
                                    // Eleven allowed-area bytes sit at 67 to 77, and [78] counts
                                    // those not equal to 255. Case 230 checks only the first [78]
                                    // entries, so the used entries must come first.
                                    while (i < 11) {
                                        questData[exData[0]][i + 67] = (short) ReadEvent(1);
                                        if (questData[exData[0]][i + 67] != 255) {
                                            j++;
                                        }
                                        i++;
                                    }
                                    questData[exData[0]][78] = (short) j;
                                    exData[1]++;
                                }

                                t[185] = exData[1];
                                Print("quest data okk");
                                return true;
                            }
                            case 11 :
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    wanData[exData[0]][0] = ReadEvent(1);
                                    wanData[exData[0]][1] = ReadEvent(4);
                                    wanData[exData[0]][2] = ReadEvent(1);
                                    int i;
                                    for (i = 0; i < 4; i++) {
                                        wanData[exData[0]][i + 3] = (short) ReadEvent(2);
                                    }
                                    for (i = 0; i < 5; i++) {
                                        ReadEventString();
                                        returnString = gSys.strSwap(returnString, "%s", " ");
                                        wanInfo[exData[0]][i] = returnString;
                                    }
                                    wanData[exData[0]][7] = ReadEvent(1);
                                }
                            case 12 : {
                                Print("宝箱dat" + takaraArea[172][0]);
                                int[] dims = new int[]{178, 20};
                                // The table is rebuilt with zeros so per-area counts start over.
                                // [area][0] holds the count and chest ids follow from index 1, so
                                // one area holds at most 19 chests.
                                takaraArea = (byte[][]) Array.newInstance(Byte.TYPE, dims);
                                while (true) {
                                    exData[2] = ReadEvent(1);
                                    if (exData[2] == 255) {
                                        return true;
                                    }
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 172) {
                                        Print("check" + takaraArea[exData[0]][0]);
                                    }
                                    takaraArea[exData[0]][takaraArea[exData[0]][0] + 1] = (byte) exData[2];
                                    takaraPoint[exData[2]][0] = (short) ReadEvent(1);
                                    takaraPoint[exData[2]][1] = (short) ReadEvent(2);
                                    // Derived as chest id + 1750; for example, chest 12 gives
                                    // 1762.
                                    takaraPoint[exData[2]][2] = (short) (exData[2] + 1750);
                                    takaraPoint[exData[2]][3] = (short) ReadEvent(1);
                                    // Types 0 to 2 carry one more two-byte value; other types
                                    // carry none.
                                    switch (takaraPoint[exData[2]][3]) {
                                        case 0 :
                                        case 1 :
                                        case 2 :
                                            takaraPoint[exData[2]][4] = (short) ReadEvent(2);
                                            break;
                                        default :
                                            break;
                                    }
                                    takaraArea[exData[0]][0]++;
                                }
                            }
                            case 13 : {
                                Print("ショップ情報");
                                int i;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        break;
                                    }
                                    i = 0;
                                    while (true) {
                                        exData[1] = (short) ReadEvent(2);
                                        // The negative terminator is stored too and marks the end
                                        // of each shop list.
                                        shopData[exData[0]][i] = (short) exData[1];
                                        if (exData[1] < 0) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                Print("next");
                                i = 0;
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    Print("num" + exData[0]);
                                    // The row with a negative [0] likewise ends bShopData. Case
                                    // 178 addresses rows with t[216] - 1.
                                    bShopData[i][0] = (short) exData[0];
                                    if (exData[0] < 0) {
                                        Print("ok ");
                                        return true;
                                    }
                                    bShopData[i][1] = (short) ReadEvent(2);
                                    bShopData[i][2] = (short) ReadEvent(1);
                                    bShopData[i][3] = (short) ReadEvent(1);
                                    i++;
                                }
                            }
                            case 14 : {
                                int i = 0;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    ReadEventString();
                                    trophyName[exData[0]][0] = returnString;
                                    trophyData[exData[0]][0] = (short) ReadEvent(1);
                                    trophyData[exData[0]][1] = (short) ReadEvent(1);
                                    ReadEventString();
                                    trophyName[exData[0]][1] = returnString;
                                    Print(new StringBuilder(String.valueOf(trophyName[exData[0]][0])).append("+").append(trophyName[exData[0]][1]).toString());
                                    trophyData[exData[0]][2] = (short) ReadEvent(1);
                                    trophyData[exData[0]][3] = (short) ReadEvent(2);
                                    i++;
                                }
                            }
                            case 15 : {
                                Print(" map png");
                                int i;
                                while (true) {
                                    i = ReadEvent(1) & 0xFF;
                                    if (i == 255) {
                                        break;
                                    }
                                    // A count byte is followed by that many two-byte file numbers.
                                    mapPngFile[i][0] = (byte) ReadEvent(1);
                                    for (int j = 0; j < mapPngFile[i][0]; j++) {
                                        mapPngFile[i][j + 1] = (short) ReadEvent(2);
                                    }
                                    mapDatSet[i][0] = (byte) ReadEvent(1);
                                    mapDatSet[i][1] = (byte) ReadEvent(1);
                                }
                                Print("b map png");
                                while (true) {
                                    i = ReadEvent(1) & 0xFF;
                                    if (i == 255) {
                                        Print(" map set");
                                        while (true) {
                                            i = (short) ReadEvent(2);
                                            if (i < 0) {
                                                Print(" area info");
                                                while (true) {
                                                    exData[0] = ReadEvent(1);
                                                    if (exData[0] == 255) {
                                                        break;
                                                    }
                                                    areaData[exData[0]][0] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][1] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][2] = (byte) ReadEvent(1);
                                                    ReadEventString();
                                                    areaName[exData[0]] = returnString;
                                                    areaData[exData[0]][3] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][4] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][5] = (byte) ReadEvent(1);
                                                }
                                                Print(" golem park");
                                                for (i = 0; i < 10; i++) {
                                                    exData[0] = ReadEvent(1) & 0xFF;
                                                    if (exData[0] == 255) {
                                                        break;
                                                    }
                                                    golemPut[i][0] = (short) exData[0];
                                                    for (int j = 0; j < 10; j++) {
                                                        golemPut[i][j + 1] = (byte) ReadEvent(1);
                                                    }
                                                }
                                                Print("map datas ok ");
                                                return true;
                                            }
                                            mapPngSet[i][0] = (short) ReadEvent(1);
                                            mapPngSet[i][1] = (short) ReadEvent(1);
                                            mapPngSet[i][2] = (short) ReadEvent(2);
                                            mapPngSet[i][3] = (short) ReadEvent(2);
                                        }
                                    }
                                    bmapPngFile[i][0] = (byte) ReadEvent(1);
                                    for (int j = 0; j < bmapPngFile[i][0]; j++) {
                                        bmapPngFile[i][j + 1] = (short) ReadEvent(2);
                                    }
                                    bmapDatSet[i][0] = (byte) ReadEvent(1);
                                    bmapDatSet[i][1] = (byte) ReadEvent(1);
                                }
                            }
                            case 16 :
                                Print("warp ");
                                while (true) {
                                    int i = ReadEvent(1) & 0xFF;
                                    if (i == 255) {
                                        Print("ok");
                                        return true;
                                    }
                                    Print("area " + i);
                                    exData[0] = 0;
                                    while (true) {
                                        exData[1] = (short) ReadEvent(2);
                                        if (exData[1] == -1) {
                                            Print("warp num" + exData[0]);
                                            if (exData[0] != 0) {
                                                // Rewind and read the warp records again now that their count is known
                                                eventCount[t[29]] -= (exData[0] * 16) + 2;
                                                warpData[i] = (short[][]) Array.newInstance(Short.TYPE, new int[]{exData[0], 8});
                                                for (int j = 0; j < exData[0]; j++) {
                                                    warpData[i][j][0] = (short) ReadEvent(2);
                                                    warpData[i][j][1] = (short) ReadEvent(2);
                                                    warpData[i][j][2] = (short) ReadEvent(2);
                                                    warpData[i][j][3] = (short) ReadEvent(2);
                                                    warpData[i][j][4] = (short) ReadEvent(2);
                                                    warpData[i][j][5] = (short) ReadEvent(2);
                                                    warpData[i][j][6] = (short) ReadEvent(2);
                                                    warpData[i][j][7] = (short) ReadEvent(2);
                                                }
                                                warpNumber[i] = (byte) exData[0];
                                                ReadEvent(2);
                                            }
                                            break;
                                        }
                                        exData[0]++;
                                        ReadEvent(14);
                                    }
                                }
                            case 17 : {
                                Print("encount data");
                                int i;
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    Print("area " + exData[0]);
                                    if (exData[0] == 255) {
                                        break;
                                    }
                                    exData[1] = ReadEvent(1);
                                    exData[2] = ReadEvent(1);
                                    enCountData[exData[0]] = null;
                                    // An area's table holds count × 20 + 3 entries. Stepping back
                                    // 2 rereads the count and the byte after it as entries [0] and
                                    // [1]. For example, count 2 gives 43 entries.
                                    enCountData[exData[0]] = new short[((exData[1] * 20) + 3)];
                                    exData[3] = 2;
                                    eventCount[t[29]] -= 2;
                                    enCountData[exData[0]][2] = 0;
                                    for (i = 0; i < (exData[1] * 20) + 3; i++) {
                                        enCountData[exData[0]][i] = (short) ReadEvent(1);
                                        // Entry 1 of each 20-entry group (i = 4, 24, 44, ...) that
                                        // holds 255 is replaced by the two-byte value that follows
                                        // it.
                                        if ((i - 3) % 20 == 1 && enCountData[exData[0]][i] == 255) {
                                            enCountData[exData[0]][i] = (short) ReadEvent(2);
                                            Print("encount ok" + enCountData[exData[0]][i]);
                                        }
                                    }
                                }
                                // Areas 0 to 193 without data get a 3-entry table of zeros.
                                for (i = 0; i < 194; i++) {
                                    if (enCountData[i] == null) {
                                        enCountData[i] = new short[3];
                                        enCountData[i][0] = (short) 0;
                                        enCountData[i][1] = (short) 0;
                                        enCountData[i][2] = (short) 0;
                                    }
                                }
                                Print("encount ok ");
                                return true;
                            }
                            case 19 : {
                                Print("ef dat");
                                int i;
                                for (i = 0; i < 100; i++) {
                                    // Effect ids that are not listed keep [0] = -1. Fields arrive
                                    // in the order [2], [1], [0].
                                    efcAnimeSet[i][0] = (byte) -1;
                                }
                                i = 0;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] == -1) {
                                        break;
                                    }
                                    exData[0] &= 255;
                                    efcAnimeSet[exData[0]][2] = (byte) ReadEvent(1);
                                    efcAnimeSet[exData[0]][1] = (byte) ReadEvent(1);
                                    efcAnimeSet[exData[0]][0] = (byte) ReadEvent(1);
                                    i++;
                                }

                                Print("entry ef dataas");
                                exBuffer[0] = null;
                                exBuffer[0] = new byte[100];
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        Print("ef ok");
                                        return true;
                                    }
                                    exData[1] = ReadEvent(1) & 0xFF;

                                    // Up to 100 bytes are read, until 255. The stored array is the
                                    // byte count i plus 2, with [0] = i / 2 and [1] the second
                                    // header byte; for example, 6 bytes give [0] = 3 and length 8.
                                    // Without a 255 within 100 bytes, all 100 are kept.
                                    for (i = 0; i < 100; i++) {
                                        exBuffer[0][i] = (byte) ReadEvent(1);
                                        if ((exBuffer[0][i] & 0xFF) == 255) {
                                            break;
                                        }
                                    }

                                    efcEntryData[exData[0]] = new byte[(i + 2)];
                                    efcEntryData[exData[0]][0] = (byte) (i / 2);
                                    efcEntryData[exData[0]][1] = (byte) exData[1];
                                    for (int j = 0; j < i; j++) {
                                        efcEntryData[exData[0]][j + 2] = exBuffer[0][j];
                                    }
                                }
                            }
                            case 20 :
                                Print("object 情報");
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        Print("end ");
                                        return true;
                                    }
                                    // [1] is read before [0], and [5] is not loaded here.
                                    charaStatus[exData[0]][1] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][0] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][2] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][3] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][4] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][6] = (short) ReadEvent(1);
                                }
                            case 21 :
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    if (exData[0] == -1) {
                                        Print("ok");
                                        return true;
                                    }
                                    Print("no" + exData[0]);
                                    ReadEventString();
                                    skillName[exData[0]][0] = returnString;
                                    Print(new StringBuilder(String.valueOf(exData[0])).append(":").append(skillName[exData[0]][0]).toString());
                                    skillData[exData[0]][0] = (byte) ReadEvent(1);
                                    skillData[exData[0]][1] = (byte) ReadEvent(1);
                                    skillData[exData[0]][2] = ReadEvent(1);
                                    skillData[exData[0]][3] = (byte) ReadEvent(1);
                                    skillData[exData[0]][4] = (byte) ReadEvent(1);
                                    skillData[exData[0]][5] = (byte) ReadEvent(1);
                                    skillData[exData[0]][6] = (byte) ReadEvent(1);
                                    skillData[exData[0]][7] = ReadEvent(4);
                                    // [18] sits between [7] and [8] in the script. Case 188 uses
                                    // bit 0 of [18] to choose human targets.
                                    skillData[exData[0]][18] = ReadEvent(1) & 0xFF;
                                    skillData[exData[0]][8] = ReadEvent(4);
                                    Print("属性威力" + skillData[exData[0]][8]);
                                    skillData[exData[0]][9] = (byte) ReadEvent(1);
                                    skillData[exData[0]][10] = (byte) ReadEvent(1);
                                    skillData[exData[0]][11] = ReadEvent(4);
                                    // -1 in [11] is stored as 0, and a negative [16] becomes 13.
                                    if (skillData[exData[0]][11] == -1) {
                                        skillData[exData[0]][11] = 0;
                                    }
                                    skillData[exData[0]][12] = (byte) ReadEvent(1);
                                    skillData[exData[0]][13] = (short) (ReadEvent(1) & 0xFF);
                                    skillData[exData[0]][14] = (short) ReadEvent(2);
                                    skillData[exData[0]][15] = (byte) ReadEvent(1);
                                    skillData[exData[0]][16] = (byte) ReadEvent(1);
                                    if (skillData[exData[0]][16] < 0) {
                                        skillData[exData[0]][16] = 13;
                                    }
                                    ReadEventString();
                                    skillName[exData[0]][1] = returnString;
                                    Print(skillName[exData[0]][1]);
                                    ReadEventString();
                                    skillName[exData[0]][2] = returnString;
                                    ReadEventString();
                                    skillName[exData[0]][3] = returnString;
                                }
                            case 22 : {
                                helpTitleNumber = 0;
                                int i;
                                for (i = 0; i < 16; i++) {
                                    helpTitlePage[i] = 0;
                                }
                                // t[218] saves the start of the block for the second pass. Cases
                                // 207 and 208 keep their return position in the same t[218], so a
                                // help load between them overwrites it.
                                t[218] = eventCount[evt_number];
                                Print("herupu");
                                // First pass counts titles and pages, second pass reads the texts
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    // -5 ends both passes. At most 16 titles fit, since only 16
                                    // page counters are cleared. Every page code must follow a
                                    // title, and every text or image code must follow a page, or
                                    // an index becomes -1.
                                    if (exData[0] == -5) {
                                        helpTitle = new String[helpTitleNumber];
                                        helpPageMozi = new String[helpTitleNumber][][];
                                        Print("ヘルプタイトル数" + helpTitleNumber);
                                        for (i = 0; i < helpTitleNumber; i++) {
                                            helpPageMozi[i] = (String[][]) Array.newInstance(String.class, new int[]{helpTitlePage[i], 14});
                                            Print("タイトル" + i + "のページ数 = " + helpTitlePage[i]);
                                        }
                                        eventCount[evt_number] = t[218];
                                        helpTitleNumber = 0;
                                        for (i = 0; i < 16; i++) {
                                            helpTitlePage[i] = 0;
                                        }
                                        while (true) {
                                            exData[0] = (byte) ReadEvent(1);
                                            if (exData[0] == -5) {
                                                return true;
                                            }
                                            switch (exData[0]) {
                                                case -2 :
                                                    ReadEventString();
                                                    helpTitle[helpTitleNumber] = returnString;
                                                    helpTitleNumber++;
                                                    break;
                                                case -1 :
                                                    ReadEventString();
                                                    // Code -1 starts a page: its text goes in slot 0 and
                                                    // its image count is reset. Code 100 adds an image
                                                    // (two values and a slot) with its text at slot + 1.
                                                    // Any other code n is text for slot n + 1, so n must
                                                    // be at most 12 with 14 slots.
                                                    helpPageMozi[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1]][0] = returnString;
                                                    helpTitlePage[helpTitleNumber - 1]++;
                                                    helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1] = 0;
                                                    break;
                                                case 100 :
                                                    exData[3] = ReadEvent(1);
                                                    exData[4] = ReadEvent(1);
                                                    exData[1] = ReadEvent(1);
                                                    helpTitlePageImageData[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]][0] = (short) exData[3];
                                                    helpTitlePageImageData[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]][1] = (short) exData[4];
                                                    helpTitlePageImageData[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]][2] = (short) exData[1];
                                                    helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]++;
                                                    ReadEventString();
                                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                                    helpPageMozi[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][exData[1] + 1] = returnString;
                                                    break;
                                                default :
                                                    ReadEventString();
                                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                                    helpPageMozi[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][exData[0] + 1] = returnString;
                                                    break;
                                            }
                                        }
                                    } else {
                                        switch (exData[0]) {
                                            case -2 :
                                                ReadEventString();
                                                helpTitleNumber++;
                                                Print(returnString);
                                                break;
                                            case -1 :
                                                ReadEventString();
                                                helpTitlePage[helpTitleNumber - 1]++;
                                                Print(returnString);
                                                break;
                                            case 100 :
                                                // The counting pass skips the three image bytes with
                                                // a single ReadEvent(3).
                                                ReadEvent(3);
                                                ReadEventString();
                                                Print(returnString);
                                                break;
                                            default :
                                                ReadEventString();
                                                Print(returnString);
                                                break;
                                        }
                                    }
                                }
                            }
                            case 23 :
                                Print("icondaat");
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    Print("" + exData[0]);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    iconData[exData[0]] = (short) ReadEvent(1);
                                }
                            default :
                                return true;
                        }

                    case 61 :
                        // Carried items start at partyData[c][38] with their count at [50], so at
                        // most 12 fit before the count.
                        partyData[t[178]][partyData[t[178]][50] + 38] = pHList[t[166]];
                        Print("pick item " + pHList[t[166]] + " >> [" + partyData[t[178]][50] + "]");
                        DelItem(pHList[t[166]], 1);
                        partyData[t[178]][50]++;
                        Print("party item number " + partyData[t[178]][50]);
                        t[167] = partyData[t[178]][50];
                        return false;

                    case 62 :
                        exData[0] = ReadEvent(1);
                        // The carried item goes back to the bag only while the bag holds fewer
                        // than 99 of it. Otherwise the script jumps and the item stays carried.
                        if (pHukuro[partyData[t[178]][t[166] + 38]] < 99) {
                            Print("★itemNumber" + partyData[t[178]][t[166] + 38]);
                            GetItem(partyData[t[178]][t[166] + 38], 1, true);
                        } else {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        break l2;

                    case 63 :
                        break l2;

                    case 64 :
                        exData[0] = (short) ReadEvent(2);
                        // t[176] == 3 selects idea stones. A negative id takes the selection
                        // t[43], which is used as a stone index here and as a bag-list index in
                        // the other branch.
                        if (t[176] == 3) {
                            if (exData[0] < 0) {
                                exData[0] = t[43];
                            }
                            exData[1] = (byte) ReadEvent(1);
                            DelIdeaStone(exData[0]);
                        } else {
                            if (exData[0] < 0) {
                                exData[0] = pHList[t[43]];
                            }
                            exData[1] = (byte) ReadEvent(1);
                            DelItem(exData[0], exData[1]);
                        }
                        return false;

                    case 65 :
                        exData[0] = ReadEvent(1);
                        if (t[176] == 3) {
                            listSelect[exData[0]].aFlag[0] = false;
                            if (pStone[t[43]][2] >= 0) {
                                listSelect[exData[0]].aFlag[1] = false;
                            }
                        } else {
                            // Use (aFlag[0]) needs bit 0 of itemData[][5] and kind 0. A negative
                            // itemData[][1] disables aFlag[1].
                            if ((itemData[pHList[t[43]]][5] & 1) == 0) {
                                listSelect[exData[0]].aFlag[0] = false;
                            }
                            if (itemData[pHList[t[43]]][0] != 0) {
                                listSelect[exData[0]].aFlag[0] = false;
                            }
                            if (itemData[pHList[t[43]]][1] < 0) {
                                listSelect[exData[0]].aFlag[1] = false;
                                return false;
                            }
                        }
                        return false;

                    case 67 :
                        evtTempStringS = evtTempString;
                        return false;

                    case 68 :
                        ExDrawOn(ReadEvent(1));
                        return false;

                    case 69 :
                        ExDrawOff(ReadEvent(1));
                        return false;

                    case 70 :
                        exData[0] = ReadEvent(1);
                        bgmVolume = 0;
                        bgmFadSpeed = (byte) ReadEvent(1);
                        if (exData[0] == 99) {
                            PlayMusic(t[91], false, 0);
                        } else {
                            PlayMusic(exData[0], false, 0);
                        }
                        return false;

                    case 71 :
                        bgmFadSpeed = (byte) (-ReadEvent(1));
                        return false;

                    case 72 :
                        Print("disp NowLoading");
                        f[10] = true;
                        return false;

                    case 73 : {
                        // The opcode sits one byte before eventCount, and backPos is two bytes
                        // further back, where a case 8 wait (opcode plus a one-byte length) fits.
                        // Rewinding there replays that wait, with the length telopAdder forces,
                        // and then this command.
                        int backPos = (eventCount[t[29]] - 1) - 2;
                        int i = 0;
                        // The line takes the first free slot of 32. With all slots busy the string
                        // is left unread, so case 231 must clear the slots before more than 32
                        // lines are queued.
                        while (i < 32) {
                            if (telopData[i][0] != 0) {
                                i++;
                                continue;
                            }
                            telopData[i][0] = 1;
                            ReadEventString();
                            telopString[i] = returnString;
                            telopData[i][1] = 288;
                            // This credit line replays the command to append the localization credits
                            if (returnString.equals("Kenji Morita")) {
                                // There are three passes. The first shows the matched name. The
                                // replay shows the fixed heading text in its place. The second
                                // replay shows a fixed name and resets telopAdder, after which the
                                // script moves on.
                                switch (telopAdder) {
                                    case 0 :
                                        telopAdder = 1;
                                        eventCount[t[29]] = backPos;
                                        break;
                                    case 1 :
                                        telopAdder = 2;
                                        eventCount[t[29]] = backPos;
                                        telopString[i] = "LOCALIZATION";
                                        break;
                                    case 2 :
                                        telopAdder = 0;
                                        telopString[i] = "Alex Carter";
                                        break;
                                    default :
                                        break;
                                }
                            }
                            break;
                        }
                        return false;
                    }

                    case 74 :
                        ExProcOn(ReadEvent(1));
                        return false;

                    case 75 :
                        ExProcOff(ReadEvent(1));
                        return false;

                    case 76 :
                        exData[0] = ReadEvent(1);
                        exData[1] = (byte) ReadEvent(1);
                        Print("USE ITEM !!" + exData[0] + " itemNum" + pHList[t[43]] + " target" + t[166]);
                        // Bit 1 of the mode picks the source: the bag list at t[43] or carried
                        // slot t[168]. Bit 0 is passed on to UseItem. A result of 0 or 1 consumes
                        // the item, and 2 jumps to the label unless it read as -1 (255).
                        if (exData[0] / 2 == 0) {
                            switch (UseItem(pHList[t[43]], exData[0] & 1, t[166])) {
                                case 0 :
                                case 1 :
                                    if (DelItem(pHList[t[43]], 1)) {
                                        t[43] = -1;
                                    }
                                    break;
                                case 2 :
                                    if (exData[1] >= 0) {
                                        eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                                    }
                                    break;
                                default :
                                    break;
                            }
                        } else {
                            switch (UseItem(partyData[t[178]][t[168] + 38], exData[0] & 1, t[166])) {
                                case 0 :
                                case 1 :
                                    DelKeitaiItem(t[178], t[168]);
                                    t[167] = partyData[t[178]][50];
                                    break;
                                case 2 :
                                    if (exData[1] >= 0) {
                                        eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                                    }
                                    break;
                                default :
                                    break;
                            }
                        }
                        return false;

                    case 77 :
                        exData[0] = ReadEvent(1);
                        // Slots below 4 take an item from the bag list at t[166]; higher slots
                        // take t[166] as the item id itself. 1000 means remove. Any item SetEquip
                        // hands back returns to the bag.
                        if (exData[0] < 4) {
                            if (t[166] == 1000) {
                                exData[2] = -1;
                            } else {
                                exData[2] = pHList[t[166]];
                            }
                        } else if (t[166] == 1000) {
                            exData[2] = -1;
                        } else {
                            exData[2] = t[166];
                        }
                        exData[1] = SetEquip(t[178], exData[0], exData[2]);
                        if (exData[1] > 0) {
                            GetItem(exData[1], 1, true);
                        }
                        // Changing slot 3 clears slot 4 only when slot 3 is being emptied;
                        // equipping slot 3 keeps slot 4.
                        if (exData[0] == 3) {
                            if (exData[2] <= -1) {
                                exData[3] = 0;
                            } else {
                                exData[3] = 1;
                            }
                            for (int i = exData[3]; i < 1; i++) {
                                exData[1] = SetEquip(t[178], i + 4, -1);
                                if (exData[1] > 0) {
                                    GetItem(exData[1], 1, true);
                                }
                            }
                        }
                        SetPartyStatus(t[178], 15);
                        return false;

                    case 78 :
                        exData[0] = ReadEvent(1);
                        if (exData[0] < 4) {
                            if (t[166] == 1000) {
                                exData[2] = -1;
                            } else {
                                exData[2] = pHList[t[166]];
                            }
                        } else if (t[166] == 1000) {
                            exData[2] = -1;
                        } else {
                            exData[2] = t[166];
                        }
                        exData[1] = SetGolemEquip(t[179], exData[0], exData[2]);
                        if (exData[1] > 0) {
                            GetItem(exData[1], 1, true);
                        }
                        // The item in golem slot 3 allows itemData[][2] sub-slots, and slots from
                        // 4 + that count through 6 are cleared. For example, 1 clears slots 5 and
                        // 6, and removing the item clears 4 to 6.
                        if (exData[0] == 3) {
                            if (exData[2] <= -1) {
                                exData[3] = 0;
                            } else {
                                exData[3] = itemData[exData[2]][2];
                            }
                            for (int i = exData[3]; i < 3; i++) {
                                exData[1] = SetGolemEquip(t[179], i + 4, -1);
                                if (exData[1] > 0) {
                                    GetItem(exData[1], 1, true);
                                }
                            }
                        }
                        SetGolemStatus(t[179]);
                        return false;

                    case 83 :
                        f[14] = false;
                        // When this is the sub event in t[57], only t[57] is cleared, which lets
                        // the caller's case 101 continue. Any other event also frees the ten faces
                        // and, unless t[20] is 3, resets lists 0 to 7.
                        if (evt_number != t[57]) {
                            int i;
                            for (i = 0; i < 10; i++) {
                                FreeFaceImage(i);
                            }
                            if (t[20] != 3) {
                                for (i = 0; i < 8; i++) {
                                    listSelect[i].id = 0;
                                    listSelect[i].onDisp = false;
                                    listSelect[i].release();
                                }
                            }
                        } else {
                            t[57] = -1;
                        }
                        DeleteEventer(evt_number);
                        t[59] = -1;
                        t[60] = -1;
                        System.gc();
                        return true;

                    case 84 :
                        // sysSaveData[7] to [9] gate the three entries of list 1. Case 148 tests
                        // the same entries through t[43] + 7.
                        if (sysSaveData[7] == 0) {
                            listSelect[1].aFlag[0] = false;
                        }
                        if (sysSaveData[8] == 0) {
                            listSelect[1].aFlag[1] = false;
                        }
                        if (sysSaveData[9] == 0) {
                            listSelect[1].aFlag[2] = false;
                        }
                        return false;

                    case 86 :
                        exData[0] = ReadEvent(1);
                        AddMember(exData[0]);
                        return false;

                    case 89 :
                    case 203 :
                        break;

                    case 90 :
                    case 91 :
                        exData[0] = ReadEvent(2);
                        // On a failed check, 12 bytes are skipped instead of registering the NPC;
                        // the registration below reads 10. The count is tied to the script
                        // encoding of these two opcodes.
                        if (nowEvent == 90) {
                            if (!EFCheck(exData[0])) {
                                eventCount[t[29]] += 12;
                                return false;
                            }
                        } else if (EFCheck(exData[0])) {
                            eventCount[t[29]] += 12;
                            return false;
                        }
                        break;

                    case 92 :
                        exData[0] = ReadEvent(1);
                        exData[1] = (byte) ReadEvent(1);
                        exData[2] = (byte) ReadEvent(1);
                        // Flag 2287 alternates on each battle while t[222] is below 100 and is
                        // forced off otherwise.
                        if (t[222] < 100) {
                            if (EFCheck(2287)) {
                                EFlagOff(2287);
                            } else {
                                EFlagOn(2287);
                            }
                        } else {
                            EFlagOff(2287);
                        }
                        if (t[98] >= 0) {
                            exData[1] = t[98];
                            t[98] = -1;
                        }
                        if (p[2] == 177) {
                            // On area 177 the first SetBattleInit argument comes from the tile
                            // under the player, at index x/20 + (y/20) × t[78]. For example, x
                            // 100, y 60 and t[78] 50 give 5 + 150 = 155. The & 127 drops the top
                            // bit.
                            exData[0] = fdmapInfo[fdmapData[1][(mapChara[t[68]].x / 20) + ((mapChara[t[68]].y / 20) * t[78])] & 0xFF][1] & 127;
                        } else {
                            exData[0] = areaData[p[2]][2];
                        }
                        // t[21] keeps t[20] from before the battle.
                        t[21] = t[20];
                        SetBattleInit(exData[0], t[222], exData[2]);
                        return false;

                    case 94 :
                        Print("checkef ");
                        exData[0] = ReadEvent(2);
                        Print("checkef " + exData[0]);
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) != 0) {
                            // The current event is deleted only after SetEventer succeeds; on
                            // failure it carries on. The label byte is read on both paths.
                            if (SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1)) < 0) {
                                return false;
                            }
                            DeleteEventer(evt_number);
                            return true;
                        }
                        ReadEvent(1);
                        return false;

                    case 95 :
                        Print("check ef ");
                        exData[0] = ReadEvent(2);
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) == 0) {
                            if (SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1)) < 0) {
                                return false;
                            }
                            DeleteEventer(evt_number);
                            return true;
                        }
                        ReadEvent(1);
                        return false;

                    case 96 :
                    case 97 :
                    case 98 :
                    case 99 :
                        autoSave = true;
                        Print("yes no");
                        exData[0] = 7;
                        tempSel[0] = (short) 210;
                        tempSel[1] = (short) 90;
                        tempSel[2] = (short) ReadEvent(1);
                        tempSel[4] = (short) 1;
                        tempSel[6] = (short) 2;
                        tempSel[5] = (short) 1;
                        // Opcodes 97 and 99 start on the second choice, and 98 and 99 add the back
                        // label.
                        tempSel[7] = (short) ((nowEvent - 96) & 1);
                        tempSel[8] = (short) 0;
                        tempSel[9] = (short) 0;
                        ReadEventString();
                        exData[1] = 0;
                        // When the first choice is the Japanese word for yes, the list is placed
                        // at 160, 80; otherwise at 210, 90. x is recentred below in either case.
                        if (!returnString.equals("はい")) {
                            exData[1] = 1;
                            listSelect[exData[0]].setInit(4, tempSel[0], tempSel[1], tempSel[2], 1, 2, -1);
                        } else {
                            listSelect[exData[0]].setInit(4, tempSel[0] - 50, tempSel[1] - 10, tempSel[2], 1, 2, -1);
                        }

                        // Centres the list on x = 480; for example, width 200 gives x 380. t[20]
                        // == 3 then moves it 280 right and 30 up.
                        listSelect[exData[0]].x = 480 - listSelect[exData[0]].width / 2;
                        listSelect[exData[0]].cursor = tempSel[7];
                        listSelect[exData[0]].addData(returnString, 0, -1);
                        ReadEventString();
                        listSelect[exData[0]].addData(returnString, 1, -1);
                        listSelect[exData[0]].autoDelete = true;
                        if (nowEvent == 98 || nowEvent == 99) {
                            listSelect[exData[0]].setSoftLabel(0, "戻る", -1);
                        } else {
                            listSelect[exData[0]].setSoftLabel(0, "", -1);
                        }
                        SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
                        listSelect[exData[0]].setSoftLabel(1, "", -1);
                        SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
                        listSelect[exData[0]].windowKind = 1;
                        if (t[20] == 3) {
                            listSelect[exData[0]].x += 280;
                            listSelect[exData[0]].y -= 30;
                        }
                        listSelect[exData[0]].windowSpace = 18;
                        listSelect[exData[0]].lineSpace = 18;
                        listSelect[exData[0]].rowSpace = 16;
                        listSelect[exData[0]].resetRect();
                        t[37] = exData[0];
                        t[55] = 6;
                        Print("set yes no");
                        return true;

                    case 100 :
                        Print(new StringBuilder(String.valueOf(t[29])).append("entry sub event ").toString());
                        exData[0] = (short) ReadEvent(2);
                        // -20000 starts a system event instead. Both paths keep the started event
                        // in t[57] for case 101 to wait on.
                        if (exData[0] == -20000) {
                            t[57] = callSystemEvent(ReadEvent(1));
                            return true;
                        }
                        // A negative flag starts the event unconditionally; otherwise the flag
                        // must be set. When nothing is started, the label byte is still consumed.
                        if (exData[0] < 0 || (ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) != 0) {
                            t[57] = SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1));
                            return true;
                        }
                        ReadEvent(1);
                        return false;

                    case 101 :
                        // This waits, by repeating its own opcode, while t[57] holds an event
                        // started by case 100. Case 83 sets t[57] to -1 when that event ends.
                        if (t[57] < 0) {
                            return false;
                        }
                        eventCount[t[29]]--;
                        return true;

                    case 104 :
                        exData[0] = (short) ReadEvent(2);
                        if (exData[0] < 0) {
                            exData[0] = pHList[t[43]];
                        }
                        exData[1] = (byte) ReadEvent(1);
                        GetItem(exData[0], exData[1], true);
                        return false;

                    case 106 :
                        exData[0] = t[ReadEvent(1)];
                        exData[1] = ReadEvent(1);
                        // The price is t[arg]. If p[5] is short, nothing is taken and the script
                        // jumps.
                        if (p[5] < exData[0]) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                            return false;
                        }
                        p[5] -= exData[0];
                        return false;

                    case 107 :
                        t[58] = -1;
                        f[15] = false;
                        f[14] = false;
                        return false;

                    case 108 :
                        // Flips the low bit of t[67]'s angle within its pair, so 0 and 1 swap and
                        // 2 and 3 swap. For example, 3 gives (4 & 1) + 2 = 2.
                        mapChara[t[93]].angle = (short) ((mapChara[t[67]].angle + 1 & 1) + mapChara[t[67]].angle / 2 * 2);
                        mapChara[t[93]].setAnime(mapChara[t[93]].angle, true);
                        return false;

                    case 109 :
                    case 110 :
                    case 233 :
                        exData[0] = objID[ReadEvent(1)];
                        // Opcode 233 reads 16-bit coordinates, while 109 and 110 read signed
                        // bytes. 109 sets autoMove 2 and the others set 1. t[81] = 1 makes case 51
                        // wait.
                        if (nowEvent == 233) {
                            exData[1] = (short) ReadEvent(2);
                            exData[2] = (short) ReadEvent(2);
                        } else {
                            exData[1] = (byte) ReadEvent(1);
                            exData[2] = (byte) ReadEvent(1);
                        }
                        mapChara[exData[0]].goX = (short) setMathPos(exData[1]);
                        mapChara[exData[0]].goY = (short) setMathPos(exData[2]);
                        mapChara[exData[0]].autoMove = 1;
                        if (nowEvent == 109) {
                            mapChara[exData[0]].autoMove = 2;
                        }
                        t[81] = 1;
                        return false;

                    case 111 :
                        exData[0] = ReadEvent(1);
                        objID[exData[0]] = (byte) t[93];
                        Print("touroku" + t[93]);
                        return false;

                    case 112 :
                        exData[0] = ReadEvent(1);
                        mapChara[t[68]].angle = (short) exData[0];
                        mapChara[t[68]].setAnime(mapChara[t[68]].angle, true);
                        return true;

                    case 113 :
                        exData[0] = objID[ReadEvent(1)];
                        exData[1] = ReadEvent(1);
                        mapChara[exData[0]].angle = (short) exData[1];
                        mapChara[exData[0]].setAnime(mapChara[exData[0]].angle, true);
                        return true;

                    case 114 :
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        mapChara[t[68]].goX = (short) setMathPos((byte) exData[1]);
                        mapChara[t[68]].goY = (short) setMathPos((byte) exData[2]);
                        mapChara[t[68]].autoMove = 1;
                        t[81] = 1;
                        return false;

                    case 115 :
                        exData[2] = setMathPos((short) ReadEvent(2));
                        exData[3] = setMathPos((short) ReadEvent(2));
                        SetPartyPos(exData[2], exData[3]);
                        return false;

                    case 117 :
                        exData[0] = objID[ReadEvent(1)];
                        exData[1] = (short) ReadEvent(2);
                        exData[2] = (short) ReadEvent(2);
                        mapChara[exData[0]].x = setMathPos(exData[1]);
                        mapChara[exData[0]].y = setMathPos(exData[2]);
                        mapChara[exData[0]].defX = mapChara[exData[0]].x;
                        mapChara[exData[0]].defY = mapChara[exData[0]].y;
                        return false;

                    case 118 :
                        exData[0] = ReadEvent(1);
                        // 255 targets the player character t[68]; any other value goes through
                        // objID. When f[8] is set, the camera also snaps now.
                        if (exData[0] == 255) {
                            t[66] = t[68];
                        } else {
                            t[66] = objID[exData[0]];
                        }
                        if (f[8]) {
                            CameraSetNow();
                        }
                        return false;

                    case 119 :
                        exData[0] = (short) ReadEvent(2);
                        exData[1] = (short) ReadEvent(2);
                        // -1, -1 clears t[59] and t[60] to -1, as cases 83 and 120 do.
                        if (exData[0] == -1 && exData[1] == -1) {
                            t[59] = -1;
                            t[60] = -1;
                        } else {
                            exData[2] = setMathPos(exData[0]);
                            exData[3] = setMathPos(exData[1]);
                            t[59] = exData[2];
                            t[60] = exData[3];
                        }
                        return false;

                    case 120 :
                        t[59] = -1;
                        t[60] = -1;
                        t[66] = t[67];
                        return false;

                    case 121 :
                        exData[0] = objID[ReadEvent(1)];
                        // The player character is never deactivated here.
                        if (exData[0] == t[68]) {
                            return false;
                        }
                        mapChara[exData[0]].active = false;
                        return false;

                    case 122 :
                        exData[2] = 0;
                        for (int i = 0; i < 50; i++) {
                            // For each quest i located at place t[43], flag 900 + i is set when
                            // 400 + i is set and 900 + i is not; quest 7, for example, uses flags
                            // 407 and 907. Quests with empty names are skipped. The script jumps
                            // if any flag was set.
                            if (questData[i][2] == t[43]) {
                                exData[0] = i + 900;
                                exData[1] = i + 400;
                                if (EFCheck(exData[1]) && !EFCheck(exData[0])) {
                                    Print(new StringBuilder(String.valueOf(questName[i][0])).append(">>>>").append(exData[1]).toString());
                                    if (questName[i][0] != null && !questName[i][0].equals("")) {
                                        exData[2] = 1;
                                        EFlagOn(exData[0]);
                                    }
                                }
                            }
                        }
                        exData[0] = ReadEvent(1);
                        if (exData[2] <= 0) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 131 :
                        Print("sell item " + pHList[t[45]] + " num" + t[44]);
                        DelItem(pHList[t[45]], t[44]);
                        // Sells at half price per unit, rounded down first: price 75 sells 3 units
                        // for 37 × 3 = 111.
                        AddGold((itemData[pHList[t[45]]][1] / 2) * t[44]);
                        return false;

                    case 132 :
                    case 133 :
                        SetSoftLabel(0, "戻る");
                        SetSoftLabel(1, "決定");
                        f[45] = true;
                        BuySelNumber(evt_number, nowEvent, false);
                        return true;

                    case 135 :
                        exData[0] = ReadEvent(1);
                        // A failed add jumps without charging. Ids 101 to 110 set flag 2104. The
                        // cost is price × count.
                        if (GetItem(t[45], t[44], false) < 0) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        if (t[45] >= 101 && t[45] <= 110) {
                            EFlagOn(2104);
                        }
                        AddGold(-(itemData[t[45]][1] * t[44]));
                        return false;

                    case 136 :
                        SetPartyHide(ReadEvent(1));
                        return false;

                    case 138 :
                        Print("del member ");
                        exData[0] = ReadEvent(1);
                        DelMember(exData[0]);
                        return false;

                    case 139 :
                        for (int i = 0; i < p[12]; i++) {
                            SetPartyImage(i, mapChara[t[i + 85]]);
                        }
                        return false;

                    case 140 :
                        EntryTakara(ReadEvent(1));
                        return false;

                    case 142 :
                        exData[0] = ReadEvent(2);
                        exData[1] = (short) ReadEvent(2);
                        exData[2] = (short) ReadEvent(2);
                        exData[3] = ReadEvent(1);
                        // Jumps when the bag count lies within min and max, both inclusive.
                        if (pHukuro[exData[0]] >= exData[1]) {
                            if (pHukuro[exData[0]] <= exData[2]) {
                                eventCount[evt_number] = eventAdress[evt_number][exData[3]];
                                return false;
                            }
                        }
                        return false;

                    case 145 :
                        listSelect[1].windowKind = 1;
                        listSelect[1].windowSpace = 12;
                        listSelect[1].lineSpace = 18;
                        listSelect[1].rowSpace = 1;
                        listSelect[1].width = 230;
                        listSelect[1].x = 117;
                        listSelect[1].y = 5;
                        listSelect[1].resetRect();
                        listSelect[1].cursor = t[19];
                        listSelect[1].cursorX = t[19];
                        // Cursor values above 3 fall back to 0, while cursorX keeps t[19].
                        if (listSelect[1].cursor > 3) {
                            listSelect[1].cursor = 0;
                            return false;
                        }
                        return false;

                    case 146 :
                        exData[0] = ReadEvent(1);
                        PartyPrev(exData[0]);
                        return false;

                    case 147 :
                        exData[0] = ReadEvent(1);
                        PartyNext(exData[0]);
                        return false;

                    case 148 :
                        exData[0] = ReadEvent(1);
                        if (sysSaveData[t[43] + 7] == 0) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        return false;

                    case 150 : {
                        f[61] = false;
                        int i;
                        for (i = 0; i < 43; i++) {
                            // Odd btSysImage entries 7 to 23 stay loaded, and all others are
                            // dropped.
                            switch (i) {
                                case 7 :
                                case 9 :
                                case 11 :
                                case 13 :
                                case 15 :
                                case 17 :
                                case 19 :
                                case 21 :
                                case 23 :
                                    break;
                                default :
                                    btSysImage[i] = null;
                                    break;
                            }
                        }
                        for (i = 0; i < 20; i++) {
                            fighter[i].release();
                        }
                        for (i = 0; i < 10; i++) {
                            bitGolem[i].release();
                        }
                        for (i = 0; i < 100; i++) {
                            efData[i].clearUse();
                        }
                        for (i = 0; i < 20; i++) {
                            wpData[i].freeImage();
                        }
                        for (i = 0; i < 7; i++) {
                            for (int j = 0; j < 20; j++) {
                                bchipImage[i][j] = null;
                            }
                        }
                        emethImage = null;
                        cutFace = null;
                        cutBase = null;
                        System.gc();
                        System.gc();
                        // f[47] is set by case 212. NPC images are rebuilt once and the flag is
                        // cleared.
                        if (f[47]) {
                            Print("resume NPC");
                            f[47] = false;
                            for (i = 0; i < entryedCharacterMax + 1; i++) {
                                if (mapChara[i].active && mapChara[i].loaded >= 0) {
                                    mapChara[i].SetImage(createDefPalPatImage(6, charaStatus[mapChara[i].loaded][0], 6, charaStatus[mapChara[i].loaded][1]));
                                }
                            }
                        }
                        t[75] = -999;
                        t[76] = -999;
                        return false;
                    }

                    case 157 :
                        ms_EV_SET_ENTRY_NPCDATA();
                        return false;

                    case 159 :
                        exData[0] = objID[ReadEvent(1)];
                        SetPartyPos(mapChara[exData[0]].x, mapChara[exData[0]].y);
                        return false;

                    case 165 :
                        t[43] = ReadEvent(1);
                        // t[44] receives the event number here; other commands use t[44] as a
                        // count.
                        t[44] = evt_number;
                        return false;

                    case 166 :
                        exData[0] = ReadEvent(1);
                        return false;

                    case 170 :
                        // This uses the case 8 scheme with no argument and a fixed count of 15, so
                        // it runs for 16 calls. Fifteen of those calls shift the 42-entry position
                        // history by one, so index 1 holds the previous position that case 229
                        // restores.
                        if (t[t[29] + 46] > 0) {
                            t[t[29] + 46]--;
                            if (t[t[29] + 46] <= 0) {
                                return true;
                            }
                        } else {
                            t[t[29] + 46] = 15;
                        }
                        eventCount[t[29]]--;
                        for (int i = 41; i > 0; i--) {
                            playerOldAnime[i] = playerOldAnime[i - 1];
                            playerOldKaidan[i] = playerOldKaidan[i - 1];
                            playerOldPosX[i] = playerOldPosX[i - 1];
                            playerOldPosY[i] = playerOldPosY[i - 1];
                        }
                        return true;

                    case 171 :
                        exData[0] = objID[ReadEvent(1)];
                        mapChara[t[68]].goX = mapChara[exData[0]].x;
                        mapChara[t[68]].goY = mapChara[exData[0]].y;
                        mapChara[t[68]].autoMove = 1;
                        t[81] = 1;
                        return false;

                    case 172 :
                    case 173 :
                        exData[0] = ReadEvent(1);
                        exData[3] = (short) ReadEvent(2);
                        exData[4] = (short) ReadEvent(2);
                        // Opcode 172 takes the positions as given. Opcode 173 converts them with
                        // setMathPos and subtracts t[71] and t[72].
                        if (nowEvent == 172) {
                            exData[1] = exData[3];
                            exData[2] = exData[4];
                        } else {
                            exData[1] = setMathPos(exData[3]);
                            exData[2] = setMathPos(exData[4]);
                            exData[1] -= t[71];
                            exData[2] -= t[72];
                        }
                        EntryEffect(exData[0], exData[1], exData[2]);
                        return false;

                    case 175 : {
                        Print("access coin site ");
                        // Slot 3 is saved with sysSaveData[23] set before t[0] and t[1] switch to
                        // 10.
                        sysSaveData[23] = 1;
                        SaveGameData(3);
                        int i = t[215];
                        f[12] = true;
                        Print("購入確認通信スタート");
                        f[12] = true;
                        t[0] = 10;
                        t[1] = 10;
                        return true;
                    }

                    case 177 :
                        SetSoftLabel(0, "戻る");
                        SetSoftLabel(1, "決定");
                        f[45] = true;
                        BuySelNumber(evt_number, nowEvent, true);
                        return true;

                    case 178 :
                        Print("buy b item");
                        exData[0] = ReadEvent(1);
                        Print("buy b items");
                        if (GetItem(bShopData[t[216] - 1][0], t[44], false) < 0) {
                            Print("buy b full");
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        Print("buy b soudemonai");
                        if (bShopData[t[216] - 1][0] >= 101 && bShopData[t[216] - 1][0] <= 110) {
                            EFlagOn(2104);
                        }
                        Print("buy b point sub");
                        sysSaveData[21] += bShopData[t[216] - 1][1] * t[44];
                        Print("buy b item ok");
                        return false;

                    case 181 :
                        exData[0] = ReadEvent(1);
                        // Bit n is tested in t[11 + n / 32]; for example, 40 is bit 8 of t[12].
                        // While the bit is set, the command steps back 2 and repeats.
                        if ((t[(exData[0] / 32) + 11] & 1 << (exData[0] & 0x1F)) != 0) {
                            eventCount[t[29]] -= 2;
                            return true;
                        }
                        return true;

                    case 182 :
                        if (langnum == 0) {
                            menuSelect[0].setDefInit(4, 16, 138, 3, 1, 4);
                            menuSelect[0].width = (short) 148;
                            menuSelect[0].addData("持ち物", 0, -1);
                            menuSelect[0].addData("地図", 5, -1);
                            menuSelect[0].addData("情報", 2, -1);
                            menuSelect[0].addData("設定", 4, -1);
                        } else {
                            menuSelect[0].setDefInit(4, 0, 138, 3, 1, 4);
                            menuSelect[0].width = (short) 164;
                            menuSelect[0].addData("Belongings", 0, -1);
                            menuSelect[0].addData("Map", 5, -1);
                            menuSelect[0].addData("Info", 2, -1);
                            menuSelect[0].addData("Settings", 4, -1);
                        }
                        if (langnum == 0) {
                            menuSelect[1].setDefInit(4, 104, 138, 3, 1, 3);
                            menuSelect[1].width = (short) 148;
                            menuSelect[1].addData("装備", 0, -1);
                            menuSelect[1].addData("ｽﾃｰﾀｽ", 1, -1);
                            menuSelect[1].addData("携帯品", 3, -1);
                        } else {
                            menuSelect[1].setDefInit(4, 88, 138, 3, 1, 3);
                            menuSelect[1].width = (short) 164;
                            menuSelect[1].addData("Equipment", 0, -1);
                            menuSelect[1].addData("Statuses", 1, -1);
                            menuSelect[1].addData("Battle Items", 3, -1);
                        }
                        if (langnum == 0) {
                            menuSelect[2].setDefInit(4, -44, 138, 3, 1, 3);
                            menuSelect[2].width = (short) 148;
                            menuSelect[2].addData("装備", 0, -1);
                            menuSelect[2].addData("ｽﾃｰﾀｽ", 1, -1);
                            menuSelect[2].addData("乗換", 2, -1);
                        } else {
                            menuSelect[2].setDefInit(4, -60, 138, 3, 1, 3);
                            menuSelect[2].width = (short) 164;
                            menuSelect[2].addData("Equipment", 0, -1);
                            menuSelect[2].addData("Statuses", 1, -1);
                            menuSelect[2].addData("Change", 2, -1);
                        }
                        // The menu indexed by t[129] is raised by 25. English menus are wider (164
                        // against 148) and placed 16 further left.
                        menuSelect[t[129]].y -= 25;
                        for (int j = 0; j < 3; j++) {
                            menuSelect[j].setSoftLabel(0, "戻る", 1000);
                            menuSelect[j].setSoftLabel(1, "", -1);
                            menuSelect[j].SetWindowKind(1);
                            menuSelect[j].autoDelete = false;
                            for (int i = 0; i < menuSelect[j].row; i++) {
                                menuSelect[j].SetSelEvent(i, 2, 0);
                                menuSelect[j].SetSelEvent(i, 3, 0);
                            }
                        }
                        return false;

                    case 183 :
                        Print("★ ADD GOLEM !!");
                        exData[0] = ReadEvent(1);
                        SetGolemStatusInit(exData[0]);
                        SetGolemStatus(exData[0]);
                        CureGolem(exData[0], 0);
                        CureGolem(exData[0], 1);
                        CureGolem(exData[0], 2);
                        return false;

                    case 184 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        Print("ride golem " + exData[0] + " >> " + exData[1]);
                        RideGolem(exData[0], exData[1], true);
                        return false;

                    case 185 :
                        Print("set list data ");
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].windowKind = ReadEvent(1);
                        listSelect[exData[0]].windowSpace = ReadEvent(1);
                        listSelect[exData[0]].lineSpace = ReadEvent(1);
                        listSelect[exData[0]].rowSpace = ReadEvent(1);
                        listSelect[exData[0]].resetRect();
                        Print("num " + exData[0] + " winndowKind " + listSelect[exData[0]].windowKind);
                        return false;

                    case 186 : {
                        int check = ReadEvent(1);
                        Print("★☆ debug check" + check);
                        return false;
                    }

                    case 187 :
                        CreateList(evt_number);
                        return false;

                    case 188 : {
                        exData[0] = ReadEvent(1);
                        if (exData[0] == 0) {
                            // Mode 0 uses the bag item at t[43]; any other mode uses carried slot
                            // t[168]. The item's field 3 is the skill id.
                            exData[1] = itemData[pHList[t[43]]][3];
                        } else {
                            exData[1] = itemData[partyData[t[178]][t[168] + 38]][3];
                        }
                        Print("check skill >>> " + exData[1]);
                        int i = exData[1];
                        exData[0] = skillData[exData[1]][4];
                        // t[31] becomes 0 for one human, 1 for one golem, 2 for all humans and 3
                        // for all golems. For example, [4] = 4 with [18] = 0 gives 3.
                        if ((exData[0] & 6) != 0) {
                            if ((skillData[exData[1]][18] & 1) == 1) {
                                t[31] = 2;
                                Print("all human");
                                return false;
                            } else {
                                t[31] = 3;
                                Print("all golem");
                                return false;
                            }
                        } else if ((skillData[exData[1]][18] & 1) == 1) {
                            t[31] = 0;
                            Print("one human");
                            return false;
                        } else {
                            t[31] = 1;
                            Print("one golem");
                            return false;
                        }
                    }

                    case 189 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        SetListLR(listSelect[exData[0]], exData[1], exData[2]);
                        return false;

                    case 190 :
                        exData[0] = ReadEvent(1);
                        GolemPrev(exData[0]);
                        return false;

                    case 191 :
                        exData[0] = ReadEvent(1);
                        GolemNext(exData[0]);
                        return false;

                    case 192 :
                        Print("エリア変更");
                        t[61] = p[2];
                        p[2] = dwarpArea;
                        p[3] = setMathPos(dwarpX);
                        p[4] = setMathPos(dwarpY);
                        p[0] = 0;
                        Print("area " + p[2] + "pos" + p[3] + "," + p[4]);
                        SetChangeArea();
                        Print("エリア変更ok");
                        return false;

                    case 193 : {
                        exData[0] = ReadEvent(1);
                        int i;
                        // The loop stops at the first member with a golem, so the jump happens
                        // only when no member has one.
                        for (i = 0; i < p[12] && partyData[i][36] < 0; i++) {
                        }
                        if (i != p[12]) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;
                    }

                    case 194 : {
                        Print("golem >>>>>>> " + t[167]);
                        int i;
                        for (i = 0; i < 63; i++) {
                            // Golem slot 8 is scratch space. Golem t[167] is copied there, t[241]
                            // gets the sum of its 12 values at 40 to 51, and the copy is cured.
                            golemData[8][i] = golemData[t[167]][i];
                        }
                        t[241] = 0;
                        for (i = 0; i < 12; i++) {
                            t[241] += golemData[8][i + 40];
                        }
                        Print("power" + golemData[8][12]);
                        CureGolem(8, 0);
                        CureGolem(8, 1);
                        CureGolem(8, 2);
                        Print("power" + golemData[8][12]);
                        return false;
                    }

                    case 195 :
                        AddGold(-t[168]);
                        for (int i = 0; i < 3; i++) {
                            // Commits the upgrade from scratch slot 8: stat i becomes the odd
                            // growGStatus base plus level × 10. For example, base 120 at level 3
                            // gives 150. The gold cost is t[168].
                            golemData[t[167]][i + 56] = golemData[8][i + 56];
                            golemData[t[167]][i + 12] = growGStatus[t[167]][(i * 2) + 1] + (golemData[t[167]][i + 56] * 10);
                        }
                        golemData[t[167]][59] = golemData[8][59];
                        golemData[t[167]][39] = growGStatus[t[167]][8] + golemData[t[167]][59];
                        golemData[t[167]][10] = golemData[8][10];
                        golemData[t[167]][28] = golemData[8][28];
                        SetGolemStatus(t[167]);
                        Print("★power" + golemData[t[167]][12]);
                        return false;

                    case 196 :
                        p[41] = t[166];
                        Print("★★aaaっっっｃ");
                        for (int i = 0; i < 8; i++) {
                            Print(">>" + questData[p[41]][i + 13]);
                            // Code 16 sets the flag in [i + 21] and code 17 clears it; other codes
                            // are ignored here. The move below goes to the quest's start area and
                            // position.
                            switch (questData[p[41]][i + 13]) {
                                case 16 :
                                    Print("★★agggaa");
                                    EFlagOn(questData[p[41]][i + 21]);
                                    break;
                                case 17 :
                                    Print("★★aaa");
                                    EFlagOff(questData[p[41]][i + 21]);
                                    break;
                                default :
                                    break;
                            }
                        }
                        for (int i = 0; i < 50; i++) {
                            questKillCount[i] = (byte) 0;
                        }
                        Print("エリア変更");
                        t[61] = p[2];
                        p[2] = questData[p[41]][62];
                        p[3] = setMathPos(questData[p[41]][63]);
                        p[4] = setMathPos(questData[p[41]][64]);
                        p[0] = questData[p[41]][65];
                        Print("area " + p[2] + "pos" + p[3] + "," + p[4]);
                        SetChangeArea();
                        Print("エリア変更ok");
                        return false;

                    case 197 :
                        CancelQuest();
                        return false;

                    case 198 :
                        exData[0] = ReadEvent(1);
                        // Cures the given part of every golem ridden by a party member.
                        for (int i = 0; i < p[12]; i++) {
                            if (partyData[i][36] >= 0) {
                                CureGolem(partyData[i][36], exData[0]);
                            }
                        }
                        return false;

                    case 199 :
                        // Cures all three parts of all eight golems, whether owned or not.
                        for (int i = 0; i < 8; i++) {
                            CureGolem(i, 0);
                            CureGolem(i, 1);
                            CureGolem(i, 2);
                        }
                        return false;

                    case 200 :
                        // Golem 3 cannot be exchanged; sound 19 plays instead.
                        if (partyData[t[182]][36] == 3 || partyData[t[167]][36] == 3) {
                            SoundIn(19);
                            return false;
                        }
                        Print(new StringBuilder(String.valueOf(t[167])).append("が").append(partyData[t[182]][36]).append("に乗り換える").toString());
                        ConvertGolem(t[167], t[182]);
                        return false;

                    case 201 : {
                        if (EFCheck(2356)) {
                            EFlagOff(2356);
                            EFlagOn(2327);
                        }
                        int i;
                        for (i = 0; i < 8; i++) {
                            // Golems with no rider, or whose rider does not point back to them,
                            // get [53] = -1.
                            if (golemData[i][0] != 0 && (golemData[i][2] < 0 || partyData[golemData[i][2]][36] != i)) {
                                golemData[i][53] = -1;
                            }
                        }
                        i = 0;
                        while (i < entryedCharacterMax + 1) {
                            // Active characters with cAction 8 to 15 are removed.
                            if (mapChara[i].active && mapChara[i].cAction >= 8 && mapChara[i].cAction <= 15) {
                                mapChara[i].active = false;
                            }
                            i++;
                        }
                        return true;
                    }

                    case 202 :
                        exData[0] = partyData[t[170]][36];
                        // The old golem is detached first. A t[166] below 20 assigns a new golem
                        // marked [53] = -2; 20 or more leaves the member without one.
                        if (exData[0] >= 0) {
                            golemData[exData[0]][2] = -1;
                            golemData[exData[0]][53] = -1;
                            partyData[t[170]][36] = -1;
                        }
                        if (t[166] < 20) {
                            partyData[t[170]][36] = t[166];
                            golemData[t[166]][2] = t[170];
                            golemData[t[166]][53] = -2;
                            if (golemData[t[166]][2] >= 0) {
                                SetGolemStatus(t[166]);
                            }
                        }
                        Print("change party " + t[170] + " >> " + t[t[170] + 85]);
                        SetPartyImage(t[170], mapChara[t[t[170] + 85]]);
                        return true;

                    case 204 :
                        AddGold(ReadEvent(2));
                        return false;

                    case 205 :
                        // The cost is read at the current level before the level rises. For
                        // example, level 2 pays upGradePrice[g][2] and becomes 3. The result is
                        // saved to slot 3.
                        sysSaveData[22] -= upGradePrice[t[167]][sysSaveData[(t[167] + 25)]];
                        sysSaveData[(t[167] + 25)]++;
                        SaveGameData(3);
                        SoundIn(20);
                        return true;

                    case 206 :
                        for (int i = 0; i < 10; i++) {
                            FreeFaceImage(i);
                        }
                        System.gc();
                        return false;

                    case 207 :
                        exData[0] = ReadEvent(1);
                        // This is a one-level call: t[218] keeps the return position until case
                        // 208. A nested 207, or a help load through case 57 sub 22, overwrites it.
                        t[218] = eventCount[evt_number];
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 208 :
                        eventCount[evt_number] = t[218];
                        return false;

                    case 209 :
                        for (int i = 0; i < 12; i++) {
                            // Writes the edited counts back and adds t[168] to the gold unless
                            // t[170] is 1.
                            golemData[t[166]][i + 40] = buyBullet[i];
                        }
                        if (t[170] == 1) {
                            return true;
                        }
                        AddGold(t[168]);
                        return true;

                    case 210 :
                        Print("init magazin " + t[166]);
                        t[33] = 0;
                        buyBullet[12] = (byte) 0;
                        // Snapshots the golem's 12 values into buyBullet, with the total in
                        // buyBullet[12]. buyBullet holds bytes, so a total above 127 wraps
                        // negative.
                        for (int i = 0; i < 12; i++) {
                            buyBullet[i] = (byte) golemData[t[166]][i + 40];
                            buyBullet[12] += buyBullet[i];
                        }
                        Print("init MathMagazinPrice" + t[170]);
                        t[168] = MathMagazinPrice(t[170]);
                        Print("init magazin ok");
                        return true;

                    case 211 :
                        exData[0] = ReadEvent(1);
                        // A failed add jumps without cost. Otherwise flags t[45] + 2331 and 2112
                        // are set, the cost [2] is taken and one material [1] is removed.
                        if (GetItem(gouseiData[t[45]][0], 1, false) < 0) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        EFlagOn(t[45] + 2331);
                        AddGold(-gouseiData[t[45]][2]);
                        DelItem(gouseiData[t[45]][1], 1);
                        EFlagOn(2112);
                        return false;

                    case 212 :
                        exData[0] = ReadEvent(1);
                        // f[38] latches the first call, which starts system event 8 and raises
                        // f[39]. While f[39] stays set the command steps back 2 (argument and
                        // opcode) and repeats; after that the latch is cleared.
                        if (!f[38]) {
                            f[38] = true;
                            t[222] = exData[0];
                            f[46] = true;
                            f[47] = true;
                            callSystemEvent(8);
                            f[39] = true;
                        }
                        if (f[39]) {
                            eventCount[t[29]] -= 2;
                            return true;
                        }
                        f[38] = false;
                        return true;

                    case 213 :
                        AddGold(wanData[t[167]][1]);
                        EFlagOn(t[167] + 2163);
                        return false;

                    case 214 :
                        ms_EV_GET_QUEST_RESULT();
                        return true;

                    case 215 :
                        exData[0] = ReadEvent(1); // キャラID
                        exData[1] = ReadEvent(1); // 増加量
                        AddLove(exData[0], exData[1]);
                        // Gains above 5 show the larger message and 2 to 5 the smaller one. 1 or
                        // less is silent and returns false.
                        if (exData[1] > 5) {
                            faceDisp[0] = -1;
                            if (langnum == 0) {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "の好感度が上がった%w%F");
                            } else {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "'s opinion of you has gone up.%w%F");
                            }
                            return true;
                        }
                        if (exData[1] > 1) {
                            faceDisp[0] = -1;
                            if (langnum == 0) {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "の好感度が少し上がった%w%F");
                            } else {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "'s opinion of you has gone up slightly.%w%F");
                            }
                            return true;
                        }
                        return false;

                    case 216 :
                        exData[0] = ReadEvent(1); // キャラID
                        exData[1] = ReadEvent(1); // 見たい好感度
                        exData[2] = ReadEvent(1); // 飛ぶアドレス
                        // Affinity for character id is p[57 + id]. The script jumps when it is at
                        // least the given value.
                        if (p[exData[0] + 57] >= exData[1]) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[2]];
                        }
                        return false;

                    case 217 :
                        t[31] = 0; // 一番好感度が高いキャラID
                        // Picks the highest of the four; a tie keeps the lower id.
                        for (int i = 1; i < 4; i++) {
                            if (p[i + 57] > p[t[31] + 57]) {
                                t[31] = i;
                            }
                        }
                        return false;

                    case 218 :
                        t[23] = ReadEvent(1);
                        t[24] = 0;
                        return false;

                    case 219 :
                        if (EFCheck(2203)) {
                            EntryNpc(66, p[30], p[31], 2, 1, 30, 2570);
                            objID[90] = (byte) t[93];
                        }
                        if (EFCheck(2204)) {
                            EntryNpc(67, p[27], p[28], 2, 1, 31, 0);
                            objID[91] = (byte) t[93];
                            return false;
                        }
                        return false;

                    case 220 :
                        RideOffVal(0, 0);
                        return false;

                    case 221 : {
                        exData[0] = ReadEvent(1);
                        // p[61] counts guests, with their ids in p[63 + k]. Guests occupy
                        // character slots after the p[12] party members.
                        p[p[61] + 63] = exData[0];
                        int i = p[12] + 0;
                        EntryCharacter(p[61] + i, exData[0], p[3], p[4], p[0], false);
                        p[61]++;
                        p[62] = p[61];
                        p[66] = 0;
                        return false;
                    }

                    case 222 :
                        // Releases guest characters from t[85 + p[12]] onward and empties the
                        // guest count.
                        for (int i = p[12]; i < p[12] + p[61]; i++) {
                            mapChara[t[i + 85]].release();
                            t[i + 85] = -1;
                        }
                        p[61] = 0;
                        p[62] = 0;
                        return false;

                    case 223 :
                        p[66] = ReadEvent(1);
                        for (int i = p[12]; i < p[12] + p[61]; i++) {
                            mapChara[t[i + 85]].hide = p[66] == 1;
                        }
                        return false;

                    case 224 :
                        exData[2] = 0;
                        for (int i = 0; i < 40; i++) {
                            if (wanData[i][0] != 0) {
                                if ((wanData[i][2] & 1 << t[43]) != 0 && !EFCheck(i + 2205)) {
                                    exData[2] = 1;
                                    EFlagOn(i + 2205);
                                }
                            }
                        }
                        exData[0] = ReadEvent(1);
                        if (exData[2] <= 0) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 225 :
                        exData[0] = ReadEvent(1);
                        if (questData[t[166]][66] == 1) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        return false;

                    case 226 :
                        p[29] = 0;
                        t[61] = p[2];
                        // Always goes to area 177 at the stored position of map t[166].
                        p[2] = 177;
                        p[3] = setMathPos(mapData[t[166]][4]);
                        p[4] = setMathPos(mapData[t[166]][5]);
                        p[0] = (short) ReadEvent(0);
                        SetChangeArea();
                        ResetShipPos(t[166]);
                        return false;

                    case 227 :
                        exData[0] = ReadEvent(1);
                        // 0 and 1 are golem cure prices; 2 or more uses the inn price at t[43].
                        if (exData[0] < 2) {
                            AddGold(-GetGolemCurePrice(exData[0]));
                            return false;
                        }
                        AddGold(-innPrice[t[43]]);
                        return false;

                    case 228 :
                        exData[0] = ReadEvent(1);
                        ResetShipPos(exData[0]);
                        return false;

                    case 229 :
                        // Restores the player to the position one history step back, as recorded
                        // by case 170.
                        mapChara[t[68]].x = playerOldPosX[1];
                        mapChara[t[68]].y = playerOldPosY[1];
                        return false;

                    case 230 : {
                        exData[0] = ReadEvent(1);
                        // With no active quest (p[41] <= 0) or an empty area list, every move is
                        // allowed. Otherwise the destination must be one of the first [78] listed
                        // areas, or the script jumps.
                        if (p[41] <= 0) {
                            return false;
                        }
                        Print("制限エリア数" + questData[p[41]][78]);
                        if (questData[p[41]][78] == 0) {
                            return false;
                        }
                        int destArea = mapChara[t[95]].ex[0] >> 8 & 0xFF;
                        Print("移動先エリア" + destArea);
                        for (int i = 0; i < questData[p[41]][78]; i++) {
                            Print("移動可能エリア" + questData[p[41]][i + 67]);
                            if (questData[p[41]][i + 67] == destArea) {
                                return false;
                            }
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;
                    }

                    case 231 :
                        for (int i = 0; i < 32; i++) {
                            telopData[i][0] = 0;
                            telopData[i][1] = 0;
                            telopString[i] = "";
                        }
                        telopAdder = 0;
                        return false;

                    case 232 :
                        exData[0] = ReadEvent(1);
                        // Jumps only when the first member has no golem.
                        if (partyData[0][36] >= 0) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 234 :
                        for (int i = 0; i < 6; i++) {
                            if (i != evt_number) {
                                DeleteEventer(i);
                            }
                        }
                        return false;

                    case 235 :
                        AddGold((itemData[pStone[t[45]][0]][1] / 2) * t[44]);
                        DelIdeaStone(t[45]);
                        return false;

                    case 236 :
                        // Converts sysSaveData[30] at 5 each into [22] (7 gives 35), saves slot 3
                        // and empties bag slot 359.
                        sysSaveData[22] += sysSaveData[30] * 5;
                        sysSaveData[30] = 0;
                        SaveGameData(3);
                        pHukuro[359] = 0;
                        return false;

                    case 237 :
                        exData[0] = ReadEvent(1);
                        // 0 repairs golem t[166], 10 the golems ridden by the party, and 11 owned
                        // golems with [53] < 0. Each repaired golem gets [7] reset from [6] and
                        // [9] from [8]. Other values do nothing.
                        if (exData[0] == 0) {
                            t[167] = t[166];
                            AddGold(-GetGolemCurePrice(3));
                            golemData[t[167]][7] = golemData[t[167]][6];
                            golemData[t[167]][9] = golemData[t[167]][8];
                            return false;
                        }
                        if (exData[0] == 10) {
                            AddGold(-GetGolemCurePrice(1));
                            for (int i = 0; i < p[12]; i++) {
                                if (partyData[i][36] >= 0) {
                                    golemData[partyData[i][36]][7] = golemData[partyData[i][36]][6];
                                    golemData[partyData[i][36]][9] = golemData[partyData[i][36]][8];
                                }
                            }
                            return false;
                        }
                        if (exData[0] == 11) {
                            AddGold(-GetGolemCurePrice(2));
                            for (int i = 0; i < 8; i++) {
                                if (golemData[i][0] != 0 && golemData[i][53] < 0) {
                                    golemData[i][7] = golemData[i][6];
                                    golemData[i][9] = golemData[i][8];
                                }
                            }
                            return false;
                        }
                        return false;

                    case 238 :
                        saveLastName = mesTitle;
                        return false;

                    case 239 : {
                        int i;
                        // Backup for case 240: all 400 bag counts, the gold, and the 63 fields of
                        // each owned golem.
                        for (i = 0; i < 400; i++) {
                            backupHukuro[i] = pHukuro[i];
                        }
                        backupGold = p[5];
                        for (i = 0; i < 8; i++) {
                            if (golemData[i][0] != 0) {
                                for (int j = 0; j < 63; j++) {
                                    backupGolemData[i][j] = golemData[i][j];
                                }
                            }
                        }
                        return false;
                    }

                    case 240 : {
                        // Also resets sysSaveData[21], which cases 178 and 242 change.
                        sysSaveData[21] = 0;
                        int i;
                        for (i = 0; i < 400; i++) {
                            pHukuro[i] = backupHukuro[i];
                        }
                        p[5] = backupGold;
                        for (i = 0; i < 8; i++) {
                            if (golemData[i][0] != 0) {
                                for (int j = 0; j < 63; j++) {
                                    golemData[i][j] = backupGolemData[i][j];
                                }
                            }
                        }
                        return false;
                    }

                    case 241 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].cursor = 0;
                        listSelect[exData[0]].dispRow = 0;
                        return false;

                    case 242 :
                        sysSaveData[21] = -t[168];
                        return true;

                    case 243 :
                        f[60] = true;
                        // f[60] stays set while LoadGameInitData returns false, and the command
                        // steps back and retries on each call.
                        if (LoadGameInitData()) {
                            f[60] = false;
                            return true;
                        }
                        eventCount[t[29]]--;
                        return true;

                    case 244 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].backList = (byte) ReadEvent(1);
                        return false;

                    case 245 :
                        helpPointX = (short) ReadEvent(2);
                        helpPointY = (short) ReadEvent(2);
                        // (0, 0) hides the help point; any other position shows it through
                        // ExDrawOn(60).
                        if (helpPointX == 0 && helpPointY == 0) {
                            ExDrawOff(60);
                            return false;
                        }
                        ExDrawOn(60);
                        return false;

                    case 246 :
                        ms_EV_BUY_COIN_START();
                        return true;

                    case 247 :
                        ms_EV_BUY_COIN_WAIT();
                        return true;

                    case 248 :
                        ms_EV_GET_ITEM_LIST();
                        return true;

                    case 249 :
                        ms_EV_GET_ITEM_LIST_WAIT(evt_number);
                        return true;

                    case 250 :
                        ms_EV_LIMIT_CHECK();
                        return true;

                    case 251 :
                        recomNumber = rnd.nextInt(13);
                        return false;

                    case 252 : {
                        // The store page opens every time, but sysSaveData[20] is set and saved
                        // only while t[252] is still 0.
                        if (t[252] == 0) {
                            sysSaveData[20] = 1;
                            t[252] = 1;
                            SaveGameData(3);
                        }

                        Uri uri = Uri.parse("market://details?id=syronor.hitpoint.rustgolem");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        context.startActivity(intent);
                        return true;
                    }

                    default :
                        return true;
                }
                // Register an NPC on the map
                exData[0] = ReadEvent(1) & 0xFF;
                if (exData[0] == 255) {
                    exData[0] = -1;
                }
                // Positions are signed 16-bit script values passed through setMathPos.
                exData[1] = (short) setMathPos((short) ReadEvent(2));
                exData[2] = (short) setMathPos((short) ReadEvent(2));
                exData[4] = ReadEvent(1);
                exData[7] = ReadEvent(1);
                exData[5] = ReadEvent(1);
                exData[6] = ReadEvent(2);
                EntryNpc(exData[0], exData[1], exData[2], exData[4], exData[7], exData[5], exData[6]);
                // Opcode 203 also sets eventStart on the NPC just entered, which EntryNpc leaves
                // in t[93].
                if (nowEvent == 203) {
                    mapChara[t[93]].eventStart = 1;
                }
                return false;
            }
            // Removes the carried item and copies the new carried count to t[167].
            DelKeitaiItem(t[178], t[166]);
            t[167] = partyData[t[178]][50];
            return false;
        }
        autoSave = true;
        Print(" ev select ex ");
        exData[0] = ReadEvent(1);
        // Opcode 2 keeps the exData[1] it read earlier as tempSel[9]; opcode 1 uses 0.
        if (nowEvent != 2) {
            exData[1] = 0;
        }
        ReadEventString();
        tempMozi = returnString;
        tempSel[9] = (short) exData[1];
        tempSel[0] = (short) ReadEvent(1);
        tempSel[1] = (short) ReadEvent(1);
        tempSel[2] = (short) ReadEvent(1);
        tempSel[4] = (short) ReadEvent(1);
        tempSel[6] = (short) ReadEvent(1);
        tempSel[5] = (short) ReadEvent(1);
        tempSel[7] = (short) 0;
        tempSel[8] = (short) 0;
        // Height comes from the row count; for example, 3 rows give 3 × 16 + 16 = 64.
        tempSel[3] = (short) ((tempSel[4] * 16) + 16);
        SetListSelect(exData[0],
                tempSel[0],
                tempSel[1],
                tempSel[2],
                tempSel[3],
                tempSel[6],
                tempSel[5],
                tempSel[4],
                tempSel[7],
                tempSel[8],
                tempSel[9],
                true);
        Print("row " + ((tempSel[5] * tempSel[6]) + 2));

        exData[1] = 0;
        int i = 0;
        // Reads columns × rows + 2 strings; for example, 2 × 3 gives 8. Empty strings are
        // disabled, and so is the dock entry while isIya is set.
        while (i < (tempSel[5] * tempSel[6]) + 2) {
            ReadEventString();
            listSelect[exData[0]].data[i] = returnString;

            if (returnString.equals("")) {
                listSelect[exData[0]].aFlag[i] = false;
            }

            if (langnum == 0) {
                if (returnString.equals("ドック施設") && isIya) {
                    listSelect[exData[0]].aFlag[i] = false;
                }
            } else if (returnString.equals("Dock Facility") && isIya) {
                listSelect[exData[0]].aFlag[i] = false;
            }

            if (exData[1] < g.stringDefWidth(returnString)) {
                exData[1] = g.stringDefWidth(returnString);
            }
            Print("::" + returnString);
            i++;
        }

        // Width grows to the widest string plus 30 but never shrinks below what SetListSelect
        // gave.
        if (exData[1] + 30 > listSelect[exData[0]].width) {
            listSelect[exData[0]].width = exData[1] + 30;
        }

        Print("set soft ");
        SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
        SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
        // The title string "1" selects window kind 1 with fixed spacing; any other value keeps the
        // SetListSelect layout.
        if (tempMozi.equals("1")) {
            listSelect[exData[0]].windowKind = 1;
            listSelect[exData[0]].windowSpace = 18;
            listSelect[exData[0]].lineSpace = 12;
            listSelect[exData[0]].rowSpace = 16;
            listSelect[exData[0]].resetRect();
        }
        Print("ok");
        if (nowEvent == 1 || nowEvent == 2) {
            return false;
        }
        t[37] = exData[0];
        return true;
    }
}
