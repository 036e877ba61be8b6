package unnamed

class UserSettings {
    /**
     * Plain Java fields; the defaults are disabled and SettingState.Default.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var state: SettingState = SettingState.Default
}
