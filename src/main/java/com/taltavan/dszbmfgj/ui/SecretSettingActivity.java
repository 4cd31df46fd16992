/*
 * Shows the secret-setting screen, whose close control and two rows each get a listener built with
 * this activity.
 */
package com.taltavan.dszbmfgj.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taltavan.dszbmfgj.R;

import app.channel.ui.SecretSettingAgreementListener;
import app.channel.ui.SecretSettingCloseListener;
import app.channel.ui.SecretSettingPolicyListener;

/**
 * Opens the user agreement (code 4) and the privacy policy (code 5), and closes.
 */
public class SecretSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_setting);
        // setContentView has to come first. Before it, findViewById finds none of these views, and
        // these calls would throw NullPointerException.
        findViewById(R.id.closeView).setOnClickListener(new SecretSettingCloseListener(this));
        findViewById(R.id.agreementRow).setOnClickListener(new SecretSettingAgreementListener(this));
        findViewById(R.id.policyRow).setOnClickListener(new SecretSettingPolicyListener(this));
    }
}
