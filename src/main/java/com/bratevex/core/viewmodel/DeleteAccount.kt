/*
 * Suspends on userRepo.deleteAccount() and hands its Boolean result to onComplete.
 */
package com.bratevex.core.viewmodel

suspend fun UserViewModel.deleteAccount(onComplete: (success: Boolean) -> Unit) {
    userRepo.run {
        onComplete(deleteAccount())
    }
}
