package com.zt.wifiassistant.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hx.currency.data.model.Sign;
import com.ymm.wifiaqds.R;

/**
 * The sign-in row of the welfare tab: one cell per day with its reward. Signed days (st 1) and
 * today's slot look different from the days still ahead.
 */
public final class WelfareSignAdapter extends BaseQuickAdapter<Sign, BaseViewHolder> {

    private int selectedPosition = -1;

    public WelfareSignAdapter() {
        super(R.layout.item_welfare_sign);
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, Sign item) {
        boolean today = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.tvSignGold, "+" + item.getSr())
                .setText(R.id.tvSignDay, today ? "今天" : "第" + item.getDays() + "天");
        if (item.getSt() == 1) {
            holder.setBackgroundResource(R.id.tvSignGold, R.drawable.tabs_sign_done);
        } else if (today) {
            holder.setBackgroundResource(R.id.tvSignGold, R.drawable.tabs_sign_today);
        } else {
            holder.setBackgroundResource(R.id.tvSignGold, R.drawable.tabs_sign_todo);
        }
    }
}
