/*
 * Renders a feed of game modules as a RecyclerView whose row type is each module's style. Styles 1
 * to 5 show the module title and a nested RecyclerView of that module's games, each with its own
 * adapter and layout manager. Any other style becomes a container for a native view supplied from
 * outside through attachNativeView. That method stores views by index and places each one into the
 * container registered at the same index. onBindViewHolder registers containers in the order
 * native rows are first bound, then fills a new container whose view arrived earlier. Styles 1, 4
 * and 5 also wire a more link to GameMoreActivity with the module's full game list.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.m.gamehub.GameMoreActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Hxms> modules;
    /**
     * Containers of native rows, in the order each distinct container was first bound. A
     * container's list index is the slot that attachNativeView and the bind step share.
     */
    private List<FrameLayout> nativeContainers = new ArrayList<>();
    /**
     * Native views keyed by the index given to attachNativeView. They are kept so that a view
     * arriving before its container exists can still be attached at bind time.
     */
    private SparseArray<View> nativeViews = new SparseArray<>();

    public ModuleAdapter(Context context, List<Hxms> modules) {
        this.context = context;
        // A null module list becomes empty, so the feed shows no rows.
        this.modules = modules != null ? modules : new ArrayList<Hxms>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is the module style returned by getItemViewType. Values 1 to 5 map to their own
        // layouts and holders, and every other value, including 0 or a negative, falls through to
        // the native container layout.
        if (1 == viewType) {
            view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_1"), parent, false);
            return new Type1ViewHolder(context, view);
        } else if (2 == viewType) {
            view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_2"), parent, false);
            return new Type2ViewHolder(context, view);
        } else if (3 == viewType) {
            view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_3"), parent, false);
            return new Type3ViewHolder(context, view);
        } else if (4 == viewType) {
            view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_4"), parent, false);
            return new Type4ViewHolder(context, view);
        } else if (5 == viewType) {
            view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_5"), parent, false);
            return new Type5ViewHolder(context, view);
        } else {
            view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_6"), parent, false);
            return new NativeViewHolder(context, view);
        }
    }

    /**
     * The view is stored first, then swapped into the container at the same index. removeAllViews
     * keeps the container to a single child. If no container exists at that index yet, get throws
     * IndexOutOfBoundsException, which is swallowed, and onBindViewHolder attaches the stored view
     * once that slot is registered.
     */
    public void attachNativeView(int position, View adView) {
        nativeViews.put(position, adView); // kept for a slot not bound yet
        try {
            nativeContainers.get(position).removeAllViews();
            nativeContainers.get(position).addView(adView);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Hxms module = modules.get(position);
        final List<Gs> games = module.getGs();
        final String title = module.getMn();
        // Each style below caps its count with Math.min, so subList never reads past the end of
        // the list. A module with 5 games shows all 5 in a style capped at 8.
        int gameSize = games.size();
        if (holder instanceof Type1ViewHolder) {
            Type1ViewHolder h = (Type1ViewHolder) holder;
            h.nameView.setText(title);
            // Style 1 shows up to eight games in a four-column grid, so at most two rows.
            int count = Math.min(gameSize, 8);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            h.subRecycler.setLayoutManager(manager);
            GameListAdapter gameAdapter = new GameListAdapter(context, games.subList(0, count));
            h.subRecycler.setAdapter(gameAdapter);
            h.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more link receives the full game list rather than the capped subList.
                    GameMoreActivity.start(context, games, title);
                }
            });
        } else if (holder instanceof Type2ViewHolder) {
            Type2ViewHolder h = (Type2ViewHolder) holder;
            h.nameView.setText(title);
            // Style 2 splits the games. Up to the first three go into a three-column RankAdapter
            // row, and the rest continue in a vertical GameListAdapter2 list.
            int firstCount = Math.min(gameSize, 3);
            GridLayoutManager manager1 = new GridLayoutManager(context, 3);
            h.firstSubRecycler.setLayoutManager(manager1);
            RankAdapter rankAdapter = new RankAdapter(context, games.subList(0, firstCount));
            h.firstSubRecycler.setAdapter(rankAdapter);
            // With three or fewer games, the second list gets a null adapter so a recycled holder
            // does not keep a previous module's list. Returning here also skips subList(3,
            // secondCount), which throws when there are fewer than 3 games, because fromIndex
            // would exceed toIndex.
            if (gameSize <= 3) {
                h.secondSubRecycler.setAdapter(null);
                return;
            }
            // secondCount is an end index, not a count. With 20 games it is 11, so subList(3, 11)
            // shows the 8 games at indices 3 to 10. With 6 games it shows indices 3 to 5.
            int secondCount = Math.min(gameSize, 11);
            LinearLayoutManager manager2 = new LinearLayoutManager(context);
            manager2.setOrientation(RecyclerView.VERTICAL);
            h.secondSubRecycler.setLayoutManager(manager2);
            GameListAdapter2 itemAdapter = new GameListAdapter2(context, games.subList(3, secondCount));
            h.secondSubRecycler.setAdapter(itemAdapter);
        } else if (holder instanceof Type3ViewHolder) {
            Type3ViewHolder h = (Type3ViewHolder) holder;
            h.nameView.setText(title);
            // Style 3 shows at most three games in a vertical GameGifAdapter list and has no more
            // link.
            int count = Math.min(gameSize, 3);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            h.subRecycler.setLayoutManager(manager);
            GameGifAdapter gifAdapter = new GameGifAdapter(context, games.subList(0, count));
            h.subRecycler.setAdapter(gifAdapter);
        } else if (holder instanceof Type4ViewHolder) {
            Type4ViewHolder h = (Type4ViewHolder) holder;
            h.nameView.setText(title);
            // Style 4 lists up to nine games vertically through GameTypeAdapter.
            int count = Math.min(gameSize, 9);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            h.subRecycler.setLayoutManager(manager);
            GameTypeAdapter typeAdapter = new GameTypeAdapter(context, games.subList(0, count));
            h.subRecycler.setAdapter(typeAdapter);
            h.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameMoreActivity.start(context, games, title);
                }
            });
        } else if (holder instanceof Type5ViewHolder) {
            Type5ViewHolder h = (Type5ViewHolder) holder;
            h.nameView.setText(title);
            // Style 5 shows up to nine games in a three-column grid, so at most three rows.
            int count = Math.min(gameSize, 9);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            h.subRecycler.setLayoutManager(manager);
            PlayerCountAdapter playerAdapter = new PlayerCountAdapter(context, games.subList(0, count));
            h.subRecycler.setAdapter(playerAdapter);
            h.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameMoreActivity.start(context, games, title);
                }
            });
        } else if (holder instanceof NativeViewHolder) {
            NativeViewHolder h = (NativeViewHolder) holder;
            // A container is registered only the first time its holder is bound. A recycled holder
            // that rebinds to another native row keeps its original slot. The new slot is the
            // container's list index, so the second distinct container gets slot 1, and any view
            // already stored under 1 is attached now.
            if (!nativeContainers.contains(h.container)) {
                nativeContainers.add(h.container);
                int slot = nativeContainers.size() - 1;
                if (nativeViews.get(slot) != null) {
                    attachNativeView(slot, nativeViews.get(slot));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The module's style is the view type that onCreateViewHolder switches on to pick a
        // layout.
        Hxms module = modules.get(position);
        return module.getStyle();
    }

    /**
     * Holds the title, the more link and the four-column grid of a style-1 row.
     */
    static class Type1ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView moreView;
        RecyclerView subRecycler;

        public Type1ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            moreView = itemView.findViewById(Utils.getIdByName(context, "item_more"));
            subRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_sub_1"));
        }
    }

    /**
     * Holds a style-2 row's title and two nested lists: the top-three ranking and the list that
     * continues from the fourth game.
     */
    static class Type2ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        RecyclerView firstSubRecycler;
        RecyclerView secondSubRecycler;

        public Type2ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            firstSubRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_sub_2_1"));
            secondSubRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_sub_2_2"));
        }
    }

    static class Type3ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        RecyclerView subRecycler;

        public Type3ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            subRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_sub_3"));
        }
    }

    static class Type4ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView moreView;
        RecyclerView subRecycler;

        public Type4ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            moreView = itemView.findViewById(Utils.getIdByName(context, "item_more"));
            subRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_sub_4"));
        }
    }

    static class Type5ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView moreView;
        RecyclerView subRecycler;

        public Type5ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            moreView = itemView.findViewById(Utils.getIdByName(context, "item_more"));
            subRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_sub_5"));
        }
    }

    /**
     * Holds the FrameLayout that receives an externally supplied native view.
     */
    static class NativeViewHolder extends RecyclerView.ViewHolder {

        FrameLayout container;

        public NativeViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(Utils.getIdByName(context, "native_container"));
        }
    }
}
