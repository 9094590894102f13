// Stand-in for AndEngine's FontManager (AndEngine is served by no registry here): no glyphs are made.
package org.andengine.opengl.font;

public class FontManager {
}
