package unnamed

/** The file helpers under the name some callers import. */
typealias FileUtils = com.eltator.framework.common.utils.FileUtils
