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
import com.hx.currency.data.api.LuckyRecordResp;
import com.hx.currency.data.model.LuckyRecord;
import com.hx.currency.ui.adapter.LuckyRecordAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.util.List;

/**
 * Tab that fetches lucky records each time its view is created. Data goes into one adapter that is
 * attached before the request.
 */
public class LuckyRecordFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView emptyView;

    private RelativeLayout errorView;

    private List<LuckyRecord> records;
    private LuckyRecordAdapter adapter;

    public static LuckyRecordFragment newInstance() {
        return new LuckyRecordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hxc_fragment_lucky_record, null);
        recyclerView = rootView.findViewById(R.id.rv_lucky_record);
        emptyView = rootView.findViewById(R.id.tv_no_record);
        errorView = rootView.findViewById(R.id.rl_error);
        // Swallows taps so nothing behind the error layer reacts while it is shown.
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
        // Cleared at the start of each load or retry. The error layer is only hidden by a response
        // with error code 0.
        emptyView.setVisibility(View.GONE);
        // A new adapter, created with null records, replaces the old one before the request. The
        // success callback fills this same instance through updateData.
        adapter = new LuckyRecordAdapter(getContext(), null);
        recyclerView.setAdapter(adapter);
        HXCurrencySDK.getInstance().getLuckyRecord(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int statusCode, Throwable error) {
                showError();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // Null parse results and non-zero error codes only toast; the error layer is not
                // shown for them.
                LuckyRecordResp resp = JsonUtil.parseObject(response, LuckyRecordResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        //请求成功
                        errorView.setVisibility(View.GONE);
                        records = resp.getRl();
                        // A null or empty list shows the empty hint instead of calling updateData.
                        if (records != null && records.size() > 0) {
                            adapter.updateData(records);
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

    public void onRetry() {
    }
}
