package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class GMain extends HpLib_Header{

	// ゲーム用固有システム
	// DebugClass
	public boolean DRAW_RECT_DEBUG=false;
	public boolean TOUCH_POSCHECK=false;
	public  int tCheckX=0, tCheckY=0;
	private boolean noCheckTouch=false;

	public int[] t = new int[253];
	/**
	 * 62 entries, valid indexes 0 to 61.
	 */
	public boolean[] f= new boolean[61+1];
	// キー押下状態

	protected boolean[]keyLight,keyPress,arrowLight;
	public String[] labelMozi;

	public int[] sysSaveData;

	hpLib_Graphics g;
	hpLib_System gSys;

	private void FlagDebug() {
			int mx=120,my=30;
			Print(lastChangeFlag+":");
			for(int j=0;j<3000;j++){
				if(!EFCheck(j))g.setColor(g.getColorOfRGB(120,20,20));
				else g.setColor(g.getColorOfRGB(20,240,20));
				// 50 flags per row, in 4x3 px cells. Example: flag 123 is at column 23, row 2, so
				// x=212 and y=36.
				g.fillRect((j%50)*4+mx, (j/50)*3+my,3,2);
				if(lastChangeFlag==j){
					// Blinks between grey 128 and white 255 with the parity of t[2].
					g.setColor(g.getColorOfRGB((t[2]&1)*127+128,(t[2]&1)*127+128,(t[2]&1)*127+128));
					g.drawRect((j%50)*4+mx-1, (j/50)*3+my-1,4,3);
				}
			}

			switch(lastChangeFlag/100){
			case 0:case 1:case 2:case 3:

				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｲﾍﾞﾝﾄﾌﾗｸﾞ",
						130, 7,g.LEFT|g.TOP);
				break;
			case 4:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄ受注可能", 130, 7,g.LEFT|g.TOP);
				break;
			case 5:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄ完了", 130, 7,g.LEFT|g.TOP);
				break;
			case 6:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ﾐｯｼｮﾝ受注", 130, 7,g.LEFT|g.TOP);
				break;
			case 7:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ﾐｯｼｮﾝ完了", 130, 7,g.LEFT|g.TOP);
				break;
			case 8:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄ達成状態", 130, 7,g.LEFT|g.TOP);
				break;
			case 9:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄﾘｽﾄ表示状態", 130, 2,g.LEFT|g.TOP);
				break;
			default:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4),130, 7,g.LEFT|g.TOP);
				break;
			}
	}

	/**
	 * Edge detection: t[16] holds this frame's key bits and t[17] last frame's, so this is true
	 * only on the first frame of a press. Each direction mask joins a keypad bit with a
	 * virtual-pad bit, e.g. 0x20004 = bit 2 | 0x20000, which checkVirtualKey sets for up.
	 */
	boolean PUSH_START(){virtualPadOn=1;return ((t[16])&0x100020)!=0&&((t[17])&0x100020)==0;}
	boolean PUSH_UP(){virtualPadOn=1;return ((t[16])&0x20004)!=0&&((t[17])&0x20004)==0;}
	boolean PUSH_LEFT(){virtualPadOn=1;return (t[16]&0x10010)!=0&&(t[17]&0x10010)==0;}
	boolean PUSH_DOWN(){virtualPadOn=1;return (t[16]&0x80100)!=0&&(t[17]&0x80100)==0;}
	boolean PUSH_RIGHT(){virtualPadOn=1;return (t[16]&0x40040)!=0&&(t[17]&0x40040)==0;}
	/**
	 * Same mask as PUSH_START, so either name fires on the keypad 5 or the on-screen enter button
	 * (0x100000).
	 */
	boolean PUSH_SELECT(){virtualPadOn=1;return (t[16]&0x100020)!=0&&(t[17]&0x100020)==0;}
	boolean PUSH_0(){return (t[16]&(1<<0))!=0&&(t[17]&(1<<0))==0;}
	boolean PUSH_1(){return (t[16]&(1<<1))!=0&&(t[17]&(1<<1))==0;}
	boolean PUSH_2(){return (t[16]&(1<<2))!=0&&(t[17]&(1<<2))==0;}
	boolean PUSH_3(){return (t[16]&(1<<3))!=0&&(t[17]&(1<<3))==0;}
	boolean PUSH_4(){return (t[16]&(1<<4))!=0&&(t[17]&(1<<4))==0;}
	boolean PUSH_5(){return (t[16]&(1<<5))!=0&&(t[17]&(1<<5))==0;}
	boolean PUSH_6(){return (t[16]&(1<<6))!=0&&(t[17]&(1<<6))==0;}
	boolean PUSH_7(){return (t[16]&(1<<7))!=0&&(t[17]&(1<<7))==0;}
	boolean PUSH_8(){return (t[16]&(1<<8))!=0&&(t[17]&(1<<8))==0;}
	boolean PUSH_9(){return (t[16]&(1<<9))!=0&&(t[17]&(1<<9))==0;}
	boolean PUSH_SOFT1(){return (t[16]&(1<<21))!=0&&(t[17]&(1<<21))==0;}
	boolean PUSH_BACK(){ return (t[16]&(1<<24))!=0&&(t[17]&(1<<24))==0;}
	boolean PUSH_MENU(){ return (t[16]&(1<<25))!=0&&(t[17]&(1<<25))==0;}
	boolean PUSH_SOFT2(){return (t[16]&(1<<22))!=0&&(t[17]&(1<<22))==0;}
	boolean PUSH_ATH(){return (t[16]&(1<<10))!=0&&(t[17]&(1<<10))==0;}
	boolean PUSH_POUN(){return (t[16]&(1<<11))!=0&&(t[17]&(1<<11))==0;}
	/**
	 * 0x1f0174 is the four keypad directions, keypad 5 and their virtual-pad bits. Any bit held
	 * last frame in t[17], even one outside this mask, blocks it.
	 */
	boolean PUSH_ANYKEY(){return TAP_SCREEN()||(((t[16]&0x1f0174))!=0&&t[17]==0);
	}boolean PRESS_UP(){return (t[16]&0x20004)!=0;}
	boolean PRESS_LEFT(){return (t[16]&0x10010)!=0;}
	boolean PRESS_DOWN(){return (t[16]&0x80100)!=0;}
	boolean PRESS_RIGHT(){return (t[16]&0x40040)!=0;}
	boolean PRESS_SELECT()
	{return (t[16]&0x100020)!=0;}
	boolean PRESS_BACK(){return (t[16]&(1<<24))!=0;}
	boolean PRESS_0(){return (t[16]&(1<<0))!=0;}
	boolean PRESS_1(){return (t[16]&(1<<1))!=0;}
	boolean PRESS_2(){return (t[16]&(1<<2))!=0;}
	boolean PRESS_3(){return (t[16]&(1<<3))!=0;}
	boolean PRESS_4(){return (t[16]&(1<<4))!=0;}
	boolean PRESS_5(){return (t[16]&(1<<5))!=0;}
	boolean PRESS_6(){return (t[16]&(1<<6))!=0;}
	boolean PRESS_7(){return (t[16]&(1<<7))!=0;}
	boolean PRESS_8(){return (t[16]&(1<<8))!=0;}
	boolean PRESS_9(){return (t[16]&(1<<9))!=0;}


	boolean TAP_SCREEN()
	{return checkClickRect(0,0,g.sOW,g.sOH);
	}

	boolean TOUCH_SCREEN(){ return checkTouchRect(-g.screenOffsetX,-g.screenOffsetY,g.screenWidth,g.screenHeight); }
	// タッチタップしたキーをセットする
	public void SetTapKeyState(int key) { t[17] &= ~key;t[16] |= key; }


	public boolean setSoftClick(){
		boolean check=true;
		if(checkSoftClick(0))SetTapKeyState(0x200000);
		else if(checkSoftClick(1))SetTapKeyState(0x400000);
		else check=false;
		return check;
	}
	private int[]softLight;
	private boolean hideSoftlabel;
	private int slabelTouch;
	public boolean checkSoftClick(int softnum){
		softLight[softnum]=0;
		boolean check=false;
		if(labelMozi[0]!=null&&labelMozi[0].equals("ﾒﾆｭｰ")){
			// While the labels are hidden, only a tap in the corner of softnum 1 restores them.
			// Every call returns false.
			if(hideSoftlabel){
				if(softnum==1){
					switch(checkTouchTapRect(-g.screenOffsetX/2,-g.screenOffsetY/2,40,40) ){
						case 1: slabelTouch=1; break;
						case 2: hideSoftlabel=false;gSys.ppClr();
						break;
						default: break;
					}
				}
				return check;
			}
			if(softnum==0){
				switch(checkTouchTapRect((140-g.screenOffsetX)/2,-g.screenOffsetY/2,40,40) ){
					case 1: slabelTouch=1; break;
					// A tap on the left label hides the labels and consumes the tap instead of
					// reporting a soft-key press.
					case 2: hideSoftlabel=true;gSys.ppClr();
					return check;
					default: break;
				}
			}
		}
		if(virtualKeyEntry)return check;
		// ポイント矩形を使って
		if(labelMozi[softnum]==null||labelMozi[softnum].equals(""))return check;

		if(labelMozi[softnum].equals("新着")){
			if(checkTouchRect(((g.screenWidth-330)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,165,40)){
				softLight[softnum]=1;
			}
			if(checkPushRect(((g.screenWidth-330)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,165,40)){
				softLight[softnum]=1;
				return true;
			}
		}else{
			// Half-scale coordinates: softnum 0 sits at the left edge and softnum 1 at the right.
			// Example: screenWidth 480, offset 0 gives x=170, width 70, ending at 240.
			if(checkTouchRect(((g.screenWidth-140)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,70,40)){
				softLight[softnum]=1;
			}
			if(checkPushRect(((g.screenWidth-140)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,70,40)){
				softLight[softnum]=1;
				return true;
			}
		}

		return check;
	}

	/**
	 * ボタン矩形判定（BIGフラグつき）
	 * @param x 矩形開始x
	 * @param y 矩形開始y
	 * @param w 矩形の横幅
	 * @param h 矩形の縦幅
	 * @param bigCheck 大矩形にするか
	 */
	public boolean checkPushRect(int x, int y, int w, int h,boolean bigCheck ){
		// Grows the rectangle by 10% plus 5 px on each side. Example: w=100 gives x-15 and width
		// 130.
		if(bigCheck){ return checkPushRect(x-w*1/10-5,y-h*1/10-5, w*2/10+w+10,h*2/10+h+10); }
		return checkPushRect(x,y,w,h);
	}

	public boolean checkPushRect(int x, int y, int w, int h){
		if(virtualKeyEntry)return false;
		for(int all=0;all<5;all++){
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(checkPushRectOne(all,x,y,w,h))return true;
		}
		return false;
	}
	public boolean checkPushRectOne(int all, int x, int y, int w, int h){
		boolean check=false;
		// Both the press start and the release point must lie inside the rectangle, so dragging
		// out before letting go cancels the push.
		if(!noCheckTouch&&gSys.ppReleased[all]&&gSys.ppSx[all]>=x&&gSys.ppSx[all]<=x+w&&gSys.ppSy[all]>=y&&gSys.ppSy[all]<=y+h)
		if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h){
			ctPP=all;
			check=true;
		}
		return check;
	}

	public boolean checkClickRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0;
		if(virtualKeyEntry)return check>0;
		for(int all=0;all<5;all++){
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			// Only the first clicked pointer is tested. The loop breaks whether or not it hit.
			if(gSys.ppClicked[all]){
				if(gSys.ppClickX[all]>=x&&gSys.ppClickX[all]<=x+w&&gSys.ppClickY[all]>=y&&gSys.ppClickY[all]<=y+h){
					ctPP=all;
					check=1;
				}
				break;
			}
		}
		return check>0;
	}

	public boolean checkDefTouchRect(int x, int y, int w, int h){return checkTouchRect(x/2,y/2,w/2,h/2);}
	public boolean checkTouchRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0;
		if(virtualKeyEntry)return check>0;
		for(int all=0;all<5;all++){
			// Only the first active pointer (ppTimer nonzero) is tested. Later pointers are
			// ignored.
			if(gSys.ppTimer[all]==0)continue;
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h){
				ctPP=all;
				check=1;
			}
			break;
		}
		return check>0;
	}
	public int checkTouchTapDefRect(int x, int y, int w, int h){return checkTouchTapRect(x/2,y/2,w/2,h/2);}
	// 0:なし 1:タッチ中 2:タップ
	public int checkTouchTapRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0?2:0;
		if(virtualKeyEntry)return check>0?2:0;
		if(checkClickRect(x,y,w,h))check=2;
		else for(int all=0;all<5;all++){
			if(gSys.ppTimer[all]==0)continue;
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h){
				ctPP=all;
				return 1;
			}
		}
		return check;
	}
	public boolean checkDefStartRect(int x, int y, int w, int h){return checkStartRect(x/2,y/2,w/2,h/2);}
	public boolean checkStartRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0;
		if(virtualKeyEntry)return check>0;
		for(int all=0;all<5;all++){
			if(gSys.ppTimer[all]==0)continue;
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(gSys.ppSx[all]>=x&&gSys.ppSx[all]<=x+w&&gSys.ppSy[all]>=y&&gSys.ppSy[all]<=y+h){
				ctPP=all;
				check=1;
			}
			break;
		}
		return check>0;
	}
	public boolean checkClickRectOne(int all,int x, int y, int w, int h){
		boolean check=false;
		if(noCheckTouch)return check;
		if(virtualKeyEntry)return check;
		if(gSys.ppClicked[all]){
			if(DRAW_RECT_DEBUG)drdEntry(x, y, w, h);
			if(gSys.ppClickX[all]>=x&&gSys.ppClickX[all]<=x+w&&gSys.ppClickY[all]>=y&&gSys.ppClickY[all]<=y+h)check=true;
		}
		return check;
	}
	public boolean checkTouchRectOne(int all,int x, int y, int w, int h){
		boolean check=false;
		if(noCheckTouch)return check;
		if(virtualKeyEntry)return check;
		if(gSys.ppTimer[all]==0)return check;
		if(DRAW_RECT_DEBUG)drdEntry(x, y, w, h);
		if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h)check=true;
		return check;
	}
	public boolean checkStartRectOne(int all,int x, int y, int w, int h){
		boolean check=false;
		if(noCheckTouch)return check;
		if(virtualKeyEntry)return check;
		if(gSys.ppTimer[all]==0)return check;
		if(DRAW_RECT_DEBUG)drdEntry(x, y, w, h);
		if(gSys.ppSx[all]>=x&&gSys.ppSx[all]<=x+w&&gSys.ppSy[all]>=y&&gSys.ppSy[all]<=y+h)check=true;
		return check;
	}


	/**デバッグ矩形*/

	public int dbRectNumber;
	protected void drdReset(){dbRectNumber=0;}
	protected void drdDraw(){g.setColor(0xff, 0, 15 );for(int cou=0;cou<dbRectNumber;cou++){g.drawRect(dbRectData[cou][0], dbRectData[cou][1], dbRectData[cou][2], dbRectData[cou][3]);}}
	/**
	 * There is no bound check. dbRectData must hold every entry made between drdReset calls.
	 */
	protected void drdEntry(int x, int y, int w, int h){
		dbRectData[dbRectNumber][0]=x; dbRectData[dbRectNumber][1]=y; dbRectData[dbRectNumber][2]=w; dbRectData[dbRectNumber][3]=h; dbRectNumber++;
	}



	void Print(String str){}
	void Print(int vol){}



	protected Button makeButton(String name,String tagName){
		Button button=new Button(context);
		button.setText(name); button.setTag(tagName);
		// context must implement View.OnClickListener or this cast throws. The tag tells buttons
		// apart in the handler.
		button.setOnClickListener((View.OnClickListener) context);
		button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return button;
	}


	protected boolean oldVke;
	protected boolean virtualKeyEntry,virtualKeyEntryed;

	protected int lastChangeFlag;
	public int arrowCenterX,arrowCenterY,ctPP;
	public void checkVirtualKey() {
		arrowCenterX=82-g.screenOffsetX/2;
		arrowCenterY=g.sOH-82;
		int offX=g.screenOffsetX/2,offY=g.screenOffsetY/2;

		boolean vke=false;
		f[53]=false;

		// The virtual pad and its buttons are read only when t[0] is 8 or 6.
		if(t[0]==8||t[0]==6){
			for(int all=0;all<5;all++){

				if(checkPushRect(g.sOW-50-offX, g.sOH-30-offY, 50, 30)&&sysSaveData[33]>0){
					f[54]^=true;vke=true;
				}
				if(gSys.ppTimer[all]==0){
					f[55]=false;
				}
				if(f[55]||!f[54]||!f[56]) continue;
				// The start rectangle is 10 px larger on each side than the touch rectangle, so a
				// finger must have landed on or near the pad. Released pointers are caught by
				// checkPushRectOne instead.
				if((gSys.ppTimer[all]>0&&checkTouchRectOne(all,arrowCenterX-ARROW_WIDTH/2,arrowCenterY-ARROW_WIDTH/2,ARROW_WIDTH,ARROW_WIDTH)&&
					checkStartRectOne(all,arrowCenterX-ARROW_WIDTH/2-10,arrowCenterY-ARROW_WIDTH/2-10,ARROW_WIDTH+20,ARROW_WIDTH+20))||
					checkPushRectOne(all,arrowCenterX-ARROW_WIDTH/2,arrowCenterY-ARROW_WIDTH/2,ARROW_WIDTH,ARROW_WIDTH)){
					int realX=gSys.ppEx[all]-arrowCenterX,realY=gSys.ppEy[all]-arrowCenterY;

					// 12 px dead zone, and an axis counts when it exceeds a third of the other.
					// Example: realX=30, realY=-15 gives right and up together, while realY=-8
					// gives right only.
					if(Math.abs(realX)>Math.abs(realY)*1/3){
						if(realX<-(12)){
							t[16]|=0x10000;arrowLight[2]=true;
							vke=true;
						}else if(realX>(12)){
							t[16]|=0x40000;arrowLight[3]=true;
							vke=true;
						}
					}
					if(Math.abs(realY)>Math.abs(realX)*1/3){
						if(realY<-(12)){
							t[16]|=0x20000;arrowLight[1]=true;
							vke=true;
						}else if(realY>(12)){
							t[16]|=0x80000;arrowLight[0]=true;
							vke=true;
						}
					}
				}
			}
			if(!f[55]&&f[54]&&f[56])vke|=CheckEnterButton();
			if(!f[55]&&f[54]&&f[56])vke|=CheckCancelButton();
		}
		if(TOUCH_POSCHECK){if(f[54]){
			int moveAmount=1;if(PRESS_SELECT())moveAmount=5;if((t[16]&0x200000)!=0)moveAmount=20;
			if(PRESS_LEFT())tCheckX-=moveAmount; if(PRESS_RIGHT())tCheckX+=moveAmount;
			if(PRESS_UP())tCheckY-=moveAmount; if(PRESS_DOWN())tCheckY+=moveAmount;
			// Keys are consumed here, so in this mode they only move the check cursor.
			t[16]=0;
		}
		}

		// Kept on one frame past release through oldVke. It clears t[14] and the pointer state,
		// and with virtualKeyEntry set the touch-rectangle checks return false.
		if(vke||oldVke){
			t[14]=0;
			virtualKeyEntry=true;virtualKeyEntryed=true;
			gSys.ppClr();
		}oldVke=vke;
	}

	Context context;
	protected boolean CheckEnterButton(){
		int offX=g.screenOffsetX/2,offY=g.screenOffsetY/2;
		for(int all=0;all<5;all++){
			if((checkTouchRectOne(all,offX+398,offY+203,78,78)&&checkStartRectOne(all,offX+388,offY+193,98,98))
					||checkPushRectOne(all,offX+398,offY+203,78,78)){
				// keyPress latches so 0x100000 is added only on the first frame of a hold.
				// keyLight stays lit the whole time.
				if(!keyPress[0]){ t[16]|=0x100000; keyPress[0]=true; }
				keyLight[0]=true;
				return true;
			}
		}
		keyPress[0]=false;
		return false;
	}

	private int ARROW_WIDTH;
	private int virtualPadOn;

	public int[][] dbRectData;

}
