/*
 * Click handler that acts only when the adapter's helper state is 3: it sets the state back to 1
 * and refreshes the adapter position just past the data items.
 */
package app.base.recycler.listener;

import android.view.View;

import app.base.recycler.helper.IconVisibilityHelper;

import com.taltavan.dszbmfgj.base.recyclerviewbase.BaseQuickAdapter;

public class LoadMoreRetryListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    public LoadMoreRetryListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        IconVisibilityHelper iconVisibilityHelper = adapter.iconVisibilityHelper;
        if (iconVisibilityHelper.state == 3) {
            iconVisibilityHelper.state = 1;
            // data.size() is one past the last data index; for example, 10 items gives position
            // 10.
            adapter.notifyItemChanged(adapter.data.size());
        }
    }
}
