/*
 * Displays groups of missions: each MissionType becomes one row holding its name, a counter of
 * missions in state 1 over the total, and a nested vertical RecyclerView of its missions.
 * getItemViewType maps the group's type to one of two view types, and onCreateViewHolder picks the
 * "hxg_item_mission_type_1" or "hxg_item_mission_type_2" layout from it. onBindViewHolder fills
 * whichever holder it receives and hands the missions, with the group's type, to a new
 * MissionAdapter.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.data.model.Mission;
import com.qq.e.o.minigame.data.model.MissionType;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MissionTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<MissionType> missionTypes;

  public MissionTypeAdapter(Context context, List<MissionType> missionTypes) {
    this.context = context;
    // A null list becomes empty so that counting and lookups need no null checks.
    this.missionTypes = missionTypes == null ? new ArrayList<>() : missionTypes;
  }

  @Override
  public int getItemCount() {
    return missionTypes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Any type other than 1 folds into view type 2, so only two layouts are ever created; for
    // example, types 1, 3 and 0 give view types 1, 2 and 2.
    int type = missionTypes.get(position).getType();
    return type == 1 ? type : 2;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    MissionType item = missionTypes.get(position);

    int missionType = item.getType();
    String typeName = item.getTypeName();
    List<Mission> missions = item.getMissionList();
    // getMissionList must not return null, because size and the loop are called on it directly.
    int size = missions.size();
    int count = 0;
    // Counts the missions whose state is 1: three missions in states 1, 0 and 1 give the text
    // "(2/3)", and an empty list gives "(0/0)".
    for (Mission mission : missions) {
      if (mission.getMissionState() == 1) {
        count = count + 1;
      }
    }
    String progress = String.format(Locale.getDefault(), "(%d/%d)", count, size);

    // A new layout manager and MissionAdapter are made on every bind, because a LayoutManager can
    // belong to only one RecyclerView and a recycled row must show the missions of its new
    // position.
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);

    MissionAdapter missionAdapter = new MissionAdapter(context, missions, missionType);
    // The instanceof checks follow the holder class that onCreateViewHolder made for this view
    // type; both branches do the same work and differ only in the layout behind the holder.
    if (holder instanceof MissionTypeOneHolder) {
      MissionTypeOneHolder holder1 = (MissionTypeOneHolder) holder;
      holder1.nameView.setText(typeName);
      holder1.progressView.setText(progress);
      holder1.missionRecycler.setLayoutManager(layoutManager);
      holder1.missionRecycler.setAdapter(missionAdapter);
    } else if (holder instanceof MissionTypeTwoHolder) {
      MissionTypeTwoHolder holder2 = (MissionTypeTwoHolder) holder;
      holder2.nameView.setText(typeName);
      holder2.progressView.setText(progress);
      holder2.missionRecycler.setLayoutManager(layoutManager);
      holder2.missionRecycler.setAdapter(missionAdapter);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(context);
    // viewType 1 gets the first layout, and every other value, which getItemViewType limits to 2,
    // gets the second.
    if (1 == viewType) {
      View view = inflater
          .inflate(Utils.getLayoutByName(context, "hxg_item_mission_type_1"), parent, false);
      holder = new MissionTypeOneHolder(context, view);
    } else {
      View view = inflater
          .inflate(Utils.getLayoutByName(context, "hxg_item_mission_type_2"), parent, false);
      holder = new MissionTypeTwoHolder(context, view);
    }
    return holder;
  }

  static class MissionTypeOneHolder extends RecyclerView.ViewHolder {

    TextView nameView;
    TextView progressView;
    RecyclerView missionRecycler;

    /**
     * Both holder classes look up the same ids, so both layouts must define "mission_name",
     * "mission_progress" and "rv_mission".
     */
    public MissionTypeOneHolder(Context context, @NonNull View itemView) {
      super(itemView);
      this.nameView = itemView.findViewById(Utils.getIdByName(context, "mission_name"));
      this.progressView = itemView.findViewById(Utils.getIdByName(context, "mission_progress"));
      this.missionRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_mission"));
    }
  }

  static class MissionTypeTwoHolder extends RecyclerView.ViewHolder {

    TextView nameView;
    TextView progressView;
    RecyclerView missionRecycler;

    public MissionTypeTwoHolder(Context context, @NonNull View itemView) {
      super(itemView);
      this.nameView = itemView.findViewById(Utils.getIdByName(context, "mission_name"));
      this.progressView = itemView.findViewById(Utils.getIdByName(context, "mission_progress"));
      this.missionRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_mission"));
    }
  }
}
