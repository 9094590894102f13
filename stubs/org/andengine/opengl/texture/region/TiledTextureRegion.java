// Stand-in for AndEngine's TiledTextureRegion (AndEngine is served by no registry here): it remembers its texture, asset and frame grid.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	/**
	 * Only the grid counts are kept, while AndEngine's version holds one region per tile.
	 */
	public TiledTextureRegion(final ITexture pTexture, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		super(pTexture, pAssetPath);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public int getTileColumns() {
		return this.mTileColumns;
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}
}
