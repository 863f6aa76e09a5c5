package com.solmenex.scribbleSanta;

import edu.ralnono.cse.lol.Splash;

/**
 * Stand-in for the Android app's side of IActivityRequestHandler. Its ad, share, rate, more-games
 * and purchase services are not rebuilt: each request is printed with its meaning. Request 5, the
 * app's music switch, really switches the music. The no-ads purchase answers unpaid: nothing is
 * stored, and nothing here stores "shared" either.
 */
public class AppRequestHandler implements IActivityRequestHandler {
	private static final String[] MEANINGS = { "interstitial ad", "share", "more games", "rate",
			"no-ads purchase (not paid)", "music switch", "house ad clicked", "hide banner", "show banner",
			"rate ask", "house ad", "network check" };

	@Override
	public void showAds(int show) {
		System.out.println("request " + show + ": " + (show >= 0 && show < MEANINGS.length ? MEANINGS[show] : "unknown"));
		if (show == 5) {
			Splash.userMusic = !Splash.userMusic;
			if (Splash.userMusic) Splash.stopMusic();
			else Splash.playMusic();
		}
	}
}
