/*
 * Shows the current user's daily task list, fetched from the game server each time the screen
 * comes to the front. onCreate binds the views, title and back button once; onResume and the retry
 * button both go through loadDailyTasks. loadDailyTasks sends the stored user id and terminal
 * info, and its callback switches between the task list, the no-task text and the error overlay.
 * Only failures show the error overlay and only a successful response hides it, so it stays up
 * across retries until one succeeds.
 */
package com.qq.e.o.m.gamehub;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.ad.minigame.adapter.DailyTaskAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameDailyTaskReq;
import com.qq.e.o.minigame.data.api.GameDailyTaskResp;
import com.qq.e.o.minigame.data.model.Task;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class DailyTaskActivity extends HXBaseActivity {
    private ImageView backButton;
    private TextView titleText;
    private TextView noTaskText;
    private RecyclerView taskRecyclerView;
    private RelativeLayout errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and every view id below are resolved by name through Utils, so these strings
        // must match the resource files.
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_make_coin"));
        // Drawing behind the status bar with a light status bar needs API 23; older devices keep
        // the default window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // initViews must run first, because setTitleText and setListeners dereference the fields
        // it assigns.
        initViews();
        setTitleText();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refetches on every return to the screen, so the list
        // reflects changes made while another screen was in front.
        loadDailyTasks();
    }

    /**
     * Builds a request from terminal info and the user id saved in local storage under a fixed
     * key. In the callback, anything other than a parsed response with error code 0 ends in
     * showError.
     */
    private void loadDailyTasks() {
        GameDailyTaskReq req = new GameDailyTaskReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        String userId = Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk");
        req.setUserId(userId);
        HXGameHttpUtil.sendGameDailyTaskReq(req, new HttpUtil.HttpUtilCallback() {

            @Override
            public void onSuccess(int requestId, String result) {
                GameDailyTaskResp resp = JsonUtil.parseObject(result, GameDailyTaskResp.class);
                if (resp != null) {
                    // Error code 0 is the only success value; any other code is handled the same
                    // as an unparsable body.
                    if (resp.getErrorCode() == 0) {
                        errorLayout.setVisibility(View.GONE);
                        int todayDuration = resp.getTodayDuration();
                        int todayWatchNum = resp.getTodayWatchVideoNumber();
                        List<Task> taskList = resp.getTaskList();
                        // A null list and an empty list are handled alike: the recycler is hidden
                        // and the no-task text is shown.
                        if (taskList != null && taskList.size() > 0) {
                            taskRecyclerView.setVisibility(View.VISIBLE);
                            noTaskText.setVisibility(View.GONE);
                            //设置布局管理器为 LinearLayoutManager并设置为垂直排列
                            LinearLayoutManager layoutManager = new LinearLayoutManager(DailyTaskActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            taskRecyclerView.setLayoutManager(layoutManager);
                            // 设置适配器
                            taskRecyclerView.setAdapter(new DailyTaskAdapter(DailyTaskActivity.this, taskList, todayDuration, todayWatchNum));
                        } else {
                            taskRecyclerView.setVisibility(View.GONE);
                            noTaskText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onFailed(int requestId, Throwable error) {
                showError();
            }
        });
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setTitleText() {
        titleText.setText("\u8d5a\u91d1\u5e01");
    }

    private void initViews() {
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        noTaskText = findViewById(Utils.getIdByName(this, "tv_no_task"));
        taskRecyclerView = findViewById(Utils.getIdByName(this, "rv_task"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        // Kept hidden until a response reports no tasks, so the empty message does not show before
        // the first load finishes.
        noTaskText.setVisibility(View.GONE);
        // Retry reruns the same request; the overlay stays visible until that request succeeds.
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDailyTasks();
            }
        });
        // Swallows clicks so they do not reach the views behind the error layout
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }
}
