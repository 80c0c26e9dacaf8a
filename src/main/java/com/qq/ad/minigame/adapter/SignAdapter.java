/*
 * Lays out a row of Sign entries as equal-width cells from the "hxg_item_sign" layout, each with
 * an icon, a status text and two line views. onAttachedToRecyclerView stores the list's
 * LinearLayoutManager, and onBindViewHolder divides that manager's width among all entries.
 * Binding then picks the icon, text and colour from each entry's state and from
 * HXADConfig.isAdOpen(). Only the case of state 1 with ads open reacts to taps, calling
 * GameRewardUtils.requestDouble with the entry's reward.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.minigame.R;
import com.qq.e.o.minigame.data.model.Sign;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignHolder> {

  private final Context context;
  private final List<Sign> signs;
  /**
   * Set only in onAttachedToRecyclerView, which RecyclerView calls when the adapter is set, so the
   * list must use a LinearLayoutManager, or the cast there throws ClassCastException.
   */
  private LinearLayoutManager layoutManager;

  public SignAdapter(Context context, List<Sign> signs) {
    this.context = context;
    this.signs = signs == null ? new ArrayList<Sign>() : signs;
  }

  /**
   * Passes the entry's reward through with fixed 1 and 0 arguments; what they select is decided
   * inside GameRewardUtils.
   */
  private void claimReward(double coins) {
    GameRewardUtils.requestDouble(context, 1, coins, 0);
  }

  @Override
  public void onBindViewHolder(@NonNull SignHolder holder, int position) {
    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
    // Integer division shares the width evenly and drops any remainder: a 1000 px list with 7
    // entries gives 142 px cells, leaving 6 px unused.
    params.width = layoutManager.getWidth() / signs.size();

    Sign sign = signs.get(position);
    final int state = sign.getState();
    final double signReward = sign.getSignReward();
    // State 0 shows the unsigned icon and "+" followed by Utils.formatDouble of the reward, in
    // white, and leaves the line backgrounds as they are.
    if (state == 0) {
      holder.iconView.setImageResource(R.drawable.hxg_icon_unsigned_big);
      holder.statusView.setText(String.format(Locale.getDefault(), "+%s", Utils.formatDouble(signReward)));
      holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.hxg_color_white));
    } else {
      // For any non-zero state, 1 with ads open gets the double icon and red "翻倍", while
      // everything else, such as state 2 or state 1 with ads off, gets the signed icon and "已领取".
      if (state == 1 && HXADConfig.isAdOpen()) {
        holder.iconView.setImageResource(R.drawable.hxg_icon_double_big);
        holder.statusView.setText("翻倍");
        holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.hxg_color_ff2a2a));
      } else {
        holder.iconView.setImageResource(R.drawable.hxg_icon_signed_big);
        holder.statusView.setText("已领取");
        holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.hxg_color_white));
      }
      holder.topLine.setBackgroundResource(R.color.hxg_color_white);
      holder.bottomLine.setBackgroundResource(R.color.hxg_color_white);
    }

    // state and signReward are fixed at bind time, but isAdOpen is checked again on each tap, so
    // turning ads off after binding stops the claim without a rebind.
    holder.iconView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (state == 1 && HXADConfig.isAdOpen()) {
          claimReward(signReward);
        }
      }
    });

    // The status text repeats the icon's check, so tapping either view claims the same reward.
    holder.statusView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (state == 1 && HXADConfig.isAdOpen()) {
          claimReward(signReward);
        }
      }
    });

    // The first cell hides its top line and the last cell hides its bottom line; with a single
    // entry, that one cell hides both.
    if (position == 0) {
      holder.topLine.setVisibility(View.INVISIBLE);
    }

    if (position == signs.size() - 1) {
      holder.bottomLine.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return signs.size();
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
  }

  @NonNull
  @Override
  public SignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(Utils.getLayoutByName(context, "hxg_item_sign"), parent, false);
    return new SignHolder(context, view);
  }

  static class SignHolder extends RecyclerView.ViewHolder {

    ImageView iconView;
    View topLine, bottomLine;
    TextView statusView;

    public SignHolder(Context context, @NonNull View itemView) {
      super(itemView);

      // Views are found by name, so the layout must define "iv_signed", "line1", "line2" and
      // "tv_signed".
      iconView = itemView.findViewById(Utils.getIdByName(context, "iv_signed"));
      topLine = itemView.findViewById(Utils.getIdByName(context, "line1"));
      bottomLine = itemView.findViewById(Utils.getIdByName(context, "line2"));
      statusView = itemView.findViewById(Utils.getIdByName(context, "tv_signed"));
    }
  }
}
