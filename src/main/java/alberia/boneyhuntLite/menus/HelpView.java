/*
 * Draws the help screen as centred lines of letter bitmaps over the MenuView background. There is
 * no title bitmap because top stays null. Lines within a block are 20 design units apart, and
 * blocks are 50 apart, as in 70 to 120 and 160 to 210.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.Canvas;

import alberia.boneyhuntLite.MainActivity;

public class HelpView extends MenuView
{	
	public HelpView(Context context) 
	{		
		super(context);
	}
	@Override
	public void onDraw(Canvas canvas) 
	{		
	  super.onDraw(canvas);
	  
	  // stringLength and drawText both look up every character except a space through
	  // loader.getLetter and read its width. Any character added to this text must therefore have
	  // a bitmap there.
	  drawText ( canvas, "HUNT YOUR LUNCH", MainActivity.SCREEN_WIDTH/2 - stringLength("HUNT YOUR LUNCH")/2, 50 );  
	  drawText ( canvas, "AND COLLECT ITEMS!", MainActivity.SCREEN_WIDTH/2 - stringLength("AND COLLECT ITEMS!")/2, 70 );

	  drawText ( canvas, "HIT THE BONUSITEM TO", MainActivity.SCREEN_WIDTH/2 - stringLength("HIT THE BONUSITEM TO")/2, 120 );  
	  drawText ( canvas, "RECEIVE MORE POINTS", MainActivity.SCREEN_WIDTH/2 - stringLength("RECEIVE MORE POINTS")/2, 140 );
	  drawText ( canvas, "FOR THE NEXT 3 HITS!", MainActivity.SCREEN_WIDTH/2 - stringLength("FOR THE NEXT 3 HITS!")/2, 160 );  
	  
	  drawText ( canvas, "WE WANT TO REFINE OUR GAME", MainActivity.SCREEN_WIDTH/2 - stringLength("WE WANT TO REFINE OUR GAME")/2, 210 );
	  drawText ( canvas, "AND WE ARE THANKFUL FOR", MainActivity.SCREEN_WIDTH/2 - stringLength("AND WE ARE THANKFUL FOR")/2, 230 );  
	  drawText ( canvas, "YOUR ADVICES AND WISHES!", MainActivity.SCREEN_WIDTH/2 - stringLength("YOUR ADVICES AND WISHES!")/2, 250 );  

	  drawText ( canvas, "PLEASE E-MAIL TO:", MainActivity.SCREEN_WIDTH/2 - stringLength("PLEASE E-MAIL TO:")/2, 300 );  	  
	  drawText ( canvas, "FEEDBACK@MAIL.EXAMPLE", MainActivity.SCREEN_WIDTH/2 - stringLength("FEEDBACK@MAIL.EXAMPLE")/2, 320 );  

	  // The closing block ends at y 390, which is scaled by MainActivity.getScaleY() like every
	  // other line.
	  drawText ( canvas, "WE ARE ALSO THANKFUL FOR A", MainActivity.SCREEN_WIDTH/2 - stringLength("WE ARE ALSO THANKFUL FOR A")/2, 370);  
	  drawText ( canvas, "GOOD VOTING IN THE MARKET!", MainActivity.SCREEN_WIDTH/2 - stringLength("GOOD VOTING IN THE MARKET!")/2, 390 );  
	}
}
