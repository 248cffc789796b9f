/*
 * Declares the one call that injects dependencies into an AddPasswordSsoFragment.
 */
package com.bratevex.core.onboarding.sso;

public interface AddPasswordSsoFragment_GeneratedInjector {
  void injectAddPasswordSsoFragment(AddPasswordSsoFragment addPasswordSsoFragment);
}
