/*
 * Sets the app field of a ReAuthDialogFragment to the supplied AppStringer, writing it directly
 * from the same package. The annotation records which field the method fills.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReAuthDialogFragment_MembersInjector {
  @InjectedFieldSignature("com.bratevex.core.fragment.ReAuthDialogFragment.app")
  public static void injectApp(ReAuthDialogFragment instance, AppStringer app) {
    instance.app = app;
  }
}
