package com.qq.e.o.minigame.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.o.minigame.HXActivityManager;

/**
 * Base of the hub's screens: each one is registered with HXActivityManager when created.
 */
public class HXBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HXActivityManager.getInstance().addActivity(this);
    }
}
