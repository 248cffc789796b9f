/*
 * Declares the singleton Dagger component built from AppModule, which exposes every inject method
 * of Graph.
 */
package com.bratevex.injection;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface BratevexComponent extends Graph {
    // An initializer that creates the graph from an application.
    final class Initializer {
        /**
         * The Application goes into AppModule, so the graph must be built with it before any
         * inject call.
         */
        public static BratevexComponent init(Application app) {
            return DaggerBratevexComponent.builder()
                    .appModule(new AppModule(app))
                    .build();
        }
    }
}
