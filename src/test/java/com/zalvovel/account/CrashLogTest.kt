/*
 * Writes two crash files into the app's external CrashLogs folder before launch and waits until
 * the folder is empty. It then expects one "App Crashed" log per file at the stub server, with the
 * file's text as its stack trace.
 */
package com.zalvovel.account

import com.zalvovel.AppTestBase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/** Crash logs saved under CrashLogs/ go to the server through Logger at start and are deleted once accepted. */
class CrashLogTest : AppTestBase() {

    @Test
    fun crashLogsAreSentAtStartAndDeleted() {
        val folder = File(context.getExternalFilesDir(null), "CrashLogs").apply { mkdirs() }
        File(folder, "2024-05-02.txt").writeText("IllegalStateException at PickingScreen")
        File(folder, "2024-05-01.txt").writeText("NullPointerException at CountingScreen")

        launch()
        compose.waitUntil(10_000) { folder.listFiles().isNullOrEmpty() }

        val logs = server.data("core").getAsJsonArray("Logs").map { it.asJsonObject }
        // The file written second arrives first, so here the logs go out in file-name order rather
        // than in the order the files were written.
        assertEquals(listOf("App Crashed", "App Crashed"), logs.map { it["Message"].asString })
        assertEquals(
            listOf("NullPointerException at CountingScreen", "IllegalStateException at PickingScreen"),
            logs.map { it["StackTrace"].asString }
        )
    }
}
