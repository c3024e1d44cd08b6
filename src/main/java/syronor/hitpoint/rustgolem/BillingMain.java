/*
 * Checks an item's purchase state with a web server and turns the reply into callbacks.
 * start_Billing stores the item code and calls payInfo. payInfo reads the saved uuid, sends the
 * check when the network is up, and parses the colon-separated reply in dataLoad. pay_result then
 * opens syronorBillingAct, calls notBilling, or passes comma-split lists to item_Get; errors go to
 * biillingError. The callback methods do nothing here, so results reach a caller only through a
 * subclass that overrides them.
 */
package syronor.hitpoint.rustgolem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import syronor.hitpoint.rustgolem.http.httpres;
import syronor.hitpoint.rustgolem.inapp.syronorBillingAct;
import syronor.hitpoint.rustgolem.inapp.savePreData;

public class BillingMain {
	
	private Activity act;
	private httpres http;
	/**
	 * Alternates for an unchanged reply: true opens the billing screen and clears it, while false
	 * calls notBilling and sets it again. Errors and changed replies set it back to true.
	 */
	private boolean http_flag;
	private String pacName;
	/**
	 * Last known DATAOK1 part. A reply with point 0, the same DATAOK1 part and no DATAOK2 part
	 * counts as unchanged; any other reply replaces it.
	 */
	private String dlContent;
	/**
	 * Stays empty until start_Billing runs, and is passed to the billing screen as
	 * SYRONOR_ITEM_ID.
	 */
	private String item = "";
	public BillingMain( Activity activity ,String dl_code){
		act = activity;
		http_flag = true;	//http動作フラグ（初期化）
		dlContent = dl_code;
		pacName = act.getPackageName();
	}
	// 結果取得処理
	public void item_Get(int point ,String[] dlitem,
						String dlrespons,String[] flagitem){}
	// 購入ＡＰＩ状態ではない
	public void notBilling(){}
	// 購入ＡＰＩエラー
	public void biillingError( String err_code ){}


	// 購入設定（必須）
	public void start_Billing( String item_code ){
		item = item_code;
		payInfo();
	}
	// 購入状態確認　★ネットに接続されているか確認してから行う
	public void payInfo(){
		
		// http 開放
		if( http != null ){
			// The previous request is freed before a new one, so at most one httpres is held.
			http.free_httpres();
			http = null;
		}
		
		savePreData dat = new savePreData( act ,pacName);
		String cdata = dat.resUuid();
		
		String h_url = "http://shop.vendor.example/app/item/paymentcheck.php?";
		h_url += "pname="+pacName+"&u_id="+cdata;
		ConnectivityManager cm = (ConnectivityManager)act.getSystemService(Context.CONNECTIVITY_SERVICE); 
	    NetworkInfo nInfo = cm.getActiveNetworkInfo();
	    if( (nInfo != null) && nInfo.isConnected()){
    	
	       	// With no saved uuid no request is made: the billing screen opens directly, with
	       	// http_flag cleared so the next unchanged reply calls notBilling.
	       	if(!cdata.equals("")){	//cookie がnullの場合は通信しない
				 http = new httpres(act,h_url,false) {
					
						public void dataLoad(String resStr) {
						
							// "Point:itemget1DATAOK1:itemget2DATAOK2"で帰ってくるのでパース
							String[] payDat = resStr.split(":",0);
							int len = payDat.length;
						
							String data1 = "";
							String data2 = "";
						
							boolean resultFlag = true;
		
							// Example: "0:abcDATAOK1" splits into ["0","abcDATAOK1"], so point is
							// 0, data1 takes the second part and data2 stays empty. A first part
							// that is not an integer, including an empty reply, gives -1 and
							// reports the whole reply as the error code.
							int point = payPoint_re( payDat[0] );
			
							if( point == -1 ){
								resultFlag = false;
								payInfo_error( resStr );
							}else{
								// A second part without DATAOK1 may still be a lone DATAOK2 part.
								// A third part is read only after a DATAOK1 part, and a part with
								// neither marker ends the parse with an error.
								if( len > 1 ){
									if( payDat[1].indexOf("DATAOK1") != -1 ){
										data1 = payDat[1];
										if( len > 2 ){
											if( payDat[2].indexOf("DATAOK2") != -1 ){
												data2 = payDat[2];
											}else{
												resultFlag = false;
												payInfo_error( resStr );
											}
										}
									}else{
										if( payDat[1].indexOf("DATAOK2") != -1 ){
											data2 = payDat[1];
										}else{
											resultFlag = false;
											payInfo_error( resStr );
										}
									}
								}
							}
						
						
							if( resultFlag ){
								pay_result(point,data1,data2);
							}	
					
					}
				 	};
					http.execute("start");
				}else{		// IDがおかしい場合
					http_flag = false;
					access_Activity();
				}
	    }else{
			// Without an active connection, NOTACCESS is reported and no request is made.
			payInfo_error( "NOTACCESS" );
		}
	}
	// 購入状態取得 int変換
	public int payPoint_re( String str ){
		// -1 marks a value that is not an integer; a server value of -1 is treated the same way.
		int int_data = -1;
		try{
			int_data = Integer.parseInt(str);	// String -> int
		}catch( NumberFormatException e){
			//エラー
		}
		
		return int_data;
	}
	// 結果取得処理
	public void pay_result(int Point,String dlitem,String flagitem){
		// Point 0 with the same download list and no DATAOK2 data means nothing new has been
		// bought.
		if( (Point == 0) && dlitem.equals(dlContent) && flagitem.equals("") ){
			if( http_flag ){
				http_flag = false;
				access_Activity();
			}else{
				http_flag = true;
				notBilling();
			}
		}else{
			// Keeps the new list so an identical later reply counts as unchanged. Example: "a,b"
			// reaches item_Get as {a,b}, while an empty flagitem splits to one empty string.
			dlContent = dlitem;
			String[] dataok1 = dlitem.split(",",0);
			String[] dataok2 = flagitem.split(",",0);
			http_flag = true;
			item_Get(Point ,dataok1 , dlitem , dataok2);
		}
	}
	
	// 購入エラー処理
	public void payInfo_error( String error_code ){
		http_flag = true;	//http動作中のリセット
		biillingError( error_code );
	}
	
	
	// ***************************************
	// 画面処理
	// ***************************************
	public void access_Activity(){

		Intent i = new Intent(act.getApplicationContext(),syronorBillingAct.class);
		i.putExtra("SYRONOR_ITEM_ID", item);
		// Request code 0, so the result returns to act's onActivityResult.
		act.startActivityForResult(i, 0);
	}
	
	
	
	//アイテムリストの取得
	public void getGplayItemList(){}
	
	//アイテムリストの取得（アイテムコード指定）
	public void getGplayItemList(String[] itemList){}
	
}
