/*
 * Base activity for Fragmentation screens. onCreate makes the status bar transparent with content
 * drawn beneath it and applies dark status-bar text. It then inflates the subclass layout and
 * calls the initView and initData hooks, in that order.
 */
package com.module.cash.ui.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 基于 Fragmentation SupportActivity 的基类
 */
public abstract class BaseActivity extends SupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only above API 23. These flags let the layout extend under a transparent status
        // bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // setSystemUiVisibility replaces the whole flag set, so this call overrides the flags set
        // in the block above. Subclasses may call it again with another mode.
        setStatusBarMode(1);
        // The layout is set before initView so that overrides of initView can look up views.
        setContentView(getLayoutId());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    public void initView() {

    }

    public void initData() {

    }

    /**
     * 设置状态栏模式,默认为1
     *
     * @param mode 1：状态栏字体为黑色   其他：状态栏字体为白色
     */
    public void setStatusBarMode(int mode) {
        // Below API 23 nothing changes. Mode 1 sets the light-status-bar flag with a full-screen
        // layout. Any other value keeps the stable full-screen layout without that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mode == 1) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }
}
