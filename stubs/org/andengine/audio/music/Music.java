// Stand-in for AndEngine's Music (AndEngine is served by no registry here): it remembers its asset and whether it loops.
package org.andengine.audio.music;

public class Music {
	private final String mAssetPath;
	private boolean mLooping;

	public Music(final MusicManager pMusicManager, final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	/**
	 * Only records the flag; AndEngine's Music passes it on to its MediaPlayer.
	 */
	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
