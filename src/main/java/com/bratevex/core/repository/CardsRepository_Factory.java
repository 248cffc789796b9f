/*
 * Builds a CardsRepository from twelve dependencies: five network clients, six DAOs for cards,
 * groups, orientation swap info, templates, template remote keys and template categories, plus the
 * AppStringer that supplies app strings. newInstance only forwards them.
 */
package com.bratevex.core.repository;

import com.bratevex.models.room.dao.cards.CardDao;
import com.bratevex.models.room.dao.cards.CardTemplateDao;
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao;
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.network.CardsClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.network.MediaClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.utils.strings.AppStringer;

import dagger.internal.Provider;

public final class CardsRepository_Factory {
    /**
     * Parameters mirror the constructor one for one and in the same order. Adding, removing or
     * reordering a constructor parameter needs the same edit here.
     */
    public static CardsRepository newInstance(CardsClient cardsClient, LocalFileMediaClient localFileMediaClient, MediaClient mediaClient, GroupsClient groupsClient, MomentsClient momentsClient, CardDao cardDao, GroupDao groupDao, OrientationSwapInfoDao orientationSwapInfoDao, CardTemplateDao cardTemplateDao, CardTemplateRemoteKeyDao cardTemplateRemoteKeyDao, TemplateCategoryDao templateCategoryDao, AppStringer appStringer) {
        return new CardsRepository(cardsClient, localFileMediaClient, mediaClient, groupsClient, momentsClient, cardDao, groupDao, orientationSwapInfoDao, cardTemplateDao, cardTemplateRemoteKeyDao, templateCategoryDao, appStringer);
    }
}
