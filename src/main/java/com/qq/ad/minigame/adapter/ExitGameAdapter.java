/*
 * Shows a list of Gs games in rows built from the "hxg_item_exit" layout, each with the getBigIcon
 * image, the getGn text and a corner badge that only the first row shows. onCreateViewHolder
 * inflates a row and its holder looks up the views by resource name once. onBindViewHolder then
 * fills them from the game at that position and makes the row open HXGameWebActivity with that
 * game's fields. The list passed in is kept as is, not copied, so changes to it appear only after
 * the caller notifies the adapter.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class ExitGameAdapter extends RecyclerView.Adapter<ExitGameAdapter.ExitGameHolder> {

  private Context context;
  private List<Gs> gameList;

  public ExitGameAdapter(Context context, List<Gs> gameList) {
    this.context = context;
    // A null list becomes an empty one, so getItemCount and get never see null and the view shows
    // zero rows.
    this.gameList = gameList == null ? new ArrayList<>() : gameList;
  }

  @Override
  public void onBindViewHolder(@NonNull ExitGameHolder holder, int position) {
    Gs game = gameList.get(position);

    HXGameSDK.getGameImageLoader().loadImage(context, game.getBigIcon(), holder.iconView,
        Utils.getDrawableByName(context, "hxg_icon_place_corner"),
        Utils.getDrawableByName(context, "hxg_icon_error_corner"));
    holder.nameView.setText(game.getGn());
    // Visibility is set in both branches because holders are recycled: a holder that showed the
    // badge at position 0 and is rebound at position 5 must hide it again.
    holder.cornerLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

    // Each bind installs a new listener that captures this position's game, so a recycled holder
    // never opens the game it showed before.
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
  public ExitGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(Utils.getLayoutByName(context, "hxg_item_exit"), parent, false);
    return new ExitGameHolder(context, view);
  }

  static class ExitGameHolder extends RecyclerView.ViewHolder {

    HXRoundImageView iconView;
    FrameLayout cornerLayout;
    TextView nameView;

    public ExitGameHolder(Context context, @NonNull View itemView) {
      super(itemView);

      // Ids are resolved by name through Utils, so the layout must define "hx_iv_icon",
      // "fl_corner" and "tv_name", or findViewById returns null for that view.
      this.iconView = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
      this.cornerLayout = itemView.findViewById(Utils.getIdByName(context, "fl_corner"));
      this.nameView = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
      TextView goView = itemView.findViewById(Utils.getIdByName(context, "tv_go"));
    }
  }
}
