package edu.ralnono.cse.lol;

import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

// one thing drawn over a scene in screen px (y up): a picture, a text, or both, and what a touch
// on it does; the static methods add the level's HUD
public class Controls {
	float mX, mY, mW, mH;
	String mImg, mText, mFont;
	Color mColor;
	int mSize;
	int mType, mMax; // a goodie count: its goodie type and its max
	Runnable mAction; // what a touch on it does, if anything

	Controls(float x, float y, float w, float h, String img) {
		mX = x;
		mY = y;
		mW = w;
		mH = h;
		mImg = img;
	}

	// a text at x, y; with a width, centred in the box
	Controls(float x, float y, float w, float h, String text, String font, int r, int g, int b, int size) {
		this(x, y, w, h, "");
		mText = text;
		mFont = font;
		mColor = new Color(r / 255f, g / 255f, b / 255f, 1);
		mSize = size;
	}

	void draw(SpriteBatch b) {
		TextureRegion img = Media.getImage(mImg, 0);
		if (img != null) b.draw(img, mX, mY, mW, mH);
		if (mText == null) return;
		BitmapFont f = Media.getFont(mFont, mSize);
		f.setColor(mColor);
		String text = mType == 0 ? mText : Level.sCurrent.mGoodies[mType - 1] + "/" + mMax + " " + mText;
		if (mW > 0) f.draw(b, text, mX, mY + (mH + f.getCapHeight()) / 2, mW, Align.center, false);
		else f.draw(b, text, mX, mY);
	}

	// runs the action of the topmost item under x, y; false if there is none
	static boolean touch(List<Controls> items, float x, float y) {
		for (int i = items.size() - 1; i >= 0; i--) {
			Controls c = items.get(i);
			if (c.mAction != null && x >= c.mX && x <= c.mX + c.mW && y >= c.mY && y <= c.mY + c.mH) {
				c.mAction.run();
				return true;
			}
		}
		return false;
	}

	private static Controls add(Controls c, Runnable action) {
		c.mAction = action;
		Level.sCurrent.mControls.add(c);
		return c;
	}

	// draws "collected/max text"; max is also what a destination asks of that type
	public static void addGoodieCount(int type, int max, String text, int x, int y, String font, int r, int g, int b,
			int size) {
		Controls c = add(new Controls(x, y, 0, 0, text, font, r, g, b, size), null);
		c.mType = type;
		c.mMax = max;
	}

	// a touch on it leaves the race for the chooser
	public static void addCrawlButton(int x, int y, int w, int h, String img, Hero hero) {
		add(new Controls(x, y, w, h, img), () -> Lol.sGame.doChooser());
	}

	public static void addPauseButton(int x, int y, int w, int h, String img) {
		add(new Controls(x, y, w, h, img), () -> PauseScene.show());
	}

	// from now on a touch on the level throws a projectile from the sprite towards it
	public static void addVectorThrow(PhysicsSprite sprite) {
		Level.sCurrent.mThrower = sprite;
	}
}
