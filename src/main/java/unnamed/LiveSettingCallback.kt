package unnamed

import com.eltator.admin.live.create.databinding.LiveFragmentSettingBinding

/** What the live settings screen does when the live bus reports a platform account change. */
object LiveSettingCallback {
    /**
     * A platform account was bound or unbound while the settings show: creating the live is
     * offered only while an account is bound.
     */
    @JvmStatic
    fun onPlatformBind(binding: LiveFragmentSettingBinding, event: LiveBindEvent) {
        binding.tvCreate.isEnabled = event.bound
    }
}
