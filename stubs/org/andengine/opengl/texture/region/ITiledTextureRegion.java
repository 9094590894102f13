// Stand-in for AndEngine's ITiledTextureRegion (AndEngine is served by no registry here): a region cut into frames.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();
}
