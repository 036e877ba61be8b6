/*
 * Loads translated string packs for a locale from JSON files kept in the app's external "language"
 * directory. startLoad finds the supported AppLanguage whose locale matches exactly and, on
 * EmptyScope, has RestringLoader read the stored pack. It then downloads a fresh pack over that
 * same file and reads it again once the download succeeds. languageFilePath names each file key +
 * ".json", so the downloader and the readers always use the same path. readLanguageMap parses one
 * such file into a Map, or returns null on failure.
 */
package com.eltator.language

import com.google.gson.Gson
import com.eltator.common.AppLanguage
import com.eltator.featureflags.DebugFeature
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.framework.http.HttpManager
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.AppFileUtil
import unnamed.DebugFeatureResolver
import unnamed.DifLanguageRegion
import unnamed.EmptyScope
import unnamed.LocaleKeyed
import unnamed.Logger2
import unnamed.TaskResult

object LanguageLoader {
    internal val supportedLanguages: List<AppLanguage> = AppLanguage.supportedLanguages

    private val languageDir: File = AppFileUtil.externalFilesDir("language")

    internal val loadedKeys = hashSetOf<String>()

    private val gson by lazy { Gson() }

    internal fun readLanguageMap(np: LocaleKeyed): Map<*, *>? {
        try {
            FileInputStream(File(languageFilePath(np)))
                .bufferedReader()
                .use {
                    // The text is rewritten before parsing: "%@" and the full-width "％@" become
                    // Java's "%s", literal backslash-n becomes a real newline, and doubly escaped
                    // quotes become plain quotes. For example, Hi %@ becomes Hi %s.
                    val raw = it.readText()
                        .replace("%@", "%s")
                        .replace("％@", "%s")
                        .replace("\\n", "\n")
                        .replace("\\\\\"", "\"")
                        .replace("\\\\'", "'")
                    // Returning from inside use still closes the reader.
                    return gson.fromJson(raw, Map::class.java)
                }
        } catch (t: Throwable) {
            // Any Throwable, including a missing file or bad JSON, is only logged, and the method
            // falls through to return null.
            Logger2.instance.tag("language")
            Logger2.instance.debug("getLanguageOutPut ${np.key} error $t")
        }
        return null
    }

    /**
     * 异步读取本地json
     */
    private suspend fun loadLanguage(np: LocaleKeyed): SafeRunResult<Map<*, *>?> {
        // Failures reported as SafeRunResult.Error are logged, but the result is still returned
        // unchanged for the caller to handle.
        val field: suspend () -> Map<*, *>? = { readLanguageMap(np) }
        val result = field.safeRunDefault()

        if (result is SafeRunResult.Error) {
            // 加载json文件出现异常
            result.exception?.let {
                Logger2.instance.error(it, "load ${np.key} json failed")
            }
        }
        return result
    }

    private fun languageFilePath(np: LocaleKeyed): String {
        val fileName = np.key + ".json"
        return File(languageDir, fileName).absolutePath
    }

    fun startLoad(locale: Locale): Job {
        // Because this is false, the DifLanguageRegion check below never runs.
        val checkSameRegion = false
        return EmptyScope.launch {
            if (checkSameRegion && !DifLanguageRegion.check(locale)) return@launch

            // The locale must equal one in the supported list. With no match, nothing is read or
            // downloaded and the job simply completes.
            val model = supportedLanguages.find { it.locale == locale } ?: return@launch

            loadFileRaw(model)
        }
    }

    /** Shows the stored pack of [model] at once, then downloads the current one and shows that. */
    private suspend fun loadFileRaw(model: AppLanguage) {
        RestringLoader.readFile(model)
        // The second read runs only through DownloadCollector's Success branch, so a failed
        // download leaves the first result in place.
        downloadLanguage(model) { RestringLoader.readFile(model) }
    }

    /**
     * Progress and Error are only logged. An error is not rethrown, so the caller's coroutine
     * carries on.
     */
    private class DownloadCollector(private val callback: (suspend () -> Unit)?) : FlowCollector<TaskResult> {
        override suspend fun emit(value: TaskResult) {
            when (value) {
                is TaskResult.Progress -> Logger2.instance.info("progress:${value.process}")
                is TaskResult.Success -> {
                    Logger2.instance.debug("download success! ${value.path}")
                    callback?.invoke()
                }

                is TaskResult.Error -> {
                    Logger2.instance.error(value.throwable, "download error")
                }
            }
        }
    }

    suspend fun downloadLanguage(np: LocaleKeyed, callback: (suspend () -> Unit)?) {
        // The first path segment is "prev" when the preview flag is on, else "stg" for the debug
        // flag, else "prod". The preview flag wins if both are set. For key en with neither flag,
        // the path ends in prod/en.raw.json.
        val url = String.format(
            "https://cdn.i18n-assets.example/t/i18n/admin_app/%s/%s.raw.json",
            when {
                DebugFeatureResolver.resolve(DebugFeature.PREVIEW_SERVER) -> "prev"
                DebugFeatureResolver.resolve(DebugFeature.DEBUG_SERVER) -> "stg"
                else -> "prod"
            },
            np.key
        )
        // The download target is the file the readers use. collect suspends until the flow
        // finishes.
        HttpManager.downloadFlow(url, languageFilePath(np))
            .collect(DownloadCollector(callback))
    }
}
