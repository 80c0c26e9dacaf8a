/*
 * RecyclerView adapter in which each row holds a task name and a nested list of that task's rules.
 * Binding a row builds a fresh SubTaskAdapter over the task's rule list and hands it the two daily
 * counters this adapter was built with. Layouts and view ids are looked up by name at runtime
 * through Utils, so hxg_item_daily_task must define task_type_name and rv_sub_task.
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

import com.qq.e.o.minigame.data.model.Task;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per daily task: its name and its targets, which SubTaskAdapter tracks against today's
 * seconds played and videos watched.
 */
public class DailyTaskAdapter extends RecyclerView.Adapter<DailyTaskAdapter.TaskHolder> {
    private final Context context;
    private final List<Task> tasks;
    /**
     * These counters are final and are passed unchanged to every nested adapter, so showing new
     * totals needs a new DailyTaskAdapter.
     */
    private final int todayDuration;
    private final int todayWatchVideoNumber;

    public DailyTaskAdapter(Context context, List<Task> tasks, int todayDuration, int todayWatchVideoNumber) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.tasks = tasks == null ? new ArrayList<>() : tasks;
        this.todayDuration = todayDuration;
        this.todayWatchVideoNumber = todayWatchVideoNumber;
    }

    @NonNull
    @Override
    public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxg_item_daily_task"), parent, false);
        return new TaskHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
        Task task = tasks.get(position);
        holder.nameView.setText(task.getTaskName());
        // Every bind installs a new layout manager and adapter, so a recycled holder drops the
        // previous task's rules rather than showing them.
        holder.ruleRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The nested list gets the same todayDuration and todayWatchVideoNumber for every task
        // row.
        holder.ruleRecycler.setAdapter(new SubTaskAdapter(context, task.getRuleList(), todayDuration, todayWatchVideoNumber));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Caches the two views found once per inflated row, so binding does no lookups.
     */
    static class TaskHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        RecyclerView ruleRecycler;

        TaskHolder(Context context, @NonNull View itemView) {
            super(itemView);
            // The ids are resolved by name, so a layout missing either id leaves the field null.
            nameView = itemView.findViewById(Utils.getIdByName(context, "task_type_name"));
            ruleRecycler = itemView.findViewById(Utils.getIdByName(context, "rv_sub_task"));
        }
    }
}
