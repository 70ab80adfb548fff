package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import alberia.boneyhuntLite.level.BitmapLoader;

/**
 * The three characters of a new highscore's name, each a number 0..36 into the characters a name
 * can hold ('A' first), and the total that earned the entry.
 */
public class EnterName
{
	private SharedPreferences preferences;

	public int numberFirst = 0;
	public int numberSecond = 0;
	public int numberThird = 0;

	public Bitmap firstLetter;
	public Bitmap secondLetter;
	public Bitmap thirdLetter;

	public long score;

	public EnterName ( Context context, BitmapLoader loader )
	{
		preferences = context.getSharedPreferences ( "Score", Context.MODE_PRIVATE );
		score = preferences.getLong ( "Total", 0 );

		setBitmaps ( loader );
	}

	public void setBitmaps ( BitmapLoader loader )
	{
		firstLetter 	= loader.getLetter ( BitmapLoader.CHARACTERS.charAt ( numberFirst ) );
		secondLetter 	= loader.getLetter ( BitmapLoader.CHARACTERS.charAt ( numberSecond ) );
		thirdLetter 	= loader.getLetter ( BitmapLoader.CHARACTERS.charAt ( numberThird ) );
	}

	/**
	 * Stores the name as "Name" in the "Score" preferences, where MainActivity reads it.
	 */
	public void commit ()
	{
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString ( "Name", "" + BitmapLoader.CHARACTERS.charAt ( numberFirst )
				+ BitmapLoader.CHARACTERS.charAt ( numberSecond ) + BitmapLoader.CHARACTERS.charAt ( numberThird ) );
		editor.commit();
	}

	public void recycle ()
	{
		preferences = null;
		firstLetter = null;
		secondLetter = null;
		thirdLetter = null;
	}
}
