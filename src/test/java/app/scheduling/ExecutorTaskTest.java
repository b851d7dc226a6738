/*
 * Tests ExecutorTask on a single-thread executor whose only thread is blocked on a latch, so runs
 * queue up while a test schedules and cancels; releasing the latch and waiting on a later marker
 * task then reveals how many runs happened.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The single executor thread is held busy while a test schedules and cancels, so no outcome
 * depends on timing; a marker queued behind shows when all due runs are done.
 */
public class ExecutorTaskTest {
  private final CountDownLatch release = new CountDownLatch(1);

  private final AtomicInteger runs = new AtomicInteger();

  private ScheduledExecutorService executor;

  private CancelableTask task;

  @Before
  public void holdExecutorBusy() {
    executor = Executors.newSingleThreadScheduledExecutor();
    executor.execute(() -> {
      try {
        release.await();
      } catch (final InterruptedException e) {
        // Restores the flag when shutdownNow interrupts a thread that is still waiting.
        Thread.currentThread().interrupt();
      }
    });
    task = new ExecutorTask(executor, runs::incrementAndGet);
  }

  @After
  public void shutDown() {
    executor.shutdownNow();
  }

  private int runsAfterRelease() throws Exception {
    release.countDown();
    // The marker is queued after every zero-delay run already scheduled, so its completion means
    // they are done; the 30 s bound turns a stuck executor into a failure, not a hang.
    executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
    return runs.get();
  }

  @Test
  public void scheduledTaskRunsOnce() throws Exception {
    task.scheduleAfter(0);
    assertEquals(1, runsAfterRelease());
  }

  @Test
  public void cancelledTaskNeverRuns() throws Exception {
    task.scheduleAfter(0);
    task.cancel();
    assertEquals(0, runsAfterRelease());
  }

  @Test
  public void schedulingAgainBeforeTheRunLeavesOneRun() throws Exception {
    task.scheduleAfter(0);
    task.scheduleAfter(0);
    assertEquals(1, runsAfterRelease());
  }

  @Test
  public void cancelWithNothingPendingIsHarmless() throws Exception {
    task.cancel();
    task.scheduleAfter(0);
    assertEquals(1, runsAfterRelease());
    // The latch is already open and runs is never reset, so the count here is cumulative.
    task.cancel();
    task.scheduleAfter(0);
    assertEquals(2, runsAfterRelease());
  }
}
