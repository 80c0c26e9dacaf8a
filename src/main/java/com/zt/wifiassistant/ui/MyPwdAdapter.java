/*
 * List adapter that binds each MyPwd to a row showing its ssid, password and date, and passes row
 * clicks to the constructor's callback with the item and its position. removeItem and updateItem
 * edit the backing list by index and notify the view.
 */
package com.zt.wifiassistant.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.bean.MyPwd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MyPwdAdapter extends BaseQuickAdapter<MyPwd, BaseViewHolder> {

    private final Function2<MyPwd, Integer, Unit> itemClickListener;

    @Override
    protected void convert(BaseViewHolder holder, MyPwd item) {
        holder.setText(R.id.tvSsid, item.getSsid()).setText(R.id.tvPassword, item.getPwd()).setText(R.id.tvDate, item.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The position is read at click time, so it reflects any moves since the row was
                // bound.
                MyPwdAdapter.this.itemClickListener.invoke(item, holder.getLayoutPosition());
            }
        });
    }

    public final void removeItem(MyPwd item, int position) {
        // Position must index the data list; later rows shift up by one.
        this.getData().remove(position);
        this.notifyItemRemoved(position);
    }

    /**
     * Copies the three fields into the stored object in place rather than replacing it in the
     * list.
     */
    public final void updateItem(MyPwd item, int position) {
        ((MyPwd)this.getData().get(position)).setSsid(item.getSsid());
        ((MyPwd)this.getData().get(position)).setPwd(item.getPwd());
        ((MyPwd)this.getData().get(position)).setDate(item.getDate());
        this.notifyItemChanged(position);
    }

    @SuppressWarnings("unchecked")
    public MyPwdAdapter(int layoutResId, List<MyPwd> data, Function2<? super MyPwd, ? super Integer, Unit> f) {
        super(layoutResId, data);
        this.itemClickListener = (Function2<MyPwd, Integer, Unit>) f;
    }
}
