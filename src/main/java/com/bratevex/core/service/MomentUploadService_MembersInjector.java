/*
 * Static setters that fill MomentUploadService's eight package-visible dependency fields: the
 * local file media and moments network clients, the chat feed client, the moment upload, moment
 * and book DAOs, the books repository and AppStringer. Each setter assigns one field and nothing
 * more, so the order of the calls does not matter and no argument is checked. The set matches
 * MomentUploadJobService_MembersInjector member for member.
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

public final class MomentUploadService_MembersInjector {
  public static void injectLocalFileMediaClient(MomentUploadService instance,
      LocalFileMediaClient localFileMediaClient) {
    instance.localFileMediaClient = localFileMediaClient;
  }

  public static void injectMomentUploadDao(MomentUploadService instance,
      MomentUploadDao momentUploadDao) {
    instance.momentUploadDao = momentUploadDao;
  }

  public static void injectMomentDao(MomentUploadService instance, MomentDao momentDao) {
    instance.momentDao = momentDao;
  }

  public static void injectBookDao(MomentUploadService instance, BookDao bookDao) {
    instance.bookDao = bookDao;
  }

  /**
   * The repository goes into the field named booksRepo.
   */
  public static void injectBooksRepo(MomentUploadService instance, BooksRepository booksRepo) {
    instance.booksRepo = booksRepo;
  }

  public static void injectMomentsClient(MomentUploadService instance,
      MomentsClient momentsClient) {
    instance.momentsClient = momentsClient;
  }

  public static void injectChatFeedClient(MomentUploadService instance,
      ChatFeedClient chatFeedClient) {
    instance.chatFeedClient = chatFeedClient;
  }

  /**
   * The AppStringer goes into the field named app.
   */
  public static void injectApp(MomentUploadService instance, AppStringer app) {
    instance.app = app;
  }
}
