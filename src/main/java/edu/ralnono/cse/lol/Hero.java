package edu.ralnono.cse.lol;

// a sprite the player plays; it collects goodies and arrives at destinations
public class Hero extends PhysicsSprite {
	float mCamX, mCamY; // where a chasing camera centres, from the hero

	protected Hero(float width, float height, String img) {
		super(width, height, img);
	}

	public void setCameraOffset(float x, float y) {
		mCamX = x;
		mCamY = y;
	}

	public int getStrength() { return 1; }
}
