// Stand-in for AndEngine's IEntity (AndEngine is served by no registry here): a node of the scene tree.
package org.andengine.entity;

public interface IEntity {
	public boolean hasParent();

	public void setParent(final IEntity pEntity);

	public boolean detachSelf();

	public boolean detachChild(final IEntity pEntity);

	public void dispose();

	public boolean isDisposed();
}
