/*
 * Prints four resource ids as eight-digit hex, then schedules two runs on a one-thread scheduled
 * executor and cancels the later one before its 500 ms delay, so only "task ran" is expected.
 */
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.scheduling.CancelableTask;
import app.scheduling.ExecutorTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Prints a few resource ids, then schedules one task that runs and one that is cancelled. */
public class Example {

  public static void main(final String[] args) throws InterruptedException {
    print("drawable abc_ab_share_pack_mtrl_alpha", DrawableIds.abc_ab_share_pack_mtrl_alpha);
    print("drawable notification_tile_bg", DrawableIds.notification_tile_bg);
    print("drawable tooltip_frame_dark", DrawableIds.tooltip_frame_dark);
    print("layout custom_dialog", LayoutIds.custom_dialog);

    final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    final CancelableTask ran = new ExecutorTask(executor, () -> System.out.println("task ran"));
    final CancelableTask cancelled =
        new ExecutorTask(executor, () -> System.out.println("cancelled task ran"));
    ran.scheduleAfter(100);
    cancelled.scheduleAfter(500);
    cancelled.cancel();
    // Shutdown still lets the pending 100 ms run fire under the executor's default delayed-task
    // policy; awaitTermination blocks up to 10 s waiting for it.
    executor.shutdown();
    executor.awaitTermination(10, TimeUnit.SECONDS);
  }

  private static void print(final String name, final int id) {
    // %08x zero-pads, so an id of 255 prints as 0x000000ff.
    System.out.printf("%s = 0x%08x%n", name, id);
  }
}
