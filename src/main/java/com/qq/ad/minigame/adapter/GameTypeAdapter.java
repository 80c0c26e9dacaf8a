/*
 * Lists Gs games in "hxg_item_sub_4" rows, each with the getMiddleIcon image, the getGn text, a
 * label built from getGt and the description. Views are found once per holder by resource name,
 * and each bind loads the image through HXGameSDK's image loader, fills the three texts and sets a
 * row click that starts HXGameWebActivity with that game's fields. A null list counts as empty.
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

public class GameTypeAdapter extends RecyclerView.Adapter<GameTypeAdapter.GameTypeHolder> {

  private Context context;
  private List<Gs> gameList;

  public GameTypeAdapter(Context context, List<Gs> gameList) {
    this.context = context;
    // With a null list replaced by an empty one, getItemCount returns 0 and binding is never asked
    // for.
    this.gameList = gameList == null ? new ArrayList<>() : gameList;
  }

  @Override
  public void onBindViewHolder(@NonNull GameTypeHolder holder, int position) {
    Gs game = gameList.get(position);

    HXGameSDK.getGameImageLoader().loadImage(context, game.getMiddleIcon(), holder.iconView,
        Utils.getDrawableByName(context, "hxg_icon_place_corner"),
        Utils.getDrawableByName(context, "hxg_icon_error_corner"));
    holder.nameView.setText(game.getGn());
    // getGt is put into "%s类", so a value "X" shows as "X类", and a null value shows as "null类",
    // since String.format writes null as that text.
    holder.typeView.setText(String.format(Locale.getDefault(), "%s类", game.getGt()));
    holder.descView.setText(game.getDescription());

    // The listener captures this position's game; rebinding a recycled holder replaces it.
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
  public GameTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(Utils.getLayoutByName(context, "hxg_item_sub_4"), parent, false);
    return new GameTypeHolder(context, view);
  }

  static class GameTypeHolder extends RecyclerView.ViewHolder {

    HXRoundImageView iconView;
    TextView nameView;
    TextView typeView;
    TextView descView;

    public GameTypeHolder(Context context, @NonNull View itemView) {
      super(itemView);
      // The layout must define these four ids, because each field is filled on every bind.
      this.iconView = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
      this.nameView = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
      this.typeView = itemView.findViewById(Utils.getIdByName(context, "tv_type"));
      this.descView = itemView.findViewById(Utils.getIdByName(context, "tv_desc"));
      TextView tryView = itemView.findViewById(Utils.getIdByName(context, "tv_try"));
    }
  }
}
