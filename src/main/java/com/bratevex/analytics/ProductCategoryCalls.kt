package com.bratevex.analytics

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product

// The callers name Group.productCategory by its JVM getter, both as an extension call and as a
// static call with the group as argument; both forms read the property.

fun Group.getProductCategory(): Analytics.ProductCategory = productCategory

@JvmName("productCategoryOf")
fun getProductCategory(group: Group): Analytics.ProductCategory = group.productCategory

// CheckoutViewModel reads a cart item's product category in the same call form.
fun Product.getProductCategory(): Analytics.ProductCategory = productCategory
