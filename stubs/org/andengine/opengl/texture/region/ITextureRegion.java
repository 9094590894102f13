// Stand-in for AndEngine's ITextureRegion (AndEngine is served by no registry here): a region of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
	public ITexture getTexture();
}
