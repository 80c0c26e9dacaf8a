/*
 * Binds reward task rules to RecyclerView rows in one of two layouts, chosen once by which
 * constructor built the adapter. The per-game constructor gives progress-bar rows computed from
 * one game's passed levels, score and play time. The other gives text rows computed from total
 * play time and watched videos. Each rule's state decides which of the start, claim, double and
 * received views show. Claiming sends a daily-complete request; on success the rule moves to state
 * 2, the SDK's gold number is updated and the list is rebound. The double button and the dialog
 * shown after a claim both get the rule's reward and id.
 */
package com.qq.ad.minigame.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXActivityManager;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.R;
import com.qq.e.o.minigame.activity.HXGameHomeActivity;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameDailyCompleteReq;
import com.qq.e.o.minigame.data.api.GameDailyCompleteResp;
import com.qq.e.o.minigame.data.api.GameDataReportReq;
import com.qq.e.o.minigame.data.model.Rule;
import com.qq.ad.minigame.dialog.DoubleRewardDialog;
import com.qq.e.o.minigame.interfaces.GameRewardVideoCallback;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Rule> rules;
    /**
     * Fixed per adapter: the per-game constructor sets 1 and the other sets 2. getItemViewType
     * returns it for every row, so all rows share one layout.
     */
    private final int viewType;

    /**
     * These are inputs for progress rows and are set only by the first constructor. Under the
     * second constructor they keep their defaults of null and 0.
     */
    private String gameUrl;
    private String gameName;
    private int gameId;
    private int passedLevels;
    private double score;
    private int playedSeconds;

    /**
     * These are inputs for text rows, set only by the second constructor and 0 otherwise.
     */
    private int totalPlaySeconds;
    private int videoCount;

    public SubTaskAdapter(Context context, List<Rule> rules, String gameUrl, String gameName,
                          int gameId, int passedLevels, double score, int playedSeconds) {
        this.context = context;
        this.rules = rules == null ? new ArrayList<>() : rules;
        this.viewType = 1;
        this.gameUrl = gameUrl;
        this.gameName = gameName;
        this.gameId = gameId;
        this.passedLevels = passedLevels;
        this.score = score;
        this.playedSeconds = playedSeconds;
    }

    public SubTaskAdapter(Context context, List<Rule> rules, int totalPlaySeconds, int videoCount) {
        this.context = context;
        this.rules = rules == null ? new ArrayList<>() : rules;
        this.viewType = 2;
        this.totalPlaySeconds = totalPlaySeconds;
        this.videoCount = videoCount;
    }

    /**
     * Called from the double button on a claimed row. It passes 2 and the rule's reward and id to
     * GameRewardUtils.requestDouble, the same values DoubleRewardDialog receives after a claim.
     */
    private void reportTaskReward(int ruleId, double rewardGold) {
        GameRewardUtils.requestDouble(context, 2, rewardGold, ruleId);
    }


    /**
     * The three views belong to the row that was tapped and are updated directly on success. Parse
     * failure, a non-zero error code or a network failure only shows a toast and leaves the rule's
     * state unchanged.
     */
    private void claimReward(int ruleId, double rewardGold, TextView getButton, TextView doubleButton, TextView receivedView) {
        GameDailyCompleteReq req = new GameDailyCompleteReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // The user id comes from Utils.getString under a fixed key, the same key the video report
        // below uses.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setRuleId(ruleId);
        req.setRewardGold(rewardGold);
        // Media user id and extra are read from static fields on HXGameSDK, so they carry whatever
        // the SDK holds at claim time.
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HXGameHttpUtil.sendGameDailyCompleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int actionType, String response) {
                GameDailyCompleteResp resp = JsonUtil.parseObject(response, GameDailyCompleteResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        HXGameSDK.goldNumber = resp.getGoldNumber();
                        // Every rule with a matching id is updated, so duplicate ids all move to
                        // state 2 together.
                        for (Rule rule : rules) {
                            if (rule.getRuleId() == ruleId) {
                                rule.setState(2);
                            }
                        }
                        // The row is bound again from its rule: the views passed in may by now show
                        // another rule, if the list was scrolled while the claim was on its way.
                        notifyDataSetChanged();
                        getButton.setVisibility(View.GONE);
                        // With ads open, the double button replaces the claim button and a
                        // non-cancelable dialog appears at once. Without ads the row shows
                        // received instead. This matches what state 2 shows in onBindViewHolder.
                        if (HXADConfig.isAdOpen()) {
                            doubleButton.setVisibility(View.VISIBLE);
                            receivedView.setVisibility(View.GONE);
                            DoubleRewardDialog dialog = new DoubleRewardDialog(context, 2, rewardGold, ruleId);
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            doubleButton.setVisibility(View.GONE);
                            receivedView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showShort(context, "领取失败: " + resp.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(context, "领取失败");
                }
            }

            @Override
            public void onFailed(int actionType, Throwable error) {
                // The Throwable's message is appended to the toast; if it has none, the string
                // concatenation appends "null".
                ToastUtil.showShort(context, "领取失败: " + error.getMessage());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored because the type comes from the constructor, so every row uses
        // the same holder class.
        switch (viewType) {
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Rule rule = rules.get(position);
        int ruleId = rule.getRuleId();
        double ruleReward = rule.getRuleReward();
        String rewardText = String.format(Locale.getDefault(), "+%s", Utils.formatDouble(ruleReward));
        int ruleConditionType = rule.getRuleConditionType();
        int state = rule.getState();
        // The condition number is cast to int, dropping any fraction (2.9 becomes 2). That value
        // serves as both the target and the number in the displayed text.
        int ruleConditionNumber = (int) rule.getRuleConditionNumber();

        // Progress rows compare this game's counter with the target for the condition type. A
        // counter above the target gives 100; otherwise the ratio is truncated, so 45 s against
        // 120 s gives 37. A target of 0 with a counter of 0 divides 0 by 0, which yields NaN, and
        // casting NaN to int gives 0.
        if (viewHolder instanceof ProgressTaskViewHolder) {
            String conditionStrTemp;
            int progress;
            if (1 == ruleConditionType) {
                conditionStrTemp = String.format(Locale.getDefault(), "玩满%d秒即可领取奖励", ruleConditionNumber);
                if (playedSeconds > ruleConditionNumber) {
                    progress = 100;
                } else {
                    progress = (int) ((playedSeconds / (ruleConditionNumber * 1.0f)) * 100);
                }
            } else {
                // A type 3 target is in minutes, so it is turned into seconds first: a target of 2
                // gives 120, and 90 s played then gives 75.
                if (3 == ruleConditionType) {
                    conditionStrTemp = String.format(Locale.getDefault(), "玩满%d分钟即可领取奖励", ruleConditionNumber);
                    int time = ruleConditionNumber * 60;
                    if (playedSeconds > time) {
                        progress = 100;
                    } else {
                        progress = (int) ((playedSeconds / (time * 1.0f)) * 100);
                    }
                } else if (2 == ruleConditionType) {
                    // Type 2 counts passed levels, so 3 of 5 gives 60.
                    conditionStrTemp = String.format(Locale.getDefault(), "玩通%d关即可领取奖励", ruleConditionNumber);
                    if (passedLevels > ruleConditionNumber) {
                        progress = 100;
                    } else {
                        progress = (int) ((passedLevels / (ruleConditionNumber * 1.0f)) * 100);
                    }

                } else {// score
                    // Any other type is treated as a score target. Because score is a double, the
                    // division runs in double: 250.5 of 1000 gives 25.
                    conditionStrTemp = String.format(Locale.getDefault(), "得%d分即可领取奖励", ruleConditionNumber);
                    if (score > ruleConditionNumber) {
                        progress = 100;
                    } else {
                        progress = (int) ((score / ruleConditionNumber) * 100);
                    }
                }
            }
            ProgressTaskViewHolder progressTaskViewHolder = ((ProgressTaskViewHolder) viewHolder);
            progressTaskViewHolder.conditionView.setText(conditionStrTemp);
            progressTaskViewHolder.rewardView.setText(rewardText);
            // Listeners are set again on every bind so a recycled holder's buttons act on this
            // row's rule id and reward, captured as effectively final locals.
            progressTaskViewHolder.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the game passed to the first constructor in HXGameWebActivity.
                    HXGameWebActivity.actionStart(context, gameUrl, gameId, "", null);
                }
            });
            progressTaskViewHolder.getButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    claimReward(ruleId, ruleReward, progressTaskViewHolder.getButton, progressTaskViewHolder.doubleButton, progressTaskViewHolder.receivedView);
                }
            });
            progressTaskViewHolder.doubleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportTaskReward(ruleId, ruleReward);
                }
            });
            // State 0 shows start with the computed progress. States 1, 2 and any other value fill
            // the bar to 100 and differ only in which of claim, double and received shows. For
            // state 2 that choice depends on HXADConfig.isAdOpen at bind time.
            if (state == 0) {
                progressTaskViewHolder.startButton.setVisibility(View.VISIBLE);
                progressTaskViewHolder.getButton.setVisibility(View.GONE);
                progressTaskViewHolder.doubleButton.setVisibility(View.GONE);
                progressTaskViewHolder.receivedView.setVisibility(View.GONE);
                progressTaskViewHolder.progressBar.setProgress(progress);
                progressTaskViewHolder.progressNumView.setText(String.format(Locale.getDefault(), "%d%%", progress));
            } else if (1 == state) {
                progressTaskViewHolder.startButton.setVisibility(View.GONE);
                progressTaskViewHolder.getButton.setVisibility(View.VISIBLE);
                progressTaskViewHolder.doubleButton.setVisibility(View.GONE);
                progressTaskViewHolder.receivedView.setVisibility(View.GONE);
                progressTaskViewHolder.progressBar.setProgress(100);
                progressTaskViewHolder.progressNumView.setText("100%");
            } else if (2 == state) {
                progressTaskViewHolder.startButton.setVisibility(View.GONE);
                progressTaskViewHolder.getButton.setVisibility(View.GONE);
                progressTaskViewHolder.progressBar.setProgress(100);
                progressTaskViewHolder.progressNumView.setText("100%");
                if (HXADConfig.isAdOpen()) {
                    progressTaskViewHolder.doubleButton.setVisibility(View.VISIBLE);
                    progressTaskViewHolder.receivedView.setVisibility(View.GONE);
                } else {
                    progressTaskViewHolder.doubleButton.setVisibility(View.GONE);
                    progressTaskViewHolder.receivedView.setVisibility(View.VISIBLE);
                }
            } else {
                progressTaskViewHolder.startButton.setVisibility(View.GONE);
                progressTaskViewHolder.getButton.setVisibility(View.GONE);
                progressTaskViewHolder.doubleButton.setVisibility(View.GONE);
                progressTaskViewHolder.receivedView.setVisibility(View.VISIBLE);
                progressTaskViewHolder.progressBar.setProgress(100);
                progressTaskViewHolder.progressNumView.setText("100%");
            }
        } else if (viewHolder instanceof TaskViewHolder) {
            String conditionStrTemp = "";
            String nameTemp = "";
            TaskViewHolder taskViewHolder = ((TaskViewHolder) viewHolder);
            // The colour is reset on every bind because type 5 sets red below; without the reset,
            // a recycled holder would keep red for other types.
            taskViewHolder.taskName.setTextColor(ContextCompat.getColor(context, R.color.hxg_color_545454));
            // Text rows show counts rather than percentages, capped at the target with Math.min.
            // Types other than 1, 3 and 5 leave the name and condition empty and the count at 0.
            int progressNum = 0;
            if (1 == ruleConditionType) {
                nameTemp = String.format(Locale.getDefault(), "玩游戏满%d秒", ruleConditionNumber);
                conditionStrTemp = String.format(Locale.getDefault(), "玩任意游戏满%d秒领奖", ruleConditionNumber);
                progressNum = Math.min(totalPlaySeconds, ruleConditionNumber);
            } else if (3 == ruleConditionType) {
                nameTemp = String.format(Locale.getDefault(), "玩游戏满%d分钟", ruleConditionNumber);
                conditionStrTemp = String.format(Locale.getDefault(), "玩任意游戏满%d分钟领奖", ruleConditionNumber);
                // Whole minutes come from integer division: 150 s gives 2, so a target of 3 shows
                // 2/3.
                progressNum = Math.min(totalPlaySeconds / 60, ruleConditionNumber);
            } else if (5 == ruleConditionType) {
                taskViewHolder.taskName.setTextColor(ContextCompat.getColor(context, R.color.hxg_color_ff2a2a));
                nameTemp = "观看视频得奖励";
                conditionStrTemp = String.format(Locale.getDefault(), "观看视频满%d次可领奖", ruleConditionNumber);
                progressNum = Math.min(videoCount, ruleConditionNumber);
            }
            taskViewHolder.taskName.setText(nameTemp);
            taskViewHolder.taskCondition.setText(conditionStrTemp);
            taskViewHolder.taskReward.setText(rewardText);

            taskViewHolder.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 5 plays a reward ad. The context is cast to Activity, so the adapter
                    // must be built with an Activity context or the tap throws ClassCastException.
                    if (5 == ruleConditionType) {
                        HXGameManager.getInstance().loadAndShowRewardAD((Activity) context, new GameRewardVideoCallback() {
                            @Override
                            public void onReward() {
                                // On reward, a data report is sent with one watched video and game
                                // id -1. Both of its callbacks are empty, so its result is neither
                                // shown nor retried.
                                GameDataReportReq req = new GameDataReportReq();
                                req.setTerminalInfo(TInfoUtil.getTInfo(context.getApplicationContext()));
                                req.setUserId(Utils.getString(context.getApplicationContext(), "aHhfZ2FtZV91c2VyX2lk"));
                                req.setGameId(-1);
                                req.setWatchVideoNumber(1);
                                HXGameHttpUtil.sendGameDataReportReq(req, new HttpUtil.HttpUtilCallback() {
                                    @Override
                                    public void onSuccess(int actionType, String response) {
                                    }

                                    @Override
                                    public void onFailed(int actionType, Throwable e) {
                                    }
                                });
                            }

                            @Override
                            public void onPreload() {

                            }

                            @Override
                            public void onFailed(int code, AdError extraInfo) {

                            }

                            @Override
                            public void onADShow() {

                            }

                            @Override
                            public void onADClosed() {

                            }

                            @Override
                            public void onClicked() {

                            }
                        }, 2);
                    } else {
                        // Other types return to play: every tracked activity is finished, and the
                        // home activity is started again only if it was in the stack before.
                        if (HXActivityManager.getInstance().containsActivity(HXGameHomeActivity.class)) {
                            HXActivityManager.getInstance().finishAllActivity();
                            HXGameHomeActivity.actionStart(context);
                        } else {
                            HXActivityManager.getInstance().finishAllActivity();
                        }
                    }
                }
            });
            taskViewHolder.getButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    claimReward(ruleId, ruleReward, taskViewHolder.getButton, taskViewHolder.doubleButton, taskViewHolder.receivedView);
                }
            });
            taskViewHolder.doubleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportTaskReward(ruleId, ruleReward);
                }
            });
            // The states follow the same rules as progress rows, but the text shows count/target.
            // Every state except 0 shows the target as the count, for example 5/5.
            if (state == 0) {
                taskViewHolder.startButton.setVisibility(View.VISIBLE);
                taskViewHolder.getButton.setVisibility(View.GONE);
                taskViewHolder.doubleButton.setVisibility(View.GONE);
                taskViewHolder.receivedView.setVisibility(View.GONE);
                // Html.fromHtml renders the font tag so that only the count is coloured.
                taskViewHolder.taskProgress.setText(Html.fromHtml(String.format(Locale.getDefault(),
                        "进度 <font color=\"#1166FF\">%d</font>/%d", progressNum, ruleConditionNumber)));
            } else if (1 == state) {
                taskViewHolder.startButton.setVisibility(View.GONE);
                taskViewHolder.getButton.setVisibility(View.VISIBLE);
                taskViewHolder.doubleButton.setVisibility(View.GONE);
                taskViewHolder.receivedView.setVisibility(View.GONE);

                taskViewHolder.taskProgress.setText(Html.fromHtml(String.format(Locale.getDefault(),
                        "进度 <font color=\"#1166FF\">%d</font>/%d", ruleConditionNumber, ruleConditionNumber)));
            } else if (2 == state) {
                taskViewHolder.startButton.setVisibility(View.GONE);
                taskViewHolder.getButton.setVisibility(View.GONE);
                if (HXADConfig.isAdOpen()) {
                    taskViewHolder.doubleButton.setVisibility(View.VISIBLE);
                    taskViewHolder.receivedView.setVisibility(View.GONE);
                } else {
                    taskViewHolder.doubleButton.setVisibility(View.GONE);
                    taskViewHolder.receivedView.setVisibility(View.VISIBLE);
                }
                taskViewHolder.taskProgress.setText(Html.fromHtml(String.format(Locale.getDefault(),
                        "进度 <font color=\"#1166FF\">%d</font>/%d", ruleConditionNumber, ruleConditionNumber)));
            } else {
                taskViewHolder.startButton.setVisibility(View.GONE);
                taskViewHolder.getButton.setVisibility(View.GONE);
                taskViewHolder.doubleButton.setVisibility(View.GONE);
                taskViewHolder.receivedView.setVisibility(View.VISIBLE);

                taskViewHolder.taskProgress.setText(Html.fromHtml(String.format(Locale.getDefault(),
                        "进度 <font color=\"#1166FF\">%d</font>/%d", ruleConditionNumber, ruleConditionNumber)));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any viewType other than 1 falls through to the text layout, which matches
        // getItemViewType returning 2 under the second constructor.
        if (1 == viewType) {
            View itemView = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_sub_task_1"), parent, false);
            viewHolder = new ProgressTaskViewHolder(context, itemView);
        } else {
            View itemView = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_sub_task_2"), parent, false);
            viewHolder = new TaskViewHolder(context, itemView);
        }
        return viewHolder;
    }

    /**
     * Holder for text rows; each view is found by id name once, when the holder is created.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView taskName;
        TextView taskReward;
        TextView taskCondition;
        TextView taskProgress;
        TextView startButton;
        TextView getButton;
        TextView doubleButton;
        TextView receivedView;

        public TaskViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            taskName = itemView.findViewById(Utils.getIdByName(context, "task_name"));
            taskReward = itemView.findViewById(Utils.getIdByName(context, "task_reward"));
            taskCondition = itemView.findViewById(Utils.getIdByName(context, "task_condition"));
            taskProgress = itemView.findViewById(Utils.getIdByName(context, "task_progress"));
            startButton = itemView.findViewById(Utils.getIdByName(context, "task_start"));
            getButton = itemView.findViewById(Utils.getIdByName(context, "task_get"));
            doubleButton = itemView.findViewById(Utils.getIdByName(context, "task_double"));
            receivedView = itemView.findViewById(Utils.getIdByName(context, "task_received"));
        }
    }

    /**
     * Holder for progress rows. It looks up task_progress as a ProgressBar, while the text holder
     * looks it up as a TextView, so each holder must be paired with its own layout.
     */
    static class ProgressTaskViewHolder extends RecyclerView.ViewHolder {
        TextView conditionView;
        TextView rewardView;
        ProgressBar progressBar;
        TextView progressNumView;
        TextView startButton;
        TextView getButton;
        TextView doubleButton;
        TextView receivedView;

        public ProgressTaskViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            conditionView = itemView.findViewById(Utils.getIdByName(context, "task_condition"));
            rewardView = itemView.findViewById(Utils.getIdByName(context, "task_reward"));
            progressBar = itemView.findViewById(Utils.getIdByName(context, "task_progress"));
            progressNumView = itemView.findViewById(Utils.getIdByName(context, "task_progress_num"));
            startButton = itemView.findViewById(Utils.getIdByName(context, "task_start"));
            getButton = itemView.findViewById(Utils.getIdByName(context, "task_get"));
            doubleButton = itemView.findViewById(Utils.getIdByName(context, "task_double"));
            receivedView = itemView.findViewById(Utils.getIdByName(context, "task_received"));
        }
    }
}
