/*
 * Turns DataWedge's one-way broadcast API into a suspend call. awaitIntent registers a receiver,
 * then sends the command, and the receiver resumes the waiting coroutine with the first result
 * broadcast that matches, then unregisters itself. Each awaitIntent call gets its own receiver,
 * tied to its own continuation.
 */
package com.zalvovel.data.scanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * extras is the command bundle that was sent. commandId is the result extra to look for when that
 * bundle holds no COMMAND_IDENTIFIER.
 */
class CommandResultReceiver(
    val extras: Bundle,
    val commandId: String,
    val continuation: CancellableContinuation<Intent>,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val identifier = extras.getString("COMMAND_IDENTIFIER")
        // Match by command identifier when one was sent, otherwise by the expected result extra
        val matches = if (identifier != null) {
            intent.getStringExtra("COMMAND_IDENTIFIER") == identifier
        } else {
            // This reads as a || (b && c), so the GET_CONFIG result key also matches a broadcast
            // that carries only the GET_CONFIG_RESULT extra.
            intent.hasExtra(commandId) || commandId == "com.symbol.datawedge.api.RESULT_GET_CONFIG" &&
                intent.hasExtra("com.symbol.datawedge.api.GET_CONFIG_RESULT")
        }
        if (matches) {
            // Unregistering throws if cancellation already did it, hence runCatching. A broadcast
            // that does not match leaves the receiver registered and waiting.
            runCatching { context.unregisterReceiver(this) }
            // The isActive check keeps a match that arrives after cancellation from resuming an
            // already finished continuation.
            if (continuation.isActive) continuation.resume(intent)
        }
    }
}

/**
 * Sends DataWedge API intents and waits for the result broadcast that answers each one.
 */
class DataWedgeTransport(private val context: Context) {

    /**
     * Has no time limit of its own: it ends only on a matching result or on cancellation.
     */
    suspend fun awaitIntent(action: String, extra: Bundle, resultKey: String): Intent =
        kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val receiver = CommandResultReceiver(extra, resultKey, continuation)
            val filter = android.content.IntentFilter(RESULT_ACTION).apply { addCategory(Intent.CATEGORY_DEFAULT) }
            // Registered before the command is sent, so a fast reply cannot slip past. It is
            // exported because the result comes from another app.
            androidx.core.content.ContextCompat.registerReceiver(
                context, receiver, filter, androidx.core.content.ContextCompat.RECEIVER_EXPORTED
            )
            continuation.invokeOnCancellation { runCatching { context.unregisterReceiver(receiver) } }
            // setPackage delivers the command only to the DataWedge package.
            context.sendBroadcast(Intent(action).setPackage(DATAWEDGE_PACKAGE).putExtras(extra))
        }

    companion object {
        const val DATAWEDGE_PACKAGE = "com.symbol.datawedge"
        const val RESULT_ACTION = "com.symbol.datawedge.api.RESULT_ACTION"
    }
}
