/*
 * Holds three string fields, ui, pn and ct, each null until set and returned unchanged by its
 * getter.
 */
package com.hx.currency.data.model;

public class Winning {

    private String ui;
    private String pn;
    private String ct;

    public String getCt() {
        return ct;
    }

    public String getPn() {
        return pn;
    }

    public String getUi() {
        return ui;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    @Override
    public String toString() {
        // Prints pn first and quotes every value, so an unset field appears as 'null'.
        return "Winning{" +
                "pn='" + pn + '\'' +
                ", ui='" + ui + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }
}
