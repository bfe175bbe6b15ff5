/*
 * A node holder that reports no cancel support and records attachment in onAttached.
 * resolveCachedResult yields Bounds only when the handler is enabled and attached, the request's
 * source is enabled and the lookup returns non-null. runSuspending maps a finished collection to
 * UnitResult.VALUE.
 */
package unnamed;

public final class DeferredRequestHandler extends ValueHolderBase implements Cancellable, Attachable {
    public SessionDelegate delegate;
    public boolean attached;

    @Override
    public final boolean supportsCancel() {
        return false;
    }

    @Override
    public final void onAttached(NodeSize size) {
        attached = true;
    }

    public static final Bounds resolveCachedResult(
            DeferredRequestHandler handler,
            Request request,
            MultiActionFunction function
    ) {
        if (!handler.enabled || !handler.attached) {
            return null;
        }
        // This runs before the source check, so layout coordinates are required even when a
        // disabled source then yields null.
        Request resolved = ComposeUtils2.requireLayoutCoordinates(handler);
        if (!request.getSource().enabled) {
            return null;
        }
        Object lookup = function.invoke();
        Bounds bounds = (Bounds) lookup;
        if (bounds == null) {
            return null;
        }
        return bounds.apply(resolved.resolve(request, false).value());
    }

    @Override
    public final Object runSuspending(Request request, MultiActionFunction function, SuspendCallback next) {
        SwitchActionRunnable signal = new SwitchActionRunnable(this, request, function, 2);
        SuspendingRequest flow = new SuspendingRequest(this, request, function, signal, null, 0);
        Object result = CoroutineHelpers.collectOnContext(flow, next);
        // The suspend marker is passed up unchanged so that the caller suspends as well.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.VALUE;
    }
}
