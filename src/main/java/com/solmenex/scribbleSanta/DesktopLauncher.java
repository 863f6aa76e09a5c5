package com.solmenex.scribbleSanta;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

// starts the game in a desktop window; the app's side of the requests is the stand-in in stubs/
public class DesktopLauncher {
	public static void main(String[] args) {
		LolConfig lol = new LolConfig();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(lol.getGameTitle());
		config.setWindowedMode(lol.getScreenWidth(), lol.getScreenHeight());
		new Lwjgl3Application(new MyLolGame(new AppRequestHandler()), config);
	}
}
