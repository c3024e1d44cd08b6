/*
 * Hosts the game in an Android activity. onCreate picks a plain View renderer on API 14 and later,
 * or a SurfaceView renderer below that. It takes the game object from the chosen view's GRunMain
 * and reads the SYRONOR ID and the package name. SetBilling must run before onActivityResult, the
 * payment check in onResume and savePayLog, because it creates the preference editor and one of
 * two billing objects. Both billing variants report their outcome only by writing the shared
 * public fields rather than returning values, and the lifecycle and key callbacks forward pause,
 * resume and keys to the game object.
 */
package syronor.hitpoint.rustgolem;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import jp.syronor.activation.CActivation;

import syronor.hitpoint.rustgolem.inapp.savePreData;

public class RustgolemAndroid extends Activity {
	String saveLog = "";
	/**
	 * Outcome code written by the billing callbacks: 0 when nothing was billed, 1 when an item was
	 * obtained, 2 on a billing error.
	 */
	public int retCoin;
	public syronorAdvPop advView;
	//課金用ViewとSurfaceView
	ViewView nView;
	SurfaceViewView sView;
	// ENV
	private GMain gmain;
	//KEMCO専用課金処理
	public BillingMain_syronor billingmain_syronor;
	//公式マーケットV3用課金処理
	public BillingV3Main billingmain;
	//パッケージ名
	private String pacName;
	//公式マーケットV3用変数
	SharedPreferences pref;
	SharedPreferences.Editor prefEditor;
	//ゲーム中落ちたときのサポート用ログ(SharedPreferences変数)
	String dl_res;
	//SurfaceViewを使うかのフラグ
	private boolean isSurface;
	//Billing通信前のフラグ
	public boolean nowUnActivity = false;
	//SYRONOR IDの変数定義
	public String syronorUID = "";		//UUID取得
	public String itemID = null;
	public String respons = null;
	public String pattern = null;
	/**
	 * Holds the getID passed to item_Get on a successful purchase.
	 */
	public int getCoin = 0;
	//Bundle型の変数
	public Bundle saveBundle;
	public int newGames=0;
	private savePreData dat;
	public Activity act;
	public boolean isAdvView=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		newGames=1;
		act = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// isSurface fixes which of sView and nView is created; the other stays null, and the key
		// handlers check only the chosen one.
		if (Build.VERSION.SDK_INT >= 14) {
			isSurface = false;
		} else {
			isSurface = true;
		}

		sView = null;
		nView = null;
		if (isSurface) {
			sView = new SurfaceViewView(this,this);
			// gmain comes from the view's GRunMain, so it exists only once that view has been
			// constructed.
			gmain = sView.grMain.gmain;
			setContentView(sView);
		} else {
			nView = new ViewView(this,this);
			gmain = nView.grMain.gmain;
			setContentView(nView);
		}

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//SYRONOR IDの処理
		syronorUID = jp.syronor.activation.CActivation.getSyronorID(getApplicationContext());
		// An empty ID is stored as "not_DATA" instead; IDUpdate later replaces the ID without this
		// substitution.
		if(syronorUID.equals("")){syronorUID = "not_DATA";}

		pacName = getPackageName();

		dat = new savePreData(this,pacName);


	}
	//Billingメイン処理
	public void SetBilling() {

		   //落ちたときのサポート用のログを読み込む
	    	pref = getSharedPreferences(pacName, 0);
	    	prefEditor = pref.edit();
	    	// Support log saved under "DLDATA" by savePayLog, empty on first run, and handed to
	    	// whichever billing object is built below.
	    	dl_res = pref.getString("DLDATA","");

	     // The game's isTeikokuApp flag chooses SYRONOR billing; otherwise market v3 billing is
	     // created once, and only above API 7.
	     if(gmain.isTeikokuApp)
    	 {
    	 //KEMCO専用課金処理
    	 billingmain_syronor = new BillingMain_syronor(this,dl_res,syronorUID)
    	 	{
    		 @Override
    	     //課金しなかった（情報取得しなかった）
    	        public void notBilling()
    	        {
    			 // Nothing was bought: every result field is reset, and pattern gets the fixed "no
    			 // update" text.
    			 nowUnActivity = false;
 					//金額復帰
    			 	retCoin = 0;
    			 	saveLog = "";
    			 	respons = "";
 					//ユニークアイテムID設定
 					itemID = "";
 					pattern = "更新なし";			//パターン情報

    	        }
	 	     	//課金（アイテム取得）
    	        public void item_Get(int getID,String[] itemID,String log,String[] param )
    	        {
    	        	// The itemID parameter shadows the field, so a purchase records only getID and
    	        	// the log and leaves the itemID field as it was.
    	        	nowUnActivity = false;
					//金額復帰
    	        	retCoin = 1;
    	        	getCoin = getID;
    	        	saveLog = log;
    	        }

    	        @Override
    	        //課金失敗
    	        public void biillingError(String err_code)
    	        {
    	        		// The error code is kept twice, in respons and in pattern, while retCoin
    	        		// becomes 2.
    	        		retCoin = 2;
    	        		itemID = "";
    	        		nowUnActivity = false;
    	        		respons = err_code;
    	        		pattern = err_code;			//エラーパターン情報
    	        		saveLog = "";
    	        }
    	 };
    	 }
     else
     {
        //公式マーケットv3
    	if(billingmain == null){
		    	// On a repeat call billingmain is kept as it is; on API 7 and below it stays null.
		    	if( android.os.Build.VERSION.SDK_INT > 7 ){
		    	 billingmain = new BillingV3Main(this,dl_res){
		    		 @Override
		    	     //課金しなかった（情報取得しなかった）
		    	        public void notBilling()
		    	        {
		    			 nowUnActivity = false;
	 					//金額復帰
	 					retCoin = 0;
	 					saveLog = "";
	 					respons = "";
	 					//ユニークアイテムID設定
	 					itemID = "";
	 					pattern = "更新なし";			//パターン情報

		    	        }
		 	     	//課金（アイテム取得）
		    	        public void item_Get(int getID,String[] itemID,String log,String[] param )
		    	        {
		    	        	nowUnActivity = false;
    						//金額復帰
	    	        		retCoin = 1;
	    	        		getCoin = getID;
		    				saveLog = log;
		    	        }

		    	        @Override
		    	        //課金失敗
		    	        public void biillingError(String err_code)
		    	        {
		    	        		retCoin = 2;
		    	        		itemID = "";
		    	        		nowUnActivity = false;
		    	        		respons = err_code;
								pattern = err_code;			//エラーパターン情報
								saveLog = "";
		    	        }
		    	 };
		    	}
    	}
     }
	}

    /** 別アプリ間の通信によるアクティビティからの応答 */
    protected void onActivityResult (int requestCode, int resultCode, Intent re){
        // Only request code 0 is handled. A "RESPONS" extra of "RESULT" asks billing for the
        // payment info, and any text containing "GET_ITEM_LIST:" is stored raw in
        // gmain.retItemGList. Any other text, or a null intent (reported as "NULL"), goes to
        // payInfo_error.
        switch (requestCode) {
        case 0:
            if (re != null) {
                String res = re.getStringExtra("RESPONS");
                if(res.equals("RESULT")){
                	billingmain.payInfo();
                }else if(res.indexOf("GET_ITEM_LIST:") >= 0){
                	//コインリスト取得
                	gmain.retItemGList = res;
                	nowUnActivity = false;
                }else{
                	billingmain.payInfo_error(res);
                }
            }else{
            	billingmain.payInfo_error("NULL");
            }
            break;
        }
        return;
    }

	//KEMCO専用課金処理
	public void savePayLog(){
		// prefEditor exists only after SetBilling has run; commit writes the log to storage before
		// returning.
		prefEditor.putString("DLDATA",saveLog);
		prefEditor.commit();
    }

	// Activity
	@Override
	public void onDestroy() {
		super.onDestroy();
		// In the SurfaceView case the method returns early and keeps sView, because the game is
		// released in surfaceDestroyed; gmain is dropped only once the game has ended.
		if (sView != null) {
			if (gmain != null) {
				if(gmain.gameEnd){
					gmain = null;
				}
				return;
			} else {
				sView = null;
			}
		}
		if (nView != null) {
			if ( gmain != null && gmain.gameEnd ){
				super.onDestroy();
				nView.viewDestroyed();
			}
			nView = null;
		}

	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onPause() {
		// Both views are flagged as resuming-pending and the game is suspended before the platform
		// pause runs.
		if(sView != null) sView.grMain.isResume=true;
		if(nView != null) nView.grMain.isResume=true;
		if (gmain != null) gmain.suspend();
		super.onPause();
	}
	@Override
    public void onStop() {
		super.onStop();
	}
	@Override
    public void onRestart() {
		super.onRestart();
	}
	@Override
	public void onResume() {
		// onResume clears the flag set in onPause, marks doResume and resumes the game; the View
		// case also invalidates so its onDraw loop starts drawing again.
		if (sView != null) {
			sView.grMain.isResume=false;
			if (gmain != null) {
				sView.grMain.doResume = true;
				gmain.resume();
			}
		}
		if (nView != null) {
			nView.grMain.isResume=false;
			if (gmain != null) {
				nView.grMain.doResume = true;
				gmain.resume();
				nView.invalidate();
			}
		}


        if(billingmain_syronor != null) {
        	// Asks SYRONOR billing for its result again on return, unless http_flag is set.
        	if(!billingmain_syronor.http_flag){
        		billingmain_syronor.payInfo();
        	}
        }

		super.onResume();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key events fall back to the platform until the view and the game both exist.
		if (isSurface) {
			if (sView == null) return super.onKeyDown(keyCode, event);
		} else {
			if (nView == null) return super.onKeyDown(keyCode, event);
		}
		if (gmain == null) return super.onKeyDown(keyCode, event);
        // Only these nine keys are consumed and sent to the game; any other key, such as a volume
        // key, gets default handling, which adjusts the music stream chosen in onCreate.
        switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	        case KeyEvent.KEYCODE_DPAD_UP:
	        case KeyEvent.KEYCODE_DPAD_DOWN:
	        case KeyEvent.KEYCODE_DPAD_LEFT:
	        case KeyEvent.KEYCODE_DPAD_RIGHT:
	        case KeyEvent.KEYCODE_DPAD_CENTER:
	        case KeyEvent.KEYCODE_ENTER:
	        case KeyEvent.KEYCODE_DEL:
	        case KeyEvent.KEYCODE_MENU:
	            gmain.keyPressed(keyCode);
	            return true;
	        default:
	        	return super.onKeyDown(keyCode, event);
        }
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (isSurface) {
			if (sView == null) return super.onKeyUp(keyCode, event);
		} else {
			if (nView == null) return super.onKeyUp(keyCode, event);
		}
		if (gmain == null) return super.onKeyUp(keyCode, event);
        switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	        case KeyEvent.KEYCODE_DPAD_UP:
	        case KeyEvent.KEYCODE_DPAD_DOWN:
	        case KeyEvent.KEYCODE_DPAD_LEFT:
	        case KeyEvent.KEYCODE_DPAD_RIGHT:
	        case KeyEvent.KEYCODE_DPAD_CENTER:
	        case KeyEvent.KEYCODE_ENTER:
	        case KeyEvent.KEYCODE_DEL:
	        case KeyEvent.KEYCODE_MENU:
		        gmain.keyReleased(keyCode);
	            return true;
	        default:
	        	return super.onKeyUp(keyCode, event);
        }
	}
	//UUID再取得
	public void IDUpdate(){
		// Replaces the ID with the one from savePreData; an empty result is not turned into
		// "not_DATA" here.
		syronorUID = dat.resUuid();
	}

}
