package com.eltator.shop.setting.vm

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.FileUploader
import com.eltator.common.util.UploadBusinessType
import com.eltator.shop.setting.models.BasicSettingForm
import com.eltator.shop.setting.models.BasicSettingRiskMapper
import com.eltator.shop.setting.models.BasicSettingValidator
import com.eltator.shop.setting.models.StoreBasicSettingUpdateDTO
import com.eltator.shop.setting.models.TimezoneOption
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.shop.setting.ui.StoreStatusSelectDialog
import com.eltator.shop.setting.ui.TimezoneSelectDialog
import unnamed.ActivityUtils
import unnamed.ApiConfig
import unnamed.CaptchaVerification
import unnamed.WebNavigator
import unnamed.DeviceTokenProvider
import unnamed.EventBus
import unnamed.EventType
import unnamed.Logger
import unnamed.ResourceUtils
import unnamed.RiskInfo
import unnamed.ServiceLocator
import com.eltator.framework.http.HttpManager
import unnamed.ShopChangeEvent
import unnamed.ShopSessionService
import unnamed.ShopSwitchEvent
import unnamed.StoreSettingApi

/**
 * Loads and saves the store's basic settings (name, logo, email, timezone, status).
 * Risk-control responses are resolved through [BasicSettingRiskMapper] before any local state is written.
 */
class BasicSettingVM : BaseBizVM() {

    private val shopRepo: ShopSessionService? by lazy { ServiceLocator.findOrNull(ShopSessionService::class.java) }
    private val deviceTokenProvider: DeviceTokenProvider? by lazy { ServiceLocator.findOrNull(DeviceTokenProvider::class.java) }
    private val settingsApi: StoreSettingApi by lazy { HttpManager.getRetrofit().create(StoreSettingApi::class.java) }

    private val _uiState = MutableLiveData(UiState.LOADING)
    val uiState: MutableLiveData<UiState> = _uiState

    private val _formState = MutableLiveData<BasicSettingForm>()
    val formState: MutableLiveData<BasicSettingForm> = _formState

    private val _timezoneOptions = MutableLiveData<List<TimezoneOption>>(emptyList())
    val timezoneOptions: MutableLiveData<List<TimezoneOption>> = _timezoneOptions

    private val _saveEnabled = MutableLiveData(false)
    val saveEnabled: MutableLiveData<Boolean> = _saveEnabled

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> = _errorMessage

    private val _saveSuccess = MutableLiveData<Boolean>()
    val saveSuccess: MutableLiveData<Boolean> = _saveSuccess

    private val _riskInfo = MutableLiveData<RiskInfo?>()

    /**
     * Set when a save response carries a risk marker and no captcha verification was attached yet;
     * the page uses it to start the captcha flow.
     */
    val riskInfo: MutableLiveData<RiskInfo?> = _riskInfo

    internal var currentForm: BasicSettingForm? = null

    /** The form as loaded or last saved, the base that edits are compared with. */
    val originalForm: BasicSettingForm? get() = currentForm
    private var needsVerification = false
    private var pendingUpdate: StoreBasicSettingUpdateDTO? = null
    private var pendingForm: BasicSettingForm? = null
    private var isUpdating = false

    /** True when the edited form differs from the loaded one and forms a valid request. */
    fun canSave(): Boolean {
        // False until loadData has produced a base form.
        val base = currentForm ?: return false
        val form = _formState.value ?: return false
        return BasicSettingValidator.buildRequest(base, form) != null
    }

    /**
     * Saves the edited form: ignored while an update runs or before the form is loaded; a
     * validation error is shown instead of sending; no change counts as saved; otherwise the
     * request goes out through [updateBasicSettings].
     */
    fun save() {
        if (isUpdating) return
        val form = _formState.value ?: return
        val base = currentForm ?: return
        BasicSettingValidator.validate(form)?.let {
            _errorMessage.value = resolveString(it.messageRes)
            return
        }
        val request = BasicSettingValidator.buildRequest(base, form) ?: run {
            _saveSuccess.value = true
            return
        }
        isUpdating = true
        _saveEnabled.value = false
        pendingUpdate = request
        pendingForm = form
        updateBasicSettings(request, form, null, null)
    }

    fun loadData() {
        // A null or blank shop id shows EMPTY without any network call.
        val storeId = shopRepo?.shopId.takeUnless { it.isNullOrBlank() } ?: run {
            _uiState.value = UiState.EMPTY
            return
        }
        _uiState.value = UiState.LOADING
        safeLaunch {
            val shopBaseInfo = shopRepo?.getHandleShopInfo(storeId)
            // The current shop is used for timezone/status fallback only when it is the same
            // store.
            val currentShop = shopRepo?.currentShop?.takeIf { it.id == storeId }
            val allTimeZonesResp =
                settingsApi.getAllTimeZones()
            val allTimeZones = allTimeZonesResp.data.orEmpty()
            val options = allTimeZones
                .mapNotNull { timeZine ->
                    val secondLevelTimeZone = timeZine.value
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                        ?: return@mapNotNull null
                    Pair(timeZine.label.orEmpty().trim(), secondLevelTimeZone)
                }.distinctBy { pair -> pair.second }
            // Timezones are requested before this check, so a failed timezone call ends in ERROR
            // even when shop info is missing.
            if (shopBaseInfo == null) {
                _uiState.value = UiState.EMPTY
                return@safeLaunch
            }
            val form = BasicSettingForm(
                storeId = shopBaseInfo.id?.takeIf { it.isNotBlank() } ?: storeId,
                name = shopBaseInfo.name.orEmpty(),
                logoUrl = shopBaseInfo.logo.orEmpty(),
                email = shopBaseInfo.email.orEmpty(),
                timezone = shopBaseInfo.timezone?.takeIf { it.isNotBlank() }
                    ?: currentShop?.timezone.orEmpty(),
                status = shopBaseInfo.status ?: currentShop?.status?.toLong()
            )
            currentForm = form
            _formState.value = form
            _timezoneOptions.value = options.map { pair ->
                TimezoneOption(
                    label = pair.first,
                    value = pair.second,
                    selected = pair.second == form.timezone
                )
            }
            // The freshly loaded form equals its base, so there is nothing to save yet.
            _saveEnabled.value = false
            _uiState.value = UiState.CONTENT
        }.invokeOnCompletion {
            // Any exception, including cancellation, ends in ERROR.
            if (it != null) _uiState.value = UiState.ERROR
        }
    }

    /**
     * Sends the update with device-token and optional captcha headers, then refreshes the shop info
     * and commits the refreshed values locally.
     * - A business failure resolved by [BasicSettingRiskMapper] is shown as an error.
     * - A risk marker without [verification] starts the captcha flow via [riskInfo]; with a
     *   verification attached it counts as a failed retry.
     */
    fun updateBasicSettings(
        request: StoreBasicSettingUpdateDTO,
        current: BasicSettingForm,
        verification: CaptchaVerification?,
        hitPunishType: String?
    ) {
        // Written inside the coroutine and read by the completion handler below.
        val updateAccepted = Ref.BooleanRef()
        val job = launchRequest(isToast = true) {
            // The device token is read on every submit; a missing token is sent as an empty header.
            val headers = buildMap<String, String> {
                put("dfp-token", deviceTokenProvider?.getDeviceToken().orEmpty())
                verification?.let {
                    put("captcha-serial-no", it.serialNo)
                    put("captcha-token", it.token)
                    // The punish type is sent only alongside a captcha verification and only when
                    // not blank.
                    hitPunishType.takeIf { value -> !value.isNullOrBlank() }?.let { value ->
                        put("punish-type", value)
                    }
                }
            }

            val response =
                settingsApi.updateStoreBasicInfo(headers, request)
            val data = response.data
            // A mapped business failure wins over a risk marker in the same response.
            val businessFailure = data?.let(BasicSettingRiskMapper::resolve)
            if (businessFailure != null) {
                _errorMessage.value = resolveString(businessFailure.messageRes)
                if (businessFailure.hasUnsupportedFieldCode) {
                    Logger.warn("Basic settings response contains an unsupported field risk code")
                }
                return@launchRequest
            }
            // Without a verification the captcha flow starts; with one, the retry is reported as
            // failed. Both paths stop before any local state is written.
            if (data != null && data.hasRiskMarker()) {
                if (verification != null) {
                    // A retry that already carried a captcha verification is treated as failed.
                    Logger.warn("Basic settings retry was rejected by risk control")
                    _errorMessage.value = resolveString(R.string.shop_basic_setting_save_failed)
                } else {
                    needsVerification = true
                    _riskInfo.value = data.toRiskInfo()
                    return@launchRequest
                }
                return@launchRequest
            }
            // Set before the refresh, so a failed refresh still counts as an accepted update for
            // unlocking saving.
            updateAccepted.element = true

            val refreshed = shopRepo?.getHandleShopInfo(current.storeId)
            val refreshedName = refreshed?.name?.takeUnless { it.isBlank() }
            // If the session switched stores during the save, the refreshed info is not applied.
            val refreshedStoreMatches = shopRepo?.shopId == current.storeId
            if (refreshed == null || refreshedName == null || !refreshedStoreMatches) {
                _errorMessage.value = resolveString(R.string.shop_basic_setting_refresh_failed)
                return@launchRequest
            }
            // Fields missing from the refreshed info fall back to the submitted form.
            val merged = refreshed.copy(
                logo = refreshed.logo ?: current.logoUrl,
                email = refreshed.email ?: current.email,
                timezone = refreshed.timezone?.takeIf { it.isNotBlank() } ?: current.timezone,
                status = refreshed.status ?: current.status
            )
            val updatedForm = BasicSettingForm(
                storeId = merged.id?.takeIf { it.isNotBlank() } ?: current.storeId,
                name = refreshedName,
                logoUrl = merged.logo.orEmpty(),
                email = merged.email.orEmpty(),
                timezone = merged.timezone.orEmpty(),
                status = merged.status
            )
            // Events are posted before currentForm and formState are updated; a null name or
            // timezone skips its event.
            merged.name?.let { EventBus.get(ShopChangeEvent::class.java).post(ShopChangeEvent(it)) }
            merged.timezone?.let { EventBus.get(EventType::class.java).post(EventType(it)) }
            EventBus.get(ShopSwitchEvent::class.java).post(ShopSwitchEvent(merged))
            currentForm = updatedForm
            _formState.value = updatedForm
            _saveEnabled.value = false
            _saveSuccess.value = true
        }

        // Registered first, so the pending request and form are dropped on every completion,
        // whatever the outcome.
        job.invokeOnCompletion {
            pendingUpdate = null
            pendingForm = null
        }
        // Only an accepted update or an exception/cancellation unlocks saving here; a business
        // failure or risk-marked response leaves isUpdating and saveEnabled untouched, for
        // resetSaveState to clear.
        job.invokeOnCompletion { cause ->
            if (cause == null && !updateAccepted.element) return@invokeOnCompletion
            isUpdating = false
            _saveEnabled.value = canSave()
        }
    }

    /** Removes the logo from the form; like an uploaded one, the change is applied by save. */
    fun deleteLogo() {
        val form = _formState.value ?: return
        val cleared = form.copy(logoUrl = "")
        if (cleared == form) return
        _formState.value = cleared
        _saveEnabled.value = currentForm?.let { base ->
            BasicSettingValidator.buildRequest(base, cleared) != null
        } ?: false
    }

    fun uploadLogo(path: String) {
        // Directories and missing paths fail isFile and report an upload failure.
        val file = runCatching { File(path) }.getOrNull()
            ?.takeIf { it.isFile }
            ?: run {
                _errorMessage.value = resolveString(R.string.shop_basic_setting_logo_upload_failed)
                return
            }

        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; larger files are rejected before any
        // coroutine starts.
        if (file.length() > SUPPORTED_LOGO_MAX_BYTES) {
            _errorMessage.value = resolveString(R.string.shop_basic_setting_logo_too_large)
            return
        }

        launchRequest(isToast = true) {
            // Only JPEG/PNG files whose decoded bounds match the extension are accepted.
            val supported = withContext(Dispatchers.IO) {
                // A name without an extension maps to "" and is rejected.
                val expectedMime = when (file.name.substringAfterLast('.', "")
                    .lowercase(Locale.ROOT)) {
                    "jpg", "jpeg" -> "image/jpeg"
                    "png" -> "image/png"
                    else -> return@withContext false
                }
                // Only the header is decoded; outWidth and outHeight stay non-positive when the
                // file is not a decodable image.
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(file.absolutePath, options)
                options.outWidth > 0 && options.outHeight > 0 &&
                    options.outMimeType == expectedMime
            }
            if (!supported) {
                _errorMessage.value = resolveString(
                    R.string.shop_basic_setting_logo_format_invalid
                )
                return@launchRequest
            }

            val media = FileUploader.uploadImage(
                file,
                UploadBusinessType.SETTINGS_LOGO,
                null
            )

            val resourceUrl = media?.resourceUrl?.takeIf { it.isNotBlank() } ?: run {
                _errorMessage.value = resolveString(R.string.shop_basic_setting_logo_upload_failed)
                return@launchRequest
            }
            val form = _formState.value ?: return@launchRequest
            val uploaded = form.copy(logoUrl = resourceUrl)
            // Uploading an image that yields the same URL changes nothing, so saveEnabled is left
            // as it was.
            if (uploaded == form) return@launchRequest
            _formState.value = uploaded
            // Before the first load there is no base form, so saving stays disabled.
            _saveEnabled.value = currentForm?.let { base ->
                BasicSettingValidator.buildRequest(
                    base,
                    uploaded
                ) != null
            } ?: false
        }.invokeOnCompletion { cause ->
            if (cause != null) {
                // Exceptions during validation or upload are reported as an upload failure.
                _errorMessage.value = resolveString(R.string.shop_basic_setting_logo_upload_failed)
            }
        }
    }

    /** Clears the pending captcha/save state; reports a save failure when [keepError] is set. */
    fun resetSaveState(keepError: Boolean) {
        _riskInfo.value = null
        needsVerification = false
        pendingUpdate = null
        pendingForm = null
        isUpdating = false
        // Recomputed from the current and edited forms rather than forced on or off.
        _saveEnabled.value = canSave()
        if (!keepError) return
        _errorMessage.value = resolveString(R.string.shop_basic_setting_save_failed)
    }

    /** Opens the timezone picker ([TimezoneSelectDialog], on this activity-scoped VM) over the top activity. */
    fun openTimezonePicker() {
        val activity = ActivityUtils.getTopActivity() ?: return
        TimezoneSelectDialog().showFromContext(activity)
    }

    /** Opens the store status picker ([StoreStatusSelectDialog], on this activity-scoped VM) over the top activity. */
    fun openStatusPicker() {
        val activity = ActivityUtils.getTopActivity() ?: return
        StoreStatusSelectDialog().showFromContext(activity)
    }

    /** Opens the brand setting web page that the AB config's brandSetting item gives; nothing when it is off. */
    fun openBrandSetting() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val url = runCatching {
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
                .getConfig(AbTestConfig.AbtestConfigEnum.BRAND_SETTING.key)
                ?.getFixedUrl(ApiConfig.baseSubdomain ?: "")
        }.getOrNull()
        if (url.isNullOrBlank()) return
        WebNavigator.openWebPage(activity, url)
    }

    /** The timezone setting of this page: the timezone picker. */
    fun openTimezoneSetting() = openTimezonePicker()

    companion object {
        private const val SUPPORTED_LOGO_MAX_BYTES = 10L * 1024 * 1024

        @JvmStatic
        fun resolveString(resId: Int): String = ResourceUtils.getString(resId)
    }
}
