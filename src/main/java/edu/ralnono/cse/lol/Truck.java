package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.solmenex.scribbleSanta.MyLolGame;

// car/truck props
public class Truck extends Hero {
	static Obstacle head; // the driver's head
	public static Truck truck;
	public static int character = 1; // character choice
	public static Obstacle[] wheel = new Obstacle[2]; // wheels; 0 is back, 1 is front
	public static Joint[] rj = new Joint[2]; // revolute joints for spinning tires	
	public static Joint[] dj = new Joint[2]; // distant joints for springyness
	public static final float rjMotorSpeed = 12.0f; // rev. joint motor speed
	private static float rjMotorTorque = (MyLolGame.levelNum*10) + 300;
	public static float pjMotorForce = 100f; // pj max motor force
	static Obstacle[] spring = new Obstacle[2]; // bodies that connect the truck and the wheels
	public static float springDensity = 0.8f; // density for springs
	public static float wheelDensity = .1f; // density for wheels
	public static float wheelFriction = 0.8f; // friction for wheels
	public static float pjMotorSpeed = 1f; // spring motor speed
	public static float pjLT = -1.1f; // translation for bottom of spring
	public static float pjUT = 1.25f; // translation for top of spring
	
	public static String truckNum = "car1.png"; // the selected truck
	public static String headName = "dan.png"; // the selected head
	
	public static int carSpeed = 1;
	public static int truckChoice = 1;
	
	// revolute joints that connect wheels to springs
	RevoluteJointDef [] jd = new RevoluteJointDef[2];
	
	// prismatic joints, connect truck to springs 
	PrismaticJointDef [] pjd = new PrismaticJointDef[2];
	
	// distance joints, connect truck to wheels
	DistanceJointDef [] djd = new DistanceJointDef[2];
	
	protected Truck(float width, float height, String imgName) {
		super(width, height, imgName);
	}
	// to make head
	private void makeHead(float x, float y, float width, float height) {
		
		float hHeight = 2*height/1.5f;
		float hWidth = hHeight/1.25f;
		float hDensity = 0.10f;
		float hFriction = 0.0f;
		float hRestitution = 0.1f;
		float centerXOffset = 2*width/5.0f;
		// 3*height/3 equals height, so the head centre sits one truck height above y.
		float centerYOffset = 3*height/3.0f;
		// make a head for the truck
		head =  new Obstacle(hWidth,
				hHeight,headName);
		head.setPassThrough(1);
		head.setPassThrough2(3);
		head.setCirclePhysics(hDensity,
				hFriction, hRestitution,
				BodyDef.BodyType.DynamicBody,
				false,x+centerXOffset,y+centerYOffset,height/2.0f);
		// connect the head to the truck
		RevoluteJointDef hjd = new RevoluteJointDef();
		hjd.bodyA = head.mBody;
		hjd.bodyB = mBody;
		hjd.localAnchorA.set(0,-height / 3.0f);
		// Character 1 anchors the neck higher on the body, at a quarter of the height instead of a
		// tenth.
		if(character==1)
		hjd.localAnchorB.set(-width / 7.0f, height/4.0f);
		else
		hjd.localAnchorB.set(-width / 7.0f, height/10.0f);
		hjd.collideConnected = false;
		// Limits the head's nod to between -0.7 and 0.4 radians.
		hjd.lowerAngle = -0.7f; 
		hjd.upperAngle = 0.4f;
		hjd.enableLimit = true;
		DistanceJointDef dj = new DistanceJointDef();
		dj.bodyA = head.mBody;
		dj.bodyB = mBody;
		dj.localAnchorA.set(0,height / 10.0f);
		// Heads whose name contains "head2" get an anchor further back; headName is set to
		// "santa.png" in make, so this takes the else branch unless it is reassigned later.
		if(headName.contains("head2"))
		dj.localAnchorB.set(-height/1.5f, 2*height);
		else
		dj.localAnchorB.set(-height/2.0f, 2*height);	
		dj.collideConnected = false;
		dj.dampingRatio = 0.1f;
		dj.frequencyHz = 1.0f;
		// add head and truck to the level, then create the joints
		Level.sCurrent.addSprite(head, 2);
		// The truck sprite is added here rather than in make, so makeHead must run before addWheel
		// and only once per truck.
		Level.sCurrent.addSprite(truck, 0);
		Level.sCurrent.mWorld.createJoint( hjd );				
		Level.sCurrent.mWorld.createJoint( dj );				
	}
	// to add wheels and joints
	private void addWheel(float x, float y, float offset, float height, int idx, boolean hero) {
		float gravY = Level.sCurrent.mWorld.getGravity().y;
		float sWidth = height/2; //spring width
		float sHeight = height/1.5f;
		// Overwrites the level-based torque from the static initializer, so every wheel gets 300
		// regardless of level.
		rjMotorTorque = 300;
		// The prismatic motor must hold the truck up: mass times gravity divided by 0.3, so a 10
		// kg body under gravity -10 gives -333; the value follows the world's gravity sign.
		pjMotorForce = truck.mBody.getMass()*gravY/0.3f;
		// make a spring
		spring[idx] = new Obstacle(sWidth,sHeight,"");
		spring[idx].setBoxPhysics(springDensity, 0, 0,
				BodyDef.BodyType.DynamicBody,false,x+offset+height/4,y+height/4);
		spring[idx].setPassThrough(1);
		spring[idx].setPassThrough2(3);
		// make a wheel
		wheel[idx] = new Obstacle(height,height,"wheel1.png");
		// The front wheel is given density wheelDensity+1, making it heavier than the back wheel.
		if(idx==0)
			wheel[idx].setCirclePhysics(wheelDensity, 0.0f, wheelFriction,
					BodyDef.BodyType.DynamicBody,false,x+offset,y,height/2);
		else wheel[idx].setCirclePhysics(wheelDensity+1, 0.0f, wheelFriction,
				BodyDef.BodyType.DynamicBody,false,x+offset,y,height/2);
		wheel[idx].setPassThrough(1);
		wheel[idx].setPassThrough2(3);		
		// connect the spring to the truck
		pjd[idx] = new PrismaticJointDef();
		pjd[idx].bodyA = truck.mBody;
		pjd[idx].bodyB = spring[idx].mBody;
		// Both the spring slider and the distance joint anchor at the same local point, the body's
		// left edge plus offset plus half the wheel size.
		pjd[idx].localAnchorA.set(-truck.getWidth()/2.0f+offset+height/2.0f, 0);
		pjd[idx].localAnchorB.set(0, 0);
		pjd[idx].collideConnected = false;
		pjd[idx].enableMotor = true;
		pjd[idx].motorSpeed = pjMotorSpeed; 
		pjd[idx].maxMotorForce = pjMotorForce;
		pjd[idx].lowerTranslation = pjLT;
		pjd[idx].upperTranslation = pjUT;
		pjd[idx].enableLimit = true;
		// The slide axis points down in the truck's frame, so the limits -1.1 to 1.25 are measured
		// along that downward axis.
		pjd[idx].localAxisA.set(0,-1);
		Level.sCurrent.mWorld.createJoint( pjd[idx] );
		// connect the wheel to the spring
		jd[idx] = new RevoluteJointDef();
		jd[idx].bodyA = wheel[idx].mBody;
		jd[idx].bodyB = spring[idx].mBody; 
		jd[idx].localAnchorA.set(0, 0);
		// The wheel hangs a third of the wheel size below the spring's centre.
		jd[idx].localAnchorB.set(0, -height/3.0f); 
		jd[idx].collideConnected = false;	
		jd[idx].enableMotor = true;
		jd[idx].motorSpeed = rjMotorSpeed;
		jd[idx].maxMotorTorque = rjMotorTorque;
		// create and store joint
		rj[idx] = Level.sCurrent.mWorld.createJoint(jd[idx]);
		// connect the wheel to the truck by distance
		djd[idx] = new DistanceJointDef();
		djd[idx].bodyA = truck.mBody;
		djd[idx].bodyB = wheel[idx].mBody;
		djd[idx].localAnchorA.set(-truck.getWidth()/2.0f+offset+height/2.0f, 0);
		djd[idx].localAnchorB.set(0, 0);
		djd[idx].collideConnected = false;
		djd[idx].dampingRatio = 0.1f;
		djd[idx].frequencyHz = 2.0f;
		// Returned joints are stored in the static arrays, so a second truck replaces the first
		// truck's references.
		dj[idx] = Level.sCurrent.mWorld.createJoint( djd[idx] );
		// add the wheel to the level
		Level.sCurrent.addSprite(wheel[idx], 0);
	}
	// to get a truck
	public static Truck make(float x, float y, float width, float height, String imgName, boolean heroCar) {
		// A random speed choice is made each time a truck is built.
		carSpeed = Util.getRandom(4);
		float fwOffset = 6.5f; // front wheel offset
		float bwOffset = -1.6f; // back wheel offset
		float yOffset = -1.2f; // y offset
		float wheelSize = 3.0f; //wheel size (diameter)
		headName = "santa.png";
		if(character==1)	truckNum = "car1.png";
		else			truckNum = "car2.png";
		// Level 0 widens the wheelbase and enlarges the wheels, overriding the defaults above.
		if(MyLolGame.levelNum==0){fwOffset = 8.025f;bwOffset = 0.93f;wheelSize = 3.3000002f;}
		truck = new Truck(width,height,truckNum);
		truck.setPassThrough(1);
		truck.setPassThrough2(3);
		truck.setPolygonPhysics(0.3f,					// density
				0.0f,					// restitution
				0.3f,					// friction
				BodyDef.BodyType.DynamicBody, false,
				x,y,							// start coordinates
				-truck.getWidth()/2.5f, -truck.getHeight()/2.0f, // bot left
				-truck.getWidth()/2.1f,truck.getHeight()/3.0f, // top left
				truck.getWidth()/2.1f, truck.getHeight()/4.0f, // top right
				truck.getWidth()/2.5f, -truck.getHeight()/2.0f);	// bottom right
		// Strong angular damping keeps the body from spinning freely when it is tipped.
		truck.mBody.setAngularDamping( 5.0f );
		// create the head, then the joints, and add it all to the level
		truck.makeHead(x,y,width,height);
		// Wheels attach to the static truck, so it must be assigned before these calls; index 0 is
		// the back wheel and 1 the front.
		truck.addWheel(x,y-yOffset,bwOffset,wheelSize,0,heroCar);
		truck.addWheel(x,y-yOffset,fwOffset,wheelSize,1,heroCar);		
		return truck;
	}	
}
