package com.hx.currency.fragment.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.R;
import com.hx.currency.data.api.GoldRecordResp;
import com.hx.currency.data.model.GoldRecord;
import com.hx.currency.ui.adapter.GoldRecordAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.util.List;

/**
 * Tab that fetches gold records each time its view is created. It shows the list, an empty hint,
 * or a retryable error layer.
 */
public class GoldRecordFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private RelativeLayout errorView;

    public static GoldRecordFragment newInstance() {
        return new GoldRecordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hxc_fragment_gold_record, null);
        recyclerView = rootView.findViewById(R.id.rv_gold_record);
        emptyView = rootView.findViewById(R.id.tv_no_record);
        errorView = rootView.findViewById(R.id.rl_error);
        // Consumes taps so they do not reach views underneath the error layer.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //吃了这个点击事件
            }
        });

        rootView.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新
                loadData();
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    protected void loadData() {
        // Reset on each load, including retry. The error layer is only hidden after a response
        // with error code 0.
        emptyView.setVisibility(View.GONE);
        HXCurrencySDK.getInstance().getGoldRecord(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                showError();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // A parse failure or a non-zero error code ends in a toast only, with no change to
                // the views.
                GoldRecordResp resp = JsonUtil.parseObject(response, GoldRecordResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        //请求成功
                        errorView.setVisibility(View.GONE);
                        List<GoldRecord> rl = resp.getRl();
                        // Null and empty lists are both treated as "no records".
                        if (rl != null && rl.size() > 0) {
                            // Each successful load replaces the adapter with a new one.
                            recyclerView.setAdapter(new GoldRecordAdapter(getContext(), rl));
                        } else {
                            //没有记录
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else if (getContext() != null) {
                        ToastUtil.showShort(getContext(), "兑换记录请求失败:  " + resp.getErrorMessage());
                    }
                } else if (getContext() != null) {
                    ToastUtil.showShort(getContext(), "兑换记录请求失败");
                }
            }
        });
    }

    private void showError() {
        errorView.setVisibility(View.VISIBLE);
    }
}
