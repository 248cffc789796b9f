/*
 * Fetches the person whose id Preferences stores, via usersClient, and hands that person to
 * complete.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import com.bratevex.models.room.model.users.Person
import com.bratevex.utils.Preferences

/**
 * Loads the signed-in person and passes it to [complete].
 */
suspend fun UserViewModel.getCurrent(context: Context, complete: (Person) -> Unit) {
    // With no stored id, complete is never called; failures from await are not caught here.
    Preferences.personId(context)?.run {
        complete.invoke(
                usersClient
                        .getUserAsync(this)
                        .await()
                        .person
        )
    }
}
