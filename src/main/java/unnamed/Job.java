/*
 * Contract for a prioritized job that can be enqueued, cancelled or reset.
 */
package unnamed;

public interface Job {

  Class getTargetClass();

  int getPriority();

  void enqueue(JobRequest jobRequest, JobCallback callback);

  void cancel();

  void reset();

}
