// Stand-in for MMKV (com.tencent:mmkv, native-only): a key-value store kept in one file under the app's filesDir.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Values (Int, Boolean, String, ByteArray) live in memory and are written through, as one
 * serialized map, to <filesDir>/mmkv/<id>.
 */
class MMKV private constructor(private val file: File) {

    private val values: HashMap<String, Any> =
        if (file.exists()) {
            @Suppress("UNCHECKED_CAST")
            ObjectInputStream(file.inputStream().buffered()).use { it.readObject() as HashMap<String, Any> }
        } else HashMap()

    @Synchronized
    private fun put(key: String, value: Any?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        val tmp = File(file.path + ".tmp")
        ObjectOutputStream(tmp.outputStream().buffered()).use { it.writeObject(values) }
        return tmp.renameTo(file)
    }

    fun encode(key: String, value: Int): Boolean = put(key, value)
    fun encode(key: String, value: Boolean): Boolean = put(key, value)
    fun encode(key: String, value: String?): Boolean = put(key, value)
    fun encode(key: String, value: ByteArray?): Boolean = put(key, value)

    @Synchronized
    fun decodeInt(key: String, defaultValue: Int = 0): Int = values[key] as? Int ?: defaultValue

    @Synchronized
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = values[key] as? Boolean ?: defaultValue

    @Synchronized
    fun decodeString(key: String): String? = values[key] as? String

    @Synchronized
    fun decodeBytes(key: String): ByteArray? = values[key] as? ByteArray

    @Synchronized
    fun containsKey(key: String): Boolean = values.containsKey(key)

    fun removeValueForKey(key: String) {
        put(key, null)
    }

    companion object {
        private var rootDir: File? = null
        private var default: MMKV? = null

        /** Sets the store directory to <filesDir>/mmkv and returns its path. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir
            default = null
            return dir.path
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV? {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return default ?: MMKV(File(dir, "mmkv.default")).also { default = it }
        }
    }
}
