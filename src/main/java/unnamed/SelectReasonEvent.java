/*
 * Event carrying one selected claim reason; equality, hashing and the text form all come from that
 * reason, so events for equal reasons are interchangeable.
 */
package unnamed;

import com.zalvovel.data.rs.models.ClaimReasonRow;

public final class SelectReasonEvent extends ClaimReasonEvent {
	public final ClaimReasonRow reason;

	public SelectReasonEvent(ClaimReasonRow reason) {
		this.reason = reason;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other instanceof SelectReasonEvent) {
			return this.reason.equals(((SelectReasonEvent) other).reason);
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return this.reason.hashCode();
	}

	@Override
	public final String toString() {
		return "OnSelectReason(reason=" + this.reason + ")";
	}
}
