// Stand-in for AndEngine's Sound (AndEngine is served by no registry here): it remembers its asset.
package org.andengine.audio.sound;

public class Sound {
	private final String mAssetPath;

	public Sound(final SoundManager pSoundManager, final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}
}
