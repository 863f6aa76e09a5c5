package edu.ralnono.cse.lol;

public class Background {
	// the level's clear colour, 0-255
	public static void setColor(int r, int g, int b) { Level.sCurrent.mColor.set(r / 255f, g / 255f, b / 255f, 1); }

	// a width x height px picture behind the sprites, left edge on the view's, bottom yOffset m from
	// the camera's centre; at speed 0 it stays put on screen
	public static void addHorizontalLayer(float xSpeed, float ySpeed, String img, float yOffset, float width,
			float height) {
		Level.sCurrent.mLayers.add(new Controls(0, yOffset, width, height, img));
	}
}
