// Stand-in for dagger-android-support (dagger.android.support; every served build targets the old
// support Fragment): an activity or application that injects the androidx Fragments it hosts.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    /** Returns an AndroidInjector of androidx Fragments. */
    AndroidInjector<Fragment> supportFragmentInjector();
}
