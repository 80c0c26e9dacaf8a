/*
 * Binds a list of TaskGame entries to RecyclerView rows showing the game's big icon, its name and
 * a reward line, and opens GameDetailsActivity for the tapped task. The layout, view ids and
 * drawables are all looked up by resource name through Utils, so the named resources must exist in
 * the host package.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.m.gamehub.GameDetailsActivity;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 闯关赚
 */
public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeAdapter.ChallengeViewHolder> {
    private final List<TaskGame> tasks;
    private final Context context;

    public ChallengeAdapter(Context context, List<TaskGame> tasks) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never see null; a non-null
        // list is kept as the same instance, not copied.
        this.tasks = tasks == null ? new ArrayList<TaskGame>() : tasks;
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengeViewHolder holder, int position) {
        final TaskGame task = tasks.get(position);
        // The loader gets a placeholder drawable and an error drawable, both looked up by name,
        // for while the image loads and for when it fails.
        HXGameSDK.getGameImageLoader().loadImage(context, task.getGameBigIcon(),holder.icon, Utils.getDrawableByName(context,"hxg_icon_place_corner"), Utils.getDrawableByName(context,"hxg_icon_error_corner"));
        holder.nameText.setText(task.getGameName());
        // The reward is formatted by Utils.formatDouble and wrapped in a font tag, so
        // Html.fromHtml colours only the number and the words around it stay plain.
        final String sb = "闯关赚<font color='#ff2a2a'>" + Utils.formatDouble(task.getTaskRewardCount()) + "</font>金币";
        holder.coinText.setText(Html.fromHtml(sb));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting the task is left entirely to GameDetailsActivity.start, which gets the whole
                // TaskGame.
                GameDetailsActivity.start(context, task);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @NonNull
    @Override
    public ChallengeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context,"hxg_item_challenge"), parent, false);
        return new ChallengeViewHolder(context,convertView);
    }

    static class ChallengeViewHolder extends RecyclerView.ViewHolder {
        HXRoundImageView icon;
        TextView nameText, coinText;

        public ChallengeViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context,"hx_iv_icon"));
            nameText = itemView.findViewById(Utils.getIdByName(context,"tv_name"));
            coinText = itemView.findViewById(Utils.getIdByName(context,"tv_coin"));
        }
    }
}
