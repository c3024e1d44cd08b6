package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;

public class GMain extends HpLib_Header {
    public int ctPP;
    public int langnum = 0;
    public boolean isTeikokuApp = false;
    private TalkStrings[] talkStrs = new TalkStrings[26];
    private int[] talkStrIDNumber = new int[100];
    boolean isIya = false;
    /**
     * t[11] and t[12] form the 64-bit mask of active processes read by ExProc. Many other slots,
     * such as 166..168, are reused with a different meaning by each process.
     */
    public int[] t = new int[253];
    public boolean[] f = new boolean[62];
    public Bitmap[] exImage = new Bitmap[20];
    public int[] exData = new int[20];
    public int[] p = new int[78];
    private byte[][] resourceData;
    private int[][][] resourcePos;
    private short[] eventNum;
    public GSelectList[] listSelect;
    public GSelectList[] menuSelect;
    private byte[][] areaData;
    private int[][] partyData;
    private int[][] golemData;
    private short[][] questData;
    private int[][] wanData;
    private short[][] mapData;
    private String[] mapName;
    private int[][] growGStatus;
    private int[][] enemyData;
    public String[] SetLabelMozi;
    public String[] labelMozi;
    public int[] sysSaveData;
    private int isChangeLanguage;
    private GC_Object[] mapObject;
    private byte[] faceDisp;
    private byte[] buyBullet;
    public int particleTrans;
    private int statusPlateTarget;
    private int menuMoveX;
    private boolean menuMoveing;
    hpLib_System gSys;
    hpLib_Audio gAp;

    // Runs every extra process whose bit is set in t[11] / t[12]; pri 1 handles screen input.
    public void ExProc(int pri) {
        if (pri == 1) {
            int checkNum = 0;
            // Processes run in ascending number within one call, and the bit test is made per
            // iteration. A process switched on here with a higher number, such as 17 by process
            // 16, therefore runs in this same frame, while a lower-numbered one waits for the next
            // call.
            while (checkNum < 64) {
                // checkNum / 32 picks the word t[11] or t[12], and checkNum & 31 picks the bit in
                // it. For example, process 17 is bit 17 of t[11], and process 33 would be bit 1 of
                // t[12].
                if (((t[(checkNum / 32) + 11] >> (checkNum & 31)) & 1) != 0) {
                    int exNum = checkNum;
                    switch (exNum) {
                        case 0: {
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            // The cursor row is carried over when switching between the three
                            // menus. It is clamped below if the new menu has fewer rows.
                            exData[0] = menuSelect[t[129]].cursor;
                            if (checkStartRect(5, 60, 80, 200)) {
                                if (!menuMoveing) {
                                    // While a touch starts inside the strip, menuMoveX is the
                                    // horizontal drag distance from touch start to touch end. It
                                    // is frozen once a switch has fired (menuMoveing), so one drag
                                    // switches menus only once.
                                    menuMoveX = gSys.ppEx[ctPP] - gSys.ppSx[ctPP];
                                }
                            } else {
                                menuMoveing = false;
                                // After release the drag value halves each frame and anything
                                // under 3 becomes 0. For example 40 goes 20, 10, 5, 2, 0.
                                menuMoveX = menuMoveX / 2;
                                if (menuMoveX < 3) {
                                    menuMoveX = 0;
                                }
                            }
                            // A drag beyond 15 pixels in either direction counts the same as
                            // tapping the arrow button. 65536 and 262144 are 0x10000 and 0x40000,
                            // the values process 7 ORs into t[16] directly.
                            if (checkPushRect(116, 8, 40, 40) || menuMoveX > 15) {
                                menuMoveing = true;
                                SetTapKeyState(65536);
                            }
                            if (checkPushRect(322, 8, 40, 40) || menuMoveX < -15) {
                                menuMoveing = true;
                                SetTapKeyState(262144);
                            }
                            if (PUSH_LEFT()) {
                                // The drag offset is folded into the outgoing menu's x before
                                // being cleared. The outgoing menu drops to y 138 and the incoming
                                // one rises to y 113.
                                menuSelect[t[129]].x = menuSelect[t[129]].x + menuMoveX;
                                menuMoveX = 0;
                                menuSelect[t[129]].y = 138;
                                // t[129] cycles through 0..2 with wraparound, once per key press.
                                t[129] = t[129] + 1;
                                if (t[129] >= 3) {
                                    t[129] = 0;
                                }
                                menuSelect[t[129]].y = 113;
                                menuSelect[t[129]].resetRect();
                                t[94] = 0;
                                SoundIn(17);
                            } else if (PUSH_RIGHT()) {
                                menuSelect[t[129]].x = menuSelect[t[129]].x + menuMoveX;
                                menuMoveX = 0;
                                menuSelect[t[129]].y = 138;
                                t[129] = t[129] - 1;
                                if (t[129] < 0) {
                                    t[129] = 2;
                                }
                                menuSelect[t[129]].y = 113;
                                menuSelect[t[129]].resetRect();
                                t[94] = 0;
                                SoundIn(17);
                            }
                            if (exData[0] >= menuSelect[t[129]].row) {
                                exData[0] = menuSelect[t[129]].row - 1;
                            }
                            menuSelect[t[129]].cursor = exData[0];
                            // t[31] stays -1 unless an entry was chosen this frame. 1000 is the
                            // back value, also used by processes 4 and 5.
                            t[31] = -1;
                            ListTouchCheck(menuSelect[t[129]], t[16]);
                            int ret = menuSelect[t[129]].action(t[16], t[17]);
                            gsSound(menuSelect[t[129]]);
                            if (ret >= 0) {
                                t[31] = menuSelect[t[129]].event[ret];
                            }
                            // Back closes the menu with t[130] = -1. A handled entry closes it
                            // too. Any other value leaves the menu open and sets f[35].
                            if (t[31] == 1000) {
                                Print("modorutekina " + t[31]);
                                t[130] = -1;
                                ExProcOff(0);
                                break;
                            } else if (MainMenuEntry(t[129], t[31])) {
                                Print("set surutekina " + t[31]);
                                ExProcOff(0);
                                break;
                            } else {
                                f[35] = true;
                                break;
                            }
                        }
                        case 1:
                            for (int i = 1; i < 5; i++) {
                                listSelect[i].display(false);
                            }
                            // Only list cursor+1 among lists 1..4 stays visible, so
                            // listSelect[0].cursor must be 0..3.
                            listSelect[listSelect[0].cursor + 1].display(true);
                            break;
                        case 2: {
                            f[32] = true;
                            for (int i = 1; i < 5; i++) {
                                listSelect[i].display(false);
                            }
                            int mz = t[176] + 1;
                            listSelect[mz].display(true);
                            ListTouchCheck(listSelect[mz], t[16]);
                            int ret = listSelect[mz].action(t[16], t[17]);
                            gsSound(listSelect[mz]);
                            if (ret >= 0) {
                                exData[0] = listSelect[mz].event[ret];
                                Print("ret " + ret + " event " + exData[0]);
                                // This is a two-step pick. t[42] < 0 means no first choice is held
                                // yet. The first choice stores its event in t[42] and its row in
                                // t[44]. A negative event cancels, closing the process on the
                                // first step or dropping the held choice on the second.
                                if (t[42] < 0) {
                                    if (exData[0] < 0) {
                                        ExProcOff(2);
                                        ExDrawOff(48);
                                        f[32] = false;
                                        break;
                                    } else {
                                        t[42] = exData[0];
                                        t[44] = ret;
                                        f[31] = true;
                                        break;
                                    }
                                } else if (exData[0] < 0) {
                                    t[42] = -1;
                                    f[31] = false;
                                    break;
                                } else {
                                    f[31] = false;
                                    // t[45] briefly holds the second event for SoftHList. It is
                                    // then reused for the second row index passed to sort with the
                                    // first row t[44].
                                    t[45] = listSelect[mz].event[ret];
                                    SoftHList(t[45], t[42], true);
                                    t[45] = ret;
                                    listSelect[mz].sort(t[45], t[44], true);
                                    t[42] = -1;
                                    break;
                                }
                            }
                            break;
                        }
                        case 4: {
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            int j = p[12];
                            // Outside t[167] != 0, a full party of 4 only exposes 3 tappable
                            // plates.
                            if (t[167] == 0 && j == 4) {
                                j = 3;
                            }
                            for (int i = 0; i < j; i++) {
                                // Plate rows sit at y = (i*129 + 113) / 2, which is 56, 121, 185,
                                // 250 for i = 0..3. Tap result 1 moves the highlight and 2 also
                                // raises 1048576 (0x100000), the value process 26 ORs into t[16]
                                // on a tap.
                                switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                    case 1:
                                        if (t[178] != i) {
                                            SoundIn(17);
                                            t[178] = i;
                                        }
                                        break;
                                    case 2:
                                        t[178] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // This only steps back one slot, so two adjacent excluded members can
                            // still leave the cursor on one.
                            if (partyData[t[178]][1] == 3 && t[167] == 0) {
                                t[178] = t[178] - 1;
                                if (t[178] < 0) {
                                    t[178] = p[12] - 1;
                                }
                            }
                            ExDrawOn(10);
                            if (PUSH_START()) {
                                ExProcOff(4);
                                ExDrawOff(10);
                                t[31] = t[178];
                                SoundIn(18);
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(4);
                                ExDrawOff(10);
                                t[31] = 1000;
                                SoundIn(19);
                            } else if (PUSH_DOWN()) {
                                // With t[167] == 0 this skips members whose partyData[][1] is 3,
                                // which needs at least one member without 3 or the loop never
                                // ends. With any other t[167] it moves exactly one slot.
                                do {
                                    t[178] = t[178] + 1;
                                    if (t[178] >= p[12]) {
                                        t[178] = 0;
                                    }
                                    if (partyData[t[178]][1] != 3) {
                                        break;
                                    }
                                } while (t[167] == 0);
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                do {
                                    t[178] = t[178] - 1;
                                    if (t[178] < 0) {
                                        t[178] = p[12] - 1;
                                    }
                                    if (partyData[t[178]][1] != 3) {
                                        break;
                                    }
                                } while (t[167] == 0);
                                SoundIn(17);
                            }
                            statusPlateTarget = t[178];
                            break;
                        }
                        case 5:
                        case 19:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            for (int i = 0; i < p[12]; i++) {
                                switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                    case 1:
                                        if (t[182] != i) {
                                            SoundIn(17);
                                            t[182] = i;
                                        }
                                        break;
                                    case 2:
                                        t[182] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            ExDrawOn(11);
                            // Clamp after the tap loop in case the party shrank while the index
                            // was kept.
                            if (t[182] >= p[12]) {
                                t[182] = p[12] - 1;
                            }
                            if (PUSH_START()) {
                                t[31] = t[182];
                                Print("決定！" + t[31]);
                                t[179] = GetListGolem(t[182], false);
                                Print("編集ゴーレム = " + t[179]);
                                // For process 5 a slot without a golem (negative GetListGolem)
                                // keeps the screen open with the cancel sound. Process 19 closes
                                // whatever the result.
                                if (t[179] >= 0 || exNum != 5) {
                                    ExProcOff(5);
                                    ExProcOff(19);
                                    ExDrawOff(11);
                                    SoundIn(18);
                                } else {
                                    SoundIn(19);
                                }
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(5);
                                ExProcOff(19);
                                ExDrawOff(11);
                                t[31] = 1000;
                                SoundIn(19);
                            } else if (PUSH_DOWN()) {
                                t[182] = t[182] + 1;
                                if (t[182] >= p[12]) {
                                    t[182] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                t[182] = t[182] - 1;
                                if (t[182] < 0) {
                                    t[182] = p[12] - 1;
                                }
                                SoundIn(17);
                            }
                            statusPlateTarget = t[182];
                            break;
                        case 6:
                            f[33] = true;
                            break;
                        case 7:
                            exData[10] = 0;
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "決定");
                            for (int i = 0; i < 5; i++) {
                                // Rows are 18 px apart from y 90. Rows 0..3 are 200 wide and row 4
                                // is 265 wide, since i/4 is 1 only there. The first hit wins.
                                if (checkTouchRect(110, (i * 18) + 90, ((i / 4) * 65) + 200, 18)) {
                                    t[33] = i;
                                    break;
                                }
                            }
                            if (checkTouchRect(33, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x10000;
                            }
                            if (checkTouchRect(393, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x40000;
                            }
                            pmtResetCheck();
                            // Confirming needs a positive cost that the money p[5] covers. A zero
                            // cost, meaning nothing changed, cannot be confirmed.
                            if ((PUSH_START() || PUSH_SOFT2()) && t[168] > 0 && t[168] <= p[5]) {
                                ExProcOff(7);
                                ExDrawOff(17);
                                SoundIn(18);
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(7);
                                ExDrawOff(17);
                                // Back marks the edit as cancelled with t[167] = -1, the same
                                // value process 8 uses.
                                t[167] = -1;
                                SoundIn(19);
                            } else if (PUSH_UP()) {
                                t[33] = t[33] - 1;
                                if (t[33] < 0) {
                                    t[33] = 4;
                                }
                                SoundIn(17);
                            } else if (PUSH_DOWN()) {
                                t[33] = t[33] + 1;
                                if (t[33] > 4) {
                                    t[33] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_LEFT()) {
                                switch (t[33]) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        // Rows 0..2 keep a level in golemData[8][56+row], floored
                                        // at 0. The stat in [12+row] is the base growGStatus value
                                        // plus 10 per level. For example, base 30 at level 2 gives
                                        // 50.
                                        golemData[8][t[33] + 56] = golemData[8][t[33] + 56] - 1;
                                        if (golemData[8][t[33] + 56] < 0) {
                                            golemData[8][t[33] + 56] = 0;
                                        }
                                        golemData[8][t[33] + 12] = growGStatus[t[167]][(t[33] * 2) + 1] + (golemData[8][t[33] + 56] * 10);
                                        break;
                                    case 3:
                                        // Row 3 can only be lowered while the value [39] is above
                                        // t[241].
                                        if (golemData[8][39] > t[241]) {
                                            golemData[8][59] = golemData[8][59] - 1;
                                            if (golemData[8][59] < 0) {
                                                golemData[8][59] = 0;
                                            }
                                            golemData[8][39] = growGStatus[t[167]][8] + golemData[8][59];
                                        }
                                        break;
                                    case 4:
                                        // Row 4 moves golemData[8][10] one step at a time within
                                        // 10..50.
                                        golemData[8][10] = golemData[8][10] - 1;
                                        if (golemData[8][10] < 10) {
                                            golemData[8][10] = 10;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                exData[10] = 1;
                            } else if (PUSH_RIGHT()) {
                                switch (t[33]) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        if (KaizouCheck(8, t[167], t[33], 1) >= 0) {
                                            golemData[8][t[33] + 56] = golemData[8][t[33] + 56] + 1;
                                        }
                                        golemData[8][t[33] + 12] = growGStatus[t[167]][(t[33] * 2) + 1] + (golemData[8][t[33] + 56] * 10);
                                        break;
                                    case 3:
                                        if (KaizouCheck(8, t[167], t[33], 1) >= 0) {
                                            golemData[8][59] = golemData[8][59] + 1;
                                        }
                                        // Row 3 is capped so base [8] plus level [59] never
                                        // exceeds 24. For example, base 20 allows at most level 4.
                                        if (golemData[8][59] + growGStatus[t[167]][8] > 24) {
                                            golemData[8][59] = 24 - growGStatus[t[167]][8];
                                        }
                                        golemData[8][39] = growGStatus[t[167]][8] + golemData[8][59];
                                        break;
                                    case 4:
                                        golemData[8][10] = golemData[8][10] + 1;
                                        if (golemData[8][10] > 50) {
                                            golemData[8][10] = 50;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                exData[10] = 1;
                            }
                            // exData[10] marks a change this frame, so status and cost are
                            // recomputed once rather than every frame.
                            if (exData[10] == 1) {
                                golemData[8][28] = KaizouCheck(8, t[167], 0, 0);
                                SetGolemStatus(8);
                                t[168] = CheckKaizouPay();
                            }
                            break;
                        case 8:
                            SetSoftLabel(0, "戻る");
                            checkUpDownTap(240, 20, 240, 300);
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(8);
                                ExDrawOff(23);
                                t[167] = -1;
                                mapObject[0].freeImage();
                                SoundIn(19);
                                break;
                            }
                            if (PUSH_DOWN()) {
                                // While t[43] >= 10 the cursor keeps stepping until it lands on an
                                // entry whose aFlag is set. At least one flagged entry is needed
                                // or the loop does not end.
                                do {
                                    listSelect[2].action(524544, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                do {
                                    listSelect[2].action(131076, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                            }
                            // Image data is reloaded only when the selected entry changes. t[168]
                            // remembers the last loaded one.
                            if (t[168] != t[166]) {
                                Print("load wanted" + t[166]);
                                t[168] = t[166];
                                int mz = wanData[t[168]][0];
                                Print("load enemy" + mz);
                                mapObject[0].SetImage(createDefPalPatImage(8, enemyData[mz][43], 8, enemyData[mz][42]));
                                mapObject[0].SetAnimeData(resourcePos[9][enemyData[mz][44]][0], resourceData[9]);
                            }
                            break;
                        case 9:
                            SetSoftLabel(0, "戻る");
                            // The tap-to-close button exists only while t[43] < 10, and the
                            // up/down tap area is shortened when it is absent.
                            if (PUSH_START() || (t[43] < 10 && checkTouchTapRect(90, 234, 300, 46) == 2)) {
                                ExProcOff(9);
                                ExDrawOff(24);
                                SoundIn(18);
                                break;
                            }
                            if (t[43] < 10) {
                                checkUpDownTap(240, 20, 240, 300);
                            } else {
                                checkUpDownTap(240, 20, 240, 254);
                            }
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(9);
                                ExDrawOff(24);
                                t[166] = -1;
                                SoundIn(19);
                                break;
                            } else if (PUSH_DOWN()) {
                                // Same skip rule as process 8: only when t[43] >= 10 are unflagged
                                // entries stepped over. It likewise needs one flagged entry to
                                // terminate.
                                do {
                                    listSelect[2].action(524544, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                do {
                                    listSelect[2].action(131076, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 10:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            for (int i = 0; i < 2; i++) {
                                switch (checkTouchTapRect((i * 120) + 140, 125, 80, 50)) {
                                    case 1:
                                        if (t[33] != i) {
                                            t[33] = i;
                                            t[31] = i;
                                            SoundIn(17);
                                        }
                                        break;
                                    case 2:
                                        t[33] = i;
                                        t[31] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_START()) {
                                ExProcOff(10);
                                SoundIn(18);
                                break;
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(10);
                                // Back reports 1, the same as picking the second button. t[31]
                                // mirrors the highlighted button t[33].
                                t[31] = 1;
                                SoundIn(19);
                                break;
                            } else if (PUSH_LEFT()) {
                                t[31] = 0;
                                t[33] = 0;
                                SoundIn(17);
                                break;
                            } else if (PUSH_RIGHT()) {
                                t[31] = 1;
                                t[33] = 1;
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 11:
                            menuSelect[1].cursor = 1;
                            SetSoftLabel(0, "戻る");
                            if (partyData[t[178]][1] != 3) {
                                SetSoftLabel(1, "装備");
                            } else {
                                SetSoftLabel(1, "");
                            }
                            checkLeftRightTap(20, 160, 460, 160);
                            // Equip is offered and accepted only when partyData[t[178]][1] is not
                            // 3. t[45] reports 1 for equip and 0 for back.
                            if (PUSH_SOFT2() && partyData[t[178]][1] != 3) {
                                ExProcOff(11);
                                ExDrawOff(33);
                                SoundIn(18);
                                t[45] = 1;
                                break;
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(11);
                                ExDrawOff(33);
                                SoundIn(19);
                                t[45] = 0;
                                break;
                            } else if (PUSH_LEFT()) {
                                PartyPrev(0);
                                SoundIn(17);
                                break;
                            } else if (PUSH_RIGHT()) {
                                PartyNext(0);
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 12:
                            menuSelect[2].cursor = 1;
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "装備");
                            checkLeftRightTap(20, 160, 460, 160);
                            if (PUSH_SOFT2()) {
                                ExProcOff(12);
                                ExDrawOff(34);
                                SoundIn(18);
                                t[45] = 1;
                                break;
                            } else if (PUSH_SOFT1()) {
                                ExProcOff(12);
                                ExDrawOff(34);
                                SoundIn(19);
                                t[45] = 0;
                                break;
                            } else if (PUSH_LEFT()) {
                                GolemPrev(0);
                                SoundIn(17);
                                break;
                            } else if (PUSH_RIGHT()) {
                                GolemNext(0);
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 13:
                            SetSoftLabel(0, "戻る");
                            checkUpDownTap(240, 20, 240, 300);
                            // START also closes this screen with the cancel sound, the same as
                            // back.
                            if (PUSH_START() || PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(13);
                                ExDrawOff(35);
                                SoundIn(19);
                                break;
                            } else if (PUSH_DOWN()) {
                                listSelect[2].action(524544, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                listSelect[2].action(131076, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 14:
                            Print("check 1 " + t[170]);
                            // The price shown in t[168] is recomputed every frame from the current
                            // mode t[170].
                            t[168] = MathMagazinPrice(t[170]);
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "決定");
                            for (int i = 0; i < 12; i++) {
                                if (checkTouchRect(110, ((i * 20) + 56) - 8, 260, 20)) {
                                    t[33] = i;
                                    break;
                                }
                            }
                            if (checkTouchRect(33, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x10000;
                            }
                            if (checkTouchRect(393, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x40000;
                            }
                            pmtResetCheck();
                            Print("check 2 ");
                            if (PUSH_START() || PUSH_SOFT2()) {
                                ExProcOff(14);
                                ExDrawOff(38);
                                SoundIn(18);
                                t[167] = 0;
                                // On confirm, t[167] becomes 1 only if some count differs from the
                                // golem's current stock, so an unchanged selection reports 0.
                                for (int i = 0; i < 12; i++) {
                                    if (buyBullet[i] != golemData[t[166]][i + 40]) {
                                        t[167] = 1;
                                    }
                                }
                                break;
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(14);
                                ExDrawOff(38);
                                SoundIn(19);
                                t[167] = 0;
                                break;
                            } else if (PUSH_DOWN()) {
                                t[33] = t[33] + 1;
                                if (t[33] >= 12) {
                                    t[33] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                t[33] = t[33] - 1;
                                if (t[33] < 0) {
                                    t[33] = 11;
                                }
                                SoundIn(17);
                            } else if (PUSH_LEFT()) {
                                // buyBullet[0..11] are per-type counts and buyBullet[12] their
                                // total, kept in step. In mode 0 a count can drop to 0. Otherwise
                                // it cannot go below what the golem already holds in
                                // golemData[..][40+i].
                                if (buyBullet[t[33]] > 0 && (t[170] == 0 || golemData[t[166]][t[33] + 40] < buyBullet[t[33]])) {
                                    // Counts are bytes, so values beyond 127 would wrap negative.
                                    buyBullet[t[33]] = (byte) (buyBullet[t[33]] - 1);
                                    buyBullet[12] = (byte) (buyBullet[12] - 1);
                                    SoundIn(17);
                                }
                            } else if (PUSH_RIGHT()) {
                                Print(new StringBuilder(String.valueOf(buyBullet[12])).append("/").append(golemData[t[166]][39]).append("個").toString());
                                // Adding needs the total below the golem's capacity
                                // golemData[..][39]. In mode 0 types 10 and 11 cannot exceed the
                                // current stock.
                                if (golemData[t[166]][39] > buyBullet[12] && (t[33] < 10 || t[170] == 1 || golemData[t[166]][t[33] + 40] > buyBullet[t[33]])) {
                                    // The count is raised before the funds check and lowered again
                                    // if the money plus the signed price would go negative. Mode 1
                                    // checks GuildCoin(), other modes p[5].
                                    buyBullet[t[33]] = (byte) (buyBullet[t[33]] + 1);
                                    Print(new StringBuilder(String.valueOf(p[5])).append("G -").append(MathMagazinPrice(t[170])).toString());
                                    if (t[170] == 1) {
                                        if (GuildCoin() + MathMagazinPrice(1) >= 0) {
                                            buyBullet[12] = (byte) (buyBullet[12] + 1);
                                            SoundIn(17);
                                            t[168] = MathMagazinPrice(1);
                                        } else {
                                            buyBullet[t[33]] = (byte) (buyBullet[t[33]] - 1);
                                        }
                                    } else if (p[5] + MathMagazinPrice(0) >= 0) {
                                        buyBullet[12] = (byte) (buyBullet[12] + 1);
                                        SoundIn(17);
                                        t[168] = MathMagazinPrice(0);
                                    } else {
                                        buyBullet[t[33]] = (byte) (buyBullet[t[33]] - 1);
                                    }
                                }
                            }
                            Print("check 3 ");
                            break;
                        case 15: {
                            t[167] = 0;
                            SetSoftLabel(0, "戻る");
                            // The list origin is 120 for t[43] == 0 and 20 for t[43] == 1. Row y
                            // is (my + 31 + i*50) / 2, for example 75 for the first row at t[43]
                            // == 0.
                            int my = ((1 - t[43]) * 100) + 20;
                            // Taps cover 8 rows, or 11 when t[43] is 1. Key wrap below uses
                            // t[43]*4 + 7, which is 7 or 11.
                            for (int i = 0; i < (t[43] * 3) + 8; i++) {
                                switch (checkTouchTapRect(85, (my + 26 + (i * 50) + 5) / 2, 310, 25)) {
                                    case 1:
                                        if (t[44] != i) {
                                            SoundIn(17);
                                            t[44] = i;
                                        }
                                        break;
                                    case 2: {
                                        t[44] = i;
                                        int mz = 0;
                                        // Rows 0, 5 and 6 hold a value with left/right buttons at
                                        // x 287 and 337. A tap there sends the arrow key, and only
                                        // other taps count as confirm.
                                        switch (i) {
                                            case 0:
                                            case 5:
                                            case 6:
                                                if (checkTouchTapRect(287, (my + 26 + (i * 50) + 5) / 2, 50, 25) == 2) {
                                                    SetTapKeyState(65536);
                                                    mz = 1;
                                                    break;
                                                } else if (checkTouchTapRect(337, (my + 26 + (i * 50) + 5) / 2, 50, 25) == 2) {
                                                    SetTapKeyState(262144);
                                                    mz = 1;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        if (mz == 0) {
                                            SetTapKeyState(1048576);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                t[167] = 0;
                                ExProcOff(15);
                                ExDrawOff(42);
                                SoundIn(19);
                                break;
                            } else if (PUSH_START()) {
                                SoundIn(18);
                                switch (t[44]) {
                                    case 0:
                                        sysSaveData[2] = sysSaveData[2] ^ 1;
                                        SetGameVolume(sysSaveData[1]);
                                        break;
                                    case 1:
                                        sysSaveData[0] = sysSaveData[0] ^ 1;
                                        t[5] = sysSaveData[0];
                                        if (sysSaveData[0] == 0) {
                                            // Vibration fires as feedback only when sysSaveData[0]
                                            // has just become 0.
                                            gAp.vibration(250);
                                        }
                                        break;
                                    case 2:
                                        sysSaveData[31] = sysSaveData[31] ^ 1;
                                        break;
                                    // Options 3 and 4 can never both be 0. Switching one off
                                    // forces the other back on.
                                    case 3:
                                        sysSaveData[36] = sysSaveData[36] ^ 1;
                                        if (sysSaveData[36] == 0) {
                                            sysSaveData[34] = 1;
                                        }
                                        break;
                                    case 4:
                                        sysSaveData[34] = sysSaveData[34] ^ 1;
                                        if (sysSaveData[34] == 0) {
                                            sysSaveData[36] = 1;
                                        }
                                        break;
                                    case 7:
                                        // With t[43] == 1, row 7 returns code 2 and, like row 10,
                                        // closes the process but leaves draw 42 on.
                                        if (t[43] == 1) {
                                            t[167] = 2;
                                            ExProcOff(15);
                                            break;
                                        } else {
                                            // langnum toggles between 0 and 1, is saved at once,
                                            // and isChangeLanguage is raised for the switch.
                                            langnum = langnum ^ 1;
                                            SaveGameData(3);
                                            ExProcOff(15);
                                            ExDrawOff(42);
                                            t[167] = 0;
                                            isChangeLanguage = 1;
                                            SetSoftLabel(0, "");
                                            break;
                                        }
                                    case 8:
                                        t[167] = 4;
                                        ExProcOff(15);
                                        ExDrawOff(42);
                                        break;
                                    case 9:
                                        t[167] = 3;
                                        ExProcOff(15);
                                        ExDrawOff(42);
                                        break;
                                    case 10:
                                        t[167] = 1;
                                        ExProcOff(15);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            } else if (PUSH_LEFT()) {
                                switch (t[44]) {
                                    case 0:
                                        // Volume, option 33 and option 35 each stay within 0..5.
                                        // Option 35 is mirrored into particleTrans.
                                        if (sysSaveData[1] > 0) {
                                            sysSaveData[1] = sysSaveData[1] - 1;
                                            SetGameVolume(sysSaveData[1]);
                                        }
                                        break;
                                    case 5:
                                        if (sysSaveData[33] > 0) {
                                            sysSaveData[33] = sysSaveData[33] - 1;
                                        }
                                        break;
                                    case 6:
                                        if (sysSaveData[35] > 0) {
                                            sysSaveData[35] = sysSaveData[35] - 1;
                                            particleTrans = sysSaveData[35];
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            } else if (PUSH_RIGHT()) {
                                switch (t[44]) {
                                    case 0:
                                        if (sysSaveData[1] < 5) {
                                            sysSaveData[1] = sysSaveData[1] + 1;
                                            SetGameVolume(sysSaveData[1]);
                                        }
                                        break;
                                    case 5:
                                        if (sysSaveData[33] < 5) {
                                            sysSaveData[33] = sysSaveData[33] + 1;
                                        }
                                        break;
                                    case 6:
                                        if (sysSaveData[35] < 5) {
                                            sysSaveData[35] = sysSaveData[35] + 1;
                                            particleTrans = sysSaveData[35];
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            } else if (PUSH_DOWN()) {
                                t[44] = t[44] + 1;
                                if (t[44] >= (t[43] * 4) + 7) {
                                    t[44] = 0;
                                }
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                t[44] = t[44] - 1;
                                if (t[44] < 0) {
                                    t[44] = ((t[43] * 4) + 7) - 1;
                                }
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        }
                        case 16:
                            // Paused while f[13] is set or while the warp list is open (t[169] ==
                            // 1, cleared by process 17 on back).
                            if (!f[13] && t[169] == 0) {
                                t[168] = 0;
                                SetSoftLabel(0, "戻る");
                                SetSoftLabel(1, "");
                                // The map image is loaded once on entry and dropped with a gc
                                // request on exit, so it is not held while closed.
                                if (exImage[0] == null) {
                                    exImage[0] = gSys.LoadImage(R.drawable.map);
                                    t[167] = 0;
                                    t[168] = 0;
                                }
                                if (PUSH_SOFT1() || PUSH_BACK()) {
                                    exImage[0] = null;
                                    System.gc();
                                    ExProcOff(16);
                                    ExDrawOff(45);
                                    SoundIn(19);
                                    break;
                                }
                                if (EFCheck(2286)) {
                                    Print("warp ok ");
                                    SetSoftLabel(1, "ﾜｰﾌﾟ");
                                    if (PUSH_SOFT2()) {
                                        // Warp is refused where the area flag bit 2 is set, or
                                        // while a quest p[41] > 0 has a positive questData entry
                                        // 78.
                                        if ((areaData[p[2]][1] & 2) != 0) {
                                            faceDisp[0] = -1;
                                            if (langnum == 0) {
                                                SetMessage("", "ここではイデアワープが%r使えないようだ・・・%w%F");
                                                break;
                                            } else {
                                                SetMessage("", "It seems you can't use Edea Warp here...%w%F");
                                                break;
                                            }
                                        } else if (p[41] <= 0 || questData[p[41]][78] <= 0) {
                                            listSelect[1].setInit(30, 340, 40, 7, 1, 8, 21);
                                            exData[0] = 0;
                                            // mapData is scanned until the first row with id 0 or
                                            // 30 rows. Only maps passing EFCheck are listed, each
                                            // with its row index as event.
                                            for (int i = 0; i < 30 && mapData[i][0] != 0; i++) {
                                                if (EFCheck(mapData[i][0])) {
                                                    listSelect[1].addData(mapName[i], i, -1);
                                                    exData[0] = exData[0] + 1;
                                                }
                                            }
                                            listSelect[1].wRow = exData[0];
                                            // The visible height is capped at 8 rows whatever the
                                            // number of entries.
                                            if (listSelect[1].wRow > 8) {
                                                listSelect[1].wRow = 8;
                                            }
                                            listSelect[1].setHeight(listSelect[1].wRow);
                                            listSelect[1].resetRect();
                                            SetListModoru(listSelect[1]);
                                            ExProcOn(17);
                                            SoundIn(18);
                                            t[169] = 1;
                                            t[166] = listSelect[1].getCursorEvent();
                                            break;
                                        } else {
                                            faceDisp[0] = -1;
                                            if (langnum == 0) {
                                                SetMessage("", "現在依頼により%r移動制限を受けているため%rワープできません%w%F");
                                                break;
                                            } else {
                                                SetMessage("", "At present, your movements are restricted by your%rRequest, and you cannot use warp.%w%F");
                                                break;
                                            }
                                        }
                                    }
                                }
                                // t[167] eases toward t[168] by halving the gap and snaps once
                                // within 4. From 0 to 60 it goes 30, 45, 52, 56, 58, 60.
                                if (Math.abs(t[168] - t[167]) < 4) {
                                    t[167] = t[168];
                                } else {
                                    t[167] = (t[168] + t[167]) / 2;
                                }
                            }
                            break;
                        case 17:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            ListTouchCheck(listSelect[1], t[16]);
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(17);
                                SoundIn(19);
                                listSelect[1].onDisp = false;
                                t[169] = 0;
                                break;
                            } else if (PUSH_START()) {
                                // On choice, t[166] is the selected mapData row and t[45] = 1
                                // signals the result. Both processes close and the map image is
                                // released.
                                t[166] = listSelect[1].getCursorEvent();
                                ExProcOff(17);
                                ExProcOff(16);
                                exImage[0] = null;
                                System.gc();
                                t[45] = 1;
                                SoundIn(18);
                                break;
                            } else if (PUSH_DOWN()) {
                                listSelect[1].action(524544, 0);
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                listSelect[1].action(131076, 0);
                                SoundIn(17);
                            } else if (PUSH_LEFT()) {
                                listSelect[1].action(65552, 0);
                                SoundIn(17);
                            } else if (PUSH_RIGHT()) {
                                listSelect[1].action(262208, 0);
                                SoundIn(17);
                            }
                            t[166] = listSelect[1].getCursorEvent();
                            // The scroll target is 60 minus |mapData value| scaled by 240/200. For
                            // example, 100 gives 60 - 120 = -60. The multiply comes first, so
                            // integer division keeps precision.
                            t[168] = 60 - ((Math.abs(mapData[t[166]][2]) * 240) / 200);
                            if (Math.abs(t[168] - t[167]) >= 4) {
                                t[167] = (t[168] + t[167]) / 2;
                                break;
                            } else {
                                t[167] = t[168];
                                break;
                            }
                        case 18:
                            SetSoftLabel(0, "戻る");
                            // Taps on the top strip send 131072 (0x20000) and on the bottom strip
                            // 524288 (0x80000).
                            switch (checkTouchTapRect(210, 0, 60, 40)) {
                                case 2:
                                    SetTapKeyState(131072);
                                    break;
                                default:
                                    break;
                            }
                            switch (checkTouchTapRect(210, 280, 60, 40)) {
                                case 2:
                                    SetTapKeyState(524288);
                                    break;
                                default:
                                    break;
                            }
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(18);
                                ExDrawOff(46);
                                SoundIn(19);
                                break;
                            } else if (PUSH_DOWN() || PUSH_START()) {
                                listSelect[2].action(524544, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                listSelect[2].action(131076, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 20:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            // Any key closes this screen.
                            if (PUSH_SOFT1() || PUSH_ANYKEY() || PUSH_BACK()) {
                                ExProcOff(20);
                                ExDrawOff(50);
                            }
                            break;
                        case 21:
                            ExDrawOn(53);
                            ExDrawOn(51);
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            for (int i = 0; i < p[12]; i++) {
                                switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                    case 1:
                                        if (t[166] != i) {
                                            SoundIn(17);
                                            t[166] = i;
                                        }
                                        break;
                                    case 2:
                                        t[166] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_START()) {
                                ExProcOff(21);
                                ExDrawOff(51);
                                SoundIn(18);
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(21);
                                ExDrawOff(51);
                                // 1000 is the back value for the slot picked in t[166].
                                t[166] = 1000;
                                SoundIn(19);
                            } else if (PUSH_DOWN()) {
                                t[166] = t[166] + 1;
                                if (t[166] >= p[12]) {
                                    t[166] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                t[166] = t[166] - 1;
                                if (t[166] < 0) {
                                    t[166] = p[12] - 1;
                                }
                                SoundIn(17);
                            }
                            statusPlateTarget = t[166];
                            break;
                        case 22:
                            ExDrawOff(52);
                            // Draw 52 is removed every frame and restored only while f[13] is
                            // clear, so it stays hidden while f[13] is set.
                            if (!f[13]) {
                                SetSoftLabel(0, "戻る");
                                for (int i = 0; i < p[12]; i++) {
                                    switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                        case 1:
                                            if (t[166] != i) {
                                                SoundIn(17);
                                                t[166] = i;
                                            }
                                            break;
                                        case 2:
                                            t[166] = i;
                                            SetTapKeyState(1048576);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                ExDrawOn(53);
                                ExDrawOn(52);
                                if (t[166] >= p[12]) {
                                    t[166] = p[12] - 1;
                                }
                                if (PUSH_START()) {
                                    // t[174] keeps the slot so a slot without a golem restores it
                                    // instead of leaving a negative index.
                                    t[174] = t[166];
                                    t[166] = GetListGolem(t[166], false);
                                    if (t[166] >= 0) {
                                        ExProcOff(22);
                                        ExDrawOff(52);
                                        SoundIn(18);
                                    } else {
                                        t[166] = t[174];
                                        SoundIn(19);
                                    }
                                } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                    ExProcOff(22);
                                    ExDrawOff(52);
                                    t[166] = 1000;
                                    SoundIn(19);
                                } else if (PUSH_DOWN()) {
                                    t[166] = t[166] + 1;
                                    if (t[166] >= p[12]) {
                                        t[166] = 0;
                                    }
                                    SoundIn(17);
                                } else if (PUSH_UP()) {
                                    t[166] = t[166] - 1;
                                    if (t[166] < 0) {
                                        t[166] = p[12] - 1;
                                    }
                                    SoundIn(17);
                                }
                                statusPlateTarget = t[166];
                            }
                            break;
                        case 26:
                            // With either flag set the prompt is skipped and answer 1 is chosen
                            // without drawing.
                            if (isIya || isTeikokuApp) {
                                t[42] = 1;
                                ExDrawOff(62);
                                ExProcOff(26);
                                break;
                            }
                            ExDrawOn(62);
                            for (int i = 0; i < 2; i++) {
                                switch (checkTouchTapRect(160, (i * 50) + 200, 160, 40)) {
                                    case 1:
                                        if (t[42] != i) {
                                            SoundIn(17);
                                        }
                                        t[42] = i;
                                        break;
                                    case 2:
                                        t[42] = i;
                                        t[16] |= 0x100000;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_START()) {
                                SoundIn(18);
                                ExDrawOff(62);
                                ExProcOff(26);
                                break;
                            } else if (PUSH_UP() || PUSH_DOWN()) {
                                // XOR 1 flips between 0 and 1, which relies on t[42] being 0 or 1
                                // here.
                                t[42] = t[42] ^ 1;
                                break;
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                }
                checkNum++;
            }
            return;
        }
        // Any pri other than 1 only services processes 24 and 25, which just feed left/right taps
        // over the wide strip. Every other active process is ignored here.
        for (int checkNum = 0; checkNum < 64; checkNum++) {
            if (((t[(checkNum / 32) + 11] >> (checkNum & 31)) & 1) != 0) {
                int exNum = checkNum;
                switch (exNum) {
                    case 24:
                        checkLeftRightTap(20, 160, 460, 160);
                        break;
                    case 25:
                        checkLeftRightTap(20, 160, 460, 160);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void SetSoftLabels() {
        // Labels are copied only when they differ, then f[45] is cleared. labelMozi entries must
        // not be null.
        if (!labelMozi[0].equals(SetLabelMozi[0])) {
            SetLabelMozi[0] = labelMozi[0];
        }
        if (!labelMozi[1].equals(SetLabelMozi[1])) {
            SetLabelMozi[1] = labelMozi[1];
        }
        f[45] = false;
    }

    private boolean PlayAllEvent() {
        int i = 0;
        // t[30] keeps last pass's count, and t[28] counts slots 0..5 with a pending event.
        t[30] = t[28];
        t[28] = 0;
        while (i < 6) {
            if (eventNum[i] > 0) {
                t[28] = t[28] + 1;
                // Events are played only when f[13] is clear, t[37] is negative and t[26] is not
                // positive. Pending slots are still counted otherwise.
                if (!f[13] && t[37] < 0 && t[26] <= 0 && !PlayEvent(i)) {
                    return false;
                }
            }
            i++;
        }
        // t[251] == 1 is a one-shot flag that zeroes this pass's count and then clears itself.
        if (t[251] == 1) {
            t[251] = 0;
            t[28] = 0;
        }
        return true;
    }

    boolean PlayEvent(int evt_number) {
        // t[29] records the slot being played.
        t[29] = evt_number;
        if (CheckSkip(evt_number)) {
            return true;
        }
        CheckCancel(evt_number);
        int nowEvent;
        do {
            // Commands are read until onEvent reports the slot is done.
            nowEvent = ReadEvent(1);
        } while (!onEvent(evt_number, nowEvent));
        return true;
    }

    private String getIDString(String tid) {
        // An id has the form "T_ID", two decimal digits, one separator character, then a decimal
        // number. For example, "T_ID03_15" reads string 15 of talkStrs[talkStrIDNumber[3]]. Ids
        // shorter than 4 characters throw, and other strings pass through unchanged.
        if (tid.substring(0, 4).equals("T_ID")) {
            // The two digits fit the 100 entries of talkStrIDNumber, whose values must index the
            // 26 talkStrs.
            int fileID = talkStrIDNumber[Integer.parseInt(tid.substring(4, 6), 10)];
            tid = talkStrs[fileID].getString(Integer.parseInt(tid.substring(7), 10), langnum);
        }
        return tid;
    }
}
