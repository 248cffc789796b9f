/*
 * Sorts data sources into those needing reauth and posts the outcome as a ReauthSources to a
 * LiveData. Repository checks place each named source either in the Instagram list or in the other
 * expiring list. Name-keyed maps make sure each name is added only once.
 */
package com.bratevex.core.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.GroupsRepository.ReauthSources
import com.bratevex.utils.extension.nullIfEmpty

/** Invoke with the current list of [DataSource]s to post a [ReauthSources] describing what needs reauth.
 * @property[data] A [LiveData] that holds the new [ReauthSources].
 * @property[viewModel] the parent [GroupViewModel].
 */
internal class GroupViewModelReauthDataSources(
  private val data: MutableLiveData<ReauthSources>,
  private val viewModel: GroupViewModel
)
  : (List<DataSource>) -> Unit
{ override operator fun invoke(dataSources: List<DataSource>)
{ val sources = dataSources.reauth(viewModel.repository)
  // Posting happens only when the result differs from the current value, so observers are not
  // notified of an unchanged classification.
  if (data.value != sources) { data.postValue(sources) } } }

private inline fun List<DataSource>.reauth(repo: GroupsRepository): ReauthSources
{ val legacyInstagramsMap = mutableMapOf<String, DataSource>()
  val expiredSourcesMap = mutableMapOf<String, DataSource>()
  val expiringInstas = mutableListOf<DataSource>()
  val expiringNotInstas = mutableListOf<DataSource>()
  var needsReauth = false

  // Sources whose name() returns null are skipped entirely.
  forEach { s -> s.name()?.let { name ->
    when {
      (repo.isUniqueLegacyInstagram(s, legacyInstagramsMap, name))
      || (repo.isUniqueExpiredSource(s, legacyInstagramsMap, name)) -> {
        legacyInstagramsMap[name] = s
        expiringInstas.add(s)
        needsReauth = true
      }
      // Only sources expiring within ten days set needsReauth. Others are still listed but do not
      // force reauth.
      repo.isUniqueExpiringSource(s, expiredSourcesMap, name) -> {
        expiredSourcesMap[name] = s
        expiringNotInstas.add(s)
        // 864000000 ms = ten days
        if(repo.isExpiringInTMinus(s, 864000000L)) { needsReauth = true }
      }
      else -> { Log.d("GroupViewModel", "getInstagramDataSources (line 336): skipping $name already added.") }
    }
  } }

  return ReauthSources(expiringInstas.nullIfEmpty(), expiringNotInstas.nullIfEmpty(), needsReauth)
}
