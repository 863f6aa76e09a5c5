/*
 * Builds a player vehicle from Box2D parts: a polygon body, a head held by a limited revolute
 * joint and a soft distance joint, and two wheels that each hang from a box "spring" body. make()
 * assigns the static truck field first, then calls makeHead and addWheel, which read that field,
 * so this order must hold. Wheel joints go into static arrays indexed 0 for the back wheel and 1
 * for the front, so each make() call replaces the previous truck's references. Level.sCurrent must
 * already hold a world.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.solmenex.scribbleSanta.MyLolGame;

public class Truck2 extends Hero {
	protected Truck2(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	public static int character = 1; //Avatar choice
	public static Obstacle wheel[] = new Obstacle[2];
	static Obstacle head;
	public static Truck2 truck;
	RevoluteJointDef jd[] = new RevoluteJointDef[2];
	public static Joint rj[] = new Joint[2]; // 0 == back wheel
	public static Joint dj[] = new Joint[2]; // 0 == back wheel
	public static final float rjMotorSpeed = 12.f;
	
	/**
	 * addWheel resets this to 300 before it builds each wheel motor.
	 */
	private static float rjMotorTorque = 10*MyLolGame.levelNum + 300;

	PrismaticJointDef pjd[] = new PrismaticJointDef[2];
	public static float pjMotorForce = 100;

	static Obstacle spring[] = new Obstacle[2];

	public static float springDensity = 0.8f, wheelDensity = 0.1f, wheelFriction = 0.8f,pjMotorSpeed = 1f,pjLT = -1.1f,pjUT = 1.25f; //declare a few variables
	public static String truckNum = "car1.png", headName = "dan.png";
	public static int carSpeed = 1, truckChoice = 1;

	DistanceJointDef djd[] = new DistanceJointDef[2];

	private void makeHead(float cx, float cy, float width,
			float height) {
		float hwscale = 2;
		// With a height of 4 and hwscale 2, the sprite is about 4.27 wide and 5.33 tall, while the
		// physics circle below has a radius of 2.
		head = new Obstacle(hwscale*height / 1.5f / 1.25f, hwscale*height / 1.5f,headName);
		head.setPassThrough(2);
		head.setPassThrough2(3);
		// The head starts two-fifths of the width right of cx and one full height above cy.
		head.setCirclePhysics(.1f, 0, .1f, BodyDef.BodyType.DynamicBody, false, cx + 2
				* width / 5,cy + 3 * height / 3, height / 2);
		RevoluteJointDef hjd = new RevoluteJointDef();
				hjd.bodyA = head.mBody;
				hjd.bodyB = mBody;
				hjd.localAnchorA.set(0, -height / 3);
				// Character 1 pins the head at height/4 on the body, and other characters at
				// height/10.
				if(character == 1){
							hjd.localAnchorB.set(-width/7, height/4);		
				}
				else
				{					
					hjd.localAnchorB.set(-width/7, height/10);
				}
								hjd.collideConnected = false;
				// The limits are in radians, so the head can tilt 0.7 back and 0.4 forward.
				hjd.lowerAngle = -.7f;
				hjd.upperAngle = .4f;
				hjd.enableLimit = true;

		DistanceJointDef dj = new DistanceJointDef();
				dj.bodyA = head.mBody;
				dj.bodyB = mBody;
				dj.localAnchorA.set(0,height/10);
						if(headName.contains("head2")){
							dj.localAnchorB.set(-height/1.5f,2*height);
						}
						else{
							dj.localAnchorB.set(-height/2,2*height);
						}				
				dj.collideConnected = false;
				dj.dampingRatio = 0.1f;
				dj.frequencyHz = 1f;

		// The head goes on sprite layer 2 and the truck on layer 0.
		Level.sCurrent.addSprite(head,2);
		Level.sCurrent.addSprite(truck, 0);
		Level.sCurrent.mWorld.createJoint(hjd);
		Level.sCurrent.mWorld.createJoint(dj);

	}

	private void addWheel(float cx, float cy, float offset, float height, int
			i, boolean hero) {		
		rjMotorTorque = 300;
		
		// For example, a mass of 3 and a gravity y of -10 give a force of 3 * -10 / 0.3 = -100.
		pjMotorForce = truck.mBody.getMass() * Level.sCurrent.mWorld.getGravity().y / 0.3f ; //mass*gravity make net downward force
		
		spring[i] = new Obstacle(height / 2f, height / 1.5f, "");
		spring[i].setBoxPhysics(springDensity, 0.f, 0.f, BodyDef.BodyType.DynamicBody, false, cx + offset + height / 4f, height / 4f
				+ cy);
		spring[i].setPassThrough(2);
		spring[i].setPassThrough2(3);
		
		wheel[i] = new Obstacle(height, height, "wheel1.png");
		if(i == 0)
		wheel[i].setCirclePhysics(wheelDensity, 0.f, wheelFriction,BodyDef.BodyType.DynamicBody, false, cx + offset, cy, //Back wheel made
				height / 2);
		
		else{
			// The front wheel is one unit denser than the back wheel.
			wheel[i].setCirclePhysics(wheelDensity + 1.f, 0.f, wheelFriction,BodyDef.BodyType.DynamicBody, false, cx + offset, cy, //Front wheel made
				height / 2);
		}
		
		wheel[i].setPassThrough(2);
		wheel[i].setPassThrough2(3);
		
		pjd[i] = new PrismaticJointDef();
		pjd[i].bodyA = truck.mBody;
		pjd[i].bodyB = spring[i].mBody;
		// With a width of 10, an offset of -1.6 and a height of 3, the anchor x is -5 - 1.6 + 1.5
		// = -5.1.
		pjd[i].localAnchorA.set(-truck.getWidth() / 2 + offset + height / 2, 0);
		pjd[i].localAnchorB.set(0, 0);
		pjd[i].collideConnected = false;
		pjd[i].enableMotor = true;
		pjd[i].motorSpeed = pjMotorSpeed; // the less, the more passive it is @@ adjust for gameplay
		pjd[i].maxMotorForce = pjMotorForce;
		pjd[i].lowerTranslation = pjLT; //@@ adjust for gameplay
		pjd[i].upperTranslation = pjUT; //@@ adjust for gameplay
		pjd[i].enableLimit = true;
		// The spring slides along the truck's local downward axis, within pjLT to pjUT (-1.1 to
		// 1.25).
		pjd[i].localAxisA.set(0,-1);
		Level.sCurrent.mWorld.createJoint(pjd[i]);

		jd[i] = new RevoluteJointDef();
		jd[i].bodyA = wheel[i].mBody;
		jd[i].bodyB = spring[i].mBody;
		jd[i].localAnchorA.set(0, 0);
		jd[i].localAnchorB.set(0, -height / 3f);
		jd[i].collideConnected = false;
		jd[i].enableMotor = true;
		// These wheel motors drive the truck, each turning at up to 12 rad/s with the torque set
		// above.
		jd[i].motorSpeed = rjMotorSpeed;
		jd[i].maxMotorTorque = rjMotorTorque;
		rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
		
		// This joint is anchored at the same truck point as the prismatic joint and ties it to the
		// wheel centre, acting as a 2 Hz suspension.
		djd[i] = new DistanceJointDef();
				djd[i].bodyA = truck.mBody;
				djd[i].bodyB = wheel[i].mBody;
				djd[i].localAnchorA.set(-truck.getWidth() / 2 + offset + height / 2, 0);
				djd[i].localAnchorB.set(0, 0);
				djd[i].collideConnected = false;
				djd[i].dampingRatio = 0.1f;
				djd[i].frequencyHz = 2f;
		
		dj[i] = Level.sCurrent.mWorld.createJoint(djd[i]);
		
		Level.sCurrent.addSprite(wheel[i], 0);
		
	}

	public static Truck2 make(float cx, float cy, float width, float height,
			String name, boolean hero) {
		// carSpeed is randomised on every build.
		carSpeed = Util.getRandom(4);
		
		float fwOffSet = 6.5f;
		float bwOffSet = -1.6f;
		float yOffSet = -1.2f;
		float wheelHeight = 3.0f;
		headName = "santa.png";
		if(character == 1){
			truckNum = "car1.png";
		}
		else{
			truckNum = "car2.png";
		}
	
		// Level 0 places the wheels further forward and makes them slightly larger.
		if (MyLolGame.levelNum == 0) {
			fwOffSet = 8.025f;
			bwOffSet = 0.93f;
			wheelHeight = 3.3000002f;
		}		
		
		truck = new Truck2(width, height, truckNum);
		truck.setPassThrough(2);
		truck.setPassThrough2(3);
		// The four vertices form a quad whose top edge is wider than its bottom and slightly lower
		// on the right.
		truck.setPolygonPhysics(.3f, 0, .3f, BodyDef.BodyType.DynamicBody, false, cx, cy,
				 (-truck.getWidth() / 2.5f),(- truck.getHeight() / 2), 
				 (-truck.getWidth() / 2.1f), (truck.getHeight() / 3), 
				 (truck.getWidth() / 2.1f), (truck.getHeight() / 4), 
				 (truck.getWidth() / 2.5f), (-truck.getHeight() / 2)
				 );
		// Angular damping slows the body's spin.
		truck.mBody.setAngularDamping(5);
		truck.makeHead(cx, cy, width, height);
		// Because yOffSet is negative, the wheels are built 1.2 above cy.
		truck.addWheel(cx, cy - yOffSet, bwOffSet, wheelHeight, 0, hero);
		truck.addWheel(cx, cy - yOffSet, fwOffSet, wheelHeight, 1, hero);

		return truck;
	}

}
