/*
 * Pairs an atomic slot, empty at first, with a fresh ChannelHandle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingHolder {

    public final AtomicReference pending = new AtomicReference<>(null);

    public final ChannelHandle observers = new ChannelHandle();
}
