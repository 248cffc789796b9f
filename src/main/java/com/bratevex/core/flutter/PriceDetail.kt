/*
 * Price line converted to and from a two-item list, label then value. fromList casts by position
 * and throws on other types.
 */
package com.bratevex.core.flutter

/**
 * A single line of price details.
 */
data class PriceDetail (
  val label: String,
  val value: Double
)
{
  companion object {
    fun fromList(list: List<Any?>): PriceDetail {
      val label = list[0] as String
      val value = list[1] as Double
      return PriceDetail(label, value)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      label,
      value,
    )
  }
}
