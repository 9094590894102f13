// Stand-in for AndEngine's ITextureAtlasBuilder (AndEngine is served by no registry here): nothing is packed.
package org.andengine.opengl.texture.atlas.buildable.builder;

/**
 * No build method is declared here, while AndEngine's interface declares the one that packs
 * sources.
 */
public interface ITextureAtlasBuilder<S, T> {
	public static class TextureAtlasBuilderException extends Exception {
	}
}
