// Stand-in for AndEngine's ScreenOrientation (AndEngine is served by no registry here): the orientation asked for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine also has landscape and sensor values; only this one exists here.
	 */
	PORTRAIT_FIXED
}
