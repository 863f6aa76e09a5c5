package edu.ralnono.cse.lol;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.ScreenUtils;

// a level: its world, sprites, layers, HUD and cameras; 10 px to the metre
public class Level extends ScreenAdapter {
	public static Level sCurrent; // the level playing
	public static List<PhysicsSprite> mSprites = new ArrayList<>(); // its sprites
	public static OrthographicCamera mGameCam = new OrthographicCamera(), mGameCam2 = new OrthographicCamera();
	public static float initialX, initialY; // camera centre while it has nothing to chase
	public static boolean multiPlayer, player1dead, player2dead, isRacing, scribDown;
	public static boolean crashPlayed, timerStarted, scribbleTime; // plain fields the game resets
	public static float wheel1speed, wheel1speedPrev, stopped;
	private static Box2DDebugRenderer sDebug;

	public World mWorld;
	float mWidth, mHeight, mTime; // world size in m, seconds played
	Color mColor = new Color(0, 0, 0, 1);
	final ArrayList<Controls> mLayers = new ArrayList<>(), mControls = new ArrayList<>(), mPauseText = new ArrayList<>();
	ArrayList<Controls> mPost; // the post scene, once the level has ended
	Controls mWinImage, mLoseImage;
	boolean mWon, mPaused;
	int[] mGoodies = new int[4]; // collected, by type
	int mVictory; // heroes that must arrive
	final HashSet<Hero> mArrived = new HashSet<>(), mFallen = new HashSet<>();
	Hero mChase, mChase2;
	float mStartX; // where player 1's hero started
	PhysicsSprite mThrower, mDragged;
	final ArrayList<Runnable> mAfterStep = new ArrayList<>(), mTimed = new ArrayList<>();
	final ArrayList<Float> mTimedAt = new ArrayList<>();
	String mScribImg; // scribble mode, while not null
	float mScribDuration, mScribW, mScribH, mScribDensity, mScribElasticity, mScribFriction, mScribInterval, mLastX,
			mLastY;
	boolean mScribMove;

	public static void configure(float width, float height) {
		sCurrent = new Level();
		sCurrent.mWidth = width;
		sCurrent.mHeight = height;
		mGameCam.zoom = mGameCam2.zoom = 1;
	}

	public World getmWorld() { return mWorld; }

	public void addSprite(PhysicsSprite sprite, int z) {
		sprite.mZ = z;
		mSprites.add(sprite);
	}

	public static void setCameraChase(Hero hero) {
		sCurrent.mChase = hero;
		sCurrent.mStartX = hero.mBody.getPosition().x;
	}

	public static void setCameraChase2(Hero hero) { sCurrent.mChase2 = hero; }

	public static void player1dead() { player1dead = true; }

	public static void player2dead() { player2dead = true; }

	// from now on a drag lays pieces of img, one every interval px, each gone duration s later
	public static void setScribbleMode(String img, float duration, float width, float height, float density,
			float elasticity, float friction, boolean moveable, float interval) {
		Level l = sCurrent;
		l.mScribImg = img;
		l.mScribDuration = duration;
		l.mScribW = width;
		l.mScribH = height;
		l.mScribDensity = density;
		l.mScribElasticity = elasticity;
		l.mScribFriction = friction;
		l.mScribMove = moveable;
		l.mScribInterval = interval;
	}

	public static void setTimerTrigger(int id, float seconds) {
		sCurrent.after(seconds, () -> Lol.sGame.onTimerTrigger(id, Lol.sGame.mCurrLevel));
	}

	public static void setEnemyTimerTrigger(int id, float seconds, Enemy enemy) {
		sCurrent.after(seconds, () -> {
			if (enemy.mBody != null) Lol.sGame.onEnemyTimerTrigger(id, Lol.sGame.mCurrLevel, enemy);
		});
	}

	// runs r when the level has played seconds more
	void after(float seconds, Runnable r) {
		mTimedAt.add(mTime + seconds);
		mTimed.add(r);
	}

	// one frame of play: physics, what contacts did, falls, timers, cameras
	public void update(float delta) {
		if (!mPaused && mPost == null) {
			mTime += delta;
			mWorld.step(delta, 8, 3);
			for (Runnable r : new ArrayList<>(mAfterStep)) r.run();
			mAfterStep.clear();
			if (isRacing)
				for (PhysicsSprite s : new ArrayList<>(mSprites))
					if (s instanceof Hero && s.mBody != null && s.mBody.getPosition().y < 0 && mFallen.add((Hero) s))
						Lol.sGame.onHeroCollideTrigger(1, Lol.sGame.mCurrLevel, null, (Hero) s);
			for (int i = 0; i < mTimed.size(); i++)
				if (mTimedAt.get(i) <= mTime) {
					mTimedAt.remove(i);
					mTimed.remove(i--).run();
				}
		}
		float viewH = Lol.sGame.mH / (multiPlayer ? 20f : 10f);
		place(mGameCam, mChase, viewH);
		place(mGameCam2, mChase2, viewH);
	}

	// centres the camera on the hero plus its offset, inside the world
	private void place(OrthographicCamera cam, Hero hero, float viewH) {
		cam.viewportWidth = Lol.sGame.mW / 10f;
		cam.viewportHeight = viewH;
		if (hero == null || hero.mBody == null) cam.position.set(initialX, initialY, 0);
		else {
			float hw = cam.viewportWidth / 2 * cam.zoom, hh = viewH / 2 * cam.zoom;
			Vector2 p = hero.mBody.getPosition();
			cam.position.set(MathUtils.clamp(p.x + hero.mCamX, hw, mWidth - hw),
					MathUtils.clamp(p.y + hero.mCamY, hh, mHeight - hh), 0);
		}
		cam.update();
	}

	@Override
	public void render(float delta) {
		update(Math.min(delta, 1 / 30f));
		ScreenUtils.clear(mColor);
		int w = Gdx.graphics.getBackBufferWidth(), h = Gdx.graphics.getBackBufferHeight();
		if (multiPlayer) {
			draw(mGameCam, 0, h / 2, w, h / 2);
			draw(mGameCam2, 0, 0, w, h / 2);
		} else draw(mGameCam, 0, 0, w, h);
		Gdx.gl.glViewport(0, 0, w, h);
		SpriteBatch b = Lol.sGame.hud(null);
		for (Controls c : mControls) c.draw(b);
		if (mPaused) for (Controls c : mPauseText) c.draw(b);
		if (mPost != null) for (Controls c : mPost) c.draw(b);
		b.end();
	}

	// the layers and sprites through one camera, layer z -2 first
	private void draw(OrthographicCamera cam, int x, int y, int w, int h) {
		Gdx.gl.glViewport(x, y, w, h);
		SpriteBatch b = Lol.sGame.hud(null);
		b.setProjectionMatrix(cam.combined);
		for (Controls l : mLayers) {
			TextureRegion img = Media.getImage(l.mImg, 0);
			float scale = cam.zoom / 10; // px to m
			if (img != null)
				b.draw(img, cam.position.x - cam.viewportWidth / 2 * cam.zoom, cam.position.y + l.mY * cam.zoom,
						l.mW * scale, l.mH * scale);
		}
		for (int z = -2; z <= 2; z++)
			for (PhysicsSprite s : mSprites)
				if (s.mZ == z) s.draw(b);
		b.end();
		if (Lol.sGame.mConfig.showDebugBoxes()) {
			if (sDebug == null) sDebug = new Box2DDebugRenderer();
			sDebug.render(mWorld, cam.combined);
		}
	}

	// a touch in screen px: 0 down, 1 drag, 2 up
	void touch(int kind, float x, float y) {
		if (kind == 2) {
			scribDown = false;
			mDragged = null;
		} else if (kind == 0 && mPaused) mPaused = false;
		else if (kind == 0 && mPost != null) PostScene.touch();
		else if (mPaused || mPost != null) return;
		else if (kind == 1) drag(x, y);
		else if (!Controls.touch(mControls, x, y)) {
			Vector2 w = toWorld(x, y);
			for (int z = 2; z >= -2; z--)
				for (PhysicsSprite s : new ArrayList<>(mSprites))
					if (s.mZ == z && s.mBody != null && s.hit(w) && s.touch()) return;
			if (mThrower != null && mThrower.mBody != null) {
				Vector2 from = mThrower.mBody.getPosition();
				Projectile p = new Projectile(1, 1, "");
				p.setCirclePhysics(1, 0, 0, BodyType.DynamicBody, true, from.x - .5f, from.y - .5f, .5f);
				p.mBody.setLinearVelocity(w.sub(from).nor().scl(10));
				addSprite(p, 0);
			} else if (mScribImg != null) {
				scribDown = true;
				scribble(mLastX = x, mLastY = y);
			}
		}
	}

	// a drag moves the sprite being dragged, or lays scribble pieces along its path
	private void drag(float x, float y) {
		if (mDragged != null && mDragged.mBody != null)
			mDragged.mBody.setTransform(toWorld(x, y), mDragged.mBody.getAngle());
		else if (scribDown)
			while (Math.hypot(x - mLastX, y - mLastY) >= mScribInterval) {
				float d = (float) Math.hypot(x - mLastX, y - mLastY);
				scribble(mLastX += (x - mLastX) * mScribInterval / d, mLastY += (y - mLastY) * mScribInterval / d);
			}
	}

	// a screen point in world m, through the camera of the half touched
	Vector2 toWorld(float x, float y) {
		OrthographicCamera cam = mGameCam;
		float bottom = 0, h = Lol.sGame.mH;
		if (multiPlayer) {
			h /= 2;
			if (y >= h) bottom = h;
			else cam = mGameCam2;
		}
		return new Vector2(cam.position.x + (x - Lol.sGame.mW / 2f) * cam.zoom / 10,
				cam.position.y + (y - bottom - h / 2) * cam.zoom / 10);
	}

	// lays a scribble piece centred on a screen point
	private void scribble(float x, float y) {
		Vector2 w = toWorld(x, y);
		Obstacle o = new Obstacle(mScribW, mScribH, mScribImg);
		o.setBoxPhysics(mScribDensity, mScribElasticity, mScribFriction,
				mScribMove ? BodyType.DynamicBody : BodyType.StaticBody, false, w.x - mScribW / 2, w.y - mScribH / 2);
		addSprite(o, 0);
		after(mScribDuration, () -> o.remove(true));
	}
}
