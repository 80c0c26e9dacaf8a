/*
 * Static getters and setters over SpHelper, with one string key per stored value; defaults for
 * missing keys come from SpHelper. No state is held here, so every call reads or writes storage.
 */
package com.module.cash.prefs;

import com.module.cash.util.SpHelper;

public class CashPrefs {
    public static final String KEY_CASH_USER_ID = "cash_user_id";
    public static final String KEY_CASH_MONEY = "cash_money";
    public static final String KEY_CASH_ORP = "cash_orp";
    public static final String KEY_FIRST_ROUND_BEGIN = "first_round_begin";
    /**
     * This key has a setter here but no getter.
     */
    public static final String KEY_FIRST_ROUND_FINISH = "first_round_finish";
    public static final String KEY_SECOND_ROUND_BEGIN = "second_round_begin";

    public static String getCashUserId() {
        return SpHelper.getString(KEY_CASH_USER_ID);
    }

    public static float getCashMoney() {
        return SpHelper.getFloat(KEY_CASH_MONEY);
    }

    public static boolean isCashOrp() {
        return SpHelper.getBoolean(KEY_CASH_ORP);
    }

    public static boolean isFirstRoundBegin() {
        return SpHelper.getBoolean(KEY_FIRST_ROUND_BEGIN);
    }
    public static void setFirstRoundBegin(boolean isBegin) {
         SpHelper.putBoolean(KEY_FIRST_ROUND_BEGIN,isBegin);
    }


    public static void setFirstRoundFinish(boolean isFinish) {
         SpHelper.putBoolean(KEY_FIRST_ROUND_FINISH,isFinish);
    }


    public static boolean isSecondRoundBegin() {
        return SpHelper.getBoolean(KEY_SECOND_ROUND_BEGIN);
    }


    /**
     * Overwrites the balance; callers that add to it read it with getCashMoney first.
     */
    public static void setCashMoney(float value) {
        SpHelper.putFloat(KEY_CASH_MONEY,value);
    }


    /**
     * Stores true only for 1; any other value, such as 0 or 2, stores false. RedPackageDialog
     * reads this flag to choose between the first opening and the lucky draw.
     */
    public static void setCashOrp(int value) {
        SpHelper.putBoolean(KEY_CASH_ORP,value == 1);
    }


    public static void setSecondRoundBegin(boolean isBegin) {
         SpHelper.putBoolean(KEY_SECOND_ROUND_BEGIN,isBegin);
    }

    public static void setCashUserId(String userId) {
        SpHelper.putString(KEY_CASH_USER_ID, userId);
    }
}
