/*
 * An empty class with no fields or methods, usable only as a type.
 */
package app.base.recycler.marker;

public class EmptyMarker {
}
