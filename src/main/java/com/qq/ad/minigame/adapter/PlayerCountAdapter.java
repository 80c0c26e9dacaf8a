/*
 * Shows Gs games in "hxg_item_sub_5" rows, each with the getBigIcon image, the getGn text and a
 * line built from getGun. Each holder finds its three views once by resource name, and
 * onBindViewHolder fills them and sets a row click that opens HXGameWebActivity with the game's
 * getGu, getGd, getGjs and getMiddleIcon values. A null list becomes an empty one, and any other
 * list is held without copying.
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

public class PlayerCountAdapter extends RecyclerView.Adapter<PlayerCountAdapter.PlayerCountHolder> {

  private Context context;
  private List<Gs> gameList;

  public PlayerCountAdapter(Context context, List<Gs> gameList) {
    this.context = context;
    // The empty-list fallback means a null input simply shows no rows.
    this.gameList = gameList == null ? new ArrayList<>() : gameList;
  }

  @Override
  public void onBindViewHolder(@NonNull PlayerCountHolder holder, int position) {
    Gs game = gameList.get(position);

    HXGameSDK.getGameImageLoader().loadImage(context, game.getBigIcon(), holder.iconView,
        Utils.getDrawableByName(context, "hxg_icon_place_corner"),
        Utils.getDrawableByName(context, "hxg_icon_error_corner"));

    holder.nameView.setText(game.getGn());
    // getGun fills the %d in "%d人在玩", so a value of 1200 shows as "1200人在玩"; %d accepts only
    // integer types, and Locale.getDefault() decides the digit characters used.
    String people = String.format(Locale.getDefault(), "%d人在玩", game.getGun());
    holder.peopleView.setText(people);

    // The listener is replaced on each bind, so it always refers to the game currently shown in
    // this holder.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HXGameWebActivity.actionStart(context, game.getGu(), game.getGd(), game.getGjs(),
            game.getMiddleIcon());
      }
    });
  }

  @Override
  public int getItemCount() {
    return gameList.size();
  }

  @NonNull
  @Override
  public PlayerCountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(Utils.getLayoutByName(context, "hxg_item_sub_5"), parent, false);
    return new PlayerCountHolder(context, view);
  }

  static class PlayerCountHolder extends RecyclerView.ViewHolder {

    HXRoundImageView iconView;
    TextView nameView;
    TextView peopleView;

    public PlayerCountHolder(Context context, @NonNull View itemView) {
      super(itemView);
      // The layout must provide "hx_iv_icon", "tv_name" and "tv_people", or the matching field is
      // null when binding.
      this.iconView = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
      this.nameView = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
      this.peopleView = itemView.findViewById(Utils.getIdByName(context, "tv_people"));
    }
  }
}
