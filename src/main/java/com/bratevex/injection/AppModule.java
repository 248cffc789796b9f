/*
 * Supplies Dagger with the client interfaces of com.bratevex.api and one shared MomentsRequester.
 * Every client comes from Api.getClient, given the stored Application, the interface's class and
 * the logout callback read from Bratevex at the moment of the call. The client providers carry no
 * scope, so Dagger calls them anew for each injection, while the MomentsRequester is built once
 * per component.
 */
package com.bratevex.injection;

import android.app.Application;

import com.bratevex.api.UsersClient;
import com.bratevex.api.AppStringsClient;
import com.bratevex.api.ReferralsClient;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.MomentsClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.BooksClient;
import com.bratevex.api.MediaClient;
import com.bratevex.api.SettingsClient;
import com.bratevex.api.NotificationsClient;
import com.bratevex.api.CodesClient;
import com.bratevex.api.InviteCodesClient;
import com.bratevex.api.AddressesClient;
import com.bratevex.api.PaymentMethodsClient;
import com.bratevex.api.ProductsClient;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.CampaignMonitorClient;
import com.bratevex.api.LocalFileMediaClient;
import com.bratevex.core.Bratevex;
import com.bratevex.network.api.Api;
import com.bratevex.utility.MomentsRequester;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The old component's module (absent from the first commit; written from DaggerBratevexComponent and its
 * factories): the old API's clients (com.bratevex.api), each made by main's Api as main's core.AppModule makes
 * its own, and the one MomentsRequester.
 */
@Module
public class AppModule {
    /**
     * Held for the module's lifetime and passed to every client and to MomentsRequester, so it
     * must be set before any provider runs.
     */
    private final Application mApplication;

    /**
     * The application given here is the only context the providers use.
     */
    public AppModule(Application application) {
        mApplication = application;
    }

    /**
     * Unscoped, so Dagger calls this method for each request; whether Api.getClient reuses an
     * instance is decided inside Api.
     */
    @Provides
    public UsersClient getUsersClient() {
        // The logout callback is fetched on every call, so a client made after the callback
        // changes receives the new one.
        return Api.getClient(mApplication, UsersClient.class, Bratevex.Companion.getLogoutCallback());
    }

    /**
     * Each provider from here to getLocalFileMediaClient has this same form, differing only in the
     * interface class passed to Api.getClient.
     */
    @Provides
    public AppStringsClient getAppStringsClient() {
        return Api.getClient(mApplication, AppStringsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public ReferralsClient getReferralsClient() {
        return Api.getClient(mApplication, ReferralsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public DataSourcesClient getDataSourcesClient() {
        return Api.getClient(mApplication, DataSourcesClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public MomentsClient getMomentsClient() {
        return Api.getClient(mApplication, MomentsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public GroupsClient getGroupsClient() {
        return Api.getClient(mApplication, GroupsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public BooksClient getBooksClient() {
        return Api.getClient(mApplication, BooksClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public MediaClient getMediaClient() {
        return Api.getClient(mApplication, MediaClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public SettingsClient getSettingsClient() {
        return Api.getClient(mApplication, SettingsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public NotificationsClient getNotificationsClient() {
        return Api.getClient(mApplication, NotificationsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public CodesClient getCodesClient() {
        return Api.getClient(mApplication, CodesClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public InviteCodesClient getInviteCodesClient() {
        return Api.getClient(mApplication, InviteCodesClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public AddressesClient getAddressesClient() {
        return Api.getClient(mApplication, AddressesClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public PaymentMethodsClient getPaymentMethodsClient() {
        return Api.getClient(mApplication, PaymentMethodsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public ProductsClient getProductsClient() {
        return Api.getClient(mApplication, ProductsClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public OrdersClient getOrdersClient() {
        return Api.getClient(mApplication, OrdersClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public CampaignMonitorClient getCampaignMonitorClient() {
        return Api.getClient(mApplication, CampaignMonitorClient.class, Bratevex.Companion.getLogoutCallback());
    }

    @Provides
    public LocalFileMediaClient getLocalFileMediaClient() {
        return Api.getClient(mApplication, LocalFileMediaClient.class, Bratevex.Companion.getLogoutCallback());
    }

    /**
     * Singleton scope makes Dagger call this method once per component and hand every injection
     * the same MomentsRequester.
     */
    @Provides
    @Singleton
    public MomentsRequester getMomentsRequester() {
        // Built straight from the Application, without Api or the logout callback, unlike the
        // clients above.
        return new MomentsRequester(mApplication);
    }
}
