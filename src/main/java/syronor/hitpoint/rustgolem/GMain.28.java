package syronor.hitpoint.rustgolem;
import android.graphics.Bitmap;

public class GMain extends HpLib_Header{
	hpLib_Graphics g;
	hpLib_System gSys;
	
	private int[][][] resourcePos;
	private byte[][] resourceData;
	
	public int[] sysSaveData;
	
	private int[] exSysDrawTimer;
	
	private Bitmap[] exSysImage;
	public int[] p = new int[78];
	private short[][] itemData;
	private String[][] demName;
	private int[] myDem;
	
	//Select List
	public GSelectList[] debugSelect;
	
	/*****************************************************************
	 MMMMMMMMMMMMMMMMMMM *  Miscellaneous *   MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM
	 *****************************************************************/
	
	// Maps an item's type to a two-digit icon number
	private String getIconNumber(int num){
		int res = 0;
		
		switch(itemData[num][0]){
		case 0:
		case 1:
			res = 14;
			break;
			
		case 2:
			res = 3;
			break;
		case 3:
			res = 4;
			break;
		case 4:
			res = 5;
			break;
		case 5:
			res = 6;
			break;
		case 6:
			res = 7;
			break;
		case 7:
			res = 8;
			break;
		case 8:
			res = 3;
			break;
		case 9:
			res = 9;
			break;
		case 10:
			res = 11;
			break;
		case 11:
			res = 12;
			break;
		case 12:
			res = 13;
			break;
		case 13:
			res = 10;
			break;
		}
		// Zero-pads to two digits: type 2 gives "03", type 10 gives "11". A type outside 0 to 13
		// leaves res at 0 and gives "00".
		if(res<10)	return("0"+res);
		else	return(""+res);
	}
	
	private void LoadCheckExSysImage(int num){
		if(exSysImage[num]==null){
			LoadResource(0,"img_system_ex","bin");
			// Resource block 0 is loaded only to cut this one image and is freed right after.
			// Later calls reuse the cached image.
			exSysImage[num] = gSys.createImage(resourceData[0],resourcePos[0][num][0],resourcePos[0][num][1]);
			resFree(0);
			System.gc();
		}
		// The timer is reset to 2 on every call, even when the image was already loaded.
		exSysDrawTimer[num]=2;
	}
	
	private int GuildCoin(){
		return(sysSaveData[22]-sysSaveData[21]);
	}
	
	//***********  Debug function ************* 
	private void CreateDebugList(boolean cSave){
		int sdrow=0, scursor=0;
		// The new list replaces the old one, so its scroll row and cursor are saved here and
		// restored after setup.
		if( cSave ){
			sdrow = debugSelect[0].dispRow;
			scursor = debugSelect[0].cursor;
		}
		Print("set debug list");
		debugSelect[0] = new GSelectList(26,100,40, 12,1,26, 99, g);
		for( int i=0; i<26; i++ ){
			Print(demName[i][0]);
			switch( i ){
			case 16:
				debugSelect[0].addData(demName[i][0]+"＠-3"+p[43],i,-1); 
				break;
			default:
				// Column 0 holds the entry's name, so the selected value sits at myDem[i]+1.
				debugSelect[0].addData(demName[i][0]+"＠-3"+demName[i][myDem[i]+1],i,-1);
				break;
			}
		}
		// At most 8 rows are shown at once.
		if( debugSelect[0].row > 8 ){
			debugSelect[0].wRow = 8;
		}
		debugSelect[0].setHeight(debugSelect[0].wRow);
		
		debugSelect[0].setSoftLabel(0, "戻る", -1);
		debugSelect[0].setSoftLabel(1, "", -1);
		
		SetSoftLabel(0,debugSelect[0].getSoftLabel(0));
		SetSoftLabel(1,debugSelect[0].getSoftLabel(1));
		
		if( cSave ){
			debugSelect[0].dispRow = sdrow;
			debugSelect[0].cursor = scursor;
		}
		
		debugSelect[0].onDisp = true;
	}
	
	
}
