package unnamed

/** The service lookup under the name the discount screens use. */
typealias BizServices = ServiceLocator
