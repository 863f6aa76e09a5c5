/*
 * Supplies fixed layout, image, font and music values for a level-selection grid through
 * ChooserConfiguration; every getter returns a constant, so nothing is stored and calls may come
 * in any order.
 */
package com.solmenex.scribbleSanta;

import edu.ralnono.cse.lol.ChooserConfiguration;

public class ChooserConfig implements ChooserConfiguration
{
	/**
	 * Two rows by five columns gives a grid of ten level tiles.
	 */
	@Override
	public int getRows() { return 2; }
	
	@Override
	public int getColumns() { return 5; }
	
	@Override
	public int getTopMargin() { return 90; }
	
	@Override
	public int getLeftMargin() { return 50; }
	
	@Override
	public int getHPadding() { return 20; }
	
	@Override
	public int getBPadding() { return 25; }
	
	@Override
	public String getLevelButtonName() { return "leveltile.png"; }
	
	@Override
	public int getLevelButtonWidth() { return 60; }
	
	@Override
	public int getLevelButtonHeight() { return 60; }
	
	@Override
	public String getLevelFont() { return "Halogen.ttf"; }
	
	@Override
	public int getLevelFontSize() { return 28; }
	
	/**
	 * Red, green and blue of zero each make the level number text black.
	 */
	@Override
	public int getLevelFontRed() { return 0; }
	
	@Override
	public int getLevelFontGreen() { return 0; }
	
	@Override
	public int getLevelFontBlue() { return 0; }
	
	@Override
	public String getLevelLockText() { return "X"; }
	
	@Override
	public String getMusicName() { return "yoshiMusic.mp3"; }
	
	@Override
	public String getBackground1Name() { return "reef.png"; }
	
	@Override
	public String getBackground2Name() { return "pirateShip.png"; }
	
	@Override
	public String getBackground3Name() { return "beach.png"; }
	
	@Override
	public String getBackground4Name() { return "volcano.png"; }

	@Override
	public String getBackButtonName() { return "backarrow.png"; }
	
	@Override
	public int getBackButtonX() { return 3; }
	
	/**
	 * With y 280 and height 37 the back button reaches 317, inside the 320-pixel screen height set
	 * in LolConfig.
	 */
	@Override
	public int getBackButtonY() { return 280; }
	
	@Override
	public int getBackButtonWidth() { return 37; }
	
	@Override
	public int getBackButtonHeight() { return 37; }

	@Override
	public String getPrevButtonName() { return "leftarrow.png"; }

	/**
	 * The blue variant reuses the same image as the plain previous button, so both states look
	 * alike.
	 */
	@Override
	public String getBluePrevButtonName() { return "leftarrow.png"; }
	
	@Override
	public int getPrevButtonX() { return 0; }
	
	/**
	 * Previous and next buttons share y 137 and a 40 by 40 size, so they sit level with each
	 * other.
	 */
	@Override
	public int getPrevButtonY() { return 137; }
	
	@Override
	public int getPrevButtonWidth() { return 40; }
	
	@Override
	public int getPrevButtonHeight() { return 40; }

	@Override
	public String getNextButtonName() { return "rightarrow.png"; }

	@Override
	public String getBlueNextButtonName() { return "rightarrow.png"; }
	
	/**
	 * An x of 440 plus a width of 40 ends at 480, matching the screen width in LolConfig.
	 */
	@Override
	public int getNextButtonX() { return 440; }
	
	@Override
	public int getNextButtonY() { return 137; }
	
	@Override
	public int getNextButtonWidth() { return 40; }
	
	@Override
	public int getNextButtonHeight() { return 40; }
}
