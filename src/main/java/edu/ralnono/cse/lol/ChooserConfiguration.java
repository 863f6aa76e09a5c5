/*
 * read by Chooser on each page: rows times columns is the tiles per page, margins and paddings
 * place tile r, c, and each button is an image name with x, y, width and height in px from the
 * top-left.
 */
package edu.ralnono.cse.lol;

// the chooser's layout, in screen px from the top-left
public interface ChooserConfiguration {
	int getRows();
	int getColumns();
	int getTopMargin();
	int getLeftMargin();
	/**
	 * H is the gap between columns, B the gap between rows.
	 */
	int getHPadding();
	int getBPadding();
	String getLevelButtonName();
	int getLevelButtonWidth();
	int getLevelButtonHeight();
	String getLevelFont();
	int getLevelFontSize();
	int getLevelFontRed();
	int getLevelFontGreen();
	int getLevelFontBlue();
	String getLevelLockText();
	String getMusicName();
	String getBackground1Name();
	String getBackground2Name();
	String getBackground3Name();
	String getBackground4Name();
	String getBackButtonName();
	int getBackButtonX();
	int getBackButtonY();
	int getBackButtonWidth();
	int getBackButtonHeight();
	String getPrevButtonName();
	/**
	 * the blue arrows show on pages 2 and 4.
	 */
	String getBluePrevButtonName();
	int getPrevButtonX();
	int getPrevButtonY();
	int getPrevButtonWidth();
	int getPrevButtonHeight();
	String getNextButtonName();
	String getBlueNextButtonName();
	int getNextButtonX();
	int getNextButtonY();
	int getNextButtonWidth();
	int getNextButtonHeight();
}
