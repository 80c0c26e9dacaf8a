/*
 * Plain data holder for one home module: mn, an int style and the list of Gs entries it shows,
 * with a getter and setter each. The list is held by reference and is null until set.
 */
package com.qq.e.o.minigame.data.model;

import java.util.List;

/**
 * A home module: its name, display style and games.
 */
public class Hxms {
    private String mn;
    private int style;
    private List<Gs> gs;

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<Gs> getGs() {
        return gs;
    }

    public void setGs(List<Gs> gs) {
        this.gs = gs;
    }
}
