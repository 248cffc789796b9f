/*
 * Ends a save chain by reporting success: whatever count the save produced, completion receives
 * null.
 */
package com.bratevex.core.checkout

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressFinish(
    private val completion: (String?) -> Unit
) : Function1<Int, Unit> {

    override operator fun invoke(count: Int) = completion(null)

}
