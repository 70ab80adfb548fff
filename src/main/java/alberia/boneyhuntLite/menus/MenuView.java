/*
 * Base view for the menu screens. onDraw stretches the menu background over the whole screen and
 * centres an optional top bitmap that subclasses set; subclasses then draw on top. drawText and
 * stringLength advance by the same letter widths from the shared BitmapLoader, plus 10 pixels per
 * space. A subclass can therefore centre text with SCREEN_WIDTH/2 - stringLength/2.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.R;
import alberia.boneyhuntLite.level.BitmapLoader;

public class MenuView extends View 
{
	private Bitmap background = null;
	
	protected Bitmap top;
	
	protected BitmapLoader loader;

	public MenuView( Context context ) 
	{
		super( context );
		
		setFocusable ( true );

		background 	= BitmapFactory.decodeResource ( context.getResources(), R.drawable.menuebg);
	
		loader = new BitmapLoader( getContext(), 0 );
	}

	@Override
	public void onDraw(Canvas canvas) 
	{
		canvas.drawBitmap ( background, new Rect ( 0, 0, background.getWidth(), background.getHeight()), new Rect( 0, 0, MainActivity.SCREEN_WIDTH, MainActivity.SCREEN_HEIGHT ), null );
	
		if ( top != null )
		{
				// top is drawn at its own pixel size, without scaling.
				canvas.drawBitmap ( top, MainActivity.SCREEN_WIDTH/2 - top.getWidth()/2, 0, null);
		}
	}
	
	protected void drawBitmapScaled ( Canvas canvas, Bitmap bitmap, int x, int y )
	{
		canvas.drawBitmap ( bitmap, (int)(x * MainActivity.getScaleX()), (int)(y * MainActivity.getScaleY()), null );
	}
	
	protected void drawText ( Canvas canvas, String text, int x, int y )
	{
	  int position = 0;
	  // Only y is scaled here; x and the letter advances stay in screen pixels, so callers pass an
	  // x that is already in pixels.
	  int positionY = (int) ( y * MainActivity.getScaleY() );
	  
	  for ( int i= 0; i<text.length(); i++ )
	  {
	    if ( text.charAt(i) != ' ' )
	    {
    	  Bitmap bitmap = loader.getLetter ( text.charAt(i) );
    
    	  canvas.drawBitmap ( bitmap, x+position, positionY, null );
    	
    	  position += bitmap.getWidth();
	    }
	    else
	    	position += 10;
	  }
	}
	
  protected int stringLength ( String text )
  {
    int length = 0;
    
    for ( int i=0; i<text.length(); i++ )
    {
      if ( text.charAt(i)!= ' ' )
      {
        Bitmap bitmap = loader.getLetter ( text.charAt(i) );
        
        length += bitmap.getWidth();
      }
      else
        length += 10;
    }
    
    return length;
  }
	
  public void recycle()
  {
    // After recycle, onDraw must not be called again, since it reads background without a null
    // check.
    background = null;
    top = null;
    loader = null;
  }

}
