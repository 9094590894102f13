// Stand-in for AndEngine's TextureOptions (AndEngine is served by no registry here): the named options; there is no GL.
package org.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * These carry no filter or wrap settings, unlike AndEngine's constants.
	 */
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions REPEATING_BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
