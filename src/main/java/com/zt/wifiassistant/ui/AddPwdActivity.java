/*
 * Lists the device's saved Wi-Fi networks that have no stored password yet and lets the user enter
 * passwords for them. Passwords can be entered per row, through AddPwdAdapter, or through a dialog
 * that takes both a name and a password. onCreate wires up the binding, attaches the lazily built
 * adapter, fills it once from loadSavedPasswords, and hooks the back and add buttons.
 * loadSavedPasswords needs wifiAdmin to be set before onCreate runs, and both save paths write
 * MyPwd rows through LitePal.
 */
package com.zt.wifiassistant.ui;

import android.app.Dialog;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.bean.MyPwd;
import com.zt.wifiassistant.databinding.ActivityAddPwdBinding;
import com.zt.wifiassistant.di.Injectable;
import com.zt.wifiassistant.ui.common.BaseActivity;
import com.zt.wifiassistant.util.WiFiAdmin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public final class AddPwdActivity extends BaseActivity implements Injectable {
    /**
     * NONE mode skips locking; that is enough because in this class the adapter is only reached
     * from onCreate on the main thread. The first getValue runs AdapterFactory.invoke, and later
     * calls return the same adapter.
     */
    private final Lazy<AddPwdAdapter> adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, AdapterFactory.instance);
    private ActivityAddPwdBinding binding;
    /**
     * Nothing in this class assigns it. It must be set from outside before onCreate, because
     * getWifiAdmin throws UninitializedPropertyAccessException while it is null.
     */
    public WiFiAdmin wifiAdmin;

    private static final void onBackClick(AddPwdActivity addPwdActivity, View view) {
        Intrinsics.checkNotNullParameter(addPwdActivity, "this$0");
        addPwdActivity.finish();
    }

    private static final void onAddClick(AddPwdActivity addPwdActivity, View view) {
        Intrinsics.checkNotNullParameter(addPwdActivity, "this$0");
        addPwdActivity.showAddDialog();
    }

    /**
     * Builds a fresh dialog on every add click. It is not cancelable, so only the cancel button or
     * a successful save in saveWifiPassword closes it.
     */
    private final void showAddDialog() {
        Dialog dialog = new Dialog(this, R.style.wifi_edit_dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit_wifi, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "contentView");
        View findViewById = inflate.findViewById(org.litepal.R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
        ((TextView) findViewById).setText("手动添加WiFi");
        View findViewById2 = inflate.findViewById(R.id.etSsid);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(id)");
        EditText editText = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.etPwd);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(id)");
        EditText editText2 = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.ok);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "findViewById(id)");
        // The listener captures both fields and the dialog so the save handler can validate the
        // input and dismiss this dialog.
        findViewById4.setOnClickListener(view -> saveWifiPassword(editText, this, editText2, dialog, view));
        View findViewById5 = inflate.findViewById(R.id.cancel);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "findViewById(id)");
        findViewById5.setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        // This is read after dialog.setContentView. The view was inflated with no parent, so it
        // has no layout params until the dialog attaches it.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // The width is three quarters of the screen in pixels, for example 1080 * 3 / 4 = 810.
        layoutParams.width = (getResources().getDisplayMetrics().widthPixels * 3) / 4;
        inflate.setLayoutParams(layoutParams);
        dialog.show();
    }

    /**
     * Validates in a fixed order and stops at the first failure: empty name, then empty password,
     * then a password shorter than 8 characters. A toast is shown in every branch, but the dialog
     * is dismissed only after a save.
     */
    private static final void saveWifiPassword(EditText editText, AddPwdActivity addPwdActivity, EditText editText2, Dialog dialog, View view) {
        String str;
        Intrinsics.checkNotNullParameter(editText, "$etSsid");
        Intrinsics.checkNotNullParameter(addPwdActivity, "this$0");
        Intrinsics.checkNotNullParameter(editText2, "$etPwd");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        if (editText.getText().length() == 0) {
            str = "WiFi名称不能为空";
        } else if (editText2.getText().length() == 0) {
            str = "WiFi密码不能为空";
        } else if (editText2.getText().toString().length() < 8) {
            str = "WiFi密码不能小于8位";
        } else {
            // The timestamp is formatted with Locale.CHINA, for example 2000/01/02 03:04:05. The
            // new row is not added to the adapter, so the on-screen list is unchanged.
            new MyPwd(editText.getText().toString(), editText2.getText().toString(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date())).save();
            dialog.dismiss();
            str = "添加成功";
        }

        Toast makeText = Toast.makeText(addPwdActivity, str, Toast.LENGTH_SHORT);
        makeText.show();
        Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
    }

    private static final void dismissDialog(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    private final AddPwdAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    public final WiFiAdmin getWifiAdmin() {
        WiFiAdmin wiFiAdmin = wifiAdmin;
        if (wiFiAdmin != null) {
            return wiFiAdmin;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wifiAdmin");
        throw null;
    }

    // Saved networks that have no stored password yet, with an empty password and date.
    private final List<MyPwd> loadSavedPasswords() {
        // A null result is treated as no networks, and the method returns an empty list.
        List<WifiConfiguration> configuredNetworks = getWifiAdmin().getConfiguredNetworks();
        ArrayList arrayList = new ArrayList();
        // All stored rows are loaded once and reused for every network, so each network costs one
        // linear scan of the rows.
        List<MyPwd> findAll = LitePal.findAll(MyPwd.class, new long[0]);
        if (configuredNetworks != null) {
            for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                WiFiAdmin.COMPANION companion = WiFiAdmin.COMPANION;
                String str = wifiConfiguration.SSID;
                Intrinsics.checkNotNullExpressionValue(str, "wifiConfiguration.SSID");
                // Configured SSIDs carry surrounding double quotes, so they are stripped to
                // compare with the ssid stored in MyPwd (for example "\"Home\"" becomes Home).
                String stripQuotes = companion.stripQuotes(str);
                Intrinsics.checkNotNullExpressionValue(findAll, "myPwdList");
                boolean z = true;
                // For a List the instanceof test is always true, so this only skips the scan when
                // no rows are stored, which leaves every network included.
                if (!(findAll instanceof Collection) || !findAll.isEmpty()) {
                    Iterator<MyPwd> it = findAll.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (Intrinsics.areEqual(it.next().getSsid(), stripQuotes)) {
                            z = false;
                            break;
                        }
                    }
                }

                // There is no de-duplication among the configured networks themselves, so two
                // entries with the same stripped SSID both appear. For example, networks Home and
                // Office with a stored Home give [Office].
                if (z) {
                    arrayList.add(new MyPwd(stripQuotes, "", ""));
                }
            }
        }
        return arrayList;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_add_pwd);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_add_pwd)");
        ActivityAddPwdBinding activityAddPwdBinding = (ActivityAddPwdBinding) contentView;
        this.binding = activityAddPwdBinding;
        setStatusBarStyle(2);
        // binding was just assigned a checked non-null value, so each of these else branches only
        // throws if it were somehow cleared.
        if (activityAddPwdBinding != null) {
            activityAddPwdBinding.backImage.setOnClickListener(view -> onBackClick(this, view));
            ActivityAddPwdBinding activityAddPwdBinding2 = this.binding;
            if (activityAddPwdBinding2 != null) {
                activityAddPwdBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                ActivityAddPwdBinding activityAddPwdBinding3 = this.binding;
                if (activityAddPwdBinding3 != null) {
                    // The adapter is attached before data is added, so addData notifies a
                    // RecyclerView that is already bound to it.
                    activityAddPwdBinding3.recyclerView.setAdapter(getAdapter());
                    // The list is computed once here. Rows leave it only through AddPwdAdapter's
                    // own save handler, and passwords added through the dialog do not refresh it.
                    getAdapter().addData(loadSavedPasswords());
                    ActivityAddPwdBinding activityAddPwdBinding4 = this.binding;
                    if (activityAddPwdBinding4 != null) {
                        activityAddPwdBinding4.addButton.setOnClickListener(view -> onAddClick(this, view));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
