/*
 * Binds a ranked list of Gs games to rows showing the big icon, a two-digit rank and a corner
 * badge for the first three positions, the name and a player count, and opens HXGameWebActivity on
 * tap. Resources are looked up by name through Utils.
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
import java.util.Locale;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {

    private List<Gs> items;
    private Context context;

    public RankAdapter(Context context, List<Gs> items) {
        this.context = context;
        // A null list becomes empty; a non-null one is kept by reference.
        this.items = items == null? new ArrayList<Gs>():items;
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {

        final Gs data = items.get(position);
        HXGameSDK.getGameImageLoader().loadImage(this.context, data.getBigIcon(),holder.icon, Utils.getDrawableByName(context,"hxg_icon_place_corner"), Utils.getDrawableByName(context,"hxg_icon_error_corner"));
        // Only positions 0, 1 and 2 set the index text and the corner image, as "01" to "03" with
        // the matching hxg_icon_corner_N drawable; later positions do not touch either view.
        if (position==0){
            holder.indexText.setText("01");
            holder.cornerImage.setImageResource(Utils.getDrawableByName(context,"hxg_icon_corner_1"));
        } else if (1==position){
            holder.indexText.setText("02");
            holder.cornerImage.setImageResource(Utils.getDrawableByName(context,"hxg_icon_corner_2"));
        } else if (2==position){
            holder.indexText.setText("03");
            holder.cornerImage.setImageResource(Utils.getDrawableByName(context,"hxg_icon_corner_3"));
        }
        holder.nameText.setText(data.getGn());
        // As in the game list, the count is divided by 10000 as a whole number: 25000 players
        // shows as 2, and anything under 10000 shows 0.
        String people  = String.format(Locale.getDefault(),"%d万人在玩",data.getGun()/10000);
        holder.peopleText.setText(people);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row launches with its middle icon, even though the row itself shows
                // the big icon.
                HXGameWebActivity.actionStart(context,data.getGu(),data.getGd(), data.getGjs(),data.getMiddleIcon());
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context,"hxg_item_sub_2_1"), parent, false);
        return new RankViewHolder(context,convertView);
    }

    /**
     * Holds the six views of one rank row, found by resource id names in the inflated
     * hxg_item_sub_2_1 layout.
     */
    static class RankViewHolder extends RecyclerView.ViewHolder{
        private HXRoundImageView icon;
        private ImageView cornerImage;
        private TextView indexText;
        private TextView nameText;
        private TextView peopleText;
        private TextView tryText;

        public RankViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context,"hx_iv_icon"));
            cornerImage = itemView.findViewById(Utils.getIdByName(context,"iv_corner"));
            indexText = itemView.findViewById(Utils.getIdByName(context,"tv_index"));
            nameText = itemView.findViewById(Utils.getIdByName(context,"tv_name"));
            peopleText = itemView.findViewById(Utils.getIdByName(context,"tv_people"));
            tryText = itemView.findViewById(Utils.getIdByName(context,"tv_try"));
        }
    }
}
