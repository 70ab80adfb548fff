/*
 * Draws the credits screen over MenuView's stretched background, with the credits title bitmap
 * centred at the top, followed by heading and name lines, each centred horizontally. A line is
 * placed by subtracting half its stringLength from half the screen width. This works because
 * drawText leaves x in screen pixels and scales only y.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.R;

public class CreditsView extends MenuView
{	
	public CreditsView(Context context) 
	{		
		super(context);
		
		// Stored in MenuView's top field, which MenuView.onDraw centres at y 0 before any text
		// here is drawn.
		top	= BitmapFactory.decodeResource(getContext().getResources(), R.drawable.creditsalpha);
	}
	
	@Override
	public void onDraw(Canvas canvas) 
	{		
	  super.onDraw(canvas);
		
	  // Each heading sits 20 design units above its name, and the next pair starts 30 below that
	  // name, so the lines fall at 70, 90, then 120. drawText scales these y values by
	  // MainActivity.getScaleY().
	  drawText ( canvas, "PRODUCER", MainActivity.SCREEN_WIDTH/2 - stringLength("PRODUCER")/2, 70 );
	  drawText ( canvas, "JANE DOE", MainActivity.SCREEN_WIDTH/2 - stringLength("JANE DOE")/2, 90 );

	  drawText ( canvas, "PROGRAMMING", MainActivity.SCREEN_WIDTH/2 - stringLength("PROGRAMMING")/2, 120 );
	  drawText ( canvas, "JOHN SMITH", MainActivity.SCREEN_WIDTH/2 - stringLength("JOHN SMITH")/2, 140 );
	  
	  drawText ( canvas, "GRAPHICS", MainActivity.SCREEN_WIDTH/2 - stringLength("GRAPHICS")/2, 170 );
	  drawText ( canvas, "ALEX MILLER", MainActivity.SCREEN_WIDTH/2 - stringLength("ALEX MILLER")/2, 190 );

	  drawText ( canvas, "MUSIC", MainActivity.SCREEN_WIDTH/2 - stringLength("MUSIC")/2, 220 );	  
	  drawText ( canvas, "ALEX MILLER", MainActivity.SCREEN_WIDTH/2 - stringLength("ALEX MILLER")/2, 240 );

	  drawText ( canvas, "SPEECH", MainActivity.SCREEN_WIDTH/2 - stringLength("SPEECH")/2, 270 );
	  drawText ( canvas, "CHRIS TAYLOR", MainActivity.SCREEN_WIDTH/2 - stringLength("CHRIS TAYLOR")/2, 290 );

	  drawText ( canvas, "QUALITY ASSURANCE", MainActivity.SCREEN_WIDTH/2 - stringLength("QUALITY ASSURANCE")/2, 320 );
	  drawText ( canvas, "SAM JONES", MainActivity.SCREEN_WIDTH/2 - stringLength("SAM JONES")/2, 340 );

	  drawText ( canvas, "TESTER", MainActivity.SCREEN_WIDTH/2 - stringLength("TESTER")/2, 370 );
	  drawText ( canvas, "ROBIN CLARK", MainActivity.SCREEN_WIDTH/2 - stringLength("ROBIN CLARK")/2, 390 );
	  // The last heading has two names, so the list ends at 410.
	  drawText( canvas, "KIM BROWN", MainActivity.SCREEN_WIDTH/2 - stringLength("KIM BROWN")/2, 410 );
	}
}
