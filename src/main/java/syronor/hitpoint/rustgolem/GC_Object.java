/*
 * Base for drawable objects that have a position, a Bitmap and a frame-based animation.
 * SetAnimeData parses a packed big-endian byte blob into five tables: modules (regions of the
 * image), frames (runs of sprites plus two optional points), sprites (module, offset, transform
 * code), actions (a start index into the sequence plus a length), and a sequence expanded to one
 * frame id per tick. setAnime selects an action and animeProc advances its tick. The Draw methods
 * resolve the tick to a frame id through the sequence, then draw that frame's sprites.
 * SetAnimeData and SetImage must both run before any drawing.
 */
package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;

public class GC_Object
{
	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	// 変数群

	// 位置その他のオブジェクト情報
	public int x;          // 座標
	public int y;          // 座標
	/**
	 * Filled by GetFlameRect, where index 0 or 1 is the col it was asked for.
	 */
	public int rectX[] = new int[2];  // 処理判定用座標
	public int rectY[] = new int[2];
	public int size;          // オブジェクトサイズ
	public int kind;          // オブジェクトの種類
	public boolean active = false;        // 処理が有効か
	public boolean disp = true;          // 表示が有効か
	public boolean hide;

	// drawObj用イメージ
	public Bitmap image;
	public int lastDrawX;      // 前フレームでの表示位置ｘ
	public int lastDrawY;      // 前フレームでの表示位置ｙ

	// サイズ情報
	public int sizeX;        // 幅ｘ
	public int sizeY;        // 幅y
	public int height;        // 高さ

	// 処理関連
	public int timer;        // 全体用タイマ
	public int master;        // 回収時のマスタ番号
	public int loaded;        // オブジェクト読み込み状態

	// アニメーション関連=================================
	public int animeNumber;    // 表示アニメーション番号
	public int animeTimer;    // アニメーション再生タイマ
	public boolean autoLoop;  // アニメション自動ループ
	public int outTimer;      // 消滅タイマ

	// アニメーション情報
	public short[] moduleData; // モジュールのデータ
	public short[] frameData; // フレームのデータ
	public short[] spriteData; // スプライトのデータ
	public short[] actionData; // アクションのデータ
	public short[] sequenceData;

	public short[] animeLoop; //アニメーションごとのループ設定

	public byte moduleException[]; // モジュールの例外
	public short moduleExceptionCounter; // モジュール例外計算値

	public short moduleCounter; // モジュール計算値
	public short frameCounter;  // フレーム状態計算値
	public short spriteCounter; // スプライト状態計算値
	public short actionCounter; // アクション状態計算値
	public short sequenceCounter; // シーケンス状態計算値



	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	// 初期化部

	GC_Object()
	{
		init();
	}

	// 解放
	public void release()
	{
		// 画像の開放
		freeImage();
		// アニメーションの開放
		freeAnime();
		active = false;
		disp = false;

		master = -1;
		loaded = -1;
	}

	// 初期化
	public void init()
	{
		// Leaves active, image and the parsed tables untouched, so an object can be reset without
		// reloading its animation.
		x = 0;
		y = 0;
		size = 0;
		timer = 0;
		kind = 0;
		sizeX = 0;
		sizeY = 0;
		height = 0;
		timer = 0;
		animeNumber = 0;
		animeTimer = 0;
		lastDrawX = 0;
		lastDrawY = 0;
		autoLoop = false;
		disp = true;
		master = -1;
		outTimer = 0;
		loaded = -1;
	}

	// 画像の設定
	public void SetImage( Bitmap _img )
	{
		image = _img;
	}

	// 画像の解放
	public void freeImage()
	{
		image = null;
	}

	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	/*アニメーション群＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞＞*/
	// アニメーションの設定
	public boolean setAnime( int setA, boolean loop )
	{
		// Rejects indexes at or beyond the action count. autoLoop is updated even when the action
		// is unchanged, and reselecting the current action returns false without restarting it. A
		// new action starts at tick -1, so the next animeProc lands on tick 0.
		if( setA >= actionCounter )
		{
			return false;
		}
		autoLoop = loop;
		if( animeNumber == setA )
		{
			return false;
		}

		animeNumber = setA;
		animeTimer = - 1;
		return true;
	}

	public boolean SetAnimeData( int offset, byte[] data )
	{
		// Each module takes four single bytes read as 0..255, with no sign. The exception records
		// below can widen any of those values to 16 bits.
		freeAnime();

		// モジュールの取得
		moduleCounter = ( short )( connectRead( ( byte[] )data, offset++, 1 ) & 0xFF );
		moduleData = new short[ moduleCounter * 4 ];
		for( int i = 0; i < moduleCounter * 4; i++ )
		{
			moduleData[ i ] = ( short )( connectRead( ( byte[] )data, offset++, 1 ) );
		}

		moduleExceptionCounter = ( short )( connectRead( ( byte[] )data, offset++, 1 ) & 0xFF );
		// 例外の処理
		for( int i = 0; i < moduleExceptionCounter; i++ )
		{
			int jib0 = connectRead( ( byte[] )data, offset++, 1 );
			int jib1 = connectRead( ( byte[] )data, offset++, 1 );
			moduleData[ jib0 * 4 + jib1 ] |= connectRead( ( byte[] )data, offset++, 1 ) << 8;
		}

		// フレームの取得
		frameCounter = ( short )( connectRead( ( byte[] )data, offset++, 1 ) & 0xFF );
		frameData = new short[ frameCounter * 6 ];

		// Per frame there is a two-byte start index into the sprite table, a sprite count, and two
		// points (slots 2,3 and 4,5). These five values go through a byte cast, so 0xFF is stored
		// as -1.
		for( int i = 0; i < frameCounter; i++ )
		{
			frameData[ i * 6 ] = ( short )connectRead( ( byte[] )data, offset, 2 );
			offset += 2;
			frameData[ i * 6 + 1 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
			frameData[ i * 6 + 2 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
			frameData[ i * 6 + 3 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
			frameData[ i * 6 + 4 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
			frameData[ i * 6 + 5 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
		}

		// スプライトの取得
		spriteCounter = ( short )connectRead( ( byte[] )data, offset, 2 );
		offset += 2;
		spriteData = new short[ spriteCounter * 4 ];
		for( int i = 0; i < spriteCounter; i++ )
		{
			spriteData[ i * 4 + 0 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
			spriteData[ i * 4 + 1 ] = ( short )connectRead( ( byte[] )data, offset, 2 );
			offset += 2;
			spriteData[ i * 4 + 2 ] = ( short )connectRead( ( byte[] )data, offset, 2 );
			offset += 2;
			spriteData[ i * 4 + 3 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
		}

		// アクションの取得
		actionCounter = ( short )( connectRead( ( byte[] )data, offset++, 1 ) & 0xFF );
		actionData = new short[ actionCounter * 6 ];

		// Slot 0 is a two-byte start index into sequenceData and slot 1 is the action's length in
		// ticks; slots 4 and 5 are never written and stay 0.
		for( int i = 0; i < actionCounter; i++ )
		{
			actionData[ i * 6 ] = ( short )connectRead( ( byte[] )data, offset, 2 );
			offset += 2;
			actionData[ i * 6 + 1 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
			actionData[ i * 6 + 2 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
			actionData[ i * 6 + 3 ] = ( byte )connectRead( ( byte[] )data, offset++, 1 );
		}

		// シークエンスの取得 (フレーム番号と繰り返し数の組を展開)
		sequenceCounter = ( short )connectRead( ( byte[] )data, offset, 2 );
		offset += 2;
		sequenceData = new short[ sequenceCounter ];

		int setPos = 0;
		int frame, frameLimit;

		// Reads (frame, repeat) byte pairs and writes each frame repeat times; for example,
		// (5,3),(2,1) gives 5,5,5,2. The repeats must add up to exactly sequenceCounter, or setPos
		// runs past the array.
		while( setPos < sequenceCounter )
		{
			frame = connectRead( ( byte[] )data, offset++, 1 );
			frameLimit = connectRead( ( byte[] )data, offset++, 1 );

			for( int j = 0; j < frameLimit; j++ )
			{
				sequenceData[ setPos++ ] = ( short )frame;
			}
		}

		// Copies each action's tick length into animeLoop, where animeProc reads it.
		animeLoop = new short[ actionCounter ];
		for( int i = 0; i < actionCounter; i++ )
		{
			animeLoop[ i ] = actionData[ i * 6 + 1 ];
		}
		return true;
	}

	public void freeAnime()
	{
		moduleData = null;
		moduleException = null;
		frameData = null;
		spriteData = null;
		actionData = null;
		sequenceData = null;
		animeLoop = null;

		moduleExceptionCounter = 0;

		moduleCounter = 0;
		spriteCounter = 0;
		frameCounter = 0;
		actionCounter = 0;
		sequenceCounter = 0;
	}

	// ビッグエンディアンで read バイトを読み込む
	private int connectRead( byte[] buf, int start, int read )
	{
		// Combines read bytes most significant first, each masked to 0..255; bytes 0x01 0x2C give
		// 300.
		int restr = 0;
		for( int i = 0; i < read; i++ )
		{
			restr <<= 8;
			restr += Math.abs( buf[ start + i ] & 0xff );
		}

		return restr;
	}

	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	// アニメーションのプロセッシング
	public void animeProc( boolean loop )
	{
		// For an action of length 4 the tick runs 0,1,2,3, and on reaching 4 it either wraps to 0
		// or the action ends. An outTimer of 1 hides the object the first time the length is
		// reached.
		animeTimer++;
		if( animeLoop[ animeNumber ] <= animeTimer )
		{
			if( outTimer == 1 )
			{
				outTimer = 0;
				disp = false;
			}

			// Action 0 always wraps. Any other action switches back to 0 unless the loop argument
			// or autoLoop is true.
			if( !loop && animeNumber != 0 )
			{
				// ループアニメーション->通常アニメーション
				if( autoLoop == false )
				{
					setAnime( 0, false );
					return;
				}
			}
			animeTimer = 0;
		}
	}

	// 前回の表示領域を保存;
	public void SetLastPosition( int offX, int offY )
	{
		lastDrawX = x - offX;
		lastDrawY = y - offY;
	}

	// フレームの表示データをチェック
	public boolean GetFlameRect( int col )
	{
		boolean flg = false;
		// A tick of -1, the state right after setAnime, reports no point.
		if( animeNumber < 0 || animeTimer < 0 )
		{
			return false;
		}
		int frameID = sequenceData[ actionData[ animeNumber * 6 ] + animeTimer ];
		// col 0 reads frame slots 2,3 and col 1 reads slots 4,5. A zero on either coordinate
		// counts as no point, so rectX/rectY keep their old values and false is returned.
		if( frameData[ frameID * 6 + 2 + col * 2 ] != 0 && frameData[ frameID * 6 + 3 + col * 2 ] != 0 )
		{
			rectX[ col ] = frameData[ frameID * 6 + 2 + col * 2 ];
			rectY[ col ] = frameData[ frameID * 6 + 3 + col * 2 ];
			flg = true;
		}
		return flg;
	}

	// アニメーションの描画
	public void DrawAnimetion( hpLib_Graphics g, int offX, int offY )
	{
		if( disp == false || hide == true )
		{
			return;
		}
		// Writing 0 back means that a draw made straight after setAnime shows the first frame, and
		// the next animeProc moves on to tick 1.
		if( animeTimer < 0 )
		{
			animeTimer = 0;
		}
		// The tick is offset by the action's start in the sequence to give a frame id. That
		// frame's sprites run from its start index for its sprite-count entries, and each sprite
		// names a module as four consecutive moduleData values.
		int frameID = sequenceData[ actionData[ animeNumber * 6 ] + animeTimer ];
		int moduleID;
		for( int i = frameData[ frameID * 6 ]; i < frameData[ frameID * 6 ] + frameData[ frameID * 6 + 1 ]; i++ )
		{
			moduleID = spriteData[ i * 4 + 0 ] * 4;
			// Code 0 draws at the sprite offset as is. Code 1 shifts the offset left by the
			// module's third value, its width, and code 2 shifts it up by the fourth value, its
			// height. Any other code draws nothing. Here the base position and the sprite offset
			// go to drawObjRegion as separate arguments.
			if( spriteData[ i * 4 + 3 ] == 0 )
			{
				g.drawObjRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 0, x - offX, y - offY,
						spriteData[ i * 4 + 1 ], spriteData[ i * 4 + 2 ], g.LEFT | g.TOP );
			}
			else if( spriteData[ i * 4 + 3 ] == 1 )
			{
				g.drawObjRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 1, x - offX, y - offY,
						spriteData[ i * 4 + 1 ] - moduleData[ moduleID + 2 ], 
						spriteData[ i * 4 + 2 ], g.LEFT | g.TOP );
			}
			else if( spriteData[ i * 4 + 3 ] == 2 )
			{
				g.drawObjRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
							moduleData[ moduleID + 3 ], 2, x - offX, 
							y - offY, spriteData[ i * 4 + 1 ],
							spriteData[ i * 4 + 2 ] - moduleData[ moduleID + 3 ],
							g.LEFT | g.TOP );
			}
		}

	}

	// アニメーションの描画
	public void DrawScaleAnimetion( hpLib_Graphics g, int offX, int offY )
	{
		if( disp == false || hide == true )
		{
			return;
		}
		if( animeTimer < 0 )
		{
			animeTimer = 0;
		}
		int frameID = sequenceData[ actionData[ animeNumber * 6 ] + animeTimer ];
		int moduleID;
		// Same lookup as DrawAnimetion, but the sprite offset is added to the position here and
		// the sum goes to drawRegion.
		for( int i = frameData[ frameID * 6 ]; i < frameData[ frameID * 6 ] + frameData[ frameID * 6 + 1 ]; i++ )
		{
			moduleID = spriteData[ i * 4 + 0 ] * 4;
			if( spriteData[ i * 4 + 3 ] == 0 )
			{
				g.drawRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 0, x + spriteData[ i * 4 + 1 ]
								- offX, y + spriteData[ i * 4 + 2 ] - offY, 
						g.LEFT | g.TOP );
			}
			else if( spriteData[ i * 4 + 3 ] == 1 )
			{
				g.drawRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 1, x + 
								spriteData[ i * 4 + 1 ] - moduleData[ moduleID + 2 ]
								- offX, y + spriteData[ i * 4 + 2 ] - offY, 
						g.LEFT | g.TOP );
			}
			else if( spriteData[ i * 4 + 3 ] == 2 )
			{
				g.drawRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 2, x + 
								spriteData[ i * 4 + 1 ] - offX, y + 
								spriteData[ i * 4 + 2 ] - moduleData[ moduleID + 3 ]
								- offY, g.LEFT | g.TOP );
			}
		}

	}

	// アニメーションの描画
	public void DrawDefAnimetion( hpLib_Graphics g, int offX, int offY )
	{
		if( disp == false || hide == true )
		{
			return;
		}
		if( animeTimer < 0 )
		{
			animeTimer = 0;
		}
		int frameID = sequenceData[ actionData[ animeNumber * 6 ] + animeTimer ];
		int moduleID;
		// Same position arithmetic as DrawScaleAnimetion, passed to drawDefRegion instead.
		for( int i = frameData[ frameID * 6 ]; i < frameData[ frameID * 6 ] + frameData[ frameID * 6 + 1 ]; i++ )
		{
			moduleID = spriteData[ i * 4 + 0 ] * 4;
			if( spriteData[ i * 4 + 3 ] == 0 )
			{
				g.drawDefRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 0, x + spriteData[ i * 4 + 1 ] 
								- offX, y + spriteData[ i * 4 + 2 ] - offY, 
						g.LEFT | g.TOP );
			}
			else if( spriteData[ i * 4 + 3 ] == 1 )
			{
				g.drawDefRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 1, x + 
								spriteData[ i * 4 + 1 ] - moduleData[ moduleID + 2 ] 
								- offX, y + spriteData[ i * 4 + 2 ] - offY, g.LEFT | g.TOP );
			}
			else if( spriteData[ i * 4 + 3 ] == 2 )
			{
				g.drawDefRegion( image, moduleData[ moduleID + 0 ],
						moduleData[ moduleID + 1 ], moduleData[ moduleID + 2 ], 
						moduleData[ moduleID + 3 ], 2,	x + spriteData[ i * 4 + 1 ] - offX, 
							y + spriteData[ i * 4 + 2 ] - moduleData[ moduleID + 3 ]
								- offY, g.LEFT | g.TOP );
			}
		}

	}

} // class
