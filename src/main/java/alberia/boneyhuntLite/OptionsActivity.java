/*
 * Builds the options screen as one RelativeLayout: an OptionsView backdrop that draws the title
 * and the music state, with three rows of letter images on top of it. onCreate builds the screen,
 * and each row is routed to onClick, which tells the rows apart by object identity. The MUSIC
 * choice is shared through the "Options" preferences, which SoundService.isOn and
 * OptionsView.onDraw read back.
 */
package alberia.boneyhuntLite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import alberia.boneyhuntLite.menus.ImageViewItem;
import alberia.boneyhuntLite.menus.OptionsView;

/**
 * Launches the options screen: MUSIC turns the music on or off, HELP opens the help screen and
 * MENU returns to the main menu.
 */
public class OptionsActivity extends Activity implements OnClickListener{

	/**
	 * Kept after onCreate so onClick can invalidate it and onDestroy can recycle it.
	 */
	private OptionsView optionsView;
	/**
	 * The three row fields are kept only so onClick can compare the clicked view against them.
	 */
	private LinearLayout music;
	private LinearLayout help;
	private LinearLayout menu;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

		// Window features must be requested before setContentView, so this comes ahead of building
		// the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);

		optionsView = new OptionsView(this);

    	RelativeLayout mainLayout = new RelativeLayout(this);
    	// Added first, so it is child 0 and is drawn beneath the rows that are added after it.
    	mainLayout.addView(optionsView);

    	//////////////////Initialize Views////////
    	music = addRow(mainLayout, "MUSIC", 200);
    	// The rows become children 1, 2 and 3 in this order, and OptionsTest reaches them by those
    	// indexes.
    	help = addRow(mainLayout, "HELP", 260);
    	menu = addRow(mainLayout, "MENU", 430);

    	setContentView(mainLayout);
    }

    /**
     * Adds a row of letters centred at y on the 320x480 base; a click anywhere on it comes here.
     */
    private LinearLayout addRow(RelativeLayout mainLayout, String text, int y){
    	LinearLayout row = new LinearLayout(this);
    	int width = 0;
    	for(int i = 0; i < text.length(); i++){
    		ImageViewItem item = new ImageViewItem(this, text.charAt(i));
    		// The row's width is the sum of its letter widths. For example, five letters 20 pixels
    		// wide give 100, and on a 320-pixel screen the left margin is 160 - 50 = 110, which
    		// centres the row.
    		width += item.width;
    		row.addView(item);
    	}

    	RelativeLayout.LayoutParams rowParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	rowParam.setMargins(MainActivity.SCREEN_WIDTH/2-width/2,
    			(int)(y*MainActivity.getScaleY()), 0, 0);

    	row.setLayoutParams(rowParam);
    	row.setOnClickListener(this);
    	mainLayout.addView(row);
    	return row;
    }

    @Override
    protected void onDestroy() {
    	//Release Resources
    	optionsView.recycle();
    	optionsView = null;
        //Run the Garbage Collector
        System.gc();
    	super.onDestroy();
    }

	public void onClick(View v){
		if(v == music){
			// Toggles the stored value, which defaults to true, so the first click turns the music
			// off.
			boolean on = !SoundService.isOn(this);
			SharedPreferences.Editor editor = getSharedPreferences("Options", MODE_PRIVATE).edit();
			editor.putBoolean("Music", on);
			// The value is committed before the service call and the redraw, so OptionsView.onDraw
			// reads the new state.
			editor.commit();
			Intent service = new Intent(this, SoundService.class);
			if(on)
				startService(service);
			else
				stopService(service);
			optionsView.invalidate();
		} else if(v == help){
			// Help opens on top of this screen, which stays in place to come back to.
			startActivity(new Intent(this, HelpActivity.class));
		} else if(v == menu){
			finish();
			// Called after finish so that the fade also applies when the screen closes.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
