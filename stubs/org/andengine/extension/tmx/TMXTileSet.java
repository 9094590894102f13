// Stand-in for AndEngine's TMXTileSet (AndEngine is served by no registry here): it holds its texture; nothing is parsed.
package org.andengine.extension.tmx;

import org.andengine.opengl.texture.ITexture;

public class TMXTileSet {
	private final ITexture mTexture;

	public TMXTileSet(final ITexture pTexture) {
		this.mTexture = pTexture;
	}

	public ITexture getTexture() {
		return this.mTexture;
	}
}
