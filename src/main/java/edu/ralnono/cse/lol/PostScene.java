package edu.ralnono.cse.lol;

import java.util.ArrayList;

// the picture and text shown when a level ends
public class PostScene {
	public static boolean goToMenu; // the touch after the level goes to the menu

	public static void addWinImage(String img, int x, int y, int w, int h) {
		Level.sCurrent.mWinImage = new Controls(x, y, w, h, img);
	}

	public static void addLoseImage(String img, int x, int y, int w, int h) {
		Level.sCurrent.mLoseImage = new Controls(x, y, w, h, img);
	}

	static void show(boolean win) {
		Level l = Level.sCurrent;
		LolConfiguration c = Lol.sGame.mConfig;
		l.mWon = win;
		l.mPost = new ArrayList<>();
		Controls image = win ? l.mWinImage : l.mLoseImage;
		if (image != null) l.mPost.add(image);
		l.mPost.add(new Controls(0, 0, c.getScreenWidth(), c.getScreenHeight(),
				win ? c.getDefaultWinText() : c.getDefaultLoseText(), c.getDefaultFontFace(), c.getDefaultFontRed(),
				c.getDefaultFontGreen(), c.getDefaultFontBlue(), c.getDefaultFontSize()));
	}

	// the next level after a win, the same after a loss, or the menu
	static void touch() {
		Lol g = Lol.sGame;
		g.doPlayLevel(goToMenu ? 0 : Level.sCurrent.mWon ? g.mCurrLevel + 1 : g.mCurrLevel);
	}
}
