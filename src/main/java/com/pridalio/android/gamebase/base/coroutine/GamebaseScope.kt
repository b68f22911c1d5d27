package com.pridalio.android.gamebase.base.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object GamebaseScope {
    // A failing block is logged and does not cancel the scope, so later launches still run.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { context, e ->
        Log.e("GamebaseScope", "${context[CoroutineName]?.name} failed", e)
    })

    object Launcher {
        /** Runs block in a coroutine named name, off the caller's thread. */
        fun launch(name: String, block: suspend CoroutineScope.() -> Unit): Job =
            scope.launch(CoroutineName(name), block = block)
    }
}
