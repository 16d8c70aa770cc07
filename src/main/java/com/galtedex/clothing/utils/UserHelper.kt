/*
 * Holds the logged-in user as a single shared instance backed by Hawk storage under one key. While
 * the cached entity is null, reads fall back to Hawk. The save methods write to Hawk and the
 * cache, and the String overload clears both when given an empty value.
 */
package com.galtedex.clothing.utils

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.galtedex.clothing.model.request.LoginRegisterEntity

class UserHelper {

    var loginEntity : LoginRegisterEntity? = null
        // Lazily loads from Hawk on first read, and again while nothing is stored.
        @JvmName("loadLoginEntity") get() {
            if (field == null) field = Hawk.get("SERVICE_LOGIN_ENTITY")
            return field
        }

    fun getUserId(mContext: Context): String {
        // Returns an empty string when no user is stored or the id fails Tool.checkIsNotNull.
        return if(getLoginEntity()!=null && Tool.checkIsNotNull(getLoginEntity()!!.appUserId)){
            getLoginEntity()!!.appUserId!!
        } else {
            ""
        }
    }

    fun saveLoginEntity(entity:String?) {
        if (Tool.checkIsNotNull(entity)){
            loginEntity =  GsonUtils.getBean(entity, LoginRegisterEntity::class.java)
            Hawk.put("SERVICE_LOGIN_ENTITY", loginEntity)
        } else {
            loginEntity = null
            Hawk.delete("SERVICE_LOGIN_ENTITY")
        }

    }

    fun saveLoginEntity(loginRegisterEntity:LoginRegisterEntity) {
        // An entity without a valid appUserId is ignored, so both the cache and storage stay
        // unchanged.
        if (Tool.checkIsNotNull(loginRegisterEntity.appUserId)){
            Hawk.put("SERVICE_LOGIN_ENTITY",loginRegisterEntity)
            if (loginEntity!=null){
                this.loginEntity = loginRegisterEntity
            }
        }
    }

    fun getLoginEntity() : LoginRegisterEntity? {
        if (loginEntity == null){
            this.loginEntity = Hawk.get("SERVICE_LOGIN_ENTITY")
        }
        return loginEntity
    }

    companion object {

        private var mInstance: UserHelper? = null

        @get:JvmName("instance")
        val instance: UserHelper get() = getInstance()

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): UserHelper {
            if (mInstance == null) {
                mInstance = UserHelper()
            }
            return mInstance!!
        }
    }
}
