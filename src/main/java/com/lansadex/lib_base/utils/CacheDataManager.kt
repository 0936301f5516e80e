package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode

/** Size and clearing of the app's cache folders (internal and, where there is one, external). */
object CacheDataManager {

    private val UNITS = listOf("B", "KB", "MB", "GB")

    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        formatSize(cacheDirs(context).sumOf { folderSize(it) })
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    // A folder that can't be listed fails the whole size.
    private fun folderSize(file: File): Long = if (file.isDirectory) {
        (file.listFiles() ?: throw IOException("can't read $file")).sumOf { folderSize(it) }
    } else file.length()

    /** Bytes as B, KB, MB or GB with two decimals, e.g. 1536 -> "1.50KB". */
    private fun formatSize(bytes: Long): String {
        var size = BigDecimal(bytes)
        var unit = 0
        while (size >= BigDecimal(1024) && unit < UNITS.lastIndex) {
            size = size.divide(BigDecimal(1024))
            unit++
        }
        return size.setScale(2, RoundingMode.HALF_UP).toPlainString() + UNITS[unit]
    }
}
