/*
 * Subclasses call this constructor with the inflated root and then find their views. The overrides
 * switch off all data binding work, so nothing is ever rebound or observed.
 */
package com.taltavan.dszbmfgj.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings: the layouts hold no binding expressions, so a binding only
 * finds its views (public final fields of the subclass) and keeps the variables set on it, such
 * as the view model that MvvmActivity and MvvmFragment set.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    /** Variable id to value, as given to setVariable. */
    public final SparseArray<Object> variables = new SparseArray<>();

    protected LayoutBinding(View root) {
        // No binding component and no observed local fields.
        super((Object) null, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is accepted and stored; nothing here applies the value to a view.
        variables.put(variableId, value);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
