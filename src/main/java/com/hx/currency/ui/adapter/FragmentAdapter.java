/*
 * Draws one cell per required piece of a prize, each with the prize icon and a label of "碎片" plus
 * a 1-based number. A cell's mask is hidden when its number appears in the list of owned piece
 * numbers. For example, a required count of 5 with the list [1, 3] gives five cells, and only
 * cells 1 and 3 are unmasked.
 */
package com.hx.currency.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.IImageLoader;
import com.hx.currency.R;
import com.hx.currency.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentAdapter extends RecyclerView.Adapter<FragmentAdapter.VH> {

    private final Context context;
    private final List<Integer> dataList;
    private final String prizeIcon;
    private final int countFragment;

    public FragmentAdapter(Context context, List<Integer> dataList, int countFragment, String prizeIcon) {
        this.context = context;
        // A null list becomes empty, so every cell keeps its mask.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.prizeIcon = prizeIcon;
        this.countFragment = countFragment;
    }

    @Override
    public int getItemCount() {
        // The cell count is the required count, not the size of the owned list. Numbers in the
        // list only decide which masks are hidden.
        return countFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        IImageLoader imageLoader = HXCurrencySDK.getInstance().getImageLoader();
        // The same drawable is used both while loading and on a failed load.
        imageLoader.loadImage(context, prizeIcon, holder.itemIcon, Utils.getDrawableByName(context, "hxc_bg_item_lucky"), Utils.getDrawableByName(context, "hxc_bg_item_lucky"));
        // The label number is the layout position plus one, so the first cell reads 碎片1.
        holder.itemFragment.setText(String.format(Locale.getDefault(), "碎片%d", holder.getLayoutPosition() + 1));
        // Reset to visible first, because a recycled holder may still have the mask hidden from an
        // earlier row.
        holder.itemMask.setVisibility(View.VISIBLE);
        for (Integer fragmentNumber : dataList) {
            // Piece numbers are 1-based. A number of 0, or one above the required count, matches
            // no cell.
            if (fragmentNumber - 1 == position) {
                holder.itemMask.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_fragment"), parent, false);
        return new VH(view);
    }

    static class VH extends RecyclerView.ViewHolder {

        HXRoundImageView itemIcon;
        TextView itemFragment;
        View itemMask;

        public VH(@NonNull View itemView) {
            super(itemView);
            itemIcon = itemView.findViewById(R.id.item_icon);
            itemFragment = itemView.findViewById(R.id.item_fragment);
            itemMask = itemView.findViewById(R.id.item_mask);
        }
    }
}
