package com.eltator.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmActivity
import com.eltator.common.ui.captcha.CaptchaDialogFragment
import com.eltator.configurationcenter.bean.IUpdate
import com.eltator.login.LoginManager
import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.api.model.CreditLoginErrorData
import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import com.eltator.login.databinding.LoginActivityLoginBinding
import com.eltator.login.dialog.LoginSelectCountryCodeDialog
import com.eltator.login.model.H5LoginIsRegisteredEvent
import com.eltator.login.model.LoginRiskBusinessTag
import com.eltator.login.model.LoginRiskFallbackReason
import com.eltator.login.vm.LoginVm
import com.eltator.login.vm.checkHasLogoff
import com.eltator.login.vm.creditLoginDoubleCheck
import com.eltator.login.vm.thirdLoginDoubleCheck
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.CheckedChangeListener
import unnamed.FocusChangeListener
import unnamed.LoginClickListener
import unnamed.LoginEventHandler
import unnamed.LoginInfoSetter
import unnamed.LoginStateChangedEvent
import unnamed.ObserverDispatcher
import unnamed.RiskFallbackResult
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.UiActionDispatcher

/**
 * The sign-in screen (/activity/login/main): account (email, or phone with its area code) and
 * password, the agreement check, Facebook and Google sign-in, forgot password. A successful
 * sign-in goes on to the shop check (main screen or shop choice).
 */
class LoginActivity : BaseMvvmActivity<LoginActivityLoginBinding, LoginVm>() {

    /** Area code of a phone account, without "+" (e.g. "852"). */
    @JvmField
    var areaCode: String = ""

    /** Country of the area code (e.g. "HK"). */
    @JvmField
    var countryCode: String = ""

    /** What the account field holds. */
    @JvmField
    var accountInput: String = ""

    /** What the password field holds. */
    @JvmField
    var passwordInput: CharSequence = ""

    /** Whether the user agreed to the terms and privacy policy. */
    @JvmField
    var contractChecked: Boolean = false

    /** The account that a login web page (H5) registered and handed over, if any. */
    @JvmField
    var loginAccountInfo: H5LoginIsRegisteredEvent? = null

    /** An action waiting for the user (run after a dialog), cleared when done. */
    @JvmField
    var pendingAction: (() -> Unit)? = null

    /** The flows that follow a login result: the shop check and the credit-login double check. */
    val presenter = Presenter()

    fun getLoginVm(): LoginVm = viewModel

    override fun onBindingReady() {
        super.onBindingReady()
        initView()
        initListener()
        fillChosenAccount()
        initObserver()
    }

    /**
     * An account chosen in the account list (or handed on after a password reset, while signed in) fills the
     * account field, and a phone account's area code is set as the picker sets it.
     */
    private fun fillChosenAccount() {
        val account = intent.getSerializableExtra("login_with_account_info") as? AccountCacheInfo ?: return
        if (!account.areaCode.isNullOrBlank()) {
            LoginInfoSetter(this, 0).invoke(account.countryCode ?: "", account.areaCode)
            binding.areaCodeText.text = "+${account.areaCode}"
        }
        binding.etAccount.setText(account.fillInputName)
    }

    private fun initView() {
        binding.tvLoginError.visibility = View.GONE
        updateContractCheck(binding, false)
        showUserRightsDialog()
        // Fills the last phone area code from the IP, unless one was chosen before.
        viewModel.getPhoneAreaCodeByIp { country, area ->
            if (areaCode.isEmpty()) {
                // The SDK's codes carry their "+" ("+1"); areaCode holds the digits, as the picker gives them.
                val digits = area.removePrefix("+")
                LoginInfoSetter(this, 0).invoke(country, digits)
                binding.areaCodeText.text = "+$digits"
            }
        }
    }

    private fun initListener() {
        binding.ivContract.setOnClickListener(LoginClickListener(this, binding, 0))
        binding.tvContract.setOnClickListener(LoginClickListener(this, binding, 5))
        binding.btLogin.setOnClickListener(LoginClickListener(this, binding, 1))
        binding.btFB.setOnClickListener(LoginClickListener(this, binding, 2))
        binding.btGP.setOnClickListener(LoginClickListener(this, binding, 3))
        binding.areaCodeText.setOnClickListener(LoginClickListener(this, binding, 4))
        binding.cbPasswordHide.setOnCheckedChangeListener(CheckedChangeListener(1, binding, this))
        binding.etAccount.onFocusChangeListener = FocusChangeListener(1)
        binding.etPassword.onFocusChangeListener = FocusChangeListener(2)
        binding.etAccount.addTextChangedListener(afterChange {
            accountInput = it
            // Digits only means a phone number: the area code picker shows.
            binding.areaNoContainer.visibility =
                if (it.isNotEmpty() && it.all { c -> c.isDigit() }) View.VISIBLE else View.GONE
            onInputChanged()
        })
        binding.etPassword.addTextChangedListener(afterChange {
            passwordInput = it
            onInputChanged()
        })
        binding.tvForgetPassword.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
        binding.titleBar.setOnClickListener(null)
    }

    private fun initObserver() {
        viewModel.captchaInfo.observe(this, Observer { LoginEventHandler(this, 0).invoke(it) })
        viewModel.doubleCheckInfo.observe(this, Observer { LoginEventHandler(this, 1).invoke(it) })
        viewModel.riskFallbackData.observe(this, Observer { LoginEventHandler(this, 2).invoke(it) })
        // The days left before the password expires (see checkHasLogoff).
        viewModel.messageLive.observe(this, Observer { LoginEventHandler(this, 8).invoke(it) })
        viewModel.checkShopResult.observe(this, Observer { LoginEventHandler(this, 3).invoke(it) })
        AppEventBus.with(LoginStateChangedEvent::class.java).observe(this, ObserverDispatcher(this, 19))
        AppEventBus.with(H5LoginIsRegisteredEvent::class.java).observe(this, LoginRegisteredObserver(this))
        // A Facebook or Google sign-in of a bound account answers with its uid and a credit: it signs in with
        // them, as the web page's thirdLoginSuccess does; the login state event then goes on as for a password.
        viewModel.thirdLoginResult.observe(this, Observer { result ->
            when (result.code) {
                ThirdLoginResult.ResultCode.SUCCESS -> if (result.uid != null && result.credit != null) {
                    lifecycleScope.launch { LoginManager.instance.creditLogin(AuthCombinInfo(result.uid, result.credit, null, null, null)) }
                }
                // Not bound to an account: its email goes into the fields to sign in with the password, as the web login's answer
                ThirdLoginResult.ResultCode.NEED_BIND -> LoginRegisteredObserver(this).onChanged(
                    H5LoginIsRegisteredEvent(H5LoginIsRegisteredEvent.Reason.usePasswordLogin, result.email, result.phone, null))
                // The captcha's answer sends the sign-in again (UiActionDispatcher 4: LoginVm.sendVerify)
                ThirdLoginResult.ResultCode.RISK_NEED_CAPTCHA -> CaptchaDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("captchaType", result.hitPunish)
                        putString("serialNo", result.serialNo)
                        putString("captchaScene", "BALogin")
                    }
                    captchaCallback = { UiActionDispatcher(4, this@LoginActivity, result).invoke(it) }
                }.showFromContext(this)
                ThirdLoginResult.ResultCode.NEED_MULTI_VERIFY -> lifecycleScope.launch { thirdLoginDoubleCheck(result, this@LoginActivity, viewModel, false) }
                // No business tags come with it: the risk check's general message
                ThirdLoginResult.ResultCode.RISK_INTERCEPT -> viewModel.riskFallbackLive.value =
                    RiskFallbackResult(LoginRiskBusinessTag.FALLBACK_MESSAGE_KEY, fallbackReason = LoginRiskFallbackReason.EMPTY)
                else -> {}
            }
        })
    }

    private fun afterChange(block: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")
    }

    /** The login button works once both fields hold something; a new input hides the last error. */
    private fun onInputChanged() {
        binding.btLogin.isEnabled = accountInput.isNotBlank() && passwordInput.isNotEmpty()
        binding.tvLoginError.visibility = View.GONE
    }

    /** Sets the agreement check: to [checked], or toggles it when null. */
    fun updateContractCheck(binding: LoginActivityLoginBinding, checked: Boolean?) {
        contractChecked = checked ?: !contractChecked
        binding.ivContract.isSelected = contractChecked
    }

    /** Shows the terms and privacy agreement until the user has agreed once. */
    fun showUserRightsDialog() {
        if (contractChecked) return
        binding.tvContract.visibility = View.VISIBLE
    }

    /** Puts an account handed over by the web login into the fields (email before phone). */
    fun fillAccountAndArea(email: String?, phone: String?) {
        val account = if (!email.isNullOrBlank()) email else phone ?: ""
        binding.etAccount.setText(account)
        binding.etPassword.setText("")
    }

    /** Resets the state shown for the last login attempt. */
    fun setLoginState(error: String?, account: String, loading: Boolean) {
        binding.btLogin.isEnabled = !loading && accountInput.isNotBlank() && passwordInput.isNotEmpty()
        if (error.isNullOrBlank()) {
            binding.tvLoginError.visibility = View.GONE
        } else {
            showError(account, error, false)
        }
    }

    /** Shows the failed login's message under the fields, unless the result has a flow of its own. */
    fun showLoginError(errorCode: String, riskIntercept: Boolean) {
        if (riskIntercept || errorCode.isBlank()) return
        val message = when (errorCode) {
            "PWD_ERR", "PARAM_ILLEGAL" -> getString(R.string.Common_IncorrectAccountIdOrPassword)
            "USER_DOES_NOT_EXIST" -> getString(R.string.Common_CouldnTFindTheAccount)
            "USER_LOCK" -> getString(R.string.Common_UserHasBeenLocked)
            "USER_OFF" -> getString(R.string.Common_UserIsLoggedOff)
            else -> return
        }
        showError(errorCode, message, false)
    }

    /** Shows [message] under the fields; [clearPassword] empties the password too. */
    fun showError(errorCode: String, message: String, clearPassword: Boolean) {
        binding.tvLoginError.visibility = View.VISIBLE
        binding.tvLoginError.text = message
        if (clearPassword) binding.etPassword.setText("")
    }

    /** Asks for an update when the update config says this version must be left. */
    fun checkAppUpdate(update: IUpdate?) {
        if (update == null) return
        ServiceLocator.navigate(this, "/activity/update/check")
    }

    fun finishActivity() {
        finish()
    }

    /** Receives the area code chosen in the country-code picker. */
    class CountrySelectListener(
        private val binding: LoginActivityLoginBinding,
        private val activity: LoginActivity
    ) : LoginSelectCountryCodeDialog.CountryCodeCallback {
        /** The picker hands on the dial code first, then the country (CountryCodeAdapter's row click). */
        override fun onCountrySelected(areaCode: String, countryCode: String) {
            LoginInfoSetter(activity, 1).invoke(countryCode, areaCode)
            binding.areaCodeText.text = "+$areaCode"
        }

        override fun getSelectedCode(): String = activity.areaCode

        override fun getSelectedName(): String = activity.countryCode
    }

    /** What follows a login state change: the shop check, or the credit login's double check. */
    inner class Presenter {
        /** After a sign-in: the password-expiry reminder, then the logoff and shop checks. */
        fun autoLogin(activity: LoginActivity, needCheckPassword: Boolean) {
            // Opened from the account list while signed in: the shop that the account before entered is left, so
            // the shop check goes by the account now signed in.
            if (activity.intent.hasExtra("login_with_account_info")) ServiceLocator.get(ShopSessionService::class.java)?.clearShopInfo()
            activity.lifecycleScope.launch {
                activity.viewModel.checkHasLogoff(needCheckPassword, activity)
            }
        }

        fun handleCreditError(activity: LoginActivity, data: CreditLoginErrorData?) {
            if (data == null) return
            activity.lifecycleScope.launch {
                activity.viewModel.creditLoginDoubleCheck(data, activity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TFA_VERIFY) {
            val serialNo = data?.getStringExtra("extra_tfa_verify_expected_serial_no")
            val accountType = data?.getStringExtra("extra_tfa_verify_token")
            viewModel.continuePendingLogin(accountType, serialNo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.instance.mContext = applicationContext
    }

    companion object {
        /** Request code of the two-factor verify page. */
        const val REQUEST_TFA_VERIFY = 9217

        // Markers the generated listeners read when they touch the companion.
        const val INITIAL_VALUE = 0
        const val initMarker = 0
        const val companionFlag = 0
    }
}
