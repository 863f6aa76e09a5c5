/*
 * Couples an image of width by height with one Box2D body in the current level's world, and uses
 * that body to draw, hit-test and react to touches. A set*Physics call must come before anything
 * that reads mBody. Each of them builds a shape and hands it to makeBody, which centres the body
 * on the box and stores the sprite as the body's user data. remove destroys the body and nulls
 * mBody; after that, draw skips the sprite and a second remove does nothing.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

// a picture with a Box2D body; x, y are the bottom-left of its width x height box, the body sits at
// the box's centre
public class PhysicsSprite {
	public Body mBody;
	float mW, mH;
	String mImg;
	int mFrame, mZ;
	int mPass, mPass2; // pass-through ids: sprites sharing one don't collide
	int[] mTouchTrigger; // id, then goodies of types 1..4 needed
	boolean mTouchDisappear, mCanDrag, mDisappearOnTouch;
	String mDisappearSound;
	Animation mAnimation;
	float mAnimStart;

	public PhysicsSprite(float width, float height, String img) {
		mW = width;
		mH = height;
		mImg = img;
	}

	public float getWidth() { return mW; }

	public float getHeight() { return mH; }

	public void setBoxPhysics(float density, float elasticity, float friction, BodyType type, boolean isBullet,
			float x, float y) {
		PolygonShape s = new PolygonShape();
		// setAsBox takes half-extents, so this box spans the full width and height around the
		// body.
		s.setAsBox(mW / 2, mH / 2);
		makeBody(s, density, elasticity, friction, type, isBullet, x, y);
	}

	public void setCirclePhysics(float density, float elasticity, float friction, BodyType type, boolean isBullet,
			float x, float y, float radius) {
		CircleShape s = new CircleShape();
		s.setRadius(radius);
		makeBody(s, density, elasticity, friction, type, isBullet, x, y);
	}

	// vertices are relative to the box's centre
	public void setPolygonPhysics(float density, float elasticity, float friction, BodyType type, boolean isBullet,
			float x, float y, float... vertices) {
		PolygonShape s = new PolygonShape();
		// set takes flat x, y pairs: 0,0, 1,0, 0,1 gives a three-vertex triangle.
		s.set(vertices);
		makeBody(s, density, elasticity, friction, type, isBullet, x, y);
	}

	private void makeBody(Shape shape, float density, float elasticity, float friction, BodyType type,
			boolean isBullet, float x, float y) {
		BodyDef bd = new BodyDef();
		bd.type = type;
		bd.bullet = isBullet;
		// With x 2, y 3, width 4 and height 2 the body sits at (4, 4); draw subtracts the half
		// sizes again to get back the corner.
		bd.position.set(x + mW / 2, y + mH / 2);
		mBody = Level.sCurrent.mWorld.createBody(bd);
		FixtureDef fd = new FixtureDef();
		fd.shape = shape;
		fd.density = density;
		fd.restitution = elasticity;
		fd.friction = friction;
		mBody.createFixture(fd);
		mBody.setUserData(this);
		// The fixture keeps its own copy of the shape's geometry, so the shape can be disposed
		// once createFixture has run, not before.
		shape.dispose();
	}

	// makes a static box or circle, a sensor for goodies and destinations, and adds it at z 0
	static <T extends PhysicsSprite> T make(T s, boolean circle, float x, float y) {
		// The circle fits the shorter side: a 5 by 3 sprite gets radius 1.5.
		if (circle) s.setCirclePhysics(0, 0, 0, BodyType.StaticBody, false, x, y, Math.min(s.mW, s.mH) / 2);
		else s.setBoxPhysics(0, 0, 0, BodyType.StaticBody, false, x, y);
		// makeBody made exactly one fixture; as a sensor it reports overlaps without pushing, so
		// goodies and destinations don't block what reaches them.
		s.mBody.getFixtureList().first().setSensor(s instanceof Goodie || s instanceof Destination);
		Level.sCurrent.addSprite(s, 0);
		return s;
	}

	public void setPhysics(float density, float elasticity, float friction) {
		for (Fixture f : mBody.getFixtureList()) {
			f.setDensity(density);
			f.setRestitution(elasticity);
			f.setFriction(friction);
		}
		// Without this the body keeps the mass worked out from its first density.
		mBody.resetMassData();
	}

	public void setPassThrough(int id) { mPass = id; }

	public void setPassThrough2(int id) { mPass2 = id; }

	// a touch calls onTouchTrigger(id) once g1..g4 goodies of types 1..4 are collected
	public void setTouchTrigger(int id, int g1, int g2, int g3, int g4, boolean disappear) {
		mTouchTrigger = new int[] { id, g1, g2, g3, g4 };
		mTouchDisappear = disappear;
	}

	// a static body first becomes kinematic (immune) or dynamic
	public void addVelocity(float x, float y, boolean immune) {
		// Velocity does not move a static body, so its type changes first. The change is added to
		// the current velocity: (1, 0) plus (2, 3) gives (3, 3).
		if (mBody.getType() == BodyType.StaticBody) mBody.setType(immune ? BodyType.KinematicBody : BodyType.DynamicBody);
		Vector2 v = mBody.getLinearVelocity();
		mBody.setLinearVelocity(v.x + x, v.y + y);
	}

	public float getXVelocity() { return mBody.getLinearVelocity().x; }

	public float getYVelocity() { return mBody.getLinearVelocity().y; }

	public void setRotationSpeed(float r) {
		if (mBody.getType() == BodyType.StaticBody) mBody.setType(BodyType.KinematicBody);
		mBody.setAngularVelocity(r);
	}

	public void setZIndex(int z) { mZ = z; }

	public void setDisappearSound(String name) { mDisappearSound = name; }

	public void setCanDrag(boolean canDrag) { mCanDrag = canDrag; }

	public void setDisappearOnTouch() { mDisappearOnTouch = true; }

	public void setDefaultAnimation(Animation animation) {
		mAnimation = animation;
		mAnimStart = Level.sCurrent.mTime;
	}

	public void setImage(String name, int frame) {
		mImg = name;
		mFrame = frame;
		mAnimation = null;
	}

	// takes it out of the level and the world; quiet: without its disappear sound
	public void remove(boolean quiet) {
		// A second remove returns here, with no sound and no second destroyBody.
		if (mBody == null) return;
		if (!quiet && mDisappearSound != null) Media.getSound(mDisappearSound).play();
		Level.sCurrent.mWorld.destroyBody(mBody);
		mBody = null;
		Level.mSprites.remove(this);
	}

	// the frame showing now
	int frame() {
		// An animation set at 2.0 s and read at 3.5 s is asked for its frame at 1500 ms.
		return mAnimation == null ? mFrame : mAnimation.frame((long) ((Level.sCurrent.mTime - mAnimStart) * 1000));
	}

	void draw(SpriteBatch b) {
		TextureRegion img = Media.getImage(mAnimation == null ? mImg : mAnimation.mImg, frame());
		if (img == null || mBody == null) return;
		Vector2 p = mBody.getPosition();
		// The origin is the image centre so it rotates about the body; Box2D angles are radians,
		// SpriteBatch wants degrees.
		b.draw(img, p.x - mW / 2, p.y - mH / 2, mW / 2, mH / 2, mW, mH, 1, 1, mBody.getAngle() * MathUtils.radDeg);
	}

	boolean hit(Vector2 w) {
		Vector2 p = mBody.getPosition();
		// Ignores rotation: a body at (4, 4) sized 4 by 2 is hit at (5.9, 4.9) but not at (6.1,
		// 4).
		return Math.abs(w.x - p.x) <= mW / 2 && Math.abs(w.y - p.y) <= mH / 2;
	}

	// a touch on it; false if it doesn't react to touches
	boolean touch() {
		if (mCanDrag) Level.sCurrent.mDragged = this;
		if (mDisappearOnTouch) remove(false);
		if (mTouchTrigger != null) {
			// Entry i of the trigger is the count of type i needed, mGoodies[i - 1] the count
			// held; with {7, 2, 0, 0, 0} and one type-1 goodie the touch is taken but nothing
			// fires.
			for (int i = 1; i <= 4; i++)
				if (Level.sCurrent.mGoodies[i - 1] < mTouchTrigger[i]) return true;
			Lol.sGame.onTouchTrigger(mTouchTrigger[0], Lol.sGame.mCurrLevel, this);
			if (mTouchDisappear) remove(false);
		}
		// True for any sprite that reacts, whether or not its trigger fired.
		return mCanDrag || mDisappearOnTouch || mTouchTrigger != null;
	}
}
