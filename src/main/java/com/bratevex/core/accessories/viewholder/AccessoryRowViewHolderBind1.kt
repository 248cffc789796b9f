package com.bratevex.core.accessories.viewholder

import com.bratevex.models.room.model.products.Accessory

/**
 * A singleton accessory handler whose invoke ignores its argument.
 */
internal object AccessoryRowViewHolderBind1 : (Accessory) -> Unit {
  override fun invoke(accessory: Accessory) {

  }
}
