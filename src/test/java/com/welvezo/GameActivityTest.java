/*
 * Runs GameActivity through its whole start with Robolectric's setup(). It then checks that the
 * ResourcesManager singleton holds the very same activity, engine, camera and vertex buffer
 * manager, and that the splash texture is loaded.
 */
package com.welvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welvezo.manager.ResourcesManager;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	@Test
	public void startPreparesTheManagerAndLoadsTheSplashScreen()
	{
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		ResourcesManager manager = ResourcesManager.getInstance();
		assertSame(activity, manager.activity);
		assertSame(activity.getEngine(), manager.engine);
		// The engine's camera is the one passed in EngineOptions, so this is the BoundCamera made
		// in onCreateEngineOptions.
		assertSame(activity.getEngine().getCamera(), manager.camera);
		assertSame(activity.getVertexBufferObjectManager(), manager.vbom);
		assertEquals("gfx/splashx.png", ((TextureRegion) manager.splash_region).getAssetPath());
		assertTrue(manager.splash_region.getTexture().isLoadedToHardware());
	}
}
