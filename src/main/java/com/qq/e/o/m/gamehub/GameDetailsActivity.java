/*
 * Shows the details of one challenge game passed in through the intent, lists its rules, and
 * starts the game in a web activity. onCreate binds the views, then reads the TaskGame and fills
 * the fixed header. onResume then requests the rules using that game's ids, so game is read before
 * the first request. A failed request or an unusable response shows an error overlay whose retry
 * button repeats the request. The start button hands the game's URL, id and icon to
 * HXGameWebActivity.
 */
package com.qq.e.o.m.gamehub;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.ad.minigame.adapter.TargetAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameChallengeDetailsReq;
import com.qq.e.o.minigame.data.api.GameChallengeDetailsResp;
import com.qq.e.o.minigame.data.model.Rule;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;
import java.util.Locale;

public class GameDetailsActivity extends HXBaseActivity {
    private TextView titleView;
    private ImageView returnButton;
    private HXRoundImageView iconView;
    private TextView nameView;
    private TextView peopleView;
    private TextView descView;
    private RecyclerView ruleList;
    private TextView startButton;
    /**
     * Set from the intent in bindGameData, and read by the request and by the start button.
     */
    private TaskGame game;
    private RelativeLayout errorLayout;

    /**
     * Sends the user id stored under the fixed key together with the game and task ids. It is
     * called from onResume and from the retry button, so the rules reload each time the screen
     * returns.
     */
    private void loadDetails() {
        GameChallengeDetailsReq detailsReq = new GameChallengeDetailsReq();
        detailsReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        detailsReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        detailsReq.setGameId(game.getGameId());
        detailsReq.setTaskId(game.getTaskId());
        HXGameHttpUtil.sendGameChallengeDetailsReq(detailsReq, new HttpUtil.HttpUtilCallback() {
            public void onFailed(int code, Throwable throwable) {
                showError();
            }

            public void onSuccess(int code, String content) {
                GameChallengeDetailsResp detailsResp = JsonUtil.parseObject(content, GameChallengeDetailsResp.class);
                // A parse failure and a nonzero error code both show the overlay, as a network
                // failure does.
                if (detailsResp == null || detailsResp.getErrorCode() != 0) {
                    showError();
                    return;
                }
                errorLayout.setVisibility(View.GONE);
                // The rule list goes to the adapter as returned, together with the pass number
                // taken from the intent's game rather than from this response.
                List<Rule> lst = detailsResp.getRuleList();
                LinearLayoutManager manager = new LinearLayoutManager(GameDetailsActivity.this);
                manager.setOrientation(RecyclerView.VERTICAL);
                ruleList.setLayoutManager(manager);
                ruleList.setAdapter(new TargetAdapter(GameDetailsActivity.this, lst, game.getPassNumber()));
            }
        });
    }

    /**
     * Called by ChallengeActivity's challenge button; the game travels as a serializable extra
     * under this key.
     */
    public static void start(Context context, TaskGame game) {
        Intent intent = new Intent(context, GameDetailsActivity.class);
        intent.putExtra("KEY_GAME", game);
        context.startActivity(intent);
    }

    private void bindClickListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The fourth argument is an empty string, and the icon passed is the same middle
                // icon shown in the header.
                HXGameWebActivity.actionStart(GameDetailsActivity.this, GameDetailsActivity.this.game.getGameUrl(), GameDetailsActivity.this.game.getGameId(), "", GameDetailsActivity.this.game.getGameMiddleIcon());
            }
        });
    }

    private void bindGameData() {
        game = (TaskGame) getIntent().getSerializableExtra("KEY_GAME");
        titleView.setText("游戏挑战");
        HXGameSDK.getGameImageLoader().loadImage(this, game.getGameMiddleIcon(), iconView, Utils.getDrawableByName(this, "hxg_icon_place_corner"), Utils.getDrawableByName(this, "hxg_icon_error_corner"));
        nameView.setText(game.getGameName());
        // Formats the play count with the default locale, so a count of 1200 shows as 1200
        // followed by the suffix.
        peopleView.setText(String.format(Locale.getDefault(), "%d人在玩", Integer.valueOf(game.getPlayNumber())));
        descView.setText(game.getDescription());
    }

    private void initViews() {
        titleView = (TextView) findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = (ImageView) findViewById(Utils.getIdByName(this, "iv_return"));
        iconView = (HXRoundImageView) findViewById(Utils.getIdByName(this, "iv_game_icon"));
        nameView = (TextView) findViewById(Utils.getIdByName(this, "tv_name"));
        peopleView = (TextView) findViewById(Utils.getIdByName(this, "tv_people"));
        descView = (TextView) findViewById(Utils.getIdByName(this, "tv_desc"));
        ruleList = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_target"));
        startButton = (TextView) findViewById(Utils.getIdByName(this, "tv_start"));
        errorLayout = (RelativeLayout) findViewById(Utils.getIdByName(this, "rl_error"));
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadDetails();
            }
        });
        // swallow clicks so the views underneath are not touched
        errorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_details"));
        // On API 23 and up the layout extends under the status bar with stable insets; unlike the
        // other screens here, no light status bar flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // bindGameData must follow initViews because it writes to those views.
        initViews();
        bindGameData();
        bindClickListeners();
    }

    protected void onResume() {
        super.onResume();
        loadDetails();
    }
}
