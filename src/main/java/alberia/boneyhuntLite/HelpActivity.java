/*
 * Shows the help screen: a HelpView fills a RelativeLayout, and a clickable row of four
 * ImageViewItems built from the characters B, A, C, K sits over it. Tapping the row finishes the
 * activity with a fade back to the previous screen.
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

import alberia.boneyhuntLite.menus.HelpView;
import alberia.boneyhuntLite.menus.ImageViewItem;

/**
 * Launches the help screen.
 *
 */
public class HelpActivity extends Activity implements OnClickListener{
		
	private HelpView helpView;
	/**
	 * onClick identifies the row by comparing the clicked view with this field.
	 */
	private LinearLayout back; 
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    	
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
		helpView = new HelpView(this);
    	
    	RelativeLayout mainLayout = new RelativeLayout(this);
    	mainLayout.addView(helpView);
    	
    	//////////////////Initialize Views////////
    	back = new LinearLayout(this);
    	ImageViewItem b = new ImageViewItem(this,'B');
    	ImageViewItem a = new ImageViewItem(this,'A');
    	ImageViewItem c = new ImageViewItem(this,'C');
    	ImageViewItem k = new ImageViewItem(this,'K');
 
    	back.addView(b);
    	back.addView(a);
    	back.addView(c);
    	back.addView(k);

    	RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    	// The row is centred by subtracting two item widths from half the screen: with 40 px items
    	// on a 480 px screen, 240 - 40 - 40 = 160. The top is 430 of 480 reference units, which is
    	// 716 px on an 800 px screen.
    	backParam.setMargins(MainActivity.SCREEN_WIDTH/2-b.width-a.width, 
    			(int)(430*MainActivity.getScaleY()), 0, 0); 
    	
      	back.setLayoutParams(backParam);
      	back.setOnClickListener(this);
      	mainLayout.addView(back);
      	
      	setContentView(mainLayout);

    }
    
    @Override
    protected void onDestroy() {
    	//Release Resources
    	helpView = null;
        //Run the Garbage Collector
        System.gc();
    	super.onDestroy();
    }
    
	public void onClick(View v){
		// A click from any other view does nothing.
		if(v == back){
			finish();
			// Coming after finish, this swaps the default closing animation for a fade.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
