package l.q.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the async HTTP library's server (obfuscated l.q.a.d_2): one daemon thread that runs
 * the library's work in order, callbacks included.
 */
public class d_2 {

    /** The shared server. */
    public static final d_2 f = new d_2();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
        Thread t = new Thread(task, "AsyncServer");
        t.setDaemon(true);
        return t;
    });

    /** Runs the task on the server thread and returns when it is done. */
    public void e(Runnable task) {
        try {
            thread.submit(task).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queues the task on the server thread. */
    void post(Runnable task) {
        thread.execute(task);
    }

    /** Holds one value set by a task. */
    public static class f_2<T> {
        public T a;

        public f_2(T a) {
            this.a = a;
        }
    }
}
