/*
 * Reads and writes a property of any object by name through Kotlin reflection. The name is looked
 * up among the class's member properties, and the first match is used.
 */
package com.bratevex.duplos

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
fun <R> readInstanceProperty(instance: Any, propertyName: String): R? {
    val property = instance::class.memberProperties
        .firstOrNull { it.name == propertyName } as? KProperty1<Any, R>
    return property?.get(instance)
}

fun setInstanceProperty(instance: Any, propertyName: String, value: Any) {
    instance::class.memberProperties
        .firstOrNull { it.name == propertyName }
        ?.apply {
            // Read-only properties are skipped without error, as is a name that matches no
            // property.
            if (this is KMutableProperty<*>) {
                setter.call(instance, value)
            }
        }
}
