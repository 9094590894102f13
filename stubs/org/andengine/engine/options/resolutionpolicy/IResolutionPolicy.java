// Stand-in for AndEngine's IResolutionPolicy (AndEngine is served by no registry here): nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
