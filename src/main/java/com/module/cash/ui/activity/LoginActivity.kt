/*
 * Phone-number and SMS-code login screen. The get-code button checks the phone number, disables
 * itself and requests a code through HXCurrencySDK. If the request succeeds, a 60 second
 * CountDownTimer shows the remaining seconds on the button and re-enables it at the end; any
 * failure re-enables it at once and shows a toast. The login button checks the phone and code,
 * ends any running countdown, disables itself and submits. A successful login hides the keyboard
 * and finishes the activity, and onDestroy cancels the timer.
 */
package com.module.cash.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.api.LoginResp
import com.hx.currency.utils.HXUtils
import com.module.cash.R
import com.module.cash.ui.base.BaseActivity
import com.module.cash.util.ToastUtil2
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.minigame.data.api.BaseResp
import com.qq.e.o.utils.JsonUtil
import java.util.Locale

/**
 * 登录
 */
class LoginActivity : BaseActivity() {
    companion object {
        /**
         * Builds a plain explicit intent with no extras or flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.module_cash_activity_login

    /**
     * Strips every character up to and including space from both ends, and re-reads the field on
     * each call so checks and requests see the current text.
     */
    private fun getTrimmedPhone(): String = findViewById<EditText>(R.id.etPhone)!!.text.toString().trim { it <= ' ' }

    /**
     * Set only when a code request succeeds, and read by the login click and onDestroy to stop the
     * countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun getTrimmedVerifyCode(): String = findViewById<EditText>(R.id.etVerify)!!.text.toString().trim { it <= ' ' }

    private fun requestVerifyCode() {
        // Disabled before the request goes out, so repeated taps cannot start a second request;
        // every failure branch below turns it back on.
        findViewById<TextView>(R.id.tvGetCode)!!.isEnabled = false
        HXCurrencySDK.getInstance().getVerifyCode(getTrimmedPhone(), object : HttpUtil.HttpUtilCallback {
            override fun onFailed(errorCode: Int, throwable: Throwable) {
                findViewById<TextView>(R.id.tvGetCode)!!.isEnabled = true
                ToastUtil2.showToast(this@LoginActivity, "获取验证码失败: ${throwable.message}")
            }

            override fun onSuccess(code: Int, response: String) {
                // An unparsable body yields a null resp, which is treated as a failure in the last
                // branch.
                val resp = JsonUtil.parseObject(response, BaseResp::class.java)

                if (resp != null) {
                    if (resp.errorCode == 0) {
                        // 60000 ms with 1000 ms ticks. The label shows whole seconds left, so
                        // 59500 ms shows 59. start() returns the timer itself, and that is what
                        // gets stored.
                        setCountDownTimer(object : CountDownTimer(60000L, 1000) {
                            override fun onFinish() {
                                findViewById<TextView>(R.id.tvGetCode)!!.isEnabled = true
                                findViewById<TextView>(R.id.tvGetCode)!!.text = "获取验证码"
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                findViewById<TextView>(R.id.tvGetCode)!!.text =
                                    String.format(Locale.getDefault(), "%d", (millisUntilFinished / 1000).toInt())
                            }
                        }.start())
                    } else {
                        findViewById<TextView>(R.id.tvGetCode)!!.isEnabled = true

                        ToastUtil2.showToast(this@LoginActivity, "获取验证码失败: ${resp.errorMessage}")
                    }
                } else {
                    findViewById<TextView>(R.id.tvGetCode)!!.isEnabled = true

                    ToastUtil2.showToast(this@LoginActivity, "获取验证码失败")
                }
            }
        })
    }

    private fun submitLogin() {
        HXCurrencySDK.getInstance()
            .login(1,
                getTrimmedPhone(),
                getTrimmedVerifyCode(),
                "",
                object : HttpUtil.HttpUtilCallback {
                    override fun onFailed(errorCode: Int, throwable: Throwable) {
                        findViewById<TextView>(R.id.tvLogin)!!.isEnabled = true
                        ToastUtil2.showToast(this@LoginActivity, "登录失败: ${throwable.message}")
                    }

                    override fun onSuccess(code: Int, response: String) {
                        val resp = JsonUtil.parseObject(response, LoginResp::class.java)

                        // Success needs both a parsed body and errorCode 0; a parsed body with a
                        // non-zero code toasts its errorMessage.
                        if (resp != null && resp.errorCode == 0) {
                            ToastUtil2.showToast(this@LoginActivity, "登录成功")

                            hideKeyboard()

                            finish()
                        } else {
                            ToastUtil2.showToast(this@LoginActivity, if (resp != null) "登录失败: ${resp.errorMessage}" else "登录失败")
                        }

                        // Runs after both branches, including after finish() has been called on
                        // success.
                        findViewById<TextView>(R.id.tvLogin)!!.isEnabled = true
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarMode(1)

        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvGetCode)!!.setOnClickListener {
            // Both click handlers use the same phone check order: empty first, then format through
            // HXUtils.isPhoneNumber.
            if (TextUtils.isEmpty(getTrimmedPhone())) {
                ToastUtil2.showToast(this, "请输入手机号码")
            } else if (!HXUtils.isPhoneNumber(getTrimmedPhone())) {
                ToastUtil2.showToast(this, "请输入正确的手机号码")
            } else {
                requestVerifyCode()
            }
        }
        findViewById<TextView>(R.id.tvLogin)!!.setOnClickListener {
            if (TextUtils.isEmpty(getTrimmedPhone())) {
                ToastUtil2.showToast(this, "请输入手机号码")
            } else if (!HXUtils.isPhoneNumber(getTrimmedPhone())) {
                ToastUtil2.showToast(this, "请输入正确的手机号码")
            } else {
                if (TextUtils.isEmpty(getTrimmedVerifyCode())) {
                    ToastUtil2.showToast(this, "请输入验证码")
                } else {
                    // Calling onFinish directly only restores the get-code button's state and
                    // label; it does not stop the timer, so cancel must follow to stop further
                    // ticks.
                    countDownTimer?.onFinish()
                    countDownTimer?.cancel()
                    // Stays disabled until the submitLogin callback turns it back on in either
                    // outcome.
                    findViewById<TextView>(R.id.tvLogin)!!.isEnabled = false

                    submitLogin()
                }
            }
        }
    }

    private fun setCountDownTimer(countDownTimer: CountDownTimer?) {
        this.countDownTimer = countDownTimer
    }

    /**
     * Uses the focused view's window token, so nothing is hidden when no view has focus.
     */
    fun hideKeyboard() {
        val v = currentFocus
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (v != null) {
            imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        hideKeyboard()

        // Cancelling stops ticks from writing to views after the activity is gone, and clearing
        // the field drops the reference.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
