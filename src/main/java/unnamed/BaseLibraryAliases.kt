package unnamed

// R8-renamed name of the app's own statement interface.
typealias Cursor2 = SqlStatement

// A JS-bridge entry that hands its calls to a legacy IApiMethod2.
typealias LegacyJsHandler = LegacyJsBridgeHandler<com.eltator.framework.web.legacy.js.IApiModule.IApiMethod2>

// The MMKV-backed store under the name some callers give it.
typealias MmkvStore = DataKvStore
