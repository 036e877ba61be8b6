package unnamed

/** The reword view interceptor under the names LocaleInitializer registers it with. */
typealias TextRewordInterceptor = RewordInterceptor
typealias ViewInterceptor = ScreenFactory
