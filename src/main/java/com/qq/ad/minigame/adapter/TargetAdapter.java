/*
 * Shows a list of reward targets. Each row gives a rule's reward, the level it needs, the player's
 * progress toward that level, and buttons chosen by the rule's state. The claim button sends a
 * challenge-complete request. On success, the callback stores the server's gold total in
 * HXGameSDK, marks the rule claimed, rebinds the list, and may open a DoubleRewardDialog. The
 * double button calls GameRewardUtils.requestDouble with the same type 3, reward and rule id that
 * the dialog gets.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameChallengeCompleteReq;
import com.qq.e.o.minigame.data.api.GameChallengeCompleteResp;
import com.qq.e.o.minigame.data.model.Rule;
import com.qq.ad.minigame.dialog.DoubleRewardDialog;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.TargetViewHolder> {

    /**
     * Used to inflate rows, look up resources by name, build the request's terminal info, show
     * toasts and create the dialog.
     */
    private final Context context;
    /**
     * The list passed in is kept by reference, so the state written on a successful claim changes
     * the caller's Rule objects too.
     */
    private final List<Rule> rules;
    /**
     * A single progress value shared by every row and compared against each rule's own condition.
     */
    private final int progress;

    public TargetAdapter(Context context, List<Rule> rules, int progress) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.rules = rules == null ? new ArrayList<Rule>() : rules;
        this.progress = progress;
    }

    /**
     * Runs when a claimed row's double button is tapped, with the same arguments that claimReward
     * passes to DoubleRewardDialog.
     */
    private void reportReward(int ruleId, double ruleReward) {
        GameRewardUtils.requestDouble(context, 3, ruleReward, ruleId);
    }

    /**
     * The three TextViews are the claim, double and done views of the row that was tapped. They
     * are changed directly when the response arrives, and the row is also rebound.
     */
    private void claimReward(final int ruleId, final double ruleReward, final TextView target_get, final TextView target_double, final TextView target_received) {
        GameChallengeCompleteReq req = new GameChallengeCompleteReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // The user id is read from storage under a fixed key; it is not taken from the rule.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setRuleId(ruleId);
        req.setRewardGold(ruleReward);

        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);

        HXGameHttpUtil.sendGameChallengeCompleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String body) {
                // A body that fails to parse gives a null response, which falls through to the
                // plain failure toast.
                GameChallengeCompleteResp response = JsonUtil.parseObject(body, GameChallengeCompleteResp.class);

                if (null != response) {
                    if (0 == response.getErrorCode()) {
                        // The global gold count is replaced with the server's total, not increased
                        // locally.
                        HXGameSDK.goldNumber = response.getGoldNumber();
                        // Every rule with a matching id is set to state 2, so duplicate ids are
                        // all marked claimed.
                        for (Rule rule : rules) {
                            if (rule.getRuleId() == ruleId) {
                                rule.setState(2);
                            }
                        }
                        // The row is bound again from its rule: the views passed in may by now show
                        // another rule, if the list was scrolled while the claim was on its way.
                        notifyDataSetChanged();

                        target_get.setVisibility(View.GONE);

                        // Ads are checked again at response time, so the outcome matches what
                        // onBindViewHolder will show for state 2.
                        if (HXADConfig.isAdOpen()) {
                            target_double.setVisibility(View.VISIBLE);
                            target_received.setVisibility(View.GONE);

                            Dialog dialog = new DoubleRewardDialog(context, 3, ruleReward, ruleId);

                            // The dialog can't be closed with back or an outside tap; it has to be
                            // left through its own controls.
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            target_double.setVisibility(View.GONE);
                            target_received.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A parsed response with a non-zero error code shows the server's message.
                        ToastUtil.showShort(context, "领取失败: " + response.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(context, "领取失败");
                }
            }

            @Override
            public void onFailed(int errorCode, Throwable e) {
                ToastUtil.showShort(context, "领取失败: " + e.getMessage());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @NonNull
    @Override
    public TargetAdapter.TargetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is found by name at runtime, so the resource "hxg_item_target" has to
        // exist in the host app.
        View itemView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxg_item_target"), parent, false);
        return new TargetViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final TargetViewHolder holder, int position) {
        final Rule rule = rules.get(position);

        final int ruleId = rule.getRuleId();
        final double ruleReward = rule.getRuleReward();
        // The condition is cut to an int, so 10.7 becomes 10 both in the label and in the progress
        // cap.
        final int ruleConditionNumber = (int) rule.getRuleConditionNumber();

        holder.rewardView.setText(String.format(Locale.getDefault(), "+%s", Utils.formatDouble(ruleReward)));
        holder.conditionView.setText(String.format(Locale.getDefault(), "达到%d关", ruleConditionNumber));

        // Progress is capped at the condition, so progress 15 against condition 10 shows "10/10",
        // and the first number is blue.
        String progressString = String.format(Locale.getDefault(), "<font color=\"#1166FF\">%d</font>/%d", Math.min(progress, ruleConditionNumber), ruleConditionNumber);

        holder.progressView.setText(Html.fromHtml(progressString));

        int state = rule.getState();

        // State 0 shows only the locked view, 1 only the claim button, and 2 the double button or
        // the done view depending on ads. Any other value shows the done view.
        switch (state) {
            case 0:
                holder.lockedView.setVisibility(View.VISIBLE);
                holder.claimButton.setVisibility(View.GONE);
                holder.doubleButton.setVisibility(View.GONE);
                holder.doneView.setVisibility(View.GONE);
                break;
            case 1:
                holder.lockedView.setVisibility(View.GONE);
                holder.claimButton.setVisibility(View.VISIBLE);
                holder.doubleButton.setVisibility(View.GONE);
                holder.doneView.setVisibility(View.GONE);
                break;
            case 2:
                holder.lockedView.setVisibility(View.GONE);
                holder.claimButton.setVisibility(View.GONE);

                if (HXADConfig.isAdOpen()) {
                    holder.doubleButton.setVisibility(View.VISIBLE);
                    holder.doneView.setVisibility(View.GONE);
                } else {
                    holder.doubleButton.setVisibility(View.GONE);
                    holder.doneView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                holder.lockedView.setVisibility(View.GONE);
                holder.claimButton.setVisibility(View.GONE);
                holder.doubleButton.setVisibility(View.GONE);
                holder.doneView.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are set again on every bind, so a recycled holder never keeps the rule id or
        // reward of a row it showed earlier.
        holder.claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A successful claim is written back to the rule (state 2), so rebinding this row
                // shows it as claimed.
                claimReward(ruleId, ruleReward, holder.claimButton, holder.doubleButton, holder.doneView);
            }
        });

        holder.doubleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportReward(ruleId, ruleReward);
            }
        });
    }

    /**
     * Holds the row's views, looked up once by resource name when the holder is created.
     */
    static class TargetViewHolder extends RecyclerView.ViewHolder {

        TextView rewardView;
        TextView conditionView;
        TextView progressView;

        TextView lockedView;
        TextView claimButton;
        TextView doubleButton;
        TextView doneView;

        public TargetViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            TextView nameView = itemView.findViewById(Utils.getIdByName(context, "target_name"));

            rewardView = itemView.findViewById(Utils.getIdByName(context, "target_reward"));
            conditionView = itemView.findViewById(Utils.getIdByName(context, "target_condition"));
            progressView = itemView.findViewById(Utils.getIdByName(context, "target_progress"));
            lockedView = itemView.findViewById(Utils.getIdByName(context, "target_start"));
            claimButton = itemView.findViewById(Utils.getIdByName(context, "target_get"));
            doubleButton = itemView.findViewById(Utils.getIdByName(context, "target_double"));
            doneView = itemView.findViewById(Utils.getIdByName(context, "target_received"));
        }
    }
}
