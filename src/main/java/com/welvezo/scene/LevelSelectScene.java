/*
 * An empty subclass of Scene that adds no behaviour.
 */
package com.welvezo.scene;

import org.andengine.entity.scene.Scene;

public class LevelSelectScene extends Scene
{
}
