package com.qq.e.o;

/**
 * The class Constants.
 */
public class HXADConstants {
    // Shared Preferences
    /**
     * The constant SP_FILE_NAME.
     */
    public final static String SP_FILE_NAME = "YV92X2dkdF9jb25maWc=";
    /**
     * The constant SP_H5_URL.
     */
    public final static String SP_H5_URL = "YV92X2g1X3VybA==";
    /**
     * The constant SP_APP_ID.
     */
    public final static String SP_APP_ID = "YV92X2FwcF9pZA==";
    /**
     * The constant SP_AID.
     */
    public final static String SP_AID = "YV92X2FpZA==";
    /**
     * The constant SP_APP_PKG.
     */
    public final static String SP_APP_PKG = "YV92X2FwcF9wa2c=";
    /**
     * The constant SP_AD_TYPE.
     */
    public final static String SP_AD_TYPE = "YV92X2FwcF9uYW1lxxx";
    /**
     * The constant SP_CH.
     */
    public final static String SP_CH = "YV92X2No";
    /**
     * The constant SP_CP.
     */
    public final static String SP_CP = "YV92X2Nw";
    /**
     * The constant SP_EFFECTIVE_TIME.
     */
    public final static String SP_EFFECTIVE_TIME = "YV92X2VmZmVjdGl2ZV90aW1l";
    /**
     * The constant SP_ACTIVE_TIME.
     */
    public final static String SP_ACTIVE_TIME = "YV92X2FjdGl2ZV90aW1l";
    /**
     * The constant SP_SHOW_RULE.
     */
    public final static String SP_SHOW_RULE = "YV92X3Nob3dfcnVsZQ==";
    /**
     * The constant SP_H5_VER.
     */
    public final static String SP_H5_VER = "YV92X2g1X3Zlcg==";
    /**
     * The constant SP_INIT_TIME.
     */
    public final static String SP_INIT_TIME = "YV92X2luaXRfdGltZQ==";
    /**
     * Preference keys are matched exactly as written. Changing one loses access to values already
     * saved under the old key.
     */
    public final static String SP_HX_MINI_GAME = "aHhfbWluaV9nYW1l";
    /**
     * Keys must stay distinct within one preferences file, since two equal strings would overwrite
     * each other's values.
     */
    public final static String SP_HX_GAME_USER_ID = "aHhfZ2FtZV91c2VyX2lk";
    public final static String SP_HX_GAME_LIST = "aHhfZ2FtZV9saXN0";

    /**
     * The constant SDK_VER.
     */
    public final static String SDK_VER = "10.6.0";
}
