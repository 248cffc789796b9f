/*
 * Runs task on an AsyncTask worker thread and passes a non-null result to completion on the main
 * thread; a null result skips completion.
 */
package com.bratevex.utils.extension

import android.annotation.SuppressLint
import android.os.AsyncTask

@SuppressLint("StaticFieldLeak")
class BackgroundTask<T> constructor(private val task: () -> T?, private var completion: ((T) -> Unit)?) : AsyncTask<Unit, Unit, T?>() {
    override fun doInBackground(vararg params: Unit?): T? {
        return task()
    }

    override fun onPostExecute(result: T?) {
        super.onPostExecute(result)
        result ?: return
        completion?.invoke(result)
    }
}
