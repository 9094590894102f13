// Stand-in for AndEngine's BoundCamera (AndEngine is served by no registry here): it only stands for the view.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
