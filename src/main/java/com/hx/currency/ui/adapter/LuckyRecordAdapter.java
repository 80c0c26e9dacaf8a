/*
 * Shows a list of LuckyRecord entries in a RecyclerView, one row per record with prize name, date
 * and state text, and opens a dialog when a row's details view is tapped. onCreateViewHolder
 * inflates the row layout, and VH looks up its four text views by resource name. onBindViewHolder
 * fills the row and picks the state color and the details visibility from state and pt. For state
 * 0 a tap opens an input dialog chosen by pt whose start button checks the input and calls
 * HXUtils.luckyExchange with the record's rid; any other state opens a read-only LuckyInfoDialog,
 * and updateData swaps the list and redraws every row.
 */
package com.hx.currency.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.model.LuckyRecord;
import com.hx.currency.ui.dialog.HXBaseDialog;
import com.hx.currency.ui.dialog.LuckyInfoDialog;
import com.hx.currency.ui.dialog.LuckyType1Dialog;
import com.hx.currency.ui.dialog.LuckyType2Dialog;
import com.hx.currency.ui.dialog.LuckyType5Dialog;
import com.hx.currency.utils.HXUtils;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LuckyRecordAdapter extends RecyclerView.Adapter<LuckyRecordAdapter.VH> {
    private final Context context;
    /**
     * Never null: the constructor and updateData both replace a null list with an empty ArrayList,
     * so getItemCount and onBindViewHolder use it without checks.
     */
    private List<LuckyRecord> dataList;

    public LuckyRecordAdapter(Context context, List<LuckyRecord> dataList) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    /**
     * Caches the four row views once per inflated row; each id is resolved by name through the
     * context, so every name has to exist in the row layout.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvName, tvDate, tvState, tvDetails;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            tvDate = itemView.findViewById(Utils.getIdByName(context, "tv_date"));
            tvState = itemView.findViewById(Utils.getIdByName(context, "tv_state"));
            tvDetails = itemView.findViewById(Utils.getIdByName(context, "tv_details"));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Copied into finals so the anonymous click listener can capture them; the listener is set
        // again on every bind, so a recycled holder always opens the dialog for the record it
        // currently shows.
        final LuckyRecord entity = dataList.get(position);
        final int rid = entity.getRid();
        final String prizeName = entity.getPn();
        final int state = entity.getState();
        final int pt = entity.getPt();

        holder.tvName.setText(prizeName);
        holder.tvDate.setText(entity.getCt());
        // Rows with state 1, or pt 3 or 4, hide the details view and use hxc_color_545454, so they
        // cannot open a dialog. Otherwise the color follows state: 3 gives hxc_color_ff2a2a, 2
        // gives hxc_color_1166ff, and anything else, including 0, gives hxc_color_e13ef9.
        // Visibility is set in both branches because a recycled holder keeps whatever it had
        // before.
        if (state == 1 || pt == 3 || pt == 4) {
            holder.tvDetails.setVisibility(View.GONE);
            holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_545454")));
        } else {
            holder.tvDetails.setVisibility(View.VISIBLE);
            if (3 == state) {
                holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_ff2a2a")));
            } else if (2 == state) {
                holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_1166ff")));
            } else {
                holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_e13ef9")));
            }
        }
        holder.tvState.setText(entity.getSn());
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HXBaseDialog dialog;
                // State 0 opens an input form chosen by pt; any pt other than 1, 2 or 5 returns
                // below without showing anything. Example: state 0 with pt 2 opens
                // LuckyType2Dialog, which asks for name, phone and address.
                if (state == 0) {
                    if (pt == 1) {
                        final LuckyType1Dialog luckyType1Dialog = new LuckyType1Dialog(context);
                        dialog = luckyType1Dialog;
                        luckyType1Dialog.setPrizeName(prizeName);
                        luckyType1Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onStartClick(Dialog dialog) {
                                String phone = luckyType1Dialog.getEtPhone();
                                // An empty or rejected phone shows a toast ("please enter a
                                // correct phone number") and returns, so the dialog stays open;
                                // only a number that passes reaches luckyExchange.
                                if (phone.isEmpty() || !HXUtils.isPhoneNumber(phone)) {
                                    ToastUtil.showShort(context, "请输入正确的手机号码");
                                    return;
                                }

                                // Argument order is context, 0, rid, phone, name, address, remark;
                                // this phone-only form sends empty strings for the last three.
                                HXUtils.luckyExchange(context, 0,rid, phone, "", "", "");
                                dialog.dismiss();
                            }
                        });
                    } else if (pt == 2) {
                        final LuckyType2Dialog luckyType2Dialog = new LuckyType2Dialog(context);
                        dialog = luckyType2Dialog;
                        luckyType2Dialog.setPrizeName(prizeName);
                        luckyType2Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onStartClick(Dialog dialog) {
                                String name = luckyType2Dialog.getEtName();
                                String phone = luckyType2Dialog.getEtPhone();
                                String address = luckyType2Dialog.getEtAddress();

                                // Checked in the order name, phone, address; the first failure
                                // shows its own toast and returns, keeping the form open with what
                                // was typed.
                                if (name.isEmpty()) {
                                    ToastUtil.showShort(context, "请输入您的姓名");
                                    return;
                                }

                                if (phone.isEmpty() || !HXUtils.isPhoneNumber(phone)) {
                                    ToastUtil.showShort(context, "请输入正确的手机号码");
                                    return;
                                }

                                if (address.isEmpty()) {
                                    ToastUtil.showShort(context, "请输入您的地址");
                                    return;
                                }

                                HXUtils.luckyExchange(context, 0,rid, phone, name, address, "");
                                dialog.dismiss();

                            }
                        });
                    } else if (pt == 5) {
                        final LuckyType5Dialog luckyType5Dialog = new LuckyType5Dialog(context);
                        dialog = luckyType5Dialog;
                        luckyType5Dialog.setPrizeName(prizeName);
                        luckyType5Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onStartClick(Dialog dialog) {
                                String remark = luckyType5Dialog.getEtRemark();

                                if (remark.isEmpty()) {
                                    ToastUtil.showShort(context, "请输入您的收货信息");
                                    return;
                                }

                                // Only the remark carries user input here; the phone, name and
                                // address slots are sent as empty strings.
                                HXUtils.luckyExchange(context, 0,rid, "", "", "", remark);
                                dialog.dismiss();
                            }
                        });
                    } else {
                        return;
                    }
                    // Applies only to the three form dialogs, so back press and outside taps do
                    // not close them.
                    dialog.setCancelable(false);
                } else {
                    // Any nonzero state shows the whole record read-only through LuckyInfoDialog.
                    LuckyInfoDialog luckyDialog = new LuckyInfoDialog(context);
                    dialog = luckyDialog;
                    luckyDialog.setEntity(entity);
                }
                dialog.show();
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context,
                "hxc_item_lucky_record"), parent, false);

        return new VH(context, view);
    }

    /**
     * Replaces the whole list, turning null into an empty one, and rebinds every visible row. The
     * list passed in is kept as given, not copied.
     */
    public void updateData(List<LuckyRecord> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;

        notifyDataSetChanged();
    }
}
