package edu.ralnono.cse.lol;

// a sprite that the others bump into
public class Obstacle extends PhysicsSprite {
	public Obstacle(float width, float height, String img) {
		super(width, height, img);
	}

	public static Obstacle makeAsBox(float x, float y, float width, float height, String img) {
		return make(new Obstacle(width, height, img), false, x, y);
	}
}
