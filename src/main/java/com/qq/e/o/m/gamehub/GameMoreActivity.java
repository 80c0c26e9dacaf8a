/*
 * Lists a group of games handed in by the caller, with no network request. start packs the list
 * and a title into the intent. onCreate reads them back in loadGames, sets the title and fills a
 * vertical list through GameTypeAdapter. The back button only finishes the activity.
 */
package com.qq.e.o.m.gamehub;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.ad.minigame.adapter.GameTypeAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class GameMoreActivity extends HXBaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView titleText;

    /**
     * Use this to open the screen, since the two extra keys it writes must match the ones
     * loadGames reads.
     */
    public static void start(Context context, List<Gs> gameDataList, String title) {
        Intent intent = new Intent(context, GameMoreActivity.class);
        // The cast requires the passed list implementation to be Serializable; one that is not
        // throws ClassCastException here, before the activity starts.
        intent.putExtra("key_game_data", (Serializable) gameDataList);
        intent.putExtra("key_game_name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_more"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // initViews must come before loadGames, which writes to titleText and recyclerView.
        initViews();
        loadGames();
        setListeners();
    }

    private void initViews() {
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        recyclerView = findViewById(Utils.getIdByName(this, "rv_more_game"));
    }

    private void loadGames() {
        // Reads back the same keys that start wrote; the unchecked cast assumes the extra holds Gs
        // elements.
        List<Gs> gameList = (List<Gs>) getIntent().getSerializableExtra("key_game_data");
        String name = getIntent().getStringExtra("key_game_name");
        titleText.setText(name);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        GameTypeAdapter adapter = new GameTypeAdapter(this, gameList);
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
