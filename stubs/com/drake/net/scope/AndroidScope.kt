// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the coroutine scope behind scopeNetLife/scopeNet.
package com.drake.net.scope

import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs one block on [dispatcher]. A failure goes to the [catch] block (else [handleError]); the
 * [finally] block runs when the block ends, with the failure or null.
 */
open class AndroidScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {

    private var catch: (AndroidScope.(e: Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(e: Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        catch?.invoke(this, e) ?: handleError(e)
    }

    /**
     * Not bound to any lifecycle here, unlike Net's AndroidScope, which can cancel itself at a
     * lifecycle event.
     */
    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext, block = block).invokeOnCompletion { e ->
            finally?.invoke(this, e)
        }
        return this
    }

    fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    /** Default error handling: prints the error and shows its message as a toast. */
    open fun handleError(e: Throwable) {
        e.printStackTrace()
        toast(e.message ?: e.toString())
    }
}
