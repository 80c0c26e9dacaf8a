package com.qq.e.o.d.m;

/**
 * One ad source of a slot, as the config server sends it: the network (sdt), its app id (ai),
 * position id (adpi) and app key (ak). Serialized to JSON it reads back as an AdInfo.
 */
public class ai {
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
}
