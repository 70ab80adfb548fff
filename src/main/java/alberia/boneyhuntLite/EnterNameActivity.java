/*
 * Lets the player set three counters, numberFirst, numberSecond and numberThird, held by
 * enterNameView.enterName, and then commit them. Three columns of ImageViewItems built from 'u'
 * and 'd' step each counter within 0 to 36, and every click makes the view reload its bitmaps and
 * redraw. The OK row commits enterName and finishes. MainActivity then reads a name from the Score
 * preferences and adds it to the highscore table. Each arrow item gets its own full-screen
 * wrapper, and modifyTouchArea posts its measurement to run later on that wrapper.
 */
package alberia.boneyhuntLite;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import alberia.boneyhuntLite.menus.EnterNameView;
import alberia.boneyhuntLite.menus.ImageViewItem;

public class EnterNameActivity extends Activity implements OnClickListener{
		
    /**
     * Owns the enterName model whose counters onClick changes; it is set in onCreate and nulled in
     * onDestroy after recycle.
     */
    private EnterNameView enterNameView = null;

    /**
     * The clickable row holding the O and K items; onClick compares the clicked view against it to
     * commit and leave.
     */
    private LinearLayout ok;
    
    /**
     * The six arrow items are fields because onClick picks which counter to change by comparing
     * the clicked view against each of them.
     */
    private ImageViewItem firstUp;
    private ImageViewItem firstDown;
    private ImageViewItem secondUp;
    private ImageViewItem secondDown;
    private ImageViewItem thirdUp;
    private ImageViewItem thirdDown;

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    	
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
		enterNameView= new EnterNameView(this);
    	
    	RelativeLayout mainLayout = new RelativeLayout(this);
    	mainLayout.addView(enterNameView);
    	
    	//////////////////Initialize Views////////
    	ok = new LinearLayout(this);
    	ImageViewItem o = new ImageViewItem(this,'O');
    	ImageViewItem k = new ImageViewItem(this,'K');

    	firstUp = new ImageViewItem(this,'u');
        firstDown = new ImageViewItem(this,'d');
        secondUp = new ImageViewItem(this,'u');
        secondDown = new ImageViewItem(this,'d');
        thirdUp = new ImageViewItem(this,'u');
        thirdDown = new ImageViewItem(this,'d');
 
    	ok.addView(o);
    	ok.addView(k);

    	RelativeLayout.LayoutParams okParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	// Half the screen minus one item width centres the two-item row when O and K are equal in
    	// width: on a 480 px screen with 40 px items the margin is 200 and the row spans 200 to
    	// 280.
    	okParam.setMargins(MainActivity.SCREEN_WIDTH/2-o.width, 
    			(int)(430*MainActivity.getScaleY()), 0, 0); 
    	
    	RelativeLayout.LayoutParams firstUpParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	// Positions use a 320 by 480 reference grid scaled by getScaleX and getScaleY. Columns sit
    	// at 100, 150 and 200, up items at 220 and down items at 280. On a 480 by 800 screen the
    	// first up item lands at (150, 366).
    	firstUpParam.setMargins((int)(100*MainActivity.getScaleX()), 
    			(int)(220*MainActivity.getScaleY()), 0, 0); 
    	RelativeLayout.LayoutParams firstDownParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	firstDownParam.setMargins((int)(100*MainActivity.getScaleX()), 
    			(int)(280*MainActivity.getScaleY()), 0, 0); 

    	RelativeLayout.LayoutParams secondUpParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	secondUpParam.setMargins((int)(150*MainActivity.getScaleX()), 
    			(int)(220*MainActivity.getScaleY()), 0, 0); 
    	RelativeLayout.LayoutParams secondDownParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	secondDownParam.setMargins((int)(150*MainActivity.getScaleX()), 
    			(int)(280*MainActivity.getScaleY()), 0, 0); 

    	RelativeLayout.LayoutParams thirdUpParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	thirdUpParam.setMargins((int)(200*MainActivity.getScaleX()), 
    			(int)(220*MainActivity.getScaleY()), 0, 0); 
    	RelativeLayout.LayoutParams thirdDownParam = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	thirdDownParam.setMargins((int)(200*MainActivity.getScaleX()), 
    			(int)(280*MainActivity.getScaleY()), 0, 0); 

    	ok.setLayoutParams(okParam);
    	firstUp.setLayoutParams(firstUpParam);
    	firstDown.setLayoutParams(firstDownParam);
    	secondUp.setLayoutParams(secondUpParam);
    	secondDown.setLayoutParams(secondDownParam);
    	thirdUp.setLayoutParams(thirdUpParam);
    	thirdDown.setLayoutParams(thirdDownParam);
      	ok.setOnClickListener(this);
      	firstUp.setOnClickListener(this);
      	firstDown.setOnClickListener(this);
      	secondUp.setOnClickListener(this);
      	secondDown.setOnClickListener(this);
      	thirdUp.setOnClickListener(this);
      	thirdDown.setOnClickListener(this);
      	
      	//The following piece of ugly code is necessary to enlarge the touch area of imagebuttons. 
      	//With this code a 50 x 50 picture has a touch area of 150 x 150
      	RelativeLayout firstUpLayout = new RelativeLayout(this);
      	// Each button's area gets its own full-screen wrapper because a view holds only one
      	// TouchDelegate. If all buttons shared mainLayout, only the last enlarged area would stay
      	// active.
      	firstUpLayout.setLayoutParams(new RelativeLayout.LayoutParams( 
     			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
      	RelativeLayout firstDownLayout = new RelativeLayout(this);
      	firstDownLayout.setLayoutParams(new RelativeLayout.LayoutParams( 
     			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
      	RelativeLayout secondUpLayout = new RelativeLayout(this);
      	secondUpLayout.setLayoutParams(new RelativeLayout.LayoutParams( 
     			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
      	RelativeLayout secondDownLayout = new RelativeLayout(this);
      	secondDownLayout.setLayoutParams(new RelativeLayout.LayoutParams( 
     			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
      	RelativeLayout thirdUpLayout = new RelativeLayout(this);
      	thirdUpLayout.setLayoutParams(new RelativeLayout.LayoutParams( 
     			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
      	RelativeLayout thirdDownLayout = new RelativeLayout(this);
      	thirdDownLayout.setLayoutParams(new RelativeLayout.LayoutParams( 
     			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
      	
      	mainLayout.addView(ok);
      	mainLayout.addView(firstUpLayout);
      	mainLayout.addView(firstDownLayout);
      	mainLayout.addView(secondUpLayout);
      	mainLayout.addView(secondDownLayout);
      	mainLayout.addView(thirdUpLayout);
      	mainLayout.addView(thirdDownLayout);
      	// The buttons lie above every wrapper, so a tap on a button reaches it before any
      	// neighbour's enlarged area, which reaches over it.
      	mainLayout.addView(firstUp);
      	mainLayout.addView(firstDown);
      	mainLayout.addView(secondUp);
      	mainLayout.addView(secondDown);
      	mainLayout.addView(thirdUp);
      	mainLayout.addView(thirdDown);
      	
      	//Resize touch area:
      	modifyTouchArea(firstUp, firstUpLayout);
      	modifyTouchArea(firstDown, firstDownLayout);
      	modifyTouchArea(secondUp, secondUpLayout);
      	modifyTouchArea(secondDown, secondDownLayout);
      	modifyTouchArea(thirdUp, thirdUpLayout);
      	modifyTouchArea(thirdDown, thirdDownLayout);
    	
    	setContentView(mainLayout);

    }
    
    /**
     * The view is recycled while the field still refers to it, then dropped; super.onDestroy runs
     * last.
     */
    @Override
    protected void onDestroy() {
    	//Release Resources
    	enterNameView.recycle();
    	enterNameView = null;
        //Run the Garbage Collector
        System.gc();
    	super.onDestroy();
    }
    
    /**
     * Grows the view's touch area by its own width on the left and right and by its own height on
     * the top and bottom, then makes parent forward touches in that area to view. A 50 by 50
     * button with hit rect (100, 220, 150, 270) gets (50, 170, 200, 320).
     */
    private void modifyTouchArea(final View view, final View parent) {
        parent.post( new Runnable() {
            // Post in the parent's message queue to make sure the
            // layout is done before we call getHitRect() 
            public void run() {
	            final Rect r = new Rect();
	            view.getHitRect( r );
	            // Width and height are read before any edge moves; read after left changes, the
	            // width would come out larger and the right edge would overshoot.
	            final int height = r.height();
	            final int width = r.width();
	            r.left -= width;
	            r.top -= height;
	            r.right += width;
	            r.bottom += height;
	            parent.setTouchDelegate( new TouchDelegate( r, view ) );
            }
        });
    }

    
	/**
	 * Each step wraps around: up from 36 gives 0 and down from 0 gives 36, so every counter cycles
	 * through 37 values.
	 */
	public void onClick(View v){
		if(v == ok){
			// commit runs before finish, so it has completed before MainActivity receives the
			// ENTERNAME result and reads the stored name.
			enterNameView.enterName.commit();
			finish();
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} else if (v == firstUp){
			if(enterNameView.enterName.numberFirst == 36) 
					enterNameView.enterName.numberFirst = 0;
			else enterNameView.enterName.numberFirst++;
		} else if (v == firstDown){
			if(enterNameView.enterName.numberFirst == 0) 
					enterNameView.enterName.numberFirst = 36;
			else enterNameView.enterName.numberFirst--;
		} else if (v == secondUp){
			if(enterNameView.enterName.numberSecond == 36) 
					enterNameView.enterName.numberSecond = 0;
			else enterNameView.enterName.numberSecond++;
		} else if (v == secondDown){
			if(enterNameView.enterName.numberSecond == 0) 
					enterNameView.enterName.numberSecond = 36;
			else enterNameView.enterName.numberSecond--;
		} else if (v == thirdUp){
			if(enterNameView.enterName.numberThird == 36) 
					enterNameView.enterName.numberThird = 0;
			else enterNameView.enterName.numberThird++;
		} else if (v == thirdDown){
			if(enterNameView.enterName.numberThird == 0) 
					enterNameView.enterName.numberThird = 36;
			else enterNameView.enterName.numberThird--;
		}
		// This runs after every click, the OK click included, so the view reloads its images for
		// the current counter values and redraws.
		enterNameView.setBitmaps();
		enterNameView.invalidate();
	}
}
