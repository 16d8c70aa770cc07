/*
 * Each alias request gets the next sequence number and an entry in pending before JPush is called,
 * so the asynchronous answer can be matched to the alias it concerns. onAliasOperatorResult
 * removes that entry and, for a retryable code, reissues the same request through the main-looper
 * handler. The tag, tag-check and mobile-number callbacks only log. getInstance hands out one
 * shared instance.
 */
package com.galtedex.clothing.jpush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage

/**
 * Sets and deletes the push alias (the user id) and takes JPush's answers; an alias call that timed out or
 * met a busy server (6002, 6014) is tried again a minute later.
 */
class TagAliasOperatorHelper private constructor() {

    /**
     * Pre-incremented in aliasAction, so the first request uses 1.
     */
    private var sequence = 0

    /** Pending alias calls by sequence: the alias to set, or null to delete. */
    private val pending = HashMap<Int, String?>()
    private val handler = Handler(Looper.getMainLooper())

    fun setAlias(context: Context, alias: String?) {
        // A null or empty alias is dropped without a request; deleteAlias is the way to clear one.
        if (alias.isNullOrEmpty()) return
        aliasAction(context.applicationContext, alias)
    }

    fun deleteAlias(context: Context) {
        aliasAction(context.applicationContext, null)
    }

    private fun aliasAction(context: Context, alias: String?) {
        val seq = ++sequence
        // Stored before the JPush call, so even a fast answer already finds its entry.
        pending[seq] = alias
        if (alias == null) JPushInterface.deleteAlias(context, seq) else JPushInterface.setAlias(context, seq, alias)
    }

    fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        val seq = jPushMessage.sequence
        // Answers for sequences not in pending, such as a second answer to the same request, are
        // ignored.
        if (!pending.containsKey(seq)) return
        val alias = pending.remove(seq)
        val code = jPushMessage.errorCode
        Log.i(TAG, "alias result seq=$seq code=$code alias=${jPushMessage.alias}")
        if (code == 6002 || code == 6014) {
            val appContext = context.applicationContext
            // The retry goes through aliasAction, so it gets a new sequence and a new pending
            // entry. Only the application context is captured for the delay.
            handler.postDelayed({ aliasAction(appContext, alias) }, 60_000)
        }
    }

    fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Log.i(TAG, "tag result seq=${jPushMessage.sequence} code=${jPushMessage.errorCode}")
    }

    fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Log.i(TAG, "check tag result seq=${jPushMessage.sequence} code=${jPushMessage.errorCode}")
    }

    fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Log.i(TAG, "mobile number result seq=${jPushMessage.sequence} code=${jPushMessage.errorCode}")
    }

    companion object {
        private const val TAG = "JIGUANG-TagAliasHelper"
        private var mInstance: TagAliasOperatorHelper? = null

        @Synchronized
        fun getInstance(): TagAliasOperatorHelper? {
            if (mInstance == null) mInstance = TagAliasOperatorHelper()
            return mInstance
        }
    }
}
