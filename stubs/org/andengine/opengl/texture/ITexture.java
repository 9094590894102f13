// Stand-in for AndEngine's ITexture (AndEngine is served by no registry here): loading only records the texture with its TextureManager.
package org.andengine.opengl.texture;

public interface ITexture {
	public void load();

	public void unload();

	public boolean isLoadedToHardware();
}
