/*
 * Views of the search page: the search input, searchButton and the result RecyclerView. Each is
 * found once under root in the constructor, and a missing id leaves its field null.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.dszbmfgj.R;

public class FragmentSearchBinding extends LayoutBinding {
    public final EditText searchEdit;
    public final TextView searchButton;
    public final RecyclerView resultList;

    public FragmentSearchBinding(View root) {
        super(root);
        searchEdit = root.findViewById(R.id.searchEdit);
        searchButton = root.findViewById(R.id.searchButton);
        resultList = root.findViewById(R.id.resultList);
    }
}
