/*
 * Declares a single method, count, that implementers use to report an integer.
 */
package app.base.recycler.provider;

public interface Countable {
    int count();
}
