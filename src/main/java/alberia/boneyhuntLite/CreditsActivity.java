/*
 * Shows the credits screen: a CreditsView fills a RelativeLayout, and a row of four ImageViewItems
 * built from the characters M, E, N, U is laid over it as one clickable LinearLayout. Tapping that
 * row finishes the activity with a fade. onDestroy asks the view to recycle before dropping the
 * reference.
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

import alberia.boneyhuntLite.menus.CreditsView;
import alberia.boneyhuntLite.menus.ImageViewItem;

/**
 * Launches the credit screen displaying credits and reference to external art
 * work used in this game.
 *
 */
public class CreditsActivity extends Activity implements OnClickListener{
		
	private CreditsView creditsView = null;
	
	private LinearLayout menu;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
		creditsView = new CreditsView(this);
    	
    	RelativeLayout mainLayout = new RelativeLayout(this);
    	mainLayout.addView(creditsView);
    	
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
    	// The left margin is half the screen minus two item widths, so with equal widths the
    	// four-item row is centred: a 480 px screen and 40 px items give 240 - 80 = 160, so the
    	// row spans 160 to 320. The top uses 440 of a 480-unit reference height, so it lands at
    	// 733 px on an 800 px screen.
    	menuParam.setMargins(MainActivity.SCREEN_WIDTH/2-m.width-e.width,
    			(int)(440*MainActivity.getScaleY()), 0, 0); 
    	
      	menu.setLayoutParams(menuParam);
      	menu.setOnClickListener(this);
      	mainLayout.addView(menu);
    	
    	setContentView(mainLayout);

    }
    
    /**
     * Recycle runs before the field is cleared, because afterwards the view can no longer be
     * reached; super.onDestroy comes last.
     */
    @Override
    protected void onDestroy() {
    	//Release Resources
    	creditsView.recycle();
    	creditsView = null;
        //Run the Garbage Collector
        System.gc();
    	super.onDestroy();
    }
    
	public void onClick(View v){
		// Only the stored row leads out of the screen; a click from any other view is ignored.
		if(v == menu){
			finish();
			// This follows finish, so the fade replaces the default transition as this screen
			// closes.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
