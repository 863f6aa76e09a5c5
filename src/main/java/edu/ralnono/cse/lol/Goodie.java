package edu.ralnono.cse.lol;

// a sensor of goodie type 1: a hero touching it collects it
public class Goodie extends PhysicsSprite {
	Goodie(float width, float height, String img) {
		super(width, height, img);
	}

	public static Goodie makeAsBox(float x, float y, float width, float height, String img) {
		return make(new Goodie(width, height, img), false, x, y);
	}

	public static Goodie makeAsCircle(float x, float y, float width, float height, String img) {
		return make(new Goodie(width, height, img), true, x, y);
	}
}
