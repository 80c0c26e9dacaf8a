/*
 * Lists prizes that are exchanged for collected pieces, with one row per prize. Each row shows a
 * nested FragmentAdapter grid of that prize's pieces and an exchange button. Tapping the button
 * checks owned pieces against the required count, then opens a dialog chosen by prize type (1, 2
 * or 5). The dialog validates the user's input, sends the exchange through HXUtils.luckyExchange
 * and closes. Any other prize type opens nothing.
 */
package com.hx.currency.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.model.Fragment;
import com.hx.currency.ui.dialog.HXBaseDialog;
import com.hx.currency.ui.dialog.LuckyExchangeType1Dialog;
import com.hx.currency.ui.dialog.LuckyExchangeType2Dialog;
import com.hx.currency.ui.dialog.LuckyExchangeType3Dialog;
import com.hx.currency.utils.HXUtils;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.VH> {

    private final Context context;
    private final List<Fragment> dataList;

    public ChipAdapter(Context context, List<Fragment> dataList) {
        this.context = context;
        // A null list is replaced by an empty one, so getItemCount returns 0 rather than failing.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final Fragment fragment = dataList.get(position);
        // Values are copied into finals so the click listener built below can capture them. The
        // listener is rebound on every bind, so a recycled holder always acts for its current row.
        final int prizeId = fragment.getPid();
        final int prizeType = fragment.getPt();
        final String prizeName = fragment.getPn();
        final String prizeIcon = fragment.getPi();
        final List<Integer> fragmentNumberList = fragment.getFnl();
        final int ownFragmentNumber = fragment.getOfn();
        final int countFragmentNumber = fragment.getCfn();
        holder.tvPrizeName.setText(prizeName);
        holder.exchangeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Owning exactly the required count is enough. For example, owning 3 of 5 shows
                // the toast, while owning 5 of 5 opens a dialog.
                if (ownFragmentNumber < countFragmentNumber) {
                    ToastUtil.showShort(context, "碎片不足");
                } else {
                    // Stays null for prize types other than 1, 2 and 5, so the null check further
                    // down shows nothing for them.
                    HXBaseDialog dialog = null;
                    if (prizeType == 1) {
                        LuckyExchangeType1Dialog luckyExchangeType1Dialog = new LuckyExchangeType1Dialog(context);
                        dialog = luckyExchangeType1Dialog;
                        // The dialog's currency value is the number of pieces the prize requires.
                        luckyExchangeType1Dialog.setGoodsName(prizeName).setCurrency(countFragmentNumber);
                        luckyExchangeType1Dialog.setOnDialogClickListener(new HXBaseDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onStartClick(Dialog dialog) {
                                String phone = luckyExchangeType1Dialog.getEtPhone();
                                // An invalid number keeps the dialog open with a toast. Only a
                                // valid phone number sends the request and dismisses it.
                                if (!phone.isEmpty() && HXUtils.isPhoneNumber(phone)) {
                                    // Type 1 fills only the phone slot of luckyExchange and passes
                                    // empty strings for name, address and the final text argument.
                                    HXUtils.luckyExchange(context, prizeId, 0, phone, "", "", "");
                                    dialog.dismiss();
                                } else {
                                    ToastUtil.showShort(context, "请输入正确的手机号码");
                                }
                            }
                        });
                    } else if (prizeType == 2) {
                        LuckyExchangeType2Dialog luckyExchangeType2Dialog = new LuckyExchangeType2Dialog(context);
                        dialog = luckyExchangeType2Dialog;
                        luckyExchangeType2Dialog.setGoodsName(prizeName).setCurrency(countFragmentNumber);
                        luckyExchangeType2Dialog.setOnDialogClickListener(new HXBaseDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onStartClick(Dialog dialog) {
                                String name = luckyExchangeType2Dialog.getEtName();
                                String phone = luckyExchangeType2Dialog.getEtPhone();
                                String address = luckyExchangeType2Dialog.getEtAddress();
                                // Checks run in this order and stop at the first failure, so the
                                // user sees one toast at a time and the dialog stays open.
                                if (name.isEmpty()) {
                                    ToastUtil.showShort(context, "请输入您的姓名");
                                } else if (phone.isEmpty() || !HXUtils.isPhoneNumber(phone)) {
                                    ToastUtil.showShort(context, "请输入正确的手机号码");
                                } else if (address.isEmpty()) {
                                    ToastUtil.showShort(context, "请输入您的收货地址");
                                } else {
                                    // Type 2 fills the phone, name and address slots and leaves
                                    // the final argument empty.
                                    HXUtils.luckyExchange(context, prizeId, 0, phone, name, address, "");
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else if (prizeType == 5) {
                        LuckyExchangeType3Dialog luckyExchangeType3Dialog = new LuckyExchangeType3Dialog(context);
                        dialog = luckyExchangeType3Dialog;
                        luckyExchangeType3Dialog.setGoodsName(prizeName).setCurrency(countFragmentNumber);
                        luckyExchangeType3Dialog.setOnDialogClickListener(new HXBaseDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onStartClick(Dialog dialog) {
                                // The remark field's text is passed as the final luckyExchange
                                // argument. The phone, name and address slots stay empty.
                                String address = luckyExchangeType3Dialog.getEtRemark();
                                if (address.isEmpty()) {
                                    ToastUtil.showShort(context, "请输入收货信息");
                                } else {
                                    HXUtils.luckyExchange(context, prizeId, 0, "", "", "", address);
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                    if (dialog != null) {
                        // Not cancelable, so the back key does not close it. Only the close button
                        // or a successful submit dismisses it.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
            }
        });
        // Builds a fresh nested adapter on every bind from this row's piece numbers, required
        // count and prize icon.
        holder.rvFragment.setAdapter(new FragmentAdapter(context, fragmentNumberList, countFragmentNumber, prizeIcon));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is looked up by name. The holder resolves its ids the same way.
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_chip"), parent, false);
        return new VH(context, view);
    }

    static class VH extends RecyclerView.ViewHolder {

        RecyclerView rvFragment;
        TextView tvPrizeName, exchangeStart;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            rvFragment = itemView.findViewById(Utils.getIdByName(context, "rv_fragment"));
            tvPrizeName = itemView.findViewById(Utils.getIdByName(context, "tv_prize_name"));
            exchangeStart = itemView.findViewById(Utils.getIdByName(context, "exchange_start"));
        }
    }
}
