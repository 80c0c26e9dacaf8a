/*
 * Shows the list of prize winners fetched from the game server, in a fragment created through
 * newInstance. onCreateView resolves the list and error overlay by name and wires the retry
 * button. onResume and retry both call loadLuckyList, which sends only terminal info and no user
 * id. Server-side errors and unparsable bodies are reported with a toast, and only a failed
 * request raises the error overlay; a later successful load hides it again.
 */
package com.qq.e.o.m.gamehub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.ad.minigame.adapter.WinningAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameLuckyListReq;
import com.qq.e.o.minigame.data.api.GameLuckyListResp;
import com.qq.e.o.minigame.data.model.Winning;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class LuckyListFragment extends Fragment {
    private RecyclerView recyclerView;
    private RelativeLayout errorLayout;

    public LuckyListFragment() {
    }

    /**
     * No arguments are passed, since the request needs nothing from the caller.
     */
    public static LuckyListFragment newInstance() {
        return new LuckyListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up by resource name, so these strings must match the layout resources.
        View view = inflater.inflate(Utils.getLayoutByName(requireContext(), "hxg_fragment_lucky_list"), container, false);

        recyclerView = view.findViewById(Utils.getIdByName(requireContext(), "rv_lucky_list"));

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
                loadLuckyList();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list whenever the fragment comes back into view.
        loadLuckyList();
    }

    private void loadLuckyList() {
        GameLuckyListReq luckyListReq = new GameLuckyListReq();
        // Only terminal info is sent, so the winners list is not tied to the current user.
        luckyListReq.setTerminalInfo(TInfoUtil.getTInfo(requireContext()));
        HXGameHttpUtil.sendGameLuckyListReq(luckyListReq, new HttpUtil.HttpUtilCallback() {

            @Override
            public void onSuccess(int requestId, String result) {
                // The answer can come after the user has left the screen, with no context left.
                if (getContext() == null) {
                    return;
                }
                GameLuckyListResp resp = JsonUtil.parseObject(result, GameLuckyListResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        errorLayout.setVisibility(View.GONE);
                        // The list goes to the adapter without a null or empty check, so this
                        // screen has no separate empty state.
                        List<Winning> winningList = resp.getWinningList();
                        //设置布局管理器为 LinearLayoutManager并设置为垂直排列
                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        // 设置适配器
                        recyclerView.setAdapter(new WinningAdapter(requireContext(), winningList));
                    } else {
                        // The server's error message is appended to the toast text, and the error
                        // overlay is not shown in this case.
                        ToastUtil.showShort(requireContext(), "\u4e2d\u5956\u540d\u5355\u8bf7\u6c42\u5931\u8d25:  " + resp.getErrorMessage());
                    }
                } else {
                    // A body that JsonUtil cannot parse into a response gets the same toast,
                    // without a message.
                    ToastUtil.showShort(requireContext(), "\u4e2d\u5956\u540d\u5355\u8bf7\u6c42\u5931\u8d25");
                }
            }

            @Override
            public void onFailed(int requestId, Throwable error) {
                // A failed request is the only path that shows the overlay with its retry button.
                showError();
            }
        });
    }

    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

}
