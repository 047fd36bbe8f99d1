// Stand-in for a bundled SDK's task queue (not served here): tasks wait here until its scheduler
// runs them.
package tasks;

import java.util.ArrayDeque;

public final class TaskQueue {
    public interface Scheduler {
        void schedule(Runnable task);
    }

    public final Scheduler scheduler;
    final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public TaskQueue(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void add(Runnable task) {
        synchronized (queue) {
            queue.add(task);
        }
    }
}
