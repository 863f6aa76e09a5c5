package edu.ralnono.cse.lol;

// the game's settings, as LolConfig gives them
public interface LolConfiguration {
	int getScreenWidth();
	int getScreenHeight();
	int getNumLevels(); // levels in the chooser
	int getNumHelpScenes(); // help scenes before the chooser
	boolean getVibration();
	boolean getUnlockMode(); // true: no level is locked
	boolean showDebugBoxes(); // true: Box2D debug lines over the level
	String getStorageKey(); // the Preferences name
	String getDefaultFontFace();
	int getDefaultFontSize();
	int getDefaultFontRed();
	int getDefaultFontGreen();
	int getDefaultFontBlue();
	String getDefaultWinText();
	String getDefaultLoseText();
	String getGameTitle();
}
