/*
 * Shows a list of games as numbered RecyclerView rows and opens the tapped game in
 * HXGameWebActivity. Each bind loads the icon through the SDK's shared image loader with
 * placeholder and error drawables, fills the text views and sets a click listener that captures
 * that row's game. The layout and view ids are resolved by name through Utils.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameListAdapter2 extends RecyclerView.Adapter<GameListAdapter2.GameListViewHolder> {

    private Context context;
    /**
     * Kept by reference. A null list becomes an empty one, so getItemCount returns 0 instead of
     * failing.
     */
    private List<Gs> games;

    public GameListAdapter2(Context context, List<Gs> games) {
        this.context = context;
        if (games == null) {
            this.games = new ArrayList<>();
        } else {
            this.games = games;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GameListViewHolder holder, int position) {
        final Gs game = games.get(position);
        HXGameSDK.getGameImageLoader().loadImage(context, game.getMiddleIcon(), holder.icon,
                Utils.getDrawableByName(context, "hxg_icon_place_corner"),
                Utils.getDrawableByName(context, "hxg_icon_error_corner"));
        // Numbering starts at 04
        holder.index.setText(String.format(Locale.getDefault(), "%02d", position + 4));
        holder.name.setText(game.getGn());
        // The game type is followed by a fixed suffix character in the type label.
        holder.type.setText(String.format(Locale.getDefault(), "%s类", game.getGt()));
        holder.desc.setText(game.getDescription());
        // Each bind sets a new listener that replaces the old one, so a recycled row opens the
        // game it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HXGameWebActivity.actionStart(context, game.getGu(), game.getGd(), game.getGjs(), game.getMiddleIcon());
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @NonNull
    @Override
    public GameListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_sub_2_2"), parent, false);
        return new GameListViewHolder(context, view);
    }

    static class GameListViewHolder extends RecyclerView.ViewHolder {

        HXRoundImageView icon;
        TextView index;
        TextView name;
        TextView type;
        TextView desc;
        TextView tryView;

        public GameListViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            index = itemView.findViewById(Utils.getIdByName(context, "tv_index"));
            name = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            type = itemView.findViewById(Utils.getIdByName(context, "tv_type"));
            desc = itemView.findViewById(Utils.getIdByName(context, "tv_desc"));
            tryView = itemView.findViewById(Utils.getIdByName(context, "tv_try"));
        }
    }
}
