package alberia.boneyhuntLite;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Loops the music while it runs and releases the player when it is stopped.
 */
public class SoundService extends Service {

	private MediaPlayer player;

	/**
	 * The player's choice, kept in the "Options" preferences; the music is on until it is turned off.
	 */
	public static boolean isOn(Context context){
		return context.getSharedPreferences("Options", Context.MODE_PRIVATE).getBoolean("Music", true);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.music);
		player.setLooping(true);
		player.start();
	}

	@Override
	public void onDestroy() {
		player.stop();
		player.release();
		player = null;
		super.onDestroy();
	}
}
