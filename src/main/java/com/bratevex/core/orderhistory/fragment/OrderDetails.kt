/*
 * Bundles one order with its optional cart item, group, product properties and shipment, plus its
 * shipment history, so that the whole set can be passed through an Android Parcel. The secondary
 * constructor reads the fields back in exactly the order that writeToParcel writes them. CREATOR
 * is the hook Android calls to rebuild instances from a parcel.
 */
package com.bratevex.core.orderhistory.fragment

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.cart.MasterOrderItem
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.models.room.model.products.ProductProperties

data class OrderDetails(
  val order: Order,
  val masterOrderItem: MasterOrderItem?,
  val group: Group?,
  val productProperties: ProductProperties?,
  val shipment: Shipment?,
  val shipmentHistory: List<ShipmentHistory>,
) : Parcelable {
  /**
   * Reads must mirror writeToParcel field for field, because a reordering on either side shifts
   * every later value. The history list is rebuilt from the leading count, so an empty history
   * reads as 0 and no items.
   */
  constructor(source: Parcel) : this(
      source.readParcelable(OrderDetails::class.java.classLoader) as Order,
      source.readParcelable(OrderDetails::class.java.classLoader) as MasterOrderItem?,
      source.readParcelable(OrderDetails::class.java.classLoader) as Group?,
      source.readParcelable(OrderDetails::class.java.classLoader) as ProductProperties?,
      source.readParcelable(OrderDetails::class.java.classLoader) as Shipment?,
      mutableListOf<ShipmentHistory>().apply {
        (0 until source.readInt()).forEach { _ ->
          add((source.readParcelable(OrderDetails::class.java.classLoader) as ShipmentHistory))
        }
      }
  )

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeParcelable(order, flags)
    writeParcelable(masterOrderItem, flags)
    writeParcelable(group, flags)
    writeParcelable(productProperties, flags)
    writeParcelable(shipment, flags)
    // The count prefix tells the reading constructor how many history entries follow; for example,
    // three entries write 3 and then three parcelables.
    writeInt(shipmentHistory.count())
    for (item in shipmentHistory) {
      writeParcelable(item, flags)
    }
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderDetails> = object : Parcelable.Creator<OrderDetails> {
      override fun createFromParcel(source: Parcel): OrderDetails = OrderDetails(source)
      // Supplies the nullable typed array that Parcelable.Creator needs for arrays of this type.
      override fun newArray(size: Int): Array<OrderDetails?> = arrayOfNulls(size)
    }
  }
}
