/*
 * Lists missions as RecyclerView rows and lets the user start a download mission, claim its reward
 * through a server request and ask for a doubled reward. The constructor's viewType picks one of
 * two layouts for every row. Binding derives a display status from the mission state and from
 * whether the package named in DownloadPaths is installed, and that status decides which of the
 * start, get, double and received views is visible. A successful claim writes the new gold total
 * to HXGameSDK.goldNumber, marks the mission in the shared list as state 2 and opens a
 * DoubleRewardDialog.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.MissionCompleteReq;
import com.qq.e.o.minigame.data.api.MissionCompleteResp;
import com.qq.e.o.minigame.data.model.Mission;
import com.qq.e.o.minigame.DownloadPaths;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.ad.minigame.dialog.DoubleRewardDialog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * claimMission also changes this list, setting the claimed mission's state to 2 in place.
     */
    private final List<Mission> missions;
    /**
     * Set once in the constructor. getItemViewType returns 1 for every row when this is 1 and 2
     * for any other value, so one adapter never mixes the two layouts.
     */
    private final int viewType;

    public MissionAdapter(Context context, List<Mission> missions, int viewType) {
        this.context = context;
        if (missions == null) {
            this.missions = new ArrayList<>();
        } else {
            this.missions = missions;
        }
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return missions.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (viewType == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Mission mission = missions.get(position);
        String icon = mission.getImgUrl();
        String title = mission.getMissionTitle();
        String desc = mission.getMissionDesc();
        final int id = mission.getId();
        final int reward = mission.getMissionReward();
        // The integer reward with a leading plus; a reward of 30 shows "+30".
        String min_reward = String.format(Locale.getDefault(), "+%d", reward);
        final String content = mission.getContent();
        final int missionState = mission.getMissionState();
        final int isDownload = mission.getIsDownload();
        // status drives the visibility below: 0 shows start and 1 shows get. For 2, the double
        // button shows or the received label shows, depending on HXADConfig.isAdOpen(). Any other
        // value shows the received label only.
        final int status;
        // A download mission whose app is already installed is ready to claim
        if (isDownload == 1 && Utils.isPkgInstall(context, DownloadPaths.packageName)
                && missionState == 0) {
            // Example: isDownload 1, package installed and missionState 0 give status 1, so the
            // get button replaces the start button. Because the install check runs on every bind,
            // the row changes on a later rebind if the package state changes.
            status = 1;
        } else {
            status = missionState;
        }
        // The holder type follows onCreateViewHolder, which builds MissionActionViewHolder for
        // view type 1 and MissionPlainViewHolder otherwise.
        if (holder instanceof MissionActionViewHolder) {
            MissionActionViewHolder vh = (MissionActionViewHolder)holder;
            HXGameSDK.getGameImageLoader().loadImage(context, icon, vh.icon,
                    Utils.getDrawableByName(context, "hxg_icon_place_circle"),
                    Utils.getDrawableByName(context, "hxg_icon_error_circle"));
            vh.title.setText(title);
            vh.desc.setText(desc);
            vh.reward.setText(min_reward);
            vh.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only download missions with non-empty content start a download. The file
                    // name is the text after the last slash, so "a/b/game.apk" gives "game.apk";
                    // content with no slash is used whole, because lastIndexOf returns -1.
                    if (isDownload == 1 && !TextUtils.isEmpty(content)) {
                        DownloadPaths download = new DownloadPaths(context);

                        download.download(content, content.substring(content.lastIndexOf("/") + 1));
                    }
                }
            });
            vh.getButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The claim request is sent only for download missions. The row's get, double
                    // and received views are passed along so the response can switch them
                    // directly.
                    if (isDownload == 1) {
                        claimMission(id, reward,
                                vh.getButton, vh.doubleButton, vh.receivedLabel);
                    }
                }
            });
            vh.doubleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDownload == 1) {
                       // Requests the doubled reward through GameRewardUtils with the same
                       // constant 4 that the claim dialog receives, plus the mission's reward and
                       // id.
                       reportReward(id, reward);
                    }
                }
            });
            // Every branch sets all four views, so a recycled row never keeps the visibility of
            // its previous mission.
            if (status == 0) {
                vh.startButton.setVisibility(View.VISIBLE);
                vh.getButton.setVisibility(View.GONE);
                vh.doubleButton.setVisibility(View.GONE);
                vh.receivedLabel.setVisibility(View.GONE);
            } else if (1 == status) {
                vh.startButton.setVisibility(View.GONE);
                vh.getButton.setVisibility(View.VISIBLE);
                vh.doubleButton.setVisibility(View.GONE);
                vh.receivedLabel.setVisibility(View.GONE);
            } else if (2 == status) {
                vh.startButton.setVisibility(View.GONE);
                vh.getButton.setVisibility(View.GONE);
                // When HXADConfig.isAdOpen() is false, the double button stays hidden and the row
                // shows the received label instead.
                if (HXADConfig.isAdOpen()) {
                    vh.doubleButton.setVisibility(View.VISIBLE);
                    vh.receivedLabel.setVisibility(View.GONE);
                } else {
                    vh.doubleButton.setVisibility(View.GONE);
                    vh.receivedLabel.setVisibility(View.VISIBLE);
                }
            } else {
                vh.startButton.setVisibility(View.GONE);
                vh.getButton.setVisibility(View.GONE);
                vh.doubleButton.setVisibility(View.GONE);
                vh.receivedLabel.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MissionPlainViewHolder) {
            // Fills the same fields and applies the same status-to-visibility rule as the action
            // layout.
            MissionPlainViewHolder vh = (MissionPlainViewHolder)holder;
            HXGameSDK.getGameImageLoader().loadImage(context, icon, vh.icon,
                    Utils.getDrawableByName(context, "hxg_icon_place_circle"),
                    Utils.getDrawableByName(context, "hxg_icon_error_circle"));
            vh.title.setText(title);
            vh.desc.setText(desc);
            vh.reward.setText(min_reward);
            vh.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            vh.getButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            if (status == 0) {
                vh.startButton.setVisibility(View.VISIBLE);
                vh.getButton.setVisibility(View.GONE);
                vh.doubleButton.setVisibility(View.GONE);
                vh.receivedLabel.setVisibility(View.GONE);
            } else if (1 == status) {
                vh.startButton.setVisibility(View.GONE);
                vh.getButton.setVisibility(View.VISIBLE);
                vh.doubleButton.setVisibility(View.GONE);
                vh.receivedLabel.setVisibility(View.GONE);
            } else if (2 == status) {
                vh.startButton.setVisibility(View.GONE);
                vh.getButton.setVisibility(View.GONE);
                if (HXADConfig.isAdOpen()) {
                    vh.doubleButton.setVisibility(View.VISIBLE);
                    vh.receivedLabel.setVisibility(View.GONE);
                } else {
                    vh.doubleButton.setVisibility(View.GONE);
                    vh.receivedLabel.setVisibility(View.VISIBLE);
                }
            } else {
                vh.startButton.setVisibility(View.GONE);
                vh.getButton.setVisibility(View.GONE);
                vh.doubleButton.setVisibility(View.GONE);
                vh.receivedLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder;
        // The viewType here comes from getItemViewType, so it mirrors the value given to the
        // constructor.
        if (1 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_mission_1"), parent, false);
            holder = new MissionActionViewHolder(context, view);
        } else {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_mission_2"), parent, false);
            holder = new MissionPlainViewHolder(context, view);
        }
        return holder;
    }

    /**
     * Holds the row views of the mission_1 layout, looked up by resource name once per inflated
     * row.
     */
    static class MissionActionViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView desc;
        TextView reward;
        TextView startButton;
        TextView getButton;
        TextView doubleButton;
        TextView receivedLabel;

        public MissionActionViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "mission_icon"));
            title = itemView.findViewById(Utils.getIdByName(context, "mission_title"));
            desc = itemView.findViewById(Utils.getIdByName(context, "mission_desc"));
            reward = itemView.findViewById(Utils.getIdByName(context, "mission_reward"));
            startButton = itemView.findViewById(Utils.getIdByName(context, "mission_start"));
            getButton = itemView.findViewById(Utils.getIdByName(context, "mission_get"));
            doubleButton = itemView.findViewById(Utils.getIdByName(context, "mission_double"));
            receivedLabel = itemView.findViewById(Utils.getIdByName(context, "mission_received"));
        }
    }

    /**
     * Holds the same set of view ids, looked up in the mission_2 layout.
     */
    static class MissionPlainViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView desc;
        TextView reward;
        TextView startButton;
        TextView getButton;
        TextView doubleButton;
        TextView receivedLabel;

        public MissionPlainViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "mission_icon"));
            title = itemView.findViewById(Utils.getIdByName(context, "mission_title"));
            desc = itemView.findViewById(Utils.getIdByName(context, "mission_desc"));
            reward = itemView.findViewById(Utils.getIdByName(context, "mission_reward"));
            startButton = itemView.findViewById(Utils.getIdByName(context, "mission_start"));
            getButton = itemView.findViewById(Utils.getIdByName(context, "mission_get"));
            doubleButton = itemView.findViewById(Utils.getIdByName(context, "mission_double"));
            receivedLabel = itemView.findViewById(Utils.getIdByName(context, "mission_received"));
        }
    }

    /**
     * The int reward widens to double here, and GameRewardUtils sends the request itself.
     */
    private void reportReward(final int missionId, final double goldNumber) {
        GameRewardUtils.requestDouble(context, 4, goldNumber, missionId);
    }

    private void claimMission(final int missionId, final int missionReward,
                              final TextView btnGet, final TextView btnDouble,
                              final TextView receivedLabel) {
        // Builds the completion request from terminal info, a stored user id read through
        // Utils.getString, the mission id and reward, and the SDK's media user id and extra. It
        // then sends the request and handles the result in the callback.
        MissionCompleteReq req = new MissionCompleteReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setMissionId(missionId);
        req.setMissionReward(missionReward);
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);

        HXGameHttpUtil.sendMissionCompleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // A response that can't be parsed gives null and falls to the plain failure toast,
                // with no error details.
                MissionCompleteResp resp = JsonUtil.parseObject(response, MissionCompleteResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // The global gold count is replaced by the server's total instead of
                        // adding the reward locally.
                        HXGameSDK.goldNumber = resp.getGoldNumber();

                        // The Mission in the list is marked claimed too, so a later rebind keeps
                        // the row claimed.
                        for (Mission mission : missions) {
                            // Every mission with a matching id is updated, so duplicates in the
                            // list are all marked.
                            if (mission.getId() == missionId) {
                                mission.setMissionState(2);
                            }
                        }
                        // These are the views captured when the row was bound. They switch
                        // straight to the double state without a rebind.
                        btnGet.setVisibility(View.GONE);
                        btnDouble.setVisibility(View.VISIBLE);
                        receivedLabel.setVisibility(View.GONE);
                        Dialog doubleRewardDialog =
                                new DoubleRewardDialog(context, 4, missionReward, missionId);
                        // Not cancelable, so back presses and outside taps don't dismiss it, and
                        // closing is left to the dialog itself.
                        doubleRewardDialog.setCancelable(false);
                        doubleRewardDialog.show();
                    } else {
                        ToastUtil.showShort(context, "领取失败: " + resp.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(context, "领取失败");
                }
            }

            @Override
            public void onFailed(int errorCode, Throwable e) {
                // Network or transport failures append the exception message to the same failure
                // text.
                ToastUtil.showShort(context, "领取失败: " + e.getMessage());
            }
        });
    }
}
