/*
 * Abstract class with a type parameter T that declares no members.
 */
package app.base.recycler.provider;

public abstract class GenericProvider<T> {
}
