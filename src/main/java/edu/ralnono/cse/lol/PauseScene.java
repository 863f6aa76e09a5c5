/*
 * stacks centred lines in the level's mPauseText, each 1.5 x size px below the last from
 * mid-screen; show sets mPaused, which freezes play until a touch-down.
 */
package edu.ralnono.cse.lol;

// lines shown over the frozen level until a touch
public class PauseScene {
	public static void addText(String text, int r, int g, int b, String font, int size) {
		Level l = Level.sCurrent;
		float y = Lol.sGame.mH / 2f - l.mPauseText.size() * size * 1.5f;
		l.mPauseText.add(new Controls(0, y - size / 2f, Lol.sGame.mW, size, text, font, r, g, b, size));
	}

	public static void reset() { Level.sCurrent.mPauseText.clear(); }

	public static void show() { Level.sCurrent.mPaused = true; }
}
