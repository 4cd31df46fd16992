/*
 * Shows an about screen in full-screen mode with a fixed version label, two rows hidden, and a
 * logo whose tap goes to a listener built with this activity.
 */
package com.taltavan.dszbmfgj.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.databinding.ActivityAboutUsBinding;

import app.channel.data.AgreementUtils;
import app.listeners.mine.MineBackListener;

public class AboutUsActivity extends AppCompatActivity {

    public ActivityAboutUsBinding binding;
    public final AboutUsActivity self = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUtils.setFullScreenMode(self);

        // Inflated with no parent and then set as content, so the binding's root becomes the
        // activity's content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about_us, null, false);
        setContentView(binding.getRoot());

        // 设置应用版本号
        binding.appNameText.setText("版本号：1.0");

        // Both rows are hidden in code whatever visibility the layout gives them.
        binding.aboutRelativeLayout.setVisibility(View.GONE);
        binding.versionRelativeLayout.setVisibility(View.GONE);

        // 设置Logo点击事件以返回上一页
        binding.logoImage.setOnClickListener(new MineBackListener(this));
    }
}
