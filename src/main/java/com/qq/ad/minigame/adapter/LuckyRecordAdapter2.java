/*
 * Lists lucky-draw records and owns the exchange request for them. Each bound row gets a
 * RecordClickListener on its details view; that listener opens a dialog, and the dialog callbacks
 * call back into submitExchange with the contact data they collected. submitExchange builds a
 * GameLuckyExchangeReq, sends it through HXGameHttpUtil and reports the outcome only by toast,
 * without refreshing the list. setRecords is the way to show new data.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameLuckyExchangeReq;
import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LuckyRecordAdapter2 extends RecyclerView.Adapter<LuckyRecordAdapter2.RecordViewHolder> {
    private List<LuckyRecord> records;
    /**
     * Package-visible so RecordClickListener and the dialog callbacks can use it to build dialogs
     * and show toasts.
     */
    final Context context;

    public LuckyRecordAdapter2(Context context, List<LuckyRecord> data) {
        this.context = context;
        records = data == null ? new ArrayList<LuckyRecord>() : data;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        final LuckyRecord data = records.get(position);
        final int recordId = data.getRecordId();
        final String prizeName = data.getPrizeName();
        final int state = data.getState();
        final int prizeType = data.getPrizeType();
        holder.nameText.setText(prizeName);
        holder.dateText.setText(data.getCreateTime());
        // The details link shows for every record except those in state 1 or with prize type 3 or
        // 4. For example, state 0 with prize type 2 shows it, while state 1 hides it whatever the
        // type. States 3 and 2 each get their own colour and any other visible state gets the
        // e13ef9 one; hidden rows use the 545454 colour.
        if (state != 1 && prizeType != 3 && prizeType != 4) {
            holder.detailsText.setVisibility(View.VISIBLE);
            if (3 == state) {
                holder.stateText.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_ff2a2a")));
            } else if (2 == state) {
                holder.stateText.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_1166ff")));
            } else {
                holder.stateText.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_e13ef9")));
            }
        } else {
            holder.detailsText.setVisibility(View.GONE);
            holder.stateText.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_545454")));
        }
        holder.stateText.setText(data.getStateName());

        //明细跳转
        RecordClickListener listener = new RecordClickListener(this,
                state,
                prizeType,
                prizeName,
                recordId,
                data);
        // A fresh listener is made on every bind with this row's values, so a recycled holder
        // never keeps the previous record's listener. It is set even when the details view is
        // hidden.
        holder.detailsText.setOnClickListener(listener);
    }

    /**
     * Replaces the list reference and redraws every row; no diffing is done.
     */
    public void setRecords(List<LuckyRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context,"hxg_item_lucky_record"), parent, false);
        return new RecordViewHolder(context, convertView);
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView dateText;
        TextView stateText;
        TextView detailsText;

        public RecordViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(Utils.getIdByName(context,"tv_name"));
            dateText = itemView.findViewById(Utils.getIdByName(context,"tv_date"));
            stateText = itemView.findViewById(Utils.getIdByName(context,"tv_state"));
            detailsText = itemView.findViewById(Utils.getIdByName(context,"tv_details"));
        }
    }

    /**
     * Empty strings mean "not supplied": each of the four contact fields is set on the request
     * only when non-empty. So the phone dialog sends just the phone, and the address dialog sends
     * no remark. The user id comes from Utils.getString under a fixed key.
     */
    final void submitExchange(int recordId,
                              String phoneNumber,
                              String contactName,
                              String contactAddress,
                              String contactRemark) {
        GameLuckyExchangeReq req = new GameLuckyExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setRecordId(recordId);
        if (!phoneNumber.isEmpty()) {
            req.setContactPhone(phoneNumber);
        }
        if (!contactName.isEmpty()) {
            req.setContactName(contactName);
        }
        if (!contactAddress.isEmpty()) {
            req.setContactAddress(contactAddress);
        }
        if (!contactRemark.isEmpty()) {
            req.setContactRemark(contactRemark);
        }
        HXGameHttpUtil.sendGameLuckyExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int i, Throwable throwable) {
                ToastUtil.showShort(context, "兑换失败: " + throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, String s) {
                // There are three outcomes. A parsed response with a non-zero error code shows its
                // error message, a response that fails to parse shows the plain failure text, and
                // a zero error code shows success.
                BaseResp baseResp = JsonUtil.parseObject(s, BaseResp.class);
                if (baseResp != null) {
                    if (baseResp.getErrorCode() != 0) {
                        ToastUtil.showShort(context, "兑换失败: " + baseResp.getErrorMessage());
                        return;
                    }
                }
                ToastUtil.showShort(context, baseResp != null ? "兑换成功" : "兑换失败");
            }
        });
    }
}
