/*
 * Gives the game framework fixed settings through LolConfiguration: screen size, level and
 * help-scene counts, feature switches, a preference storage key, default font styling and win,
 * lose and title text; each getter returns a constant.
 */
package com.solmenex.scribbleSanta;

import edu.ralnono.cse.lol.LolConfiguration;

public class LolConfig implements LolConfiguration
{
	/**
	 *  Game Settings
	 */
	
	@Override
	public int getScreenWidth() { return 480; }
	
	@Override
	public int getScreenHeight() { return 320; }	
	
	@Override
	public int getNumLevels() { return 40; }
	
	@Override
	public int getNumHelpScenes() { return 3; }
	
	/**
	 * Vibration, unlock mode and debug boxes are all switched off.
	 */
	@Override
	public boolean getVibration() { return false; }
	
	@Override
	public boolean getUnlockMode() { return false; }
	
	@Override
	public boolean showDebugBoxes() { return false; }
	
	/**
	 * Default Font Styles
	 */
	
	@Override
	public String getStorageKey() { return "com.solmenex.scribbleSanta.prefs"; }
	
	@Override
	public String getDefaultFontFace() { return "Halogen.ttf"; }
	
	/**
	 * Default text uses the same Halogen.ttf face as the chooser's level numbers but at size 45
	 * instead of 28, again in black.
	 */
	@Override
	public int getDefaultFontSize() { return 45; }
	
	@Override
	public int getDefaultFontRed() { return 0; }
	
	@Override
	public int getDefaultFontGreen() { return 0; }
	
	@Override
	public int getDefaultFontBlue() { return 0; }
	
	@Override
	public String getDefaultWinText() { return "Good Job!"; }
	
	@Override
	public String getDefaultLoseText() { return "Try Again :("; }
	
	@Override
	public String getGameTitle() { return "Scribble Santa"; }
}
