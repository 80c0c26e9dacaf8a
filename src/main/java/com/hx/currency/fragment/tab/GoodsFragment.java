package com.hx.currency.fragment.tab;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.R;
import com.hx.currency.data.model.Goods;
import com.hx.currency.base.BaseLazyFragment;
import com.hx.currency.ui.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily loaded goods tab. The list arrives through arguments and is bound on first visibility.
 */
public class GoodsFragment extends BaseLazyFragment {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private List<Goods> goods;

    public static GoodsFragment newInstance(List<Goods> goods) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle args = new Bundle();
        // Only an ArrayList passes this cast; any other List implementation throws
        // ClassCastException. A null list is stored as null.
        args.putParcelableArrayList("key_goods", (ArrayList<? extends Parcelable>) goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.rv_goods);
        emptyView = rootView.findViewById(R.id.tv_no_goods);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hxc_fragment_goods;
    }

    @Override
    protected void initData() {
        // Missing arguments leave goods null, which falls through to the empty hint.
        if (getArguments() != null) {
            goods = getArguments().getParcelableArrayList("key_goods");
        }
        if (goods != null && goods.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setAdapter(new GoodsAdapter(requireContext(), goods));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
