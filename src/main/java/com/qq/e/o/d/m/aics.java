package com.qq.e.o.d.m;

import java.util.List;

/**
 * One ad slot: its sources in tiers (acls, tried in order) and its iat (the native display mode
 * for native slots, the ad type for the others).
 */
public class aics {
    private int iat;
    private List<List<ai>> acls;

    public int getIat() {
        return iat;
    }

    public List<List<ai>> getAcls() {
        return acls;
    }
}
