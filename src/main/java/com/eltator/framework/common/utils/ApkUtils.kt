package com.eltator.framework.common.utils

/** The installed app's version info, under the name ReportLog uses. */
typealias ApkUtils = unnamed.AppInfo
