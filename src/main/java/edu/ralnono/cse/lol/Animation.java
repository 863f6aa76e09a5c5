package edu.ralnono.cse.lol;

// frames of an animatable image, each shown for some millis, in order
public class Animation {
	String mImg;
	boolean mRepeat; // false: stays on the last frame
	int[] mFrames;
	long[] mMillis;
	int mSteps;

	public Animation(String img, int steps, boolean repeat) {
		mImg = img;
		mRepeat = repeat;
		mFrames = new int[steps];
		mMillis = new long[steps];
	}

	public Animation to(int frame, long millis) {
		if (mSteps < mFrames.length) {
			mFrames[mSteps] = frame;
			mMillis[mSteps++] = millis;
		}
		return this;
	}

	// the frame showing millis after the start
	int frame(long millis) {
		long total = 0;
		for (int i = 0; i < mSteps; i++) total += mMillis[i];
		if (mRepeat && total > 0) millis %= total;
		for (int i = 0; i < mSteps; i++) {
			if (millis < mMillis[i]) return mFrames[i];
			millis -= mMillis[i];
		}
		return mSteps == 0 ? 0 : mFrames[mSteps - 1];
	}
}
