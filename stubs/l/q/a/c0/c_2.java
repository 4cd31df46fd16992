package l.q.a.c0;

/** Stand-in for the async HTTP library's future (obfuscated l.q.a.c0.c_2). */
public interface c_2<T> extends java.util.concurrent.Future<T> {
}
