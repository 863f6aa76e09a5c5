package com.solmenex.scribbleSanta;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.utils.Timer;

import edu.ralnono.cse.lol.Animation;
import edu.ralnono.cse.lol.Background;
import edu.ralnono.cse.lol.ChooserConfiguration;
import edu.ralnono.cse.lol.Controls;
import edu.ralnono.cse.lol.Destination;
import edu.ralnono.cse.lol.Enemy;
import edu.ralnono.cse.lol.Goodie;
import edu.ralnono.cse.lol.HelpLevel;
import edu.ralnono.cse.lol.Hero;
import edu.ralnono.cse.lol.Level;
import edu.ralnono.cse.lol.Lol;
import edu.ralnono.cse.lol.LolConfiguration;
import edu.ralnono.cse.lol.Media;
import edu.ralnono.cse.lol.Obstacle;
import edu.ralnono.cse.lol.PauseScene;
import edu.ralnono.cse.lol.Physics;
import edu.ralnono.cse.lol.PhysicsSprite;
import edu.ralnono.cse.lol.PostScene;
import edu.ralnono.cse.lol.Projectile;
import edu.ralnono.cse.lol.Score;
import edu.ralnono.cse.lol.Splash;
import edu.ralnono.cse.lol.Truck;
import edu.ralnono.cse.lol.Truck2;
import edu.ralnono.cse.lol.Util;

/** Game Designer's Notes: use this page to enter game-specific initialization, including callbacks. */

public class MyLolGame extends Lol implements ApplicationListener {
	
	public static Obstacle title;
	public static Obstacle play;
	public static Obstacle music;
	public static Obstacle noAds;
	public static Obstacle quit;
	public static Obstacle share;
	public static Obstacle moreGames;
	public static Obstacle rate;
	
	public static Hero h;
	public static Hero h2;
	
	public static boolean isAndroid = true;
	
	public static IActivityRequestHandler myRequestHandler;
	public MyLolGame(IActivityRequestHandler handler) {
		myRequestHandler = handler;
	}
	
	public int spacing = 155;
	public float bounceWidth = 15f;
	public float pipeHeight = 30f;
	public static float mapHeight = 150f;
	public static int levelNum = 1;
	public static boolean checkSpeed = false;
	public static boolean removeMap = false;
	public static float endPoint = 0;
	public static boolean soundOn = true;
	public static long adTime = 0;
	public static int player1score = 0;
	public static int player2score = 0;
	public static boolean crashed = false;
	public static boolean inCloud = false;
	public static boolean hitShark = false;
	public static boolean hitShark2 = false;
	public static boolean exitClicked = false;
	public static boolean onMenu = true;
	public static boolean adJustShown = false;
	
	//Displays a house ad
	public static void houseAd(){
		myRequestHandler.showAds(10);
	}
	
	@Override
	public void nameResources() {
		// put the names of all of the game's resources here, to enable prefetching or
		// other optimizations
		Media.registerImage("title.png");
		Media.registerImage("play.png");
		Media.registerImage("quit.png");
		Media.registerImage("share.png");
		Media.registerImage("moreGames.png");
		Media.registerImage("rate.png");
		Media.registerImage("musicNote.png");
		Media.registerImage("noAds.png");
		Media.registerImage("share2unlock.png");
		Media.registerImage("beat5.png");
		
		Media.registerImage("leftarrow.png");
		Media.registerImage("rightarrow.png");
		Media.registerImage("backarrow.png");
		Media.registerImage("leftarrowBlue.png");
		Media.registerImage("rightarrowBlue.png");
		Media.registerImage("backarrowBlue.png");
		Media.registerImage("leveltile.png");
		Media.registerImage("flag100x512.png");
		Media.registerImage("wheel1.png");
		Media.registerImage("cupcake.png");
		
		Media.registerImage("santa.png");
		Media.registerImage("car1.png");
		Media.registerImage("car2.png");
		Media.registerImage("car3.png");
		Media.registerImage("car4.png");
		Media.registerImage("crayonRed.png");
		Media.registerImage("crayonOrange.png");
		Media.registerImage("crayonPurple.png");
		Media.registerImage("crayonAqua.png");
		Media.registerImage("crayonWhite.png");
		
		Media.registerImage("pipeUp.png");
		Media.registerImage("pipeDown.png");
		Media.registerImage("youLostSignLeft.png");
		Media.registerImage("youLostSignRight.png");
		Media.registerImage("middle.png");
		Media.registerImage("multiplayerChoice.png");
		Media.registerImage("adBanner1024x270.png");
		
		Media.registerImage("loading.png");
		Media.registerImage("tryAgain.png");
		Media.registerImage("youMadeIt.png");
		Media.registerImage("studyhallSplash.jpg");
		Media.registerImage("instructions.png");
		Media.registerImage("characterChoice.png");
		Media.registerImage("beach.png");
		Media.registerImage("volcano.png");
		Media.registerImage("pirateShip.png");
		Media.registerImage("reef.png");
		Media.registerImage("volcanoNoChest.png");
		Media.registerAnimatableImage("chestAnimation.png", 2, 5);
		
		Media.registerSound("smash.mp3");
		Media.registerSound("cheer.mp3");
		Media.registerSound("goodieSound.mp3");
		
		Media.registerMusic("yoshiMusic.mp3", true);
	}

	@Override
	public void configureSplash() {
		Splash.setBackground("studyhallSplash.jpg");
		Splash.setMusic("yoshiMusic.mp3");
		splashTimer();
	}
	
	//Time how long to show the splash scene
	public static void splashTimer(){
		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {
				// Level 0 is the menu, so the splash hands over to it after 3 seconds.
				sGame.doPlayLevel(0);
			}
		}, 3);
	}

	public void makeMenu() {
		exitClicked =false;
		// The value 23 read as the ad-free flag makes every ad call in this class check it before
		// showing ads.
		if(Score.readAdFree() == 23){
			myRequestHandler.showAds(7);
		}
		Level.initialX = 6;
		Level.initialY = 16;
		Level.mGameCam.zoom = 1f;
		Background.setColor(255,255,255);
		// The menu picks one of four backgrounds at random; getRandom(4) is expected to return 0
		// to 3.
		int j = Util.getRandom(4);
		if(j == 0){
			Background.addHorizontalLayer(0, 0, "reef.png", -16f, 480f, 320f);
		}else if(j == 1){
			Background.addHorizontalLayer(0, 0, "pirateShip.png", -16f, 480f, 320f);
		}else if(j == 2){
			Background.addHorizontalLayer(0, 0, "beach.png", -16f, 480f, 320f);
		}else{
			Background.addHorizontalLayer(0, 0, "volcano.png", -16f, 480f, 320f);
		}
		
		//Add menu objects
		title = Obstacle.makeAsBox(-14, 24, 40, 6, "title.png");
		title.setPhysics(0, 0, 0);
		title.setPassThrough(7);
		title.setPassThrough2(7);
		
		play = Obstacle.makeAsBox(0, 6, 12, 6, "play.png");
		play.setTouchTrigger(1, 0, 0, 0, 0, false);
		play.setPhysics(0, 0, 0);
		play.setPassThrough(7);
		play.setPassThrough2(7);
		
		quit = Obstacle.makeAsBox(21.5f, 4.5f, 8, 4, "quit.png");
		quit.setTouchTrigger(2, 0, 0, 0, 0, false);
		quit.setPhysics(0, 0, 0);
		// Menu buttons get a pass-through group different from the title and play button, so
		// buttons in the same group do not collide with each other.
		quit.setPassThrough(39);
		quit.setPassThrough2(39);

		
		// Share, more games, rate and no ads exist only on Android, so their static fields stay
		// null elsewhere.
		if(isAndroid){
			share = Obstacle.makeAsBox(21.5f, 17.5f, 8, 4, "share.png");
			share.setTouchTrigger(3, 0, 0, 0, 0, false);
			share.setPhysics(0, 0, 0);
			share.setPassThrough(39);
			share.setPassThrough2(39);
			
			moreGames = Obstacle.makeAsBox(-17, 14, 8, 8, "moreGames.png");
			moreGames.setTouchTrigger(4, 0, 0, 0, 0, false);
			moreGames.setPhysics(0, 0, 0);
			moreGames.setPassThrough(39);
			moreGames.setPassThrough2(39);
			
			rate = Obstacle.makeAsBox(21.5f, 11, 8, 4, "rate.png");
			rate.setTouchTrigger(5, 0, 0, 0, 0, false);
			rate.setPhysics(0, 0, 0);
			rate.setPassThrough(39);
			rate.setPassThrough2(39);
			
			noAds = Obstacle.makeAsBox(-17, 6, 8, 6, "noAds.png");
			noAds.setTouchTrigger(6, 0, 0, 0, 0, false);
			noAds.setPhysics(0, 0, 0);
			noAds.setPassThrough(39);
			noAds.setPassThrough2(39);
		}
		
			
		music = Obstacle.makeAsBox(26, 28, 4, 4, "musicNote.png");
		music.setTouchTrigger(7, 0, 0, 0, 0, false);
		music.setPhysics(0, 0, 0);
		music.setPassThrough(39);
		music.setPassThrough2(39);
		
	}

	public void addObstacles(int whichLevel) {
		
		Level.initialX = 300;
		Level.initialY = 0;
		Level.mGameCam.zoom = 8f;
		Background.setColor(23,180,255);
		
		//Create a scribble effect that fades after 8 seconds
		float scribInterval = 3.0f;
		float scribDuration = 8.0f;
		float scribWidth = 1.0f;
				//Changes the scribble color every 10 levels
				if(whichLevel < 11){
					Background.addHorizontalLayer(0, 0, "reef.png", -16f, 480f, 320f);
					Level.setScribbleMode("crayonOrange.png", scribDuration, scribWidth, scribWidth, 0.1f, 0f, 2, false, scribInterval);
				}else if(whichLevel < 21){
					Background.addHorizontalLayer(0, 0, "pirateShip.png", -16f, 480f, 320f);
					Level.setScribbleMode("crayonAqua.png", scribDuration, scribWidth, scribWidth, 0.1f, 0f, 2, false, scribInterval);
				}else if(whichLevel < 31){
					Background.addHorizontalLayer(0, 0, "beach.png", -16f, 480f, 320f);
					Level.setScribbleMode("crayonWhite.png", scribDuration, scribWidth, scribWidth, 0.1f, 0f, 2, false, scribInterval);
					
				}else{
					Background.addHorizontalLayer(0, 0, "volcano.png", -16f, 480f, 320f);
					Level.setScribbleMode("crayonPurple.png", scribDuration, scribWidth, scribWidth, 0.1f, 0f, 2, false, scribInterval);
				}
				
				//Images shown when the level is lost or won
				PostScene.addLoseImage("instructions.png",0,0,480,320);
				PostScene.addWinImage("instructions.png",0,0,480,320);
				
				//Adds present counter to the screen
				if (Level.multiPlayer){
					// Presents needed to finish equal the cupcakes placed: level+1 on upward pipes
					// plus level+2 on downward pipes, which gives level*2+3. The count asked for
					// is level*2+2, so one cupcake can be missed.
					Controls.addGoodieCount(1, whichLevel*2+2, "Presents", 200, 300, "Halogen.ttf", 0, 150, 0, 20);
				}else{
					Controls.addGoodieCount(1, whichLevel*2+2, "Presents", 2, 300, "Halogen.ttf", 255, 0, 255, 20);
				}
				
				//Add pipes and cupcakes to the level
				Obstacle pipe;
				// Three fixed pipes near the start form a floor under the truck's spawn point
				// before the generated pipes begin.
				pipe = Obstacle.makeAsBox(15, -20, 15, pipeHeight, "pipeUp.png");
				pipe.setPhysics(1, 0, 1);
				pipe = Obstacle.makeAsBox(30, -20, 15, pipeHeight, "pipeUp.png");
				pipe.setPhysics(1, 0, 1);
				pipe = Obstacle.makeAsBox(45, -20, 15, pipeHeight, "pipeUp.png");
				pipe.setPhysics(1, 0, 1);
				// The loop runs level+2 times. The first level+1 passes each place an upward pipe
				// with a cupcake, and the last pass places the finish flag one spacing beyond the
				// final pipe.
				for(int i = 0; i < whichLevel + 2; i++){
					if(i < whichLevel + 1){
						int scatter = Util.getRandom(5);
						
						// Pipe spacing shrinks by 2 per level, so pipes crowd closer as levels
						// rise: level 1 puts them every 153 units, level 40 every 75. The n-th
						// upward pipe sits at (155 - 2*level) * n.
						pipe = Obstacle.makeAsBox((spacing - whichLevel*2) * (i+1), scatter-15, 10, pipeHeight, "pipeUp.png");
						pipe.setPhysics(1, 0, 1);
						// The cupcake is centred on top of the pipe: half the pipe width minus
						// half the 5-unit cupcake width, and lifted 1.5 above the pipe's top edge.
						Goodie cupcake = Goodie.makeAsBox((spacing -whichLevel*2) * (i+1) + pipe.getWidth()/2 - 2.5f, scatter-15 + pipe.getHeight()+1.5f, 5, 5, "cupcake.png"); 
						cupcake.setPhysics(0.1f, 0, 0);
						cupcake.setRotationSpeed(-1);
						cupcake.setPassThrough(10);
						cupcake.setZIndex(-2);
						cupcake.setDisappearSound("goodieSound.mp3");
					}else{
						// The destination takes the slot the next upward pipe would have used, so
						// the flag is always the farthest item in the row of upward pipes.
						Destination.makeAsBox((spacing -whichLevel*2) * (i+1), 0, 5, 40, "flag100x512.png");
						// One hero reaching the destination is enough to win.
						Score.setVictoryDestination(1);
					}
				}
				// Downward pipes sit half a spacing after each upward pipe, so the two rows
				// alternate. This loop runs level+2 times, one more than the upward pipes, so the
				// last downward pipe lands half a spacing past the flag.
				for(int i = 0; i < whichLevel + 2; i++){
					int scatter = Util.getRandom(5);
					pipe = Obstacle.makeAsBox((spacing - whichLevel*2) * (i+1) + (spacing -whichLevel*2)/2, scatter+15, 10, pipeHeight, "pipeDown.png");
					pipe.setPhysics(1, 0, 1);
					
					// This cupcake hangs 6.5 below the downward pipe's anchor and is centred on it
					// like the upward one.
					Goodie cupcake = Goodie.makeAsBox((spacing -whichLevel*2) * (i+1) +(spacing - whichLevel*2)/2 + pipe.getWidth()/2 - 2.5f, scatter+15 - 6.5f, 5, 5, "cupcake.png");
					cupcake.setPhysics(0.1f, 0, 0);
					cupcake.setRotationSpeed(-1);
					cupcake.setPassThrough(11);
					cupcake.setZIndex(-2);
					cupcake.setDisappearSound("goodieSound.mp3");
				}
				
				//Creates Truck
				Level.isRacing = true;
				// Zoom is set back to 1 after level setup; in multiplayer both cameras zoom out to
				// 1.2 to fit the split screen.
				Level.mGameCam.zoom = 1f;
				if (Level.multiPlayer){
					Level.mGameCam.zoom = 1.2f;
					Level.mGameCam2.zoom = 1.2f;
				}
				makeTruck();

	}
	
	public static void makeTruck(){
		if (Level.multiPlayer){
			// In multiplayer both trucks spawn at the same point and use a shorter 3-unit height
			// than the single-player truck.
			h = Truck.make(20f, 14f, 8f, 3f, "car1.png", true);
			h2 = Truck2.make(20f, 14f, 8f, 3f, "car1.png", true);
		}else{
			h = Truck.make(20f, 14f, 8f, 4f, "car1.png", true);
		}
		
		// This offset is replaced just below in multiplayer, where both cameras centre 25 ahead
		// instead.
		h.setCameraOffset(15f, -20f);
		
		if (Level.multiPlayer){
			h.setCameraOffset(25f, 0);
			h2.setCameraOffset(25f, 0);
			Level.setCameraChase2(h2);
		}
		Level.setCameraChase(h);
		// Levels 10 to 20, 30 to 40 and 50 to 60 use the blue back arrow, which stays visible on
		// backgrounds where the default arrow does not.
		if ((levelNum > 9 && levelNum < 21) || (levelNum > 29 && levelNum < 41) || (levelNum > 49 && levelNum < 61)){
			Controls.addCrawlButton(450, 290, 30, 30, "backarrowBlue.png", h);
			
		}else{
			Controls.addCrawlButton(450, 290, 30, 30, "backarrow.png", h);
		}
	}
	
	//Timer task to remove the map after 1 second
	public static void mapTimer(){
		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {
				// This only sets the flag; the code that reads removeMap does the removal.
				removeMap = true;				
			}
		}, 1);
	}
	
	@Override
	public void configureLevel(int whichLevel) {
		// Ad and network calls are skipped on the menu so the menu's own banner handling in
		// makeMenu is not undone.
		if(whichLevel != 0){
			checkNetwork();
			hideBannerAd();
		}
		if(whichLevel == 0){
			Level.multiPlayer = false;
		}
		
		// Every flag and counter below is static and outlives a level, so each must be reset here
		// before the new level is built. Otherwise a crash or death from the last run would carry
		// over.
		Level.mSprites.clear();
		Score.levelEndTriggered = false; 
		PostScene.goToMenu = false; 
		Score.checkpointMissed = false;
		Level.player1dead =false;
		Level.player2dead =false;
		Level.timerStarted = false;
		removeMap = false;
		levelNum = whichLevel;
		hitShark = false;
		hitShark2 = false;
		inCloud = false;
		Level.scribbleTime = false;
		Level.isRacing = false;
		Level.crashPlayed = false;
		crashed = false;
		Level.wheel1speed = 0;
		Level.wheel1speedPrev = 0;
		Level.stopped = 0;
		Score.mGameOver = false;
		checkSpeed = false;
		Level.scribDown = false;
		if (Level.multiPlayer){
			// World width grows 400 per level so the farthest generated pipe stays inside it:
			// level 40 needs about 41*75 plus half a spacing, well under 16400.
			Level.configure((whichLevel+1) * 400,100);
		}else{
			Level.configure(((whichLevel+1) * 400),100);
		}
		Physics.configure(0.0f, -20.0f);
		// Level 0 is the menu, 1 to 40 are generated race levels, and any higher number shows the
		// ending scene with the animated chest.
		if(whichLevel < 41){
			
			if (whichLevel == 0){
				makeMenu();
			}else{
				addObstacles(whichLevel);
			}
		}else{
			Level.mGameCam.zoom = 1f;
			Level.initialX = 0;
			Level.initialY = 0;
			Background.addHorizontalLayer(0, 0, "volcanoNoChest.png", -16f, 480f, 320f);
			Obstacle chest;
			chest = Obstacle.makeAsBox(1, -11.8f, 16, 14, "chestAnimation.png");
			chest.setPhysics(1.0f, 0.0f, 1.0f);
			// Frame timings are in milliseconds: the chest rests closed for 3.5 s, plays frames 1
			// to 9 at 150 ms each with a 2 s hold on frame 4, then settles on frame 4.
			Animation chestAnimation = new Animation("chestAnimation.png",11,false).to(0, 3500).to(1, 150).to(2, 150)
			.to(3, 150).to(4, 2000).to(5, 150).to(6, 150).to(7, 150).to(8, 150).to(9, 150)
			.to(4, 3500);
			chest.setDefaultAnimation(chestAnimation);
			// The full-screen pause button appears only after the chest animation has had time to
			// play.
			finalTimer();
		}
	}
	
	//Adds a full-screen pause button after 10 seconds
	public static void finalTimer(){
		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {
				// A 460 by 310 button covers nearly the whole 480 by 320 screen, so any touch
				// pauses.
				Controls.addPauseButton(10, 5, 460, 310,"");				
			}
		}, 10);
	}

	@Override
	public void configureHelpScene(int whichScene) {
		//Set up dialog showing how to use controls
		if (whichScene == 1){
			checkNetwork();
			HelpLevel.configure(0,0,0);
			HelpLevel.drawPicture(0, 0, 480, 320, "multiplayerChoice.png");
		}else if (whichScene == 2){
			HelpLevel.configure(0,0,0);
			HelpLevel.drawPicture(0, 0, 480, 320, "characterChoice.png");
			//Text on characterChoice screen so player knows they are choosing a player
			if(Level.multiPlayer){
				HelpLevel.drawText(135, 210, "Player 1 Choose", 255, 0, 0, "Halogen.ttf", 30);
			}
			//Shows an image telling the user how to unlock a character
			if(Score.readShared() != 9 && isAndroid){
				HelpLevel.drawPicture(255, 100, 220, 90, "share2unlock.png");
			}else if(!isAndroid && Score.readUnlocked() < 6){
				HelpLevel.drawPicture(255, 100, 220, 90, "beat5.png");
			}
		}else if(whichScene == 3 && Level.multiPlayer){
			HelpLevel.configure(0,0,0);
			HelpLevel.drawPicture(0, 0, 480, 320, "characterChoice.png");
			HelpLevel.drawText(135, 210, "Player 2 Choose", 0, 0, 255, "Halogen.ttf", 30);
			if(Score.readShared() != 9 && isAndroid){
				HelpLevel.drawPicture(255, 100, 220, 90, "share2unlock.png");
			}else if(!isAndroid && Score.readUnlocked() < 6){
				HelpLevel.drawPicture(255, 100, 220, 90, "beat5.png");
			}
		}else{
			hideBannerAd();
			HelpLevel.configure(0,0,0);
			HelpLevel.drawPicture(0, 0, 480, 320, "instructions.png");
		}

	}// configureHelpScene

	@Override
	public void onHeroCollideTrigger(int id, int whichLevel, Obstacle obstacle, Hero hero) {
		// player 1 crashes: break the wheels off the truck
		if(id == 1 && hitShark == false && hero == h){
			hitShark = true;
			
			// Each joint is nulled after it is destroyed so the check stops a second destroy on
			// the same joint.
			if (Truck.rj[0] != null){		
				Level.sCurrent.getmWorld().destroyJoint(Truck.rj[0]);
				Truck.rj[0] = null;
				Media.getSound("smash.mp3").play();
				// Adding minus twice the current velocity flips the truck's direction: it bounces
				// back at its own speed.
				Truck.truck.addVelocity((-2*Truck.truck.getXVelocity()),-2*Truck.truck.getYVelocity(), false);
				// The extra -5 throws the loose wheel backward harder than the body so it visibly
				// leaves.
				Truck.wheel[0].addVelocity((-2*Truck.wheel[0].getXVelocity())-5, -2*Truck.wheel[0].getYVelocity(), false);
				
			}
			if (Truck.rj[1] != null){
				Level.sCurrent.getmWorld().destroyJoint(Truck.rj[1]);
				Truck.rj[1] = null;
				Truck.wheel[1].addVelocity((-2*Truck.wheel[1].getXVelocity())-5, -2*Truck.wheel[1].getYVelocity(), false);
			}
			crashed = true;
			// The level ends only when no player is left. In multiplayer, if player 2 is still
			// racing, player 1 is only marked dead.
			if (!Level.multiPlayer ||(Level.multiPlayer && Level.player2dead)){
				Score.delayLevelEnd();
			} else{
				Level.player1dead();
			}
		}else if(id == 1 && hitShark2 == false && hero == h2) {
			// player 2 crashes
			hitShark2 = true;
			
			if (Truck2.rj[0] != null){		
				Level.sCurrent.getmWorld().destroyJoint(Truck2.rj[0]);
				Truck2.rj[0] = null;
				Media.getSound("smash.mp3").play();
				Truck2.truck.addVelocity((-2*Truck2.truck.getXVelocity()),-2*Truck2.truck.getYVelocity(), false);
				Truck2.wheel[0].addVelocity((-2*Truck2.wheel[0].getXVelocity())-5, -2*Truck2.wheel[0].getYVelocity(), false);
				
			}
			if (Truck2.rj[1] != null){
				Level.sCurrent.getmWorld().destroyJoint(Truck2.rj[1]);
				Truck2.rj[1] = null;
				Truck2.wheel[1].addVelocity((-2*Truck2.wheel[1].getXVelocity())-5, -2*Truck2.wheel[1].getYVelocity(), false);
			}
			// Player 2 crashing ends the level only if player 1 already died; otherwise only
			// player 2 is marked dead.
			if (Level.player1dead){
				Score.delayLevelEnd();
			}else {
				Level.player2dead();
			}
		}
	}

	//Display an ad then go the character choice
	public static void delayPlayAd(){
		if(Score.readAdFree() != 23){
			myRequestHandler.showAds(0);
		}
		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {
				// Android first asks for single or multiplayer in help scene 1, while other
				// platforms go straight to character choice in scene 2.
				if(isAndroid){
					sGame.doHelpLevel(1);
				}else{
					sGame.doHelpLevel(2);
				}
			}
		}, 0.5f);
	}
	
	@Override
	public void onTouchTrigger(int id, int whichLevel, PhysicsSprite entity) {
		if(whichLevel == 0){
			//Clicking play
			if(id == 1){
				onMenu = false;
				delayPlayAd();
				// Music starts here only if the user has not switched it off and it is not already
				// playing, so it never starts twice.
				if(!Splash.userMusic && !Splash.mMusicPlaying){
					Splash.playMusic();
				}
				
			}else if(id == 2){
				//Clicking quit
				Splash.stopMusic();
				Lol.sGame.doQuit();
				
			}else if(id == 3){
				//Clicking share
				myRequestHandler.showAds(1);
				//Pause music when the share dialog opens
				Splash.pauseMusic();
				
			}else if(id == 4){
				//Clicking more games
				Splash.pauseMusic();
				myRequestHandler.showAds(2);
				
			}else if(id == 5){
				//Clicking rate
				Splash.pauseMusic();
				myRequestHandler.showAds(3);

			}else if(id == 6){
				//Clicking no ads
				myRequestHandler.showAds(4);
			}else if(id == 7){
				//Clicking music
				myRequestHandler.showAds(5);
			}
		
		}
	} // onTouchTrigger

	//Show the banner ad on android only, and only if player doesn't have the add free unlock
	public static void showBannerAd(){
		if(Score.readAdFree() != 23 && isAndroid){
			myRequestHandler.showAds(8);
		}
	}
	
	//Hide the banner ad on android only, and only if player doesn't have the add free unlock
	public static void hideBannerAd(){
		if(Score.readAdFree() != 23 && isAndroid){
			myRequestHandler.showAds(7);
		}
	}
	
	//Share clicked
	public static void shareClicked(){
		myRequestHandler.showAds(1);
	}
	
	//Ask the player to rate the game
	public static void showRateAsk(){
		myRequestHandler.showAds(9);
	}
	
	public static  void checkNetwork(){
		if (Score.readAdFree() != 23 && isAndroid)
		{myRequestHandler.showAds(11);}
	}
	
	public static void houseAdClicked(){
		myRequestHandler.showAds(6);
	}

	@Override
	public void onTimerTrigger(int id, int whichLevel) {
		final int introTimer = 0;
		final int firstEnemy = 1;
		final int secondEnemy = 2;
		if (whichLevel == 62) {
			if (id == introTimer) {
				PauseScene.addText("Ooh... a draggable enemy", 255, 255, 0, "Halogen.ttf",  12);
				PauseScene.show();
				Enemy e3 = Enemy.makeAsCircle(35, 25, 2, 2, "redball.png");
				e3.setPhysics(1, 0.3f, 0.6f);
				e3.setCanDrag(true);
				Level.setTimerTrigger(firstEnemy, 3);
			} else if (id == firstEnemy) {
				PauseScene.reset();
				PauseScene.addText("Touch the enemy and it will go away", 255, 0, 255, "Halogen.ttf",  12);
				PauseScene.show();
				Enemy e4 = Enemy.makeAsCircle(35, 5, 2, 2, "redball.png");
				e4.setPhysics(1, 0.3f, 0.6f);
				e4.setDisappearOnTouch();
				Level.setTimerTrigger(secondEnemy, 3);
			} else if (id == secondEnemy) {
				PauseScene.addText("Now you can see the rest of the level", 255, 255, 0, "Halogen.ttf",  12);
				PauseScene.show();
				Destination.makeAsCircle(29, 6, 2, 2, "mustardball.png").addVelocity(-0.5f,  -1, false);
				Enemy e5 = Enemy.makeAsCircle(35, 15, 2, 2, "redball.png");
				e5.setPhysics(1, 0.3f, 0.6f);
				e5.addVelocity(4, 4, false);
				
				Goodie.makeAsCircle(10, 10, 2, 2, "blueball.png").addVelocity(5, 5, false);
			}
		}
	}

	@Override
	public void onEnemyTimerTrigger(int id, int whichLevel, Enemy enemy) {
		Controls.addVectorThrow(enemy);
		// The throw interval shrinks as levels rise, using integer division: 3/1 adds 3 s, 3/2
		// adds 1 s, and from level 4 on it adds nothing. Level 0 would divide by zero.
		Level.setEnemyTimerTrigger(2, 3.5f + 3/whichLevel, enemy);
	}

	@Override
	public void onEnemyDefeatTrigger(int id, int whichLevel, Enemy enemy) {
		if (whichLevel == 65) {
			PauseScene.reset();
			PauseScene.addText("good job, here's a prize", 88, 226, 160, "Halogen.ttf", 16);
			PauseScene.show();
			Goodie.makeAsCircle(Util.getRandom(46), Util.getRandom(30), 2f, 2f, "blueball.png");
		}
	}

	@Override
	public void onEnemyCollideTrigger(int id, int whichLevel, Obstacle obstacle,
			Enemy enemy) {
		if (whichLevel == 56) {
			// the enemy's info text tells us what kind of enemy it is
			if (enemy.getInfoText() == "small" && id == 1) {
				enemy.defeat(true);
			}  
			if (enemy.getInfoText() == "big") {
				enemy.defeat(true);
				if (id == 14)
					obstacle.remove(true);
			}
		} else if (whichLevel == 65) {
			if (enemy.getInfoText() == "weak")
				enemy.defeat(true);
		}
	}

	@Override
	public void onProjectileCollideTrigger(int id, int whichLevel, Obstacle obstacle,
			Projectile projectile) {
		if (whichLevel == 47) {
			if (id != 7)
			    projectile.remove(true);
		}
	}

	@Override
	public void levelCompleteTrigger(int whichLevel, boolean win) {
		if (whichLevel == 32) {
			// see if there was a high score and if so, save it
			int oldBest = Score.readPersistent("HighScore", 0);
			// Only a distance greater than the stored best is saved; ties keep the old value.
			if (oldBest < Score.getDistance())
				Score.savePersistent("HighScore", Score.getDistance());
		}
	}

	@Override
	public void onControlPressTrigger(int id, int whichLevel) {
		if (whichLevel == 79) {
			if (id == 747) {
				// show the score
				PauseScene.addText("Current score " + Score.getGoodiesCollected1(), 255, 255, 255,
						"Halogen.ttf", 20);
				PauseScene.show();
			}
		}
	}

	@Override
	public void onStrengthChangeTrigger(int whichLevel, Hero h) {
		if (whichLevel == 55)
			h.setImage("colorstar.png", h.getStrength()-1);
	}

	@Override
	public LolConfiguration lolConfig() {
		return new LolConfig();
	}

	@Override
	public ChooserConfiguration chooserConfig() {
		return new ChooserConfig();
	}

}
