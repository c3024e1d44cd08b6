/*
 * Tracks which of 320 effect numbers use this effect's image, as bits in ten ints, and frees the
 * image once no bit is set.
 */
package syronor.hitpoint.rustgolem;

public final class GC_Effect extends GC_Object{
	int setter[];
	GC_Effect(){
		setter = new int[10];
	}
	
	// initializer
	public void init(){
		super.init();
	}
	
	// 利用フラグをすべてクリアし、イメージを解放
	public void clearUse(){
		for( int i=0; i<10; i++ ) setter[i] = 0;

		super.freeImage();
	}
	// 利用フラグを立てる
	public void setUse(int efnum){
		// Example: 37 sets bit 5 of word 1; numbers above 319 fall outside the array.
		setter[efnum/32]  |= 1<<(efnum&31);
	}
	// 利用フラグをOFFにする
	public void unUse(int efnum){
		setter[efnum/32] &= ~(1<<(efnum&31));
		int k=0;
		for( int i=0; i<10; i++ ){
			if( setter[i] != 0 ) break;
			k++;
		}
		// すべてのフラグがOFFならイメージを解放
		if( k==10 ) super.freeImage();
	}
}
