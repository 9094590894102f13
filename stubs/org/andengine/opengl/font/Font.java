// Stand-in for AndEngine's Font (AndEngine is served by no registry here): it remembers its texture and asset; no glyphs are made.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final String mAssetPath;

	public Font(final ITexture pTexture, final String pAssetPath) {
		this.mTexture = pTexture;
		this.mAssetPath = pAssetPath;
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public void load() {
		this.mTexture.load();
	}
}
