package com.qq.e.o.d.m;

/**
 * The ad source a delegate loads, read back from the JSON of an ai.
 */
public class AdInfo {
    private int sdt;
    private String ai;
    private String adpi;
    private String ak;

    public int getSdt() {
        return sdt;
    }

    public String getAi() {
        return ai;
    }

    public String getAdpi() {
        return adpi;
    }

    public String getAk() {
        return ak;
    }

    @Override
    public String toString() {
        return "AdInfo{sdt=" + sdt + ", ai='" + ai + "', adpi='" + adpi + "', ak='" + ak + "'}";
    }
}
