package com.zt.wifiassistant.clean.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ymm.wifiaqds.R;

/**
 * The clean dialog screen; WifiApp finishes it when the app goes to the background.
 */
public class CleanDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_dialog);
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
    }
}
