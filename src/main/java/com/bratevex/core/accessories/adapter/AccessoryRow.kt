/*
 * Base row whose rowType picks the holder the adapter creates and binds.
 */
package com.bratevex.core.accessories.adapter

open class AccessoryRow(val rowType: AccessoryRowType)
