/*
 * Shows the user's goods exchanges, fetched from the server each time the fragment resumes.
 * onCreateView binds the list, empty text and error layer; loadRecords sends the request with the
 * stored user id and, on the answer, shows either the list, the empty text, a toast or the error
 * layer. The retry button calls the same load.
 */
package com.qq.e.o.m.gamehub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.ad.minigame.adapter.ExchangeRecordAdapter2;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameExchangeRecordReq;
import com.qq.e.o.minigame.data.api.GameExchangeRecordResp;
import com.qq.e.o.minigame.data.model.ExchangeRecord;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

/**
 * The user's goods exchanges, loaded on every resume.
 */
public class ExchangeRecordFragment extends Fragment {
    /**
     * Bound in onCreateView; loadRecords uses them, and it first runs from onResume, which comes
     * after the view is made.
     */
    private RecyclerView recordList;
    private TextView emptyView;
    private RelativeLayout errorLayout;

    private void loadRecords() {
        // Hidden at the start of every load so an earlier empty result does not stay on screen
        // while the new answer is awaited.
        emptyView.setVisibility(View.GONE);
        GameExchangeRecordReq req = new GameExchangeRecordReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(requireContext()));
        // The hub's user id stored under the same key HXGameSDK.initGameList saves it to; before
        // any init it may be empty.
        req.setUserId(Utils.getString(requireContext(), "aHhfZ2FtZV91c2VyX2lk"));
        HXGameHttpUtil.sendGameExchangeRecordReq(req, new HttpUtil.HttpUtilCallback() {
            // A network failure shows the error layer, whose retry button loads again.
            public void onFailed(int code, Throwable throwable) {
                showError();
            }

            public void onSuccess(int code, String content) {
                // The answer can come after the user has left the screen, with no context left.
                if (getContext() == null) {
                    return;
                }
                GameExchangeRecordResp resp = JsonUtil.parseObject(content, GameExchangeRecordResp.class);
                // An unparsable answer gets a toast with no server message.
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // The error layer is hidden only when the server reports code 0.
                        errorLayout.setVisibility(View.GONE);
                        List<ExchangeRecord> lst = resp.getRecordList();
                        if (lst != null && lst.size() > 0) {
                            // A new layout manager and adapter are set on every successful load,
                            // replacing the old list.
                            LinearLayoutManager manager = new LinearLayoutManager(requireContext());
                            manager.setOrientation(RecyclerView.VERTICAL);
                            recordList.setLayoutManager(manager);
                            recordList.setAdapter(new ExchangeRecordAdapter2(requireContext(), lst));
                            recordList.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Code 0 with a null or empty list shows the empty text instead of the
                        // list.
                        recordList.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A non-zero code shows the server's message and leaves the views as they
                    // were.
                    ToastUtil.showShort(requireContext(), "兑换记录请求失败:  " + resp.getErrorMessage());
                    return;
                }
                ToastUtil.showShort(requireContext(), "兑换记录请求失败");
            }
        });
    }

    private void showError() {
        this.errorLayout.setVisibility(View.VISIBLE);
    }

    public static ExchangeRecordFragment newInstance() {
        return new ExchangeRecordFragment();
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout and view ids are resolved by name through Utils rather than through R fields.
        View view = inflater.inflate(Utils.getLayoutByName(requireContext(), "hxg_fragment_exchange_record"), container, false);
        recordList = view.findViewById(Utils.getIdByName(requireContext(), "rv_exchange_record"));
        emptyView = view.findViewById(Utils.getIdByName(requireContext(), "tv_no_record"));
        errorLayout = view.findViewById(Utils.getIdByName(requireContext(), "rl_error"));
        // A listener makes the error layer clickable, so taps that land on it stop there.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        view.findViewById(Utils.getIdByName(requireContext(), "tv_retry")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadRecords();
            }
        });
        return view;
    }

    /**
     * Reloads on every resume, so returning to this screen shows new exchanges.
     */
    public void onResume() {
        super.onResume();
        loadRecords();
    }
}
