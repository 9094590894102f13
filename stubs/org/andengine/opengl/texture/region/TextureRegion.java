// Stand-in for AndEngine's TextureRegion (AndEngine is served by no registry here): it remembers its texture and asset.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final String mAssetPath;

	/**
	 * Unlike AndEngine's, this takes no position or size, so the region's bounds are unknown.
	 */
	public TextureRegion(final ITexture pTexture, final String pAssetPath) {
		this.mTexture = pTexture;
		this.mAssetPath = pAssetPath;
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}
}
