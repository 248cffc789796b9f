/*
 * Exposes settings and display toggles for groups and their books to the UI, passing each change
 * to SettingsRepository and then mirroring it on the in-memory Group. Most toggles follow one
 * order inside a launched coroutine: send the setting to the repository, update the local flag,
 * persist the group through GroupsRepository, then refresh or invalidate the book through
 * BooksRepository. Countries and A/B test values are returned straight from the repository as
 * LiveData.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.bratevex.core.repository.BooksRepository
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.settings.AbTestValue
import com.bratevex.models.room.model.settings.Country
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.Resource
import com.bratevex.repositories.SettingsRepository
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.launchIO

class SettingsViewModel(
  private val repository: SettingsRepository,
  private val groupsRepo: GroupsRepository,
  private val booksRepo: BooksRepository
) : ViewModel() {

  fun getCountries(refresh: Boolean): LiveData<Resource<List<Country>>> = repository.getCountries(refresh)

  /**
   * onComplete is invoked only after the repository update returns, from inside the launched
   * coroutine rather than from the calling frame.
   */
  fun updateSetting(groupId: Long, setting: String, enabled: Boolean, onComplete: () -> Unit) {
    launchIO {
      repository.updateSetting(groupId, setting, enabled)
      onComplete()
    }
  }

  private suspend fun updateSetting(groupId: Long, setting: String, enabled: Boolean) =
    repository.updateSetting(groupId, setting, enabled)

  /**
   * The repository call takes the setting name first and the book id second, the reverse of this
   * method's parameters.
   */
  private suspend fun updateBookSetting(bookId: String, setting: String, enabled: Boolean) =
    repository.updateBookSetting(setting, bookId, enabled)

  fun updateTitle(
    group: Group?,
    title: String,
    onSuccess: (String) -> Unit,
    onError: () -> Unit
  ) {
    // A null group skips all work and calls onError. The spine invalidation is not tied to
    // onSuccess, so it runs whether or not the rename succeeds.
    group?.let {
      groupsRepo.updateTitle(group, title, onSuccess, onError)
      launchIO {
        group.book?.id?.let { bookId -> booksRepo.invalidateSpine(bookId) }
      }
    } ?: onError()
  }

  fun showFrontTitle(group: Group, enabled: Boolean) {
    launchIO {
      // The remote setting is written before the local flag, so the persisted group reflects a
      // value already sent.
      updateSetting(group.id, "ToggleFrontTitle", enabled)
      group.isDisplayFrontTitleOn = enabled
      groupsRepo.updateGroup(group)
      booksRepo.getBookOnly(group.id, 0)
    }
  }

  fun showTitleOnSpine(group: Group, enabled: Boolean) {
    launchIO {
      // Without a book id, nothing is sent and the local spine flags stay unchanged.
      val bookId = group.book?.id ?: return@launchIO
      updateBookSetting(bookId, "toggleShowTitleOnSpine", enabled)
      group.book?.spineOptions?.showTitleOnSpine = enabled
      groupsRepo.updateGroup(group)
      booksRepo.getBookOnly(group.id, 0)
    }
  }

  fun showDateOnSpine(group: Group, enabled: Boolean) {
    launchIO {
      val bookId = group.book?.id ?: return@launchIO
      updateBookSetting(bookId, "toggleShowDateOnSpine", enabled)
      group.book?.spineOptions?.showDateOnSpine = enabled
      groupsRepo.updateGroup(group)
      booksRepo.getBookOnly(group.id, 0)
    }
  }

  fun setCustomSpineDateString(group: Group, newText: String) {
    // A missing value counts as empty, so passing "" for a book that never had custom text returns
    // here without any work.
    val previousText = group.book?.spineOptions?.customSpineDateString ?: ""
    if (newText == previousText) {
      return
    }
    // Runs only when both the book id and a non-empty text are present
    (group.book?.id to newText.takeIf { it.isNotEmpty() }).let { bookId, text ->
      launchIO {
        // Request body sent to the repository, keyed by "bookId" and "customSpineDateString".
        val body = hashMapOf("bookId" to bookId, "customSpineDateString" to text)
        repository.setCustomSpineDateString(body)
        group.book?.spineOptions?.customSpineDateString = text
        groupsRepo.updateGroup(group)
        booksRepo.invalidateSpine(bookId = bookId)
      }
    }
  }

  fun getAbTests(
    refresh: Boolean,
    namespace: String
  ): LiveData<Resource<List<AbTestValue>>> = repository.abTests(refresh, namespace)
}
