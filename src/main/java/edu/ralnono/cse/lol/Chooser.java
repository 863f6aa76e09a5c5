package edu.ralnono.cse.lol;

import java.util.ArrayList;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// the level chooser: pages of level tiles laid out as ChooserConfiguration says, in px from the
// top-left
public class Chooser extends ScreenAdapter {
	static int sPage = 1;
	final ArrayList<Controls> mItems = new ArrayList<>(); // the page showing, in px y up

	Chooser() { page(sPage); }

	@Override
	public void show() {
		if (Splash.userMusic) return;
		Splash.setMusic(Lol.sGame.mChooserConfig.getMusicName());
		Splash.playMusic();
	}

	// an item at x, y from the top-left
	private Controls add(int x, int y, int w, int h, String img, Runnable action) {
		Controls c = new Controls(x, Lol.sGame.mH - y - h, w, h, img);
		c.mAction = action;
		mItems.add(c);
		return c;
	}

	private void page(int p) {
		ChooserConfiguration c = Lol.sGame.mChooserConfig;
		LolConfiguration lc = Lol.sGame.mConfig;
		int perPage = c.getRows() * c.getColumns(), pages = (lc.getNumLevels() + perPage - 1) / perPage;
		sPage = p;
		mItems.clear();
		String[] backgrounds = { c.getBackground1Name(), c.getBackground2Name(), c.getBackground3Name(),
				c.getBackground4Name() };
		add(0, 0, Lol.sGame.mW, Lol.sGame.mH, p <= 4 ? backgrounds[p - 1] : "", null);
		for (int i = 0; i < perPage; i++) {
			int level = (p - 1) * perPage + i + 1, r = i / c.getColumns(), col = i % c.getColumns();
			if (level > lc.getNumLevels()) break;
			boolean open = lc.getUnlockMode() || level <= Score.readUnlocked();
			Controls t = add(c.getLeftMargin() + col * (c.getLevelButtonWidth() + c.getHPadding()),
					c.getTopMargin() + r * (c.getLevelButtonHeight() + c.getBPadding()), c.getLevelButtonWidth(),
					c.getLevelButtonHeight(), c.getLevelButtonName(), open ? () -> Lol.sGame.doPlayLevel(level) : null);
			t.mText = open ? "" + level : c.getLevelLockText();
			t.mFont = c.getLevelFont();
			t.mSize = c.getLevelFontSize();
			t.mColor = new Color(c.getLevelFontRed() / 255f, c.getLevelFontGreen() / 255f, c.getLevelFontBlue() / 255f, 1);
		}
		boolean blue = p == 2 || p == 4;
		if (p > 1)
			add(c.getPrevButtonX(), c.getPrevButtonY(), c.getPrevButtonWidth(), c.getPrevButtonHeight(),
					blue ? c.getBluePrevButtonName() : c.getPrevButtonName(), () -> page(p - 1));
		if (p < pages)
			add(c.getNextButtonX(), c.getNextButtonY(), c.getNextButtonWidth(), c.getNextButtonHeight(),
					blue ? c.getBlueNextButtonName() : c.getNextButtonName(), () -> page(p + 1));
		add(c.getBackButtonX(), c.getBackButtonY(), c.getBackButtonWidth(), c.getBackButtonHeight(),
				c.getBackButtonName(), () -> Lol.sGame.doPlayLevel(0));
	}

	@Override
	public void render(float delta) {
		SpriteBatch b = Lol.sGame.hud(Color.BLACK);
		for (Controls c : mItems) c.draw(b);
		b.end();
	}
}
