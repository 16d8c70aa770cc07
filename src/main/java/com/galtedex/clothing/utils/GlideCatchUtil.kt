package com.galtedex.clothing.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.galtedex.clothing.app.NetApplication
import java.io.File

/**
 * Size and cleaning of the app's internal cache, where Glide keeps its images.
 */
class GlideCatchUtil private constructor() {

    /** The internal cache directory, or its sub-directory [type] (made if missing). */
    fun getInternalCacheDirectory(context: Context, type: String?): File? {
        val dir = if (type.isNullOrEmpty()) context.cacheDir else File(context.cacheDir, type)
        // Null when the directory is missing and cannot be made.
        if (!dir.exists() && !dir.mkdirs()) return null
        return dir
    }

    /** Bytes in [file] and everything below it. */
    fun getFolderSize(file: File): Long {
        if (file.isFile) return file.length()
        // A directory that cannot be listed counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L
    }

    /** A byte count as "12.3KB", "4.5MB" or "1.2GB". */
    fun getFormatSize(size: Long): String {
        // The steps are 1024. e.g. 512 gives "0.5KB", 1536 gives "1.5KB" and 5242880 gives
        // "5.0MB".
        val kb = size / 1024.0
        if (kb < 1024) return String.format("%.1fKB", kb)
        val mb = kb / 1024
        if (mb < 1024) return String.format("%.1fMB", mb)
        return String.format("%.1fGB", mb / 1024)
    }

    /** Clears Glide's disk cache and the rest of the internal cache; call it off the main thread. */
    fun cleanInternalCache(): Boolean {
        val context = NetApplication.appContext ?: return false
        // Glide throws if clearDiskCache runs on the main thread.
        Glide.get(context).clearDiskCache()
        // This removes everything under cacheDir, including the sub-directories made by
        // getInternalCacheDirectory.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        return true
    }

    companion object {
        private var mInstance: GlideCatchUtil? = null

        @Synchronized
        fun getInstance(): GlideCatchUtil? {
            if (mInstance == null) mInstance = GlideCatchUtil()
            return mInstance
        }
    }
}
