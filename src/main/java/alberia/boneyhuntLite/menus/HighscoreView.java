/*
 * Draws the ten-row highscore table over the background, under the highscore title bitmap. Row x
 * sits at design y 100 + 30 * x, so row 0 is at 100 and row 9 at 370. Rank and colon are drawn for
 * every row. Names and scores come from a Highscore built once in the constructor, and they appear
 * only when page is 1.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.R;
import alberia.boneyhuntLite.game.Score;

public class HighscoreView extends MenuView
{	
  private Highscore highscore = null;

  public int page;

	public HighscoreView(Context context) 
	{		
		super(context);
		
		highscore   = new Highscore ( context );
		// Names and scores are drawn only when this is 1, the one-round table of this version; it is
		// 1 when the preference is unset.
		page 		= context.getSharedPreferences("Level", Context.MODE_PRIVATE).getInt("NumberOfRounds",1);

		top	= BitmapFactory.decodeResource ( context.getResources(), R.drawable.highscorealpha); 
	}

	@Override
	public void onDraw(Canvas canvas) 
	{		
	  super.onDraw(canvas);

	  for ( int x=0; x<10; x++ )
	  {
	    // draw correct number
	    if (x!=9)
	      drawBitmapScaled ( canvas, loader.getNumber ( x+1, 7), 50, 100 + x * 30 );
	  	else
	  	{
	  	  // Rank 10 needs two digits, so a 1 is drawn 10 units left of where single digits go.
	  	  drawBitmapScaled ( canvas, loader.getNumber ( 1, 7), 40, 100 + x * 30 );
	  	  drawBitmapScaled ( canvas, loader.getNumber ( 0, 7), 50, 100 + x * 30 );
	  	}

	  	// draw colon
      drawBitmapScaled ( canvas, loader.getLetter( ':' ), 65, 100 + x * 30 );

      // draw player name
	    if ( page == 1 )
	    {      
	      // Exactly three characters are read from each name, so stored names need at least three.
	      drawBitmapScaled ( canvas, loader.getLetter( highscore.getName1(x).charAt(0) ), 100, 100 + x * 30 );

	      drawBitmapScaled ( canvas, loader.getLetter( highscore.getName1(x).charAt(1) ), 120, 100 + x * 30 );

	      drawBitmapScaled ( canvas, loader.getLetter( highscore.getName1(x).charAt(2) ), 140, 100 + x * 30 );
	    
    	  // draw player score
	      Score.draw ( canvas, loader, highscore.getScore1(x), (int) (MainActivity.getScaleX() * 200), (int) (MainActivity.getScaleY() * (100 + x * 30)) );
	    }    
	  }
	}
	
  @Override
  public void recycle()
  {
    super.recycle();
    
    highscore.recycle();
    highscore = null;
  }
}
