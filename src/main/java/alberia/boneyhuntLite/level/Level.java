package alberia.boneyhuntLite.level;

/**
 * The rules of a round: 20 prey and 3 lives. A hit scores 10, or 20 for each of the 3 hits after
 * the bonus item; a prey that escapes costs a life.
 */
public class Level
{
	private static final int PREY = 20;
	private static final int LIVES = 3;
	private static final int BONUS_HITS = 3;

	private long score = 0;
	private int lives = LIVES;
	private int preyLeft = PREY;
	private int bonusHits = 0;

	public long getScore()
	{
		return score;
	}

	public int getLives()
	{
		return lives;
	}

	public void hit()
	{
		if ( bonusHits > 0 )
		{
			score += 20;
			bonusHits--;
		}
		else
			score += 10;
		preyLeft--;
	}

	public void escape()
	{
		lives--;
		preyLeft--;
	}

	public void bonus()
	{
		bonusHits = BONUS_HITS;
	}

	/**
	 * 0 once the last life is gone, 1 once every prey is gone with a life left, else -1 while the
	 * round goes on.
	 */
	public int result()
	{
		if ( lives == 0 )
			return 0;
		return preyLeft == 0 ? 1 : -1;
	}
}
