package edu.ralnono.cse.lol;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// the first screen: a picture over the whole screen; it starts the game's music
public class Splash extends ScreenAdapter {
	private static Controls sBackground; // over the whole screen
	private static String sMusic;
	public static boolean userMusic; // true while the user has switched music off
	public static boolean mMusicPlaying;

	public static void setBackground(String img) { sBackground = new Controls(0, 0, Lol.sGame.mW, Lol.sGame.mH, img); }

	public static void setMusic(String name) { sMusic = name; }

	public static void playMusic() {
		if (sMusic == null) return;
		Media.getMusic(sMusic).play();
		mMusicPlaying = true;
	}

	public static void pauseMusic() {
		if (sMusic != null) Media.getMusic(sMusic).pause();
		mMusicPlaying = false;
	}

	public static void stopMusic() {
		if (sMusic != null) Media.getMusic(sMusic).stop();
		mMusicPlaying = false;
	}

	@Override
	public void show() {
		if (!userMusic) playMusic();
	}

	@Override
	public void render(float delta) {
		SpriteBatch b = Lol.sGame.hud(Color.BLACK);
		if (sBackground != null) sBackground.draw(b);
		b.end();
	}
}
