/*
 * Supplies a fixed set of six withdrawal notices with masked user names, for display.
 */
package com.module.cash.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 恭喜用户 好***好 刚刚成功提现100元
 */
public final class WithdrawNoticeProvider {
    public static final WithdrawNoticeProvider INSTANCE = new WithdrawNoticeProvider();

    private WithdrawNoticeProvider() {

    }

    /**
     * Builds a new mutable list on each call, so a caller can change it without affecting later
     * calls. Two of the entries are identical.
     */
    public final List<String> getNoticeList() {
        List<String> list = new ArrayList<>();
        list.add("恭喜用户 好***好 刚刚成功提现100元");
        list.add("恭喜用户 李***想 刚刚成功提现100元");
        list.add("恭喜用户 快乐的** 刚刚成功提现100元");
        list.add("恭喜用户 快乐的** 刚刚成功提现100元");
        list.add("恭喜用户 A2** 刚刚成功提现100元");
        list.add("恭喜用户 152***8523 刚刚成功提现100元");
        return list;
    }
}
