/*
 * Runs a pool of particles that move in 16.16 fixed point, plus a separate 50-slot pool of short
 * click timers. entry claims a free slot with a random velocity, and math moves each live particle
 * and counts down its life. draw picks each sprite's fade level from its remaining life. The first
 * draw decodes a source image and changeTrans builds the fade bitmaps in pimg.
 */
package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class Particle
{
	public int x[];
	public int y[];
	public int vx[];
	public int vy[];
	public int live[];
	/**
	 * Indexed by remaining life 1..5, with index 0 unfilled, so a particle's lifetime must not
	 * exceed 5 if it is to be drawn.
	 */
	public Bitmap pimg[] = new Bitmap[6];

	public Rect srect;
	public Rect drect;

	public Bitmap img;

	public Bitmap cimg;
	public int cx[] = new int[50];
	public int cy[] = new int[50];
	public int ctimer[] = new int[50];

	protected Random rnd;
	private int maxNumber;
	Particle(int num, Bitmap _img, Bitmap _cimg)
	{
		x = new int[num];
		y = new int[num];
		vx = new int[num];
		vy = new int[num];
		live = new int[num];
		maxNumber = num;
		img = _img;
		cimg = _cimg;
		nowTrans = 0;
		rnd = new Random();
		rnd.setSeed(System.currentTimeMillis());
	}
	public int entry(int init_x, int init_y, int livetime)
	{
		int i;
		for ( i = 0; i < maxNumber; i++ )
		{
			if ( live[i] <= 0 )
			{
				// positions and velocities are 16.16 fixed point
				x[i] = init_x << 16;
				y[i] = init_y << 16;

				// Masking gives 0..131071, and subtracting 65536 gives -65536..65535, roughly -1.0
				// to +1.0 pixels per frame.
				vx[i] = ( rnd.nextInt() & 0x1ffff ) - ( 1 << 16 );
				vy[i] = ( rnd.nextInt() & 0x1ffff ) - ( 1 << 16 );
				live[i] = livetime;
				break;
			}
		}
		// Returns the claimed slot, or maxNumber when every slot is live.
		return i;
	}
	public int clickEntry(int _cx, int _cy)
	{
		int i;
		for ( i = 0; i < maxNumber; i++ )
		{
			if ( ctimer[i] <= 0 )
			{
				cx[i] = _cx;
				cy[i] = _cy;

				// A value of 1 marks the click as active; math then advances it.
				ctimer[i] = 1;
				break;
			}
		}
		return i;
	}
	public void math()
	{
		for ( int i = 0; i < maxNumber; i++ )
		{
			if ( live[i] != 0 )
			{
				x[i] += vx[i];
				y[i] += vy[i];
				for ( int j = 0; j < maxNumber; j++ )
				{
					if ( live[j] == 0 )
					{
					}
				}
				live[i]--;
			}
		}

		for ( int i = 0; i < 50; i++ )
		{
			// A timer goes 1, 2, ... 6 and then drops to 0, so a click stays active for five math
			// calls.
			if ( ctimer[i] > 0 )
				ctimer[i]++;
			if ( ctimer[i] > 5 )
				ctimer[i] = 0;
		}
	}

	private int nowTrans;
	public void draw(Canvas c, GMain gmain, Context con, Paint paint)
	{
		int i = 0;
		int particleTrans = gmain.particleTrans;
		// opacity is fixed at 100 regardless of gmain.particleTrans
		int trans = 100;
		if ( trans != 0 )
		{
			// nowTrans starts at 0, so the first draw always decodes the image and builds pimg.
			if ( nowTrans != trans )
			{
				nowTrans = trans;

				switch ( nowTrans )
				{
					case 20 :
					{
						img = BitmapFactory.decodeResource(
								con.getResources(), R.drawable.kiseki_020);
						break;
					}
					case 40 :
					{
						img = BitmapFactory.decodeResource(
								con.getResources(), R.drawable.kiseki_040);
						break;
					}
					case 60 :
					{
						img = BitmapFactory.decodeResource(
								con.getResources(), R.drawable.kiseki_060);
						break;
					}
					case 80 :
					{
						img = BitmapFactory.decodeResource(
								con.getResources(), R.drawable.kiseki_080);
						break;
					}
					case 100 :
					{
						img = BitmapFactory.decodeResource(
								con.getResources(), R.drawable.kiseki_100);
						break;
					}
					default :
					{
						img = BitmapFactory.decodeResource(
								con.getResources(), R.drawable.kiseki_100);
					}
				}

				changeTrans( img, nowTrans );
				// Only the faded copies in pimg are kept after this point.
				img = null;
			}
			paint.setFilterBitmap( true );

			for ( i = 0; i < maxNumber; i++ )
			{

				if ( live[i] == 0 )
					continue;


				// Centres the sprite on the particle; x >> 16 is the integer pixel part.
				c.drawBitmap( pimg[live[i]],
						( x[i] >> 16 ) - pimg[live[i]].getWidth() / 2,
						( y[i] >> 16 ) - pimg[live[i]].getHeight() / 2, paint
				);
			}
			paint.setFilterBitmap( false );
		}
	}
	public void changeTrans(Bitmap bmp, int trans)
	{
		int imgWidth = bmp.getWidth();
		int imgHeight = bmp.getHeight();

		int alfa = (255 * trans) / 100;
		int[] pixels = new int[imgWidth * imgHeight];

		// builds five fade levels, pimg[1] (faintest) to pimg[5] (original alpha)
		for ( int i = 1; i < 6; i++ )
		{
			// The pixels are reloaded for each level so the scaling is not compounded.
			bmp.getPixels( pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight );

			for ( int y = 0; y < imgHeight; y++ )
			{
				for ( int x = 0; x < imgWidth; x++ )
				{
					int tmp = pixels[x + y * imgWidth];
					int tmp2 = tmp & 0x00ffffff;
					// Pixels whose RGB is zero keep their alpha. Others get alpha * i / 5 with a
					// minimum of 1; for example, alpha 200 at level 2 becomes 80.
					if ( tmp2 != 0 )
					{
						tmp = tmp >>> 24;
						tmp = ( ( tmp * i / 5 ) );
						if ( tmp == 0 )
							tmp = 1;
						pixels[x + ( y * imgWidth )] = ( tmp << 24 ) | tmp2;
					}
				}
			}
			pimg[i] = Bitmap.createBitmap( pixels, 0, imgWidth, imgWidth,
					imgHeight, Bitmap.Config.ARGB_8888 );
		}
	}

}
