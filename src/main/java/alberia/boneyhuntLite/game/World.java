package alberia.boneyhuntLite.game;

import java.util.Random;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.level.BitmapLoader;
import alberia.boneyhuntLite.level.Level;

/**
 * The prey and the bonus item on the 320x480 base layout. One prey at a time comes in at a screen
 * edge and crosses to the other side; every fifth brings the bonus item for a while.
 */
public class World
{
	static final float WIDTH = 320;
	static final float HEIGHT = 480;
	/** Prey and bonus item are SIZE x SIZE units. */
	static final float SIZE = 40;
	/** Units a second. */
	static final float SPEED = 120;
	/** Seconds the bonus item shows. */
	static final float BONUS_TIME = 3;

	public Level level;

	private BitmapLoader loader;

	private Random random = new Random();

	private int spawned = 0;

	boolean preyShown = false;
	float preyX, preyY, speedX, speedY;

	/** The bonus item shows while this is above 0. */
	float bonusTime = 0;
	float bonusX, bonusY;

	public World ( BitmapLoader loader )
	{
		this.loader = loader;
		level = new Level();
	}

	/**
	 * Moves everything on by seconds and returns the level's result: -1 while the round goes on.
	 */
	public int step ( float seconds )
	{
		if ( !preyShown && level.result() == -1 )
			spawn();

		if ( preyShown )
		{
			preyX += speedX * seconds;
			preyY += speedY * seconds;
			if ( preyX < -SIZE || preyX > WIDTH || preyY < -SIZE || preyY > HEIGHT )
			{
				preyShown = false;
				level.escape();
			}
		}
		bonusTime -= seconds;

		return level.result();
	}

	private void spawn ()
	{
		int side = random.nextInt ( 4 );
		float[] start = edge ( side );
		float[] end = edge ( (side + 2) % 4 );
		float length = (float) Math.hypot ( end[0] - start[0], end[1] - start[1] );

		preyX = start[0];
		preyY = start[1];
		speedX = SPEED * ( end[0] - start[0] ) / length;
		speedY = SPEED * ( end[1] - start[1] ) / length;
		preyShown = true;

		if ( ++spawned % 5 == 0 )
		{
			bonusX = random.nextFloat() * ( WIDTH - SIZE );
			bonusY = random.nextFloat() * ( HEIGHT - SIZE );
			bonusTime = BONUS_TIME;
		}
	}

	/**
	 * A random place just outside side 0 (left), 1 (top), 2 (right) or 3 (bottom).
	 */
	private float[] edge ( int side )
	{
		float x = random.nextFloat() * ( WIDTH - SIZE );
		float y = random.nextFloat() * ( HEIGHT - SIZE );

		switch ( side )
		{
			case 0: return new float[] { -SIZE, y };
			case 1: return new float[] { x, -SIZE };
			case 2: return new float[] { WIDTH, y };
			default: return new float[] { x, HEIGHT };
		}
	}

	/**
	 * A touch at x, y in screen pixels hits the prey or the bonus item under it.
	 */
	public void touch ( float x, float y )
	{
		x /= MainActivity.getScaleX();
		y /= MainActivity.getScaleY();

		if ( preyShown && x >= preyX && x < preyX + SIZE && y >= preyY && y < preyY + SIZE )
		{
			preyShown = false;
			level.hit();
		}
		else if ( bonusTime > 0 && x >= bonusX && x < bonusX + SIZE && y >= bonusY && y < bonusY + SIZE )
		{
			bonusTime = 0;
			level.bonus();
		}
	}

	public void draw ( Canvas canvas )
	{
		canvas.drawBitmap ( loader.background, null, new Rect ( 0, 0, MainActivity.SCREEN_WIDTH, MainActivity.SCREEN_HEIGHT ), null );

		if ( bonusTime > 0 )
			drawScaled ( canvas, loader.bonusItem, bonusX, bonusY );
		if ( preyShown )
			drawScaled ( canvas, loader.lunch, preyX, preyY );

		// The score at the top left and the lives left at the top right.
		Score.draw ( canvas, loader, level.getScore(), 10, 10 );
		Score.draw ( canvas, loader, level.getLives(), MainActivity.SCREEN_WIDTH - 30, 10 );
	}

	private void drawScaled ( Canvas canvas, Bitmap bitmap, float x, float y )
	{
		float scaleX = MainActivity.getScaleX();
		float scaleY = MainActivity.getScaleY();

		canvas.drawBitmap ( bitmap, null, new RectF ( x * scaleX, y * scaleY, (x + SIZE) * scaleX, (y + SIZE) * scaleY ), null );
	}

	/**
	 * Drops references only; the world is not used after this.
	 */
	public void clear ()
	{
		level = null;
		loader = null;
	}
}
