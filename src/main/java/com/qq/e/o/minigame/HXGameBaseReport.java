/*
 * Static helpers for game reporting. buildGameLog fills a GameLog with device, network and app
 * fields. isGameNewUser decides whether a user is seen for the first time, per game or for the
 * game list, by creating a marker file in internal storage.
 */
package com.qq.e.o.minigame;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.o.data.model.GameLog;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.io.File;
import java.io.IOException;

public abstract class HXGameBaseReport {

    /**
     * 构建GameLog对象
     */
    public static void buildGameLog(Context context, GameLog mGameLog) {
        // Any exception while reading the Build fields replaces all three with empty model fields
        // and a bare "android".
        try {
            mGameLog.setHm(Build.PRODUCT);
            mGameLog.setHt(Build.MODEL);
            mGameLog.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            mGameLog.setHm("");
            mGameLog.setHt("");
            mGameLog.setOv("android");
        }

        mGameLog.setCh(Utils.getString(context, "YV92X2No"));
        mGameLog.setEi(TInfoUtil.getPhoneImei());
        mGameLog.setSi(TInfoUtil.getIMSI(context));
        mGameLog.setNt(TInfoUtil.getNetworkType(context));
        String pkg = Utils.getString(context, "YV92X2FwcF9wa2c=");
        // Falls back to this app's own package name when the stored value is empty.
        mGameLog.setPkg(TextUtils.isEmpty(pkg) ? context.getPackageName() : pkg);
        mGameLog.setApv(TInfoUtil.getPackageVersionCode(context) + "");
        mGameLog.setSvm("10.6.0");
        mGameLog.setCid(Utils.getString(context, "YV92X2Nw"));
    }



    /**
     * 判断用户是增量还是存量
     */
    public static boolean isGameNewUser(Context context, int hmallchannel, final int gameType) {
        // Three stored values joined by "_", then a suffix with no separator: values a, b and c
        // with hmallchannel 2 and gameType 3 give "a_b_cgame_3".
        String userFlag = Utils.getString(context, "YV92X2FwcF9wa2c=") + "_" + Utils.getString(context, "YV92X2Nw") + "_" + Utils.getString(context, "YV92X2No");
        if (hmallchannel == 1) {
            userFlag += "game_list";
        } else {
            userFlag += "game_" + gameType;
        }
        boolean isNewUser = false;
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "sys_" + userFlag + ".lock");
        // An existing marker file means a returning user; otherwise the result of createNewFile
        // decides, and on IOException the answer comes from TInfoUtil.isNewUser.
        if (file.exists()) {
            //文件存在
            isNewUser = false;
        } else {
            try {
                isNewUser = file.createNewFile();
            } catch (IOException e) {
                isNewUser = TInfoUtil.isNewUser(context, userFlag);
                e.printStackTrace();
            }
        }
        return isNewUser;
    }
}
