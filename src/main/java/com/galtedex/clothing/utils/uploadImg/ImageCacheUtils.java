/*
 * Downloads an image through Glide's download-only path and returns the cached file on disk,
 * blocking the calling thread until the download finishes. Both methods choose the load target the
 * same way: the raw url when GsonUtil.getUrlHttp returns true, otherwise the result of
 * GsonUtil.buildGlideUrl.
 */
package com.galtedex.clothing.utils.uploadImg;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.galtedex.clothing.utils.GsonUtil;

import java.io.File;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

/**
 * 图片缓存
 * */
public class ImageCacheUtils {


    /**
     * 4.0以上的缓存文件读取
     * */
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            // Any failure, such as an interrupted wait or a failed download, is printed and
            // becomes a null return.
            FutureTarget<File> future = Glide.with(context)
                    .downloadOnly()
                    .load(!GsonUtil.getUrlHttp(url) ? GsonUtil.buildGlideUrl(url) : url)
                    .submit();
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 4.0以下的缓存文件读取
     * */
    public static File getCacheFileTo3x(Context context, String url) {
        try {
            // Here downloadOnly comes after load and takes explicit dimensions; SIZE_ORIGINAL in
            // both requests the image at its original size.
            FutureTarget<File> future = Glide.with(context)
                    .load(!GsonUtil.getUrlHttp(url) ? GsonUtil.buildGlideUrl(url) : url)
                    .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL);
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
