/*
 * Lists the user's coin records in a vertical list, fetched from the server each time the fragment
 * resumes. onCreateView binds the list, the empty message and the error overlay, and wires retry
 * to loadRecords. onResume runs after it, so those fields are set before any request. The success
 * callback chooses between the list, the empty message and a short toast. A network failure shows
 * the error overlay.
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

import com.qq.e.o.data.HttpUtil;
import com.qq.ad.minigame.adapter.CoinRecordAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameCoinRecordReq;
import com.qq.e.o.minigame.data.api.GameCoinRecordResp;
import com.qq.e.o.minigame.data.model.CoinRecord;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class CoinRecordFragment extends Fragment {
    private RecyclerView recordList;
    private TextView emptyView;
    private RelativeLayout errorLayout;

    /**
     * Hides the empty message first, so a previous empty result does not linger while the new
     * request runs.
     */
    private void loadRecords() {
        emptyView.setVisibility(View.GONE);
        GameCoinRecordReq gameCoinRecordReq = new GameCoinRecordReq();
        // requireContext throws if the fragment is detached. The calls come from onResume and the
        // retry button, both of which run while it is attached.
        gameCoinRecordReq.setTerminalInfo(TInfoUtil.getTInfo(requireContext()));
        gameCoinRecordReq.setUserId(Utils.getString(requireContext(), "aHhfZ2FtZV91c2VyX2lk"));
        HXGameHttpUtil.sendGameCoinRecordReq(gameCoinRecordReq, new HttpUtil.HttpUtilCallback() {
            // There is no context check here; the handler only changes the overlay's visibility.
            public void onFailed(int code, Throwable throwable) {
                showError();
            }

            public void onSuccess(int code, String content) {
                // The answer can come after the user has left the screen, with no context left.
                if (getContext() == null) {
                    return;
                }
                GameCoinRecordResp gameCoinRecordResp = JsonUtil.parseObject(content, GameCoinRecordResp.class);
                // A parse failure gives null and reaches the plain toast at the end. A nonzero
                // error code shows a toast with the server's message. Neither path shows the error
                // overlay; only a network failure does.
                if (gameCoinRecordResp != null) {
                    if (gameCoinRecordResp.getErrorCode() == 0) {
                        errorLayout.setVisibility(View.GONE);
                        List<CoinRecord> lst = gameCoinRecordResp.getRecordList();
                        // For a non-empty list, a fresh vertical manager and adapter are set on
                        // each load, then the list is shown.
                        if (lst != null && lst.size() > 0) {
                            LinearLayoutManager manager = new LinearLayoutManager(requireContext());
                            manager.setOrientation(RecyclerView.VERTICAL);
                            recordList.setLayoutManager(manager);
                            recordList.setAdapter(new CoinRecordAdapter(requireContext(), lst));
                            recordList.setVisibility(View.VISIBLE);
                            return;
                        }
                        // A null or empty list hides the list and shows the empty message.
                        recordList.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    ToastUtil.showShort(requireContext(), "金币记录请求失败:  " + gameCoinRecordResp.getErrorMessage());
                    return;
                }
                ToastUtil.showShort(requireContext(), "金币记录请求失败");
            }
        });
    }

    private void showError() {
        this.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Takes no arguments. RecordActivity creates it this way for record type 1003.
     */
    public static CoinRecordFragment newInstance() {
        return new CoinRecordFragment();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Utils.getLayoutByName(requireContext(), "hxg_fragment_coin_record"), container, false);
        recordList = (RecyclerView) view.findViewById(Utils.getIdByName(this.requireContext(), "rv_coin_record"));
        emptyView = (TextView) view.findViewById(Utils.getIdByName(this.requireContext(), "tv_no_record"));
        errorLayout = (RelativeLayout) view.findViewById(Utils.getIdByName(this.requireContext(), "rl_error"));
        // swallow clicks so the views underneath are not touched
        errorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        view.findViewById(Utils.getIdByName(this.requireContext(), "tv_retry")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadRecords();
            }
        });
        return view;
    }

    public void onResume() {
        super.onResume();
        loadRecords();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
