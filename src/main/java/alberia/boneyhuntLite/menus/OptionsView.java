package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.R;
import alberia.boneyhuntLite.SoundService;

/**
 * Options screen: the options title bitmap on top and whether the music is on or off.
 */
public class OptionsView extends MenuView
{
	public OptionsView(Context context)
	{
		super(context);

		top	= BitmapFactory.decodeResource(getContext().getResources(), R.drawable.optionsalpha);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
	  super.onDraw(canvas);

	  String music = SoundService.isOn(getContext()) ? "MUSIC IS ON" : "MUSIC IS OFF";
	  drawText ( canvas, music, MainActivity.SCREEN_WIDTH/2 - stringLength(music)/2, 150 );
	}
}
