/*
 * A PhysicsSprite with only a package-private constructor of its own.
 */
package edu.ralnono.cse.lol;

// thrown by Controls.addVectorThrow
public class Projectile extends PhysicsSprite {
	Projectile(float width, float height, String img) {
		super(width, height, img);
	}
}
