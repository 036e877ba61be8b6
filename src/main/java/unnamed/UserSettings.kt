package unnamed

class UserSettings {
    /**
     * Plain Java fields; the defaults are disabled and a LogWriter (lines go to Logger).
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var state: LogOutput = LogWriter()
}
