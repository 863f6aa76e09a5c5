/*
 * holds the running game in sGame and moves it between screens: create sets input, lets the
 * subclass name resources and set up the splash, then shows it; doPlayLevel, doHelpLevel and
 * doChooser switch later. Touches are scaled from window pixels to mW x mH, y up, and given to the
 * showing screen. The subclass supplies both configurations and the hooks that build each level
 * and help scene and answer triggers, and hud lends every screen one batch.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;

// the game's flow: splash, levels (0 is the menu), help scenes, chooser
public abstract class Lol extends Game {
	public static Lol sGame; // the running game
	LolConfiguration mConfig;
	ChooserConfiguration mChooserConfig;
	int mW, mH; // screen size in px
	int mCurrLevel, mCurrHelp; // the level and help scene playing
	private SpriteBatch mBatch;
	private OrthographicCamera mHud;

	protected Lol() {
		// set before the configurations are read, so code they run can already reach Lol.sGame.
		sGame = this;
		mConfig = lolConfig();
		mChooserConfig = chooserConfig();
		// the size every screen lays out in, whatever the window's size.
		mW = mConfig.getScreenWidth();
		mH = mConfig.getScreenHeight();
	}

	@Override
	public void create() {
		// touches reach the screen showing in screen px, y up; 0 down, 1 drag, 2 up
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean touchDown(int x, int y, int pointer, int button) { return touch(0, x, y); }
			@Override
			public boolean touchDragged(int x, int y, int pointer) { return touch(1, x, y); }
			@Override
			public boolean touchUp(int x, int y, int pointer, int button) { return touch(2, x, y); }
		});
		nameResources();
		configureSplash();
		setScreen(new Splash());
	}

	private boolean touch(int kind, int x, int y) {
		// a 1600 px wide window with mW 800 maps x 400 to 200; y flips, so a window's top row (y
		// 0) becomes mH.
		float px = x * mW / (float) Gdx.graphics.getWidth();
		float py = mH - y * mH / (float) Gdx.graphics.getHeight();
		// a level sees down, drag and up; help scenes and the chooser act only on a touch-down,
		// and every touch counts as handled.
		if (screen instanceof Level) ((Level) screen).touch(kind, px, py);
		else if (kind == 0 && screen instanceof HelpLevel) ((HelpLevel) screen).touch(px);
		else if (kind == 0 && screen instanceof Chooser) Controls.touch(((Chooser) screen).mItems, px, py);
		return true;
	}

	// clears the screen and begins the batch in screen px
	SpriteBatch hud(Color clear) {
		// made on first use, from a render call, once the GL context exists; every screen then
		// shares it.
		if (mBatch == null) {
			mBatch = new SpriteBatch();
			mHud = new OrthographicCamera();
			mHud.setToOrtho(false, mW, mH);
		}
		// null leaves the screen as it is, for a level that clears and draws before its HUD.
		if (clear != null) ScreenUtils.clear(clear);
		mBatch.setProjectionMatrix(mHud.combined);
		// begun here, so each caller must call end.
		mBatch.begin();
		return mBatch;
	}

	// starts level n afresh; configureLevel makes the new Level
	public void doPlayLevel(int which) {
		mCurrLevel = which;
		// configureLevel must make Level.sCurrent through Level.configure before setScreen shows
		// it.
		configureLevel(which);
		setScreen(Level.sCurrent);
	}

	// help scene n; after the last comes the chooser
	public void doHelpLevel(int which) {
		mCurrHelp = which;
		// with 3 help scenes, doHelpLevel(4) shows the chooser; mCurrHelp still reads 4.
		if (which > mConfig.getNumHelpScenes()) {
			doChooser();
			return;
		}
		configureHelpScene(which);
		setScreen(HelpLevel.sCurrent);
	}

	void doChooser() { setScreen(new Chooser()); }

	public void doQuit() { Gdx.app.exit(); }

	public abstract void nameResources();
	public abstract void configureSplash();
	public abstract void configureLevel(int whichLevel);
	public abstract void configureHelpScene(int whichScene);
	/**
	 * the trigger hooks are called from level code, such as onHeroCollideTrigger with id 1 when a
	 * racing hero falls below y 0, and onTimerTrigger when a timer runs out.
	 */
	public abstract void onTouchTrigger(int id, int whichLevel, PhysicsSprite entity);
	public abstract void onHeroCollideTrigger(int id, int whichLevel, Obstacle obstacle, Hero hero);
	public abstract void onTimerTrigger(int id, int whichLevel);
	public abstract void onEnemyTimerTrigger(int id, int whichLevel, Enemy enemy);
	public abstract void onEnemyDefeatTrigger(int id, int whichLevel, Enemy enemy);
	public abstract void onEnemyCollideTrigger(int id, int whichLevel, Obstacle obstacle, Enemy enemy);
	public abstract void onProjectileCollideTrigger(int id, int whichLevel, Obstacle obstacle, Projectile projectile);
	public abstract void levelCompleteTrigger(int whichLevel, boolean win);
	public abstract void onControlPressTrigger(int id, int whichLevel);
	public abstract void onStrengthChangeTrigger(int whichLevel, Hero h);
	public abstract LolConfiguration lolConfig();
	public abstract ChooserConfiguration chooserConfig();
}
