/*
 * Wraps a remote gold-coin, sign-in, lottery, recharge and red-package service behind one lazily
 * created shared instance, and keeps a copy of the user's profile and balance in a
 * SharedPreferences file named hx_currency. initSDK must run first, because it sets the terminal
 * info, app code and preferences that every request builder and accessor reads; any call before it
 * dereferences a null prefs. Each public action delegates to a private request method. That method
 * fills a request object with terminal info, the app code and usually the cached user id, then
 * passes it to HXCurrencyHttpUtil. Several request methods wrap the caller's callback so that a
 * parsed response with error code 0 overwrites cached fields before the caller's onSuccess runs.
 * The caller's onSuccess is forwarded whatever the error code, and failures pass straight through.
 */
package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.currency.data.HXCurrencyHttpUtil;
import com.hx.currency.data.api.AddGoldReq;
import com.hx.currency.data.api.AddGoldResp;
import com.hx.currency.data.api.BindReq;
import com.hx.currency.data.api.BindResp;
import com.hx.currency.data.api.DoubleReward2Req;
import com.hx.currency.data.api.DoubleReward2Resp;
import com.hx.currency.data.api.DoubleRewardReq;
import com.hx.currency.data.api.DoubleRewardResp;
import com.hx.currency.data.api.ExchangeRecordReq;
import com.hx.currency.data.api.ExchangeReq;
import com.hx.currency.data.api.ExchangeResp;
import com.hx.currency.data.api.GoldRecordReq;
import com.hx.currency.data.api.InitReq;
import com.hx.currency.data.api.InitResp;
import com.hx.currency.data.api.LoginReq;
import com.hx.currency.data.api.LoginResp;
import com.hx.currency.data.api.LuckyConfigReq;
import com.hx.currency.data.api.LuckyExchangeReq;
import com.hx.currency.data.api.LuckyListReq;
import com.hx.currency.data.api.LuckyRecordReq;
import com.hx.currency.data.api.LuckyReq;
import com.hx.currency.data.api.LuckyResp;
import com.hx.currency.data.api.ModifyInformationReq;
import com.hx.currency.data.api.ModifyInformationResp;
import com.hx.currency.data.api.OpenRedPackageReq;
import com.hx.currency.data.api.RechargeConfigReq;
import com.hx.currency.data.api.RechargeRecordReq;
import com.hx.currency.data.api.RechargeReq;
import com.hx.currency.data.api.RechargeResultReq;
import com.hx.currency.data.api.RechargeResultResp;
import com.hx.currency.data.api.RedPackageLuckyNewReq;
import com.hx.currency.data.api.RedPackageLuckyNewResp;
import com.hx.currency.data.api.RedPackageLuckyReq;
import com.hx.currency.data.api.RedPackageLuckyResp;
import com.hx.currency.data.api.RedPackageRecordReq;
import com.hx.currency.data.api.RedPackageRoundsReq;
import com.hx.currency.data.api.RedPackageWatchVideoReq;
import com.hx.currency.data.api.RedPackageWithdrawReq;
import com.hx.currency.data.api.SignConfigReq;
import com.hx.currency.data.api.SignReq;
import com.hx.currency.data.api.SignResp;
import com.hx.currency.data.api.StoreReq;
import com.hx.currency.data.api.TaskCompleteReq;
import com.hx.currency.data.api.TaskCompleteResp;
import com.hx.currency.data.api.TaskConfigReq;
import com.hx.currency.data.api.TokenReq;
import com.hx.currency.data.api.UnBindReq;
import com.hx.currency.data.api.UnBindResp;
import com.hx.currency.data.api.VerifyCodeReq;
import com.hx.currency.data.api.WatchVideoReq;
import com.hx.currency.data.model.UserInfo;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class HXCurrencySDK {
    /**
     * Static, so it can be read and set through the static accessors without an instance; nothing
     * else in this class reads it.
     */
    private static boolean debugMode = false;

    /**
     * Store for every cached user field. It is null until initSDK runs, so each getter, setter and
     * request builder below needs initSDK to have been called.
     */
    private SharedPreferences prefs;
    /**
     * Device terminal info attached to every outgoing request; captured once in initSDK and reused
     * after that.
     */
    private TInfo terminalInfo;
    /**
     * App identifier sent as ac on every request; null until initSDK.
     */
    private String appCode;
    /**
     * Only stored here and handed out by getImageLoader; nothing in this class calls it.
     */
    private IImageLoader imageLoader = null;

    /**
     * Values written under the login_state key. USER_LOGOUT (0) is also what getLoginState returns
     * before anything has been written.
     */
    public static final int USER_LOGIN = 1; // 用户已登录
    public static final int USER_LOGOUT = 0; // 用户未登录
    /**
     * Single shared object handed out by getInstance; all state set by initSDK lives on it.
     */
    private static HXCurrencySDK instance;

    /**
     * Private, so getInstance is the only way to obtain an object and every caller shares one
     * cache.
     */
    private HXCurrencySDK() {

    }

    /**
     * 初始化SDK
     *
     * @param context     Context
     * @param appCode     App标识
     * @param imageLoader IImageLoader
     */
    public void initSDK(Context context, String appCode, IImageLoader imageLoader) {
        // Terminal info is read from the context once here, and every later request reuses the
        // same object.
        terminalInfo = TInfoUtil.getTInfo(context);
        this.appCode = appCode;
        this.imageLoader = imageLoader;
        // A null loader is only logged; setup continues and getImageLoader will then return null.
        if (imageLoader == null) {
            ILog.e("请先设置图片加载类");
        }
        // Every key used below (user_id, gold_number, today, free-times, rp_amount and the rest)
        // lives in this one named preferences file.
        prefs = Utils.getSPByName(context, "hx_currency");
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; initSDK must
     * still be called on it before use.
     */
    public static HXCurrencySDK getInstance() {
        if (instance == null) {
            instance = new HXCurrencySDK();
        }
        return instance;
    }

    /**
     * 获取Token
     *
     * @param callback HttpUtilCallback
     */
    public void getToken(HttpUtil.HttpUtilCallback callback) {
        // The token request carries only terminal info and app code, with no user id, and the
        // reply is handed to the caller unparsed.
        TokenReq req = new TokenReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        HXCurrencyHttpUtil.sendTokenReq(req, callback);
    }

    /**
     * 登录
     *
     * @param loginType 登录方式，1：手机验证码；2：微信
     * @param phone     手机号，loginType为1时有效
     * @param verifyCode   验证码，loginType为1时有效
     * @param wxCode    微信Code，loginType为2时有效
     * @param callback  远端响应 HttpUtilCallback
     */
    public void login(int loginType, String phone, String verifyCode, String wxCode,
                      final HttpUtil.HttpUtilCallback callback) {
        // The login state is written inside requestLogin, and only when the reply has error code
        // 0.
        requestLogin(loginType, phone, verifyCode, wxCode, callback);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Only login_state changes, to 0. The cached user id, profile and gold stay in place, and
        // later requests still send that cached uid.
        setLoginState(USER_LOGOUT);
    }

    /**
     * 获取手机验证码
     *
     * @param phone    手机号
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getVerifyCode(String phone, final HttpUtil.HttpUtilCallback callback) {
        // No user id is attached and the reply is not parsed, so a verify-code request changes no
        // local state.
        VerifyCodeReq req = new VerifyCodeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setPhone(phone);
        HXCurrencyHttpUtil.sendVerifyCodeReq(req, callback);
    }

    /**
     * 用户初始化
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void init(final HttpUtil.HttpUtilCallback callback) {
        InitReq req = new InitReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        // On first use this is "" because getUserId falls back to "" when user_id has never been
        // stored.
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendInitReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                InitResp resp = JsonUtil.parseObject(response, InitResp.class);
                if (resp != null) {
                    // A parsed reply with error code 0 overwrites fifteen cached fields, from uid
                    // through red-package amount; login_state is left as it was.
                    if (resp.getErrorCode() == 0) {
                        setUserId(resp.getUid());
                        setNickName(resp.getNn());
                        setWxNickName(resp.getWnn());
                        setHeadImage(resp.getHiu());
                        setGender(resp.getGd());
                        setBirthday(resp.getBd());
                        setUserPhone(resp.getPhone());
                        setOpenId(resp.getOi());
                        setGoldNumber(resp.getGn());
                        setUserType(resp.getType());
                        setTodayState(resp.getTs());
                        setVip(resp.getVip());
                        setVipValid(resp.getEd());
                        setRPOpen(resp.getOrp());
                        setRpAmount(resp.getRga());
                    }
                }
                // Forwarded after the cache writes, so reading getUserInfo inside onSuccess
                // already shows the new values. It is also forwarded when parsing gave null or the
                // error code was nonzero, so the caller must check the response itself.
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                // A transport failure reaches the caller unchanged and leaves the cache untouched.
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    /**
     * 绑定手机或者微信
     *
     * @param bindType 绑定类型，1：手机；2：微信
     * @param phone    手机号，bindType为1有效
     * @param code     验证码或微信Code
     * @param wxIgnore 绑定标志
     * @param callback 远端响应 HttpUtilCallback
     */
    public void bind(int bindType, String phone, String code, int wxIgnore,
                     final HttpUtil.HttpUtilCallback callback) {
        // wxIgnore is sent as cf whatever the bind type; see requestBind for which fields depend
        // on the type.
        requestBind(bindType, phone, code, wxIgnore, callback);
    }

    /**
     * 解绑手机或者微信
     *
     * @param bindType 绑定类型，1：手机；2：微信
     * @param hid      验证码，bindType为1有效
     * @param callback 远端响应 HttpUtilCallback
     */
    public void unBind(int bindType, String hid, final HttpUtil.HttpUtilCallback callback) {
        // hid is sent only for bindType 1; see requestUnBind.
        requestUnBind(bindType, hid, callback);
    }

    /**
     * 获取商城配置
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getStoreConfig(final HttpUtil.HttpUtilCallback callback) {
        // The store configuration request is sent without a user id.
        StoreReq req = new StoreReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        HXCurrencyHttpUtil.sendStoreReq(req, callback);
    }

    /**
     * 兑换
     *
     * @param exchangeId 商品ID
     * @param callback   远端响应 HttpUtilCallback
     */
    public void exchange(int exchangeId, String cn, String cp, String ca, String cr,
                         final HttpUtil.HttpUtilCallback callback) {
        // cn, cp, ca and cr must not be null, because requestExchange calls isEmpty on each; pass
        // "" to leave a field out of the request.
        requestExchange(exchangeId, cn, cp, ca, cr, callback);
    }

    /**
     * 获取签到配置
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getSignConfig(final HttpUtil.HttpUtilCallback callback) {
        requestSignConfig(callback);
    }

    /**
     * 签到
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void sign(final HttpUtil.HttpUtilCallback callback) {
        requestSign(callback);
    }

    /**
     * Returns "" when setCurDate has never run. Otherwise it returns the stored string, which is
     * in MEDIUM style for Locale.CHINA, so only a date formatted the same way compares equal to
     * it.
     */
    public String getCurDate() {
        return prefs.getString("today", "");
    }

    public void setCurDate(Date date) {
        // Only the calendar date is formatted, using the default time zone, so two Date values on
        // the same day produce the same stored string.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA);
        prefs.edit()
                .putString("today", dateFormat.format(date))
                .apply();
    }

    /**
     * Defaults to 5 when free-times has never been written; nothing in this class lowers it, so
     * counting is left to callers via setFreeTimes.
     */
    public int getFreeTimes() {
        return prefs.getInt("free-times", 5);
    }

    public void setFreeTimes(int freeTimes) {
        // Stored exactly as given, with no range check.
        prefs.edit()
                .putInt("free-times", freeTimes)
                .apply();
    }

    /**
     * Public so callers can adjust the shown balance. Any later successful reply that carries gn
     * overwrites it with the server's number.
     */
    public void setGoldNumber(int number) {
        prefs.edit()
                .putInt("gold_number", number)
                .apply();
    }

    private void setUserId(String uid) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A null value removes the key, so getUserId then returns "" again.
        prefs.edit().putString("user_id", uid).apply();
    }

    private void setNickName(String nickName) {
        prefs.edit().putString("nick_name", nickName).apply();
    }

    private void setWxNickName(String wxNickName) {
        prefs.edit().putString("wx_nick_name", wxNickName).apply();
    }

    private void setHeadImage(String headImage) {
        prefs.edit().putString("head_image", headImage).apply();
    }

    private void setGender(int gender) {
        // Stored as given. 0 is also the default getGender returns, and the value
        // modifyInformation treats as "leave unchanged".
        prefs.edit().putInt("gender", gender).apply();
    }

    private void setBirthday(String birthday) {
        prefs.edit().putString("birthday", birthday).apply();
    }

    private void setUserPhone(String phone) {
        prefs.edit().putString("user_phone", phone).apply();
    }

    private void setOpenId(String openid) {
        prefs.edit().putString("open_id", openid).apply();
    }

    private void setUserType(int type) {
        prefs.edit().putInt("user_type", type).apply();
    }

    private void setTodayState(int todayState) {
        prefs.edit().putInt("today_state", todayState).apply();
    }

    private void setLoginState(int loginState) {
        // Called from exactly two places: requestLogin with USER_LOGIN and logout with
        // USER_LOGOUT.
        prefs.edit().putInt("login_state", loginState).apply();
    }

    private void setVip(int vip) {
        prefs.edit().putInt("is_vip", vip).apply();
    }

    private void setVipValid(String vipValid) {
        prefs.edit().putString("vip_valid", vipValid).apply();
    }

    public String getUserId() {
        // Returns "" until an init, login, bind or unbind reply with error code 0 stores a uid;
        // that "" is then sent as uid by every request builder.
        return prefs.getString("user_id", "");
    }

    private String getNickName() {
        return prefs.getString("nick_name", "");
    }

    private String getWxNickName() {
        return prefs.getString("wx_nick_name", "");
    }

    private String getHeadImage() {
        return prefs.getString("head_image", "");
    }

    private int getGender() {
        return prefs.getInt("gender", 0);
    }

    private String getBirthday() {
        return prefs.getString("birthday", "");
    }

    private String getUserPhone() {
        return prefs.getString("user_phone", "");
    }

    private String getOpenId() {
        return prefs.getString("open_id", "");
    }

    public int getGoldNumber() {
        // Returns 0 when no reply has set a balance and setGoldNumber has not been called.
        return prefs.getInt("gold_number", 0);
    }

    public int getUserType() {
        return prefs.getInt("user_type", 0);
    }

    private int getTodayState() {
        return prefs.getInt("today_state", 0);
    }

    public int getLoginState() {
        // Returns 0, equal to USER_LOGOUT, when login_state has never been written.
        return prefs.getInt("login_state", 0);
    }

    public int getVip() {
        return prefs.getInt("is_vip", 0);
    }

    private String getVipValid() {
        return prefs.getString("vip_valid", "");
    }

    public int getRPOpen() {
        return prefs.getInt("rp_open", 0);
    }

    public double getRPAmount() {
        // The amount was narrowed to float when saved and is widened back here. For example, 0.1
        // is saved as a float and comes back as 0.10000000149011612.
        return prefs.getFloat("rp_amount", 0);
    }

    private void setRPOpen(int open) {
        prefs.edit().putInt("rp_open", open).apply();
    }

    private void setRpAmount(double amount) {
        // SharedPreferences has no double type, so the amount is narrowed to float and loses
        // precision beyond about seven significant digits.
        prefs.edit().putFloat("rp_amount", (float)amount).apply();
    }

    /**
     * 获取用户信息
     *
     * @return UserInfo
     */
    public UserInfo getUserInfo() {
        // Builds a new snapshot from the cache on each call. Later cache writes do not show up in
        // an object already returned, and unset fields come back as "" or 0.
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(getUserId());
        userInfo.setNickName(getNickName());
        userInfo.setWxNickName(getWxNickName());
        userInfo.setHeadImgUrl(getHeadImage());
        userInfo.setGender(getGender());
        userInfo.setBirthday(getBirthday());
        userInfo.setPhone(getUserPhone());
        userInfo.setOpenId(getOpenId());
        userInfo.setGoldNumber(getGoldNumber());
        userInfo.setUserType(getUserType());
        userInfo.setTodayState(getTodayState());
        userInfo.setVip(getVip());
        userInfo.setVipValid(getVipValid());
        userInfo.setRedPackageOpen(getRPOpen());
        userInfo.setRedPackageAmount(getRPAmount());
        return userInfo;
    }

    /**
     * 获取任务配置
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getTaskConfig(final HttpUtil.HttpUtilCallback callback) {
        requestTaskConfig(callback);
    }

    /**
     * 任务完成
     *
     * @param taskId   任务ID
     * @param taskType 任务类型
     * @param reward   奖励标志
     * @param callback 远端响应 HttpUtilCallback
     */
    public void taskComplete(int taskId, int taskType, int reward,
                             final HttpUtil.HttpUtilCallback callback) {
        // Only the gold balance is refreshed from the reply; see requestTaskComplete.
        requestTaskComplete(taskId, taskType, reward, callback);
    }

    /**
     * 金币奖励加倍
     *
     * @param scene    场景
     * @param gold     金币
     * @param cash     现金，scene=6有效
     * @param paperId  考卷ID，scene=7有效
     * @param taskId   任务ID，scene=2、3有效
     * @param callback 远端响应 HttpUtilCallback
     */
    public void doubleReward(int scene, int gold, double cash, int paperId, int taskId,
                             final HttpUtil.HttpUtilCallback callback) {
        // Which of cash, paperId and taskId reaches the server depends on scene; see
        // requestDoubleReward.
        requestDoubleReward(scene, gold, cash, paperId, taskId, callback);
    }

    /**
     * 兑换记录
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getExchangeRecord(final HttpUtil.HttpUtilCallback callback) {
        requestExchangeRecord(callback);
    }

    /**
     * 增加金币
     *
     * @param addType  添加类型
     * @param gold     奖励金币数量
     * @param callback 远端响应 HttpUtilCallback
     */
    public void addGold(int addType, int gold, final HttpUtil.HttpUtilCallback callback) {
        requestAddGold(addType, gold, callback);
    }

    /**
     * 获取幸运列表
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getLuckyList(final HttpUtil.HttpUtilCallback callback) {
        // The lucky list request is sent without a user id, and its reply is not parsed.
        LuckyListReq req = new LuckyListReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        HXCurrencyHttpUtil.sendLuckyListReq(req, callback);
    }

    /**
     * 抽奖
     *
     * @param entertainmentId 娱乐ID
     * @param callback        远端响应 HttpUtilCallback
     */
    public void lucky(String entertainmentId, final HttpUtil.HttpUtilCallback callback) {
        requestLucky(entertainmentId, callback);
    }

    /**
     * 获取充值配置
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getRechargeConfig(final HttpUtil.HttpUtilCallback callback) {
        // Recharge configuration is requested without a user id, and the reply goes straight to
        // the caller.
        RechargeConfigReq req = new RechargeConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        HXCurrencyHttpUtil.sendRechargeConfigReq(req, callback);
    }

    /**
     * 充值
     *
     * @param rechargeId     充值项id
     * @param rechargeSecret 充值tk
     * @param callback       远端响应 HttpUtilCallback
     */
    public void recharge(int rechargeId, String rechargeSecret, int payType,
                         final HttpUtil.HttpUtilCallback callback) {
        // The reply is not parsed, so VIP status in the cache changes only through
        // getRechargeResult.
        requestRecharge(rechargeId, rechargeSecret, payType, callback);
    }

    /**
     * 充值结果查询
     *
     * @param orderId  订单号
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getRechargeResult(String orderId, final HttpUtil.HttpUtilCallback callback) {
        // On success only the VIP flag and its expiry are refreshed; see requestRechargeResult.
        requestRechargeResult(orderId, callback);
    }

    /**
     * 获取金币交易记录
     *
     * @param callback 远端响应
     */
    public void getGoldRecord(final HttpUtil.HttpUtilCallback callback) {
        requestGoldRecord(callback);
    }

    /**
     * 修改信息，空字符串或0的项不修改
     *
     * @param wxNickName 微信昵称
     * @param headImgUrl 头像地址
     * @param gender     性别
     * @param birthday   生日
     * @param callback   远端响应
     */
    public void modifyInformation(String wxNickName, String headImgUrl, int gender, String birthday,
                                  final HttpUtil.HttpUtilCallback callback) {
        // wxNickName, headImgUrl and birthday must not be null, because requestModifyInformation
        // calls isEmpty on them.
        requestModifyInformation(wxNickName, headImgUrl, gender, birthday, callback);
    }

    /**
     * 充值记录
     *
     * @param callback 远端响应
     */
    public void getRechargeRecord(final HttpUtil.HttpUtilCallback callback) {
        requestRechargeRecord(callback);
    }

    /**
     * RedPackage
     */

    /**
     * 红包奖励加倍
     *
     * @param scene    场景
     * @param gold     金币
     * @param cash     现金，scene=6有效
     * @param paperId  考卷ID，scene=7有效
     * @param taskId   任务ID，scene=2、3有效
     * @param callback 远端响应 HttpUtilCallback
     */
    public void doubleReward2(int scene, int gold, double cash, int paperId, int taskId,
                              final HttpUtil.HttpUtilCallback callback) {
        // Same scene rules as doubleReward, sent through the second double-reward endpoint.
        requestDoubleReward2(scene, gold, cash, paperId, taskId, callback);
    }

    /**
     * 获取抽奖配置
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getLuckyConfig(final HttpUtil.HttpUtilCallback callback) {
        requestLuckyConfig(callback);
    }

    /**
     * 打开红包
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void openRedPackage(final HttpUtil.HttpUtilCallback callback) {
        // The reply is handed straight to the caller, and no cached field changes.
        requestOpenRedPackage(callback);
    }

    /**
     * 幸运抽奖兑换，为0或空字符串的项不发送
     *
     * @param redPackageId 红包ID
     * @param periodId     期ID
     * @param courtName    cn
     * @param caseNum      cp
     * @param cashAmount   ca
     * @param courtReason  cr
     * @param callback     远端响应 HttpUtilCallback
     */
    public void luckyExchange(int redPackageId, int periodId, String courtName, String caseNum,
                              String cashAmount, String courtReason,
                              final HttpUtil.HttpUtilCallback callback) {
        // The four strings must not be null, because isEmpty is called on each; pass "" or 0 to
        // leave a field out.
        requestLuckyExchange(redPackageId, periodId, courtName, caseNum, cashAmount, courtReason, callback);
    }

    /**
     * 获取幸运抽奖记录
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getLuckyRecord(final HttpUtil.HttpUtilCallback callback) {
        requestLuckyRecord(callback);
    }

    /**
     * 获取红包提现记录
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getRedPackageRecord(final HttpUtil.HttpUtilCallback callback) {
        requestRedPackageRecord(callback);
    }

    /**
     * 获取红包提现轮数信息
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void getRedPackageRounds(final HttpUtil.HttpUtilCallback callback) {
        requestRedPackageRounds(callback);
    }

    /**
     * 红包提现
     *
     * @param redPackageId 红包ID
     * @param callback     远端响应 HttpUtilCallback
     */
    public void redPackageWithdraw(int redPackageId, final HttpUtil.HttpUtilCallback callback) {
        // Passes "" for both optional values, so neither ia nor iun is put on the request.
        requestRedPackageWithdraw(redPackageId, "", "", callback);
    }

    /**
     * 红包提现
     *
     * @param redPackageId 红包ID
     * @param idCode       ia，为空字符串时不发送
     * @param courtReason  iun，为空字符串时不发送
     * @param callback     远端响应 HttpUtilCallback
     */
    public void redPackageWithdraw(int redPackageId, String idCode, String courtReason,
                                   final HttpUtil.HttpUtilCallback callback) {
        // idCode and courtReason must not be null, because requestRedPackageWithdraw calls isEmpty
        // on them.
        requestRedPackageWithdraw(redPackageId, idCode, courtReason, callback);
    }

    /**
     * 看视频增加抽奖次数
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void watchVideo(final HttpUtil.HttpUtilCallback callback) {
        // No cached state changes; the reply goes to the caller as is.
        requestWatchVideo(callback);
    }

    /**
     * 红包看视频
     *
     * @param callback 远端响应 HttpUtilCallback
     */

    public void redPackageWatchVideo(final HttpUtil.HttpUtilCallback callback) {
        // Like watchVideo but through the red-package endpoint; no cached state changes.
        requestRedPackageWatchVideo(callback);
    }


    /**
     * 幸运抽奖
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void redPackageLucky(final HttpUtil.HttpUtilCallback callback) {
        // On error code 0 the cached gold balance is replaced by the reply's gn; see
        // requestRedPackageLucky.
        requestRedPackageLucky(callback);
    }

    /**
     * 新幸运抽奖
     *
     * @param callback 远端响应 HttpUtilCallback
     */
    public void redPackageLuckyNew(final HttpUtil.HttpUtilCallback callback) {
        // Same handling as redPackageLucky, through the newer endpoint.
        requestRedPackageLuckyNew(callback);
    }


    /**
     * Returns whatever initSDK received, which may be null.
     */
    public IImageLoader getImageLoader() {
        return imageLoader;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        // Changes the flag for the whole process, since it is static.
        HXCurrencySDK.debugMode = debugMode;
    }

    private void requestLogin(int loginType, final String phone, final String verifyCode,
                              final String wxCode, final HttpUtil.HttpUtilCallback callback) {
        LoginReq req = new LoginReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setLt(loginType);
        // The cached uid is sent even when logging in, so it may be "" on a first login.
        req.setUid(getUserId());
        // loginType 1 sends the phone as mb and verifyCode as code; loginType 2 sends wxCode as
        // code. Any other type sends neither, only lt and uid. For example, loginType 2 with a
        // phone argument still sends no mb.
        if (loginType == 1) {
            req.setMb(phone);
            req.setCode(verifyCode);
        }
        if (loginType == 2) {
            req.setCode(wxCode);
        }
        HXCurrencyHttpUtil.sendLoginReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                LoginResp resp = JsonUtil.parseObject(response, LoginResp.class);
                if (resp != null) {
                    // Writes the same fifteen fields as init, plus the login state.
                    if (resp.getErrorCode() == 0) {
                        setUserId(resp.getUid());
                        setNickName(resp.getNn());
                        setWxNickName(resp.getWnn());
                        setHeadImage(resp.getHiu());
                        setGender(resp.getGd());
                        setBirthday(resp.getBd());
                        setUserPhone(resp.getPhone());
                        setOpenId(resp.getOi());
                        setGoldNumber(resp.getGn());
                        setUserType(resp.getType());
                        setTodayState(resp.getTs());
                        setVip(resp.getVip());
                        setVipValid(resp.getEd());
                        // The only place USER_LOGIN is written, so getLoginState reads 1 only
                        // after a login reply with error code 0.
                        setLoginState(USER_LOGIN);
                        setRPOpen(resp.getOrp());
                        setRpAmount(resp.getRga());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestBind(int bindType, final String phone, final String code,
                             int wxIgnore, final HttpUtil.HttpUtilCallback callback) {
        BindReq req = new BindReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setTp(bindType);
        req.setUid(getUserId());
        // mb is set only for bindType 1. cf and code are sent for every bind type, so code carries
        // either the verify code or the WeChat code.
        if (bindType == 1) {
            req.setMb(phone);
        }
        req.setCf(wxIgnore);
        req.setCode(code);
        HXCurrencyHttpUtil.sendBindReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                BindResp resp = JsonUtil.parseObject(response, BindResp.class);
                if (resp != null) {
                    // Fourteen fields are refreshed: the init set without today state, and
                    // login_state is not touched.
                    if (resp.getErrorCode() == 0) {
                        setUserId(resp.getUid());
                        setNickName(resp.getNn());
                        setWxNickName(resp.getWnn());
                        setHeadImage(resp.getHiu());
                        setGender(resp.getGd());
                        setBirthday(resp.getBd());
                        setUserPhone(resp.getPhone());
                        setOpenId(resp.getOi());
                        setGoldNumber(resp.getGn());
                        setUserType(resp.getType());
                        setVip(resp.getVip());
                        setVipValid(resp.getEd());
                        setRPOpen(resp.getOrp());
                        setRpAmount(resp.getRga());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestUnBind(int bindType, final String hid, final HttpUtil.HttpUtilCallback callback) {
        UnBindReq req = new UnBindReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setTp(bindType);
        req.setUid(getUserId());
        // For bindType 1 hid is sent as code. For bindType 2 the request carries only tp and uid
        // besides the common fields.
        if (bindType == 1) {
            req.setCode(hid);
        }
        HXCurrencyHttpUtil.sendUnBindReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                UnBindResp resp = JsonUtil.parseObject(response, UnBindResp.class);
                if (resp != null) {
                    // Refreshes the same fourteen fields as a successful bind.
                    if (resp.getErrorCode() == 0) {
                        setUserId(resp.getUid());
                        setNickName(resp.getNn());
                        setWxNickName(resp.getWnn());
                        setHeadImage(resp.getHiu());
                        setGender(resp.getGd());
                        setBirthday(resp.getBd());
                        setUserPhone(resp.getPhone());
                        setOpenId(resp.getOi());
                        setGoldNumber(resp.getGn());
                        setUserType(resp.getType());
                        setVip(resp.getVip());
                        setVipValid(resp.getEd());
                        setRPOpen(resp.getOrp());
                        setRpAmount(resp.getRga());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestTaskConfig(final HttpUtil.HttpUtilCallback callback) {
        TaskConfigReq req = new TaskConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The caller's callback is passed straight through, so the task configuration reply leaves
        // the cache unchanged.
        HXCurrencyHttpUtil.sendTaskConfigReq(req, callback);
    }

    private void requestTaskComplete(int taskId, int taskType, int reward,
                                     final HttpUtil.HttpUtilCallback callback) {
        TaskCompleteReq req = new TaskCompleteReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        req.setTid(taskId);
        req.setTt(taskType);
        // reward is sent as rg without any local check.
        req.setRg(reward);
        HXCurrencyHttpUtil.sendTaskCompleteReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                TaskCompleteResp resp = JsonUtil.parseObject(response, TaskCompleteResp.class);
                if (resp != null) {
                    // Only the gold balance is updated, and it is taken from the server's gn
                    // rather than computed locally.
                    if (resp.getErrorCode() == 0) {
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    /**
     * taskSceneId is the taskId argument of the public doubleReward.
     */
    private void requestDoubleReward(int scene, int gold, double cash, int paperId, int taskSceneId,
                                     final HttpUtil.HttpUtilCallback callback) {
        DoubleRewardReq req = new DoubleRewardReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        req.setSc(scene);
        req.setGd(gold);
        // Only the scene-specific field is set. For example, scene 6 with cash 0.5 and taskId 9
        // sends sc=6, gd and ca=0.5, and no tid or ppid. Scenes outside 2, 3, 6 and 7 send only sc
        // and gd.
        if (scene == 2
                || scene == 3) {
            req.setTid(taskSceneId);
        }
        if (scene == 6) {
            req.setCa(cash);
        }
        if (scene == 7) {
            req.setPpid(paperId);
        }
        HXCurrencyHttpUtil.sendDoubleRewardReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                DoubleRewardResp resp = JsonUtil.parseObject(response, DoubleRewardResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // On error code 0 the cached balance becomes the server's gn.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestDoubleReward2(int scene, int gold, double cash, int paperId, int taskSceneId,
                                      final HttpUtil.HttpUtilCallback callback) {
        // Same field selection by scene as requestDoubleReward, sent through the second endpoint
        // and parsed as DoubleReward2Resp.
        DoubleReward2Req req = new DoubleReward2Req();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        req.setSc(scene);
        req.setGd(gold);
        if (scene == 2
                || scene == 3) {
            req.setTid(taskSceneId);
        }
        if (scene == 6) {
            req.setCa(cash);
        }
        if (scene == 7) {
            req.setPpid(paperId);
        }
        HXCurrencyHttpUtil.sendDoubleReward2Req(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                DoubleReward2Resp resp = JsonUtil.parseObject(response, DoubleReward2Resp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // On error code 0 the cached gold balance becomes the reply's gn.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestSignConfig(final HttpUtil.HttpUtilCallback callback) {
        SignConfigReq req = new SignConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The sign configuration reply goes to the caller unparsed.
        HXCurrencyHttpUtil.sendSignConfigReq(req, callback);
    }

    private void requestSign(final HttpUtil.HttpUtilCallback callback) {
        SignReq req = new SignReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendSignReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                SignResp resp = JsonUtil.parseObject(response, SignResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // A successful sign-in replaces the cached gold with the server's gn.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestExchangeRecord(final HttpUtil.HttpUtilCallback callback) {
        ExchangeRecordReq req = new ExchangeRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The exchange history is returned to the caller unparsed.
        HXCurrencyHttpUtil.sendExchangeRecordReq(req, callback);
    }

    private void requestExchange(int exchangeId, String cn, String cp, String ca, String cr,
                                 final HttpUtil.HttpUtilCallback callback) {
        ExchangeReq req = new ExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The product id is always sent, even when it is 0.
        req.setGid(exchangeId);
        // Empty strings are left off the request. A null argument throws NullPointerException
        // here, before anything is sent.
        if (!cn.isEmpty()) {
            req.setCn(cn);
        }
        if (!cp.isEmpty()) {
            req.setCp(cp);
        }
        if (!ca.isEmpty()) {
            req.setCa(ca);
        }
        if (!cr.isEmpty()) {
            req.setCr(cr);
        }
        HXCurrencyHttpUtil.sendExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                ExchangeResp resp = JsonUtil.parseObject(response, ExchangeResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // After an exchange with error code 0, the cached gold becomes the
                        // server's remaining balance.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestAddGold(int addType, int gold,
                                final HttpUtil.HttpUtilCallback callback) {
        AddGoldReq req = new AddGoldReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        req.setTp(addType);
        // gold is sent as given. The cache is not increased locally; it is set from the reply.
        req.setGd(gold);
        HXCurrencyHttpUtil.sendAddGoldReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                AddGoldResp resp = JsonUtil.parseObject(response, AddGoldResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // The cache takes the server's total: for example, with 100 cached and
                        // gold 20, a reply with gn 120 stores 120, and a reply with gn 100 stores
                        // 100.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestLuckyConfig(final HttpUtil.HttpUtilCallback callback) {
        LuckyConfigReq req = new LuckyConfigReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The lucky configuration reply is passed through without parsing.
        HXCurrencyHttpUtil.sendLuckyConfigReq(req, callback);
    }

    private void requestLucky(final String entertainmentId, final HttpUtil.HttpUtilCallback callback) {
        LuckyReq req = new LuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // entertainmentId is sent as ec without checking.
        req.setEc(entertainmentId);
        HXCurrencyHttpUtil.sendLuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                LuckyResp resp = JsonUtil.parseObject(response, LuckyResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // On error code 0 the cached gold becomes the reply's gn.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestLuckyRecord(final HttpUtil.HttpUtilCallback callback) {
        LuckyRecordReq req = new LuckyRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The lucky record reply is passed through unparsed.
        HXCurrencyHttpUtil.sendLuckyRecordReq(req, callback);
    }

    private void requestRecharge(int rechargeId, final String rechargeSecret, int payType,
                                 final HttpUtil.HttpUtilCallback callback) {
        RechargeReq req = new RechargeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        req.setRid(rechargeId);
        // rechargeSecret is sent as tk alongside the item id and pay type; the reply goes to the
        // caller unparsed.
        req.setTk(rechargeSecret);
        req.setPt(payType);
        HXCurrencyHttpUtil.sendRechargeReq(req, callback);
    }

    private void requestRechargeResult(String orderId, final HttpUtil.HttpUtilCallback callback) {
        RechargeResultReq req = new RechargeResultReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        // The request is identified by order id alone; no uid is set.
        req.setOr(orderId);
        HXCurrencyHttpUtil.sendRechargeResultReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                RechargeResultResp resp = JsonUtil.parseObject(response, RechargeResultResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // Only the VIP flag and its expiry are refreshed; the gold balance and
                        // profile stay as cached.
                        setVip(resp.getVip());
                        setVipValid(resp.getEd());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestModifyInformation(String wxNickName, String headImgUrl, int gender, String birthday,
                                          final HttpUtil.HttpUtilCallback callback) {
        ModifyInformationReq req = new ModifyInformationReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // Empty strings mean "do not change" and are left off the request. Null strings throw
        // NullPointerException before the request is sent.
        if (!wxNickName.isEmpty()) {
            req.setWnn(wxNickName);
        }
        if (!headImgUrl.isEmpty()) {
            req.setHiu(headImgUrl);
        }
        // 0 is treated as "do not change", so this call can never set gender to 0.
        if (gender != 0) {
            req.setGd(gender);
        }
        if (!birthday.isEmpty()) {
            req.setBd(birthday);
        }
        HXCurrencyHttpUtil.sendModifyInformationReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                ModifyInformationResp resp = JsonUtil.parseObject(response, ModifyInformationResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // The four fields are overwritten from the reply, not from the arguments,
                        // so the cache follows whatever the server reports back.
                        setWxNickName(resp.getWnn());
                        setHeadImage(resp.getHiu());
                        setGender(resp.getGd());
                        setBirthday(resp.getBd());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestRechargeRecord(final HttpUtil.HttpUtilCallback callback) {
        RechargeRecordReq req = new RechargeRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The recharge history is returned to the caller unparsed.
        HXCurrencyHttpUtil.sendRechargeRecordReq(req, callback);
    }

    private void requestGoldRecord(final HttpUtil.HttpUtilCallback callback) {
        GoldRecordReq req = new GoldRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The gold transaction history is passed through without parsing.
        HXCurrencyHttpUtil.sendGoldRecordReq(req, callback);
    }

    private void requestOpenRedPackage(final HttpUtil.HttpUtilCallback callback) {
        OpenRedPackageReq req = new OpenRedPackageReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The caller's callback receives the reply directly, and no cached field changes.
        HXCurrencyHttpUtil.sendOpenRedPackageReq(req, callback);
    }

    private void requestLuckyExchange(int redPackageId, int periodId, final String courtName,
                                      final String caseNum, final String cashAmount, final String courtReason,
                                      final HttpUtil.HttpUtilCallback callback) {
        LuckyExchangeReq req = new LuckyExchangeReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // Zero ids are left off the request, unlike requestRedPackageWithdraw, which always sends
        // rid.
        if (redPackageId != 0) {
            req.setRid(redPackageId);
        }
        if (periodId != 0) {
            req.setPid(periodId);
        }
        // Empty strings are left off; a null throws NullPointerException before sending.
        if (!courtName.isEmpty()) {
            req.setCn(courtName);
        }
        if (!caseNum.isEmpty()) {
            req.setCp(caseNum);
        }
        if (!cashAmount.isEmpty()) {
            req.setCa(cashAmount);
        }
        if (!courtReason.isEmpty()) {
            req.setCr(courtReason);
        }
        // The reply is not parsed, so the cached gold and red-package amount do not change here.
        HXCurrencyHttpUtil.sendLuckyExchangeReq(req, callback);
    }

    private void requestRedPackageRecord(final HttpUtil.HttpUtilCallback callback) {
        RedPackageRecordReq req = new RedPackageRecordReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The withdrawal history is passed through unparsed.
        HXCurrencyHttpUtil.sendRedPackageRecordReq(req, callback);
    }

    private void requestRedPackageRounds(final HttpUtil.HttpUtilCallback callback) {
        RedPackageRoundsReq req = new RedPackageRoundsReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The rounds information reply goes to the caller without parsing.
        HXCurrencyHttpUtil.sendRedPackageRoundsReq(req, callback);
    }

    private void requestRedPackageWithdraw(int redPackageId, final String ia, final String iun,
                                           final HttpUtil.HttpUtilCallback callback) {
        RedPackageWithdrawReq req = new RedPackageWithdrawReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // rid is sent even when it is 0.
        req.setRid(redPackageId);
        // ia and iun are added only when they are non-empty; the one-argument overload passes ""
        // so both are left out.
        if (!ia.isEmpty()) {
            req.setIa(ia);
        }
        if (!iun.isEmpty()) {
            req.setIun(iun);
        }
        HXCurrencyHttpUtil.sendRedPackageWithdrawReq(req, callback);
    }

    private void requestWatchVideo(final HttpUtil.HttpUtilCallback callback) {
        WatchVideoReq req = new WatchVideoReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The reply is passed straight through, so the cache does not change.
        HXCurrencyHttpUtil.sendWatchVideoReq(req, callback);
    }

    private void requestRedPackageWatchVideo(final HttpUtil.HttpUtilCallback callback) {
        RedPackageWatchVideoReq req = new RedPackageWatchVideoReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // The caller's callback is passed through unchanged, and the cache stays as it was.
        HXCurrencyHttpUtil.sendRedPackageWatchVideoReq(req, callback);
    }

    private void requestRedPackageLucky(final HttpUtil.HttpUtilCallback callback) {
        RedPackageLuckyReq req = new RedPackageLuckyReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        HXCurrencyHttpUtil.sendRedPackageLuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                RedPackageLuckyResp resp = JsonUtil.parseObject(response, RedPackageLuckyResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // On error code 0 the cached gold is replaced by the reply's gn.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });
    }

    private void requestRedPackageLuckyNew(final HttpUtil.HttpUtilCallback callback) {
        RedPackageLuckyNewReq req = new RedPackageLuckyNewReq();
        req.setTerminalInfo(terminalInfo);
        req.setAc(appCode);
        req.setUid(getUserId());
        // Handled like requestRedPackageLucky, but the reply is parsed as RedPackageLuckyNewResp.
        HXCurrencyHttpUtil.sendRedPackageLuckyNewReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                RedPackageLuckyNewResp resp = JsonUtil.parseObject(response, RedPackageLuckyNewResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // On error code 0 the cached gold becomes the reply's gn before the caller
                        // is notified.
                        setGoldNumber(resp.getGn());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(code, response);
                }
            }

            @Override
            public void onFailed(int code, Throwable error) {
                if (callback != null) {
                    callback.onFailed(code, error);
                }
            }
        });

    }

}
