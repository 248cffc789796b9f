/*
 * Polls a group's download status and reports progress through callbacks until a response shows
 * DONE or has no recognised state. poll observes the first status LiveData, and each observer
 * handles one response. For in-progress states it calls requestDownloads, which waits 1000 ms and
 * then observes a fresh status LiveData with a new observer. Observation is bound to the given
 * LifecycleOwner.
 */
package com.bratevex.core.viewmodel

import android.os.Handler

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.bratevex.models.enums.DownloadState
import com.bratevex.models.room.model.groups.DownloadsResponse
import com.bratevex.network.GroupsClient
import com.bratevex.network.utils.ApiResponse

class SeriesViewModel(private val groupsClient: GroupsClient) : ViewModel() {

  fun poll(
    owner: LifecycleOwner,
    groupId: Long,
    done: () -> Unit,
    downloading: (Int, Int) -> Unit,
    roxie: (String, Int) -> Unit
  ) {
    val ready = groupsClient.checkDownloadStatusLive(groupId)
    ready.observe(owner, downloadsObserver(owner, groupId, done, downloading, roxie))
  }

  private fun downloadsObserver(
    owner: LifecycleOwner,
    groupId: Long,
    done: () -> Unit,
    downloading: (Int, Int) -> Unit,
    roxie: (String, Int) -> Unit
  ): Observer<ApiResponse<DownloadsResponse>> {
    return Observer {
      // A null body or null downloads falls to the else branch, which schedules nothing more.
      val downloads = it.body?.downloads
      when (downloads?.state) {
        DownloadState.DONE -> {
          done()
        }
        DownloadState.DOWNLOADING -> {
          // Missing counts become 0, so the callback always receives two ints.
          val current = downloads.current ?: 0
          val total = downloads.total ?: 0
          downloading(current, total)
          // Each round builds a new observer with the same callbacks.
          requestDownloads(owner, groupId, downloadsObserver(owner, groupId, done, downloading, roxie))
        }
        // INITIALIZING reports progress and reschedules exactly like DOWNLOADING.
        DownloadState.INITIALIZING -> {
          val current = downloads.current ?: 0
          val total = downloads.total ?: 0
          downloading(current, total)
          requestDownloads(owner, groupId, downloadsObserver(owner, groupId, done, downloading, roxie))
        }
        DownloadState.ROXIE -> {
          val total = downloads.total ?: 0
          val downloaded = downloads.currentRoxie ?: 0
          // Example: total 10 and currentRoxie 3 give remaining 7 and "7 remaining". A larger
          // currentRoxie makes remaining negative.
          val remaining = total - downloaded
          val description = "$remaining remaining"
          roxie(description, remaining)
          requestDownloads(owner, groupId, downloadsObserver(owner, groupId, done, downloading, roxie))
        }
        else -> {
          // Error or missing state: polling stops.
        }
      }
    }
  }

  private fun requestDownloads(
    owner: LifecycleOwner,
    groupId: Long,
    observer: Observer<ApiResponse<DownloadsResponse>>
  ) {
    // Handler() binds to the calling thread's Looper, which is the main thread here because
    // LiveData calls observers there.
    val handler = Handler()
    handler.postDelayed({
      groupsClient.checkDownloadStatusLive(groupId).observe(owner, observer)
    }, 1000)
  }
}
