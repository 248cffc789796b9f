/*
 * Creates a CartRepository from eleven collaborators: the cart network client, six DAOs, a
 * LoyaltyRepository, two further network clients and a string helper. It holds no state, so every
 * call returns a new repository.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.cart.ShippingMessageDao;
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao;
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao;
import com.bratevex.models.room.dao.cart.ShoppingCartDao;
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao;
import com.bratevex.models.room.dao.common.CallToActionDao;
import com.bratevex.network.CodesClient;
import com.bratevex.network.ProductsClient;
import com.bratevex.network.ShoppingCartClient;
import com.bratevex.utils.strings.AppStringer;

import dagger.internal.Provider;

public final class CartRepository_Factory {
  /**
   * Arguments pass through in the order received, so this signature must track the constructor's
   * order; a LoyaltyRepository must already exist before a cart repository can be built.
   */
  public static CartRepository newInstance(ShoppingCartClient client, ShoppingCartDao cartDao,
      ShoppingCartItemDao cartItemDao, ShippingMessageDao shippingMessageDao, CallToActionDao ctaDao,
      ShippingOptionSummaryDao shippingOptionSummaryDao,
      ShippingOptionPresentationDao shippingOptionPresentationDao, LoyaltyRepository loyaltyRepository,
      CodesClient codesClient, ProductsClient productsClient, AppStringer app) {
    return new CartRepository(client, cartDao, cartItemDao, shippingMessageDao, ctaDao, shippingOptionSummaryDao,
        shippingOptionPresentationDao, loyaltyRepository, codesClient, productsClient, app);
  }
}
