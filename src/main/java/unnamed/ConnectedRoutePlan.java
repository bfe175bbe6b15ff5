/*
 * Represents a route plan that is already finished: isDone always returns true and getRequest
 * returns the stored route. The retry, state, cancel and result methods all throw
 * IllegalStateException.
 */
package unnamed;

public final class ConnectedRoutePlan implements CancellableTask2 {
    public final Route route;

    public ConnectedRoutePlan(Route route) {
        // getClass() on a null route throws NullPointerException, so a plan never holds null.
        route.getClass();
        this.route = route;
    }

    @Override
    public final CancellableTask2 getParent() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Connection getState() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final Route getRequest() {
        return route;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Connection getResult() {
        throw new IllegalStateException("already connected");
    }
}
