/*
 * builds one page of the level chooser at a time into mItems and draws them; Lol sends touch-downs
 * to Controls.touch over mItems, whose actions start a level or rebuild the list for the next or
 * previous page. Items are given in px from the top-left and flipped to y up as they are added.
 */
package edu.ralnono.cse.lol;

import java.util.ArrayList;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// the level chooser: pages of level tiles laid out as ChooserConfiguration says, in px from the
// top-left
public class Chooser extends ScreenAdapter {
	/**
	 * static, so a new Chooser opens on the page last shown.
	 */
	static int sPage = 1;
	final ArrayList<Controls> mItems = new ArrayList<>(); // the page showing, in px y up

	Chooser() { page(sPage); }

	@Override
	public void show() {
		// while Splash.userMusic is set the chooser leaves the music as it is.
		if (Splash.userMusic) return;
		Splash.setMusic(Lol.sGame.mChooserConfig.getMusicName());
		Splash.playMusic();
	}

	// an item placed at x, y from the top-left
	private Controls add(Controls c, Runnable action) {
		// moves y from the item's top edge to its bottom edge, y up: mH 480, y 40, height 60 gives
		// 380.
		c.mY = Lol.sGame.mH - c.mY - c.mH;
		c.mAction = action;
		mItems.add(c);
		return c;
	}

	private void page(int p) {
		ChooserConfiguration c = Lol.sGame.mChooserConfig;
		LolConfiguration lc = Lol.sGame.mConfig;
		// pages rounds up: 10 levels at 3 x 2 per page gives (10 + 5) / 6 = 2.
		int perPage = c.getRows() * c.getColumns(), pages = (lc.getNumLevels() + perPage - 1) / perPage;
		sPage = p;
		mItems.clear();
		String[] backgrounds = { c.getBackground1Name(), c.getBackground2Name(), c.getBackground3Name(),
				c.getBackground4Name() };
		// pages past 4 take "" as the background name.
		add(new Controls(0, 0, Lol.sGame.mW, Lol.sGame.mH, p <= 4 ? backgrounds[p - 1] : ""), null);
		for (int i = 0; i < perPage; i++) {
			// page 2 at 6 per page with 3 columns, i 4, is level 11 in row 1, column 1.
			int level = (p - 1) * perPage + i + 1, r = i / c.getColumns(), col = i % c.getColumns();
			if (level > lc.getNumLevels()) break;
			// a locked tile shows the lock text and gets no action, so Controls.touch skips it.
			boolean open = lc.getUnlockMode() || level <= Score.readUnlocked();
			add(new Controls(c.getLeftMargin() + col * (c.getLevelButtonWidth() + c.getHPadding()),
					c.getTopMargin() + r * (c.getLevelButtonHeight() + c.getBPadding()), c.getLevelButtonWidth(),
					c.getLevelButtonHeight(), open ? "" + level : c.getLevelLockText(), c.getLevelFont(),
					c.getLevelFontRed(), c.getLevelFontGreen(), c.getLevelFontBlue(), c.getLevelFontSize()),
					open ? () -> Lol.sGame.doPlayLevel(level) : null).mImg = c.getLevelButtonName();
		}
		// pages 2 and 4 use the blue arrows.
		boolean blue = p == 2 || p == 4;
		if (p > 1)
			add(new Controls(c.getPrevButtonX(), c.getPrevButtonY(), c.getPrevButtonWidth(), c.getPrevButtonHeight(),
					blue ? c.getBluePrevButtonName() : c.getPrevButtonName()), () -> page(p - 1));
		if (p < pages)
			add(new Controls(c.getNextButtonX(), c.getNextButtonY(), c.getNextButtonWidth(), c.getNextButtonHeight(),
					blue ? c.getBlueNextButtonName() : c.getNextButtonName()), () -> page(p + 1));
		// level 0 is the menu.
		add(new Controls(c.getBackButtonX(), c.getBackButtonY(), c.getBackButtonWidth(), c.getBackButtonHeight(),
				c.getBackButtonName()), () -> Lol.sGame.doPlayLevel(0));
	}

	@Override
	public void render(float delta) {
		// items draw in list order, so the background added first sits under the rest.
		SpriteBatch b = Lol.sGame.hud(Color.BLACK);
		for (Controls c : mItems) c.draw(b);
		b.end();
	}
}
