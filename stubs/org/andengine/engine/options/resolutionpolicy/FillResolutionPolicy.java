// Stand-in for AndEngine's FillResolutionPolicy (AndEngine is served by no registry here): nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Measures nothing; AndEngine's policy stretches the view over the whole screen.
 */
public class FillResolutionPolicy implements IResolutionPolicy {
}
