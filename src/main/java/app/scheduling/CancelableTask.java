/*
 * Declares a task contract: schedule it after a delay, or cancel it.
 */
package app.scheduling;

public interface CancelableTask {

  public void scheduleAfter(final long millis);

  public void cancel();

}
