/*
 * Handles broadcasts from the push SDK. It logs registration and connection events, turns custom
 * messages into a forced logout or a local notification, updates the badge count and red dot when
 * a notification arrives, and opens a screen chosen by the payload's type when the user taps a
 * notification. The EXTRA string is parsed as JSON and then mapped onto BaseResult, whose type
 * field picks the branch. The companion's getCustomMessage does the custom-message work, and
 * printBundle builds the log text.
 */
package com.galtedex.clothing.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.orhanobut.hawk.Hawk
import com.galtedex.clothing.R
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.app.AppConfigs
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.MessageListEntity
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.ui.activity.mine.FansActivity
import com.galtedex.clothing.utils.BadgeUtil
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.GsonUtils
import com.galtedex.clothing.utils.NotificationUtil
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义接收器
 *
 */
class MyReceiver : BroadcastReceiver() {

    /**
     * Holds the last Intent built by a notification-tap branch; each branch overwrites it before
     * starting the activity.
     */
    var mIntent: Intent? = null

    /**
     * Every step of the work sits inside try blocks, so a missing extra or bad JSON ends the
     * handling and nothing is shown; the outer catch logs the failure.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Runs before the action is examined, and a failure to start the service is swallowed
            // so the broadcast is still handled.
            context.startService(Intent(context, PushService::class.java))
        } catch (e: Exception) {

        }
        try {
            val bundle = intent.extras
            val action = intent.action
            // printBundle dereferences the bundle with !!, so a broadcast with no extras throws
            // here and the outer catch logs it before any branch runs.
            Log.d(TAG, "[MyReceiver] onReceive - " + action + ", extras: " + printBundle(bundle))
            if ("cn.jpush.android.intent.REGISTRATION" == intent.action) {
                // The registration id is only logged in this branch.
                val regId = bundle!!.getString("cn.jpush.android.REGISTRATION_ID")
                Log.d(TAG, "[MyReceiver] 接收Registration Id : $regId")

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: ")
                getCustomMessage(context, bundle)

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知")
                val extras = bundle!!.getString("cn.jpush.android.EXTRA")
                // JSONObject throws on a null or malformed EXTRA, which falls through to the outer
                // catch.
                val json = JSONObject(extras)
                // An object with no keys serializes as "{}", so such payloads skip the badge and
                // red-dot work.
                if (Tool.checkIsNotNull(json.toString()) && json.toString() != "{}") {
                    // The JSON is read again as a BaseResult so its type field can choose the
                    // behaviour; result is nullable, hence the safe calls.
                    val result = GsonUtils.getBean(json.toString(), BaseResult<Any>().javaClass)
                    val sounds = result?.sound
                    // Tool.isServiceStarted with the app's package name decides between clearing
                    // the badge and adding one to it; for example, a count of 2 becomes 3 and the
                    // launcher badge shows 3.
                    if (Tool.isServiceStarted(context, "com.galtedex.clothing")) {
                        AppConfigs.num = 0
                        BadgeUtil.resetBadgeCount(context, R.mipmap.app_logo)
                    } else {
                        // If reading AppConfigs.num throws, it is reset to 0, so the increment
                        // below starts from a defined value.
                        try {
                            AppConfigs.num
                        } catch (e: Exception) {
                            AppConfigs.num = 0
                        }
                        AppConfigs.num += 1
                        BadgeUtil.setBadgeCount(context, AppConfigs.num, R.mipmap.app_logo)//设置未读消息数量
                    }
                    // getInstance is nullable, so the type "3" branch checks both the activity and
                    // its mine fragment before calling it.
                    val mHomeActivity = MainActivity.getInstance
                    try {
                        AppConfig.messageNum
                    } catch (e: Exception) {
                        AppConfig.messageNum = 0
                    }
                    try {
                        // Only type "3" lights the red dot; other types stop after the badge
                        // update.
                        if (result?.type == "3") {
                            if (mHomeActivity != null && mHomeActivity.mMineFragment != null) {
                                mHomeActivity.mMineFragment!!.onPromptRedDot()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知")

                val extras = bundle!!.getString("cn.jpush.android.EXTRA")// 拿到该通知的额外参数。
                // As in the received branch, a missing or malformed EXTRA throws here and the
                // outer catch logs it.
                val json = JSONObject(extras)

                // A non-empty payload is routed by type, while an empty one opens MainActivity at
                // position 2.
                if (Tool.checkIsNotNull(json.toString()) && json.toString() != "{}") {
                    val result = GsonUtils.getBean(json.toString(), BaseResult<Any>().javaClass)
                    when {
                        result?.type.equals("1")||result?.type.equals("2") -> {
                            // data holds a nested JSON string; if it maps to null, the handler
                            // returns without opening anything.
                            val data = GsonUtils.getBean(result?.data as String?, HomeGoodsEntity::class.java) ?: return
                            mIntent = Intent(context, ForumDetailsActivity::class.java)
                            mIntent!!.putExtra("id", data.appForumId)
                            mIntent!!.putExtra("userId", data.appUserId)
                            mIntent!!.putExtra("data", data)
                            // NEW_TASK lets a receiver's non-Activity context start an activity,
                            // and CLEAR_TOP closes activities above an existing instance of the
                            // target.
                            mIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(mIntent!!)
                            Tool.onJumpAnimation(context)
                        }
                        result?.type.equals("3") -> {
                            mIntent = Intent(context, FansActivity::class.java)
                            // Type "3" opens the fans list with type 0.
                            mIntent!!.putExtra("type", 0)
                            mIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(mIntent!!)
                            Tool.onJumpAnimation(context)
                        }
                        // toInt throws on a null or non-numeric type, and the outer catch logs
                        // that. Types 4 to 11 are chat messages: "7" passes both checks, "12"
                        // returns. A numeric type of 3 or below other than 1, 2 or 3 matches no
                        // branch and opens nothing.
                        result?.type!!.toInt() > 3 -> {//消息聊天
                            if (result.type!!.toInt() > 11) return
                            // No chat screen is started while a chat page is already in the
                            // foreground.
                            if (GsonUtil.isForeground(context, ChatPageActivity::class.java.name)) return // 判断当前页面是否是聊天页面
                            try {
                                // Only the first list entry is used, and an empty list throws into
                                // the inner catch.
                                val data = GsonUtils.fromJsonList(result.data as String?, MessageListEntity::class.java)[0]
                                mIntent = Intent(context, ChatPageActivity::class.java)
                                mIntent!!.putExtra("appForumId", data.appForumId)
                                // appForumImg is comma-separated, and only its first item is
                                // passed on.
                                mIntent!!.putExtra("appForumImg", data.appForumImg!!.split(",").toMutableList()[0])
                                mIntent!!.putExtra("content", data.appForumContent ?: "")
                                // If loginEntity is null, the !! below throws into the inner catch
                                // and no chat opens.
                                val userInfo = UserHelper.getInstance()!!.loginEntity
                                mIntent!!.putExtra("appUserId", userInfo!!.appUserId)
                                mIntent!!.putExtra("userName", userInfo.userName)
                                mIntent!!.putExtra("avatar", userInfo.avatar)
                                // The peer is the other party. When the current user sent the
                                // message, the to-fields name the peer; otherwise the sender's own
                                // fields do.
                                if (userInfo.appUserId == data.appUserId) {//消息数据处理。
                                    mIntent!!.putExtra("toAppUserId", data.toAppUserId)
                                    mIntent!!.putExtra("toUserName", data.toUserName)
                                    mIntent!!.putExtra("toAvatar", data.toAvatar)
                                } else {
                                    mIntent!!.putExtra("toAppUserId", data.appUserId)
                                    mIntent!!.putExtra("toUserName", data.userName)
                                    mIntent!!.putExtra("toAvatar", data.avatar)
                                }
                                mIntent!!.putExtra("sendTime", data.sendTime)
                                mIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(mIntent!!)
                                Tool.onJumpAnimation(context)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val mainIntent = Intent(context, MainActivity::class.java)
                    mainIntent.putExtra("position", 2)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(mainIntent)
                    Tool.onJumpAnimation(context)
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK" == intent.action) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle!!.getString("cn.jpush.android.EXTRA"))
            } else if ("cn.jpush.android.intent.CONNECTION" == intent.action) {
                // Defaults to false when the extra is absent.
                val connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false)
                Log.w(TAG, "[MyReceiver]" + intent.action + " connected state change to " + connected)
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.action)
            }
        } catch (e: Exception) {
            Log.e(TAG, "[MyReceiver] " + intent.action + " failed", e)
        }

    }

    companion object {
        private const val TAG = "jpush"

        /**
         * 打印所有的 intent extra 数据
         */
        private fun printBundle(bundle: Bundle?): String {
            // Adds one log entry per extra key: the notification id is read as an int, the
            // connection flag as a boolean, and other keys by generic lookup.
            val sb = StringBuilder()
            for (key in bundle!!.keySet()) {
                when (key) {
                    "cn.jpush.android.NOTIFICATION_ID" -> sb.append("\n    \n    key:$key, value:${bundle.getInt(key)}\n    ".trimIndent())
                    "cn.jpush.android.CONNECTION_CHANGE" -> sb.append("\n    \n    key:$key, value:${bundle.getBoolean(key)}\n    ".trimIndent())
                    "cn.jpush.android.EXTRA" -> if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        Log.i(TAG, "This message has no Extra data")
                        // continue skips only this key, so the remaining extras are still logged.
                        continue
                    }
                    else
                    try {
                        val json = JSONObject(bundle.getString("cn.jpush.android.EXTRA"))
                        val it = json.keys()
                        while (it.hasNext()) {
                            val myKey = it.next()
                            // 登录会话不写入日志
                            val value = if (myKey == "session") "***" else json.optString(myKey)
                            // Each member of the EXTRA JSON becomes its own line under the EXTRA
                            // key.
                            sb.append("\nkey:" + key + ", value: [" +
                                    myKey + " - " + value + "]")
                        }
                    } catch (e: JSONException) {
                        // A malformed EXTRA is only logged, and the text already built for other
                        // keys is still returned.
                        Log.e(TAG, "Get message extra JSON error!")
                    }

                    else -> sb.append("\n    \n    key:$key, value:${bundle[key]}\n    ".trimIndent())
                }
            }
            return sb.toString()
        }

        // 处理自定义消息
        fun getCustomMessage(context: Context, bundle: Bundle?) {
            // A null bundle makes the !! throw, which the caller's outer catch logs.
            val message = bundle!!.getString("cn.jpush.android.MESSAGE")
            val extras = bundle.getString("cn.jpush.android.EXTRA")
            val mBuilder = NotificationCompat.Builder(context)
            // A missing or "{}" extra means the message does nothing.
            if (TextUtils.isEmpty(extras) || extras.toString()=="{}") {

            } else {
                try {
                    val extraJson = JSONObject(extras)
                    if (extraJson.length() > 0) {
                        val data = JSONObject(extras)
                        // getString throws if type is absent, and the catch below logs "push json
                        // is fail".
                        val type = data.getString("type")
                        // A "login" message logs the user out only when a user id is stored and
                        // the pushed session differs from the saved token. It shows the message,
                        // wipes Hawk storage, clears the login entity and opens LoginActivity with
                        // code 444.
                        if (Tool.checkIsNotNull(type) && type == "login") {
                            val session = data.getString("session")
                            val userHelper = UserHelper.getInstance()
                            if (Tool.checkIsNotNull(userHelper!!.getUserId(context))) {
                                if (session != userHelper.loginEntity?.token) {
                                    toast(message)
                                    Hawk.deleteAll()
                                    UserHelper.getInstance()!!.saveLoginEntity("")
                                    val mIntent = Intent(context, LoginActivity::class.java)
                                    mIntent.putExtra("code", 444)
                                    mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(mIntent)
                                    Tool.onJumpAnimation(context)
                                }
                            }
                        } else if (Tool.checkIsNotNull(type) && type == "community") {
                            val userHelper = UserHelper.getInstance()

                            // Community messages act only for a user with a stored id.
                            if (Tool.checkIsNotNull(userHelper!!.getUserId(context))) {
                                // All five fields are required, and a missing one throws so no
                                // notification is sent.
                                val communityId = data.getString("communityId")
                                val communityName = data.getString("communityName")
                                val userId = data.getString("userId")
                                val title = data.getString("title")
                                val content = data.getString("content")
                                // No notification is raised when the pushed userId equals the
                                // current user's id.
                                if (userHelper.getUserId(context) == userId) {

                                } else {
                                    NotificationUtil.sendNotification(title, content)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "push json is fail")
                }

            }

        }
    }


}
