package edu.ralnono.cse.lol;

// a sensor a hero arrives at once the goodie counts are full
public class Destination extends PhysicsSprite {
	Destination(float width, float height, String img) {
		super(width, height, img);
	}

	public static Destination makeAsBox(float x, float y, float width, float height, String img) {
		return make(new Destination(width, height, img), false, x, y);
	}

	public static Destination makeAsCircle(float x, float y, float width, float height, String img) {
		return make(new Destination(width, height, img), true, x, y);
	}
}
