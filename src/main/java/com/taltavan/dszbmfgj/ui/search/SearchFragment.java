/*
 * Sets up the search tab. initView gives the result list a vertical LinearLayoutManager and a
 * ChannelAdapter that starts empty, then hands this fragment to the result-click and search-button
 * listeners. results and resultAdapter are public fields reachable from any code holding the
 * fragment. resultAdapter stays null until initView runs.
 */
package com.taltavan.dszbmfgj.ui.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.adapter.ChannelAdapter;
import com.taltavan.dszbmfgj.bean.Channel;
import com.taltavan.dszbmfgj.databinding.FragmentSearchBinding;

import java.util.ArrayList;
import java.util.List;

import app.channel.search.SearchButtonListener;
import app.channel.search.SearchResultClickListener;

/**
 * Searches the cached channels by name (SearchButtonListener) and lists the results; a tap on one
 * opens its detail screen (SearchResultClickListener).
 */
public class SearchFragment extends MvvmFragment {

    public List<Channel> results = new ArrayList<>();
    public ChannelAdapter resultAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public boolean shouldShowAd() {
        return false;
    }

    @Override
    public BaseViewModel provideViewModel() {
        return createViewModel(SearchFragmentViewModel.class);
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPreInitView() {

    }

    @Override
    public void initView(View view) {
        FragmentSearchBinding search = (FragmentSearchBinding) binding;
        // The adapter starts with its own empty list, separate from the results field, and nothing
        // here links the two.
        resultAdapter = new ChannelAdapter(new ArrayList<>());
        resultAdapter.onItemClickListener = new SearchResultClickListener(this);
        // false means items run top to bottom, not reversed.
        search.resultList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        search.resultList.setAdapter(resultAdapter);
        search.searchButton.setOnClickListener(new SearchButtonListener(this));
    }
}
