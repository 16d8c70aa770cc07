/*
 * Fetches project text of a given type and shows it in a WebView: getAgreement posts project
 * "user" and the type, stores the reply in result, then loads its info wrapped with the caller's
 * css.
 */
package com.galtedex.clothing.viewmodel

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.ProjectInfoEntity

class WebViewProjectInfoViewModel : ViewModel() {
    /**
     * Holds the latest reply; it stays null until the first request completes.
     */
    var result:BaseResult<ProjectInfoEntity>?=null
    fun getAgreement(type:String, css:String, webView: WebView){
        scopeNetLife {
            val url= NetConfig.host+"api/projectInfo"
            result=Post<BaseResult<ProjectInfoEntity>>(url){
                param("project","user")
                param("type",type)
            }.await()
            // Only code 0 loads the page; any other code leaves the WebView as it was.
            if (result!!.code==0){
                // wrap the returned fragment with the given css header into a full page
                val html="<html><header>$css</header>"+result!!.appProjectInfo!!.info+"</html>"
                webView.loadDataWithBaseURL("https://www.shop.example", html, "text/html", "utf-8",null)
            }
        }.catch {
            // Exceptions thrown in the request block above reach handleError.
            handleError(it)
        }.finally {
        }
    }
}
