/*
 * Wraps a products network client and two local DAOs. Most methods make one client call and return
 * the success body or null, so a failure and an empty result look the same to callers.
 * getProductPricing(Products) is the one method that writes: it copies the fetched pricing into
 * the given Products, recomputes its aggregateId and persists it through productsDao.
 * getProductIdBySku reads only the local product table.
 */
package com.bratevex.repositories

import android.util.Log
import com.bratevex.models.room.dao.products.ProductDao
import com.bratevex.models.room.dao.products.ProductsDao
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.products.Price
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.products.ProductQuery
import com.bratevex.models.room.model.products.Products
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.ProductsClient
import com.bratevex.utils.extension.invoke
import com.haroldadmin.cnradapter.NetworkResponse

class ProductsRepository(private val client: ProductsClient,
                         private val dao: ProductDao,
                         private val productsDao: ProductsDao) : BaseRepository() {

    /**
     * Returns whatever the imported invoke extension yields for the client's price response.
     */
    suspend fun getProductPricing(id: ID): Price? {
        Log.d("PRICE AUDIT", "7")
        return client.getPriceSuspend(id).invoke()
    }

    /**
     * Mutates and stores the passed Products only when the response carries a non-null price;
     * otherwise the object is left untouched.
     */
    suspend fun getProductPricing(products: Products): Pricing? {
        Log.d("PRICE AUDIT", "8")
        (client.getPriceSuspend(products).invoke() as Price?)?.price?.let {
            products.pricing = it
            // Hashed after pricing is assigned, so the aggregate id covers the new pricing.
            products.aggregateId = products.hashAllValues()

            productsDao.insertAsync(products)
            // Labeled return leaves the whole function from inside let, handing back the stored
            // pricing.
            return@getProductPricing it
        }

        return null
    }

    /**
     * Null when no local product matches the sku.
     */
    suspend fun getProductIdBySku(sku: String)  = (dao.getProductBySkuAsync(sku) as Product?)?.id

    suspend fun getLocalizedProductsForSkuAsync(query: ProductQuery): List<Product>? = client.getLocalizedProductsForSkuAsync(query).invoke()

    /**
     * Any non-Success response, including errors, maps to null.
     */
    suspend fun getSeriesProducts(seriesId: Long, productId: Long?, type: String?): Subscription? {
        val result = client.getSeriesProductsAsync(seriesId, productId, type)
        return if (result is NetworkResponse.Success) result.body else null
    }

    /**
     * Reports through the callback instead of a return value; it is called once on either branch,
     * with null on failure.
     */
    suspend fun getGiftSubProperties(callback: (List<ProductProperties>?) -> Unit) {
        val result = client.getGiftSubProperties()

        if (result is NetworkResponse.Success) callback(result.body)
        else callback(null)
    }

    /**
     * Same request as getProductPricing(Products), but it neither mutates nor persists the
     * argument.
     */
    suspend fun getPrice(products: Products) : Pricing? {
        val result = client.getPriceSuspend(products)
        if (result is NetworkResponse.Success) return result.body.price

        return null
    }

    suspend fun getSinglesPriceAsync(sku: String, productId: Long): Subscription? {
        val result = client.getSinglesPriceAsync(sku, productId)
        return if (result is NetworkResponse.Success) result.body else null
    }
}
