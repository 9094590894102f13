// Stand-in for AndEngine's FontFactory (AndEngine is served by no registry here): the asset is opened, not rendered.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		FontFactory.sAssetBasePath = pAssetBasePath;
	}

	public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		final String assetPath = FontFactory.sAssetBasePath + pAssetPath;
		try {
			pAssetManager.open(assetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Font asset not found: " + assetPath, e);
		}
		return new Font(pTexture, assetPath);
	}

	/**
	 * Stroke width and colour are dropped and a plain Font is returned, where AndEngine builds a
	 * StrokeFont.
	 */
	public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		return FontFactory.createFromAsset(pFontManager, pTexture, pAssetManager, pAssetPath, pSize, pAntiAlias, pColor);
	}
}
