/*
 * Collects feedback text and closes the screen. The submit button rejects blank input with a
 * toast; otherwise it shows a success toast and finishes. The back icon just finishes.
 */
package com.zt.wifiassistant.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.common.BaseActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends BaseActivity {

    private static final void onSubmitClick(FeedbackActivity feedbackActivity, View view) {
        Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        // isBlank treats whitespace-only input, such as "   ", as empty, so it is rejected the
        // same way as an empty field.
        if(StringsKt.isBlank(((EditText) feedbackActivity.findViewById(R.id.etContent)).getText())) {
            Toast makeText = Toast.makeText(feedbackActivity, "提交内容不能为空", Toast.LENGTH_SHORT);
            makeText.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
            return;
        }
        // The text is not read further here. This handler only shows the success toast and closes
        // the screen.
        Toast makeText2 = Toast.makeText(feedbackActivity, "提交成功！", Toast.LENGTH_SHORT);
        makeText2.show();
        Intrinsics.checkExpressionValueIsNotNull(makeText2, "Toast\n        .makeText…         show()\n        }");
        feedbackActivity.finish();
    }

    private static final void onBackClick(FeedbackActivity feedbackActivity, View view) {
        Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        feedbackActivity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        setStatusBarStyle(2);
        // The listeners look up etContent when clicked, so they always read the current text.
        findViewById(R.id.btnSubmit).setOnClickListener(view -> onSubmitClick(this, view));
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackClick(this, view));
    }
}
