package l.q.a.c0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for the async HTTP library's settable future (obfuscated l.q.a.c0.f_2), on the JDK's
 * CompletableFuture.
 */
public class f_2<T> extends CompletableFuture<T> implements c_2<T> {

    private Future<?> parent;

    /** Completes with the error, or with the value when error is null. */
    public void j(Exception error, T value) {
        if (error != null) {
            completeExceptionally(error);
        } else {
            complete(value);
        }
    }

    public void k(T value) {
        complete(value);
    }

    /** Hands the outcome to the callback once it is known. */
    public void i(g_2<?, T> callback) {
        whenComplete((value, error) -> callback.onCompleted((Exception) error, value));
    }

    /** Sets the future that is cancelled with this one. */
    public void l(Future<?> parent) {
        this.parent = parent;
    }

    /** Runs once when the future is cancelled, to release what it holds. */
    public void b() {
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        if (!super.cancel(mayInterrupt)) {
            return false;
        }
        b();
        if (parent != null) {
            parent.cancel(mayInterrupt);
        }
        return true;
    }
}
