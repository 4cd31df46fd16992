/*
 * No arguments and no result; whatever it acts on comes from the implementation.
 */
package app.mvvm.base.binding.command;

/**
 * An action that a view of a data-bound screen runs, such as a tab control.
 */
public interface CommandAction {
    void call();
}
