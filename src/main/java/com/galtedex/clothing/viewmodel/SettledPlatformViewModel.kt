/*
 * Drives a yellow-pages enrollment screen: it loads the user's saved entry, uploads chosen
 * pictures, submits the form and fetches identity types, each inside a lifecycle-bound network
 * scope. Every call posts to a path under NetConfig.host on the IO dispatcher and then branches on
 * the result code: 0 is success, 403 starts an app update, 401 toasts the message and logs out,
 * and any other code only toasts. Success is handed back by casting the context, so
 * onGetInformation and uploadImg need a SettledPlatformActivity and the others an
 * EngineActivityTwo. Except in onGetIdentityType, both failure and completion hide the activity's
 * loading dialog.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivityTwo
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.app.Constant
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.IdentityTypeEntity
import com.galtedex.clothing.model.request.YellowPageInformationEntity
import com.galtedex.clothing.ui.activity.mine.SettledPlatformActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SettledPlatformViewModel : ViewModel() {

    /**
     * Last response of onUpdatePost; only its code and msg are read here.
     */
    var resultData: BaseResult<List<HomeGoodsEntity>>? = null

    /**
     * Last response of uploadImg; its url is passed on to the activity on success.
     */
    var resultImg: BaseResult<String>? = null

    /**
     * Identity types from onGetIdentityType, left here for callers to read; only the code is
     * checked in this class.
     */
    var resultIdentityTypeData: BaseResult<MutableList<IdentityTypeEntity>>? = null

    /**
     * Observers receive the loaded entry, set with value (not postValue) after the IO request has
     * been awaited.
     */
    var mutableData = MutableLiveData<YellowPageInformationEntity>()

    var mIntent: Intent? = null

    //黄页信息
    fun onGetInformation(context: Context) {
        scopeNetLife {
            // Awaiting the async at once means the code check below only runs after the response
            // has been parsed.
            val result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<YellowPageInformationEntity>>(NetConfig.host + "api/getYellowPagesUser") {}.await()
            }.await()
            if (result.code == 0) {
                // On success the entry is published first, then the activity's no-argument
                // onReturnImgs is called.
                mutableData.value = result.getYellowPagesUser
                (context as SettledPlatformActivity).onReturnImgs()
            } else {
                if (result.code == 403) {
                    UpdateAppUtils.updateApp(context as EngineActivityTwo<*>, false)
                } else {
                    if (result.code == 401) {
                        toast(result.msg)
                        Tool.LogOutActivity(context)
                    } else {
                        toast(result.msg)
                    }
                }
            }
        }.catch {
            (context as EngineActivityTwo<*>).hideDialog()
            // After hiding the dialog, the throwable goes to the scope's own error handling;
            // finally still runs afterwards.
            handleError(it)
        }.finally {
            (context as EngineActivityTwo<*>).hideDialog()
        }
    }

    /**
     * Sends all eight form values as parameters in one request; on success it toasts the server
     * message and closes the screen with finishTransition.
     */
    fun onUpdatePost(
        context: Context, corporateName: String, identity: String, identityImg: String,
        province: String, city: String, supply: String, purchasingInfo: String, realPicture: String
    ) {
        scopeNetLife {
            resultData = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<List<HomeGoodsEntity>>>(NetConfig.host + "api/updateYellowPagesUser") {
                    param("corporateName", corporateName)
                    param("identity", identity)
                    param("identityImg", identityImg)
                    param("province", province)
                    param("city", city)
                    param("supply", supply)
                    param("purchasingInfo", purchasingInfo)
                    param("realPicture", realPicture)
                }.await()
            }.await()
            // The non-null assertions hold because resultData was assigned by the await just
            // above.
            if (resultData!!.code == 0) {
                toast(resultData!!.msg)
                (context as EngineActivityTwo<*>).finishTransition()

            } else {
                if (resultData!!.code == 403) {
                    UpdateAppUtils.updateApp(context as EngineActivityTwo<*>, false)
                } else {
                    if (resultData!!.code == 401) {
                        toast(resultData!!.msg)
                        Tool.LogOutActivity(context)
                    } else {
                        toast(resultData!!.msg)
                    }
                }
            }
        }.catch {
            (context as EngineActivityTwo<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivityTwo<*>).hideDialog()
        }
    }


    /**
     * Uploads every path in imgList and, on success, returns the server's url together with the
     * three text values to the activity's onReturnImgs.
     */
    fun uploadImg(
        context: Context, imgList: List<String>, mCorporateName: String,
        mSupplyInformation: String, mPurchasingInformation: String
    ) {
        scopeNetLife {
            resultImg = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<String>>(NetConfig.host + "api/uploadPicture") {
                    for (i in imgList.indices) {
                        // Every file is added under the same multipartFile key, so three paths
                        // give three parts of one request, and an empty list sends none.
                        param("multipartFile", File(imgList[i]))
                    }
                }.await()
            }.await()
            if (resultImg!!.code == 0) {
                (context as SettledPlatformActivity).onReturnImgs(
                    resultImg!!.url,
                    mCorporateName, mSupplyInformation, mPurchasingInformation
                )
            } else {
                // Unlike the other methods, each error branch here hides the dialog itself before
                // acting, in addition to finally.
                if (resultImg!!.code == 403) {
                    (context as EngineActivityTwo<*>).hideDialog()
                    UpdateAppUtils.updateApp(context, false)
                } else {
                    if (resultImg!!.code == 401) {
                        (context as EngineActivityTwo<*>).hideDialog()
                        toast(resultImg!!.msg)
                        Tool.LogOutActivity(context)
                    } else {
                        (context as EngineActivityTwo<*>).hideDialog()
                        toast(resultImg!!.msg)
                    }
                }
            }
        }.catch {
            (context as EngineActivityTwo<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivityTwo<*>).hideDialog()
        }
    }

    /**
     * Loads the identity types; when type is 1, success also sends IDENTITY_FILTERING through
     * mHandler, and any other type only stores the result.
     */
    fun onGetIdentityType(context: Context, type: Int, mHandler: Handler) {
        scopeNetLife {
            resultIdentityTypeData = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<MutableList<IdentityTypeEntity>>>(NetConfig.host + "api/getIdentity") {
                }.await()
            }.await()
            if (resultIdentityTypeData!!.code == 0) {
                if (type == 1) {
                    mHandler.sendEmptyMessage(Constant.IDENTITY_FILTERING)
                }
            } else {
                if (resultIdentityTypeData!!.code == 403) {
                    UpdateAppUtils.updateApp(context as EngineActivityTwo<*>, false)
                } else {
                    if (resultIdentityTypeData!!.code == 401) {
                        toast(resultIdentityTypeData!!.msg)
                        Tool.LogOutActivity(context)
                    } else {
                        toast(resultIdentityTypeData!!.msg)
                    }
                }
            }
        }.catch {
            // The loading dialog is neither hidden here nor in finally, unlike the other three
            // methods.
            handleError(it)
        }.finally {

        }
    }

}
