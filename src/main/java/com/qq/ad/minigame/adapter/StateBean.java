/*
 * Holds one selectable state: a numeric state code, its display name and whether it is checked.
 * Only the checked flag can change after construction, and toString prints all three fields.
 */
package com.qq.ad.minigame.adapter;

public class StateBean {
    private int state;
    private String name;
    private boolean checked;

    public StateBean(int state, String name,boolean checked) {
        this.state = state;
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "StateBean{" +
                "state=" + state +
                ", name='" + name + '\'' +
                ", isChecked=" + checked +
                '}';
    }
}
