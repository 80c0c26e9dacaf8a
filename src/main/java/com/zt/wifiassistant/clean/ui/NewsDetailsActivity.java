/*
 * Shows one news article. initViews configures the WebView, reads the URL extra and shows a native
 * ad, then loadArticle fetches and parses the page with Jsoup on a background thread. The parsed
 * title and cleaned article HTML go in a Message to handler, which sets the title and loads the
 * formatted HTML into the WebView. If fetching or parsing fails, the exception is only printed and
 * the page stays empty.
 */
package com.zt.wifiassistant.clean.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.DisplayUtil;
import com.ymm.wifiaqds.R;
import com.ad.sdk.AdManager;
import com.zt.wifiassistant.clean.HtmlFormatter;
import com.zt.wifiassistant.ui.common.BaseActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Safelist;

public class NewsDetailsActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private TextView titleView;
    private FrameLayout adContainer;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it runs on the main looper; the background thread hands results here rather than touching
     * views.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1 carries the body under "context" and the title under "context1";
                    // other message codes are ignored.
                    Bundle bundle = msg.getData();
                    String con = bundle.getString("context");
                    String con1 = bundle.getString("context1");
                    titleView.setText(con1);
                    // Using the article URL as the base lets relative links and images in the
                    // fragment resolve against the source page.
                    webView.loadDataWithBaseURL(url, HtmlFormatter.formatRichText(con), "text/html", "utf-8", null);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        setStatusBarStyle(2);
        initViews();
        startLoading();
    }

    private void loadArticle() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document document = Jsoup.connect(url).get();
                    // Narrows the document through the nested page sections down to the article
                    // picture card, then keeps only tags allowed by Safelist.relaxed, resolving
                    // relative links against url.
                    String content = Jsoup.clean(document.select("main.page_main").select("section.j_main_art")
                            .select("section.s_card").select("article.art_box")
                            .select("section.art_pic_card")
                            .toString(), url, Safelist.relaxed());
                    // The title comes from the h1 in the same article box; if nothing matches,
                    // text() returns an empty string.
                    String title = document.select("main.page_main").select("section.j_main_art")
                            .select("section.s_card").select("article.art_box")
                            .select("h1.art_tit_h1").text();
                    Message msg = handler.obtainMessage(1);
                    Bundle bundle = new Bundle();
                    bundle.putString("context", content);
                    bundle.putString("context1", title);
                    Log.d("HHHHHHHHHHH", "context:" + content);
                    Log.d("HHHHHHHHHHH", "context1:" + title);
                    msg.setData(bundle);
                    // Any failure before this point, such as a network error or an HTTP error
                    // status, ends in the catch below, and no message is sent.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        webView = findViewById(R.id.web_myWeb);
        titleView = findViewById(R.id.tv_webTitle);
        adContainer = findViewById(R.id.native_container);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so http resources inside https pages
            // are loaded.
            webView.getSettings().setMixedContentMode(0);
        }
        // url must be set here before startLoading runs, because loadArticle connects to it.
        url = getIntent().getStringExtra("cnenweb_url");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        AdManager.getInstance().showNativeAd(NewsDetailsActivity.this, adContainer, (int) DisplayUtil.getScreenWidthDp(NewsDetailsActivity.this) - 32, 0, 0);
    }

    private void startLoading() {
        loadArticle();
    }

}
