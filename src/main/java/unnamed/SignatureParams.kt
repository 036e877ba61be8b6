package unnamed

/**
 * Tag that a request carries (Request.tag) to have [SignatureInterceptor] send its POST or PUT body
 * as a [SignedRequestBody]. The app attaches it nowhere, so no fields are known.
 */
class SignatureParams
