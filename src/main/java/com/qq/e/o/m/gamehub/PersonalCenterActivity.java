/*
 * Shows the user's phone number after GameRewardUtils.maskPhone, the coin balance and whether
 * today's sign-in row is still offered, and links to the sign-in, daily task, challenge and record
 * screens. onCreate binds views, title and click listeners once. onResume and the retry button
 * call loadUserInfo, which fetches the user's state and passes it to bindUserInfo. Because the
 * fetch runs on every resume, balance and sign-in state update after the user returns from a
 * linked screen. Every failure shows the error overlay, which bindUserInfo hides again.
 */
package com.qq.e.o.m.gamehub;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameInitReq;
import com.qq.e.o.minigame.data.api.GameInitResp;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class PersonalCenterActivity extends HXBaseActivity {
    private ImageView backButton;
    private TextView userIdText;
    private TextView signedText;
    private TextView coinCountText;
    private TextView coinDetailsButton;
    private TextView exchangeRecordButton;
    private TextView luckyRecordButton;
    private TextView titleText;
    private FrameLayout dailyLayout;
    private FrameLayout challengeLayout;
    private RelativeLayout signLayout;
    private RelativeLayout errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_personal"));
        // On API 23 and above the layout extends behind the status bar with stable insets; unlike
        // the task screen, no light status bar flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // initViews assigns the fields that setTitleText and setListeners use, so it must come
        // first.
        initViews();
        setTitleText();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    /**
     * Sends terminal info and the user id saved under a fixed local key. A parse failure, a
     * non-zero error code and a failed request all end in showError.
     */
    private void loadUserInfo() {
        GameInitReq initReq = new GameInitReq();
        initReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        String userId = Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk");
        initReq.setUserId(userId);
        HXGameHttpUtil.sendGameInitReq(initReq, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int requestId, String result) {
                GameInitResp resp = JsonUtil.parseObject(result, GameInitResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        String phone = resp.getPhone();
                        Double goldCount = resp.getGoldNumber();
                        int todaySigned = resp.getTodayState();
                        // Only the phone, the gold count and today's state are taken from the
                        // response.
                        bindUserInfo(phone, goldCount, todaySigned);
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onFailed(int requestId, Throwable error) {
                // Logs the request id and exception message before the overlay is shown.
                ILog.e("\u5c0f\u6e38\u620f\u4e2a\u4eba\u4e2d\u5fc3\u521d\u59cb\u5316\u5931\u8d25: " + requestId + ", " + error.getMessage());
                showError();
            }
        });
    }

    /**
     * Hides the error overlay first, since reaching here means the load succeeded, then fills the
     * phone, the coins and the sign-in row.
     */
    private void bindUserInfo(String phone, Double goldCount, int todaySigned) {
        errorLayout.setVisibility(View.GONE);
        String maskedPhone = GameRewardUtils.maskPhone(phone);
        userIdText.setText(maskedPhone);
        // The balance is formatted by Utils.formatDouble and inserted into a fixed template
        // through %s, using the default locale.
        String coin = String.format(Locale.getDefault(), "\u91d1\u5e01\uff1a%s", Utils.formatDouble(goldCount));
        coinCountText.setText(coin);
        // 1 means already signed in today
        if (todaySigned == 1) {
            signLayout.setVisibility(View.GONE);
        } else {
            signLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        signedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the sign-in screen closes, onResume reloads, so the row hides once the
                // server reports today as signed.
                startActivity(new Intent(PersonalCenterActivity.this, GameSignActivity.class));
            }
        });
        dailyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, DailyTaskActivity.class));
            }
        });
        challengeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, ChallengeActivity.class));
            }
        });
        luckyRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three record buttons open RecordActivity and differ only in the integer
                // passed to start: 1002 here, then 1003 and 1001 below.
                RecordActivity.start(PersonalCenterActivity.this, 1002);
            }
        });
        coinDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordActivity.start(PersonalCenterActivity.this, 1003);
            }
        });
        exchangeRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordActivity.start(PersonalCenterActivity.this, 1001);
            }
        });
    }

    private void setTitleText() {
        titleText.setText("\u4e2a\u4eba\u4e2d\u5fc3");
    }

    private void initViews() {
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        userIdText = findViewById(Utils.getIdByName(this, "tv_user_id"));
        coinCountText = findViewById(Utils.getIdByName(this, "tv_coin_count"));
        signLayout = findViewById(Utils.getIdByName(this, "rl_sign"));
        signedText = findViewById(Utils.getIdByName(this, "tv_signed"));
        dailyLayout = findViewById(Utils.getIdByName(this, "fl_game_daily"));
        challengeLayout = findViewById(Utils.getIdByName(this, "fl_game_challenge"));
        luckyRecordButton = findViewById(Utils.getIdByName(this, "tv_lucky_record"));
        coinDetailsButton = findViewById(Utils.getIdByName(this, "tv_coin_details"));
        exchangeRecordButton = findViewById(Utils.getIdByName(this, "tv_exchange_record"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        // Retry reruns loadUserInfo; the overlay stays up until a load succeeds and bindUserInfo
        // hides it.
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUserInfo();
            }
        });
        // Swallows clicks so they do not reach the views behind the error layout
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }
}
