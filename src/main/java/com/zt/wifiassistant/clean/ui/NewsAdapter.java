/*
 * Binds news items into list rows, filling in title, source and time, and places a native ad in
 * every tenth row while clearing the ad container in all the others.
 */
package com.zt.wifiassistant.clean.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.o.utils.DisplayUtil;
import com.ymm.wifiaqds.R;
import com.ad.sdk.AdManager;
import com.zt.wifiassistant.clean.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.ResultBean.ListBean, BaseViewHolder> {
    public NewsAdapter(int layoutResId, List<NewsBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.ResultBean.ListBean item) {
        helper.setText(R.id.tv_item_news_title, item.getTitle());
        helper.setText(R.id.tv_item_news_name, "分享来源:" + item.getSrc());
        helper.setText(R.id.tv_item_news_time, "发布时间:" + item.getTime());
        helper.getView(R.id.fm_item_news).setVisibility(View.GONE);
        FrameLayout frameLayout = helper.getView(R.id.native_container);
        // Subtracting 1 skips the header row at position 0, so ads go in rows 1, 11, 21 and so on.
        // The cast requires the adapter's context to be an Activity.
        int pos = (helper.getAdapterPosition() - 1) % 10;
        if (pos == 0) {
            AdManager.getInstance().showNativeAd((Activity) getContext(), frameLayout, (int) DisplayUtil.getScreenWidthDp(getContext()) - 32, 0, 0);
        } else {
            // Rows are recycled, so a row that held an ad must drop it when it is rebound to a
            // non-ad position.
            frameLayout.removeAllViews();
        }
    }

    @Override
    protected int getDefItemViewType(int viewType) {
        return viewType;
    }
}
