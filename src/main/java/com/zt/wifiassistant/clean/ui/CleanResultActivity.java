/*
 * Shows a result screen after a phone action. A header line reports a randomised outcome chosen by
 * the index extra, and below it sits a refreshable, pageable list of news fetched 40 items at a
 * time. onCreate wires the views and starts the first fetch. Pull-to-refresh resets paging and
 * clears the accumulated list, load-more advances the offset, and both call loadNews, whose
 * callback filters the results and then either replaces or appends adapter data. Tapping a row
 * opens NewsDetailsActivity with its URL.
 */
package com.zt.wifiassistant.clean.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.api.BaseObserver;
import com.zt.wifiassistant.api.RetrofitClient;
import com.zt.wifiassistant.api.SchedulerTransformer;
import com.zt.wifiassistant.clean.bean.NewsBean;
import com.zt.wifiassistant.ui.SplashActivity;
import com.zt.wifiassistant.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 清理结果页面
 */
public class CleanResultActivity extends BaseActivity {


    /**
     * Assigned in initViews and passed to the observer in loadNews, so initViews has to run first.
     */
    private Context context;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private NewsAdapter adapter;
    /**
     * Holds every filtered item loaded since the last refresh; item clicks read URLs from it by
     * position, so it must stay in step with the adapter rows.
     */
    private final List<NewsBean.ResultBean.ListBean> newsList = new ArrayList<>();
    /**
     * Sent as the "start" parameter and always equal to page * 40, matching the "num" page size.
     */
    private int offset = 0;
    private int page = 0;
    /**
     * Read from the "key_from" extra; only the value "animation" changes what back navigation
     * does.
     */
    private String from = "";

    /**
     * ind picks the title and result text (0 cooling, 1 speed-up, 2 power saving, anything else
     * junk cleaning); sizeStr is shown only in the junk case; from controls exitToSplash.
     */
    public static void start(Context context, int ind, String sizeStr, String from) {
        Intent starter = new Intent(context, CleanResultActivity.class);
        starter.putExtra("key_index", ind);
        starter.putExtra("key_from", from);
        starter.putExtra("key_size", sizeStr);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_result);
        setStatusBarStyle(2);
        // initViews must come first because it sets context, adapter and refreshLayout, which the
        // request and its callback use.
        initViews();
        loadNews();
    }

    private void loadNews() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("appkey", "YOUR_JISU_APPKEY");
        paramMap.put("channel", "科技");
        paramMap.put("num", "40");
        // Page 0 sends start "0"; after two load-mores page is 2 and start is "80".
        paramMap.put("start", offset + "");
        // The base address comes from the "wifiaqds.server" system property, with a fixed local
        // default when it is unset.
        RetrofitClient.getInstance().createService(System.getProperty("wifiaqds.server", "http://127.0.0.1:8080") + "/news/")
                .getNews(paramMap)
                .compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BaseObserver<NewsBean>(context) {
                    @Override
                    public void onDataReceived(NewsBean baseBean) {
                        // Both spinners are stopped on every response, so whichever gesture
                        // started the load ends, even when the result is empty.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        NewsBean.ResultBean result = baseBean.getResult();
                        if (result == null) return;
                        List<NewsBean.ResultBean.ListBean> list = result.getList();
                        if (list == null) return;
                        // Items whose URL contains "3g.163.com" are removed from the response in
                        // place, and stepping i back keeps the next item from being skipped. Kept
                        // items are also appended to newsList, so afterwards list holds only this
                        // page's kept items.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getUrl().contains("3g.163.com")) {
                                list.remove(i);
                                i--;
                            } else {
                                newsList.add(list.get(i));
                            }
                        }
                        // On a first load or a refresh the adapter gets a copy of newsList, which
                        // replaces the old rows. Later pages append only this page's filtered
                        // items, because earlier ones are already shown.
                        if (offset == 0) {
                            adapter.setNewData(new ArrayList<>(newsList));
                        } else {
                            adapter.addData(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stops the spinners after the base observer handles the error; loaded
                        // rows and paging state are left as they were.
                        super.onError(throwable);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void initViews() {
        int ind = getIntent().getIntExtra("key_index", 0);
        from = getIntent().getStringExtra("key_from");
        String countStr = getIntent().getStringExtra("key_size");
        TextView title = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.rv_clean_result);
        refreshLayout = findViewById(R.id.sr_clean_result);
        context = CleanResultActivity.this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsAdapter(R.layout.item_news, null);
        View topView = LayoutInflater.from(context).inflate(R.layout.layout_top_view, null);
        TextView tv = topView.findViewById(R.id.tv_clean_result_text);
        String res = "";
        // With no size extra a random 50 to 99 MB is shown; for example, nextInt(50) returning 12
        // gives "62".
        if (countStr == null || countStr.isEmpty()) {
            countStr = String.valueOf(new Random().nextInt(50) + 50);
        }
        switch (ind) {
            case 0:
                title.setText("智能降温");
                // Random ranges are: cooling 1 to 5 degrees, speed-up 30 to 70 percent, power
                // saving 10 to 50 percent (nextInt(41) yields 0 to 40).
                res = "已完成手机降温，手机温度降低" + (new Random().nextInt(5) + 1) + "℃";
                break;
            case 1:
                title.setText("手机加速");
                res = "已成功完成加速，手机运行速度提高" + (30 + new Random().nextInt(41)) + "%";
                break;
            case 2:
                title.setText("强力省电");
                res = "省电模式启动，手机续航提升" + (10 + new Random().nextInt(41)) + "%";
                break;
            default:
                title.setText("清理垃圾");
                res = "已为您成功清理" + countStr + "M垃圾文件";
                break;
        }
        tv.setText(res);
        // The result text is a header row, so news rows start at adapter position 1, which
        // NewsAdapter's ad spacing depends on.
        adapter.addHeaderView(topView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances one page; from page 0 the next request uses start 40.
                page++;
                offset = page * 40;
                loadNews();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                offset = 0;
                // Clearing before the request makes the response take the offset 0 branch, so the
                // adapter is left with only the fresh items.
                newsList.clear();
                loadNews();
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (newsList != null) {
                    // Reads from newsList rather than the adapter, using the position reported by
                    // the click listener.
                    String url = newsList.get(position).getUrl();
                    Log.d("HHHHH", url + "``````");
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(context, NewsDetailsActivity.class);
                        intent.putExtra("cnenweb_url", url);
                        startActivity(intent);
                    }
                }
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitToSplash();
            }
        });
    }

    @Override
    public void exitToSplash() {
        // When the screen was reached from the animation flow, the splash activity is started as a
        // new task that clears the existing stack. In every case this activity then finishes.
        if ("animation".equals(from)) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }
}
