/*
 * Immutable interceptor value carrying a LoadState2, with equality by identity of that object.
 */
package unnamed;

public final class FetchData extends AbstractInterceptor {
	public final LoadState2 loading;

	public FetchData(LoadState2 loading) {
		super();
		// getClass rejects a null argument with NullPointerException.
		loading.getClass();
		this.loading = loading;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FetchData)) {
			return false;
		}
		// Reference comparison: two wrappers of equal but distinct states are unequal.
		return loading == ((FetchData)obj).loading;
	}

	@Override
	public final int hashCode() {
		return loading.hashCode();
	}

	@Override
	public final String toString() {
		return "FetchData(loading=" + loading + ")";
	}
}
