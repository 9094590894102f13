// Stand-in for AndEngine's MusicManager (AndEngine is served by no registry here): no audio is played.
package org.andengine.audio.music;

public class MusicManager {
}
