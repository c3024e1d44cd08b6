/*
 * Keeps a single uuid string in private SharedPreferences named after the given package, under the
 * key UUID.
 */
package syronor.hitpoint.rustgolem.inapp;

import android.content.Context;
import android.content.SharedPreferences;

// ショップのuuidを端末に保存（SharedPreferences はパッケージ名）
public class savePreData {

	private SharedPreferences pref;

	public savePreData( Context context ,String pacName ){
		pref = context.getSharedPreferences(pacName, Context.MODE_PRIVATE);
	}
	// 保存済みuuid（無ければ ""）
	public String resUuid(){
		return pref.getString("UUID", "");
	}
	// uuid保存
	public void savUuid( String uuid ){
		// commit writes synchronously, so a read straight after sees the new value.
		pref.edit().putString("UUID", uuid).commit();
	}
}
