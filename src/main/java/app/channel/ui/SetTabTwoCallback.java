/*
 * Binding command that sets the main view model's tabIndex to 2 when called; the sibling callbacks
 * in this package set indexes 0, 1, 3 and 4.
 */
package app.channel.ui;

import app.mvvm.base.binding.command.CommandAction;

import com.taltavan.dszbmfgj.ui.MainActivityViewModel;

public final class SetTabTwoCallback implements CommandAction {
    public final MainActivityViewModel viewModel;

    public SetTabTwoCallback(final MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.tabIndex.setValue(2);
    }
}
