package com.bratevex.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.JobTests
import com.bratevex.stubs.server.StandInServer
import java.net.URI

/**
 * What the view-model tests share: the stand-in server of a test class (started before the
 * Application, as JobTests does, and started again on its port after a test stopped it), the view
 * model a screen gets from its own ViewModelProvider (Hilt's factory), and a LiveData's value once
 * the server's answers have arrived.
 */
object ViewModelTests {

    private var port = 0

    fun startServer() {
        JobTests.startServer()
        port = URI(StandInServer.baseUrl()).port
    }

    /** The server again, on the port the app's clients were built with, when a test stopped it. */
    fun serverBack() {
        if (StandInServer.baseUrl() == null) StandInServer.start(port)
    }

    fun stopServer() = JobTests.stopServer()

    inline fun <reified VM : ViewModel> ComponentActivity.model(): VM = ViewModelProvider(this)[VM::class.java]

    /** The value the LiveData holds once the server's answers stopped arriving (observed, as a screen does). */
    fun <T> LiveData<T>.settled(): T? {
        observeForever { }
        JobTests.settle()
        return value
    }
}
