/*
 * Exposes one observable status holding an optional text and an optional float.
 */
package com.bratevex.core.series.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SeriesFragmentDownloadProgressViewModel: ViewModel() {

    val status = MutableLiveData<Pair<String?, Float?>>()
}
