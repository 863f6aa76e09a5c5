package edu.ralnono.cse.lol;

import java.util.ArrayList;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.solmenex.scribbleSanta.MyLolGame;

// a help scene: pictures and texts; a touch makes the scene's choice and goes on
public class HelpLevel extends ScreenAdapter {
	static HelpLevel sCurrent;
	Color mColor;
	final ArrayList<Controls> mItems = new ArrayList<>();

	public static void configure(int r, int g, int b) {
		sCurrent = new HelpLevel();
		sCurrent.mColor = new Color(r / 255f, g / 255f, b / 255f, 1);
	}

	public static void drawPicture(int x, int y, int w, int h, String img) {
		sCurrent.mItems.add(new Controls(x, y, w, h, img));
	}

	public static void drawText(int x, int y, String text, int r, int g, int b, String font, int size) {
		sCurrent.mItems.add(new Controls(x, y, 0, 0, text, font, r, g, b, size));
	}

	// character 2 is open once the game was shared (the app) or five levels are won (elsewhere)
	static boolean characterUnlocked() {
		return MyLolGame.isAndroid ? Score.readShared() == 9 : Score.readUnlocked() >= 6;
	}

	// the left half picks the first option, the right half the second: scene 1 one or two players,
	// scene 2 player 1's character, scene 3 player 2's
	void touch(float x) {
		Lol game = Lol.sGame;
		int scene = game.mCurrHelp;
		boolean right = x >= game.mW / 2f;
		if (scene == 1) Level.multiPlayer = right;
		else if (scene == 2 || scene == 3 && Level.multiPlayer) {
			if (right && !characterUnlocked()) return;
			if (scene == 2) Truck.character = right ? 2 : 1;
			else Truck2.character = right ? 2 : 1;
		}
		game.doHelpLevel(scene + 1);
	}

	@Override
	public void render(float delta) {
		SpriteBatch b = Lol.sGame.hud(mColor);
		for (Controls c : mItems) c.draw(b);
		b.end();
	}
}
