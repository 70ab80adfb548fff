/*
 * Shows the name-entry screen for a new highscore: a header, three letter bitmaps held by an
 * EnterName object, and the score that object carries. EnterName is built with the loader
 * MenuView's constructor already created, and setBitmaps and recycle pass through to it.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.Canvas;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.game.Score;

public class EnterNameView extends MenuView
{	
  public EnterName enterName;

	public EnterNameView(Context context) 
	{		
		super(context);
		
		enterName = new EnterName ( context, loader );
	}

	@Override
	public void onDraw(Canvas canvas) 
	{		
	  super.onDraw(canvas);
	  
	  drawText  ( canvas, "NEW HIGHSCORE!", MainActivity.SCREEN_WIDTH/2 - stringLength("NEW HIGHSCORE!")/2, 50 );
	  drawText  ( canvas, "ENTER NAME:", MainActivity.SCREEN_WIDTH/2 - stringLength("ENTER NAME:")/2, 150 );
	  
	  // The letter slots at 100, 150 and 200 are design coordinates, which drawBitmapScaled
	  // multiplies by the screen scale.
	  drawBitmapScaled ( canvas, enterName.firstLetter, 100, 250 );
	  
	  drawBitmapScaled ( canvas, enterName.secondLetter, 150, 250 );

	  drawBitmapScaled ( canvas, enterName.thirdLetter, 200, 250 );
	  
	  // drawText does not scale x, so 50 is scaled here by hand.
	  drawText  ( canvas, "SCORE:", (int)( MainActivity.getScaleX()* 50) , 350 );
	  
	  // Score.draw gets coordinates already scaled here, unlike drawText and drawBitmapScaled.
	  Score.draw ( canvas, loader, enterName.score, (int) (MainActivity.getScaleX() * 200), (int) (MainActivity.getScaleY() * 350) );
	}

  public void setBitmaps ( )
  {
    enterName.setBitmaps( loader );
  }
    
  @Override
  public void recycle()
  {
    super.recycle();
    
    enterName.recycle();
    // After this, neither onDraw nor setBitmaps may run, since both read enterName.
    enterName = null;
  }

}
