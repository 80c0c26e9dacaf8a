/*
 * Shows a grid of challenge games fetched from the server and features one of them, picked at
 * random, behind a single challenge button. onCreate binds views, title and click handlers once.
 * onResume then calls loadChallenge, so the list is fetched again and the featured game may change
 * each time the screen comes back. The request callback picks one of three states: the error
 * overlay on failure, the empty message when the list is missing or empty, or the grid plus the
 * featured icon. The challenge button reads the shared current field and opens GameDetailsActivity
 * for it.
 */
package com.qq.e.o.m.gamehub;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.ad.minigame.adapter.ChallengeAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameChallengeReq;
import com.qq.e.o.minigame.data.api.GameChallengeResp;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;
import java.util.Random;

public class ChallengeActivity extends HXBaseActivity {
    private TextView titleView;
    private ImageView returnButton;
    private HXRoundImageView iconView;
    private TextView challengeButton;
    private TextView noChallengeView;
    private RecyclerView challengeList;
    /**
     * The featured game, null until the first load that returns at least one game. A later failed
     * or empty load leaves the earlier pick in place, so the button can still open it.
     */
    private TaskGame current;
    private RelativeLayout errorLayout;
    /**
     * The last list from the server, also handed to the grid adapter.
     */
    private List<TaskGame> lst;

    /**
     * Builds the request from terminal info and the user id stored under the fixed key, then
     * updates the views in the callback. It is called from onResume and from the retry button.
     */
    private void loadChallenge() {
        GameChallengeReq gameChallengeReq = new GameChallengeReq();
        gameChallengeReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        gameChallengeReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HXGameHttpUtil.sendGameChallengeReq(gameChallengeReq, new HttpUtil.HttpUtilCallback() {
            public void onFailed(int code, Throwable throwable) {
                showError();
            }

            public void onSuccess(int code, String content) {
                GameChallengeResp gameChallengeResp = JsonUtil.parseObject(content, GameChallengeResp.class);
                // A body that does not parse and a nonzero error code are both handled like a
                // network failure.
                if (gameChallengeResp == null || gameChallengeResp.getErrorCode() != 0) {
                    showError();
                    return;
                }
                errorLayout.setVisibility(View.GONE);
                lst = gameChallengeResp.getTaskGameList();
                // A null list and a list of size zero both take the empty path, so the grid and
                // featured icon are left as they were.
                if (lst == null || lst.size() <= 0) {
                    noChallengeView.setVisibility(View.VISIBLE);
                    challengeList.setVisibility(View.GONE);
                    return;
                }
                noChallengeView.setVisibility(View.GONE);
                challengeList.setVisibility(View.VISIBLE);
                // pick a random game to feature
                current = lst.get(new Random().nextInt(lst.size()));

                // Loads the featured game's gif icon into the round view, with corner drawables as
                // the placeholder and as the image shown if loading fails.
                HXGameSDK.getGameImageLoader().loadImage(ChallengeActivity.this, current.getGameGifIcon(), iconView, Utils.getDrawableByName(ChallengeActivity.this, "hxg_icon_place_corner"), Utils.getDrawableByName(ChallengeActivity.this, "hxg_icon_error_corner"));

                // With three columns, a list of 7 games fills three rows, and the last row holds
                // one game. A fresh manager and adapter are set on every successful load.
                GridLayoutManager manager = new GridLayoutManager(ChallengeActivity.this, 3);
                challengeList.setLayoutManager(manager);
                challengeList.setAdapter(new ChallengeAdapter(ChallengeActivity.this, lst));
            }
        });
    }

    private void bindClickListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        challengeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks are ignored until a load has picked a game.
                if (current == null) {
                    return;
                }
                GameDetailsActivity.start(ChallengeActivity.this, current);
            }
        });
    }

    private void bindTitle() {
        titleView.setText("挑战游戏");
    }

    private void initViews() {
        titleView = (TextView) findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = (ImageView) findViewById(Utils.getIdByName(this, "iv_return"));
        iconView = (HXRoundImageView) findViewById(Utils.getIdByName(this, "hx_iv_icon"));

        challengeButton = (TextView) findViewById(Utils.getIdByName(this, "tv_challenge"));
        noChallengeView = (TextView) findViewById(Utils.getIdByName(this, "tv_no_challenge"));
        challengeList = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_challenge"));
        errorLayout = (RelativeLayout) findViewById(Utils.getIdByName(this, "rl_error"));

        // The empty message stays hidden until a load reports no games.
        noChallengeView.setVisibility(View.GONE);

        // Retry reruns the whole load, and a successful load hides the overlay again.
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadChallenge();
            }
        });
        // swallow clicks so the views underneath are not touched
        errorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        // The empty handler makes the empty message consume clicks, as the error overlay does.
        noChallengeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    /**
     * Only shows the overlay; the grid and the empty message keep whatever state they had beneath
     * it.
     */
    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_challenge"));
        // The light status bar flag needs API 23, and the layout extends under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindTitle();
        bindClickListeners();
    }

    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not only the first, so the list and the featured
        // pick are refreshed.
        loadChallenge();
    }
}
