/*
 * Binds a list of Gs games to rows from the "hxg_item_sub_3" layout, each showing the getGifIcon
 * image in a rounded view, the getSmallIcon image, the getGn text and the description. The holder
 * finds its views once by resource name. onBindViewHolder loads both images through the SDK's
 * shared image loader, sets the two texts and makes the whole row start HXGameWebActivity for that
 * game. A null list is treated as empty, and a non-null list is used directly.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class GameGifAdapter extends RecyclerView.Adapter<GameGifAdapter.GameGifHolder> {

  private Context context;
  private List<Gs> gameList;

  public GameGifAdapter(Context context, List<Gs> gameList) {
    this.context = context;
    // Substituting an empty list keeps getItemCount at 0 instead of failing on null.
    this.gameList = gameList == null ? new ArrayList<>() : gameList;
  }

  @Override
  public void onBindViewHolder(@NonNull GameGifHolder holder, int position) {
    Gs game = gameList.get(position);

    // The main icon uses the "corner" placeholder and error drawables while the small icon uses
    // the "circle" ones, and all four are looked up by name again on every bind.
    HXGameSDK.getGameImageLoader().loadImage(context, game.getGifIcon(), holder.iconView,
        Utils.getDrawableByName(context, "hxg_icon_place_corner"),
        Utils.getDrawableByName(context, "hxg_icon_error_corner"));
    HXGameSDK.getGameImageLoader().loadImage(context, game.getSmallIcon(), holder.smallIconView,
        Utils.getDrawableByName(context, "hxg_icon_place_circle"),
        Utils.getDrawableByName(context, "hxg_icon_error_circle"));
    holder.nameView.setText(game.getGn());
    holder.descView.setText(game.getDescription());

    // The click is on the whole row, and it passes getMiddleIcon to the activity rather than the
    // getGifIcon image shown here.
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
  public GameGifHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(Utils.getLayoutByName(context, "hxg_item_sub_3"), parent, false);
    return new GameGifHolder(context, view);
  }

  static class GameGifHolder extends RecyclerView.ViewHolder {

    HXRoundImageView iconView;
    ImageView smallIconView;
    TextView nameView;
    TextView descView;

    public GameGifHolder(Context context, @NonNull View itemView) {
      super(itemView);

      // Each id is found by name, so the layout must contain "hx_iv_icon", "iv_small_icon",
      // "tv_name" and "tv_desc"; any missing one comes back null and the bind step that uses it
      // throws.
      this.iconView = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
      this.smallIconView = itemView.findViewById(Utils.getIdByName(context, "iv_small_icon"));
      this.nameView = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
      this.descView = itemView.findViewById(Utils.getIdByName(context, "tv_desc"));
      TextView tryView = itemView.findViewById(Utils.getIdByName(context, "tv_try"));
    }
  }
}
