package com.bratevex.repositories

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.Group
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback that handles the response from the API request to save a new custom title for a book.
 *
 * @property onError
 * @property group
 * @property title
 * @property repository
 * @property onSuccess
 */
class UpdateTitleCallback(
    private val onError: () -> Unit,
    private val group: Group,
    private val title: String,
    private val repository: GroupsRepository,
    private val onSuccess: (title: String) -> Unit
) : Callback<SimpleResponse> {
    /**
     * Network or conversion failures are reported only through onError.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        onError.invoke()
    }

    override fun onResponse(
        call: Call<SimpleResponse>,
        response: Response<SimpleResponse>
    ) {
        // The group is updated locally and onSuccess is called only when the body reports success;
        // an error code, a null body or false success calls onError.
        val body = response.body()
        if (body?.success == true) {
            group.title = title
            group.isCustomTitle = true
            repository.updateGroup(group)
            onSuccess.invoke(title)
        } else {
            onError.invoke()
        }
    }
}
