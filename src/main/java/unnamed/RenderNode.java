/*
 * Abstract drawable node with an optional change handler. invokeHandler passes the node to
 * whatever getHandler returns and does nothing when that is null.
 */
package unnamed;

public abstract class RenderNode {
    public ChangeListener handler;

    public SuspendFunction1 getHandler() {
        return handler;
    }

    public void setHandler(ChangeListener handler) {
        this.handler = handler;
    }

    public abstract void process(DrawScope drawScope);

    public final void invokeHandler() {
        SuspendFunction1 handler = getHandler();
        if (handler != null){
            handler.invoke(this);
        }
    }
}
