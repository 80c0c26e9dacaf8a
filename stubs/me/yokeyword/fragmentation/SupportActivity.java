// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served by a registry): an
// AppCompatActivity that loads several root SupportFragments into one container (one shown),
// finds them by class, switches them with show/hide, and routes back to the top fragment first.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /**
     * Adds all fragments to containerId, each tagged with its class name; only the one at
     * showPosition stays shown, the others are hidden.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment to = toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * The fragment of this class added to this activity (tagged with its class name), or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? (T) fragment : null;
    }

    /**
     * Shows showFragment and hides hideFragment in one transaction (same fragment: only shows).
     */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            getSupportFragmentManager().beginTransaction().show(showFragment).commitAllowingStateLoss();
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * The top visible fragment gets back first (its visible children before it); when none
     * consumes it, onBackPressedSupport runs.
     */
    @Override
    public void onBackPressed() {
        SupportFragment active = getActiveFragment(getSupportFragmentManager());
        if (active != null && active.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Back not consumed by a fragment: pops the last started fragment, or finishes the activity
     * when none was started.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * The last added fragment of fm that is currently visible to the user, or null.
     */
    static SupportFragment getActiveFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && ((SupportFragment) f).isSupportVisible()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }
}
