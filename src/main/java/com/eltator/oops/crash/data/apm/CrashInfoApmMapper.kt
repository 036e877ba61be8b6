/*
 * Turns one CrashInfo into an APM envelope request with metadata and exactly one "error" event.
 * The metadata holds the OS and app version, an environment name, the uid, tags and device fields.
 * The event holds the report id, the crash time, a type taken from the first non-blank line of the
 * description, the full description and extra data. Most string fields pass through nullIfEmpty,
 * so empty text is sent as null.
 */
package com.eltator.oops.crash.data.apm

import com.eltator.oops.crash.CrashType
import com.eltator.oops.crash.data.CrashInfo
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ApmEnvironment
import unnamed.DevEnvironment
import unnamed.PreviewEnvironment
import unnamed.ProdEnvironment
import unnamed.TestEnvironment

internal object CrashInfoApmMapper {
    fun toEnvelopeRequest(
        info: CrashInfo,
        environment: ApmEnvironment
    ): ApmEnvelopeRequest {
        val nowMs = System.currentTimeMillis()
        val localCrashTime = info.localCrashTime
        // Crash time as reported by the client; null when missing or not parseable
        val parsedCrashTimeMs: Long? = if (localCrashTime.isEmpty()) {
            null
        } else {
            runCatching {
                // The pattern needs a numeric zone offset such as +0800. Non-lenient parsing
                // rejects out-of-range fields such as month 13, and runCatching turns the
                // ParseException into null. A new instance is made on each call because
                // SimpleDateFormat is not thread-safe.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                format.isLenient = false
                format.parse(localCrashTime)?.time
            }.getOrNull()
        }
        // An empty or unparsable time falls back to the current time. isTimeFallback then adds the
        // raw text and a true error flag to extInfo further down; the raw text is "" when the time
        // was empty.
        val occurredAtMs = parsedCrashTimeMs ?: nowMs
        val isTimeFallback = parsedCrashTimeMs == null
        val extInfo = info.extInfo
        val release = info.sysOsVer
        val apm = info.appVersion
        val meta = ApmMeta(
            os = release,
            app = ApmApp(
                apm,
                when (environment) {
                    ProdEnvironment -> "prod"
                    PreviewEnvironment -> "preview"
                    TestEnvironment -> "test"
                    DevEnvironment -> "dev"
                }
            ),
            uid = info.uid.nullIfEmpty(),
            tags = with(info) {
                ApmTags(
                    crashType = when (crashType) {
                        CrashType.Java -> "java"
                        CrashType.Native -> "native"
                        CrashType.Anr -> "anr"
                        CrashType.Custom -> "custom"
                        CrashType.Other -> "other"
                        null -> null
                    },
                    sdkVersion = sdkVersion.nullIfEmpty(),
                    appPkgName = appPkgName.nullIfEmpty(),
                    appChannel = appChannel.nullIfEmpty(),
                    manufacturer = manufacturer.nullIfEmpty(),
                    brand = brand.nullIfEmpty(),
                    model = model.nullIfEmpty(),
                    guid = guid.nullIfEmpty()
                )
            },
            deviceInfo = with(info) {
                ApmDeviceInfo(
                    manufacturer = manufacturer.nullIfEmpty(),
                    model = model.nullIfEmpty(),
                    brand = brand.nullIfEmpty()
                )
            }
        )
        val header = info.reportId
        val value = info.exceptionDescription
        // First non-blank line of the description, trimmed
        val headerValue = value
            .lineSequence()
            .mapNotNull { line -> line.trim().takeIf { cs -> cs.isNotEmpty() } }
            .firstOrNull()
            .orEmpty()
        // Examples: a Native crash whose line is "Fatal signal 6 (SIGABRT)" gives "SIGABRT". A
        // Java crash with "java.lang.IllegalStateException: boom" gives
        // "java.lang.IllegalStateException". A line with no colon is used whole. An empty line
        // gives the fallback name.
        val type = when (info.crashType) {
            CrashType.Native -> signalPattern.find(headerValue)?.value
                ?: "NativeCrash"
            CrashType.Anr -> "ANR"
            CrashType.Java, CrashType.Other -> headerValue
                .substringBefore(':')
                .ifEmpty { "UnknownError" }
            CrashType.Custom -> headerValue.substringBefore(':').ifEmpty { "CustomError" }
            null -> "UnknownError"
        }
        val data = ApmPayloadData(
            extInfo = ApmExtInfo(
                appSign = extInfo.appSign.nullIfEmpty(),
                localLaunchTime = extInfo.localLaunchTime.nullIfEmpty(),
                crashProcess = extInfo.crashProcess.nullIfEmpty(),
                crashThread = extInfo.crashThread.nullIfEmpty(),
                isLowMem = extInfo.isLowMem.nullIfEmpty(),
                flowTracks = extInfo.flowTracks.nullIfEmpty(),
                runtimeAvail = extInfo.runtimeAvail,
                runtimeTotal = extInfo.runtimeTotal,
                extraInfo = extInfo.extraInfo,
                localCrashTimeRaw = info.localCrashTime.takeIf { isTimeFallback },
                localCrashTimeParseError = true.takeIf { isTimeFallback }
            ),
            attachments = info.attachments
                .mapNotNull {
                    // An attachment with an empty name or key is dropped. If none remain, the list
                    // becomes null rather than empty.
                    ApmAttachment(
                        name = it.name.takeIf { name -> name.isNotEmpty() } ?: return@mapNotNull null,
                        key = it.key.takeIf { name -> name.isNotEmpty() } ?: return@mapNotNull null,
                    )
                }
                .ifEmpty { null },
        )

        val occurredAt = occurredAtMs
        val events = listOf(
            ApmEvent(
                id = header,
                ts = occurredAt,
                type = "error",
                payload = ApmPayload(
                    type = type,
                    message = value,
                    data = data
                )
            )
        )
        return ApmEnvelopeRequest(
            meta = meta,
            events = events
        )
    }

    /**
     * Word boundaries let "SIGSEGV" match but not a run such as "XSIGSEGV"; only the first
     * non-blank line is searched.
     */
    private val signalPattern = "\\bSIG[A-Z0-9]+\\b".toRegex()
    private fun String.nullIfEmpty(): String? = this.ifEmpty { null }
}
