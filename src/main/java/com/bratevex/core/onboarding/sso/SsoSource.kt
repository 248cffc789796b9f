/*
 * Contract for one single-sign-on provider; its callback-based methods let an implementation
 * finish later, after the host forwards activity results to onActivityResult.
 */
package com.bratevex.core.onboarding.sso

import android.content.Context
import android.content.Intent
import com.bratevex.models.enums.SsoType

interface SsoSource {
    fun getAccessToken(context: Context, onSuccess: (String) -> Unit)
    fun getNameAndEmail(onSuccess: (Pair<String, String>) -> Unit, onError: (String) -> Unit)
    fun getType(): SsoType
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
