/*
 * Shows a filter dialog with a three-column grid of state choices, a search field with a clear
 * button, and reset and confirm buttons. Tapping a choice unchecks all items, checks the tapped
 * one and stores its state value. Confirm passes that value and the trimmed search text to the
 * callback. Reset calls onReset. Both hide the keyboard and dismiss the dialog, and the close icon
 * only dismisses it.
 */
package com.qq.ad.minigame.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.ad.minigame.adapter.StateAdapter;
import com.qq.ad.minigame.adapter.StateBean;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends Dialog {

    private final Context context;

    /**
     * The same list is handed to the adapter, so checked flags changed in the click handler are
     * what the grid shows after notifyDataSetChanged.
     */
    private List<StateBean> filterItems;
    private StateAdapter stateAdapter;
    /**
     * May stay null; the buttons then only hide the keyboard and dismiss.
     */
    private FilterCallback callback;

    /**
     * Starts at -1, the value of the first item, which is also the only one created checked.
     */
    private int selectedState = -1;

    public FilterDialog(@NonNull Context context) {
        super(context, Utils.getStyleByName(context, "hxg_dialog_custom"));
        this.context = context;
    }

    /**
     * Returns this so it can be chained after the constructor. It has to be set before reset or
     * confirm is tapped to receive anything.
     */
    public FilterDialog setCallback(FilterCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Utils.getLayoutByName(context, "hxg_dialog_filter"));
        initViews();
    }

    @SuppressLint("SetTextI18n")
    public void initViews() {
        RecyclerView rvState = findViewById(Utils.getIdByName(context, "rv_state"));
        final EditText etSearch = findViewById(Utils.getIdByName(context, "et_search"));
        final ImageView ivClear = findViewById(Utils.getIdByName(context, "iv_clear"));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rvState.setLayoutManager(gridLayoutManager);

        // The adapter is created empty and must exist before setupFilterItems, which hands it the
        // list.
        stateAdapter = new StateAdapter(context, null);
        rvState.setAdapter(stateAdapter);

        setupFilterItems();

        stateAdapter.setOnItemClickListener(new StateAdapter.OnStateClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: all items are cleared first, so tapping position 2 leaves only
                // that item checked and sets selectedState to 1.
                for (StateBean bean : filterItems) {
                    bean.setChecked(false);
                }

                StateBean bean = filterItems.get(position);

                bean.setChecked(true);

                selectedState = bean.getState();

                stateAdapter.notifyDataSetChanged();
            }
        });

        // Hidden at start; afterTextChanged shows it once the field has text.
        ivClear.setVisibility(View.GONE);

        // 监听文本变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty value, which hides this
                // button again.
                etSearch.getText().clear();
            }
        });

        findViewById(Utils.getIdByName(context, "img_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(Utils.getIdByName(context, "tv_refuse")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity here, so the dialog needs an Activity context.
                hideKeyboard((Activity) context, etSearch);
                etSearch.clearFocus();

                if (null != callback) {
                    callback.onReset(FilterDialog.this);
                }

                dismiss();
            }
        });

        findViewById(Utils.getIdByName(context, "tv_confirm")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard((Activity) context, etSearch);
                etSearch.clearFocus();

                if (null != callback) {
                    // The search text is trimmed, so "  abc " is passed as "abc", and spaces alone
                    // give an empty string.
                    callback.onFilter(selectedState, etSearch.getText().toString().trim(), FilterDialog.this);
                }

                dismiss();
            }
        });
    }

    /**
     * An existing list is cleared and reused instead of replaced, so the adapter's reference stays
     * valid and the items are not added twice.
     */
    private void setupFilterItems() {
        if (null == filterItems) {
            filterItems = new ArrayList<>();
        } else {
            filterItems.clear();
        }

        // Each item is built from a state value, a label and whether it starts checked.
        filterItems.add(new StateBean(-1, "全部", true));
        filterItems.add(new StateBean(0, "待兑奖", false));
        filterItems.add(new StateBean(1, "审核中", false));
        filterItems.add(new StateBean(2, "发放成功", false));
        filterItems.add(new StateBean(3, "发放失败", false));

        stateAdapter.setStates(filterItems);
    }

    /**
     * Hides the keyboard only when the activity has a focused view and the input service is
     * available, using the search field's window token.
     */
    private void hideKeyboard(Activity activity, EditText mEt) {
        View view = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (view != null && inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(mEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public interface FilterCallback {
        void onReset(Dialog dialog);

        void onFilter(int state, String name, Dialog dialog);
    }
}
