/*
 * Requests home info in launch and sets the banner only when the response reports success.
 */
package com.bratevex.core.viewmodel

import com.bratevex.utils.extension.launch

internal fun GroupViewModel.getHomeInfo() {
  launch {
    // Get Banner
    val homeInfoResponse = repository.getHomeInfo()
    if (homeInfoResponse.success) setBanner(homeInfoResponse.banner)
  }
}
