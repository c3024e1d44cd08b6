package syronor.hitpoint.rustgolem;
import android.graphics.Bitmap;

public class GMain extends HpLib_Header {
    private GC_Object allGObject;
    public int langnum = 0;
    public boolean noSound = false;
    private TalkStrings[] talkStrs = new TalkStrings[26];
    private int[] talkStrIDNumber = new int[100];
    public int[] t = new int[253];
    public byte[][] exBuffer = new byte[5][];
    private Bitmap[] sysImage;
    private Bitmap[] btSysImage;
    private byte[][] resourceData;
    private int[][][] resourcePos;
    private byte[][] efcAnimeSet;
    private short[] eventNum;
    private GC_Effect[] efData;
    private GC_Object[] wpData;
    private String[] mapPngSetFile;
    private String[] mp3Name;
    private boolean systemDataloaded;
    hpLib_System gSys;
    hpLib_Audio gAp;

    /**
     * Runs one loading step per call, selected by t[22], and returns true only once t[22] has
     * passed 17. t[25] grows with each step and t[250] counts sound batches, so callers must keep
     * calling until true comes back.
     */
    private boolean LoadGameInitData() {
        if (this.systemDataloaded) {
            return true;
        }
        // Title data is freed only on step 0. Steps 1 to 3 join below without freeing it again.
        switch (this.t[22]) {
            case 0:
                FreeTitleData();
                // falls through
            case 1:
            case 2:
            case 3:
                LoadResource(0, "img_system" + (this.langnum == 0 ? "" : "_e"), "bin");
                // Splits the 43 system images into four slices of 0-10, 10-21, 21-32 and 32-43, so
                // each index is built exactly once over steps 0 to 3.
                for (int i = (this.t[22] * 43) / 4; i < ((this.t[22] + 1) * 43) / 4; i++) {
                    if (this.sysImage[i] == null) {
                        switch (i) {
                            case 2:
                            case 15:
                            case 16:
                            case 17:
                            case 30:
                            case 31:
                                this.sysImage[i] = this.gSys.createDefImage(this.resourceData[0], this.resourcePos[0][i][0], this.resourcePos[0][i][1]);
                                break;
                            default:
                                this.sysImage[i] = this.gSys.createImage(this.resourceData[0], this.resourcePos[0][i][0], this.resourcePos[0][i][1]);
                                break;
                        }
                    }
                }
                // Resource slot 0 is reloaded on every one of these steps and freed only after the
                // last slice.
                if (this.t[22] == 3) {
                    resFree(0);
                }
                this.t[25] += 10;
                this.t[22]++;
                break;
            case 4:
                LoadResource(4, "event_town", "bin");
                LoadResource(5, "event_dan", "bin");
                for (int i = 3; i < this.evStrFileName.length; i++) {
                    loadFile(this.evStrFileName[i]);
                    this.talkStrs[i] = new TalkStrings(this.gSys);
                    // Maps the ID that setData returns to the file index, so that ID must lie in
                    // 0..99. exBuffer[0] is dropped after each file.
                    this.talkStrIDNumber[this.talkStrs[i].setData(this.exBuffer[0])] = i;
                    this.exBuffer[0] = null;
                }
                SetEventer(0, 1);
                SetEventer(0, 2);
                SetEventer(0, 13);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 5:
                this.t[25] += 5;
                // The step repeats, adding to t[25] each time, until the queued eventers have
                // drained.
                if (checkInitLoadGoNext()) {
                    this.t[22]++;
                    break;
                }
                break;
            case 6:
                SetEventer(0, 8);
                SetEventer(0, 16);
                SetEventer(0, 19);
                SetEventer(0, 20);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 7:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 1 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 8:
                SetEventer(0, 3);
                SetEventer(0, 4);
                SetEventer(0, 5);
                SetEventer(0, 7);
                SetEventer(0, 17);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 9:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 2 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 10:
                SetEventer(0, 10);
                SetEventer(0, 11);
                SetEventer(0, 12);
                SetEventer(0, 18);
                SetEventer(0, 14);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 11:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 3 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 12:
                SetEventer(0, 6);
                SetEventer(0, 9);
                SetEventer(0, 21);
                SetEventer(0, 22);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 13:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 4 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 14:
                for (int i = 0; i < 8; i++) {
                    // Map sets go into resource slots 14 to 21.
                    LoadResource(i + 14, this.mapPngSetFile[i], "bin");
                }
                this.t[25] += 10;
                this.t[22]++;
                break;
            case 15:
                LoadResource(6, "img_object", "bin");
                LoadResource(7, "anm_object", "bin");
                LoadResource(8, "img_battle", "bin");
                LoadResource(9, "anm_battle", "bin");
                this.t[22]++;
                this.t[25] += 10;
                break;
            case 16:
                // Slot 0 holds the effect animation data only long enough to hand it to efData. A
                // negative first byte in efcAnimeSet means that effect gets no animation.
                LoadResource(0, "anm_efect", "bin");
                for (int i = 0; i < 100; i++) {
                    if (this.efcAnimeSet[i][0] >= 0) {
                        this.efData[i].SetAnimeData(this.resourcePos[0][this.efcAnimeSet[i][0]][0], this.resourceData[0]);
                    }
                }
                resFree(0);
                LoadResource(10, "img_efect", "bin");
                this.t[22]++;
                this.t[25] += 10;
                break;
            case 17:
                LoadResource(0, "anm_weapon", "bin");
                for (int i = 0; i < 20; i++) {
                    this.wpData[i].SetAnimeData(this.resourcePos[0][i][0], this.resourceData[0]);
                }
                resFree(0);
                LoadResource(13, "img_weapon", "bin");
                LoadResource(11, "img_face", "bin");
                LoadResource(12, "img_cutin", "bin");
                this.allGObject.SetImage(createDefPalPatImage(6, 47, 6, 46));
                // Uses entry 20 of anm_object, which was loaded into slot 7 on step 15.
                this.allGObject.SetAnimeData(this.resourcePos[7][20][0], this.resourceData[7]);
                LoadResource(0, "img_system_battle", "bin");
                for (int i = 0; i < 43; i++) {
                    switch (i) {
                        case 7:
                        case 9:
                        case 11:
                        case 13:
                        case 15:
                        case 17:
                        case 19:
                        case 21:
                        // Only the odd indices from 7 to 23 get battle system images. The other
                        // btSysImage entries are left as they are.
                        case 23:
                            this.btSysImage[i] = this.gSys.createImage(this.resourceData[0], this.resourcePos[0][i][0], this.resourcePos[0][i][1]);
                            break;
                    }
                }
                resFree(0);
                this.t[22]++;
                this.t[25] += 10;
                break;
            default:
                this.systemDataloaded = true;
                return true;
        }
        // Load sound effects in batches of ten, one batch per step
        if (this.noSound || this.t[250] * 10 > this.mp3Name.length) {
            this.t[250]++;
            return false;
        }
        this.gAp.loadSE(this.mp3Name, this.t[250] * 10, 10);
        this.t[250]++;
        return false;
    }

    /**
     * True when at most one of the first six eventNum entries is nonzero. Entries from index 6 on
     * are not checked.
     */
    private boolean checkInitLoadGoNext() {
        int count = 0;
        for (int i = 0; i < 6; i++) {
            if (this.eventNum[i] != 0) {
                count++;
            }
        }
        if (count <= 1) {
            return true;
        }
        return false;
    }
}
