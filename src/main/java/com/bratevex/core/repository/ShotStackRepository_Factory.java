/*
 * Creates a ShotStackRepository whose only dependency is the render-check response DAO, with no
 * network client passed in.
 */
package com.bratevex.core.repository;

import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;

import dagger.internal.Provider;

public final class ShotStackRepository_Factory {
    public static ShotStackRepository newInstance(CheckRenderResponseDao checkRenderResponseDao) {
        return new ShotStackRepository(checkRenderResponseDao);
    }
}
