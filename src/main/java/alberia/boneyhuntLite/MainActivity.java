package alberia.boneyhuntLite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import alberia.boneyhuntLite.menus.Highscore;
import alberia.boneyhuntLite.menus.MainMenuView;

public class MainActivity extends Activity{

	public static final int GAME = 0;
	public static final int ENTERNAME = 1;
	public static final int SHOWSCORE = 2;

	private MainMenuView mainMenuView;
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	/**
	 * Scale factors against a 320x480 base layout. On a 480x800 screen X is 1.5 and Y is about
	 * 1.667.
	 */
	public static float getScaleX(){
		return SCREEN_WIDTH/320.0f;
	}
	public static float getScaleY(){
		return SCREEN_HEIGHT/480.0f;
	}
    public static float DENSITY;
    public static float DENSITY_PAUSE;
    
    public static BitmapFactory.Options BITMAP_OPTIONS;
    public static BitmapFactory.Options BITMAP_OPTIONS_PAUSE;
    
	public static boolean MEMORY_SUCKS;

	/**
	 * Running sum of consecutive finished games. It is reset after a lost game and after the score
	 * screen, and it lives only in this activity instance.
	 */
	private long total;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DENSITY = metrics.density;
        DENSITY_PAUSE = metrics.density;
		SCREEN_HEIGHT = metrics.heightPixels;
		SCREEN_WIDTH = metrics.widthPixels;
		
		
		//Check for correct parameters
		//max Memory below 30MB but DENSITY greater than 1 --> scale to 1
		if((Runtime.getRuntime().maxMemory() < 31500000) && (DENSITY > 1.0f)){
			BITMAP_OPTIONS = new BitmapFactory.Options();
			BITMAP_OPTIONS.inScaled = false;
			BITMAP_OPTIONS_PAUSE = null;
			DENSITY = 1.0f;
			MEMORY_SUCKS = true;
		} else if(DENSITY < 1){
			BITMAP_OPTIONS = new BitmapFactory.Options();
			BITMAP_OPTIONS.inScaled = false;
			DENSITY = 1.0f;
			BITMAP_OPTIONS_PAUSE = new BitmapFactory.Options();
			BITMAP_OPTIONS_PAUSE.inScaled = false;
			DENSITY_PAUSE = 1.0f;
			MEMORY_SUCKS = false;
		} else {
			// Null options let BitmapFactory scale bitmaps by the screen density.
			BITMAP_OPTIONS = null;
			BITMAP_OPTIONS_PAUSE = null;
			MEMORY_SUCKS = false;
		}
    	total = 0;
    	
    	if(SoundService.isOn(this))
    		startService(new Intent(this, SoundService.class));
    	
    	mainMenuView = new MainMenuView(this);
    	
    	setContentView(mainMenuView);
    }
    
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
    	super.onActivityResult(requestCode, resultCode, data);
    	SharedPreferences scorePref = getSharedPreferences("Score", MODE_PRIVATE);
    	SharedPreferences levelPref = getSharedPreferences("Level", MODE_PRIVATE);
    	SharedPreferences highscorePref = getSharedPreferences(Highscore.HIGHSCORE, MODE_PRIVATE);
    	//if a game is finished, go to SHOWSCORE
    	if(requestCode == GAME){
    		if(resultCode == 1){
    			//Set the 'This_Score'(saved in prefs after game is finished) to 'Total'(sum of all games)
        		total += scorePref.getLong("This_Score", 0);
    	        SharedPreferences.Editor editor = scorePref.edit();
                editor.putLong("Total", total);
                editor.commit();
    			Intent myIntent = new Intent(getApplicationContext(), ShowScoreActivity.class);
        		startActivityForResult(myIntent, SHOWSCORE);
    		} else {
    			//A user played a game but lost all lives, so set the total to 0;
    			total = 0;
    		}
    	//returning from ENTERNAME
    	} else if(requestCode == ENTERNAME){
    		//Store username and score into highscore shared prefs (engine)
			String name = scorePref.getString("Name", "");
			Highscore highscore = new Highscore(this);
			// Reads "Total" from prefs rather than the field, because total was already reset to 0
			// when the score screen returned.
			highscore.addScore(name, scorePref.getLong("Total", 0), 1);
			
			Intent myIntent = new Intent(this, HighscoreActivity.class);
    		startActivity(myIntent);
    	//returning from ShowScoreActivity
    	} else if(requestCode == SHOWSCORE){
			// Defaults the round count to 1 so the key below never contains -1.
			if(levelPref.getInt("NumberOfRounds", -1) == -1){
	    		SharedPreferences.Editor editorLevel = levelPref.edit();
	    		editorLevel.putInt("NumberOfRounds", 1);
	    		editorLevel.commit();
			}
			// With one round the key is "Score19". A new Highscore seeds the table on first use, so
			// the entry is there for the check.
			new Highscore(this);
			if(highscorePref.getLong("Score"+levelPref.getInt("NumberOfRounds", -1)+"9", Long.MAX_VALUE) < total){
	    		//Check if total score is bigger than lowest highscore, if yes, go to ENTERNAME
	    		Intent myIntent = new Intent(this, EnterNameActivity.class);
	    		startActivityForResult(myIntent, ENTERNAME);
			}
    		total = 0;
    	}
    }

    @Override
    protected void onDestroy() {
  		mainMenuView = null;
    	//stop music service
		stopService(new Intent(this, SoundService.class));
        System.gc();
    	super.onDestroy();
    }

}
