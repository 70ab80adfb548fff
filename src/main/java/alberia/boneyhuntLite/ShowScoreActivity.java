/*
 * Builds the score screen: a ShowScoreView that draws the total, with a clickable OK row of two
 * letter images on top. OK only finishes the activity; MainActivity then decides what comes next.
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

import alberia.boneyhuntLite.menus.ImageViewItem;
import alberia.boneyhuntLite.menus.ShowScoreView;

/**
 * Shows the total after a finished game. OK returns to MainActivity, which asks for a name when
 * the total makes the highscore table.
 */
public class ShowScoreActivity extends Activity implements OnClickListener{

	private ShowScoreView showScoreView = null;

	private LinearLayout ok;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);

		showScoreView = new ShowScoreView(this);

    	RelativeLayout mainLayout = new RelativeLayout(this);
    	mainLayout.addView(showScoreView);

    	//////////////////Initialize Views////////
    	ok = new LinearLayout(this);
    	// The row is built from the O and K glyph images. Its left edge sits one O-width left of
    	// centre, so the two letters meet at the middle.
    	ImageViewItem o = new ImageViewItem(this,'O');
    	ImageViewItem k = new ImageViewItem(this,'K');
    	ok.addView(o);
    	ok.addView(k);

    	RelativeLayout.LayoutParams okParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	okParam.setMargins(MainActivity.SCREEN_WIDTH/2-o.width,
    			(int)(430*MainActivity.getScaleY()), 0, 0);

    	ok.setLayoutParams(okParam);
      	ok.setOnClickListener(this);
      	// Added after the view, so the row is child 1 and is drawn on top. ScoreFlowTest clicks it
      	// at that index.
      	mainLayout.addView(ok);

    	setContentView(mainLayout);
    }

    @Override
    protected void onDestroy() {
    	//Release Resources
    	showScoreView.recycle();
    	showScoreView = null;
        //Run the Garbage Collector
        System.gc();
    	super.onDestroy();
    }

	public void onClick(View v){
		if(v == ok){
			// No result is set, so MainActivity receives RESULT_CANCELED.
			finish();
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
