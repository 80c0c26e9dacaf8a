/*
 * Renders the enhance progress list with two row types, chosen by each EnhanceBean's item type.
 * Type 1 is a tag row with text and a number. Type 2 is a content row whose icon shows either a
 * finished image or a spinning loading image, depending on the bean's enhanced flag.
 */
package com.zt.wifiassistant.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.bean.EnhanceBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnhanceAdapter extends BaseMultiItemQuickAdapter<EnhanceBean, BaseViewHolder> {
    public EnhanceAdapter(List<EnhanceBean> list) {
        super(list);
        // Each type must be registered with its layout here; a bean with an unregistered type has
        // no layout to inflate.
        addItemType(2, R.layout.item_wifi_enhance_content);
        addItemType(1, R.layout.item_wifi_enhance_tag);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnhanceBean enhanceBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(enhanceBean, "item");
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 1) {
            baseViewHolder.setText(R.id.tv, enhanceBean.getText());
            baseViewHolder.setText(R.id.tvNum, enhanceBean.getNum());
        } else if (itemViewType == 2) {
            baseViewHolder.setText(R.id.tv, enhanceBean.getText());
            // A null flag leaves the icon and any animation as the recycled holder last had them.
            Boolean enhanced = enhanceBean.getEnhanced();
            if (enhanced != null) {
                if (enhanced.booleanValue()) {
                    ((ImageView) baseViewHolder.getView(R.id.iv)).clearAnimation();
                    baseViewHolder.setImageResource(R.id.iv, R.mipmap.ic_wifi_enhance_finished);
                    return;
                }
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.ic_wifi_enhance_loading);
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv);
                // A new rotate_360 animation is loaded on every bind of a loading row, and it
                // replaces any animation already set on the view.
                Animation loadAnimation = AnimationUtils.loadAnimation(baseViewHolder.itemView.getContext(), R.anim.rotate_360);
                imageView.setAnimation(loadAnimation);
                loadAnimation.start();
            }
        }
    }
}
