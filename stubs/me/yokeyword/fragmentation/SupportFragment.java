// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served by a registry): an androidx
// Fragment with lazy init on first becoming visible, visibility callbacks that follow resume/pause,
// hide/show and a parent's visibility, back handling, and start/pop inside its container.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;

    private boolean mIsSupportVisible;
    private boolean mIsFirstVisible = true;
    private Bundle mSaveInstanceState;
    private FragmentAnimator mFragmentAnimator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        } else {
            _mActivity = requireActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSaveInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsSupportVisible && isFragmentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mIsSupportVisible) {
                dispatchSupportVisible(false);
            }
        } else if (isResumed() && isFragmentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !mIsSupportVisible && isFragmentVisible()) {
            dispatchSupportVisible(true);
        } else if (!isVisibleToUser && mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isFragmentVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onLazyInitView(mSaveInstanceState);
            }
            onSupportVisible();
            dispatchChildren(true);
        } else {
            dispatchChildren(false);
            onSupportInvisible();
        }
    }

    private void dispatchChildren(boolean visible) {
        if (!isAdded()) {
            return;
        }
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (child instanceof SupportFragment) {
                SupportFragment f = (SupportFragment) child;
                if (visible) {
                    if (f.isResumed() && f.isFragmentVisible()) {
                        f.dispatchSupportVisible(true);
                    }
                } else if (f.mIsSupportVisible) {
                    f.dispatchSupportVisible(false);
                }
            }
        }
    }

    /**
     * Called once, the first time this fragment becomes visible, before onSupportVisible.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Called each time this fragment becomes visible to the user.
     */
    public void onSupportVisible() {
    }

    /**
     * Called each time this fragment stops being visible to the user.
     */
    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    /**
     * Back pressed while this fragment is on top. Return true to consume it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * The animations used by start (and the pop that undoes it); by default none.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
            if (mFragmentAnimator == null) {
                mFragmentAnimator = new FragmentAnimator();
            }
        }
        return mFragmentAnimator;
    }

    /**
     * Opens toFragment in this fragment's container on top of this one, which is hidden; back (or
     * pop) returns here.
     */
    public void start(SupportFragment toFragment) {
        FragmentAnimator to = toFragment.getFragmentAnimator();
        FragmentAnimator from = getFragmentAnimator();
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.setCustomAnimations(to.getEnter(), from.getExit(), from.getPopEnter(), to.getPopExit());
        ft.add(getId(), toFragment, tag);
        ft.hide(this);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Closes the top fragment of this fragment's stack (the one started last).
     */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Dispatches back to the visible child fragments first, then to this fragment.
     */
    boolean dispatchBackPressed() {
        if (isAdded()) {
            SupportFragment child = SupportActivity.getActiveFragment(getChildFragmentManager());
            if (child != null && child.dispatchBackPressed()) {
                return true;
            }
        }
        return onBackPressedSupport();
    }
}
