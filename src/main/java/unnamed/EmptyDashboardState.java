/*
 * Shared EMPTY instance uses EmptyStateParams.INSTANCE; the constructor forwards its params to
 * BaseState.
 */
package unnamed;

public final class EmptyDashboardState extends BaseState {
	
	public static final EmptyDashboardState EMPTY = new EmptyDashboardState(EmptyStateParams.INSTANCE);
	
	public EmptyDashboardState(StateParams params) {
		super(params);
	}
}
