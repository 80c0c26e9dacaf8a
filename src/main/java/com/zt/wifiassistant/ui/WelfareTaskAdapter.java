package com.zt.wifiassistant.ui;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hx.currency.data.model.Task;
import com.qq.e.o.HXADConfig;
import com.ymm.wifiaqds.R;

/**
 * The task rows of the welfare tab. A task's ts is 0 while it is to be done (the button does it,
 * operate 0), 1 once done (with ads open the button offers to double its reward, operate 2), and
 * anything else once its reward is taken.
 */
public final class WelfareTaskAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {

    public interface TaskClickListener {
        void onTaskClick(int position, int operate);
    }

    private TaskClickListener listener;

    public WelfareTaskAdapter() {
        super(R.layout.item_welfare_task);
    }

    public final void setListener(TaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Task item) {
        holder.setText(R.id.tvTaskTitle, item.getTt())
                .setText(R.id.tvTaskGold, "+" + item.getTr() + "金币")
                .setText(R.id.tvTaskDesc, item.getTd());
        final int operate;
        TextView button = holder.getView(R.id.tvTaskOperate);
        if (item.getTs() == 0) {
            operate = 0;
            button.setText("去完成");
        } else if (item.getTs() == 1 && HXADConfig.isAdOpen()) {
            operate = 2;
            button.setText("翻倍领取");
        } else {
            operate = -1;
            button.setText("已完成");
        }
        button.setEnabled(operate >= 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTaskClick(holder.getLayoutPosition(), operate);
                }
            }
        });
    }
}
