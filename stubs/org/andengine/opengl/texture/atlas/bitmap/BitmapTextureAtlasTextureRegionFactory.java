// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (AndEngine is served by no registry here): the asset is opened, not decoded; a region remembers its texture, asset and frame grid.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		BitmapTextureAtlasTextureRegionFactory.sAssetBasePath = pAssetBasePath;
	}

	/**
	 * pTextureX and pTextureY are ignored here, while AndEngine's factory places the asset's
	 * bitmap source in the atlas at those coordinates.
	 */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		return new TextureRegion(pBitmapTextureAtlas, BitmapTextureAtlasTextureRegionFactory.openAsset(pContext, pAssetPath));
	}

	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath) {
		return new TextureRegion(pBuildableBitmapTextureAtlas, BitmapTextureAtlasTextureRegionFactory.openAsset(pContext, pAssetPath));
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		return new TiledTextureRegion(pBuildableBitmapTextureAtlas, BitmapTextureAtlasTextureRegionFactory.openAsset(pContext, pAssetPath), pTileColumns, pTileRows);
	}

	private static String openAsset(final Context pContext, final String pAssetPath) {
		final String assetPath = BitmapTextureAtlasTextureRegionFactory.sAssetBasePath + pAssetPath;
		try {
			pContext.getAssets().open(assetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Image asset not found: " + assetPath, e);
		}
		return assetPath;
	}
}
