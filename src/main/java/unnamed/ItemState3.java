/*
 * Per-item state for a shared-element transition, kept in observable MutableState fields and tied
 * to an owning SharedElementState. start2 adds the item to the owner's visible elements and to the
 * transition's listener list, release takes it out of both and out of the matched entries, and
 * each bumps the transition version and refreshes the match state. The boolean queries combine
 * action state, match state and flags, and getRequestResult picks whose pending request result to
 * report.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemState3 implements ActionCallbacks {
	public final MutableState loading;
	public final PlaybackPositionSink progress;
	public final MutableState hasNext;
	public final MutableState stateHolder;
	public final MutableState resultHolder;
	public final MutableState dataHolder;
	public final MutableState enabled;
	public final MutableState filterHolder;
	public final MutableState actionHolder;
	public final MutableState errorHolder;
	public PendingRequest pendingRequest;
	public PathShape path;
	public boolean initialized;
	public ItemState3 parentItem;

	public ItemState3(SharedElementState sharedElementState, ItemResult itemResult,
		ItemFilter itemFilter, ItemState2 itemState2) {
		this.loading = ShippingScreensKt.createMutableState(Boolean.FALSE);
		this.progress = new PlaybackPositionSink(0.0f);
		this.hasNext = ShippingScreensKt.createMutableState(Boolean.TRUE);
		this.stateHolder = ShippingScreensKt.createMutableState(sharedElementState);
		this.resultHolder = ShippingScreensKt.createMutableState(itemResult);
		this.dataHolder = ShippingScreensKt.createMutableState(ItemDefaults.EMPTY);
		this.enabled = ShippingScreensKt.createMutableState(Boolean.TRUE);
		this.filterHolder = ShippingScreensKt.createMutableState(itemFilter);
		this.actionHolder = ShippingScreensKt.createMutableState(itemState2);
		this.errorHolder = ShippingScreensKt.createMutableState(null);
	}

	@Override
	public final void start2() {
		TransitionConfig transitionConfig = getItemsState().transitionConfig;
		IntStateHolder intStateHolder = transitionConfig.version;
		SharedElementState itemsState = getItemsState();
		itemsState.visibleElements.setValue(ListUtils.withAdded(itemsState.getSharedElements(), this));
		itemsState.updateVisibleElements();
		transitionConfig.apply();
		ObjectChunk objectChunk = transitionConfig.listeners;
		Object[] objArr = objectChunk.items;
		int i = objectChunk.size;
		// The item goes directly after the first listener whose items state equals its own, or at
		// the end when none does.
		for (int i2 = 0; i2 < i; i2++) {
			ItemState3 entry = (ItemState3)objArr[i2];
			if (Objects2.nullSafeEquals(entry instanceof ItemState3 ? entry.getItemsState() : null,
				getItemsState())) {
				if (i2 >= objectChunk.size - 1) {
					objectChunk.add(this);
					intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
					getItemsState().matchState.refresh();
					return;
				}
				// Example: listeners [A, B, C] with B matching at index 1 give slot 2; capacity
				// grows if full, C moves to index 3, this item lands at 2, and size becomes 4.
				int i3 = i2 + 1;
				if (i3 >= 0) {
					int i4 = objectChunk.size;
					if (i3 <= i4) {
						if (objectChunk.items.length < i4 + 1) {
							objectChunk.ensureCapacity(i4 + 1, objectChunk.items);
						}
						Object[] objArr2 = objectChunk.items;
						int i5 = objectChunk.size;
						if (i3 != i5) {
							ArrayUtil.arraycopy(objArr2, objArr2, i3 + 1, i3, i5);
						}
						objArr2[i3] = this;
						objectChunk.size++;
						intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
						getItemsState().matchState.refresh();
						return;
					}
				}
				throw new IndexOutOfBoundsException(HashUtil.describeIndex(i3, "Index ", " must be in 0..").append(
					objectChunk.size).toString());
			}
		}
		objectChunk.add(this);
		intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
		getItemsState().matchState.refresh();
	}

	/**
	 * Begins with this item's own resolved result, null without a request. Processing implies
	 * blocked, so the own result is returned unless the item is blocked but idle; only then are
	 * matched entries scanned for the first whose hasPendingResult equals its isProcessing, and
	 * that entry's non-null result wins.
	 */
	public final RequestResult getRequestResult() {
		((LoadingState) getActionHolder().loadingState.getValue()).getClass();
		PendingRequest pendingRequest = this.pendingRequest;
		RequestResult resolve = pendingRequest != null ? pendingRequest.resolve() : null;
		if (!(isBlocked() ? !isProcessing() : isProcessing())) {
			return resolve;
		}
		List list = getItemsState().getMatchedEntries();
		int size = list.size();
		ItemState3 entry = null;
		int i = 0;
		while (true) {
			if (i >= size) {
				break;
			}
			Object obj = list.get(i);
			ItemState3 item = (ItemState3)obj;
			if (item.hasPendingResult() ? item.isProcessing() : !item.isProcessing()) {
				entry = item;
				break;
			}
			i++;
		}
		if (entry == null) {
			return resolve;
		}
		PendingRequest pendingRequest2 = entry.pendingRequest;
		if (pendingRequest2 == null) {
			return resolve;
		}
		RequestResult resolve2 = pendingRequest2.resolve();
		if (resolve2 != null) {
			return resolve2;
		}
		return resolve;
	}

	@Override
	public final void stop2() {
	}

	public final ItemResult getActionState() {
		return (ItemResult)resultHolder.getValue();
	}

	@Override
	public final void release() {
		TransitionConfig transitionConfig = getItemsState().transitionConfig;
		SharedElementState itemsState = getItemsState();
		// Unlike start2, removal also covers the matched entries list.
		itemsState.visibleElements.setValue(ListUtils.withRemoved(itemsState.getSharedElements(), this));
		itemsState.visibleContent.setValue(ListUtils.withRemoved(itemsState.getMatchedEntries(), this));
		itemsState.updateVisibleElements();
		transitionConfig.apply();
		transitionConfig.listeners.remove(this);
		IntStateHolder intStateHolder = transitionConfig.version;
		// The version grows on removal as on insertion, so it counts changes, not members.
		intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
		// Once no shared elements remain, a suspend action is launched on the transition's scope
		// with the owner and this item.
		if (itemsState.getSharedElements().isEmpty()) {
			CoroutineLauncher.launch(
				itemsState.transitionConfig.scope,
				null,
				new SuspendActionLambda(itemsState, this, null, 23),
				3);
		}
		getItemsState().matchState.refresh();
	}

	public final SharedElementState getItemsState() {
		return (SharedElementState)stateHolder.getValue();
	}

	/**
	 * Blocked when the action is pending, the match state is ready yet not empty, or the item is
	 * disabled.
	 */
	public final boolean isBlocked() {
		return getActionState().isPending() ||
			(getItemsState().matchState.getState().isReady() && !getItemsState().matchState.getState().isEmpty()) ||
			!((Boolean)enabled.getValue()).booleanValue();
	}

	/**
	 * Needs all of: blocked, match state ready, loading set, hasNext true, and either match mode
	 * or a done pending result.
	 */
	public final boolean canSubmit() {
		return isBlocked() && getItemsState().matchState.getState().isReady() && isActionEnabled() &&
			((Boolean)this.hasNext.getValue()).booleanValue() &&
			(getItemsState().transitionConfig.isMatchMode() || hasPendingResult());
	}

	public final boolean isProcessing() {
		return getActionState().isPending();
	}

	public final ItemState2 getActionHolder() {
		return (ItemState2)actionHolder.getValue();
	}

	/**
	 * Returns the loading flag; only when it is true is the loading state cast and null-checked.
	 */
	public final boolean isActionEnabled() {
		ItemState2 actionHolder = getActionHolder();
		if (((Boolean)loading.getValue()).booleanValue()) {
			((LoadingState) actionHolder.loadingState.getValue()).getClass();
			return true;
		}
		return false;
	}

	/**
	 * True only when the request resolves to a non-null result whose isDone holds.
	 */
	public final boolean hasPendingResult() {
		PendingRequest pendingRequest = this.pendingRequest;
		if (pendingRequest != null) {
			RequestResult resolve = pendingRequest.resolve();
			return resolve != null && resolve.isDone();
		}
		return false;
	}
}
