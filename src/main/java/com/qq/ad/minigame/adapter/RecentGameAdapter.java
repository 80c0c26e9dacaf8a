/*
 * Shows Gs games as icon-only items from the "hxg_item_recent" layout. The holder looks up its
 * single image view by resource name once. Each bind loads the game's getMiddleIcon through
 * HXGameSDK's image loader and makes the item open HXGameWebActivity with that game's fields. A
 * null list shows nothing.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RecentGameAdapter extends RecyclerView.Adapter<RecentGameAdapter.RecentGameHolder> {

  private Context context;
  private List<Gs> gameList;

  public RecentGameAdapter(Context context, List<Gs> gameList) {
    this.context = context;
    // Replacing null with an empty list keeps getItemCount at 0.
    this.gameList = gameList == null ? new ArrayList<>() : gameList;
  }

  @Override
  public void onBindViewHolder(@NonNull RecentGameHolder holder, int position) {
    // Declared final so the anonymous click listener can capture it; each bind captures the game
    // at that position.
    final Gs game = gameList.get(position);

    // The same getMiddleIcon value is both shown here and passed to the activity on click.
    HXGameSDK.getGameImageLoader().loadImage(context, game.getMiddleIcon(), holder.iconView,
        Utils.getDrawableByName(context, "hxg_icon_place_corner"),
        Utils.getDrawableByName(context, "hxg_icon_error_corner"));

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
  public RecentGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(Utils.getLayoutByName(context, "hxg_item_recent"), parent, false);
    return new RecentGameHolder(context, view);
  }

  static class RecentGameHolder extends RecyclerView.ViewHolder {

    HXRoundImageView iconView;

    public RecentGameHolder(Context context, @NonNull View itemView) {
      super(itemView);

      // Only this id is needed, and the layout must define "hx_iv_icon".
      this.iconView = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
    }
  }
}
