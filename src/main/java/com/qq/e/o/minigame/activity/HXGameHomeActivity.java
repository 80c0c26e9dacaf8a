/*
 * Entry activity of the hub: registers with the base activity and places one home fragment in its
 * container on first creation.
 */
package com.qq.e.o.minigame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qq.e.o.minigame.fragment.HXGameHomeFragment;
import com.qq.e.o.utils.Utils;

/**
 * The hub's start: hosts HXGameHomeFragment.
 */
public class HXGameHomeActivity extends HXBaseActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HXGameHomeActivity.class);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_home"));
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second home fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(Utils.getIdByName(this, "fl_container"), HXGameHomeFragment.newInstance())
                    .commit();
        }
    }
}
