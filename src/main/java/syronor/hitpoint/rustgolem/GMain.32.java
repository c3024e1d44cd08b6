package syronor.hitpoint.rustgolem;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import jp.syronor.sendmail.SendMail;

import syronor.hitpoint.rustgolem.http.itemcodeGet;

public class GMain extends HpLib_Header {
    public itemcodeGet itemCGet;
    public int payItemCount;
    public String[] payItemString;
    public int[] payItemPoint;
    public int[] payItemPay;
    public String tempMozi;
    public String tempMozi2;
    private GRunMain view;
    hpLib_Graphics g;
    Context context;
    public int langnum = 0;
    public boolean isTeikokuApp = false;
    private int chipSize = 20;
    public Intent intent;
    public int[] t = new int[253];
    public boolean[] f = new boolean[62];
    public int[] ef = new int[94];
    public Bitmap[] exImage = new Bitmap[20];
    public int[] exData = new int[20];
    public byte[][] exBuffer = new byte[5][];
    public int[] p = new int[78];
    private Bitmap[][] chipImage;
    private Bitmap[][] bchipImage;
    private short[][] eventAdress;
    private int[] eventCount;
    private short[][] questData;
    private String[][] questName;
    private String[] itemName;
    public int[] sysSaveData;
    private GC_Object[] wpData;
    private Bitmap[] vkeyImage;

    /**
     * Returns true only while neither the close box nor the button has been pressed. The click
     * grants 50 to sysSaveData[22] and is saved before the app is left, so the change persists
     * even if the activity switch ends the session.
     */
    private boolean viewDialogProc() {
        boolean keepOpen = false;
        // 閉じるボタンが押されていない間だけダイアログを処理する
        if (!checkPushRect(412, 17, 47, 47) && ((t[16] & 0x200000) == 0 || t[16] == t[17])) {
            advTouch[0] = false;
            advTouch[1] = false;
            if (checkTouchRectOne(0, 55, 262, 370, 26)) {
                advTouch[0] = true;
            }
            if (checkPushRectOne(0, 55, 262, 370, 26)) {
                sysSaveData[22] += 50;
                sysSaveData[3] = 10;
                SaveGameData(3);
                Uri uri;
                if (langnum == 0) {
                    uri = Uri.parse("fb://profile/100000000000001");
                } else {
                    uri = Uri.parse("fb://profile/100000000000002");
                }
                intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // アプリが無い場合はブラウザで開く
                    if (langnum == 0) {
                        uri = Uri.parse("http://social.example/page-ja");
                    } else {
                        uri = Uri.parse("http://social.example/page-en");
                    }
                    intent = new Intent("android.intent.action.VIEW", uri);
                    // This second launch is outside the try block, so a failure here propagates to
                    // the caller.
                    context.startActivity(intent);
                }
                advTouch[0] = true;
            } else {
                keepOpen = true;
            }
        }
        return keepOpen;
    }

    private int upX, upY, downX, downY;
    private void checkUpDownTap(int upX, int upY, int downX, int downY) {
        this.upX = upX;
        this.upY = upY;
        this.downX = downX;
        this.downY = downY;

        // The hit box is 40x40 centred on each arrow. The bits are ORed, so both arrows can
        // register in one call.
        if (checkClickRect(upX - 20, upY - 20, 40, 40)) {
            t[16] |= 0x20000;
        }
        if (checkClickRect(downX - 20, downY - 20, 40, 40)) {
            t[16] |= 0x80000;
        }

        ExDrawOn(58);
    }

    private int leftX, leftY, rightX, rightY;
    private void checkLeftRightTap(int leftX, int leftY, int rightX, int rightY) {
        this.leftX = leftX;
        this.leftY = leftY;
        this.rightX = rightX;
        this.rightY = rightY;

        if (checkClickRect(leftX - 20, leftY - 20, 40, 40) && pmtCheck()) {
            t[16] |= 0x10000;
        }
        if (checkClickRect(rightX - 20, rightY - 20, 40, 40) && pmtCheck()) {
            t[16] |= 0x40000;
        }
        // Called after both checks, so pmtCheck applies to both arrows in the same call.
        pmtResetCheck();
        ExDrawOn(59);
    }

    private GC_Object tapPoint;

    /**
     * Offsets beyond ±2000 are shifted by 4000, so the marker is drawn at the nearest copy of the
     * point. For example, a raw offset of 3940 becomes -60. The scale is 0.5 while chipSize is 20
     * and is reset to 1 afterwards so that later drawing is unaffected.
     */
    private void DrawGotoPoint(int x, int y) {
        g.objScale = (float)chipSize/(float)40;
        tapPoint.x = x - t[71];
        tapPoint.y = y - t[72] - 16;
        if (tapPoint.x > 2000) {
            tapPoint.x = x - t[71] - 4000;
        }
        if (tapPoint.x < -2000) {
            tapPoint.x = x - t[71] + 4000;
        }
        if (tapPoint.y > 2000) {
            tapPoint.y = y - t[72] - 16 - 4000;
        }
        if (tapPoint.y < -2000) {
            tapPoint.y = y - t[72] - 16 + 4000;
        }
        // Cycles through animation frames 0..11.
        tapPoint.animeTimer = t[2] % 12;
        tapPoint.DrawAnimetion(g, 0, 0);
        g.objScale = 1;
    }

    private GC_Object pointPoint;

    private void DrawPointPoint(int x, int y) {
        g.objScale = (float)chipSize/(float)40;
        pointPoint.x = x - t[71];
        pointPoint.y = y - t[72] - 16;
        pointPoint.animeTimer = t[2] % 12;
        pointPoint.DrawAnimetion(g, 0, 0);
        g.objScale = 1;
    }

    /**
     * The popup is built on the UI thread, so advView is assigned only after this method has
     * returned.
     */
    public void CreateAdvPop(int langnum) {
        if (((RustgolemAndroid)context).isAdvView) {
            if (langnum == 0) {
                ((RustgolemAndroid)context).runOnUiThread(new Runnable() {
                    @Override public void run() {
                        view.game.advView = new syronorAdvPop(view.game, "ja");
                    }
                });
            } else {
                ((RustgolemAndroid)context).runOnUiThread(new Runnable() {
                    @Override public void run() {
                        view.game.advView = new syronorAdvPop(view.game, "en");
                    }
                });
            }
        }
    }

    private Bitmap emethImage;

    /* 広告画像の取得 */
    public Bitmap advImage;
    public Bitmap advClose;
    public Bitmap[] advButton;
    public boolean[] advTouch;

    private void LoadADVImage() {
        int i;
        // Frees the key images before decoding to lower memory use.
        for (i = 0; i < 16; i++) vkeyImage[i] = null;

        System.gc();
        try {
            advClose = BitmapFactory.decodeResource(context.getResources(), R.drawable.close);
            if (langnum == 0) {
                advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_off);
                advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_on);
            }else{
                advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_off);
                advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_on);
            }
            if (langnum == 0) {
                advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog); // 画像の読み込み
            }else{
                advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog_e); // 画像の読み込み
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears four slots, so advButton must have at least 4 entries.
     */
    private void ReleaseADVImage() {
        advImage = null;
        advClose = null;
        advButton[0] = null;
        advButton[1] = null;
        advButton[2] = null;
        advButton[3] = null;
    }

    private void SetOtoiawase() {
        try {
            ((RustgolemAndroid)context).IDUpdate();
            SendMail.otoiawase(((RustgolemAndroid) context).act, "YOUR_APP_CODE", ((RustgolemAndroid) context).syronorUID);
        } catch (Exception e) {
        }
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
        }
    }

    private void FreeGameData() {
        int i, j;
        for (j = 0; j < 12; j++) {
            for (i = 0; i < 20; i++) {
                chipImage[j][i] = null;
            }
        }
        FreeAreaData();
    }

    /*============================================*/
    /* 出現マップフリー */
    /*============================================*/
    private int entryedCharacterMax;
    private Bitmap[][] faceImage;
    private GC_Character mapChara[];
    private GC_Fighter fighter[];
    private GC_Object bitGolem[];
    private GC_Effect efData[];
    private short effect[][];
    public GSelectList listSelect[];
    private int efchipSetMax;
    private short efChip[][];
    private byte[] objID;
    private byte[] faceDisp;

    private void FreeAreaData() {
        int i, j;

        t[238] = 0;

        for (i = 0; i < 8; i++) {
            listSelect[i].onDisp = false;
            listSelect[i].release();
        }
        exBuffer[0] = null;

        entryedCharacterMax = 0;
        // Characters with cAction 0..5 are kept and all others are released. entryedCharacterMax
        // ends as the highest kept index, not a count, and is 0 when no index above 0 is kept.
        for (i = 0; i < 150; i++) {
            switch (mapChara[i].cAction) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (entryedCharacterMax < i) {
                        entryedCharacterMax = i;
                    }
                    break;
                default:
                    mapChara[i].release();
                    break;
            }
        }
        for (i = 0; i < 10; i++) {
            for (j = 0; j < 9; j++) {
                faceImage[i][j] = null;
            }
        }
        for (i = 0; i < 20; i++) {
            fighter[i].release();
        }
        for (i = 0; i < 10; i++) {
            bitGolem[i].release();
        }
        System.gc();
        System.gc();

        for (i = 0; i < 100; i++) {
            efData[i].clearUse();
        }
        for (i = 0; i < 100; i++) {
            effect[i][0] = 0;
            effect[i][2] = 0;
        }
        efchipSetMax = 0;
        for (i = 0; i < 90; i++) {
            efChip[i][3] = -2;
        }
        for (i = 0; i < 20; i++) {
            wpData[i].freeImage();
        }

        for (j = 0; j < 7; j++) {
            for (i = 0; i < 20; i++) {
                bchipImage[j][i] = null;
            }
        }
        emethImage = null;
        t[80] = 0;
        System.gc();
        System.gc();
        t[77] = -1;
        t[69] = 0;
        t[66] = 0;
        t[67] = 0;
        f[14] = false;
    }

    /*=======================================*/
    /* タイトルデータフリー */
    /*=======================================*/
    private void FreeTitleData() {
        int i;
        for (i = 0; i < 20; i++) {
            exImage[i] = null;
        }
        for (i = 0; i < 16; i++) {
            vkeyImage[i] = null;
        }
        advImage = null;
        advClose = null;
        for (i = 0; i < 4; i++) advButton[i] = null;
        System.gc();
    }

    /**
     * Word wrap runs only when langnum != 0. Lines are first joined and re-split through
     * setRMessage, so every slot is non-null afterwards. Text that is too wide is moved a word at
     * a time into the next line, and the last slot is never wrapped.
     */
    private void MoziMatome(String moji[], int mWidth) {
        if (langnum != 0) {//ENGver Only
            int i, checkSpacePos;
            int lastSpacePos = 0;
            g.setFont(12);
            String Mojiji = "";
            for (i = 0; i < moji.length; i++) {
                if (moji[i] == null) continue;
                if (i > 0) {
                    Mojiji += "%r";
                }
                Mojiji += moji[i];
            }
            setRMessage(Mojiji, moji);
            for (i = 0; i < moji.length - 1; i++) {
                if (moji[i] == null) break;
                // Widths are halved before being compared with mWidth.
                if (g.stringDefWidth(moji[i]) / 2 > mWidth) {
                    while (true) {
                        checkSpacePos = moji[i].indexOf(" ", lastSpacePos + 1);
                        if (checkSpacePos >= 0) {
                            if (g.stringDefWidth(moji[i].substring(0, checkSpacePos)) / 2 <= mWidth) {
                                lastSpacePos = checkSpacePos;
                            } else {
                                if (moji[i + 1] == null) moji[i + 1] = "";
                                moji[i + 1] = moji[i].substring(lastSpacePos + 1) + " " + moji[i + 1];
                                moji[i] = moji[i].substring(0, lastSpacePos);
                                // Resets the space search so the next line is scanned from its
                                // start.
                                lastSpacePos = 0;
                                break;
                            }
                        } else {
                            if (moji[i + 1] == null) moji[i + 1] = "";
                            moji[i + 1] = moji[i].substring(lastSpacePos + 1) + " " + moji[i + 1];
                            moji[i] = moji[i].substring(0, lastSpacePos);
                            lastSpacePos = 0;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits moji at each "%r" into dMoji and returns how many slots were filled; the remaining
     * slots are set to "". For example, "a%rb" with dMoji of length 3 gives {"a", "b", ""} and
     * returns 2. Text left after dMoji runs out of slots is dropped.
     */
    public int setRMessage(String moji, String dMoji[]) /*%r */ {
        int i, j;
        int baseCount;
        for (i = 0; i < dMoji.length; i++) {
            j = moji.indexOf("%r");
            if (j >= 0) {
                dMoji[i] = moji.substring(0, j);
                moji = moji.substring(j + 2);
            } else {
                dMoji[i] = moji;
                // Counts the last piece, which has no trailing "%r", so the return value includes
                // it.
                i++;
                break;
            }
        }
        baseCount = i;
        for (; i < dMoji.length; i++) {
            dMoji[i] = "";
        }

        return baseCount;
    }

    private void ms_EV_SET_ENTRY_NPCDATA() {
        int i;
        while (true) {
            exData[0] = ReadEvent(1);
            if (exData[0] == 255) break;
            Print("\u2605area:" + exData[0]);

            // The byte cast turns values 128..254 negative. In that case no flag number is read,
            // and the condition counts as met.
            exData[1] = (byte) ReadEvent(1);
            if (exData[1] >= 0) {
                exData[2] = ReadEvent(2);
            }
            while (true) {
                exData[3] = ReadEvent(1);
                if (exData[3] == 255) {
                    break;
                } else if (exData[3] == 89) {
                    // Code 89 gives mode -1, so the second condition always counts.
                    exData[4] = -1;
                    exData[5] = 0;
                } else {
                    if (exData[3] == 90) {
                        exData[4] = 1;
                    } else {
                        exData[4] = 0;
                    }
                    exData[5] = (short) ReadEvent(2);
                }

            // ★フラグを集計
                exData[6] = 0;
                for (i = 0; i < 2; i++) {
                    // exData[1..2] and exData[4..5] hold the two conditions. A mode of 0 needs
                    // event flag n clear, 1 needs it set, and any other value always counts. Flag
                    // n is bit n&31 of ef[n/32]; for example, n=70 tests bit 6 of ef[2].
                    switch (exData[i * 3 + 1]) {
                        case 0:
                            if ((ef[exData[i * 3 + 2] / 32] & (1 << (exData[i * 3 + 2] & 0x1f))) == 0) {
                                exData[6]++;
                            }
                            break;
                        case 1:
                            if ((ef[exData[i * 3 + 2] / 32] & (1 << (exData[i * 3 + 2] & 0x1f))) != 0) {
                                exData[6]++;
                            }
                            break;
                        default:
                            exData[6]++;
                    }
                }

                // The NPC is used only when both conditions hold and the area equals p[2].
                if (exData[6] >= 2){
                    if (exData[0] == (p[2])) {
                        exData[3] = (byte) ReadEvent(1);
                        exData[4] = (short) ReadEvent(2);
                        exData[5] = (short) ReadEvent(2);
                        exData[6] = (byte) ReadEvent(1);
                        exData[7] = (short) ReadEvent(2);
                        exData[8] = (short) ReadEvent(2);

                        Print("img:" + exData[3] + " x" + exData[4] + " y" + exData[5]);
                        // exData[7] packs two byte values, high byte first.
                        EntryNpc(exData[3], setMathPos(exData[4]), setMathPos(exData[5]), exData[6], ((exData[7] >> 8) & 0xff), ((exData[7] >> 0) & 0xff), exData[8]);

                        /* 処理内容の設定 */
                        mapChara[t[93]].eventStart = ReadEvent(1);
                        Print("登録完了" + t[93]);
                        exData[3] = (byte) ReadEvent(1);
                        if (exData[3] > 0) {
                            // An object id of 0 or less is not registered.
                            objID[exData[3]] = (byte) t[93];
                        }
                        Print("ok" + exData[3]);
                        continue;

                    }else{
                        // Skips an unused record, which is 12 bytes: 10 bytes of NPC data, then
                        // eventStart, then objID. The record layout read above must stay at this
                        // length.
                        ReadEvent(4+8);
                    }
                }else{
                    ReadEvent(4+8);
                }
            }
        }
    }
        private void ms_EV_GET_QUEST_RESULT() {
            int i;
            exData[0] = (byte) ReadEvent(1);
            // A negative byte selects quest p[41]. The flag p[41]+800 is set even when the quest
            // is given explicitly.
            if (exData[0] < 0) {exData[0] = p[41];}
            EFlagOn(p[41] + 800);

            // ★関連クエストのフラグ操作
            for (i = 0; i < 8; i++) {
                switch (questData[exData[0]][i + 13]) {
                    case 16:
                        Print("★★agggaa");
                        EFlagOn(questData[exData[0]][i + 37]);
                        break;
                    case 17:
                        Print("★★aaa");
                        EFlagOff(questData[exData[0]][i + 37]);
                        break;
                    default:
                        break;
                }
            }

            tempMozi = "";
            Print("クエスト番号" + exData[0]);
            AddGold(questData[exData[0]][3]);
            if (langnum == 0) {
                tempMozi += "%r%h%S%cs:5:依頼[" + questName[exData[0]][0] + "]を達成%ce%w%cc"; // 「依頼「●●」を達成」
                tempMozi += "%h%S%cs:5:報酬：" + questData[exData[0]][3] + "G%ce%r" ; // 「報酬：●●G」
                // Only a non-negative item index grants an item and adds the item line to the
                // message.
                if (questData[exData[0]][4] >= 0){
                    GetItem(questData[exData[0]][4], questData[exData[0]][5], true);
                    tempMozi += "%h%cs:5:" + itemName[questData[exData[0]][4]] + " " + questData[exData[0]][5] + "個%ce%r" ; // 「●●をどれだけ」
                }
                tempMozi += "%h%cs:5:を受け取った！%ce%w%F";
            }else{
                tempMozi += "%h%S%cs:5:Request completed!%ce%r%h%cs:5:(" + questName[exData[0]][0] + ")%ce%w%cc";
                tempMozi += "%h%S%cs:5:Reward: You gained " + questData[exData[0]][3] + "G"; // 「報酬：●●G」
                if (questData[exData[0]][4] >= 0){
                    GetItem(questData[exData[0]][4], questData[exData[0]][5], true);
                    tempMozi += "," + "%ce%r%h%cs:5: and " + itemName[questData[exData[0]][4]] + " (" + questData[exData[0]][5] + ")!%ce%w%F" ; // 「●●をどれだけ」
                }else{
                    tempMozi += "!%ce%w%F";
                }
            }
            /* 報酬受け取りＳＥ */
            SoundIn(21);
            faceDisp[0] = -1;
            SetMessage("", tempMozi);
            // Cleared so that the next result event that passes -1 does not reuse this quest.
            p[41] = 0;
            Print("ok");
        }

        public Runnable runnable;

        public String retItemGList;
        public Handler handler;
        public String[] itemGList;

        private void ms_EV_GET_ITEM_LIST() {
            // nowUnActivity stays true and retCoin stays -1 until a response arrives. The wait
            // event polls these values.
            if (!isTeikokuApp) {
                if (retItemGList == null) {//nullの場合は、itemcode取りに行く
                    ((RustgolemAndroid) context).SetBilling();
                    ((RustgolemAndroid) context).nowUnActivity = true;
                    ((RustgolemAndroid) context).retCoin = -1;
                    retItemGList = null;
                    int i;
                    // payItemString must have room for every itemGList entry.
                    for (i = 0; i < itemGList.length; i++) {
                        payItemString[i] = itemGList[i];
                    }
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            ((RustgolemAndroid) context).billingmain.getGplayItemList(itemGList);
                        }
                    };
                    handler.post(runnable);
                } else {
                    ((RustgolemAndroid) context).nowUnActivity = false;
                }
            } else {
                itemCGet = new itemcodeGet((RustgolemAndroid) context) {

                    @Override
                    public void itemList(int itemCnt, String[] codelist, int[] pay, int[] point) {
                        // payItemString, payItemPay and payItemPoint must each hold itemCnt
                        // entries.
                        GMain.this.payItemCount = itemCnt;
                        for (int i = 0; i < GMain.this.payItemCount;i++) {
                            GMain.this.payItemString[i] = codelist[i];
                            GMain.this.payItemPay[i] = pay[i];
                            GMain.this.payItemPoint[i] = point[i];
                        }
                        ((RustgolemAndroid) GMain.this.context).nowUnActivity = false;
                        ((RustgolemAndroid) GMain.this.context).retCoin = 1;
                    }

                    @Override
                    public void itemListError(String err_code) {
                        ((RustgolemAndroid) GMain.this.context).respons = err_code;
                        ((RustgolemAndroid) GMain.this.context).nowUnActivity = false;
                        ((RustgolemAndroid) GMain.this.context).retCoin = 2;
                    }
                };

                ((RustgolemAndroid) context).nowUnActivity = true;
                ((RustgolemAndroid) context).retCoin = -1;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        itemCGet.listGet_start();
                    }
                };
                handler.post(runnable);
            }
        }

    private void ms_EV_GET_ITEM_LIST_WAIT(int evt_number) {
        if (((RustgolemAndroid) context).nowUnActivity) {//実行中の場合は、終わるまで待機
            // While the request is running, steps the event position back so this command runs
            // again on the next pass.
            eventCount[t[29]]--;
            return;
        } else {
            // The jump index byte is read even on success, so the event stream stays aligned.
            exData[0] = ReadEvent(1);

            if (!isTeikokuApp) {
                ((RustgolemAndroid) context).retCoin = 1;//レスポンスある前提で進める
                // Without the Teikoku path, success is judged only by whether retItemGList has
                // been filled.
                if (retItemGList == null) {
                    ((RustgolemAndroid) context).retCoin = 2;
                }
            }
            switch (((RustgolemAndroid) context).retCoin) {
                case 2://エラーの場合
                    retItemGList = null;
                    if (langnum == 0) {
                        SetMessage("", "例外が発生しました%r" + "アイテムリストの取得に失敗%r" + "エラーコード:" +
                            ((RustgolemAndroid)context).respons + "%w%cc" + "何度試してもこのメッセージが出る場合%r" + "タイトル画面からサポートに%r" + "お問い合わせ下さい%w%F");
                    } else {
                        SetMessage("", "An unexpected error occurred.%r" +
                            "Failed to retrieve product list.%r" +
                            "Error: " + ((RustgolemAndroid)context).respons  + ".%w%cc" +
                            "If this message persists, please contact Support.%w%F"
                        );
                    }
                    // On error, jumps to the address given by the index byte read above.
                    eventCount[evt_number] = eventAdress[evt_number][exData[0]];// コードジャンプ
                    break;
                default:
                    break;
            }
            // Drops the request if it has not yet run, so it cannot fire after the wait has
            // finished.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                runnable = null;
            }
        }
    }
}
