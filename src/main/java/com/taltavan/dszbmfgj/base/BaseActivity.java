/*
 * The order in onCreate matters. Binding runs only after the subclass layout is attached under
 * base_content, so its views can be found. initView comes last, so the bound fields are set when
 * it runs. The Unbinder kept from binding is released in onDestroy.
 */
package com.taltavan.dszbmfgj.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taltavan.dszbmfgj.R;

/**
 * Screen under a plain title bar (title and a back control that closes it): onCreate puts
 * getLayoutId() below the bar, binds the butterknife fields and calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {
    public View titleBar;
    public TextView titleText;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FrameLayout content = findViewById(R.id.base_content);
        // attachToRoot is true, so the layout becomes a child of base_content at once.
        getLayoutInflater().inflate(getLayoutId(), content, true);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public void showTitleBar(boolean show) {
        // GONE rather than INVISIBLE, so the content below takes the bar's space.
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy while the activity's fields still exist.
        unbinder.unbind();
        super.onDestroy();
    }
}
