package com.bratevex.core.activity;

/**
 * Generated class. Do not modify!
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface GroupListActivity_GeneratedInjector {
  // The Hilt component implements this to inject a GroupListActivity.
  void injectGroupListActivity(GroupListActivity groupListActivity);
}
