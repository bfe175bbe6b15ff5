/*
 * Keeps the reported ActionState for a SharedElementState in step with the pending request of
 * whichever item is processing. refreshVersion notices when that request differs from lastRequest
 * and advances countCounter; update then reacts to any counter that moved since it last ran,
 * rebuilding the result from requestMode when versionCounter changed and re-reading lastRequest
 * when countCounter changed. lastVersion and lastCount remember the counter values already
 * handled.
 */
package unnamed;

import java.util.List;

public final class RequestTracker {
	public final SharedElementState owner;
	public final MutableState resultState;
	public final IntStateHolder versionCounter;
	public final IntStateHolder countCounter;
	public int lastVersion;
	public SharedElementMatchState requestMode;
	public int lastCount;
	public PendingRequest lastRequest;

	public RequestTracker(SharedElementState sharedElementState) {
		this.owner = sharedElementState;
		this.resultState = ShippingScreensKt.createMutableState(ActionStates.IDLE);
		this.versionCounter = new IntStateHolder(0);
		this.requestMode = SharedElementMatchState.NoRequest;
		this.countCounter = new IntStateHolder(0);
	}

	public final ActionState getResult() {
		return (ActionState)resultState.getValue();
	}

	public final void refreshVersion() {
		List list = owner.getMatchedEntries();
		int size = list.size();
		ItemState3 itemState3 = null;
		int i = 0;
		while (true) {
			if (i >= size) {
				break;
			}
			Object obj = list.get(i);
			if (((ItemState3)obj).isProcessing()) {
				itemState3 = (ItemState3)obj;
				break;
			}
			i++;
		}
		// Nothing to do when no item is processing and no request is stored, or the first
		// processing item still holds lastRequest.
		if (itemState3 == null && lastRequest == null
			|| Objects2.nullSafeEquals(itemState3 != null ? itemState3.pendingRequest : null, lastRequest)) {
			return;
		}
		// Example: with lastCount 4 the counter becomes 5, so the next update sees 5 against 4 and
		// re-reads the request.
		int i2 = lastCount + 1;
		countCounter.setIntValue(i2);
	}

	public final void update() {
		if (versionCounter.getIntValue() != lastVersion) {
			lastVersion = versionCounter.getIntValue();
			ActionState next;
			// Ordinal 0 keeps the result, 1 loads lastRequest into it, 2 goes IDLE while a matched
			// entry still holds lastRequest and otherwise falls back, 3 goes IDLE; an unknown
			// ordinal logs and returns before requestMode is reset and before the count check.
			int ordinal = requestMode.ordinal();
			if (ordinal == 0) {
				next = getResult();
			} else if (ordinal == 1) {
				next = getResult().load(lastRequest);
			} else if (ordinal == 2) {
				List list = owner.getMatchedEntries();
				int size = list.size();
				boolean z = false;
				int i2 = 0;
				while (true) {
					if (i2 >= size) {
						break;
					}
					if (Objects2.nullSafeEquals(((ItemState3) list.get(i2)).pendingRequest, lastRequest)) {
						z = true;
						break;
					}
					i2++;
				}
				next = z ? ActionStates.IDLE : getResult().fallback();
			} else if (ordinal == 3) {
				next = ActionStates.IDLE;
			} else {
				Logger.logUnknownState();
				return;
			}
			resultState.setValue(next);
			requestMode = SharedElementMatchState.NoRequest;
		}
		if (countCounter.getIntValue() != lastCount) {
			PendingRequest pendingRequest = null;
			// Match mode searches matched entries, otherwise shared elements; with no processing
			// item lastRequest becomes null.
			if (owner.transitionConfig.isMatchMode()) {
				List list2 = owner.getMatchedEntries();
				int size2 = list2.size();
				ItemState3 item = null;
				int i3 = 0;
				while (true) {
					if (i3 < size2) {
						Object obj = list2.get(i3);
						if (((ItemState3)obj).isProcessing()) {
							item = (ItemState3)obj;
							break;
						}
						i3++;
					} else {
						break;
					}
				}
				if (item != null) {
					pendingRequest = item.pendingRequest;
				}
			} else {
				List list3 = owner.getSharedElements();
				int size3 = list3.size();
				ItemState3 item2 = null;
				int i4 = 0;
				while (true) {
					if (i4 < size3) {
						Object obj2 = list3.get(i4);
						if (((ItemState3)obj2).isProcessing()) {
							item2 = (ItemState3)obj2;
							break;
						}
						i4++;
					} else {
						break;
					}
				}
				if (item2 != null) {
					pendingRequest = item2.pendingRequest;
				}
			}
			if (!Objects2.nullSafeEquals(pendingRequest, lastRequest)) {
				lastRequest = pendingRequest;
			}
			lastCount = countCounter.getIntValue();
		}
	}
}
