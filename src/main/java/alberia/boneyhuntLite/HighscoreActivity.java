/*
 * Shows the highscore table in a HighscoreView, with a clickable row of four ImageViewItems built
 * from M, E, N, U laid over it. Tapping the row finishes the activity with a fade. MainActivity
 * starts this screen with startActivity after storing a new entry, so no result is passed back.
 * onDestroy recycles the view before dropping it.
 */
package alberia.boneyhuntLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import alberia.boneyhuntLite.menus.HighscoreView;
import alberia.boneyhuntLite.menus.ImageViewItem;

/**
 * This class calls the highscore view. It enables the option 'menu' to 
 * return to main menu.
 *
 */
public class HighscoreActivity extends Activity implements OnClickListener{

	private HighscoreView highscoreView = null;
	
	/**
	 * This field is package-private, unlike the view field; onClick compares the clicked view
	 * against it.
	 */
	LinearLayout menu;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
    	highscoreView = new HighscoreView(this);
    	
    	RelativeLayout mainLayout = new RelativeLayout(this);
    	mainLayout.addView(highscoreView);

    	//////////////////Initialize Views////////
    	menu = new LinearLayout(this);
    	ImageViewItem m = new ImageViewItem(this,'M');
    	ImageViewItem e = new ImageViewItem(this,'E');
    	ImageViewItem n = new ImageViewItem(this,'N');
    	ImageViewItem u = new ImageViewItem(this,'U');
    	menu.addView(m);
    	menu.addView(e);
    	menu.addView(n);
    	menu.addView(u);
    	
    	RelativeLayout.LayoutParams menuParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	// This uses the same centring as the other menu rows: half the screen minus the M and E
    	// widths, with the top at 430 of a 480-unit reference height.
    	menuParam.setMargins(MainActivity.SCREEN_WIDTH/2-m.width-e.width, 
    			(int)(430*MainActivity.getScaleY()), 0, 0); 
    	
    	menu.setLayoutParams(menuParam);
      	menu.setOnClickListener(this);
      	mainLayout.addView(menu);
    	
    	setContentView(mainLayout);

    }
    
    @Override
    protected void onDestroy() {
    	//Release Resources
    	highscoreView.recycle();
    	highscoreView = null;
        //Run the Garbage Collector
        System.gc();
    	super.onDestroy();
    }
    
	public void onClick(View v){
		if(v == menu){
			finish();
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
