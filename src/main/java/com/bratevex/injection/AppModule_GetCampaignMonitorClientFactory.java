package com.bratevex.injection;

import com.bratevex.api.CampaignMonitorClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getCampaignMonitorClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetCampaignMonitorClientFactory implements Factory<CampaignMonitorClient> {
  private final AppModule module;

  public AppModule_GetCampaignMonitorClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CampaignMonitorClient get() {
    CampaignMonitorClient provided = module.getCampaignMonitorClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CampaignMonitorClient> create(AppModule module) {
    return new AppModule_GetCampaignMonitorClientFactory(module);
  }
}
