package com.eltator.framework.http

/**
 * Download progress: (url, bytes read so far, total size in bytes).
 */
typealias HttpLogListener = (url: String?, progress: Int?, totalSize: Long?) -> Unit
