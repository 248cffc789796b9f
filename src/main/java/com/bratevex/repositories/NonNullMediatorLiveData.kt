/*
 * Declares a MediatorLiveData subclass that adds no members or behaviour of its own.
 */
package com.bratevex.repositories

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
