/*
 * Adapts the OkGo HTTP client to the HttpManager interface: GET and POST return the response body
 * as a string, and download saves a file under the given directory and name. Each method starts an
 * asynchronous OkGo request and forwards the library's callbacks to the caller's HttpManager
 * callback. On failure the caller gets only a fixed message, with no status code or exception.
 */
package com.galtedex.clothing.utils

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.galtedex.clothing.utils.update.HttpManager
import java.io.File

class OkGoUpdateHttpUtil : HttpManager {
    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        val header = HttpHeaders()
        header.put("Referer", "https://www.storefront.example")
        OkGo.get<String>(url)
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    // The body is the response text as read by StringCallback, passed on unparsed.
                    callBack.onResponse(response.body())
                }
                override fun onError(response: Response<String>) {
                    // The base onError still runs first, then the caller is told.
                    super.onError(response)
                    callBack.onError("异常")
                }
            })
    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        val header = HttpHeaders()
        header.put("Referer", "https://www.storefront.example")
        OkGo.post<String>(url)
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    callBack.onResponse(response.body())
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    callBack.onError("异常")
                }
            })
    }

    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        val header = HttpHeaders()
        header.put("Referer", "https://www.storefront.example")
        // FileCallback writes the response into path/fileName, and onSuccess receives that File.
        OkGo.get<File>(url).execute(object : FileCallback(path, fileName) {
            override fun onSuccess(response: Response<File>) {
                callback.onResponse(response.body())
            }

            override fun onStart(request: Request<File, out Request<*, *>>?) {
                super.onStart(request)
                // Signals the caller when OkGo starts the request, before any progress callbacks.
                callback.onBefore()
            }
            override fun onError(response: Response<File>) {
                super.onError(response)
                callback.onError("异常")
            }

            override fun downloadProgress(progress: Progress) {
                super.downloadProgress(progress)
                // fraction is the share downloaded so far, from 0 to 1; totalSize is the full
                // length reported in OkGo's Progress.
                callback.onProgress(progress.fraction, progress.totalSize)
            }
        })
    }

}
