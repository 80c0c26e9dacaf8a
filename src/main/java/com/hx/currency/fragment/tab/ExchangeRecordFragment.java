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
import com.hx.currency.data.api.ExchangeRecordResp;
import com.hx.currency.data.model.ExchangeRecord;
import com.hx.currency.ui.adapter.ExchangeRecordAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.util.List;

/**
 * Tab that fetches exchange records every time its view is created. It shows the list, an empty
 * hint, or an error layer with a retry button.
 */
public class ExchangeRecordFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private RelativeLayout errorView;

    public static ExchangeRecordFragment newInstance() {
        return new ExchangeRecordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hxc_fragment_exchange_record, null);
        recyclerView = rootView.findViewById(R.id.rv_exchange_record);
        emptyView = rootView.findViewById(R.id.tv_no_record);
        errorView = rootView.findViewById(R.id.rl_error);
        // Consumes taps so they do not fall through to views behind the error layer.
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
        // Hidden before every request, including retries. The error layer stays until a successful
        // response hides it.
        emptyView.setVisibility(View.GONE);
        HXCurrencySDK.getInstance().getExchangeRecord(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                showError();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // A null parse result or a non-zero error code only shows a toast. The error layer
                // is left as it was.
                ExchangeRecordResp resp = JsonUtil.parseObject(response, ExchangeRecordResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        //请求成功
                        errorView.setVisibility(View.GONE);
                        List<ExchangeRecord> rl = resp.getRl();
                        // A null or empty list shows the empty hint instead of setting an adapter.
                        if (rl != null && rl.size() > 0) {
                            // A new adapter is set on every successful load, replacing any earlier
                            // one.
                            recyclerView.setAdapter(new ExchangeRecordAdapter(getContext(), rl));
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
