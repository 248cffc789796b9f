/*
 * Exposes the cover-editing actions for a book: uploading an image file, applying or removing a
 * crop on a medium, and setting a medium as the book's cover. Each method starts a coroutine
 * through the launch extension and awaits one repository call. It then hands the result to the
 * caller's onComplete callback instead of keeping it in observable state.
 */
package com.bratevex.core.editbook

import android.content.Context
import androidx.lifecycle.ViewModel
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.core.subs.SubsRepository
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.Medium
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.repositories.UserRepository
import com.bratevex.utils.extension.launch
import java.io.File

class ChooseCoverViewModel(
    private val subsRepo: SubsRepository,
    internal val momentsRepo: MomentsRepository,
    private val groupsRepo: GroupsRepository,
    internal val booksRepo: BooksRepository,
    private val ordersRepo: OrdersRepository,
    private val userRepo: UserRepository,
) : ViewModel() {

    fun uploadImageFile(
        context: Context,
        uploadMaxDimensions: Int,
        file: File,
        onComplete: (Medium?) -> Unit,
    ) {
        launch {
            // A null medium is forwarded as it is, so onComplete must handle the null case itself.
            val medium = momentsRepo.uploadImageFile(context, uploadMaxDimensions, file)
            onComplete(medium)
        }
    }

    fun cropCover(
        mediaCrop: MediaCrop,
        onComplete: (Boolean) -> Unit,
    ) {
        launch {
            val success = momentsRepo.crop(mediaCrop)
            onComplete(success)
        }
    }

    fun removeCropCover(
        mediaCrop: MediaCrop,
        onComplete: (Boolean) -> Unit,
    ) {
        launch {
            val success = momentsRepo.removeCrop(mediaCrop)
            onComplete(success)
        }
    }

    fun changeCover(bookId: String, mediaId: Long, onComplete: (Boolean) -> Unit) {
        launch {
            // The Boolean from setCoverAsync goes to onComplete unchanged, and a false result is
            // not retried.
            val success = booksRepo.setCoverAsync(bookId, mediaId)
            onComplete(success)
        }
    }
}
