/*
 * Draws the score screen on the shared menu background: a centred heading, then the stored total
 * drawn as digit images.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.Canvas;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.game.Score;

/**
 * Score screen: the total of the games just played, from "Total" in the "Score" preferences.
 */
public class ShowScoreView extends MenuView
{
	private long total;

	public ShowScoreView(Context context)
	{
		super(context);

		// The total is read once, when the view is built, so later changes to it are not shown.
		total = context.getSharedPreferences("Score", Context.MODE_PRIVATE).getLong("Total", 0);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
	  super.onDraw(canvas);

	  drawText ( canvas, "WELL DONE!", MainActivity.SCREEN_WIDTH/2 - stringLength("WELL DONE!")/2, 150 );

	  drawText ( canvas, "SCORE:", (int)( MainActivity.getScaleX()* 50) , 250 );

	  // Score.draw takes screen pixels, so both base positions are multiplied by the scale
	  // factors.
	  Score.draw ( canvas, loader, total, (int) (MainActivity.getScaleX() * 200), (int) (MainActivity.getScaleY() * 250) );
	}
}
