/*
 * Shows the current user's prize records and lets them be filtered by prize name and state. Each
 * load, started by onResume, reload or the retry button, first installs an empty adapter and then
 * fills it from the server response. The full response list is kept in recordList. filterRecords
 * builds filtered copies from it and pushes them into the same adapter, and resetting the filter
 * puts recordList back, so filtering never changes the stored list.
 */
package com.qq.e.o.m.gamehub;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.ad.minigame.adapter.LuckyRecordAdapter2;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameLuckyRecordReq;
import com.qq.e.o.minigame.data.api.GameLuckyRecordResp;
import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.ad.minigame.dialog.FilterDialog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖记录
 */
public class LuckyRecordFragment extends Fragment {
    private RecyclerView recyclerView;
    private RelativeLayout errorLayout;
    private TextView noRecordText;
    /**
     * Created anew by every loadRecords call; the response callback and the filter callbacks both
     * write into whichever instance is current.
     */
    private LuckyRecordAdapter2 adapter;
    /**
     * Unfiltered records from the last successful response, null until one arrives; it is the
     * source for both filtering and reset.
     */
    private List<LuckyRecord> recordList;

    public LuckyRecordFragment() {
    }

    public static LuckyRecordFragment newInstance() {
        return new LuckyRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Utils.getLayoutByName(requireContext(), "hxg_fragment_lucky_record"), container, false);

        recyclerView = view.findViewById(Utils.getIdByName(requireContext(), "rv_lucky_record"));
        noRecordText = view.findViewById(Utils.getIdByName(requireContext(), "tv_no_record"));
        errorLayout = view.findViewById(Utils.getIdByName(requireContext(), "rl_error"));
        // Swallows clicks so they do not reach the views behind the error layout
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        view.findViewById(Utils.getIdByName(requireContext(), "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecords();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Public entry point for refreshing the list; it does the same as a resume.
     */
    public void reload() {
        loadRecords();
    }

    private void loadRecords() {
        // Resetting visibility and installing an adapter with no records clears rows from the
        // previous load while the new request is in flight.
        noRecordText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new LuckyRecordAdapter2(requireContext(), null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        GameLuckyRecordReq req = new GameLuckyRecordReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(requireContext()));
        // The user id is read from local storage under a fixed key, so the records belong to that
        // user.
        String userId = Utils.getString(requireContext(), "aHhfZ2FtZV91c2VyX2lk");
        req.setUserId(userId);
        HXGameHttpUtil.sendGameLuckyRecordReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int requestId, String result) {
                // The answer can come after the user has left the screen, with no context left.
                if (getContext() == null) {
                    return;
                }
                GameLuckyRecordResp resp = JsonUtil.parseObject(result, GameLuckyRecordResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        errorLayout.setVisibility(View.GONE);
                        // 设置适配器
                        recordList = resp.getRecordList();
                        if (recordList != null && recordList.size() > 0) {
                            // Records go into the adapter built at the start of this load rather
                            // than into a new one.
                            adapter.setRecords(recordList);
                        } else {
                            // A null or empty list hides the recycler and shows the no-record
                            // text; recordList is then null or empty, so filterRecords will not
                            // open the dialog.
                            recyclerView.setVisibility(View.GONE);
                            noRecordText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showShort(requireContext(), "\u4e2d\u5956\u8bb0\u5f55\u8bf7\u6c42\u5931\u8d25:  " + resp.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(requireContext(), "\u4e2d\u5956\u8bb0\u5f55\u8bf7\u6c42\u5931\u8d25");
                }
            }

            @Override
            public void onFailed(int requestId, Throwable error) {
                // Needed here as in onSuccess, because requireContext below throws
                // IllegalStateException once the fragment is detached.
                if (getContext() == null) {
                    return;
                }
                // Unlike server errors, which only raise a toast, a failed request both shows the
                // overlay and toasts the exception message.
                showError();
                ToastUtil.showShort(requireContext(), "\u4e2d\u5956\u8bb0\u5f55\u8bf7\u6c42\u5931\u8d25:  " + error.getMessage());
            }
        });
    }

    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Public so it can be triggered from outside the fragment; with no loaded records it only
     * shows a toast and opens no dialog.
     */
    public void filterRecords() {
        if (recordList != null && recordList.size() > 0) {
            FilterDialog dialog = new FilterDialog(requireContext());
            dialog.setCallback(new FilterDialog.FilterCallback() {
                @Override
                public void onFilter(int state, String name, Dialog dialog) {
                    List<LuckyRecord> selectedList = new ArrayList<>();
                    // Matching is a case-sensitive substring test on the prize name. Example: with
                    // records named "Gold 10" in state 1 and "Gold 5" in state 0, the name "Gold"
                    // with state 1 keeps only the first, while state -1 keeps both.
                    for (LuckyRecord record : recordList) {
                        // state -1 means any state
                        if (state == -1) {
                            if (record.getPrizeName().contains(name)) {
                                selectedList.add(record);
                            }
                        } else {
                            if (record.getPrizeName().contains(name) && state == record.getState()) {
                                selectedList.add(record);
                            }
                        }
                    }
                    // When nothing matches, the list is hidden and the no-record text is shown,
                    // but recordList is untouched, so reset can still restore it.
                    if (selectedList.size() > 0) {
                        adapter.setRecords(selectedList);
                        recyclerView.setVisibility(View.VISIBLE);
                        noRecordText.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noRecordText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReset(Dialog dialog) {
                    // Restores the full stored list and makes it visible again, undoing an earlier
                    // empty filter result.
                    adapter.setRecords(recordList);
                    recyclerView.setVisibility(View.VISIBLE);
                    noRecordText.setVisibility(View.GONE);
                }
            });
            dialog.show();
        } else {
            ToastUtil.showShort(requireContext(), "\u5f53\u524d\u6ca1\u6709\u4e2d\u5956\u8bb0\u5f55\uff0c\u65e0\u6cd5\u7b5b\u9009");
        }
    }
}
