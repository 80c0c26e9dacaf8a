/*
 * Builds the daily sign-in hub screen. onCreate binds views by resource name, hides the optional
 * sections and wires the clicks, and each onResume starts a chain of five network requests: sign
 * config, missions, daily tasks, challenges and exchange goods. Every step except the last starts
 * the next one from both its success and failure callbacks, so a failed request only hides its own
 * section and never stops the rest. currentDay, set from the sign config reply, is the one piece
 * of data the sign button later hands to the reward dialog. A successful sign-in writes the new
 * gold total to HXGameSDK.goldNumber and restarts the whole chain, so every section is refreshed.
 */
package com.qq.e.o.m.gamehub;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.R;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.ad.minigame.adapter.GoodsAdapter2;
import com.qq.ad.minigame.adapter.ChallengeAdapter;
import com.qq.ad.minigame.adapter.DailyTaskAdapter;
import com.qq.ad.minigame.adapter.MissionTypeAdapter;
import com.qq.ad.minigame.adapter.SignAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameChallengeReq;
import com.qq.e.o.minigame.data.api.GameChallengeResp;
import com.qq.e.o.minigame.data.api.GameDailyTaskReq;
import com.qq.e.o.minigame.data.api.GameDailyTaskResp;
import com.qq.e.o.minigame.data.api.GameExchangeStoreReq;
import com.qq.e.o.minigame.data.api.GameExchangeStoreResp;
import com.qq.e.o.minigame.data.api.GameSignConfigReq;
import com.qq.e.o.minigame.data.api.GameSignConfigResp;
import com.qq.e.o.minigame.data.api.GameSignReq;
import com.qq.e.o.minigame.data.api.GameSignResp;
import com.qq.e.o.minigame.data.api.MissionReq;
import com.qq.e.o.minigame.data.api.MissionResp;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.e.o.minigame.data.model.MissionType;
import com.qq.e.o.minigame.data.model.Sign;
import com.qq.e.o.minigame.data.model.Task;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.ad.minigame.dialog.SignInDialog;
import com.qq.e.o.minigame.views.HXScrollView;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Most fields are views looked up once in initViews and reused by the callbacks; currentDay is the
 * only field that carries data from one request to another.
 */
public class GameSignActivity extends HXBaseActivity {
    private RelativeLayout challengeLayout;
    private RecyclerView challengeRecycler;
    private TextView coinCountText;
    /**
     * Set to the config reply's continuous days plus one, and stays 0 until a config reply
     * succeeds.
     */
    private int currentDay = 0;
    private RelativeLayout exchangeLayout;
    private RecyclerView exchangeRecycler;
    private ImageView backButton;
    private RecyclerView missionRecycler;
    private FrameLayout rootLayout;
    private TextView rightText;
    private HXScrollView scrollView;
    private RecyclerView signRecycler;
    private TextView signedText;
    private RelativeLayout taskLayout;
    private RecyclerView taskRecycler;
    private RelativeLayout titleBar;
    private TextView titleText;

    /**
     * Views are found through Utils.getIdByName with resource names, not R ids, so each name must
     * match an id in the layout that onCreate sets before calling this.
     */
    private void initViews() {
        this.rootLayout = (FrameLayout) findViewById(Utils.getIdByName(this, "fl_null"));
        this.titleBar = (RelativeLayout) findViewById(Utils.getIdByName(this, "rl_title_bar"));
        this.scrollView = (HXScrollView) findViewById(Utils.getIdByName(this, "scroll_view"));
        this.titleText = (TextView) findViewById(Utils.getIdByName(this, "tv_title"));
        this.backButton = (ImageView) findViewById(Utils.getIdByName(this, "iv_return"));
        this.rightText = (TextView) findViewById(Utils.getIdByName(this, "tv_right_text"));
        this.coinCountText = (TextView) findViewById(Utils.getIdByName(this, "tv_coin_count"));
        this.signedText = (TextView) findViewById(Utils.getIdByName(this, "tv_signed"));
        this.signRecycler = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_signed"));
        this.missionRecycler = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_mission"));
        this.taskRecycler = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_task"));
        this.challengeRecycler = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_challenge"));
        this.exchangeRecycler = (RecyclerView) findViewById(Utils.getIdByName(this, "rv_exchange"));
        this.taskLayout = (RelativeLayout) findViewById(Utils.getIdByName(this, "rl_task"));
        this.challengeLayout = (RelativeLayout) findViewById(Utils.getIdByName(this, "rl_challenge"));
        this.exchangeLayout = (RelativeLayout) findViewById(Utils.getIdByName(this, "rl_exchange"));
        // The shortcut views below only start other activities and need no loaded data, so they
        // respond even when every request in the chain fails.
        findViewById(Utils.getIdByName(this, "tv_make_coin")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameSignActivity.this, DailyTaskActivity.class);
                GameSignActivity.this.startActivity(intent);
            }
        });
        findViewById(Utils.getIdByName(this, "tv_game_challenge")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameSignActivity.this, ChallengeActivity.class);
                GameSignActivity.this.startActivity(intent);
            }
        });
        findViewById(Utils.getIdByName(this, "tv_lucky")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameSignActivity.this, LuckyActivity.class);
                GameSignActivity.this.startActivity(intent);
            }
        });
        findViewById(Utils.getIdByName(this, "tv_store")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameSignActivity.this, GameStoreActivity.class);
                GameSignActivity.this.startActivity(intent);
            }
        });
        findViewById(Utils.getIdByName(this, "tv_more_task")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameSignActivity.this, DailyTaskActivity.class);
                GameSignActivity.this.startActivity(intent);
            }
        });
        findViewById(Utils.getIdByName(this, "tv_more_challenge")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameSignActivity.this, ChallengeActivity.class);
                GameSignActivity.this.startActivity(intent);
            }
        });
        findViewById(Utils.getIdByName(this, "tv_more_exchange")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GameSignActivity.this, GameStoreActivity.class);
                GameSignActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Reads the shared HXGameSDK.goldNumber, so it shows whatever value was last written there,
     * including one written by the sign button; it is called from onResume and after each
     * successful config reply.
     */
    private void updateCoinCount() {
        this.coinCountText.setText(Utils.formatDouble(HXGameSDK.goldNumber));
    }

    // Requests are chained: sign config, missions, daily tasks, challenges, exchange goods
    private void loadSignConfig() {
        GameSignConfigReq gameSignConfigReq = new GameSignConfigReq();
        gameSignConfigReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        gameSignConfigReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        // Both callbacks end by calling loadMissions, so the chain goes on whether or not the
        // config arrives; on failure the button and sign row keep what they showed before.
        HXGameHttpUtil.sendGameSignConfigReq(gameSignConfigReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                GameSignActivity.this.loadMissions();
            }

            @Override
            public void onSuccess(int code, String response) {
                GameSignConfigResp gameSignConfigResp = JsonUtil.parseObject(response, GameSignConfigResp.class);
                if (gameSignConfigResp != null && gameSignConfigResp.getErrorCode() == 0) {
                    // For example, continuousDays 4 gives currentDay 5, the value
                    // SignInDialog.setSignedDays receives after the next successful sign-in.
                    GameSignActivity.this.currentDay = gameSignConfigResp.getContinuousDays() + 1;
                    // A todayState of 0 enables the button as a sign-in prompt at 16sp. Any other
                    // value disables it and shows the streak count in grey at 14sp, which keeps it
                    // disabled after a sign-in once the config has reloaded.
                    if (gameSignConfigResp.getTodayState() == 0) {
                        GameSignActivity.this.signedText.setEnabled(true);
                        GameSignActivity.this.signedText.setText("立即签到");
                        GameSignActivity.this.signedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                        GameSignActivity.this.signedText.setTextColor(ContextCompat.getColor(GameSignActivity.this, R.color.hxg_color_1166ff));
                    } else {
                        GameSignActivity.this.signedText.setEnabled(false);
                        GameSignActivity.this.signedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                        GameSignActivity.this.signedText.setText(String.format(Locale.getDefault(), "连续签到%d天", Integer.valueOf(gameSignConfigResp.getContinuousDays())));
                        GameSignActivity.this.signedText.setTextColor(ContextCompat.getColor(GameSignActivity.this, R.color.hxg_color_666));
                    }
                    GameSignActivity.this.updateCoinCount();
                    List<Sign> signList = gameSignConfigResp.getSignList();
                    if (signList != null && signList.size() > 0) {
                        // size holds the last index, not the count.
                        int size = signList.size() - 1;
                        // Pad the list up to seven days based on its last entry
                        if (size < 6) {
                            // Each pass copies the entry at i, which is the current last one, and
                            // adds one to its days. For example, with 3 entries size is 2, i runs
                            // from 2 to 5, entries 3 to 6 are appended and the list reaches 7.
                            // Reward and state are copied unchanged.
                            for (int i = size; i < 6; i++) {
                                Sign sign = new Sign();
                                sign.setDays(signList.get(i).getDays() + 1);
                                sign.setSignReward(signList.get(i).getSignReward());
                                sign.setState(signList.get(i).getState());
                                signList.add(sign);
                            }
                        }
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GameSignActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        GameSignActivity.this.signRecycler.setLayoutManager(linearLayoutManager);
                        // subList(0, 7) needs at least seven entries, and the padding above
                        // ensures there are seven; a longer list is cut to its first seven.
                        GameSignActivity.this.signRecycler.setAdapter(new SignAdapter(GameSignActivity.this, signList.subList(0, 7)));
                    }
                }
                GameSignActivity.this.loadMissions();
            }
        });
    }

    /**
     * Fourth step in the chain: it shows challenge games in a horizontal row, hides the section on
     * failure, on a nonzero error code or on an empty list, and always goes on to
     * loadExchangeGoods.
     */
    private void loadChallenges() {
        GameChallengeReq gameChallengeReq = new GameChallengeReq();
        gameChallengeReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        gameChallengeReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HXGameHttpUtil.sendGameChallengeReq(gameChallengeReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                GameSignActivity.this.loadExchangeGoods();
                GameSignActivity.this.challengeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, String response) {
                GameChallengeResp gameChallengeResp = JsonUtil.parseObject(response, GameChallengeResp.class);
                if (gameChallengeResp == null || gameChallengeResp.getErrorCode() != 0) {
                    GameSignActivity.this.challengeLayout.setVisibility(View.GONE);
                } else {
                    List<TaskGame> taskGameList = gameChallengeResp.getTaskGameList();
                    if (taskGameList == null || taskGameList.size() <= 0) {
                        GameSignActivity.this.challengeLayout.setVisibility(View.GONE);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GameSignActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        GameSignActivity.this.challengeRecycler.setLayoutManager(linearLayoutManager);
                        GameSignActivity.this.challengeRecycler.setAdapter(new ChallengeAdapter(GameSignActivity.this, taskGameList));
                        GameSignActivity.this.challengeLayout.setVisibility(View.VISIBLE);
                    }
                }
                GameSignActivity.this.loadExchangeGoods();
            }
        });
    }

    /**
     * Second step in the chain. This section hides the RecyclerView itself, while the later
     * sections hide a wrapping layout. The value passed to setBelongTo is sent as it stands.
     */
    private void loadMissions() {
        MissionReq missionReq = new MissionReq();
        missionReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        missionReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        missionReq.setBelongTo(1);
        HXGameHttpUtil.sendMissionReq(missionReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                GameSignActivity.this.missionRecycler.setVisibility(View.GONE);
                GameSignActivity.this.loadDailyTasks();
            }

            @Override
            public void onSuccess(int code, String response) {
                MissionResp missionResp = JsonUtil.parseObject(response, MissionResp.class);
                if (missionResp == null || missionResp.getErrorCode() != 0) {
                    GameSignActivity.this.missionRecycler.setVisibility(View.GONE);
                } else {
                    List<MissionType> missionTypeList = missionResp.getMissionTypeList();
                    if (missionTypeList == null || missionTypeList.size() <= 0) {
                        GameSignActivity.this.missionRecycler.setVisibility(View.GONE);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GameSignActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        MissionTypeAdapter missionTypeAdapter = new MissionTypeAdapter(GameSignActivity.this, missionTypeList);
                        GameSignActivity.this.missionRecycler.setLayoutManager(linearLayoutManager);
                        GameSignActivity.this.missionRecycler.setAdapter(missionTypeAdapter);
                        GameSignActivity.this.missionRecycler.setVisibility(View.VISIBLE);
                    }
                }
                GameSignActivity.this.loadDailyTasks();
            }
        });
    }

    /**
     * Last step in the chain, so neither callback starts another request. The request sends only
     * terminal info and no user id.
     */
    private void loadExchangeGoods() {
        GameExchangeStoreReq gameExchangeStoreReq = new GameExchangeStoreReq();
        gameExchangeStoreReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        HXGameHttpUtil.sendGameExchangeStoreReq(gameExchangeStoreReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                GameSignActivity.this.exchangeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, String response) {
                GameExchangeStoreResp gameExchangeStoreResp = JsonUtil.parseObject(response, GameExchangeStoreResp.class);
                if (gameExchangeStoreResp == null || gameExchangeStoreResp.getErrorCode() != 0) {
                    GameSignActivity.this.exchangeLayout.setVisibility(View.GONE);
                    return;
                }
                List<Goods> goodsList = gameExchangeStoreResp.getGoodsList();
                if (goodsList == null || goodsList.size() <= 0) {
                    GameSignActivity.this.exchangeLayout.setVisibility(View.GONE);
                    return;
                }
                // Shows at most four goods in a two-column grid. For example, 5 goods give min 4,
                // which is two rows of two, while 3 goods give three cells.
                int min = Math.min(goodsList.size(), 4);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(GameSignActivity.this, 2);
                GameSignActivity.this.exchangeRecycler.setLayoutManager(gridLayoutManager);
                GoodsAdapter2 goodsAdapter2 = new GoodsAdapter2(GameSignActivity.this, goodsList.subList(0, min));
                GameSignActivity.this.exchangeRecycler.setAdapter(goodsAdapter2);
                GameSignActivity.this.exchangeLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Third step in the chain: failure, a nonzero error code or a null or empty task list hides
     * the section, and every path then calls loadChallenges.
     */
    private void loadDailyTasks() {
        GameDailyTaskReq gameDailyTaskReq = new GameDailyTaskReq();
        gameDailyTaskReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        gameDailyTaskReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HXGameHttpUtil.sendGameDailyTaskReq(gameDailyTaskReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                GameSignActivity.this.taskLayout.setVisibility(View.GONE);
                GameSignActivity.this.loadChallenges();
            }

            @Override
            public void onSuccess(int code, String response) {
                GameDailyTaskResp gameDailyTaskResp = JsonUtil.parseObject(response, GameDailyTaskResp.class);
                if (gameDailyTaskResp != null && gameDailyTaskResp.getErrorCode() == 0) {
                    // Today's duration and video-watch count go to the adapter together with the
                    // tasks.
                    int todayDuration = gameDailyTaskResp.getTodayDuration();
                    int todayWatchVideoNumber = gameDailyTaskResp.getTodayWatchVideoNumber();
                    List<Task> taskList = gameDailyTaskResp.getTaskList();
                    if (taskList != null && taskList.size() > 0) {
                        ArrayList arrayList = new ArrayList();
                        // Keeps only tasks whose type is 1, then shows at most three of them in
                        // server order. For example, 5 matching tasks show the first 3.
                        for (Task task : taskList) {
                            if (1 == task.getType()) {
                                arrayList.add(task);
                            }
                        }
                        int min = Math.min(arrayList.size(), 3);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GameSignActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        DailyTaskAdapter dailyTaskAdapter = new DailyTaskAdapter(GameSignActivity.this, arrayList.subList(0, min), todayDuration, todayWatchVideoNumber);
                        GameSignActivity.this.taskRecycler.setLayoutManager(linearLayoutManager);
                        GameSignActivity.this.taskRecycler.setAdapter(dailyTaskAdapter);
                        GameSignActivity.this.taskLayout.setVisibility(View.VISIBLE);
                    } else {
                        GameSignActivity.this.taskLayout.setVisibility(View.GONE);
                    }
                } else {
                    GameSignActivity.this.taskLayout.setVisibility(View.GONE);
                }
                GameSignActivity.this.loadChallenges();
            }
        });
    }

    /**
     * Runs once in onCreate, after initViews has filled the fields. It hides all four optional
     * sections, so none of them appears until its own load reveals it.
     */
    private void setupToolbar() {
        this.titleText.setText("每日签到");
        this.rightText.setText("明细");
        this.rightText.setVisibility(View.VISIBLE);
        // Both backgrounds are set again on every scroll event, not only when the 150 threshold is
        // crossed.
        this.scrollView.setOnScrollChanged(new HXScrollView.OnScrollChangedListener() {
            @Override
            public void onScrolled(int slX, int slY, int sloX, int sloY) {
                // While slY is under 150 the root and title bar stay transparent. From 150 on,
                // both take the solid colour.
                String colorName = slY < 150 ? "hxg_color_transparent" : "hxg_color_1166ff";
                GameSignActivity.this.rootLayout.setBackgroundResource(Utils.getColorByName(GameSignActivity.this, colorName));
                GameSignActivity.this.titleBar.setBackgroundResource(Utils.getColorByName(GameSignActivity.this, colorName));
            }
        });
        this.missionRecycler.setVisibility(View.GONE);
        this.taskLayout.setVisibility(View.GONE);
        this.challengeLayout.setVisibility(View.GONE);
        this.exchangeLayout.setVisibility(View.GONE);
    }

    private void setListeners() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameSignActivity.this.finish();
            }
        });
        this.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecordActivity.start(GameSignActivity.this, 1003);
            }
        });
        this.signedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before sending, so repeated taps can't start more sign requests while
                // one is pending. Every failure path below enables it again, while success leaves
                // it off until the config reload sets its state.
                GameSignActivity.this.signedText.setEnabled(false);
                GameSignReq gameSignReq = new GameSignReq();
                gameSignReq.setTerminalInfo(TInfoUtil.getTInfo(GameSignActivity.this));
                gameSignReq.setUserId(Utils.getString(GameSignActivity.this, "aHhfZ2FtZV91c2VyX2lk"));
                gameSignReq.setMediaUserId(HXGameSDK.mediaUserId);
                gameSignReq.setExtra(HXGameSDK.extra);
                HXGameHttpUtil.sendGameSignReq(gameSignReq, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        GameSignActivity.this.signedText.setEnabled(true);
                        ToastUtil.showShort(GameSignActivity.this, "签到失败: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(int code, String response) {
                        GameSignResp gameSignResp = JsonUtil.parseObject(response, GameSignResp.class);
                        if (gameSignResp != null) {
                            if (gameSignResp.getErrorCode() == 0) {
                                // The reply's total replaces the shared balance before
                                // loadSignConfig runs, so the coin text shows the new value once
                                // that reload's reply succeeds.
                                HXGameSDK.goldNumber = gameSignResp.getGoldNumber();
                                SignInDialog signInDialog = new SignInDialog(GameSignActivity.this);
                                // currentDay comes from the config read before this tap, so it is
                                // the streak plus one as it stood then.
                                signInDialog.setSignedDays(GameSignActivity.this.currentDay);
                                signInDialog.setReward(gameSignResp.getRewardGold());
                                signInDialog.show();
                                // The reload restarts the whole five-request chain, which
                                // refreshes the button, the sign row and every section.
                                GameSignActivity.this.loadSignConfig();
                                return;
                            }
                            // Reached when the reply parses but carries a nonzero error code; the
                            // server's message is shown.
                            GameSignActivity.this.signedText.setEnabled(true);
                            ToastUtil.showShort(GameSignActivity.this, "签到失败: " + gameSignResp.getErrorMessage());
                            return;
                        }
                        // Reached when the response could not be parsed into a GameSignResp.
                        GameSignActivity.this.signedText.setEnabled(true);
                        ToastUtil.showShort(GameSignActivity.this, "签到失败");
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_sign"));
        // On API 23 and above, the layout is drawn under the status bar, with the title bar
        // transparent until the user scrolls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        initViews();
        setupToolbar();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSignConfig();
        updateCoinCount();
    }
}
