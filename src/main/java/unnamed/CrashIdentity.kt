package unnamed

/** The id that ties crash and emergency reports to this installation (set when crash capture starts). */
object CrashIdentity {
    @JvmStatic
    var guid: String = ""
}
