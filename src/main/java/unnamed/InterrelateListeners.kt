package unnamed

import com.eltator.admin.live.api.http.model.AppLiveDetailVO

/** Called with the live once creating or linking it succeeded. */
fun interface InterrelateSuccessListener {
    fun invoke(result: AppLiveDetailVO?)
}

/** Called with the error message when creating or linking a live failed. */
fun interface InterrelateErrorListener {
    fun invoke(message: String?)
}
