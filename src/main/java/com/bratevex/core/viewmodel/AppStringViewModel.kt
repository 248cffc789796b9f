package com.bratevex.core.viewmodel

import androidx.lifecycle.ViewModel

import com.bratevex.core.repository.AppStringRepository
import com.bratevex.utils.extension.launch

/**
 @par AppString管理用のViewModel
 */
class AppStringViewModel(val repository: AppStringRepository) : ViewModel() {

    /**
     @par AppStringの任意のkeyに応じた文字列取得
     @param key　取得するstringのkey
     @param forceFetch 強制的に取得し直すかどうか
     @param completion 取得した文字列(存在しない場合はnull)を受け取る

     @code
     string("key", false) { value -> }

     */
    fun string(key: String, forceFetch: Boolean, completion: (String?) -> Unit) {
        launch {
            // forceFetch is passed through unchanged; this ViewModel caches nothing itself.
            val result = repository.getStringAsync(key, forceFetch)
            // A missing entry reaches the caller as null rather than as an error.
            completion(result?.value)
        }
    }
}
