// Stand-in for AndEngine's Camera (AndEngine is served by no registry here): it only stands for the view.
package org.andengine.engine.camera;

public class Camera {
	/**
	 * Position and size are dropped; AndEngine's Camera keeps them for getWidth and getHeight.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
