/*
 * Contract a dependency component implements to inject an SsoFragment.
 */
package com.bratevex.core.onboarding.sso;

public interface SsoFragment_GeneratedInjector {
  void injectSsoFragment(SsoFragment ssoFragment);
}
