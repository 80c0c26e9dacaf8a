package com.hx.currency.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyFragment extends Fragment {
    protected View rootView; // 布局view
    protected boolean visible = false; // 是否可见
    protected boolean viewCreated = false; // view是否初始化
    protected boolean firstLoad = true;// 是否第一次加载

    /**
     * 调度查看是否可以懒加载
     */
    private void dispatchLazyLoad() {
        // initData runs at most once per created view, because firstLoad is cleared before it is
        // called and only set again in onDestroyView; other visible dispatches only call onVisible.
        if (visible && viewCreated && firstLoad) {
            //满足可见、View已加载、是第一次加载，那就执行数据的加载
            firstLoad = false;
            initData();
            onVisible();
        } else if (visible && viewCreated) {
            //满足可见、View已加载、不是第一次加载，那就走恢复可见
            onVisible();
        } else if (!visible && viewCreated) {
            //View已加载、不可见，那就走不可见流程
            onInvisible();
        }
    }

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either this or setUserVisibleHint may come first. Each one records its own flag and
        // dispatches, so loading waits until both have happened.
        viewCreated = true;
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        dispatchLazyLoad();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_* attributes are not applied.
        rootView = inflater.inflate(getLayoutId(), null);
        // Runs before onViewCreated, so views looked up here exist by the time initData uses them.
        initView();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        firstLoad = true;
    }
}
