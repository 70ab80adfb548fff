package alberia.boneyhuntLite.level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.R;

/**
 * Decodes the glyph bitmaps once and keeps them. A level above 0 also loads that level's game art.
 */
public class BitmapLoader
{
	/**
	 * The characters that have a glyph, in the order of GLYPHS. The first 37 are the ones a name
	 * can hold.
	 */
	public static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:-@";
	private static final int[] GLYPHS = {
		R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.f,
		R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j, R.drawable.k, R.drawable.l,
		R.drawable.m, R.drawable.n, R.drawable.o, R.drawable.p, R.drawable.q, R.drawable.r,
		R.drawable.s, R.drawable.t, R.drawable.u, R.drawable.v, R.drawable.w, R.drawable.x,
		R.drawable.y, R.drawable.z, R.drawable.n0, R.drawable.n1, R.drawable.n2, R.drawable.n3,
		R.drawable.n4, R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9,
		R.drawable.pkt, R.drawable.ausrufe, R.drawable.doppelpunkt, R.drawable.minus, R.drawable.at };

	private Bitmap[] letters = new Bitmap[GLYPHS.length];

	public Bitmap background;
	public Bitmap lunch;
	public Bitmap bonusItem;

	public BitmapLoader ( Context context, int level )
	{
		for ( int i=0; i<GLYPHS.length; i++ )
			letters[i] = decode ( context, GLYPHS[i] );

		if ( level == 1 )
		{
			background 	= decode ( context, R.drawable.gamebg );
			lunch 		= decode ( context, R.drawable.lunch );
			bonusItem 	= decode ( context, R.drawable.bonusitem );
		}
	}

	private static Bitmap decode ( Context context, int id )
	{
		return BitmapFactory.decodeResource ( context.getResources(), id, MainActivity.BITMAP_OPTIONS );
	}

	/**
	 * A character without a glyph throws ArrayIndexOutOfBoundsException.
	 */
	public Bitmap getLetter ( char text )
	{
		return letters[CHARACTERS.indexOf ( text )];
	}

	/**
	 * This version has one set of digit art, so set chooses nothing yet.
	 */
	public Bitmap getNumber ( int number, int set )
	{
		return getLetter ( (char) ( '0' + number ) );
	}
}
