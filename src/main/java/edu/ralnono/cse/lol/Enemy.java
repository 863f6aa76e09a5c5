/*
 * an enemy made as a circle sprite; defeat removes it, passing quiet on to remove.
 */
package edu.ralnono.cse.lol;

public class Enemy extends PhysicsSprite {
	Enemy(float width, float height, String img) {
		super(width, height, img);
	}

	public static Enemy makeAsCircle(float x, float y, float width, float height, String img) {
		return make(new Enemy(width, height, img), true, x, y);
	}

	public String getInfoText() { return ""; } // nothing sets one

	public void defeat(boolean quiet) { remove(quiet); }
}
