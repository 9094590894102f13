// Stand-in for AndEngine's SoundFactory (AndEngine is served by no registry here): the asset is opened, not decoded.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		SoundFactory.sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String assetPath = SoundFactory.sAssetBasePath + pAssetPath;
		pContext.getAssets().openFd(assetPath).close();
		// Nothing goes to the manager, unlike AndEngine, which loads the file into its SoundPool
		// and adds the Sound.
		return new Sound(pSoundManager, assetPath);
	}
}
