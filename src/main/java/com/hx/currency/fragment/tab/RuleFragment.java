package com.hx.currency.fragment.tab;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hx.currency.R;

/**
 * Shows rule text passed in through arguments, rendered as HTML.
 */
public class RuleFragment extends Fragment {

    private TextView ruleView;
    /**
     * Stays empty when there are no arguments; getString can still set it to null if the key is
     * absent.
     */
    private String rule = "";

    public static RuleFragment newInstance(String rule) {
        RuleFragment fragment = new RuleFragment();
        Bundle args = new Bundle();
        args.putString("rule", rule);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hxc_fragment_lucky_rule, null);
        ruleView = rootView.findViewById(R.id.tv_rule);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            rule = getArguments().getString("rule");
        }
        // A null or empty rule leaves the TextView with the text from its layout.
        if (rule != null && !rule.isEmpty()) {
            ruleView.setText(Html.fromHtml(rule));
        }
    }
}
