/*
 * Asks the shop server for the item list of this app's package and parses the answer into parallel
 * arrays of code, pay and point, one slot per colon-separated item. Callers subclass and override
 * itemList and itemListError. An empty answer reports ACCESSERROR, and a malformed one passes the
 * raw response on.
 */
package syronor.hitpoint.rustgolem.http;

import syronor.hitpoint.rustgolem.RustgolemAndroid;

// ショップサーバからアイテムリストを取得
public class itemcodeGet {

	private RustgolemAndroid act;

	public itemcodeGet( RustgolemAndroid activity ){
		act = activity;
	}
	// 取得結果（呼び出し側で上書き）
	public void itemList( int itemCnt ,String[] codelist ,int[] pay ,int[] point ){}
	// 取得エラー
	public void itemListError( String err_code ){}

	// 取得開始
	public void listGet_start(){

		String h_url = "http://shop.vendor.example/app/item/itemlist.php?";
		h_url += "pname="+act.getPackageName();

		new httpres(act,h_url,false){

			// "code1,pay1,point1:code2,pay2,point2:..." で帰ってくるのでパース
			public void dataLoad( String resStr ){
				if( resStr.equals("") ){
					itemListError( "ACCESSERROR" );
					return;
				}
				// With limit 0, trailing empty strings are dropped, so "a,1,2:" gives one item. A
				// lone error text gives one item whose missing fields throw below.
				String[] items = resStr.split(":",0);
				int cnt = items.length;
				String[] code = new String[cnt];
				int[] pay = new int[cnt];
				int[] point = new int[cnt];
				try{
					for( int i=0;i<cnt;i++ ){
						String[] dat = items[i].split(",",0);
						code[i] = dat[0];
						pay[i] = Integer.parseInt(dat[1]);
						point[i] = Integer.parseInt(dat[2]);
					}
				}catch( NumberFormatException | ArrayIndexOutOfBoundsException e ){
					// An error code such as "ERR1" is passed on as it is.
					itemListError( resStr );
					return;
				}
				itemList( cnt ,code ,pay ,point );
			}
		}.execute("start");
	}
}
