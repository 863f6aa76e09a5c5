/*
 * Runs the game on a headless libGDX application and drives it as play would: doPlayLevel and
 * doHelpLevel open screens, touch presses at screen pixels, and step advances levels in fixed 1/60
 * s frames. Every request number the game sends lands in requests, in order. The game keeps its
 * state in statics, so each test wipes stored preferences and resets the music switch, player
 * count, characters and chooser page before it runs. Afterwards it clears pending Timer tasks so
 * delayed actions cannot fire in a later test.
 */
package edu.ralnono.cse.lol;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.utils.Timer;
import com.solmenex.scribbleSanta.LolConfig;
import com.solmenex.scribbleSanta.MyLolGame;

// the game's jobs, driven as the player would: touches in screen px (y up) and level frames
public class GameTest {
	/**
	 * Set once the headless app starts and cleared by its dispose listener, so the quit test can
	 * wait for the app to end and the next test builds a new one.
	 */
	static boolean sRunning;
	final List<Integer> requests = new ArrayList<>();
	Lol game;

	@Before
	public void start() {
		if (!sRunning) {
			HeadlessApplicationConfiguration c = new HeadlessApplicationConfiguration();
			c.preferencesDirectory = ".prefs-scribbleSanta-test/";
			new HeadlessApplication(new ApplicationAdapter() {}, c);
			Gdx.app.addLifecycleListener(new LifecycleListener() {
				public void pause() {}
				public void resume() {}
				public void dispose() { sRunning = false; }
			});
			sRunning = true;
		}
		// Uses the game's own storage key, so unlocked, shared and HighScore begin at their
		// defaults, unlocked being 1.
		Gdx.app.getPreferences(new LolConfig().getStorageKey()).clear();
		game = new MyLolGame(requests::add);
		game.nameResources();
		// This flag decides whether sharing or five wins opens character 2.
		MyLolGame.isAndroid = true;
		Splash.userMusic = false;
		Level.multiPlayer = false;
		Truck.character = Truck2.character = 1;
		Chooser.sPage = 1;
	}

	@After
	public void stop() { Timer.instance().clear(); }

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls every 100 ms for up to about 10 s, then asserts once more so a timeout fails the
		// test.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(100);
		assertTrue(done.getAsBoolean());
	}

	static void step(float seconds) {
		// step(0.05f) runs about three frames, step(1) about sixty.
		for (float t = 0; t < seconds; t += 1 / 60f) Level.sCurrent.update(1 / 60f);
	}

	// a touch on the level, after the frame that places its cameras
	static void touch(float x, float y) {
		Level.sCurrent.update(0);
		// Phase 0 is a press; the drag test uses 1 for a move and 2 for a release.
		Level.sCurrent.touch(0, x, y);
	}

	// moves every part of a truck 20 m down, under the world
	static void sink(PhysicsSprite... parts) {
		for (PhysicsSprite p : parts) p.mBody.setTransform(p.mBody.getPosition().add(0, -20), p.mBody.getAngle());
	}

	// ---- splash and menu

	@Test
	public void splashPlaysMusicThenShowsTheMenu() throws InterruptedException {
		game.create();
		assertTrue(game.getScreen() instanceof Splash);
		assertTrue(Splash.mMusicPlaying);
		// The menu, level 0, follows the splash without a touch, so the test waits for it.
		waitFor(() -> game.getScreen() instanceof Level);
		assertEquals(0, game.mCurrLevel);
		assertEquals(1, Level.sCurrent.mLayers.size());
		assertTrue(List.of("reef.png", "pirateShip.png", "beach.png", "volcano.png").contains(Level.sCurrent.mLayers.get(0).mImg));
		assertEquals(8, Level.mSprites.size());
		assertEquals(6, MyLolGame.play.mBody.getPosition().x, 1e-4);
		assertEquals(9, MyLolGame.play.mBody.getPosition().y, 1e-4);
	}

	@Test
	public void playAsksForAnAdThenOpensHelpSceneOne() throws InterruptedException {
		game.doPlayLevel(0);
		// A press at (240, 90) is the play button; its first request is 0.
		touch(240, 90);
		assertEquals(0, (int) requests.get(0));
		waitFor(() -> game.getScreen() instanceof HelpLevel);
		assertEquals(1, game.mCurrHelp);
	}

	@Test
	public void menuButtonsSendTheirRequests() {
		game.doPlayLevel(0);
		Splash.playMusic();
		// Share, more games and rate each pause the music; it is restarted between them so each
		// check sees one button.
		touch(435, 195); // share
		assertFalse(Splash.mMusicPlaying);
		Splash.playMusic();
		touch(50, 180); // more games
		assertFalse(Splash.mMusicPlaying);
		Splash.playMusic();
		touch(435, 130); // rate
		assertFalse(Splash.mMusicPlaying);
		touch(50, 90); // no ads
		touch(460, 300); // music
		touch(150, 20); // background
		// Level 0 still holds 8 sprites, so none of these buttons rebuilt the menu.
		assertEquals(List.of(1, 2, 3, 4, 5), requests);
		assertEquals(8, Level.mSprites.size());
		assertEquals(0, game.mCurrLevel);
	}

	@Test
	public void quitStopsTheMusicAndEndsTheApp() throws InterruptedException {
		game.doPlayLevel(0);
		Splash.playMusic();
		touch(435, 65);
		assertFalse(Splash.mMusicPlaying);
		// Only the dispose listener clears sRunning, so this proves the app was shut down.
		waitFor(() -> !sRunning);
	}

	// ---- help scenes and the chooser

	@Test
	public void helpScenesMakeTheirChoices() {
		game.doHelpLevel(1);
		// In help scene 1, x 400 picks two players and moves to scene 2.
		HelpLevel.sCurrent.touch(400);
		assertTrue(Level.multiPlayer);
		assertEquals(2, game.mCurrHelp);
		HelpLevel.sCurrent.touch(400); // character 2 is locked
		assertEquals(2, game.mCurrHelp);
		// x 50 sets character 1 for player 1; once sharing is stored, the next pick at x 400 sets
		// player 2's character 2 and opens the chooser.
		HelpLevel.sCurrent.touch(50);
		assertEquals(1, Truck.character);
		Score.savePersistent("shared", 9);
		HelpLevel.sCurrent.touch(400);
		assertEquals(2, Truck2.character);
		assertTrue(game.getScreen() instanceof Chooser);
	}

	@Test
	public void characterTwoOpensBySharingOnTheAppOrFiveWinsElsewhere() {
		assertFalse(HelpLevel.characterUnlocked());
		// unlocked 6 means levels 1 to 5 are won, yet on Android only a shared count opens
		// character 2.
		Score.savePersistent("unlocked", 6);
		assertFalse(HelpLevel.characterUnlocked());
		Score.savePersistent("shared", 9);
		assertTrue(HelpLevel.characterUnlocked());
		MyLolGame.isAndroid = false;
		assertTrue(HelpLevel.characterUnlocked());
		// Off Android sharing no longer counts: unlocked 5, four wins, keeps it locked.
		Score.savePersistent("unlocked", 5);
		assertFalse(HelpLevel.characterUnlocked());
	}

	@Test
	public void chooserPagesLocksAndBack() {
		// Levels 1 and 2 are open, so tile 3 shows X.
		Score.savePersistent("unlocked", 2);
		game.doHelpLevel(4);
		List<Controls> items = ((Chooser) game.getScreen()).mItems;
		assertEquals("reef.png", items.get(0).mImg);
		Controls tile1 = items.get(1), tile3 = items.get(3), tile6 = items.get(6);
		assertEquals("1", tile1.mText);
		assertEquals(50, tile1.mX, 0);
		// Rows sit at 320 minus a top offset minus 60: 170 for tile 1 and 85 for tile 6; tiles 1
		// and 2 are 80 apart in x.
		assertEquals(320 - 90 - 60, tile1.mY, 0);
		assertEquals(130, items.get(2).mX, 0);
		assertEquals(320 - 175 - 60, tile6.mY, 0);
		assertEquals("X", tile3.mText);
		assertFalse(Controls.touch(items, 225, 200)); // tile 3 is locked
		String[] pages = { "reef.png", "pirateShip.png", "beach.png", "volcano.png" };
		for (int p = 2; p <= 4; p++) {
			assertTrue(Controls.touch(items, 460, 160)); // next
			assertEquals(pages[p - 1], items.get(0).mImg);
		}
		assertFalse(Controls.touch(items, 460, 160)); // no next on the last page
		Controls.touch(items, 20, 160); // prev
		// prev goes from page 4 back to 3.
		assertEquals(3, Chooser.sPage);
		Controls.touch(items, 20, 20); // back
		assertEquals(0, game.mCurrLevel);
		assertTrue(game.getScreen() instanceof Level);
	}

	@Test
	public void anOpenTilePlaysItsLevelWithTheChosenCar() {
		Truck.character = 2;
		game.doHelpLevel(4);
		Controls.touch(((Chooser) game.getScreen()).mItems, 80, 200);
		assertEquals(1, game.mCurrLevel);
		// Character 2, set before the chooser opened, gives the truck car2.png.
		assertEquals("car2.png", Truck.truck.mImg);
	}

	// ---- the race

	@Test
	public void theTruckDrivesRightAndTheViewFollows() {
		game.doPlayLevel(1);
		assertEquals(4, Level.sCurrent.mControls.get(0).mMax);
		float x = Truck.truck.mBody.getPosition().x;
		step(1);
		float now = Truck.truck.mBody.getPosition().x;
		// More than 1 m in one second of driving; the camera stays 15 m ahead in x at a fixed
		// height of 16.
		assertTrue(now > x + 1);
		assertEquals(now + 15, Level.mGameCam.position.x, 1e-3);
		assertEquals(16, Level.mGameCam.position.y, 1e-3);
	}

	@Test
	public void aDragLaysCrayonWithoutGapsThatGoes8sLater() {
		game.doPlayLevel(1);
		Level.isRacing = false;
		// A press at (100, 100), a move to (400, 100) and a release lay one stroke.
		touch(100, 100);
		Level.sCurrent.touch(1, 400, 100);
		Level.sCurrent.touch(2, 400, 100);
		List<PhysicsSprite> pieces = new ArrayList<>();
		for (PhysicsSprite s : Level.mSprites)
			if (s.mImg.equals("crayonOrange.png")) pieces.add(s);
		// 101 pieces leave 100 gaps of 0.3 m: 30 m for a 300 px drag.
		assertEquals(101, pieces.size());
		for (int i = 1; i < pieces.size(); i++)
			assertEquals(0.3f, pieces.get(i).mBody.getPosition().x - pieces.get(i - 1).mBody.getPosition().x, 1e-3);
		// Still present at 7.9 s, all gone by 8.1 s.
		step(7.9f);
		assertTrue(Level.mSprites.containsAll(pieces));
		step(0.2f);
		for (PhysicsSprite s : pieces) assertFalse(Level.mSprites.contains(s));
	}

	@Test
	public void goodiesCountAndTheFlagWinsOnlyWithAFullCount() {
		game.doPlayLevel(1);
		Level.isRacing = false;
		float x = Truck.truck.mBody.getPosition().x, y = Truck.truck.mBody.getPosition().y;
		// makeAsBox takes the bottom-left corner, so a 5 m box offset by 2.5 m is centred on the
		// truck.
		Goodie g = Goodie.makeAsBox(x - 2.5f, y - 2.5f, 5, 5, "cupcake.png");
		step(0.05f);
		assertEquals(1, Score.getGoodiesCollected1());
		assertFalse(Level.mSprites.contains(g));
		Destination.makeAsBox(x - 2.5f, y - 2.5f, 5, 5, "flag100x512.png");
		step(0.05f);
		assertNull(Level.sCurrent.mPost);
		// Four type-1 goodies are the full count that lets the next flag win.
		Level.sCurrent.mGoodies[0] = 4;
		Destination.makeAsBox(x - 2.5f, y - 2.5f, 5, 5, "flag100x512.png");
		step(0.05f);
		assertTrue(Level.sCurrent.mWon);
		assertEquals(2, Score.readUnlocked());
		Score.endLevel(false); // a level ends once
		assertTrue(Level.sCurrent.mWon);
		// The touch on the ending screen plays level 1 + 1 = 2.
		touch(10, 10);
		assertEquals(2, game.mCurrLevel);
	}

	@Test
	public void aTruckInTheSeaIsWreckedAndTheLevelIsLost2sLater() {
		game.doPlayLevel(1);
		Level first = Level.sCurrent;
		sink(Truck.truck, Truck.head, Truck.wheel[0], Truck.wheel[1], Truck.spring[0], Truck.spring[1]);
		step(0.05f);
		// Within three frames hitShark is set and both rj entries are null.
		assertTrue(MyLolGame.hitShark);
		assertNull(Truck.rj[0]);
		assertNull(Truck.rj[1]);
		step(1.8f);
		// The delayed loss has not shown at 1.85 s but has by 2.15 s.
		assertNull(Level.sCurrent.mPost);
		step(0.3f);
		assertFalse(Level.sCurrent.mWon);
		assertNotNull(Level.sCurrent.mPost);
		// A later win is ignored, so unlocked stays 1.
		Score.endLevel(true);
		assertFalse(Level.sCurrent.mWon);
		assertEquals(1, Score.readUnlocked());
		// The touch replays level 1 as a new Level, with hitShark cleared.
		touch(10, 10);
		assertEquals(1, game.mCurrLevel);
		assertNotSame(first, Level.sCurrent);
		assertFalse(MyLolGame.hitShark);
	}

	@Test
	public void theBackArrowLeavesForTheChooser() {
		game.doPlayLevel(12);
		assertEquals("backarrowBlue.png", Level.sCurrent.mControls.get(1).mImg);
		touch(465, 305);
		assertTrue(game.getScreen() instanceof Chooser);
	}

	@Test
	public void level32StoresALongerDistance() {
		Score.savePersistent("HighScore", 3);
		game.doPlayLevel(32);
		// Moves the truck 20 m right, so the distance clearly beats the stored 3.
		Truck.truck.mBody.setTransform(Truck.truck.mBody.getPosition().add(20, 0), 0);
		Score.delayLevelEnd();
		// 2.1 s lets the delayed end run, which stores the distance.
		step(2.1f);
		assertTrue(Score.getDistance() > 3);
		assertEquals(Score.getDistance(), Score.readPersistent("HighScore", 0));
	}

	// ---- two players

	@Test
	public void twoPlayersEndOnlyWhenBothAreOut() {
		Level.multiPlayer = true;
		game.doPlayLevel(1);
		sink(Truck.truck, Truck.head, Truck.wheel[0], Truck.wheel[1], Truck.spring[0], Truck.spring[1]);
		step(0.05f);
		assertTrue(Level.player1dead);
		assertFalse(Score.levelEndTriggered);
		sink(Truck2.truck, Truck2.head, Truck2.wheel[0], Truck2.wheel[1], Truck2.spring[0], Truck2.spring[1]);
		// Once player 2 is out too, the loss follows 2 s later.
		step(2.1f);
		assertNotNull(Level.sCurrent.mPost);
		assertFalse(Level.sCurrent.mWon);
	}

	@Test
	public void eachHalfScribblesThroughItsOwnCamera() {
		Level.multiPlayer = true;
		game.doPlayLevel(1);
		Level.sCurrent.update(0);
		// Moves camera 2 50 m right so the two halves map to different world points.
		Level.mGameCam2.position.x += 50;
		Level.sCurrent.touch(0, 240, 240); // the top half's centre
		Level.sCurrent.touch(2, 240, 240);
		// The release between the presses ends the first stroke; each press lays a piece at its
		// own camera's centre, and these are the last two sprites.
		Level.sCurrent.touch(0, 240, 80); // the bottom half's centre
		int n = Level.mSprites.size();
		assertEquals(Level.mGameCam.position.x, Level.mSprites.get(n - 2).mBody.getPosition().x, 1e-3);
		assertEquals(Level.mGameCam.position.y, Level.mSprites.get(n - 2).mBody.getPosition().y, 1e-3);
		assertEquals(Level.mGameCam2.position.x, Level.mSprites.get(n - 1).mBody.getPosition().x, 1e-3);
		assertEquals(Level.mGameCam2.position.y, Level.mSprites.get(n - 1).mBody.getPosition().y, 1e-3);
	}

	// ---- the ending

	@Test
	public void theChestRunsToItsLastFrame() {
		game.doPlayLevel(41);
		PhysicsSprite chest = Level.mSprites.get(0);
		// The chest shows frame 0 up to 3.4 s, 1 by 3.6 s and 4 by 11.6 s.
		step(3.4f);
		assertEquals(0, chest.frame());
		step(0.2f);
		assertEquals(1, chest.frame());
		step(8);
		assertEquals(4, chest.frame());
	}

	@Test
	public void aTouchOnThePauseButtonFreezesTheLevelUntilTheNext() {
		game.doPlayLevel(41);
		// Covers the screen centre, where both touches land.
		Controls.addPauseButton(10, 5, 460, 310, "");
		touch(240, 160);
		float t = Level.sCurrent.mTime;
		step(1);
		// While paused, level time does not move over a second of frames.
		assertEquals(t, Level.sCurrent.mTime, 0);
		touch(240, 160);
		step(1);
		assertTrue(Level.sCurrent.mTime > t);
	}
}
