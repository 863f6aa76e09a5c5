/*
 * builds the level's Box2D world and ties its contacts to the level: the filter drops contacts
 * between sprites sharing a nonzero pass id, and the listener queues each hero contact on
 * mAfterStep for Level.update to run after the step.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

public class Physics {
	// makes the level's world: sprites sharing a pass-through id don't collide; a hero collects
	// goodies and arrives at destinations, after the step
	public static void configure(float gx, float gy) {
		Level l = Level.sCurrent;
		l.mWorld = new World(new Vector2(gx, gy), true);
		l.mWorld.setContactFilter((fa, fb) -> {
			// every body's user data must be a PhysicsSprite.
			PhysicsSprite a = (PhysicsSprite) fa.getBody().getUserData(), b = (PhysicsSprite) fb.getBody().getUserData();
			// two sprites with mPass 3 pass through each other; 0 puts a sprite in no group, and
			// both ids must allow the contact.
			return (a.mPass == 0 || a.mPass != b.mPass) && (a.mPass2 == 0 || a.mPass2 != b.mPass2);
		});
		l.mWorld.setContactListener(new ContactListener() {
			@Override
			public void beginContact(Contact c) {
				Object a = c.getFixtureA().getBody().getUserData(), b = c.getFixtureB().getBody().getUserData();
				// queued because Box2D locks the world during a step, so bodies can't be removed
				// here; two heroes touching queue one entry each.
				if (a instanceof Hero) l.mAfterStep.add(() -> heroTouches(l, (Hero) a, (PhysicsSprite) b));
				if (b instanceof Hero) l.mAfterStep.add(() -> heroTouches(l, (Hero) b, (PhysicsSprite) a));
			}

			@Override
			public void endContact(Contact c) {}

			@Override
			public void preSolve(Contact c, Manifold m) {}

			@Override
			public void postSolve(Contact c, ContactImpulse i) {}
		});
	}

	private static void heroTouches(Level l, Hero hero, PhysicsSprite s) {
		// every goodie counts as type 1, slot 0; the mBody check skips a goodie already removed.
		if (s instanceof Goodie && s.mBody != null) {
			l.mGoodies[0]++;
			s.remove(false);
		} else if (s instanceof Destination) {
			// any goodie count still under its max keeps the hero from arriving.
			for (Controls c : l.mControls)
				if (c.mType > 0 && l.mGoodies[c.mType - 1] < c.mMax) return;
			// the set ignores a hero arriving twice; the level is won once mVictory different
			// heroes have arrived.
			if (l.mArrived.add(hero) && l.mArrived.size() >= l.mVictory) Score.endLevel(true);
		}
	}
}
