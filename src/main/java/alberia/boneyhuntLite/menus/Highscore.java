/*
 * Keeps a ten-place highscore table in the private "Highscore" preferences, mirrored in names1 and
 * score1 with index 0 as the best. On first use the constructor seeds ten descending defaults,
 * then reads all ten back. addScore inserts into the arrays and rewrites every slot.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.content.SharedPreferences;

public class Highscore 
{
	public static final String HIGHSCORE = "Highscore";
	private SharedPreferences preferences;
	
	private String[] 	names1;
	private long[] 		score1;
	
	public Highscore(Context context )
	{
		preferences = context.getSharedPreferences(HIGHSCORE, Context.MODE_PRIVATE);

		names1 			= new String[10];
		score1			= new long[10];

		// test if no name has been written yet (initialisation)
	if( preferences.getString ( "Name10", "-" ).equals ( "-" ) )
	{
	  // filling the preferences for the first time
		addScore ("AAA", 1000, 1 );
		addScore ("BBB", 900, 1 );
		addScore ("CCC", 800, 1 );
		addScore ("DDD", 700, 1 );
		addScore ("EEE", 600, 1 );
		addScore ("FFF", 500, 1 );
		addScore ("GGG", 400, 1 );
		addScore ("HHH", 300, 1 );
		addScore ("III", 200, 1 );
		addScore ("JJJ", 100, 1 );
	}

		// set class highscore data from preferences
	for ( int x=0; x<10; x++ )
	{
		// Keys are "Name1" or "Score1" plus the index, so slot 0 uses "Name10", the same key the
		// first-use check reads.
		names1[x]			= preferences.getString	("Name1"	+ x, "-");
		score1[x]	  	= preferences.getLong ("Score1"	+ x, -1);
	}

	}
		
	public String getName1(int x)
	{
		return(names1[x]);
	}

	public long getScore1(int x)
	{
		return(score1[x]);
	}
	
	/*
   * this function maintains the highscore tables persistently
   */	
	public void addScore(String name, long score, int level)
	{
	  int x = 0;
		SharedPreferences.Editor editor = preferences.edit();
		// Only level 1 is stored; any other level commits an editor with no changes.
		if ( level==1)
		{
			// find position where to shift score
			while ( x<10 && score1[x]>=score )			
				x++;

			// The search uses >=, so equal scores already in the table rank higher. A score not
			// above the tenth entry returns here without writing; for example, a full table ending
			// at 100 ignores another 100.
			if ( x==10 )
				return;
									
			for (int y=9; y>x; y--)
			{
				names1[y] = names1[y-1];
				score1[y] = score1[y-1];
			}
			names1[x] = new String(name);
			score1[x] = score;
			for ( x=0; x<10; x++ )
			{
				editor.putString ("Name1"+ x, names1[x]);
				editor.putLong	 ("Score1"+ x, score1[x]);
			}
		}

		editor.commit();
	}

	public void recycle ()
	{
	  preferences = null;
	  names1 = null;
	  // After recycle, getName1 and getScore1 must not be called, since both index these arrays.
	  score1 = null;
	}
}
