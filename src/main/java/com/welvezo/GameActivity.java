/*
 * Relies on SimpleBaseGameActivity calling onCreateEngineOptions, then onCreateResources, then
 * onCreateScene, so the camera field is set before onCreateResources passes it to
 * ResourcesManager. The options turn on both music and sound managers, and the scene handed back
 * last is a new empty Scene.
 */
package com.welvezo;

import com.welvezo.manager.ResourcesManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The launcher activity. It makes the camera and engine options, prepares ResourcesManager and
 * loads the splash screen.
 */
public class GameActivity extends SimpleBaseGameActivity
{
	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// 720 by 1280 is a tall view, which fits the fixed portrait orientation below.
		camera = new BoundCamera(0, 0, 720, 1280);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
		// LoadSounds reads both managers from the engine.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources()
	{
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadSplashScreen();
	}

	@Override
	protected Scene onCreateScene()
	{
		return new Scene();
	}
}
