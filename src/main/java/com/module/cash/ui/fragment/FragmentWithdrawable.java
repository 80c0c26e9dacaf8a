/*
 * Shows one of two record lists in a RecyclerView, chosen by the "fragment_type" argument that
 * Companion.newInstance sets: 1 loads withdrawal records and 2 loads lottery records. Loading
 * starts in onLazyInitView, which Fragmentation calls on lazy init, after onCreateView has
 * inflated the binding that the SDK callbacks then update. Each request either fills the list or
 * makes the empty-state text visible. Any other type value loads nothing.
 */
package com.module.cash.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.api.LuckyRecordResp;
import com.hx.currency.data.model.LuckyRecord;
import com.module.cash.util.GsonHelper;
import com.module.cash.util.JsonHelper;
import com.module.cash.util.ToastUtil2;
import com.module.cash.databinding.ModuleCashFragmentWithdrawalRecordBinding;
import com.module.cash.entity.RedPackageRecordEntity;
import com.module.cash.ui.adapter.ForRecordAdapter;
import com.module.cash.ui.adapter.WithdrawableRecordAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 提现记录 / 抽奖记录列表
 */
public final class FragmentWithdrawable extends SupportFragment {
    /**
     * View binding set in onCreateView. The asynchronous callbacks below read it.
     */
    private ModuleCashFragmentWithdrawalRecordBinding binding;

    private WithdrawableRecordAdapter recordAdapter;
    /**
     * Overwritten from the arguments in onLazyInitView.
     */
    private int fragmentType = 1;

    public static final FragmentFactory Companion = new FragmentFactory();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleCashFragmentWithdrawalRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are required, so create instances through Companion.newInstance, which sets
        // "fragment_type".
        Objects.requireNonNull(arguments);
        // 1：提现记录  2：抽奖记录
        fragmentType = arguments.getInt("fragment_type");
        // For withdrawal records, the divider decoration and WithdrawableRecordAdapter are
        // attached before the request, so a result only needs setList.
        if (fragmentType == 1) {
            binding.tvNoData.setText("暂无提现记录~");
            recordAdapter = new WithdrawableRecordAdapter();
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
            binding.recyclerView.setAdapter(recordAdapter);
            HXCurrencySDK.getInstance().getRedPackageRecord(new HttpUtil.HttpUtilCallback() {
                @Override
                public void onSuccess(int code, String response) {
                    ILog.e("提现记录:" + response);
                    RedPackageRecordEntity entity = JsonHelper.INSTANCE.parseEntity(response, new RedPackageRecordEntity());
                    // A non-zero errorCode or an empty rl list shows the empty-state text, and the
                    // adapter stays empty.
                    if (entity.errorCode == 0 && entity.rl.size() != 0) {
                        Objects.requireNonNull(recordAdapter).setList(entity.rl);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailed(int code, Throwable throwable) {
                    // A network failure is reported only through the empty-state text.
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            });
        }

        // Type 2 sets its own empty-state text and loads through loadLuckyRecords, which attaches
        // an adapter only once data arrives.
        if (fragmentType == 2) {
            binding.tvNoData.setText("暂无抽奖记录~");
            loadLuckyRecords();
        }
    }

    /**
     * Fetches lottery records and keeps only entries whose pt equals 7. For example, a response
     * with pt values 7, 3, 7 shows two rows. A null parse result shows a toast, while an error
     * code, a null or empty list, or no pt 7 entries shows the empty-state text.
     */
    private void loadLuckyRecords() {
        HXCurrencySDK.getInstance().getLuckyRecord(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                LuckyRecordResp recordResp = GsonHelper.parseResponse(response, new LuckyRecordResp());
                if (recordResp == null) {
                    ToastUtil2.showToast(_mActivity, "数据解析异常");
                } else {
                    if (recordResp.getErrorCode() == 0) {
                        if (recordResp.getRl() != null && recordResp.getRl().size() > 0) {
                            // Hidden here, then shown again below if filtering leaves nothing.
                            binding.tvNoData.setVisibility(View.GONE);
                            List<LuckyRecord> filterList = recordResp.getRl().stream().filter(luckyRecord -> luckyRecord.getPt() == 7).collect(Collectors.toList());
                            if (filterList.isEmpty()) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            } else {
                                // A new ForRecordAdapter is built from the filtered list. No
                                // divider is added for this type.
                                binding.recyclerView.setAdapter(new ForRecordAdapter(_mActivity, filterList));
                            }
                        } else {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Holds newInstance and is reached through the static Companion field.
     */
    public static final class FragmentFactory {
        /**
         * The constructor is private, so the static Companion field is the only instance.
         */
        private FragmentFactory() {
        }

        /**
         * whichFragment should be 1 or 2. Any other value yields a fragment that loads nothing.
         */
        public SupportFragment newInstance(int whichFragment) {
            SupportFragment supportFragment = new FragmentWithdrawable();
            Bundle bundle = new Bundle();
            // Read back by the same key in onLazyInitView.
            bundle.putInt("fragment_type", whichFragment);
            supportFragment.setArguments(bundle);
            return supportFragment;
        }
    }
}
