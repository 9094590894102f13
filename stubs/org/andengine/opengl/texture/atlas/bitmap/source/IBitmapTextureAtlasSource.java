// Stand-in for AndEngine's IBitmapTextureAtlasSource (AndEngine is served by no registry here): no bitmap is read.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
