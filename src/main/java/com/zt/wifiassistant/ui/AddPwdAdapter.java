/*
 * Shows one row per saved network that lacks a password, with a password field and an add button.
 * Binding sets the SSID and installs a click handler for the item. The handler validates the typed
 * password, stores it with a timestamp through LitePal, and on success removes the row from the
 * adapter's own data.
 */
package com.zt.wifiassistant.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.bean.MyPwd;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AddPwdAdapter extends BaseQuickAdapter<MyPwd, BaseViewHolder> {
    public AddPwdAdapter(int i, List<MyPwd> list) {
        super(i, list);
    }

    /**
     * The EditText is read from the holder at click time, so it reflects whatever the user typed
     * in that row just now.
     */
    private static final void savePassword(BaseViewHolder baseViewHolder, AddPwdAdapter addPwdAdapter, MyPwd myPwd, View view) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(addPwdAdapter, "this$0");
        Intrinsics.checkNotNullParameter(myPwd, "$item");

        String obj = ((EditText) baseViewHolder.getView(R.id.etPwd)).getText().toString();
        String str;
        // An empty field is checked first, then the length: a 7-character entry gets the "less
        // than 8" message, and 8 or more goes on to save.
        if (obj.length() == 0) {
            str = "密码不能为空";
        } else if (obj.length() < 8) {
            str = "密码不能小于8位";
        } else {
            myPwd.setPwd(obj);
            // Unlike the dialog path in AddPwdActivity, the date uses the device's default locale.
            String format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "dateString");
            myPwd.setDate(format);
            // When save returns false, the fields are already updated on the item, but the row
            // stays and the retry message is shown.
            if (myPwd.save()) {
                Toast makeText = Toast.makeText(addPwdAdapter.getContext(), "添加成功", Toast.LENGTH_SHORT);
                makeText.show();
                Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
                // Looked up from the item itself at click time, so the index stays correct after
                // earlier rows are removed and a row already removed is not removed again.
                int layoutPosition = addPwdAdapter.getData().indexOf(myPwd);
                if (layoutPosition < 0) {
                    return;
                }
                addPwdAdapter.getData().remove(layoutPosition);
                addPwdAdapter.notifyItemRemoved(layoutPosition);
                return;
            }
            str = "添加失败，请重试";
        }
        Toast makeText2 = Toast.makeText(addPwdAdapter.getContext(), str, Toast.LENGTH_SHORT);
        makeText2.show();
        Intrinsics.checkExpressionValueIsNotNull(makeText2, "Toast\n        .makeText…         show()\n        }");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPwd myPwd) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(myPwd, "item");
        baseViewHolder.setText(R.id.tvSsid, myPwd.getSsid());
        baseViewHolder.getView(R.id.btnAdd).setOnClickListener(view -> savePassword(baseViewHolder, this, myPwd, view));
    }
}
