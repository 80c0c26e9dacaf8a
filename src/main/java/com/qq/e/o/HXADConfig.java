/*
 * Holds process-wide static settings for an ad SDK: flags for debug, H5 debug, logging, texture
 * views, the ad switch and multi-process support, device identifiers, the init state, error fields
 * and string-keyed maps. The getters and setters plainly read and write static fields, so every
 * caller in the process sees the last value written. The nested interfaces hold integer codes for
 * ad types, states, actions, platforms and layouts. getADStateMsg and getADTypeMsg turn some codes
 * into Chinese labels. The three key getters read a stored string by an index key and keep the
 * part before the first dash.
 */
package com.qq.e.o;

import android.content.Context;

import com.qq.e.o.d.m.aics;
import com.qq.e.o.data.model.AdConfig;
import com.qq.e.o.utils.Utils;

import java.util.Map;

public class HXADConfig {

    private static boolean H5_DEBUG; // h5调试模式
    private static String IMEI = "";
    private static String OA_ID = "";
    private static String UNIQUE_ID = "";
    private static boolean USE_TEXTURE_VIEW;
    public static boolean IS_NOVEL;
    private static boolean IS_DEBUG;
    /**
     * Logging is the only flag that starts true; every other boolean field starts false.
     */
    private static boolean IS_LOG = true;
    /**
     * Intended to hold an AD_INIT_STATE code; its default 0 equals INIT_NONE.
     */
    public static int INIT_STATE;
    private static boolean AD_OPEN;
    private static boolean SUPPORT_MULTI_PROCESS;
    /**
     * Starts at 0, so isDownloadConfirm returns false until this is set to 1.
     */
    private static int downloadConfirm;
    /**
     * The three maps are public and stay null until something assigns them.
     */
    public static Map<String, aics> aicsNewMap;
    public static Map<String, aics> nadsNewMap;
    public static Map<String, aics> gadsNewMap;
    public static AdConfig adConfig;
    /**
     * The defaults pair code 0 with the message for success.
     */
    public static int ERR_CODE;
    public static String ERR_MSG = "成功";
    public static Map<String, String> rewardParams;
    public static int gifr;
    public static int giif;
    public static int giisp;
    public static int retryTimes;


    public interface AD_TYPE {
        int BANNER = 1;//banner广告
        int INTERSTITIAL = 2;//插屏广告
        int SPLASH = 3;//开屏广告
        int NATIVE = 4;//原生native广告
        int REWARD_VIDEO = 5;//激励视频广告
        /**
         * The type codes skip 6, so a code cannot be treated as an array index.
         */
        int FULLSCREEN_VIDEO = 7;//全屏视频广告
        int NOVEL = 8;//阅读广告
        int GAME = 9;//积分墙广告
    }

    /**
     * The interface Ad component.
     */
    public interface AD_COMPONENT {
        int COMPONENT_NORMAL = 0;  //普通广告组件（Banner，插屏，开屏，原生）
        int COMPONENT_NOVEL = 1;//阅读广告组件
        int COMPONENT_GAME = 2;//积分墙组件
    }

    /**
     * The interface Ad state.
     */
    public interface AD_STATE {
        int LOAD_SUCCESS = 0;//成功
        int LOAD_FAILED = 1;//失败
        int CLICKED = 2;//点击
        int CLOSED = 3;//关闭
        int REWARD = 4;//激励完成
    }

    /**
     * The interface Ad init state.
     */
    public interface AD_INIT_STATE {
        int INIT_NONE = 0;//初始化状态
        int INIT_INITING = 1;//初始化中
        /**
         * INIT_FAILED is the only negative code; the other init states rise from 0 to 2.
         */
        int INIT_FAILED = -1;//初始化失败
        int INIT_SUCCESS = 2;//初始化成功
    }



    /**
     * The interface Ad action.
     */
    public interface AD_ACTION {
        int REQ = 1;//请求
        int SHOW = 2;//展现
        int CLICK = 3;//点击
        int ERROR = 4;//广告错误
        int VIDEO_CACHED = 5;//视频广告已缓存
        int VIDEO_COMPLETE = 6;//视频广告播放完毕
        int VIDEO_REWARD = 7;//现在可以发激励
        /**
         * REQ_SUCCESS comes after VIDEO_REWARD in number even though it describes an earlier step.
         */
        int REQ_SUCCESS = 8;
    }

    /**
     * The interface Ad platform.
     */
    public interface AD_PLATFORM {
        /**
         * The platform codes leave gaps (7 to 9 and 13 are absent), so compare against these
         * constants and do not assume a contiguous range.
         */
        int GDT = 0;  // 腾讯
        int H5 = 1;
        int BD = 2;    // 百度
        int TT = 3;    // 头条
        int MTG = 4;
        int OW = 5;
        int SIGMOB = 6;
        int IFLY = 10; //讯飞
        int JT = 11;
        int INMOBI = 12;
        int HYADX = 14;
        int PLB = 15;
        int KS=16;
    }

    /**
     * The interface Entrance type.
     */
    public interface ENTRANCE_TYPE {
        int ACTIVITY = 0; //activity入口
        int FRAGMENT = 1; //fragment入口
        int CUSTOM = 2; //自定义view入口
    }

    /**
     * The interface Native ad type.
     */
    public interface NATIVE_AD_TYPE {
        int UP_IMAGE = 0; //上图
        int BOTTLE_IMAGE = 1; //下图
        int LEFT_IMAGE = 2; //左图
        int RIGHT_IMAGE = 3; //右图
        int VERTICAL_IMAGE = 4; //大图(竖图)
        int ACROSS_IMAGE = 5; //大图(横图)
        int DOUBLE_IMAGE = 6; //两图
        int THREE_IMAGE = 7; //三图
        int UP_WRITE = 8; //上文
        int BOTTLE_WRITE = 9; //下文
        int WRITE = 10; //纯文
    }

    /**
     * Gets ad state msg.
     *
     * @param state the state
     * @return the ad state msg
     */
    public static String getADStateMsg(int state) {
        // Only states 0 to 4 have a label; any other value, such as 5, gives an empty string.
        if (state == AD_STATE.LOAD_SUCCESS) {
            return "加载成功";
        } else if (state == AD_STATE.LOAD_FAILED) {
            return "加载失败";
        } else if (state == AD_STATE.CLICKED) {
            return "点击";
        } else if (state == AD_STATE.CLOSED) {
            return "关闭";
        } else if (state == AD_STATE.REWARD) {
            return "可以发放奖励";
        }
        return "";
    }

    /**
     * Gets ad type msg.
     *
     * @param type the type
     * @return the ad type msg
     */
    public static String getADTypeMsg(int type) {
        // SPLASH, NOVEL and GAME have no branch here, so they return an empty string, just as
        // unknown codes do.
        if (type == AD_TYPE.INTERSTITIAL) {
            return "插屏";
        } else if (type == AD_TYPE.BANNER) {
            return "Banner";
        } else if (type == AD_TYPE.NATIVE) {
            return "原生";
        } else if (type == AD_TYPE.FULLSCREEN_VIDEO) {
            return "全屏视频";
        } else if (type == AD_TYPE.REWARD_VIDEO) {
            return "激励视频";
        }
        return "";
    }


    /**
     * The lookup key is "0-" plus the index; for example, index 3 reads "0-3". A stored value
     * "abc-xyz" yields "abc", and a value with no dash comes back whole.
     */
    public static String getAicsKey(Context context, int index) {
        String idx = "0" + "-" + index;
        String strKey = Utils.getString(context, idx);
        return strKey.split("-")[0];
    }

    /**
     * Same as getAicsKey, but the key prefix is "1"; for example, index 2 reads "1-2".
     */
    public static String getNadsKey(Context context, int index) {
        String idx = "1" + "-" + index;
        String strKey = Utils.getString(context, idx);
        return strKey.split("-")[0];
    }

    /**
     * Same as getAicsKey, but the key prefix is "2".
     */
    public static String getGadsKey(Context context, int index) {
        String idx = "2" + "-" + index;
        String strKey = Utils.getString(context, idx);
        return strKey.split("-")[0];
    }


    public static boolean isDEBUG() {
        return IS_DEBUG;
    }

    public static void setDEBUG(boolean DEBUG) {
        IS_DEBUG = DEBUG;
    }

    public static boolean isH5Debug() {
        return H5_DEBUG;
    }

    public static void setH5Debug(boolean H5_DEBUG) {
        HXADConfig.H5_DEBUG = H5_DEBUG;
    }

    public static boolean isLogger() {
        return IS_LOG;
    }

    public static void setLogger(boolean isLog) {
        IS_LOG = isLog;
    }


    public static String getIMEI() {
        return IMEI;
    }

    /**
     * The identifier setters store whatever they receive without checks, so passing null replaces
     * the empty-string default and the getter then returns null.
     */
    public static void setIMEI(String imei) {
        HXADConfig.IMEI = imei;
    }

    public static String getOaId() {
        return OA_ID;
    }

    public static void setOAID(String oa_id) {
        HXADConfig.OA_ID = oa_id;
    }

    public static String getUniqueId() {
        return UNIQUE_ID;
    }

    public static void setUniqueId(String uniqueId) {
        UNIQUE_ID = uniqueId;
    }

    public static void useTextureView(boolean useTextureView) {
        USE_TEXTURE_VIEW = useTextureView;
    }

    public static boolean isUseTextureView() {
        return USE_TEXTURE_VIEW;
    }

    /**
     * Ads count as closed until this is called with true, because the field defaults to false.
     */
    public static void setAdOpen(boolean AD_OPEN) {
        HXADConfig.AD_OPEN = AD_OPEN;
    }

    public static boolean isAdOpen() {
        return AD_OPEN;
    }

    public static void supportMultiProcess(boolean supportMulti) {
        HXADConfig.SUPPORT_MULTI_PROCESS = supportMulti;
    }

    public static boolean isSupportMultiProcess() {
        return SUPPORT_MULTI_PROCESS;
    }


    /**
     * If download confirm.
     *
     * @param downloadConfirm the download confirm 0表示无弹出框，1表示有弹出框
     */
    public static void setDownloadConfirm(int downloadConfirm) {
        HXADConfig.downloadConfirm = downloadConfirm;
    }

    public static boolean isDownloadConfirm() {
        // Only the exact value 1 counts as confirm; 0, 2 or a negative value all give false.
        return downloadConfirm == 1 ? true:false;
    }

}
