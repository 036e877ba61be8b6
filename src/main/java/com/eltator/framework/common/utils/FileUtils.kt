package com.eltator.framework.common.utils

import java.io.File
import unnamed.MetafieldFiles

/** File helpers. */
object FileUtils {

    /** Deletes [file], a directory with all it holds; true when nothing is left. */
    @JvmStatic
    fun delete(file: File?): Boolean {
        if (file == null) return false
        if (!file.exists()) return true
        return file.deleteRecursively()
    }

    @JvmStatic
    fun exists(file: File?): Boolean = file != null && file.exists()

    /** True when [text] is null or only whitespace. */
    @JvmStatic
    fun isSpace(text: String?): Boolean = text == null || text.isBlank()

    /** Makes sure the metafield file folder exists before files are saved into it. */
    @JvmStatic
    fun prepare(files: MetafieldFiles): Boolean {
        val dir = files.METAFIELD_FILE
        return dir.isDirectory || dir.mkdirs()
    }
}
