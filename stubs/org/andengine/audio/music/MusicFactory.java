// Stand-in for AndEngine's MusicFactory (AndEngine is served by no registry here): the asset is opened, not decoded.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		MusicFactory.sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		final String assetPath = MusicFactory.sAssetBasePath + pAssetPath;
		pContext.getAssets().openFd(assetPath).close();
		// The manager is not told of the new Music, while AndEngine's factory adds it to the
		// MusicManager.
		return new Music(pMusicManager, assetPath);
	}
}
