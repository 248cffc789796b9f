/*
 * Static setters that fill MomentUploadJobService's eight package-visible dependency fields: the
 * local file media and moments network clients, the chat feed client, the moment upload, moment
 * and book DAOs, the books repository and AppStringer. Each setter assigns one field and nothing
 * more, so the setters do not depend on one another and their order does not matter. The set
 * matches MomentUploadService_MembersInjector member for member.
 */
package com.bratevex.core.service;

import com.bratevex.core.repository.BooksRepository;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.network.api.ChatFeedClient;
import com.bratevex.utils.strings.AppStringer;

public final class MomentUploadJobService_MembersInjector {
  public static void injectLocalFileMediaClient(MomentUploadJobService instance,
      LocalFileMediaClient localFileMediaClient) {
    instance.localFileMediaClient = localFileMediaClient;
  }

  public static void injectMomentUploadDao(MomentUploadJobService instance,
      MomentUploadDao momentUploadDao) {
    instance.momentUploadDao = momentUploadDao;
  }

  public static void injectMomentDao(MomentUploadJobService instance, MomentDao momentDao) {
    instance.momentDao = momentDao;
  }

  public static void injectBookDao(MomentUploadJobService instance, BookDao bookDao) {
    instance.bookDao = bookDao;
  }

  /**
   * The repository goes into the field named booksRepo.
   */
  public static void injectBooksRepo(MomentUploadJobService instance, BooksRepository booksRepo) {
    instance.booksRepo = booksRepo;
  }

  public static void injectMomentsClient(MomentUploadJobService instance,
      MomentsClient momentsClient) {
    instance.momentsClient = momentsClient;
  }

  public static void injectChatFeedClient(MomentUploadJobService instance,
      ChatFeedClient chatFeedClient) {
    instance.chatFeedClient = chatFeedClient;
  }

  /**
   * The AppStringer goes into the field named app.
   */
  public static void injectApp(MomentUploadJobService instance, AppStringer app) {
    instance.app = app;
  }
}
