/*
 * Shows a full-screen contact page whose text carries the QQ group number from string resources;
 * the logo and that text each get a listener built with this activity.
 */
package com.taltavan.dszbmfgj.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.databinding.ActivityContactUsBinding;

import app.channel.data.AgreementUtils;
import app.listeners.mine.ContactUsBackListener;
import app.listeners.mine.ContactUsCopyQqListener;

public class ContactUsActivity extends AppCompatActivity {

    public ActivityContactUsBinding binding;
    public final ContactUsActivity self = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUtils.setFullScreenMode(self);

        // 初始化DataBinding对象
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_contact_us, null, false);
        setContentView(binding.getRoot());

        // 设置QQ群号
        binding.appNameText.setText("QQ群：" + getString(R.string.contact_us_qq_number));

        // 设置Logo点击事件以返回上一页面
        binding.logoImage.setOnClickListener(new ContactUsBackListener(this));

        // 设置QQ群号点击事件
        binding.appNameText.setOnClickListener(new ContactUsCopyQqListener(this));
    }
}
