/*
 * Lists the hub's games by walking the home modules that HXGameSDK loaded at init, keeping each
 * game id once in the order first met. If the modules are not loaded yet, the list is empty.
 */
package com.qq.e.o.m.gamehub;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.ad.minigame.adapter.GameTypeAdapter;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The hub's games in one list, each game once, in the order of the home modules.
 */
public class NewGameActivity extends HXBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_more"));
        TextView titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        RecyclerView recyclerView = findViewById(Utils.getIdByName(this, "rv_more_game"));
        titleText.setText("新游");
        findViewById(Utils.getIdByName(this, "iv_return")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<Gs> games = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // Null until HXGameSDK.initGameList succeeds; games then stays empty.
        List<Hxms> modules = HXGameSDK.getInstance().homeList;
        if (modules != null) {
            for (Hxms module : modules) {
                // Modules without games are skipped rather than failing the loop.
                if (module.getGs() == null) {
                    continue;
                }
                for (Gs game : module.getGs()) {
                    // Keyed by game id: modules holding ids 5, 7 and 7, 9 give 5, 7, 9, with game
                    // 7 taken from the first module.
                    if (!ids.contains(game.getGd())) {
                        ids.add(game.getGd());
                        games.add(game);
                    }
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GameTypeAdapter(this, games));
    }
}
