// Stand-in for AndEngine's PhysicsWorld (AndEngine is served by no registry here): it wraps a real libGDX Box2D World; it holds no physics connectors.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class PhysicsWorld {
	protected final World mWorld;

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	public Body createBody(final BodyDef pDef) {
		return this.mWorld.createBody(pDef);
	}

	public int getBodyCount() {
		return this.mWorld.getBodyCount();
	}

	public Iterator<Body> getBodies() {
		final Array<Body> bodies = new Array<Body>();
		this.mWorld.getBodies(bodies);
		return bodies.iterator();
	}

	public void destroyBody(final Body pBody) {
		this.mWorld.destroyBody(pBody);
	}

	public void clearForces() {
		this.mWorld.clearForces();
	}

	public void clearPhysicsConnectors() {
	}

	public void reset() {
	}

	public void dispose() {
		this.mWorld.dispose();
	}
}
