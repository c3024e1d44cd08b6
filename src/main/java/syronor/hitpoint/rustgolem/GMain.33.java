package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.os.Handler;

public class GMain extends HpLib_Header {
	Context context;
	
	public Runnable runnable;
	public Handler handler;
	public int langnum = 0;
	public boolean isTeikokuApp = false;
	
	private void ms_EV_LIMIT_CHECK() {
		int listCount = 0;
		if (!isTeikokuApp){
			exData[0] = 1;
			// Rows run from 0 to listCount, which counts only the names found in retItemGList, so
			// the back row can land before itemGList.length.
			SetListSelect(exData[0], 150, 40, 8, 0x10 * itemGList.length + 0x10, 1, itemGList.length, itemGList.length, 0, 0, 0, true);
			for (int i = 0; i < itemGList.length; i++){
				int startPos = retItemGList.indexOf(itemGList[i]);
				if (startPos >= 0){
					int nameStart = retItemGList.indexOf("=", startPos) + 1;
					int endPos = retItemGList.indexOf(",", startPos);
					// a comma followed by another within 5 characters belongs to the value
					while(true){
						int nextEndPos = retItemGList.indexOf(",", endPos + 1);
						// indexOf returns -1 when no comma follows. Commas at 10 and 13 merge,
						// since 3 < 5, and the name ends at 13.
						if (nextEndPos > 0 && nextEndPos - endPos < 5){
							endPos = nextEndPos;
						} else {
							break;
						}
					}
					String itemgname = retItemGList.substring(nameStart, endPos);
					payItemPoint[i] = payItemGPoint[i];
					if (langnum == 0) {
						listSelect[exData[0]].data[listCount] = payItemPoint[i] + "RGP  " + itemgname;
					} else {
						listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP  " + itemgname;
					}
					// A row is disabled if buying it would push the balance past 13000. With 12800
					// held, 0 spent and 350 offered, 13150 > 13000, so it is greyed out.
					if (sysSaveData[22] - sysSaveData[21] + payItemPoint[i] > 13000){
						listSelect[exData[0]].aFlag[listCount] = false;
					}
					listCount++;
				}
			}
		} else {
			exData[0] = 1;
			SetListSelect(exData[0], 150, 40, 8, 0x10 * payItemCount + 0x10, 1, payItemCount, payItemCount, 0, 0, 0, true);
			for (int i = 0; i < payItemCount; i++){
				if (langnum == 1) {
					switch(payItemPoint[i]){
					case 100:  listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄0.99"; break;
					case 350:  listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄2.99"; break;
					case 600:  listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄4.99"; break;
					case 1250: listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄9.99"; break;
					case 2600: listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄19.99"; break;
					}
				} else {
					listSelect[exData[0]].data[listCount] = payItemPoint[i] + "RGP  " + payItemPay[i] + "円";
				}
				if (sysSaveData[22] - sysSaveData[21] + payItemPoint[i] > 13000){
					listSelect[exData[0]].aFlag[listCount] = false;
				}
				listCount++;
			}
		}
		// The back row follows the last filled row, and an empty string after it ends the list.
		listSelect[exData[0]].event[listCount + 0] = -1;
		listSelect[exData[0]].data[listCount + 0] = "戻る";
		listSelect[exData[0]].data[listCount + 1] = "";
		labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
		labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
		listSelect[exData[0]].windowKind = 1;
		listSelect[exData[0]].windowSpace = 18;
		listSelect[exData[0]].lineSpace = 12;
		listSelect[exData[0]].rowSpace = 16;
		listSelect[exData[0]].resetRect();
		listSelect[exData[0]].resetScrollBar();
	}
	
	public int[] t = new int[253];
	
	private int[] eventCount;
	
	public GSelectList listSelect[];
	
	public int[] sysSaveData;
	
	private void ms_EV_BUY_COIN_START() {
		((RustgolemAndroid)context).SetBilling();
		((RustgolemAndroid)context).nowUnActivity = true;
		((RustgolemAndroid)context).retCoin = -1;
		((RustgolemAndroid)context).itemID = null;
		((RustgolemAndroid)context).respons = null;
		((RustgolemAndroid)context).pattern = null;
		
		// Index 10 starts billing with an empty item string. Any other index picks its entry from
		// payItemString.
		switch(t[166]){
		case 10:
			// Billing is started through the handler, not called directly from this step.
			handler.post( runnable = new Runnable(){
				public void run(){
					if (isTeikokuApp){
						((RustgolemAndroid)context).billingmain_syronor.start_Billing("");
					} else {
						((RustgolemAndroid)context).billingmain.start_Billing("");
					}
				}
			});
			break;
		default:
			handler.post( runnable = new Runnable(){
				public void run(){
					if (isTeikokuApp){
						((RustgolemAndroid)context).billingmain_syronor.start_Billing(payItemString[t[166]]);
					} else {
						((RustgolemAndroid)context).billingmain.start_Billing(payItemString[t[166]]);
					}
				}
			});
			break;
		}
	}
	
	private void ms_EV_BUY_COIN_WAIT() {
		if (((RustgolemAndroid)context).nowUnActivity){
			// While the billing screen is active, the counter is stepped back so that this wait
			// step stays current.
			eventCount[t[29]]--;
		} else {
			// Removes the posted start if it has not run yet, before the billing objects are
			// dropped.
			if (runnable != null) {
				handler.removeCallbacks(runnable);
				runnable = null;
			}
			((RustgolemAndroid)context).billingmain = null;
			((RustgolemAndroid)context).billingmain_syronor = null;
			// retCoin is set to -1 at start, so a value with no case here shows no message.
			switch(((RustgolemAndroid)context).retCoin){
			case 1:
				ReadEvent(2);
				// Coins are added and saved before the message, so the points survive even if the
				// message is never reached.
				sysSaveData[22] += ((RustgolemAndroid)context).getCoin;
				SaveGameData(3);
				((RustgolemAndroid)context).savePayLog();
				if (langnum == 0) {
					SetMessage("", ((RustgolemAndroid)context).getCoin + "ポイントを購入しました%w%F");
				} else {
					SetMessage("", "Purchased " + ((RustgolemAndroid)context).getCoin + " points.%w%F");
				}
				break;
			case 2:
				ReadEvent(2);
				// retCoin 2 needs respons to be set, because equals is called on it.
				if (((RustgolemAndroid)context).respons.equals("NOTPAY")){
					if (langnum == 0) {
						SetMessage("", "購入確認ができませんでした%w%cc"
								+ "ご購入後に何度試してもこのメッセージが%r"
								+ "出る場合タイトル画面からサポートに%r"
								+ "お問い合わせ下さい%w%F");
					} else {
						SetMessage("", "The points info could not be refreshed.%r"
								+ "If this message persists, please contact Support.%w%F");
					}
				} else if (((RustgolemAndroid)context).respons.equals("NOTACCESS")){
					if (langnum == 0) {
						SetMessage("", "通信ができません%r"
								+ "電波状況や端末オプションを%r"
								+ "ご確認下さい%w%F");
					} else {
						SetMessage("", "Could not connect to server.%r"
								+ "Please check your signal and device settings.%w%F");
					}
				} else if (((RustgolemAndroid)context).respons.equals("BILLINGERROR_USER_CANCELED")){
					if (langnum == 0) {
						SetMessage("", "購入がキャンセルされました%w%F");
					} else {
						SetMessage("", "Your purchase was canceled.%w%F");
					}
				} else if (((RustgolemAndroid)context).respons.equals("ERR1") || 
					((RustgolemAndroid)context).respons.equals("ERR2") || 
					((RustgolemAndroid)context).respons.equals("ERR3")){
					if (langnum == 0) {
						SetMessage("", "サーバエラーが発生しました%r"
								+ "しばらく間をおいて試してみてください%w%cc"
								+ "何度試してもこのメッセージが%r"
								+ "出る場合タイトル画面からサポートに%r"
								+ "お問い合わせ下さい%w%F");
					} else {
						SetMessage("", "A server error occurred.%r"
								+ "Please try again later.%w%cc"
								+ "If this message persists, please contact Support.%w%F");
					}
				} else {
					if (langnum == 0) {
						SetMessage("", "例外が発生しました%r"
								+ "エラーコード:%r"
								+ ((RustgolemAndroid)context).respons + "%w%c"
								+ "c何度試してもこのメッセージが出る場合%r"
								+ "タイトル画面からサポートに%r"
								+ "お問い合わせ下さい%w%F");
					} else {
						SetMessage("", "An unexpected error occurred.%r"
								+ "Error: %r" + ((RustgolemAndroid)context).respons + ".%w%c"
								+ "cIf this message persists, please contact Support.%w%F");
					}
				}
				break;
			case 0:
				ReadEvent(2);
				if (langnum == 0) {
					SetMessage("", "購入確認ができませんでした%w%cc"
							+ "ご購入後に何度試してもこのメッセージが%r"
							+ "出る場合タイトル画面からサポートに%r"
							+ "お問い合わせ下さい%w%F");
				} else {
					SetMessage("", "The points info could not be refreshed.%r"
							+ "If this message persists, please contact Support.%w%F");
				}
				break;
			}
		}
	}
	public int payItemCount;
	public String[] payItemString;
	public String retItemGList;
	public String[] itemGList;
	public int[] payItemPoint;
	public int[] payItemPay;
	public int[] payItemGPoint;
	public String[] labelMozi;
	
	public int[] exData = new int[20];
}
