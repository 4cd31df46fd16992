/*
 * Binding command that sets the main view model's tabIndex to 1 when called; the sibling callbacks
 * in this package set indexes 0, 2, 3 and 4.
 */
package app.channel.ui;

import app.mvvm.base.binding.command.CommandAction;

import com.taltavan.dszbmfgj.ui.MainActivityViewModel;

public final class SetTabOneCallback implements CommandAction {
    public final MainActivityViewModel viewModel;

    public SetTabOneCallback(final MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.tabIndex.setValue(1);
    }
}
