// Stand-in for AndEngine's SoundManager (AndEngine is served by no registry here): no audio is played.
package org.andengine.audio.sound;

public class SoundManager {
}
