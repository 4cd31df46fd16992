/*
 * Runs a full-screen feedback form: the user picks one of three categories, types text and
 * submits. Every listener is built with this activity, so they share its binding and selectedView,
 * the chosen category view, rather than passing values between them.
 */
package com.taltavan.dszbmfgj.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.databinding.ActivitySuggestionBinding;

import app.channel.data.AgreementUtils;
import app.listeners.mine.SuggestionBackListener;
import app.listeners.mine.SuggestionSelectListener;
import app.listeners.mine.SuggestionSubmitListener;
import app.tv.core.listeners.mine.SuggestionTextWatcher;

public class SuggestionActivity extends AppCompatActivity {

    public ActivitySuggestionBinding binding;
    public final SuggestionActivity self = this;

    // 选择的反馈类别View
    public View selectedView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUtils.setFullScreenMode(self);

        // 初始化DataBinding对象
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_suggestion, null, false);
        setContentView(binding.getRoot());

        // 设置返回点击事件
        binding.backView.setOnClickListener(new SuggestionBackListener(this));

        // 设置反馈类别View的点击事件
        SuggestionSelectListener optionListener = new SuggestionSelectListener(this);
        binding.optionThree.setOnClickListener(optionListener);
        binding.optionOne.setOnClickListener(optionListener);
        binding.optionTwo.setOnClickListener(optionListener);

        // 设置EditText的文本变化监听器
        binding.contentEdit.addTextChangedListener(new SuggestionTextWatcher(this));

        // 设置Submit按钮的点击事件
        binding.submitButton.setOnClickListener(new SuggestionSubmitListener(this));
    }
}
