/*
 * Integer resource identifiers for cart, checkout and gift-card messages, kept as compile-time
 * constants so code here can reference them.
 */
package com.bratevex.repositories;

public final class R$string {
    public static final int cart_item_error_cta = 2131820586;

    public static final int cart_item_error_message = 2131820587;

    public static final int checkout_generic_error = 2131820592;

    public static final int generic_error = 2131820721;

    public static final int gift_card_redeemed = 2131820722;

    public static final int valid_gift_card = 2131821367;
}
