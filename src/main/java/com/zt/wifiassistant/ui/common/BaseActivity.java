package com.zt.wifiassistant.ui.common;

import android.os.Build;
import android.view.View;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's screens: a Fragmentation SupportActivity with the status bar style, a single
 * fragment host and the exit path.
 */
public abstract class BaseActivity extends SupportActivity {

    /**
     * 设置状态栏样式
     *
     * @param style 1：状态栏字体为黑色   其他：状态栏字体为白色
     */
    public void setStatusBarStyle(int style) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (style == 1) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Puts fragment into containerId as the screen's only root fragment.
     */
    public void showFragment(int containerId, SupportFragment fragment) {
        loadMultipleRootFragment(containerId, 0, fragment);
    }

    /**
     * Back that no fragment takes leaves the screen as its back button does, through exitToSplash.
     */
    @Override
    public void onBackPressedSupport() {
        exitToSplash();
    }

    /**
     * Leaves the screen; screens that must return to the splash override this.
     */
    public void exitToSplash() {
        finish();
    }
}
