/*
 * Lets the user search games by keyword, showing up to eight hot games, a tappable history of past
 * keywords, and the server's results. Keywords come from the search button, the keyboard's search
 * action or a history tag. All three go through search, which hides the keyboard, records the
 * keyword and sends the request; its callback switches between the result list and the empty
 * layout. History lives in one comma-joined preference string that saveSearchHistory writes,
 * loadSearchHistory reads and clearSearchHistory removes. refreshHistoryView redraws that history
 * on resume, after clearing, and whenever the input becomes empty.
 */
package com.qq.e.o.m.gamehub;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.ad.minigame.adapter.GameListAdapter;
import com.qq.ad.minigame.adapter.GameTypeAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameSearchReq;
import com.qq.e.o.minigame.data.api.GameSearchResp;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.TipDialog;
import com.qq.e.o.minigame.views.HXFlowLayout;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameSearchActivity extends HXBaseActivity {
    private ImageView backButton;
    private EditText searchEditText;
    private ImageView clearInputButton;
    private RecyclerView hotSearchList;
    private TextView historyLabel;
    private RecyclerView searchResultList;
    private TextView clearHistoryButton;
    private FrameLayout emptyLayout;
    private HXFlowLayout historyFlowLayout;

    private void hideKeyboard() {
        // Uses the focused view's window token; when nothing has focus, no hide request is sent.
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Removes only the history key and leaves any other values in the same preferences file.
     */
    private void clearSearchHistory(Context context) {
        SharedPreferences sp = getHistoryPrefs(context);
        sp.edit().remove("search_history").apply();
    }

    // History is stored as a comma-separated list, newest first, at most 10 entries
    private void saveSearchHistory(Context context, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A comma inside a keyword would split it into several entries, so it is stored as a
        // full-width comma instead.
        keyword = keyword.replace(",", "，");
        SharedPreferences sp = getHistoryPrefs(context);
        String spString = sp.getString("search_history", "");
        // String.split drops trailing empty strings, so a stored "b,a," yields [b, a], which
        // matches the trailing comma the writer below appends after every entry.
        String[] split = spString.split(",");
        List<String> tempList = new ArrayList<>(Arrays.asList(split));
        SharedPreferences.Editor editor = sp.edit();

        // An existing copy of the keyword is removed first, so a repeated search moves it to the
        // front instead of listing it twice. For example, history "b,a," plus keyword "a" gives
        // [a, b]. Only the first match is removed.
        if (tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                if (keyword.equals(tempList.get(i))) {
                    tempList.remove(i);
                    break;
                }
            }
            tempList.add(0, keyword);
            // Adding one keyword can push the size past 10 by at most one. Dropping the last,
            // oldest entry restores the cap, so 10 entries plus a new one becomes 11 and then 10
            // again.
            if (tempList.size() > 10) {
                tempList.remove(tempList.size() - 1);
            }
            // Every entry, including the last, is followed by a comma; loadSearchHistory relies on
            // split ignoring that final one.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tempList.size(); i++) {
                sb.append(tempList.get(i)).append(",");
            }
            editor.putString("search_history", sb.toString());
            editor.apply();
        } else {
            editor.putString("search_history", keyword + ",");
            editor.commit();
        }
    }

    private void search(String text) {
        // Only the exact empty string is ignored; whitespace-only text is still saved and
        // searched.
        if (text.isEmpty()) {
            return;
        }
        hideKeyboard();
        // History is saved before the request is sent, so the keyword is recorded even when the
        // request fails or finds nothing.
        saveSearchHistory(this, text);
        GameSearchReq req = new GameSearchReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(getApplicationContext()));
        req.setKeywords(text);
        HXGameHttpUtil.sendGameSearchReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int errorCode, Throwable throwable) {
                // A failed request shows the same empty state as a search that returns no games.
                GameSearchActivity.this.searchResultList.setVisibility(View.GONE);
                GameSearchActivity.this.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int code, String response) {
                // A response that does not parse, a non-zero error code, or a null or empty game
                // list all fall through to the empty state below. Only a non-empty list reaches
                // showSearchResults.
                GameSearchResp resp = JsonUtil.parseObject(response, GameSearchResp.class);
                if (resp != null && resp.getErrorCode() == 0) {
                    List<Gs> resultList = resp.getGameList();
                    if (resultList != null && resultList.size() > 0) {
                        GameSearchActivity.this.emptyLayout.setVisibility(View.GONE);
                        GameSearchActivity.this.showSearchResults(resultList);
                        return;
                    }
                }
                GameSearchActivity.this.searchResultList.setVisibility(View.GONE);
                GameSearchActivity.this.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showHistoryTags(List<String> historyList) {
        // Rebuilds the tag flow from scratch. Every tag shares one LayoutParams with 8dp side and
        // 4dp top and bottom margins, and each tag has 16dp side and 8dp top and bottom padding.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int H_PADDING = DisplayUtil.dp2px(this, 16.0F);
        int V_PADDING = DisplayUtil.dp2px(this, 8.0F);
        int MARGIN = DisplayUtil.dp2px(this, 4.0F);
        layoutParams.setMargins(V_PADDING, MARGIN, V_PADDING, MARGIN);
        if (historyFlowLayout != null) {
            historyFlowLayout.removeAllViews();
        }
        for (int i = 0; i < historyList.size(); i++) {
            final TextView tv = new TextView(this);
            tv.setPadding(H_PADDING, V_PADDING, H_PADDING, V_PADDING);
            tv.setText(historyList.get(i));
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(ContextCompat.getColor(this, Utils.getColorByName(this, "hxg_color_666")));
            tv.setBackgroundResource(Utils.getDrawableByName(this, "hxg_bg_btn_task_start"));
            tv.setLayoutParams(layoutParams);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the text fires the watcher, which only shows the clear button
                    // because the text is non-empty. The search then moves this keyword to the
                    // front of history.
                    searchEditText.setText(tv.getText());
                    GameSearchActivity.this.search(searchEditText.getText().toString());
                }
            });
            historyFlowLayout.addView(tv, layoutParams);
        }
    }

    /**
     * Turns the stored string back into a list. A missing key reads as "", and split turns that
     * into one empty element, so that case is mapped to an empty list.
     */
    private List<String> loadSearchHistory(Context context) {
        SharedPreferences sp = getHistoryPrefs(context);
        String spString = sp.getString("search_history", "");
        String[] split = spString.split(",");
        List<String> resultList = new ArrayList<>(Arrays.asList(split));
        if (resultList.size() == 1 && resultList.get(0).equals("")) {
            resultList.clear();
        }
        return resultList;
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with empty input, which returns the
                // screen to its history view.
                searchEditText.setText("");
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = searchEditText.getText().toString();
                // An empty box hides the results and the empty layout and redraws history. The hot
                // search grid is not touched, so it stays as showHotSearch left it.
                if (input.isEmpty()) {
                    clearInputButton.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.GONE);
                    refreshHistoryView();
                } else {
                    clearInputButton.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; other actions return false so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GameSearchActivity.this.search(searchEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    private SharedPreferences getHistoryPrefs(Context context) {
        // Every history read, write and removal goes through this one preferences file, whose name
        // comes from Utils.getBase64String.
        return Utils.getSPByName(context, Utils.getBase64String("aHhfbWluaV9nYW1l"));
    }

    private void showHotSearch() {
        clearInputButton.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        searchResultList.setVisibility(View.GONE);
        // The hot list is read from the HXGameSDK singleton. When it is null or empty, the grid
        // gets no adapter and stays blank.
        List<Gs> hotGameList = HXGameSDK.getInstance().hotSearchList;
        if (hotGameList == null || hotGameList.size() <= 0) {
            return;
        }
        int COL_COUNT = 4;
        int ROW_COUNT = 2;
        // Caps the grid at 4 columns by 2 rows. For example, 11 hot games give size 8, while 5
        // games give 5, laid out as 4 in the first row and 1 in the second.
        int size = Math.min(hotGameList.size(), COL_COUNT * ROW_COUNT);
        GridLayoutManager layoutManager = new GridLayoutManager(this, COL_COUNT);
        hotSearchList.setLayoutManager(layoutManager);
        // subList returns a view over the SDK's list rather than a copy.
        hotGameList = hotGameList.subList(0, size);
        GameListAdapter gameListAdapter = new GameListAdapter(this, hotGameList);
        hotSearchList.setAdapter(gameListAdapter);
    }

    private void showSearchResults(List<Gs> resultList) {
        searchResultList.setVisibility(View.VISIBLE);
        // Each successful search creates a new layout manager and adapter, replacing the previous
        // results entirely.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchResultList.setLayoutManager(layoutManager);
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(this, resultList);
        searchResultList.setAdapter(gameTypeAdapter);
    }

    private void initViews() {
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        searchEditText = findViewById(Utils.getIdByName(this, "et_search"));
        clearInputButton = findViewById(Utils.getIdByName(this, "iv_clear"));
        historyLabel = findViewById(Utils.getIdByName(this, "tv_history_label"));
        hotSearchList = findViewById(Utils.getIdByName(this, "rv_hot_search"));
        historyFlowLayout = findViewById(Utils.getIdByName(this, "flow_layout"));
        searchResultList = findViewById(Utils.getIdByName(this, "rv_search_result"));
        clearHistoryButton = findViewById(Utils.getIdByName(this, "tv_clear_history"));
        emptyLayout = findViewById(Utils.getIdByName(this, "fl_empty"));

        View searchButton = findViewById(Utils.getIdByName(this, "tv_search"));
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameSearchActivity.this.search(searchEditText.getText().toString());
            }
        });
        // Finds the same view as clearHistoryButton. Confirming the dialog clears the stored
        // history and redraws it, which hides the label, the tags and the button.
        View clearBtn = findViewById(Utils.getIdByName(this, "tv_clear_history"));
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TipDialog dialog = new TipDialog(GameSearchActivity.this);
                dialog.setContent("清空历史后将不会恢复哦!");
                dialog.setButtonText("确定清理");
                dialog.setCallback(new LuckyBaseDialog.LuckyDialogListener() {
                    @Override
                    public void onClose(Dialog dialog) {
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        GameSearchActivity.this.clearSearchHistory(GameSearchActivity.this);
                        refreshHistoryView();
                    }
                });
                dialog.show();
            }
        });
    }

    private void refreshHistoryView() {
        List<String> historyList = loadSearchHistory(this);
        // With no entries, the label, the tag flow and the clear button are all hidden together so
        // no empty history block is left on screen.
        if (historyList.size() <= 0) {
            historyLabel.setVisibility(View.GONE);
            historyFlowLayout.setVisibility(View.GONE);
            clearHistoryButton.setVisibility(View.GONE);
        } else {
            historyLabel.setVisibility(View.VISIBLE);
            historyFlowLayout.setVisibility(View.VISIBLE);
            clearHistoryButton.setVisibility(View.VISIBLE);
            showHistoryTags(historyList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_search"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        // showHotSearch runs before setListeners, so its visibility changes happen before the text
        // watcher is attached.
        showHotSearch();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is first drawn here rather than in onCreate, and is redrawn each time the page
        // returns to the front.
        refreshHistoryView();
    }
}
