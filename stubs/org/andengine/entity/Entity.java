// Stand-in for AndEngine's Entity (AndEngine is served by no registry here): it keeps its parent and children; it draws nothing.
package org.andengine.entity;

import java.util.ArrayList;

public class Entity implements IEntity {
	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private boolean mDisposed;

	@Override
	public boolean hasParent() {
		return this.mParent != null;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.mParent = pEntity;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public IEntity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	/**
	 * No parent check here: AndEngine throws IllegalStateException if the child already has a
	 * parent, while this stub moves it and leaves it in the old list.
	 */
	public void attachChild(final IEntity pEntity) {
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		pEntity.setParent(null);
		return this.mChildren.remove(pEntity);
	}

	public void detachChildren() {
		for (final IEntity child : this.mChildren) {
			child.setParent(null);
		}
		this.mChildren.clear();
	}

	public void clearEntityModifiers() {
	}

	public void clearUpdateHandlers() {
	}

	@Override
	public void dispose() {
		this.mDisposed = true;
	}

	@Override
	public boolean isDisposed() {
		return this.mDisposed;
	}
}
