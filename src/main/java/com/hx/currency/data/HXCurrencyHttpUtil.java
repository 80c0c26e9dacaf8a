/*
 * Sends currency-service requests off the caller's thread. Each typed sendXxxReq method pairs its
 * payload with a numeric operation code and passes both to sendCurrencyReq. That method wraps them
 * with the shared URL, encryption key and callback into a WorkR task and runs it on one fixed
 * thread pool. Every request goes to the same URL, so the operation code alone tells the server
 * which call it is. Codes come either from a CODE constant on the request class or from a literal
 * written here. The URL and key are fixed when the class loads, so debug mode must be set before
 * this class is first used.
 */
package com.hx.currency.data;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.api.AddGoldReq;
import com.hx.currency.data.api.BindReq;
import com.hx.currency.data.api.DoubleReward2Req;
import com.hx.currency.data.api.DoubleRewardReq;
import com.hx.currency.data.api.ExchangeRecordReq;
import com.hx.currency.data.api.ExchangeReq;
import com.hx.currency.data.api.GoldRecordReq;
import com.hx.currency.data.api.InitReq;
import com.hx.currency.data.api.LoginReq;
import com.hx.currency.data.api.LuckyConfigReq;
import com.hx.currency.data.api.LuckyExchangeReq;
import com.hx.currency.data.api.LuckyListReq;
import com.hx.currency.data.api.LuckyRecordReq;
import com.hx.currency.data.api.LuckyReq;
import com.hx.currency.data.api.ModifyInformationReq;
import com.hx.currency.data.api.OpenRedPackageReq;
import com.hx.currency.data.api.RechargeConfigReq;
import com.hx.currency.data.api.RechargeRecordReq;
import com.hx.currency.data.api.RechargeReq;
import com.hx.currency.data.api.RechargeResultReq;
import com.hx.currency.data.api.RedPackageLuckyNewReq;
import com.hx.currency.data.api.RedPackageLuckyReq;
import com.hx.currency.data.api.RedPackageRecordReq;
import com.hx.currency.data.api.RedPackageRoundsReq;
import com.hx.currency.data.api.RedPackageWatchVideoReq;
import com.hx.currency.data.api.RedPackageWithdrawReq;
import com.hx.currency.data.api.SignConfigReq;
import com.hx.currency.data.api.SignReq;
import com.hx.currency.data.api.StoreReq;
import com.hx.currency.data.api.TaskCompleteReq;
import com.hx.currency.data.api.TaskConfigReq;
import com.hx.currency.data.api.TokenReq;
import com.hx.currency.data.api.UnBindReq;
import com.hx.currency.data.api.VerifyCodeReq;
import com.hx.currency.data.api.WatchVideoReq;
import com.hx.currency.utils.CurrencyConfig;
import com.qq.e.o.data.HttpUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HXCurrencyHttpUtil extends HttpUtil {

    /**
     * Eight core and eight maximum threads, so the pool never grows and the zero keep-alive has no
     * effect. Up to 1024 tasks wait in the bounded queue, and under AbortPolicy any further task
     * makes execute throw RejectedExecutionException. For example, with 8 requests running and
     * 1024 queued, the 1033rd send throws to its caller and that request is never run.
     */
    private static final ExecutorService CURRENCY_EXECUTOR_SERVICE =
            new ThreadPoolExecutor(
                    8,
                    8,
                    0,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(1024),
                    Executors.defaultThreadFactory(),
                    new ThreadPoolExecutor.AbortPolicy()); //线程池

    /**
     * Static initializers run once, in order, on first use of the class. isDebugMode() is read at
     * that moment and never again, so flipping the mode later leaves both the URL and the key of
     * the earlier mode in place.
     */
    private static final String currencyUrl = CurrencyConfig.getUrl(HXCurrencySDK.isDebugMode());
    private static final String currencyEncryptKey = CurrencyConfig.getEncryptKey(HXCurrencySDK.isDebugMode());

    /**
     * Returns as soon as the task is queued; the only route back to the caller is the callback
     * handed to WorkR. Neither code nor data is checked here, and a rejected task surfaces as an
     * exception thrown from this call.
     */
    public static void sendCurrencyReq(int code, Object data, HttpUtilCallback callback) {
        WorkR request = new WorkR(currencyUrl, code, data, currencyEncryptKey, callback);
        CURRENCY_EXECUTOR_SERVICE.execute(request);
    }

    /**
     * Literal codes 101002 to 101005 run in sequence through the verify-code, sign-config, sign
     * and task-config calls.
     */
    public static void sendVerifyCodeReq(VerifyCodeReq verifyCodeReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101002, verifyCodeReq, httpUtilCallback);
    }

    public static void sendSignConfigReq(SignConfigReq signConfigReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101003, signConfigReq, httpUtilCallback);
    }

    public static void sendSignReq(SignReq signReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101004, signReq, httpUtilCallback);
    }

    public static void sendTaskConfigReq(TaskConfigReq taskConfigReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101005, taskConfigReq, httpUtilCallback);
    }

    /**
     * Task completion takes its code from TaskCompleteReq.CODE, so changing that constant changes
     * what the server is asked to do, with no edit here.
     */
    public static void sendTaskCompleteReq(TaskCompleteReq taskCompleteReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(TaskCompleteReq.CODE, taskCompleteReq, httpUtilCallback);
    }

    public static void sendInitReq(InitReq initReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101000, initReq, httpUtilCallback);
    }

    public static void sendExchangeReq(ExchangeReq exchangeReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(ExchangeReq.CODE, exchangeReq, httpUtilCallback);
    }

    /**
     * 101009 follows ExchangeReq.CODE, which is 101008, so the exchange call and its record query
     * sit on adjacent codes.
     */
    public static void sendExchangeRecordReq(ExchangeRecordReq exchangeRecordReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101009, exchangeRecordReq, httpUtilCallback);
    }

    public static void sendLuckyConfigReq(LuckyConfigReq luckyConfigReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101010, luckyConfigReq, httpUtilCallback);
    }

    public static void sendLuckyReq(LuckyReq luckyReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(LuckyReq.CODE, luckyReq, httpUtilCallback);
    }

    public static void sendLuckyExchangeReq(LuckyExchangeReq luckyExchangeReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(LuckyExchangeReq.CODE, luckyExchangeReq, httpUtilCallback);
    }

    public static void sendLuckyRecordReq(LuckyRecordReq luckyRecordReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101013, luckyRecordReq, httpUtilCallback);
    }

    public static void sendLuckyListReq(LuckyListReq luckyListReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(LuckyListReq.CODE, luckyListReq, httpUtilCallback);
    }

    public static void sendDoubleRewardReq(DoubleRewardReq doubleRewardReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(DoubleRewardReq.CODE, doubleRewardReq, httpUtilCallback);
    }

    /**
     * 101016 sits directly below AddGoldReq.CODE (101017), and 101018 follows it for the gold
     * record. Literal and constant-based codes interleave, so a new code must be checked against
     * both kinds.
     */
    public static void sendWatchVideoReq(WatchVideoReq watchVideoReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101016, watchVideoReq, httpUtilCallback);
    }

    /**
     * StoreReq.CODE (101007) sits between the task codes and the exchange code, out of order with
     * its neighbours here.
     */
    public static void sendStoreReq(StoreReq storeReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(StoreReq.CODE, storeReq, httpUtilCallback);
    }

    public static void sendAddGoldReq(AddGoldReq addGoldReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(AddGoldReq.CODE, addGoldReq, httpUtilCallback);
    }

    public static void sendGoldRecordReq(GoldRecordReq goldRecordReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101018, goldRecordReq, httpUtilCallback);
    }

    /**
     * LoginReq.CODE is 101019 and BindReq.CODE is 101020, so these two sit between the gold-record
     * literal 101018 and the recharge-config literal 101022.
     */
    public static void sendLoginReq(LoginReq loginReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(LoginReq.CODE, loginReq, httpUtilCallback);
    }

    public static void sendBindReq(BindReq bindReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(BindReq.CODE, bindReq, httpUtilCallback);
    }

    public static void sendUnBindReq(UnBindReq unBindReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(UnBindReq.CODE, unBindReq, httpUtilCallback);
    }

    /**
     * Recharge config, order and record use the consecutive literals 101022 to 101024.
     */
    public static void sendRechargeConfigReq(RechargeConfigReq rechargeConfigReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101022, rechargeConfigReq, httpUtilCallback);
    }

    public static void sendRechargeReq(RechargeReq rechargeReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101023, rechargeReq, httpUtilCallback);
    }

    public static void sendRechargeRecordReq(RechargeRecordReq rechargeRecordReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101024, rechargeRecordReq, httpUtilCallback);
    }

    public static void sendTokenReq(TokenReq tokenReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(TokenReq.CODE,tokenReq,httpUtilCallback);
    }

    public static void sendModifyInformationReq(ModifyInformationReq modifyInformationReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(ModifyInformationReq.CODE,modifyInformationReq,httpUtilCallback);
    }

    public static void sendRechargeResultReq(RechargeResultReq rechargeResultReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101027,rechargeResultReq,httpUtilCallback);
    }


    /**
     * The red-package calls use the literals 101028 and 101030 to 101033, while the withdraw call
     * takes its code from RedPackageWithdrawReq.CODE instead.
     */
    public static void sendOpenRedPackageReq(OpenRedPackageReq openRedPackageReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101028,openRedPackageReq,httpUtilCallback);
    }

    public static void sendRedPackageWithdrawReq(RedPackageWithdrawReq redPackageWithdrawReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(RedPackageWithdrawReq.CODE,redPackageWithdrawReq,httpUtilCallback);
    }

    public static void sendRedPackageLuckyReq(RedPackageLuckyReq redPackageLuckyReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101030,redPackageLuckyReq,httpUtilCallback);
    }

    public static void sendRedPackageWatchVideoReq(RedPackageWatchVideoReq redPackageWatchVideoReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101031,redPackageWatchVideoReq,httpUtilCallback);
    }

    public static void sendRedPackageRecordReq(RedPackageRecordReq redPackageRecordReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101032,redPackageRecordReq,httpUtilCallback);
    }

    public static void sendRedPackageRoundsReq(RedPackageRoundsReq redPackageRoundsReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101033,redPackageRoundsReq,httpUtilCallback);
    }

    /**
     * DoubleReward2Req.CODE is 101034 while DoubleRewardReq.CODE is 101015. The two payloads hold
     * the same fields, so only the code decides which of the two operations the server runs.
     */
    public static void sendDoubleReward2Req(DoubleReward2Req doubleReward2Req, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(DoubleReward2Req.CODE,doubleReward2Req,httpUtilCallback);
    }

    /**
     * 101036 is a literal, unlike the constant used by the double-reward call just above.
     */
    public static void sendRedPackageLuckyNewReq(RedPackageLuckyNewReq redPackageLuckyNewReq, HttpUtilCallback httpUtilCallback) {
        sendCurrencyReq(101036,redPackageLuckyNewReq,httpUtilCallback);
    }
}
