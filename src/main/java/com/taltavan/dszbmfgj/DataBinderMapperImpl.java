/*
 * The table is filled once when the class loads, and getDataBinder calls the stored constructor
 * with the root view. An unknown layout id gives null, as does any inflation with more than one
 * root view. Tag and BR-id lookups are not supported and give 0 or null.
 */
package com.taltavan.dszbmfgj;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.function.Function;

/**
 * Maps each data-bound layout to its hand-written binding class in
 * com.taltavan.dszbmfgj.databinding (what the data-binding compiler would generate).
 * To add a binding: write XBinding extends LayoutBinding with a constructor XBinding(View root)
 * that finds its views, then add one line to the static block below:
 * {@code BINDINGS.put(R.layout.x, XBinding::new);}
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; a second put for an id replaces the first, so each layout has
     * exactly one binding class.
     */
    private static final SparseArray<Function<View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        // one line per binding: BINDINGS.put(R.layout.x, XBinding::new);
        BINDINGS.put(R.layout.activity_channel_detail, com.taltavan.dszbmfgj.databinding.ActivityChannelDetailBinding::new);
        BINDINGS.put(R.layout.dialog_tip, com.taltavan.dszbmfgj.databinding.DialogTipBinding::new);
        BINDINGS.put(R.layout.fragment_home_jc, com.taltavan.dszbmfgj.databinding.FragmentHomeBinding::new);
        BINDINGS.put(R.layout.activity_main, com.taltavan.dszbmfgj.databinding.ActivityMainBinding::new);
        BINDINGS.put(R.layout.fragment_mine, com.taltavan.dszbmfgj.databinding.FragmentMineBinding::new);
        BINDINGS.put(R.layout.activity_about_us, com.taltavan.dszbmfgj.databinding.ActivityAboutUsBinding::new);
        BINDINGS.put(R.layout.activity_contact_us, com.taltavan.dszbmfgj.databinding.ActivityContactUsBinding::new);
        BINDINGS.put(R.layout.activity_suggestion, com.taltavan.dszbmfgj.databinding.ActivitySuggestionBinding::new);
        BINDINGS.put(R.layout.fragment_search, com.taltavan.dszbmfgj.databinding.FragmentSearchBinding::new);
        BINDINGS.put(R.layout.fragment_record, com.taltavan.dszbmfgj.databinding.FragmentRecordBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function<View, ViewDataBinding> factory = BINDINGS.get(layoutId);
        // A new binding object is made on each call; the mapper keeps none, so two calls for one
        // view give two objects.
        return factory == null ? null : factory.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only a one-element array is bound, through the single-view lookup; two or more roots
        // give null.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    /** Layouts carry no binding tags here, so no tag names a layout. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id has a name here, so any caller asking for one gets null.
        return null;
    }
}
