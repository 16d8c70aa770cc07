/*
 * Reads files from the app's assets. getImageFromAssetsFile decodes an image asset into a Bitmap
 * and writes a PNG copy of it to disk, and getJson reads a text asset into one string. Both catch
 * IOException, print the stack trace and return what they have so far. The two methods share no
 * state and can be called in any order.
 */
package com.galtedex.clothing.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 加载assets文件夹下的文件
 */
object AssetsFileUtils {
    /**
     * The bitmap is decoded before the output file is opened, so it is still returned when only
     * writing the copy fails. It stays null if opening the asset throws.
     */
    fun getImageFromAssetsFile(context: Context, fileName: String): Bitmap? {
        var image: Bitmap? = null
        // 解码后的图片同时保存到外部存储的 clothing 目录
        val sdPath = Environment.getExternalStorageDirectory().toString() + "/clothing"
        val file = File(sdPath)
        // The result of mkdirs is not checked. If the folder cannot be made, FileOutputStream
        // throws FileNotFoundException, which the IOException catch handles.
        if (!file.exists()) file.mkdirs()
        val am: AssetManager = context.getAssets()
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            inputStream = am.open(fileName)
            image = BitmapFactory.decodeStream(inputStream)
            // The copy takes the asset's own name, so a later call with the same name overwrites
            // it.
            fos = FileOutputStream(sdPath + "/" + fileName)
            // The quality value 100 is ignored for PNG, which is lossless.
            image.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both streams are closed whether or not the copy was written.
            fos?.close()
            inputStream?.close()
        }
        return image
    }

    /**
     * Because readLine strips line breaks, the lines are joined with no separator. For example,
     * the lines {"a": and 1} become {"a":1}.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager: AssetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bf.close()
        } catch (e: IOException) {
            // On failure, the text read so far is returned. It is empty if the asset could not be
            // opened.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
