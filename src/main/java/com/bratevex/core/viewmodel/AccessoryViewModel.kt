/*
 * Builds the accessory list by reading product properties once from the repository and grouping
 * them by their family's master product id. It checks each grouped property's availability over
 * the network and emits one Accessory per family. A DispatchGroup gets an enter before each
 * request and a leave in its callback, and the list is built in its notify block. Properties whose
 * family or master id is null are skipped entirely.
 */
package com.bratevex.core.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.core.repository.AccessoryRepository
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.network.ProductsClient
import com.bratevex.repositories.observeResourceOnce
import javax.inject.Inject

class AccessoryViewModel @Inject constructor(private val repository: AccessoryRepository,
                                             private val productsClient: ProductsClient) : ViewModel() {
    @SuppressLint("UseSparseArrays")
    fun allAccessories(owner: LifecycleOwner): LiveData<List<Accessory>> {
        val accessories = MutableLiveData<List<Accessory>>()
        repository.listProductProperties(true).observeResourceOnce(owner) { resource ->
            resource.process { listedProductProperties ->
                val propertiesMap = HashMap<Long, ArrayList<ProductProperties>>()
                val avialableMap = HashMap<Long, Boolean>()
                // Family ids in first-seen order, because HashMap iteration order is not stable;
                // output follows this order.
                val propertyIds = ArrayList<Long>()
                val dispatchGroup = DispatchGroup()
                listedProductProperties.forEach { property ->
                    val familyId = property.family?.masterProductId
                    if (familyId != null) {
                        var properties = propertiesMap[familyId]
                        if (properties == null) {
                            properties = arrayListOf()
                        }
                        // Only a new, empty list is stored and its id recorded, so each family
                        // appears once: A and B in family 5 and then C in family 7 give ids [5, 7]
                        // and 5 → [A, B].
                        if (properties.isEmpty()) {
                            propertiesMap[familyId] = properties
                            propertyIds.add(familyId)
                        }
                        properties.add(property)
                        dispatchGroup.enter()
                        productsClient.checkProductAvailability(property.id).observe(owner) { response ->
                            avialableMap[property.id] = response?.body == null
                            dispatchGroup.leave()
                        }
                    }
                }

                dispatchGroup.notify {
                    val result = ArrayList<Accessory>()
                    propertyIds.forEach { propertyId ->
                        propertiesMap[propertyId]?.let { properties ->
                            val name = properties.firstOrNull()?.sku ?: propertyId.toString()
                            // A family is available if any of its properties is, and a property
                            // with no recorded result counts as available: results [false, true]
                            // give true.
                            val available = properties.isNotEmpty() && properties.any { avialableMap[it.id] ?: true }
                            val accessory = Accessory(propertyId, name, properties, available)
                            result.add(accessory)
                        }
                    }
                    accessories.postValue(result)
                }
            }
        }
        return accessories
    }
}
