package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.repository.AccessoryRepository
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.PricingTier
import com.bratevex.models.room.model.products.ProductAvailabilityError
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.promos.Promo
import com.bratevex.network.PromosClient
import com.bratevex.repositories.UserRepository
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.strings.AppStringer

class CheckoutViewModel(
    internal val accessoryRepository: AccessoryRepository,
    private val userRepo: UserRepository,
    private val promosClient: PromosClient
) : BaseCheckoutViewModel() {

    fun getReviewOrderTitle(checkoutType: CheckoutType, app: AppStringer, completion: (String) -> Unit) {
        when(checkoutType) {
            CheckoutType.SERIES -> {
                // The series title depends on the current group checkout, so it is read off the
                // main thread first.
                background(
                    dataCall = { groupCheckoutDao.getCurrentSync() },
                    task = ReviewOrderTitleCallback(completion, app))
            }
            CheckoutType.SERIES_REACTIVATION -> {
                completion(app.str(R.string.series_reactivate_title))
            }
            CheckoutType.SUBS_REACTIVATION, CheckoutType.SUBS_SETTINGS -> {
                // Subscription flows get an empty title rather than a string resource.
                completion("")
            }
            CheckoutType.SERIES_BUY_ALL -> {
                completion(app.str(R.string.series_buy_all_title))
            }
            else -> {
                completion(app.str(R.string.checkout_review_order_title))
            }
        }
    }

    /**
     * Modifies a custom item in the checkout
     */
    fun modifyCustomItem(activity: BratevexActivity, checkoutType: CheckoutType, tag: String, itemId: Long?, owner: LifecycleOwner) {
        when(checkoutType) {
            CheckoutType.SUBS_SETTINGS -> {
                // Only subscription settings can modify a custom item; every other type does
                // nothing and runs no callback.
                background(groupCheckoutDao::getCurrentSync, ModifyCustomItemCallback(tag, this, activity, checkoutType, itemId, owner))
            }
            else -> {}
        }
    }

    /**
     * # setMarketForOrder
     * Sets the user's selected market for an order
     */
    fun setMarketForOrder(previouslySelectedMarketId: Int?, orderId: Long?, updateGroupCheckout: Boolean,
                          onComplete: (errorMessage: String?) -> Unit) {
        launchIO {
            val market = userRepo.selectedUserMarket()
            val marketId = market?.id ?: -1
            // && binds tighter than ||, so this branch runs when the stored market is unchanged or
            // no market is selected; -1 marks "no selected market".
            if(previouslySelectedMarketId != null && previouslySelectedMarketId == marketId || marketId == -1) {
                // Reached with marketId -1 unless the previous id was also -1, so this is the
                // no-market case and reports an error.
                if(previouslySelectedMarketId == null || previouslySelectedMarketId != marketId) {
                    onComplete("Something went wrong")
                } else {
                    // The market is already the previous one, so no request is sent.
                    onComplete(null)
                }
            } else {
                // When orderId is null nothing is sent and onComplete is never called.
                if(orderId != null) {
                    // A returned order is saved locally before the error, if any, is passed on.
                    val response = ordersClient.setMarketForOrder(orderId, marketId).invoke()
                    response?.order?.let {
                        orderDao.updateAsync(it)
                    }
                    onComplete(response?.error)
                }
            }
            // re-insert the current group checkout to refresh it
            if(updateGroupCheckout) {
                val currentGC = groupCheckoutDao.currentAsync()
                if(currentGC != null) {
                    groupCheckoutDao.insertAsync(currentGC)
                }
            }
        }
    }

    fun setMinisColorSet(context: Context, colorId: Int, completion: (errorMessage: String) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,  {
            // With no current group checkout the completion is never called.
            if(it != null) {
                launchIO {
                    minisColorSetTask(this@CheckoutViewModel, it, colorId, context, completion)
                }
            }
        })
    }

    /**
     * Entry function for pausing a subscription
     */
    fun pauseSubscription(context: Context, order: Order?, completion: (errorMessage: String?) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,
            PauseSubscriptionCallback(order, this, context, completion))
    }

    /**
     * Entry function for re-activating a subscription
     */
    fun activateSubscription(context: Context, order: Order?, completion: (errorMessage: String?) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,
            ActivateSubscriptionCallback(order, this, context, completion))
    }

    fun updateMinisSubscriptionInfo(context: Context) {
        background(groupCheckoutDao::getCurrentSync, UpdateMinisSubscriptionInfoCallback(context, this))
    }

    fun canContinueWithoutPaymentMethod(checkoutType: CheckoutType, owner: LifecycleOwner,
                                        completion: (Boolean) -> Unit) {
        when(checkoutType) {
            /**
             * In specific use cases, we can CONTINUE without ANY payment method
             */
            CheckoutType.CART -> {
                // Only the first emitted resource is handled.
                resumeCart().observeResourceOnce(owner) {
                    it.process(CanContinueHandler(completion))
                }
            }
            else -> {
                // Only the cart may continue without a payment method.
                completion(false)
            }
        }
    }

    fun getEffectivePromoForId(promoId: Long, completion: (promo: Promo?) -> Unit) {
        promosClient.getEffectivePromo(promoId)
            .enqueue(EffectivePromoForIdCallback(completion))
    }

    fun getEffectivePromo(completion: (promo: Promo?) -> Unit) {
        promosClient.getPromos()
            .enqueue(EffectivePromoCallback(completion, this))
    }

    fun getManagementPromos(completion: (promos: List<Promo>) -> Unit) {
        promosClient.getManagementPromos()
            .enqueue(ManagementPromosCallback(completion))
    }

    fun setPageLayoutType(context: Context, owner: LifecycleOwner, pageLayoutType: PageLayoutType,
                          completion: (errorMessage: String) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,  {
            // With no current group checkout the completion is never called.
            if(it != null) {
                launchIO {
                    setPageLayoutTypeTask(this@CheckoutViewModel, it, pageLayoutType,
                        context, owner, completion)
                }
            }
        })
    }

    fun getProductProperties(owner: LifecycleOwner, productId: Long, completion: (productProperties: ProductProperties?) -> Unit) {
        accessoryRepository.getProductProperties(productId).observeResourceOnce(owner) {
            it.process(ProductPropertiesHandler(completion))
        }
    }

    fun getProductAvailability(owner: LifecycleOwner, productId: Long, quantity: Int, completion: (Boolean) -> Unit) {
        productsClient.checkProductAvailability(productId, quantity)
            .observe(owner, { response ->
                completion((response?.body as ProductAvailabilityError?) == null)
            })
    }

    fun getProductPricingTiers(productId: Long, completion: (productPricingTiers: List<PricingTier>?) -> Unit) {
        launchIO {
            try {
                val response = productsClient.getProductPricingTiers(productId).await()
                // An unsuccessful response and a thrown error both report null, so callers cannot
                // tell them apart.
                if (response.success) {
                    completion(response.tieredPrices)
                } else {
                    completion(null)
                }
            } catch (t: Throwable) {
                completion(null)
            }
        }
    }
}
