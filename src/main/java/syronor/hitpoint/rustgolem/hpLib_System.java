/*
 * Helpers for a game that pack big-endian integers into byte buffers, read Shift_JIS strings
 * terminated by a line feed, pad and replace strings, decode and slice bitmaps, track up to five
 * touch slots, and wrap English text into markup codes. Touch handling runs in a fixed order:
 * touchesBegan stores the start point and time, touchesMoved updates the current and previous
 * points, and touchesEnded compares elapsed time and movement against multiples of FLIP_WAIT_TIME
 * to set the click, release and flick flags.
 */
package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public class hpLib_System
{
	public String returnString;

    	public static final int TOUCH_MAX=5;
    	/**
    	 * Holds the pointer id for each slot; -1 marks a free slot, and the constructor starts
    	 * every slot at -1.
    	 */
    	public int[] mTouch = new int[TOUCH_MAX];
	boolean[] ppClick=new boolean[TOUCH_MAX];
	boolean[] ppClicked=new boolean[TOUCH_MAX];
	long[] ppTimer=new long[TOUCH_MAX];
	int[] ppSx=new int[TOUCH_MAX];
	int[] ppSy=new int[TOUCH_MAX];
	int[] ppEx=new int[TOUCH_MAX];
	int[] ppEy=new int[TOUCH_MAX];
	int[] ppOldX=new int[TOUCH_MAX];
	int[] ppOldY=new int[TOUCH_MAX];
	int[] ppClickX=new int[TOUCH_MAX];
	int[] ppClickY=new int[TOUCH_MAX];
	boolean[] ppFlick=new boolean[TOUCH_MAX];
	boolean[] ppFlicked=new boolean[TOUCH_MAX];
	boolean[] ppRelease=new boolean[TOUCH_MAX];
	boolean[] ppReleased=new boolean[TOUCH_MAX];

	GMain gmain;
	private Bitmap	tempImage;
	private int	tempW,tempH;

	private long[] checkInteger =new long[TOUCH_MAX];

	/**
	 * Base time unit in milliseconds; with 50, a click must end within 600, a release within 750
	 * and a flick within 450.
	 */
	int FLIP_WAIT_TIME;

	public hpLib_System(GMain _gmain, int flipWaitTime)
	{
		for (int i=0;i<TOUCH_MAX;i++)
			mTouch[i]=-1;
		FLIP_WAIT_TIME=flipWaitTime;

		gmain=_gmain;
	}

	/**
	 * Reads readByte bytes as an unsigned big-endian value, so bytes 0x01 0x02 give 258; with more
	 * than four bytes the high bytes shift out of the int.
	 */
	public int ConnectRead(byte[]buf,int i,int readByte)
	{
		int xtmp;
		int n;
		int resp=0;
		for(xtmp=0;xtmp<readByte;xtmp++){
			resp<<=8;
			n=buf[i+xtmp];
			n=Math.abs(n & 0xff);
			resp+=n;
		}

		return(resp);
	}


	/**
	 * Inverse of ConnectRead: it writes the low writeByte bytes of src, most significant first, so
	 * 258 with writeByte 2 gives 0x01 0x02.
	 */
	public void ConnectWrite(int src,byte[]buf,int i,int writeByte){
		int xtmp;
		int byte1;

		for(xtmp=0;xtmp<writeByte;xtmp++){
			byte1=(int)((src >>((writeByte-(xtmp+1))*8))&0xff);
			buf[i+xtmp]=(byte)byte1;
		}
	}

	/**
	 * Decodes the bytes before the next byte 10 as Shift_JIS into returnString and returns the
	 * index just past that byte; if none is found, the caught index error leaves returnString
	 * null.
	 */
	public int ConnectReadString(byte[] buf,int i)
	{
		int i1;
		String Name=null;
		int st_pos=i;
		try{
			// read up to the line feed (10)
			while(true){
				int n=buf[i];
				if(Math.abs(n & 0xff)==10) break;
				i++;
			}
			i1=i-st_pos;
			String _worg1=new String(buf,st_pos,i1,"SJIS");
			Name=_worg1;
		}catch(Exception e){
			System.gc();
		}

		returnString=Name;
		return i+1;
	}

	/**
	 * Each search restarts at index 0, so strI must be non-empty and strO must not contain it for
	 * the loop to end.
	 */
	public String strSwap(String buf,String strI,String strO)
	{
		int p;

		while(true){
			p=buf.indexOf(strI);
			if(p<0) break;
			buf=buf.substring(0,p)+strO+buf.substring(p+strI.length());
		}

		return(buf);
	}

	/**
	 * Pads on the right until the default-charset byte length reaches num, so multi-byte
	 * characters count as several; "ab" with 5 gives "ab   ".
	 */
	public String addSpace(String mozi,int num)
	{
		byte[] _workb=mozi.getBytes();
	
		int xtmp;

		for(xtmp=_workb.length;xtmp<num;xtmp++){
			mozi+=" ";
		}

		return(mozi);
	}
	
	/**
	 * Left-pads the decimal text with spaces, so 42 with 5 gives "   42"; longer text is returned
	 * unchanged.
	 */
	public String addSSpace(int mozis,int num)
	{
		String mozi=""+mozis+"";
		int xtmp;

		for(xtmp=mozi.length();xtmp<num;xtmp++){
			mozi=" "+mozi;
		}

		return(mozi);
	}
	
	/**
	 * 7 with 3 gives "007"; the sign is counted as a character, so -5 with 3 gives "0-5".
	 */
	public String addZero(int mozis,int num)
	{
		String mozi=""+mozis+"";
		int xtmp;

		for(xtmp=mozi.length();xtmp<num;xtmp++){
			mozi="0"+mozi;
		}

		return(mozi);
	}

	public Bitmap createImage(byte[] buf,int indata,int indata2)
	{
		Bitmap tempimage = BitmapFactory.decodeByteArray(buf, indata, indata2);

		return(tempimage);
	}

	 /**
	  * Cuts 20 square tiles in a 10-by-2 grid; tile 13 with defsize 32 starts at (96,32), and a
	  * tile outside the image stays null.
	  */
	 public Bitmap[] createSplitImage(Bitmap img,int defsize,float kk)
	{
		Bitmap[] rtImg=new Bitmap[20];
		for(int i=0;i<20;i++){
			try{
				rtImg[i]=Bitmap.createBitmap(img, (i%10)*defsize,(i/10)*defsize, defsize, defsize,null,false);
			}catch(Exception e){}
		}

		return rtImg;
	}

	public Bitmap createDefImage(byte[] buf,int indata,int indata2)
	{
		Bitmap tempimage = BitmapFactory.decodeByteArray(buf,indata,indata2);

		return(tempimage);
	}
	public Bitmap LoadImage(int id)
	{
		Bitmap tempimage=null;
		tempimage=BitmapFactory.decodeResource(gmain.context.getResources(), id);

		return(tempimage);
	}

	public Bitmap LoadDefImage(int id)
	{
		Bitmap	tempimage=BitmapFactory.decodeResource(gmain.context.getResources(), id);

		return(tempimage);
	}


	/**
	 * Clears only the ppClicked and ppReleased flags; the other flags stay set.
	 */
	public void ppClr()
	{
		for(int i =0;i<TOUCH_MAX;i++){
			ppClicked[i]=false;
			ppReleased[i]=false;
		}

	}

	/**
	 * Start, current and previous points all begin at the touch point, so a tap with no move has
	 * zero displacement.
	 */
	public void touchesBegan(int n, int pointerId, int x, int y)
	{
		mTouch[n] = pointerId;
		ppSx[n]=x;
		ppSy[n]=y;
		ppOldX[n] = x;
		ppOldY[n] = y;
		ppEx[n]=x;
		ppEy[n]=y;

		ppTimer[n] = System.currentTimeMillis();
	}

	/**
	 * A zero timer makes the elapsed time in touchesEnded equal the current epoch time, which
	 * exceeds every threshold, so no click, release or flick is flagged.
	 */
	public void clickCancel()
	{
		for(int i =0;i<TOUCH_MAX;i++)
			ppTimer[i] = 0;	
	}
	public void touchesEnded(int n, int pointerId, int x, int y)
	{
		if (mTouch[n] >= 0) {
			// Displacement uses the last moved position, since ppEx is overwritten with the final
			// point only below.
			if ((System.currentTimeMillis() - ppTimer[n]) < FLIP_WAIT_TIME * 12 && Math.abs(ppEx[n] - ppSx[n]) < 20 && Math.abs(ppEy[n] - ppSy[n]) < 13 * 2) {
				ppClick[n]=true;
				ppClickX[n]=x;
				ppClickY[n]=y;
			}
			ppOldX[n] = ppEx[n];
			ppOldY[n] = ppEy[n];
			ppEx[n]=x;
			ppEy[n]=y;

			if ((System.currentTimeMillis() - ppTimer[n]) < FLIP_WAIT_TIME * 15) {
				ppRelease[n]=true;
				// Slots 0 and 1 hold the start and end times of the latest release, whatever n
				// was.
				checkInteger[0]=ppTimer[n];
				checkInteger[1]=System.currentTimeMillis();
			}

			// フリックの時だけ移動情報
			if ((System.currentTimeMillis() - ppTimer[n]) < FLIP_WAIT_TIME * 9) {
				// A flick needs any difference between the start point and the final point.
				if (ppEx[n] != ppSx[n] 
						|| ppEy[n] != ppSy[n]) {
				ppFlick[n]=true;
	    	}
	    	}

			// Frees the slot so a second end or cancel for it does nothing.
			ppTimer[n] = 0;
	    	mTouch[n] = -1;
		}
	}


	public void touchesMoved(int n, int x, int y)
	{
		ppOldX[n] = ppEx[n];
		ppOldY[n] = ppEy[n];
		ppEx[n]=x;
		ppEy[n]=y;
	}
	/**
	 * Frees the slot without setting any click, release or flick flag.
	 */
	public void touchesCancelled(int n)
	{
		if (mTouch[n] >= 0) {
			mTouch[n] = -1;
			ppTimer[n] = 0;
		}
	}

	/**
	 * Wraps English text: the line width is 470 for type 1 and 200 otherwise. Sentence ends
	 * followed by a space become %R, and %s becomes a space. Word widths are half of
	 * stringDefWidth; when the running width reaches the limit, %R goes before the word.
	 */
	public String EnglishLineFeedConverter(int type,String _ens_msg ,hpLib_Graphics g )
	{
		
		int _all_size=0;
		int _tango_size=0;
		String tango_msg="";
		StringBuilder ab=new StringBuilder();
		String _add_end_code="%C";
		
		
		int _line_feed_width=200;
		if(type==1) _line_feed_width=470;
		
		Log.d("FOLKLORE", "Emsg1["+_ens_msg+"]");
		_ens_msg =_ens_msg.replace("!! ", "!!%R");
		_ens_msg =_ens_msg.replace(". ", ".%R");
		_ens_msg =_ens_msg.replace("! ", "!%R");
		_ens_msg =_ens_msg.replace("? ", "?%R");
		_ens_msg =_ens_msg.replace("%s", " " );
		Log.d("FOLKLORE", "Emsg2["+_ens_msg+"]");

			try{
				int mozi_size;
				String _checker="";
				String _checker_per="";
			
				for(int _cnt=0;_cnt <_ens_msg.length();_cnt++){
					//%ｒも改行としてインタプリタ機能に組み込むため、その判定をする必要あり（処理違うので）もし機能が増えたら要注意
					_checker=_ens_msg.substring(_cnt,_cnt+1);
					//２文字分チェックが必要なもの
						if(_checker.equals("%") || _checker.equals(" ")){
							// Looks ahead one character; if the message ends in a space or %, the
							// exception abandons this pass and keeps the replaced message.
							_checker_per=_ens_msg.substring(_cnt+1,_cnt+2);
							if( _checker.equals(" ")){
								mozi_size=g.stringDefWidth(" ") / 2;
								_all_size+=mozi_size;
							}
							_all_size+=_tango_size;
							if(_all_size>=_line_feed_width){
								ab.append("%R");
								_all_size=_tango_size;
							}

							if(_checker.equals("%")){
									if(_checker_per.equals("R")){
									// A sentence-end %R is written as %C and resets the width; %r
									// and %c also reset it.
									_checker=_checker+"C";
									_cnt++;
									_all_size=0;
								} else{
									_checker=_checker+_checker_per;
									_cnt++;
									//また、改行コードが入ったら、その後の文字数比較をリセットする
									if(_checker_per.equals("r") || _checker_per.equals("c")){
										_all_size=0;
									}
								}
							}
							ab.append(tango_msg);
							ab.append(_checker);
							tango_msg="";
							_tango_size=0;
						}else{
							//文字の横幅をサイズで取得
							mozi_size=g.stringDefWidth(_checker) / 2;
							
							//単語のテキストに追加
							tango_msg=tango_msg+ _checker;
							//一時的な文の長さに足す
							_tango_size+=mozi_size;
						}
				}
				if(type==1){
					if(!tango_msg.equals(""))ab.append(tango_msg);
				}
				_ens_msg=ab.toString();

			}catch(Exception e){
				
			}




		//既存の禁則処理
		_ens_msg = _ens_msg.replace("%R", "%r");

		String _ens_msg_ret=null;
		// For type 1 every %C becomes an ordinary %r break.
		if(type==1){
			_ens_msg_ret=_ens_msg.replace("%C", "%r")	;
		}else{
			// The %C added at the end gives the last line a block end.
			_ens_msg_ret=_ens_msg+_add_end_code;
			Log.d("FOLKLORE", "Emsg3["+_ens_msg_ret+"]");

	  /// 禁則処理
			
			int _st=0;
			int _check_line=0;
			int _now=0;
			int _r_count=0;
			try{
				for(int _cnt=0;_cnt <_ens_msg_ret.length();_cnt++){
					int _now_r=_ens_msg_ret.indexOf("%r",_check_line);
					int _now_c=_ens_msg_ret.indexOf("%C",_check_line);
							//どっちのr
					if(_now_r>=0 || _now_c >=0){
						if(_now_r<0 )	_now=_now_c;
						else if(_now_c<0 ) _now=_now_r;
						else{
							if(_now_r<_now_c) _now=_now_r;
							else _now=_now_c;
						}
					}

					// On every third break, a block end is chosen. An earlier %C or %c after _st
					// is preferred when the break found is %r; otherwise this break becomes %C.
					// Each %C skipped becomes %r.
					_r_count++;
					if(_r_count>=3){
						_r_count=0;
						int _kouho=_ens_msg_ret.indexOf("%C",_st );
						int _kouho_kotei_c=_ens_msg_ret.indexOf("%c",_st );
						if(_kouho>=0 && _kouho<_now
								&&  _now==_now_r ){
							String _buf_s0=_ens_msg_ret.substring(0,_st);
							String _buf_s1=_ens_msg_ret.substring(_st ,_kouho);
							String _buf_s2=_ens_msg_ret.substring(_kouho,_ens_msg_ret.length());
							_buf_s1=_buf_s1.replace("%C", "%r");
							_ens_msg_ret=(_buf_s0+_buf_s1+ _buf_s2);
							_check_line=_st=_kouho+2;

						}else if(_kouho_kotei_c>=0 && _kouho_kotei_c<_now && _now==_now_r ){
							String _buf_s0=_ens_msg_ret.substring(0,_st);
							String _buf_s1=_ens_msg_ret.substring(_st,_kouho_kotei_c);
							String _buf_s2=_ens_msg_ret.substring(_kouho_kotei_c,_ens_msg_ret.length());
							_buf_s1=_buf_s1.replace("%C", "%r");
							_ens_msg_ret=(_buf_s0+_buf_s1+_buf_s2);

							_st=_kouho_kotei_c+2;
							_check_line=_st;

						}else{
							String _buf_s0,_buf_s1,_buf_s2;
							_buf_s0=_ens_msg_ret.substring(0,_st);
							_buf_s1=_ens_msg_ret.substring(_st ,_now);
							_buf_s2=_ens_msg_ret.substring(_now,_ens_msg_ret.length());
							_buf_s1=_buf_s1.replace("%C", "%r");
							_ens_msg_ret=(_buf_s0+_buf_s1+_buf_s2);
							_buf_s1=_ens_msg_ret.substring(0,_now+1);
							_buf_s2=_ens_msg_ret.substring(_now+2,_ens_msg_ret.length());
							// Changes the r at _now+1 to C, turning this %r into %C.
							_ens_msg_ret=(_buf_s1+ "C" + _buf_s2);
							// よってここの位置から次回チェック
							_check_line=_st=_now+2;
							// With no %r or %C left, the loop stops.
							if(_now_r< 0 && _now_c< 0){
								//ｒとCが無ければループ終わり
								break;
							}
						}
					}else _check_line=_now+2;


				}
			}catch(Exception e){

			}


			Log.d("FOLKLORE", "Emsg4["+_ens_msg_ret+"]");

			// Each block end becomes %w%c, and pairs created next to each other collapse into one.
			_ens_msg_ret=_ens_msg_ret.replace("%c", "%w%c");
			_ens_msg_ret=_ens_msg_ret.replace("%C", "%w%c");
			_ens_msg_ret=_ens_msg_ret.replace("%w%c%w%c", "%w%c");
			}

		return (_ens_msg_ret );
	}

}
