package alberia.boneyhuntLite.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import alberia.boneyhuntLite.level.BitmapLoader;

public class Score
{
	/**
	 * Draws the digits of score from x at y, both in screen pixels.
	 */
	public static void draw ( Canvas canvas, BitmapLoader loader, long score, int x, int y )
	{
		String digits = Long.toString ( score );

		for ( int i=0; i<digits.length(); i++ )
		{
			Bitmap digit = loader.getLetter ( digits.charAt(i) );

			canvas.drawBitmap ( digit, x, y, null );

			x += digit.getWidth();
		}
	}
}
