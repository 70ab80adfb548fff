/*
 * Runs a game in a full-screen GameView and reports how it ended to the caller. When end is 1,
 * endGame stores the level score under This_Score in the Score preferences. It then passes end
 * back through setResult. MainActivity adds that score to its running total for result 1 and
 * resets the total otherwise.
 */
package alberia.boneyhuntLite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import alberia.boneyhuntLite.game.GameView;

/**
 * This is the class that launches the game.
 *
 */
public class GameActivity extends Activity {

	private GameView gameView = null;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    	
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
    	gameView = new GameView(this);

    	setContentView(gameView);
    }
        
    @Override
    protected void onDestroy() {
    	// Here super.onDestroy runs first, and the world is cleared and dropped after it.
    	super.onDestroy();
    	//Release Resources
    	gameView.world.clear();
    	gameView.world = null;
    	gameView = null;
        //Run the Garbage Collector
        System.gc();
    }
    
    public void endGame(int end){
		if(end == 1){
			SharedPreferences settings = getSharedPreferences("Score", MODE_PRIVATE);
	        SharedPreferences.Editor editor = settings.edit();
	        // This is written before setResult and finish, so the score is in place when
	        // MainActivity reads This_Score.
	        editor.putLong("This_Score", gameView.world.level.getScore());
	        editor.commit();
		}
    	setResult(end);
    	gameView.surfaceDestroyed(null);
    	finish();
    	overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
