package alberia.boneyhuntLite.game;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import alberia.boneyhuntLite.GameActivity;
import alberia.boneyhuntLite.level.BitmapLoader;

/**
 * Runs the game: a thread steps the world by a fixed time a frame and draws it, touches go to the
 * world, and the end of the round ends the activity.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable
{
	/** Seconds a frame. */
	static final float STEP = 0.04f;

	public World world;

	private Thread thread = null;

	private volatile boolean running = false;

	public GameView ( Context context )
	{
		super ( context );

		setFocusable ( true );

		world = new World ( new BitmapLoader ( context, 1 ) );

		getHolder().addCallback ( this );
	}

	public void surfaceCreated ( SurfaceHolder holder )
	{
		running = true;
		thread = new Thread ( this );
		thread.start();
	}

	public void surfaceChanged ( SurfaceHolder holder, int format, int width, int height )
	{
	}

	/**
	 * Stops the game's thread and waits for it. GameActivity.endGame calls this with null.
	 */
	public void surfaceDestroyed ( SurfaceHolder holder )
	{
		running = false;
		if ( thread != null )
		{
			try
			{
				thread.join();
			}
			catch ( InterruptedException e )
			{
			}
			thread = null;
		}
	}

	public void run ()
	{
		while ( running )
		{
			frame();
			try
			{
				Thread.sleep ( (long) ( STEP * 1000 ) );
			}
			catch ( InterruptedException e )
			{
				return;
			}
		}
	}

	/**
	 * One step of the world, drawn. At the end of the round the thread stops and endGame runs on
	 * the UI thread, once.
	 */
	void frame ()
	{
		final int end;
		synchronized ( world )
		{
			end = world.step ( STEP );
		}

		Canvas canvas = getHolder().lockCanvas();
		if ( canvas != null )
		{
			synchronized ( world )
			{
				world.draw ( canvas );
			}
			getHolder().unlockCanvasAndPost ( canvas );
		}

		if ( end != -1 )
		{
			running = false;
			post ( new Runnable()
			{
				public void run ()
				{
					( (GameActivity) getContext() ).endGame ( end );
				}
			} );
		}
	}

	@Override
	public boolean onTouchEvent ( MotionEvent event )
	{
		if ( event.getAction() == MotionEvent.ACTION_DOWN )
		{
			synchronized ( world )
			{
				world.touch ( event.getX(), event.getY() );
			}
		}
		return true;
	}
}
