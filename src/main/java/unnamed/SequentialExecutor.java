/*
 * Queues tasks under the queue's lock and hands the shared SequenceRunner worker to the delegate
 * executor only when no submission is outstanding. state begins at 1, becomes 2 once a worker is
 * being submitted and 3 after that submission returns, and runSequence lets execute tell whether
 * its worker run is still current.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
	public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
	public final Executor delegate;
	public final ArrayDeque queue;
	public int state;
	public long runSequence;
	public final SequenceRunner worker;

	public SequentialExecutor(Executor executor) {
		this.queue = new ArrayDeque();
		this.state = 1;
		this.runSequence = 0L;
		this.worker = new SequenceRunner(this);
		ResultKt.checkNotNull(executor);
		delegate = executor;
	}

	@Override
	public final void execute(Runnable runnable) {
		ResultKt.checkNotNull(runnable);
		long currentRunNumber;
		WrappedRunnable wrappedRunnable;
		synchronized (queue) {
			int i = state;
			// States 3 and 4 only enqueue the raw task without submitting the worker again.
			if (i == 4 || i == 3) {
				queue.add(runnable);
				return;
			}
			currentRunNumber = runSequence;
			wrappedRunnable = new WrappedRunnable(runnable, 1);
			queue.add(wrappedRunnable);
			state = 2;
		}
		try {
			delegate.execute(worker);
			if (state == 2) {
				synchronized (queue) {
					if (runSequence == currentRunNumber && state == 2) {
						state = 3;
					}
				}
			}
		} catch (RuntimeException | Error e) {
			synchronized (queue) {
				int stateValue = state;
				// If the delegate fails, the wrapped task is pulled back out in states 1 or 2; a
				// RejectedExecutionException is swallowed only when it could not be removed,
				// otherwise the error reaches the caller.
				boolean isRunning = (stateValue == 1 || stateValue == 2) && queue.removeLastOccurrence(wrappedRunnable);
				if ((e instanceof RejectedExecutionException) && !isRunning) {
					return;
				}
				throw e;
			}
		}
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("SequentialExecutor@");
		sb.append(System.identityHashCode(this));
		sb.append("{");
		sb.append(delegate);
		sb.append("}");
		return sb.toString();
	}
}
