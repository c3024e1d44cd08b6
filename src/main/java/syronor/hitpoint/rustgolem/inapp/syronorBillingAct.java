/*
 * Runs one purchase as soon as it is created. The item id comes from the SYRONOR_ITEM_ID extra,
 * and the activity finishes with RESULT_OK and a RESPONS extra of RESULT on success or
 * BILLINGERROR_USER_CANCELED otherwise.
 */
package syronor.hitpoint.rustgolem.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.PlayStoreStub;

// 課金画面: SYRONOR_ITEM_ID のアイテムをストアで購入し、結果を RESPONS で返す
public class syronorBillingAct extends Activity{

	@Override
	protected void onCreate( Bundle savedInstanceState ){
		super.onCreate(savedInstanceState);
		request( getIntent().getStringExtra("SYRONOR_ITEM_ID") );
	}
	// 購入
	protected void request( String item ){
		if( PlayStoreStub.purchase(item) ){
			respons( "RESULT" );
		}else{
			respons( "BILLINGERROR_USER_CANCELED" );
		}
	}
	// 結果を返して終了
	protected void respons( String res ){
		Intent i = new Intent();
		i.putExtra("RESPONS", res);
		setResult(RESULT_OK, i);
		finish();
	}
}
