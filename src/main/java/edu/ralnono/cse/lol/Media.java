package edu.ralnono.cse.lol;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

// images, sounds, music and fonts by name, from the assets on the classpath
public class Media {
	private static final HashMap<String, int[]> sGrids = new HashMap<>(); // columns, rows of each image
	private static final HashMap<String, TextureRegion[]> sImages = new HashMap<>();
	private static final HashMap<String, Sound> sSounds = new HashMap<>();
	private static final HashMap<String, Music> sMusic = new HashMap<>();
	private static final HashMap<String, BitmapFont> sFonts = new HashMap<>();

	public static void registerImage(String name) { registerAnimatableImage(name, 1, 1); }

	// the image cut into columns x rows frames, numbered row by row from the top-left
	public static void registerAnimatableImage(String name, int columns, int rows) {
		sGrids.put(name, new int[] { columns, rows });
	}

	public static void registerSound(String name) { sSounds.put(name, Gdx.audio.newSound(Gdx.files.classpath(name))); }

	public static void registerMusic(String name, boolean loop) {
		Music m = Gdx.audio.newMusic(Gdx.files.classpath(name));
		m.setLooping(loop);
		sMusic.put(name, m);
	}

	public static Sound getSound(String name) { return sSounds.get(name); }

	static Music getMusic(String name) { return sMusic.get(name); }

	// a frame of an image, loaded when first drawn; null for a name not registered
	static TextureRegion getImage(String name, int frame) {
		int[] grid = sGrids.get(name);
		if (grid == null) return null;
		TextureRegion[] frames = sImages.get(name);
		if (frames == null) {
			Texture t = new Texture(Gdx.files.classpath(name));
			TextureRegion[][] cut = TextureRegion.split(t, t.getWidth() / grid[0], t.getHeight() / grid[1]);
			frames = new TextureRegion[grid[0] * grid[1]];
			for (int r = 0; r < grid[1]; r++)
				for (int c = 0; c < grid[0]; c++)
					frames[r * grid[0] + c] = cut[r][c];
			sImages.put(name, frames);
		}
		return frame < frames.length ? frames[frame] : null;
	}

	// a font face at a size, through FreeType
	static BitmapFont getFont(String face, int size) {
		BitmapFont f = sFonts.get(face + size);
		if (f == null) {
			FreeTypeFontGenerator g = new FreeTypeFontGenerator(Gdx.files.classpath(face));
			FreeTypeFontParameter p = new FreeTypeFontParameter();
			p.size = size;
			sFonts.put(face + size, f = g.generateFont(p));
			g.dispose();
		}
		return f;
	}
}
