/*
 * Renders RedPackageRecordEntity.RlBean rows through BaseQuickAdapter. convert fills the id, apply
 * time, details and amount text, then styles the state view from ws. No initial list is passed in,
 * so rows come from the data the caller supplies later.
 */
package com.module.cash.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.cash.R;
import com.module.cash.entity.RedPackageRecordEntity;

public final class WithdrawableRecordAdapter extends BaseQuickAdapter<RedPackageRecordEntity.RlBean, BaseViewHolder> {

    public WithdrawableRecordAdapter() {
        super(R.layout.module_cash_item_withdrawal_record, null);
    }

    /**
     * RequiresApi is needed because Context.getColor(int) exists only from API 23.
     */
    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder holder, RedPackageRecordEntity.RlBean item) {
        // ta is joined as a double with no formatting, so 12.5 shows as 12.5元 and 3.0 shows as
        // 3.0元.
        holder.setText(R.id.tvWeChatUserId,"红包ID："+item.getRid())
                .setText(R.id.tvApplyForTime, "申请时间：" + item.getWd())
                .setText(R.id.tvDetails, item.getWm())
                .setText(R.id.tvWithdrawalMoney,item.getTa()+"元");

        AppCompatTextView appCompatTextView = holder.getView(R.id.tvWithdrawalState);

        // Cases 1 and 3 share the review background and colour and differ only in their text. Any
        // other ws leaves the state view unchanged, which for a reused holder means the previous
        // row's state.
        switch (item.getWs()) {
            case 1:
                appCompatTextView.setText("审核中");
                appCompatTextView.setBackgroundResource(R.drawable.module_cash_bg_item_withdrawal_record_state_review);
                appCompatTextView.setTextColor(holder.itemView.getContext().getColor(R.color.Color_E89798));
                break;
            case 2:
                appCompatTextView.setText("已到账");
                appCompatTextView.setBackgroundResource(R.drawable.module_cash_bg_item_withdrawal_record_state_account);
                appCompatTextView.setTextColor(holder.itemView.getContext().getColor(R.color.Color_A2E7BE));
                break;
            case 3:
                appCompatTextView.setText("提现失败");
                appCompatTextView.setBackgroundResource(R.drawable.module_cash_bg_item_withdrawal_record_state_review);
                appCompatTextView.setTextColor(holder.itemView.getContext().getColor(R.color.Color_E89798));
                break;
            default:
                break;
        }


    }
}
