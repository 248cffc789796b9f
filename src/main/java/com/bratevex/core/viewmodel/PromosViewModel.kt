/*
 * Looks up a promo tile for a context flag by passing the request to PromosRepository and
 * returning its LiveData of Resource unchanged.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.bratevex.core.repository.PromosRepository
import com.bratevex.models.enums.PromoTileContextFlag
import com.bratevex.models.room.model.promos.PromoTile
import com.bratevex.repositories.Resource

class PromosViewModel(private val repository: PromosRepository) : ViewModel() {

  /**
   * Each call asks the repository again for that flag.
   */
  fun getPromoTileByFlag(flag: PromoTileContextFlag): LiveData<Resource<PromoTile>> {
    return repository.getPromoTile(flag)
  }
}
