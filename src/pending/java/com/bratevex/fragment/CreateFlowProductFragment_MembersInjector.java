/*
 * Dagger members injector for the product explainer fragment: create builds it from a supertype
 * injector and two client providers. Each injectMembers call runs the supertype step first and
 * then asks each provider for an instance. A provider may hand back a new or a shared instance on
 * each get, depending on its binding.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.ProductsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two package-private client fields of CreateFlowProductFragment, after the members
 * declared for BratevexFragment.
 */
public final class CreateFlowProductFragment_MembersInjector implements MembersInjector<CreateFlowProductFragment> {
    private final MembersInjector<BratevexFragment> supertypeInjector;
    private final Provider<ProductsClient> mProductsClientProvider;
    private final Provider<GroupsClient> mGroupsClientProvider;

    public CreateFlowProductFragment_MembersInjector(MembersInjector<BratevexFragment> supertypeInjector, Provider<ProductsClient> mProductsClientProvider, Provider<GroupsClient> mGroupsClientProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument
        // surfaces later, during injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mProductsClientProvider != null;
        this.mProductsClientProvider = mProductsClientProvider;
        assert mGroupsClientProvider != null;
        this.mGroupsClientProvider = mGroupsClientProvider;
    }

    @Override
    public void injectMembers(CreateFlowProductFragment instance) {
        // A null target throws at once, before the supertype injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mProductsClient = mProductsClientProvider.get();
        instance.mGroupsClient = mGroupsClientProvider.get();
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<CreateFlowProductFragment> create(MembersInjector<BratevexFragment> supertypeInjector, Provider<ProductsClient> mProductsClientProvider, Provider<GroupsClient> mGroupsClientProvider) {
        return new CreateFlowProductFragment_MembersInjector(supertypeInjector, mProductsClientProvider, mGroupsClientProvider);
    }
}
