package unnamed

/** The AI phone suggestions: the presenter fills the phone field from a chosen suggestion. */
interface AiPhoneManagerContract {
    interface Presenter {
        /** [callingCode] is the numeric calling code, or "" when the region is not known. */
        fun prepareUpdatePhoneOpt(callingCode: Any, phoneNum: String?)
    }
}
