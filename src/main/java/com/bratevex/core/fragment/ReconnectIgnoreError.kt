package com.bratevex.core.fragment

import kotlin.jvm.internal.Lambda

/**
 * Error callback that ignores the message it is given.
 */
internal object ReconnectIgnoreError : Lambda<Unit>(1), Function1<String, Unit> {
  public override fun invoke(s: String) {
    
  }
}
