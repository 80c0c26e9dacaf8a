/*
 * Binds a list of prize fragment records to rows that show the prize icon, name,
 * collected-versus-needed count, an exchange button and a nested grid of fragment cells. Each bind
 * attaches a new ExchangeClickListener. Its dialog listeners call back into requestExchange, which
 * builds the exchange request from the entered details and reports the server's answer with
 * toasts. Layouts and view ids are resolved by resource name at runtime through Utils.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameLuckyExchangeReq;
import com.qq.e.o.minigame.data.model.Fragment;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 奖品碎片列表适配器
 */
public class PrizeFragmentAdapter extends RecyclerView.Adapter<PrizeFragmentAdapter.PrizeViewHolder> {

    /**
     * Package-visible so the exchange listeners can use it for dialogs and toasts.
     */
    final Context context;
    private final List<Fragment> fragments;


    public PrizeFragmentAdapter(Context context, List<Fragment> fragments) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }


    final void requestExchange(int prizeId, String phone, String name, String address, String remark) {
        GameLuckyExchangeReq gm = new GameLuckyExchangeReq();
        gm.setTerminalInfo(TInfoUtil.getTInfo(context));
        // The user id is read through Utils.getString with a fixed key. It goes on every request
        // together with the terminal info.
        gm.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        gm.setPrizeId(prizeId);
        // An empty string means the dialog didn't ask for that field, so the field stays unset.
        // The phone dialog passes empty name, address and remark, and the address dialog passes an
        // empty remark.
        if (!phone.isEmpty()) {
            gm.setContactPhone(phone);
        }
        if (!name.isEmpty()) {
            gm.setContactName(name);
        }
        if (!address.isEmpty()) {
            gm.setContactAddress(address);
        }
        if (!remark.isEmpty()) {
            gm.setContactRemark(remark);
        }
        HXGameHttpUtil.sendGameLuckyExchangeReq(gm, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String data) {
                // A null parse result counts as failure. Otherwise only errorCode 0 is success,
                // and any other code shows the server's error message.
                BaseResp baseResp = JsonUtil.parseObject(data, BaseResp.class);
                if (baseResp == null) {
                    ToastUtil.showShort(context, "兑换失败");
                    return;
                }
                if (baseResp.getErrorCode() != 0) {
                    ToastUtil.showShort(context, "兑换失败: " + baseResp.getErrorMessage());
                    return;
                }
                ToastUtil.showShort(context, "兑换成功");
            }

            @Override
            public void onFailed(int code, Throwable error) {
                // Transport failures show the throwable's message in the toast.
                ToastUtil.showShort(context, "兑换失败: " + error.getMessage());
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeViewHolder holder, int position) {
        // Rows are recycled, so every bind recomputes all values from the record. Button
        // visibility and the click listener must be set on every call.
        Fragment fragmentBean = fragments.get(position);
        int prizeId = fragmentBean.getPrizeId();
        int prizeType = fragmentBean.getPrizeType();
        String prizeName = fragmentBean.getPrizeName();
        List<Integer> myFragments = fragmentBean.getFragmentNoList();
        int myFragmentNumber = fragmentBean.getOwnFragmentNumber();
        int totalFragmentNumber = fragmentBean.getCountFragmentNumber();

        HXGameSDK.getGameImageLoader().loadImage(context,
                fragmentBean.getPrizeIcon(),
                holder.prizeIcon,
                Utils.getDrawableByName(context, "hxg_bg_item_lucky"),
                Utils.getDrawableByName(context, "hxg_bg_item_lucky"));
        holder.prizeName.setText(prizeName);
        String progress = String
                .format(Locale.getDefault(), "已收集碎片：<font color=\"#FFC431\">%d</font>/%d",
                        myFragmentNumber, totalFragmentNumber);
        holder.fragmentProgress.setText(Html.fromHtml(progress));
        // The button shows only once owned fragments reach the total. With 3 of 5 it is hidden;
        // with 5 of 5 it is shown.
        if (myFragmentNumber < totalFragmentNumber) {
            holder.exchangeButton.setVisibility(View.GONE);
        } else {
            holder.exchangeButton.setVisibility(View.VISIBLE);
        }

        // The holder lets the confirm listeners update this row's button and progress text. The
        // total is passed as the cost the dialog displays.
        holder.exchangeButton.setOnClickListener(new ExchangeClickListener(this, prizeType, prizeName, totalFragmentNumber, holder, fragmentBean, prizeId));

        // Keeps the grid roughly square. 9 fragments give ceil(3) = 3 columns, and 10 give
        // ceil(3.16) = 4.
        int columnCount = (int) Math.ceil(Math.sqrt(totalFragmentNumber));
        GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
        holder.fragmentList.setLayoutManager(layoutManager);
        // A new grid adapter is built on each bind from the owned fragment numbers and the total.
        PrizeGridAdapter adGridAdapter = new PrizeGridAdapter(context, myFragments, layoutManager,
                totalFragmentNumber);
        holder.fragmentList.setAdapter(adGridAdapter);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's layout params without adding
        // the view. The RecyclerView adds rows itself.
        View view = LayoutInflater.from(context)
                .inflate(Utils.getLayoutByName(context, "hxg_item_chip"), parent, false);
        return new PrizeViewHolder(context, view);
    }

    /**
     * Holds one row's views, found once per inflated row through ids resolved by name.
     */
    static class PrizeViewHolder extends RecyclerView.ViewHolder {

        ImageView prizeIcon;
        RecyclerView fragmentList;
        TextView prizeName;
        TextView fragmentProgress;
        TextView exchangeButton;

        public PrizeViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            prizeIcon = itemView.findViewById(Utils.getIdByName(context, "iv_prize_icon"));
            fragmentList = itemView.findViewById(Utils.getIdByName(context, "rv_fragment"));
            prizeName = itemView.findViewById(Utils.getIdByName(context, "tv_prize_name"));
            fragmentProgress = itemView.findViewById(Utils.getIdByName(context, "tv_prize_fragment"));
            exchangeButton = itemView.findViewById(Utils.getIdByName(context, "exchange_start"));
            TextView exDisabledButton = itemView.findViewById(Utils.getIdByName(context, "exchange_disabled"));
        }

    }
}
