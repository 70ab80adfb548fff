/*
 * Lays out the main menu as a vertical stack of five image buttons over the menu background and
 * sends their clicks to other activities. The constructor wraps each image in its own centred
 * LinearLayout row with a minimum height of a sixth of the screen. It registers this view as the
 * click listener of every button and adds the rows top to bottom. onClick compares the clicked
 * view by reference with the stored fields to choose the screen to open.
 */
package alberia.boneyhuntLite.menus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import alberia.boneyhuntLite.CreditsActivity;
import alberia.boneyhuntLite.GameActivity;
import alberia.boneyhuntLite.HighscoreActivity;
import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.OptionsActivity;
import alberia.boneyhuntLite.R;

public class MainMenuView extends LinearLayout implements View.OnClickListener 
{
	/**
	 * The five image fields are kept so onClick can tell by reference which one was clicked.
	 */
	ImageView start;
	
	ImageView highscores;

	ImageView options;
	
	ImageView credits;

	ImageView exit;

	public MainMenuView(Context context) 
	{
		super(context);
		
		setFocusable ( true );
		
		setBackgroundResource(R.drawable.menuebg);
		
		start 			= new ImageView ( context );
		highscores	= new ImageView ( context );
		options 		= new ImageView ( context );
		credits 		= new ImageView ( context );
		exit 				= new ImageView ( context );
		
		start.setBackgroundResource(R.drawable.startalpha);
		highscores.setBackgroundResource(R.drawable.highscorealpha);
		options.setBackgroundResource(R.drawable.optionsalpha);
		credits.setBackgroundResource(R.drawable.creditsalpha);
		exit.setBackgroundResource(R.drawable.exitalpha);

		  // set on click listener
		start.setOnClickListener ( this );
		highscores.setOnClickListener ( this );
		options.setOnClickListener ( this );
		credits.setOnClickListener ( this );
		exit.setOnClickListener ( this );
		
		LinearLayout lstart = new LinearLayout ( getContext() );
		// With a 480-pixel screen height, each row is at least 80 pixels tall. The five rows then
		// take at least 400, and the outer gravity centres them in the space left over.
		lstart.setMinimumHeight ( MainActivity.SCREEN_HEIGHT/6 );
		lstart.addView ( start );
		lstart.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);			

		LinearLayout lhighscores = new LinearLayout ( getContext() );
		lhighscores.setMinimumHeight ( MainActivity.SCREEN_HEIGHT/6  );
		lhighscores.addView ( highscores );
		lhighscores.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);			

		LinearLayout loptions = new LinearLayout ( getContext() );
		loptions.setMinimumHeight ( MainActivity.SCREEN_HEIGHT/6  );
		loptions.addView ( options );
		loptions.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);			

		LinearLayout lcredits = new LinearLayout ( getContext() );
		lcredits.setMinimumHeight ( MainActivity.SCREEN_HEIGHT/6  );
		lcredits.addView ( credits );
		lcredits.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);			

		LinearLayout lexit = new LinearLayout ( getContext() );
		lexit.setMinimumHeight ( MainActivity.SCREEN_HEIGHT/6  );
		lexit.addView ( exit );
		lexit.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);			
		  
		// Rows are added in display order, top to bottom, because the outer layout is vertical.
		addView(lstart);
		addView(lhighscores);
		addView(loptions);
		addView(lcredits);
		addView(lexit);
	
		setOrientation ( LinearLayout.VERTICAL );
		setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	}
	
	  /**
	   * called when one of the menu items is clicked
	   */    
	@Override
	public void onClick ( View v )
	{
		// getContext() is cast to Activity in every branch, so this view must be created with an
		// Activity as its context. A click on any view other than the first four, the exit button
		// included, finishes that activity.
		if ( v == start )
	  {
			// The game is started for a result with request code GAME. The fade transition must come
			// right after that start call to apply to it.
			Intent myIntent = new Intent ( getContext(), GameActivity.class );
			((Activity)getContext()).startActivityForResult( myIntent, MainActivity.GAME );
			((Activity)getContext()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	  }
		else if (v == highscores )
		{
			// Highscores, options and credits are started with plain startActivity, so none of
			// them returns a result to MainActivity.
			Intent myIntent = new Intent ( getContext(), HighscoreActivity.class );
  		((Activity)getContext()).startActivity( myIntent );
		}
		else if (v == options )
		{
			Intent myIntent = new Intent ( getContext(), OptionsActivity.class );
  		((Activity)getContext()).startActivity( myIntent );
		}
		else if (v == credits )
		{
			Intent myIntent = new Intent ( getContext(), CreditsActivity.class );
  		((Activity)getContext()).startActivity( myIntent );
		}							
		else
		{
	  	((Activity)getContext()).finish();
		}	
	}

}
