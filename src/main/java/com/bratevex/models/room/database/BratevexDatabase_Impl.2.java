package com.bratevex.models.room.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation that lists every table for change tracking and can wipe them all in
 * one step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BratevexDatabase_Impl extends BratevexDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text tables have shadow tables to map back to their parent table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no views are declared, so no view has to be mapped to the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are watched for changes. A table left out of this list never notifies
    // its observers, so it must match the tables deleted in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calltoaction","color","stringvalue","block","banner","book","coverurls","address","bookcolor","booklayoutoptions","card","templatecategory","cardtemplate","orientationswapinfo","cardcolor","cardcolorscheme","cardtemplateremotekey","shoppingcartitem","shoppingcart","shippingmessage","shippingoptionpresentation","shippingoptionsummary","chatfeeduser","chatfeed","chatfeedphoto","chatfeedpost","chatfeedpostremotekey","groupcheckout","couponcode","basetile","producttile","simplefeaturetile","duplobanner","duplohomebanner","simpleproducttile","featuretile","duplocategory","duplopopulatedcategory","duplosimplepopulatedcategory","duplostring","devaccount","facebookalbum","facebookphoto","album","bucket","mediaitem","downloads","contributoraction","group","notification","unreadnotifications","coverpreviewurl","seriesinfo","nextshipment","titleoption","seriestimelinebook","seriestimeline","homegroupbase","homeseriesgroup","homesubscriptiongroup","homedraft","previousorderhomegroup","groupcontributor","groupremotekey","instagrammediaid","instagramphoto","hashtag","loyaltyactivity","loyaltyflow","loyaltystatus","loyaltyreward","loyaltyhistory","loyaltyhistoryremotekey","media","subscriptioninfo","covercolorsequencecategory","bookcovercolorsequence","covercolorsequence","covercolorsequencepalette","subbook","autoprintoptin","momentupload","moment","collagelayout","momentskinny","order","shippingoptiondetails","credit","transaction","outstandingshippingsummary","paymentmethod","remotephoto","remotealbum","photopickerstate","remotekeygroupid","remotephotoremotekey","remotealbumremotekey","products","product","prices","productproperties","promotile","country","abtestvalue","checkrenderresponse","datasource","subhubrow","person","usertarget","usermarket","userstats");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because deleting every table and then
    // vacuuming can block for a long time.
    super.assertNotMainThread();
    // The same handle is reused after the transaction ends for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so observers see a single change and a failure part way
      // leaves every table untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `calltoaction`");
      _db.execSQL("DELETE FROM `color`");
      _db.execSQL("DELETE FROM `stringvalue`");
      _db.execSQL("DELETE FROM `block`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `coverurls`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `bookcolor`");
      _db.execSQL("DELETE FROM `booklayoutoptions`");
      _db.execSQL("DELETE FROM `card`");
      _db.execSQL("DELETE FROM `templatecategory`");
      _db.execSQL("DELETE FROM `cardtemplate`");
      _db.execSQL("DELETE FROM `orientationswapinfo`");
      _db.execSQL("DELETE FROM `cardcolor`");
      _db.execSQL("DELETE FROM `cardcolorscheme`");
      _db.execSQL("DELETE FROM `cardtemplateremotekey`");
      _db.execSQL("DELETE FROM `shoppingcartitem`");
      _db.execSQL("DELETE FROM `shoppingcart`");
      _db.execSQL("DELETE FROM `shippingmessage`");
      _db.execSQL("DELETE FROM `shippingoptionpresentation`");
      _db.execSQL("DELETE FROM `shippingoptionsummary`");
      _db.execSQL("DELETE FROM `chatfeeduser`");
      _db.execSQL("DELETE FROM `chatfeed`");
      _db.execSQL("DELETE FROM `chatfeedphoto`");
      _db.execSQL("DELETE FROM `chatfeedpost`");
      _db.execSQL("DELETE FROM `chatfeedpostremotekey`");
      _db.execSQL("DELETE FROM `groupcheckout`");
      _db.execSQL("DELETE FROM `couponcode`");
      _db.execSQL("DELETE FROM `basetile`");
      _db.execSQL("DELETE FROM `producttile`");
      _db.execSQL("DELETE FROM `simplefeaturetile`");
      _db.execSQL("DELETE FROM `duplobanner`");
      _db.execSQL("DELETE FROM `duplohomebanner`");
      _db.execSQL("DELETE FROM `simpleproducttile`");
      _db.execSQL("DELETE FROM `featuretile`");
      _db.execSQL("DELETE FROM `duplocategory`");
      _db.execSQL("DELETE FROM `duplopopulatedcategory`");
      _db.execSQL("DELETE FROM `duplosimplepopulatedcategory`");
      _db.execSQL("DELETE FROM `duplostring`");
      _db.execSQL("DELETE FROM `devaccount`");
      _db.execSQL("DELETE FROM `facebookalbum`");
      _db.execSQL("DELETE FROM `facebookphoto`");
      _db.execSQL("DELETE FROM `album`");
      _db.execSQL("DELETE FROM `bucket`");
      _db.execSQL("DELETE FROM `mediaitem`");
      _db.execSQL("DELETE FROM `downloads`");
      _db.execSQL("DELETE FROM `contributoraction`");
      // Backticks are required because group, order and transaction are SQL keywords and would not
      // parse as table names.
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `unreadnotifications`");
      _db.execSQL("DELETE FROM `coverpreviewurl`");
      _db.execSQL("DELETE FROM `seriesinfo`");
      _db.execSQL("DELETE FROM `nextshipment`");
      _db.execSQL("DELETE FROM `titleoption`");
      _db.execSQL("DELETE FROM `seriestimelinebook`");
      _db.execSQL("DELETE FROM `seriestimeline`");
      _db.execSQL("DELETE FROM `homegroupbase`");
      _db.execSQL("DELETE FROM `homeseriesgroup`");
      _db.execSQL("DELETE FROM `homesubscriptiongroup`");
      _db.execSQL("DELETE FROM `homedraft`");
      _db.execSQL("DELETE FROM `previousorderhomegroup`");
      _db.execSQL("DELETE FROM `groupcontributor`");
      _db.execSQL("DELETE FROM `groupremotekey`");
      _db.execSQL("DELETE FROM `instagrammediaid`");
      _db.execSQL("DELETE FROM `instagramphoto`");
      _db.execSQL("DELETE FROM `hashtag`");
      _db.execSQL("DELETE FROM `loyaltyactivity`");
      _db.execSQL("DELETE FROM `loyaltyflow`");
      _db.execSQL("DELETE FROM `loyaltystatus`");
      _db.execSQL("DELETE FROM `loyaltyreward`");
      _db.execSQL("DELETE FROM `loyaltyhistory`");
      _db.execSQL("DELETE FROM `loyaltyhistoryremotekey`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `subscriptioninfo`");
      _db.execSQL("DELETE FROM `covercolorsequencecategory`");
      _db.execSQL("DELETE FROM `bookcovercolorsequence`");
      _db.execSQL("DELETE FROM `covercolorsequence`");
      _db.execSQL("DELETE FROM `covercolorsequencepalette`");
      _db.execSQL("DELETE FROM `subbook`");
      _db.execSQL("DELETE FROM `autoprintoptin`");
      _db.execSQL("DELETE FROM `momentupload`");
      _db.execSQL("DELETE FROM `moment`");
      _db.execSQL("DELETE FROM `collagelayout`");
      _db.execSQL("DELETE FROM `momentskinny`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `shippingoptiondetails`");
      _db.execSQL("DELETE FROM `credit`");
      _db.execSQL("DELETE FROM `transaction`");
      _db.execSQL("DELETE FROM `outstandingshippingsummary`");
      _db.execSQL("DELETE FROM `paymentmethod`");
      _db.execSQL("DELETE FROM `remotephoto`");
      _db.execSQL("DELETE FROM `remotealbum`");
      _db.execSQL("DELETE FROM `photopickerstate`");
      _db.execSQL("DELETE FROM `remotekeygroupid`");
      _db.execSQL("DELETE FROM `remotephotoremotekey`");
      _db.execSQL("DELETE FROM `remotealbumremotekey`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `prices`");
      _db.execSQL("DELETE FROM `productproperties`");
      _db.execSQL("DELETE FROM `promotile`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `abtestvalue`");
      _db.execSQL("DELETE FROM `checkrenderresponse`");
      _db.execSQL("DELETE FROM `datasource`");
      _db.execSQL("DELETE FROM `subhubrow`");
      _db.execSQL("DELETE FROM `person`");
      _db.execSQL("DELETE FROM `usertarget`");
      _db.execSQL("DELETE FROM `usermarket`");
      _db.execSQL("DELETE FROM `userstats`");
      // Reached only if every DELETE succeeded. An exception skips it, so endTransaction rolls the
      // whole wipe back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is never left open.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file first, so the VACUUM below
      // can shrink the file. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the space is not reclaimed and the rows stay deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

}
