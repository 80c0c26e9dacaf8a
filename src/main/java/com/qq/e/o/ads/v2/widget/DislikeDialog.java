/*
 * Builds its whole layout in code when the dialog is created: an optional clickable prompt line
 * above a list of filter word names. Taps are passed to two optional callbacks. These can be set
 * before or after show, because the click handlers read the fields only when tapped.
 */
package com.qq.e.o.ads.v2.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom dislike dialog of an express ad: the filter words to pick from, and the
 * personalization prompt when the ad has one.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Used as the Context for every view built in onCreate.
     */
    private final Activity mActivity;
    private final DislikeInfo mDislikeInfo;
    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        mActivity = activity;
        mDislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Skipped when the ad has no prompt; then the list is the only child.
        final PersonalizationPrompt prompt = mDislikeInfo.getPersonalizationPrompt();
        if (prompt != null) {
            TextView promptView = new TextView(mActivity);
            promptView.setText(prompt.getName());
            // Tapping the prompt leaves the dialog open; only a list tap dismisses it.
            promptView.setOnClickListener(v -> {
                if (mOnPersonalizationPromptClick != null) {
                    mOnPersonalizationPromptClick.onClick(prompt);
                }
            });
            root.addView(promptView);
        }
        final List<FilterWord> words = mDislikeInfo.getFilterWords();
        // Built in the same order as words, so a list position picks the matching FilterWord; for
        // example the third row, position 2, maps to words.get(2).
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = new ListView(mActivity);
        listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed before the callback runs, so the dialog is already closing when the
            // listener acts.
            dismiss();
            if (mOnDislikeItemClick != null) {
                mOnDislikeItemClick.onItemClick(words.get(position));
            }
        });
        root.addView(listView);
        setContentView(root);
    }

    /**
     * Passing null turns the list callback off; a tap still dismisses the dialog.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
