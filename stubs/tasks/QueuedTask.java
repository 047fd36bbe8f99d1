// Stand-in for a bundled SDK's task queue (not served here): runs the queue's next task.
package tasks;

public final class QueuedTask implements Runnable {
    private final TaskQueue taskQueue;

    public QueuedTask(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    @Override
    public void run() {
        Runnable next;
        synchronized (taskQueue.queue) {
            next = taskQueue.queue.poll();
        }
        if (next != null) {
            next.run();
        }
    }
}
