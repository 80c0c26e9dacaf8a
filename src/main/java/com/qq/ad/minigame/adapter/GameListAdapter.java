/*
 * Shows a list of Gs games as rows with the middle icon, the name and a player count in units of
 * ten thousand, and starts HXGameWebActivity with the game's fields when a row is tapped. The
 * layout and view ids are resolved by resource name through Utils.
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

/**
 * 游戏列表
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameViewHolder> {
    private List<Gs> games;
    private Context context;

    public GameListAdapter(Context context, List<Gs> games) {
        this.context = context;
        // A null list is swapped for an empty one; otherwise the caller's list is used as is, so
        // later changes to it show up only after the caller notifies the adapter.
        this.games = games == null ? new ArrayList<Gs>() : games;
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        final Gs game = games.get(position);
        HXGameSDK.getGameImageLoader().loadImage(context, game.getMiddleIcon(),holder.icon, Utils.getDrawableByName(context,"hxg_icon_place_corner"), Utils.getDrawableByName(context,"hxg_icon_error_corner"));
        holder.nameText.setText(game.getGn());
        // The count is divided by 10000 as a whole number, so 123456 players reads as 12 and any
        // count below 10000 reads as 0.
        String people = String.format(Locale.getDefault(), "%d万人在玩", game.getGun() / 10000);
        holder.peopleText.setText(people);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web activity also receives the game's middle icon, the same image this row
                // shows.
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
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context,"hxg_item_sub_1"), parent, false);
        return new GameViewHolder(context,convertView);
    }


    static class GameViewHolder extends RecyclerView.ViewHolder {
        private HXRoundImageView icon;
        private TextView nameText;
        private TextView peopleText;

        public GameViewHolder(Context context,@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context,"hx_iv_icon"));
            nameText = itemView.findViewById(Utils.getIdByName(context,"tv_name"));
            peopleText = itemView.findViewById(Utils.getIdByName(context,"tv_people"));
        }
    }
}
