package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GMain extends HpLib_Header {

	public int langnum = 0;
	public boolean DEBUG_MODE = false;

	private int oneFrameDraw = 0;

	public int[] t = new int[253];
	public int[] p = new int[78];
	public int[] sysSaveData;
	private GC_Character[] mapChara;

	private String[] skimgName, SetLabelImage;
	private int[] softLight;
	private int[] nowSoftlabelImage;
	private Bitmap[][] sltempImage;
	public String[] SetLabelMozi;
	private int debugButtonLight;
	private boolean debugButtonDraw;
	private int isDebugMenu;
	private boolean hideSoftlabel;
	private int slabelTouch;
	private Bitmap[] slImage;

	hpLib_Graphics g;

	Context context;

	/* ================================================================================================	*/
	/*	=========== 1. ソフトウェアラベル
	/* ================================================================================================	*/

	private void DrawSoftLabel() {
		SetSoftLabels();
		if (oneFrameDraw > 0) {
			SetLabelMozi[0] = "ﾒﾆｭｰ";
			SetLabelMozi[1] = "ｾｰﾌﾞ";
		}

		if (SetLabelMozi[0] != null) {
			if (SetLabelMozi[0].equals("ﾒﾆｭｰ")) {
				// When hidden, only the menu tab is drawn, and the method returns before the side
				// labels. slabelTouch is cleared so the pressed look lasts one frame.
				if (hideSoftlabel) {
					g.drawDefaultImage(slImage[slabelTouch+40], -g.screenOffsetX + 4, 4 - g.orgY, g.LEFT| g.TOP);
					slabelTouch = 0;
					return;
				} else {
					g.drawDefaultImage(slImage[slabelTouch+38], 144 - g.screenOffsetX, 4 - g.orgY, g.LEFT| g.TOP);
					slabelTouch = 0;
				}
			}
		}

		for (int j=0; j<2; j++) { // 左右ソフトラベル
			if (SetLabelMozi[j].equals("")) {
				continue;
			}
			int flag;
			if (j==0) {
				flag = g.LEFT | g.TOP;	
			} else {
				flag = g.RIGHT | g.TOP;
			}
			int i;
			for (i=0;i<(SetLabelImage.length/2);i++) {
				if (SetLabelMozi[j].equals(SetLabelImage[i*2+0]) || SetLabelMozi[j].equals(SetLabelImage[i*2+1])) { // 日本語or英語ラベル
					if (SetLabelMozi[j].equals("新着")) {
						// The X value is 4 for the left side and screenWidth-4 for the right (for
						// example 236 at width 240), then shifted by the screen offset.
						g.drawDefaultImage(slImage[softLight[j]+36], j*(g.screenWidth-8) + 4 - g.screenOffsetX, 4 - g.orgY, g.RIGHT | g.TOP); // 「新着！」表示
					} else { // 選択肢ラベル
						g.drawDefaultImage(slImage[0], j*(g.screenWidth-8) + 4 - g.screenOffsetX, 4 - g.orgY, flag);
						// (1-2*j)*10 moves the text 10 pixels inward: +10 on the left, -10 on the
						// right.
						DrawSoftLabel(j, i*2+1, softLight[j], j*(g.screenWidth-8) + 4 - g.screenOffsetX + (1-2*j)*10, 12 - g.orgY, flag);
					}
					break;
				}
			}
			// The search reached the end without a match, so the raw string is drawn.
			if (i==(SetLabelImage.length/2)) { // ラベルなし
				g.drawDefaultImage(slImage[0], j*(g.screenWidth-8) + 4 - g.screenOffsetX, 4 - g.orgY, g.RIGHT| g.TOP);
				/* ソフトラベル下に日本語→英語フォントの文字入れ*/
				DrawBString(SetLabelMozi[j], (j*(g.screenWidth-8) + 4 - g.screenOffsetX)/2, 4 - g.orgY, g.RIGHT| g.TOP);
			}
		}
		return;
	}

	/**
	 * Caches both bitmaps (normal and lit) per side and reloads them only when the label index
	 * changes. add chooses which of the two is drawn.
	 */
	private void DrawSoftLabel(int sid, int snum, int add, int x, int y, int flag) {
		if (nowSoftlabelImage[sid] != snum) {
			for (int i=0; i<2 ;i++) {	
				// Resource names get the "_e" suffix whenever langnum is not 0.
				int ids = context.getResources().getIdentifier(skimgName[(snum+i)*2+1] + (((this.langnum == 0) ? "" : "_e")), "drawable", context.getPackageName());
				sltempImage[sid][i] = BitmapFactory.decodeResource(context.getResources(), ids);
			}
			nowSoftlabelImage[sid] = snum;
		}
		g.drawDefaultImage(sltempImage[sid][add],x,y,flag);
	}

	private void CheckDebugButton() {
		debugButtonLight = 0;
		if (isDebugMenu==0) {
			if (DEBUG_MODE) {
				if (t[0] == 8) {
					debugButtonDraw = true;
					switch (checkTouchTapRect(((g.screenWidth-140)*1-g.screenOffsetX)/2-80,-g.screenOffsetY/2,70,40)) {
					case 1: // 離し
						break;
					case 2: // 押し
						this.SetTapKeyState(128);
						break;
					// No touch leaves the button unlit. Release and press both light it, and only
					// press sends key 128.
					default:
						return;
					}
					debugButtonLight = 1;
				}
			}
		}
	}

	private void DrawDebugButton() {
		if (DEBUG_MODE && (isDebugMenu == 0)) {
			if (debugButtonDraw) {
				if ((t[0] == 8)) {
					// Cleared after each draw, so CheckDebugButton must set it again every frame.
					debugButtonDraw = false;
	
					g.setAlpha(96);
					g.drawDefaultImage(slImage[0], g.screenWidth - 8 + 4 - g.screenOffsetX-160, 4 - g.orgY, g.RIGHT| g.TOP);
					g.drawDefaultImage(slImage[debugButtonLight+15], g.screenWidth - 8 + 4 - g.screenOffsetX -10 - 160, 12 - g.orgY, g.RIGHT| g.TOP);
					g.setAlpha(255);
	
				}
			}
		}
	}

	/**
	 * Puts the lead character's position and facing into p[3], p[4] and p[0] only for the two
	 * saves, then restores them so the live state is unchanged. Save slot 4 is written before flag
	 * 37 is set and slot 3 is saved.
	 */
	private void SaveContinueData() {
		int s_x = p[3];
		int s_y = p[4];
		int s_angle = p[0];
		p[3] = mapChara[t[67]].x;
		p[4] = mapChara[t[67]].y;
		// Masking with 3 keeps the facing in 0..3.
		p[0] = mapChara[t[67]].angle & 3;
		SaveGameData(4);
		sysSaveData[37] = 1;
		SaveGameData(3);
		p[3] = s_x;
		p[4] = s_y;	
		p[0] = s_angle;	
	}

}
