/*
 * Declares the method a component implements to inject dependencies into a
 * HangingWallPrintActivity.
 */
package com.bratevex.core.activity;

/**
 * Generated class. Do not modify!
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface HangingWallPrintActivity_GeneratedInjector {
  void injectHangingWallPrintActivity(HangingWallPrintActivity hangingWallPrintActivity);
}
