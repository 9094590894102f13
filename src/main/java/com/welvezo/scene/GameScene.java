/*
 * An empty subclass of Scene that adds no behaviour of its own.
 */
package com.welvezo.scene;

import org.andengine.entity.scene.Scene;

public class GameScene extends Scene
{
}
