// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x), which declares scopeNetLife in package androidx.lifecycle.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/** Runs [block] in a scope that is cancelled when the ViewModel is cleared. */
fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val scope = AndroidScope(dispatcher)
    addCloseable { scope.cancel() }
    return scope.launch(block)
}
