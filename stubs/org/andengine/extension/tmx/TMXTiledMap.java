// Stand-in for AndEngine's TMXTiledMap (AndEngine is served by no registry here): it holds its tile sets; nothing is parsed.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXTiledMap {
	private final ArrayList<TMXTileSet> mTMXTileSets = new ArrayList<TMXTileSet>();

	public ArrayList<TMXTileSet> getTMXTileSets() {
		return this.mTMXTileSets;
	}

	public void addTMXTileSet(final TMXTileSet pTMXTileSet) {
		this.mTMXTileSets.add(pTMXTileSet);
	}
}
