/*
 * Parses a string table blob and returns its strings by index through hpLib_System's readers. The
 * blob holds a 1-byte id, a 2-byte count and count 4-byte offsets, followed by the string bytes.
 */
package syronor.hitpoint.rustgolem;

public class TalkStrings {
	hpLib_System gSys;
	int dataID;
	int[] strPos;
	byte[] datas;

	public TalkStrings(hpLib_System gSys) {
		this.gSys = gSys;
	}

	public int setData(byte[] d) {
		int bPos = 0;
		dataID = gSys.ConnectRead(d, bPos, 1);
		bPos++;
		short max = (short) gSys.ConnectRead(d, bPos, 2);
		bPos += 2;
		strPos = new int[max];
		for (int i = 0; i < max; i++) {
			strPos[i] = gSys.ConnectRead(d, bPos, 4);
			bPos += 4;
		}
		// The offsets index into datas, which starts after the header; with 3 strings the header
		// is 1+2+12 = 15 bytes, so datas begins at byte 15.
		int dPos = bPos;
		int dSiz = d.length - dPos;
		datas = new byte[dSiz];
		System.arraycopy(d, dPos, datas, 0, dSiz);
		return dataID;
	}

	public String getString(int id, int raw) {
		if (raw == 0) {
			// The result is read from gSys.returnString. When raw is nonzero, the int returned by
			// the first read becomes the offset for a second read.
			gSys.ConnectReadString(datas, strPos[id]);
		} else {
			gSys.ConnectReadString(datas,
					gSys.ConnectReadString(datas, strPos[id]));
		}
		return gSys.returnString;
	}
}
