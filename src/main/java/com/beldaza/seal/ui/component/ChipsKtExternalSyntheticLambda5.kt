/*
 * Runs a wrapped no-argument action; classId decides whether a null action is allowed and whether
 * web cookies are flushed afterwards.
 */
package com.beldaza.seal.ui.component

import android.webkit.CookieManager

// Forwards to the wrapped action; kind 20 also flushes the web cookies afterwards.
class ChipsKtExternalSyntheticLambda5(
    val action: Function0<*>?,
    val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Only kind 0 tolerates a null action; kind 20 and all other kinds throw on null.
                action?.invoke()
                return Unit
            }
            20 -> {
                action!!.invoke()
                // Runs only after the action returns, writing in-memory cookies to storage.
                CookieManager.getInstance().flush()
                return Unit
            }
            else -> {
                action!!.invoke()
                return Unit
            }
        }
    }
}
