/*
 * Wraps one action and a scheduled executor so the action has at most one pending run; both
 * methods lock the instance and share the pending future.
 */
package app.scheduling;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A {@link CancelableTask} that runs its action on a {@link ScheduledExecutorService}. One task has
 * at most one pending run; its methods may be called from any thread.
 */
public final class ExecutorTask implements CancelableTask {
  private final ScheduledExecutorService executor;

  private final Runnable action;

  /**
   * Not cleared after a run finishes; cancelling that completed future later does nothing.
   */
  private ScheduledFuture<?> pending;

  public ExecutorTask(final ScheduledExecutorService executor, final Runnable action) {
    this.executor = executor;
    this.action = action;
  }

  /** Runs the action once, {@code millis} milliseconds from now, dropping any pending run first. */
  @Override
  public synchronized void scheduleAfter(final long millis) {
    cancel();
    pending = executor.schedule(action, millis, TimeUnit.MILLISECONDS);
  }

  /** Drops the pending run, if there is one. */
  @Override
  public synchronized void cancel() {
    if (pending != null) {
      // false lets a run already under way finish rather than interrupting it.
      pending.cancel(false);
      pending = null;
    }
  }
}
