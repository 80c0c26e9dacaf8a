// Stand-in for Fragmentation (me.yokeyword.fragmentation): start/pop slide horizontally
// (the new fragment comes in from the right; pop slides it back out to the right).
package me.yokeyword.fragmentation.anim;

import com.ymm.wifiaqds.R;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(R.anim.h_fragment_enter, R.anim.h_fragment_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit);
    }
}
