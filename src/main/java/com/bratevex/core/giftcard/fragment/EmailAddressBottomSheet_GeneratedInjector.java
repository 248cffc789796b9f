/*
 * Declares the injection entry point that fills the dependencies of an EmailAddressBottomSheet.
 */
package com.bratevex.core.giftcard.fragment;

public interface EmailAddressBottomSheet_GeneratedInjector {
  void injectEmailAddressBottomSheet(EmailAddressBottomSheet emailAddressBottomSheet);
}
