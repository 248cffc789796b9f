/*
 * View model built with a moment-upload repository and DAO; apart from them it declares only an
 * empty companion object.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.ViewModel

import com.bratevex.core.repository.MomentUploadRepository
import com.bratevex.models.room.dao.moments.MomentUploadDao

class MomentUploadViewModel(
    private val repo: MomentUploadRepository,
    private val dao: MomentUploadDao,
) : ViewModel() {
	
	companion object
}
