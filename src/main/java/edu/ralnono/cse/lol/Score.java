package edu.ralnono.cse.lol;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

// stored ints, and the score and end of the level playing
public class Score {
	public static boolean levelEndTriggered, mGameOver, checkpointMissed;

	private static Preferences prefs() { return Gdx.app.getPreferences(Lol.sGame.mConfig.getStorageKey()); }

	public static int readPersistent(String key, int defaultValue) { return prefs().getInteger(key, defaultValue); }

	public static void savePersistent(String key, int value) { prefs().putInteger(key, value).flush(); }

	public static int readAdFree() { return readPersistent("adFree", 0); }

	public static int readShared() { return readPersistent("shared", 0); }

	// the highest level open to play
	public static int readUnlocked() { return readPersistent("unlocked", 1); }

	public static int getGoodiesCollected1() { return Level.sCurrent.mGoodies[0]; }

	// whole metres player 1's hero has got to the right of where it started
	public static int getDistance() { return (int) (Level.sCurrent.mChase.mBody.getPosition().x - Level.sCurrent.mStartX); }

	// how many heroes must arrive to win
	public static void setVictoryDestination(int n) { Level.sCurrent.mVictory = n; }

	// once a level: it ends lost 2 s later, unless it has ended already
	public static void delayLevelEnd() {
		if (levelEndTriggered) return;
		levelEndTriggered = true;
		Level.sCurrent.after(2, () -> endLevel(false));
	}

	static void endLevel(boolean win) {
		if (mGameOver) return;
		mGameOver = true;
		int level = Lol.sGame.mCurrLevel;
		if (win && readUnlocked() < level + 1) savePersistent("unlocked", level + 1);
		Lol.sGame.levelCompleteTrigger(level, win);
		PostScene.show(win);
	}
}
