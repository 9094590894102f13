// Stand-in for AndEngine's Scene (AndEngine is served by no registry here): it has no touch areas or child scenes to clear.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
	public void clearTouchAreas() {
	}

	public void clearChildScene() {
	}

	public void back() {
		this.clearChildScene();
	}
}
