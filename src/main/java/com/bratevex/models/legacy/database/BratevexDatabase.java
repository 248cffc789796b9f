/*
 * Keeps the app's local SQLite cache in a known layout through the SQLiteOpenHelper callbacks,
 * which Android runs the first time a readable or writable database is requested. onUpgrade and
 * onDowngrade both hand off to upgrade. upgrade either resets the file or runs a fall-through
 * switch from the stored version to the newest step. Every reset goes through dropTablesAndCreate,
 * which drops the tables and calls onCreate, and onCreate ends with the moment indexes in
 * initialize. Migration steps either rebuild a whole table empty or add single columns through
 * addColumn, which skips a column that an earlier rebuild already produced. Two steps read rows
 * back through CouponCode and Group, change one field and write them with update, so they depend
 * on those classes' cursor mapping and content values.
 */
package com.bratevex.models.legacy.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bratevex.model.codes.CouponCode;
import com.bratevex.model.groups.Group;

import java.util.List;

/**
 * Owns the app's single SQLite file, bratevex.db, at schema version 37. A fresh install gets the
 * whole schema from onCreate, an existing file is migrated in upgrade, and a lower target version
 * wipes and rebuilds everything. onCreate, the drop list in dropTablesAndCreate and the migration
 * switch must all describe the same set of tables.
 */
public class BratevexDatabase extends SQLiteOpenHelper {

    private final Context mContext;

    /**
     * Only stores its arguments. SQLiteOpenHelper does not open the file here, so onCreate or a
     * migration runs later, on the first getWritableDatabase or getReadableDatabase call, and
     * blocks whichever thread makes that call.
     */
    public BratevexDatabase(Context context) {
        // The null factory selects the default cursors. On open, the helper compares 37 with the
        // version stored in the file: a stored 0 leads to onCreate, a lower number to onUpgrade
        // and a higher one to onDowngrade. After any of these returns, the helper records 37, so a
        // schema change needs both a new number here and a matching case in upgrade.
        super(context,
            "bratevex.db",
            null,
            37
        );

        mContext = context;
    }

    /**
     * Runs on a file with no stored version, inside the helper's transaction, and again from
     * dropTablesAndCreate after the drops. Each CREATE TABLE has no IF NOT EXISTS, so the table
     * must be absent. Names are wrapped in backticks because group, order and transaction are SQL
     * keywords that would not parse bare. Under SQLite's affinity rules the LONG and NUMERIC
     * columns get numeric affinity and TEXT columns text affinity. Each _id is INTEGER PRIMARY KEY
     * AUTOINCREMENT, an alias of the rowid whose values are not reused after deletes.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        //indexes are created in initialize()

        //country
        db.execSQL("CREATE TABLE `country` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`name` TEXT, " +
            "`code` TEXT" +
            ")");

        //downloads
        db.execSQL("CREATE TABLE `downloads` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG, " +
            "`group_id` LONG UNIQUE, " +
            "`state` TEXT, " +
            "`total` INTEGER, " +
            "`current` INTEGER" +
            ")");

        //instagramphoto
        db.execSQL("CREATE TABLE `instagramphoto` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` TEXT UNIQUE, " +
            "`access_token` TEXT, " +
            "`client_id` TEXT, " +
            "`next_max_id` TEXT, " +
            "`tags` TEXT, " +
            "`tags_string` TEXT, " +
            "`image` TEXT, " +
            "`created_time` LONG, " +
            "`image_url` TEXT, " +
            "`selected` INTEGER, " +
            "`raw_json` TEXT" +
            ")");

        //hashtag
        db.execSQL("CREATE TABLE `hashtag` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`name` TEXT UNIQUE, " +
            "`media_count` INTEGER" +
            ")");

        //facebookalbum
        db.execSQL("CREATE TABLE `facebookalbum` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` TEXT UNIQUE, " +
            "`after_cursor` TEXT, " +
            "`name` TEXT, " +
            "`cover_photo_url` TEXT, " +
            "`count` INTEGER" +
            ")");

        //facebookphoto
        db.execSQL("CREATE TABLE `facebookphoto` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` TEXT UNIQUE, " +
            "`album_id` TEXT, " +
            "`after_cursor` TEXT, " +
            "`images` TEXT, " +
            "`created_time` TEXT, " +
            "`image_url` TEXT, " +
            "`selected` INTEGER, " +
            "`raw_json` TEXT" +
            ")");

        //googlephotosalbum
        db.execSQL("CREATE TABLE `googlephotosalbum` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`album_id` TEXT, " +
            "`name` TEXT, " +
            "`count` TEXT, " +
            "`media` TEXT, " +
            "`thumbnail_url` TEXT, " +
            "`access_token` TEXT, " +
            "`refresh_token` TEXT" +
            ")");

        //googlephoto
        db.execSQL("CREATE TABLE `googlephoto` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`photo_id` TEXT UNIQUE, " +
            "`album_id` TEXT, " +
            "`media` TEXT, " +
            "`timestamp_milliseconds` TEXT, " +
            "`video_status` TEXT DEFAULT NULL, " +
            "`original_video` TEXT DEFAULT NULL, " +
            "`start_index` TEXT DEFAULT NULL, " +
            "`max_results` TEXT DEFAULT NULL, " +
            "`created_time` TEXT, " +
            "`image_url` TEXT, " +
            "`selected` INTEGER, " +
            "`raw_json` TEXT" +
            ")");

        //dropboxentry
        db.execSQL("CREATE TABLE `dropboxentry` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`is_folder` INTEGER, " +
            "`path` TEXT, " +
            "`parent_path` TEXT, " +
            "`name` TEXT, " +
            "`thumbnail` TEXT, " +
            "`selected` INTEGER, " +
            "`raw_json` TEXT" +
            ")");

        //group
        db.execSQL("CREATE TABLE `group` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` TEXT UNIQUE, " +
            "`title` TEXT, " +
            "`owner` TEXT, " +
            "`people` TEXT, " +
            "`is_push_on` TEXT, " +
            "`recent_moments` TEXT, " +
            "`book` TEXT, " +
            "`cover_media` TEXT, " +
            "`cover_url` TEXT, " +
            "`skewy_url` TEXT, " +
            "`loading_skewy_url` TEXT, " +
            "`book_info_loading_skewy_url` TEXT, " +
            "`date_created` TEXT, " +
            "`type` TEXT, " +
            "`total_page_count` TEXT, " +
            "`pages_per_volume` TEXT, " +
            "`is_subscribed` TEXT, " +
            "`is_single_ordered` TEXT, " +
            "`excluded_page_count` TEXT, " +
            "`is_display_name_and_profile_image_on` TEXT, " +
            "`public_url` TEXT, " +
            "`share_url` TEXT, " +
            "`is_display_caption_on` TEXT, " +
            "`is_display_date_on` TEXT, " +
            "`is_display_time_on` TEXT, " +
            "`is_instagram_tag_on` TEXT, " +
            "`is_display_front_title_on` TEXT, " +
            "`is_display_location_on` TEXT, " +
            "`show_order_history` TEXT, " +
            "`tags` TEXT, " +
            "`invite_link` TEXT, " +
            "`last_notification` TEXT, " +
            "`custom_book_page_limit` TEXT, " +
            "`minimum_page_count` TEXT, " +
            "`instagram_token` TEXT, " +
            "`unread_count` INTEGER, " +
            "`number_photos_syncing` INTEGER, " +
            "`number_photos_errored` INTEGER, " +
            "`last_moment` TEXT, " +
            "`is_syncing` INTEGER, " +
            "`properties` TEXT, " +
            "`is_hardcover_preview_on` INTEGER, " +
            "`locked_status_text` TEXT, " +
            "`has_print_pack` INTEGER, " +
            "`selected` INTEGER, " +
            "`position` INTEGER, " +
            "`books_requested` INTEGER, " +
            "`page_index` INTEGER, " +
            "`notification_text` TEXT, " +
            "`notification_date` TEXT, " +
            "`status_text` TEXT, " +
            "`pill_type` TEXT DEFAULT 'NONE', " +
            "`pill_image_resource` INTEGER, " +
            "`pill_text` TEXT, " +
            "`pill_price` TEXT, " +
            "`pill_color` TEXT DEFAULT 'GREY'" +
            ")");

        //momentupload
        db.execSQL("CREATE TABLE `momentupload` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`group_id` LONG, " +
            "`id` TEXT, " +
            "`moment_id` LONG, " +
            "`caption` TEXT, " +
            "`path` TEXT, " +
            "`s3_key` TEXT, " +
            "`filename` TEXT, " +
            "`date_taken` TEXT, " +
            "`local_time` TEXT, " +
            "`latitude` TEXT, " +
            "`longitude` TEXT, " +
            "`width` INTEGER, " +
            "`height` INTEGER, " +
            "`status` TEXT DEFAULT 'PENDING', " +
            "`attempts` INTEGER DEFAULT 0" +
            ")");

        //moment
        db.execSQL("CREATE TABLE `moment` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` TEXT UNIQUE, " +
            "`group_id` TEXT, " +
            "`book_id` TEXT, " +
            "`volume_number` TEXT, " +
            "`item_type` TEXT, " +
            "`person` TEXT, " +
            "`date` TEXT, " +
            "`text` TEXT, " +
            "`media_id` TEXT, " +
            "`media` TEXT, " +
            "`media_photo_uri` TEXT, " +
            "`media_file_name` TEXT, " +
            "`media_source` TEXT DEFAULT 'NONE', " +
            "`is_in_auto_book` INTEGER, " +
            "`auto_page_id` TEXT, " +
            "`is_locked` INTEGER, " +
            "`is_note` INTEGER, " +
            "`is_continuation` INTEGER, " +
            "`is_cover` INTEGER, " +
            "`latitude` TEXT, " +
            "`longitude` TEXT, " +
            "`local_time` TEXT, " +
            "`local_file_media_state` TEXT DEFAULT 'NONE', " +
            "`local_file_media_id` TEXT, " +
            "`is_print` INTEGER, " +
            "`skewy_print_url` TEXT, " +
            "`quantity` INTEGER, " +
            "`selected` INTEGER, " +
            "`excluded` INTEGER, " +
            "`position` INTEGER" +
            ")");

        //notification
        db.execSQL("CREATE TABLE `notification` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG UNIQUE, " +
            "`shipment_id` LONG, " +
            "`display_type` TEXT, " +
            "`icon` TEXT, " +
            "`date` TEXT, " +
            "`date_milliseconds` LONG, " +
            "`lines` TEXT, " +
            "`notification_order` TEXT, " +
            "`shipment` TEXT, " +
            "`transaction` TEXT, " +
            "`book` TEXT, " +
            "`notification_group` TEXT, " +
            "`offer` TEXT, " +
            "`data` TEXT, " +
            "`text` TEXT, " +
            "`html` TEXT, " +
            "`image_url` TEXT, " +
            "`link_url` TEXT, " +
            "`type` TEXT, " +
            "`data_source` TEXT, " +
            "`pill_color` TEXT DEFAULT 'GREY'" +
            ")");

        //unreadnotifications
        db.execSQL("CREATE TABLE `unreadnotifications` "+
            "("+
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
            "`count` INTEGER"+
            ")");

        //book
        db.execSQL("CREATE TABLE `book` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` TEXT UNIQUE, " +
            "`group_id` LONG, " +
            "`title` TEXT, " +
            "`cover` TEXT, " +
            "`skewy_url` TEXT, " +
            "`loading_skewy_url` TEXT, " +
            "`cover_media_id` LONG, " +
            "`cover_media` TEXT, " +
            "`start_date` TEXT, " +
            "`end_date` TEXT, " +
            "`order_status` TEXT, " +
            "`volume_number` INTEGER, " +
            "`page_count` INTEGER, " +
            "`is_locked` INTEGER, " +
            "`type` TEXT, " +
            "`spine` TEXT, " +
            "`moment_count` INTEGER, " +
            "`page_index` INTEGER, " +
            "`status_text` TEXT" +
            ")");

        //address
        db.execSQL("CREATE TABLE `address` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG, " +
            "`name` TEXT, " +
            "`street1` TEXT, " +
            "`street2` TEXT, " +
            "`city` TEXT, " +
            "`state` TEXT, " +
            "`postal_code` TEXT, " +
            "`country_code` TEXT, " +
            "`is_default` INTEGER, " +
            "`selected` INTEGER" +
            ")");

        //product
        db.execSQL("CREATE TABLE `product` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG, " +
            "`is_subscription` INTEGER, " +
            "`name` TEXT, " +
            "`short_name` TEXT, " +
            "`variable_shipping_description` TEXT, " +
            "`is_variable_shipping_speed` INTEGER, " +
            "`is_default` INTEGER, " +
            "`frequency` TEXT, " +
            "`bookbatchcount` INTEGER, " +
            "`pricing` TEXT, " +
            "`attributes` TEXT, " +
            "`includes_prints` INTEGER, " +
            "`selected` INTEGER, " +
            "`selected_extra_text` TEXT, " +
            "`unselected_extra_text` TEXT" +
            ")");

        //order
        db.execSQL("CREATE TABLE `order` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG UNIQUE, " +
            "`group_id` LONG, " +
            "`book_id` TEXT, " +
            "`group_title` TEXT, " +
            "`shipping_address` TEXT, " +
            "`product` TEXT, " +
            "`payment_method` TEXT, " +
            "`status_text` TEXT, " +
            "`short_status_text` TEXT, " +
            "`date` TEXT, " +
            "`gift_code` TEXT, " +
            "`coupon_code` TEXT, " +
            "`last_notification` TEXT, " +
            "`shipping_option` TEXT, " +
            "`order_date` LONG" +
            ")");

        //shippingoptiondetails
        db.execSQL("CREATE TABLE `shippingoptiondetails` "+
            "("+
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
            "`shipping_option` TEXT, "+
            "`price` NUMERIC, "+
            "`estimated_arrival_start` TEXT, "+
            "`estimated_arrival_end` TEXT, "+
            "`estimated_range` TEXT, "+
            "`is_recommended` INTEGER, "+
            "`is_default` INTEGER, "+
            "`is_available` INTEGER, "+
            "`not_available_reason` TEXT, "+
            "`price_text` TEXT, "+
            "`selected` INTEGER"+
            ")");

        //credit
        db.execSQL("CREATE TABLE `credit` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG, " +
            "`description` TEXT, " +
            "`amount` NUMERIC, " +
            "`date` TEXT" +
            ")");

        //transaction
        db.execSQL("CREATE TABLE `transaction` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG UNIQUE, " +
            "`order_id` LONG, " +
            "`date` TEXT, " +
            "`amount_charged` NUMERIC, " +
            "`credit_card_last_4` TEXT, " +
            "`shipments` TEXT, " +
            "`gift_code` TEXT" +
            ")");

        //person
        db.execSQL("CREATE TABLE `person` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`group_id` TEXT, " +
            "`name` TEXT, " +
            "`first_name` TEXT, " +
            "`last_name` TEXT, " +
            "`email` TEXT, " +
            "`profile_image` TEXT, " +
            "`id` TEXT, " +
            "`long_id` TEXT, " +
            "`phone` TEXT, " +
            "`password` TEXT, " +
            "`referral_code` TEXT, " +
            "`is_allstar` INTEGER, " +
            "`is_full_user` INTEGER" +
            ")");

        //chatmessage
        db.execSQL("CREATE TABLE `chatmessage` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`command` TEXT DEFAULT 'NONE', " +
            "`group_id` LONG, " +
            "`date` TEXT, " +
            "`match_id` TEXT UNIQUE, " +
            "`moment_id` TEXT UNIQUE, " +
            "`moment` TEXT, " +
            "`moment_is_note` INTEGER, " +
            "`moment_item_type` TEXT, " +
            "`moment_text` TEXT, " +
            "`moment_auto_page_id` TEXT, " +
            "`moment_is_in_auto_book` INTEGER, " +
            "`person` TEXT, " +
            "`person_id` TEXT, " +
            "`person_name` TEXT, " +
            "`person_profile_url` TEXT, " +
            "`moment_media_photo_url` TEXT, " +
            "`moment_media_photo_width` INTEGER, " +
            "`moment_media_photo_height` INTEGER, " +
            "`auth_token` TEXT, " +
            "`device_token` TEXT, " +
            "`status` TEXT, " +
            "`photo_uri` TEXT" +
            ")");

        //datasource
        db.execSQL("CREATE TABLE `datasource` " +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`id` LONG UNIQUE, " +
            "`person` TEXT, " +
            "`type` TEXT, " +
            "`download` TEXT, " +
            "`local` TEXT, " +
            "`instagram` TEXT, " +
            "`facebook` TEXT, " +
            "`google` TEXT, " +
            "`dropbox` TEXT, " +
            "`is_authenticated` INTEGER, " +
            "`tags` TEXT, " +
            "`group_id` LONG, " +
            "`last_sync` TEXT" +
            ")");

        //couponcode
        db.execSQL("CREATE TABLE `couponcode` "+
            "("+
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
            "`id` LONG, "+
            "`code` TEXT UNIQUE, "+
            "`description` TEXT, "+
            "`amount` NUMERIC, "+
            "`product_id` TEXT, "+
            "`percent_discount` TEXT, "+
            "`discount_method` TEXT, "+
            "`allowed_use` TEXT, "+
            "`product_family` TEXT, "+
            "`product_family_type` TEXT DEFAULT 'NONE', "+
            "`selected` INTEGER"+
            ")");

        //paymentmethod
        db.execSQL("CREATE TABLE `paymentmethod` "+
            "("+
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
            "`id` TEXT, "+
            "`type` TEXT, "+
            "`active` INTEGER, "+
            "`stripe_card` TEXT, "+
            "`stripe_card_id` TEXT, "+
            "`stripe_card_type` TEXT, "+
            "`stripe_card_token` TEXT, "+
            "`stripe_card_last_4` TEXT, "+
            "`stripe_card_expiration_date` TEXT, "+
            "`paypal_preauthorization_key` TEXT, "+
            "`customer` TEXT, "+
            "`is_default` INTEGER, "+
            "`selected` INTEGER"+
            ")");

        //stringvalue
        db.execSQL("CREATE TABLE `stringvalue` "+
            "("+
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
            "`id` LONG UNIQUE, "+
            "`language` TEXT, "+
            "`key` TEXT, "+
            "`value` TEXT"+
            ")");

        // Must run after the moment table exists, because CREATE INDEX on a missing table throws
        // and would abort onCreate. The UNIQUE columns above already got their own indexes from
        // the CREATE statements. SQLite lets such a column hold several NULLs, so chatmessage rows
        // with no match_id or moment_id do not collide.
        initialize(db);
    }

    /**
     * The helper calls this only with newVersion above oldVersion, for example 30 and 37, in which
     * case upgrade runs cases 30 through 36.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The helper runs this inside a transaction and stores version 37 once it returns
        // normally. upgrade catches its own exceptions and rebuilds the schema when a migration
        // stops part way, so this returns normally with a complete schema.
        upgrade(db, oldVersion, newVersion);
    }

    /**
     * SQLiteOpenHelper's own onDowngrade throws, which would fail the open. Routing it here means
     * a file stored at a higher version, such as 38 opened by this helper at 37, is reset by
     * upgrade's newVersion < oldVersion branch instead.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrade(db, oldVersion, newVersion);
    }

    /**
     * Returns the file to the current layout by dropping every table and calling onCreate, so
     * every cached row is lost. Dropping a table also drops its indexes: the moment indexes from
     * initialize and the unique_code and unique_name indexes created in migrations. The later
     * CREATE INDEX statements therefore do not collide. IF EXISTS lets it run on a file where some
     * tables are absent, for example after a migration failed early. It is reached from the
     * downgrade branch, from the catch in upgrade and from dropTables.
     */
    private void dropTablesAndCreate(SQLiteDatabase db) {

        //country
        db.execSQL("DROP TABLE IF EXISTS `country`");

        //downloads
        db.execSQL("DROP TABLE IF EXISTS `downloads`");

        //instagramphoto
        db.execSQL("DROP TABLE IF EXISTS `instagramphoto`");

        //hashtag
        db.execSQL("DROP TABLE IF EXISTS `hashtag`");

        //facebookalbum
        db.execSQL("DROP TABLE IF EXISTS `facebookalbum`");

        //facebookphoto
        db.execSQL("DROP TABLE IF EXISTS `facebookphoto`");

        //googlephotosalbum
        db.execSQL("DROP TABLE IF EXISTS `googlephotosalbum`");

        //googlephoto
        db.execSQL("DROP TABLE IF EXISTS `googlephoto`");

        //dropboxentry
        db.execSQL("DROP TABLE IF EXISTS `dropboxentry`");

        //group
        db.execSQL("DROP TABLE IF EXISTS `group`");

        //momentupload
        db.execSQL("DROP TABLE IF EXISTS `momentupload`");

        //moment
        db.execSQL("DROP TABLE IF EXISTS `moment`");

        //notification
        db.execSQL("DROP TABLE IF EXISTS `notification`");

        //unreadnotifications
        db.execSQL("DROP TABLE IF EXISTS `unreadnotifications`");

        //book
        db.execSQL("DROP TABLE IF EXISTS `book`");

        //address
        db.execSQL("DROP TABLE IF EXISTS `address`");

        //product
        db.execSQL("DROP TABLE IF EXISTS `product`");

        //order
        db.execSQL("DROP TABLE IF EXISTS `order`");

        //shippingoptiondetails
        db.execSQL("DROP TABLE IF EXISTS `shippingoptiondetails`");

        //credit
        db.execSQL("DROP TABLE IF EXISTS `credit`");

        //transaction
        db.execSQL("DROP TABLE IF EXISTS `transaction`");

        //person
        db.execSQL("DROP TABLE IF EXISTS `person`");

        //chatmessage
        db.execSQL("DROP TABLE IF EXISTS `chatmessage`");

        //datasource
        db.execSQL("DROP TABLE IF EXISTS `datasource`");

        //couponcode
        db.execSQL("DROP TABLE IF EXISTS `couponcode`");

        //paymentmethod
        db.execSQL("DROP TABLE IF EXISTS `paymentmethod`");

        //stringvalue
        db.execSQL("DROP TABLE IF EXISTS `stringvalue`");

        // Runs only after all the drops, so each CREATE TABLE finds its name free. A table that
        // onCreate creates but that is missing from the list above would still exist at this
        // point, and its CREATE would throw.
        onCreate(db);
    }

    /**
     * oldVersion is the version stored in the file and newVersion is the constructor's 37. The
     * switch enters at the case equal to oldVersion and, with no break anywhere, runs every later
     * case too. An oldVersion that matches no case, such as 37, runs nothing on the upgrade
     * branch. An exception from any step is caught below and becomes a reset, so only a failure
     * inside the reset itself reaches the helper.
     */
    private void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Written before any change, at error level, on every migration. For example, an upgrade
        // from 30 logs "Updating database from version 30 to 37."
        Log.e("BratevexDatabase", "Updating database from version " +
                oldVersion +
                " to " +
                newVersion +
                "."
        );

        // Only onDowngrade passes a newVersion below oldVersion, so this branch is the downgrade
        // path. No step runs backwards; the cached rows are discarded and the current layout is
        // built from scratch.
        if(newVersion < oldVersion) {
            dropTablesAndCreate(db);
        }
        else {
            // Worked case: a file stored at 23 runs case 23's three addColumn calls, then cases 24
            // through 35, and finally case 36 creates stringvalue.
            try {
                //each case falls through to all later migrations
                switch (oldVersion) {
                // From version 1, this step adds product_family_type with its default, makes code
                // unique, and copies a type from each stored code's product family. The plain
                // ALTER and CREATE UNIQUE INDEX throw if the column or index already exists, or if
                // two stored codes share a code; the catch then resets the schema.
                case 1:
                    db.execSQL("ALTER TABLE `couponcode` " +
                            "ADD COLUMN product_family_type TEXT DEFAULT 'NONE';");
                    db.execSQL("CREATE UNIQUE INDEX unique_code ON `couponcode` (code)");

                    // Declared at switch-block scope so case 10 can reuse the variable. A jump
                    // straight into case 10 skips this initializer, which is why that case assigns
                    // null again before the finally reads it.
                    Cursor cursor = null;

                    // All nulls mean every column of every row, in no particular order. The
                    // backticked name matches the DDL.
                    try {
                        cursor = db.query(
                            "`couponcode`",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        );

                        // A null cursor or an empty couponcode table skips the rewrite entirely.
                        // Otherwise the cursor is on its first row when it is handed to
                        // listFromCursor.
                        if (cursor != null && cursor.moveToFirst()) {
                            List<CouponCode> listCodes = CouponCode.listFromCursor(cursor);

                            for (CouponCode code : listCodes) {
                                // Only codes with a product family get a type copied from it.
                                // Codes without one skip the setter but are still written back by
                                // the update below.
                                if (code.getProductFamily() != null) {
                                    code.setProductFamilyType(code.getProductFamily().getType());
                                }

                                // Rows are matched on the id column, not _id. In couponcode, id
                                // has no UNIQUE constraint, so every row sharing an id receives
                                // this code's values. The id is bound as decimal text, so 1234
                                // binds as "1234".
                                db.update(
                                    "`couponcode`",
                                    code.getContentValues(),
                                    "id=?",
                                    new String[]{
                                        Long.toString(code.getId())
                                    }
                                );
                            }
                        }
                    } finally {
                        // Closes the cursor both on success and when update throws; in the second
                        // case the exception continues to the catch around the switch.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                // CREATE UNIQUE INDEX throws if the index already exists or if two hashtag rows
                // share a name, and either case ends in the reset in the catch.
                case 2:
                    db.execSQL("CREATE UNIQUE INDEX unique_name ON `hashtag` (name)");
                // From this case on, most steps drop a table and recreate it in its current layout
                // instead of altering it. Each such rebuild empties that table.
                case 3:
                    db.execSQL("DROP TABLE IF EXISTS `couponcode`");
                    // The layout is the same as couponcode in onCreate, including
                    // product_family_type, so the column that case 1 added is present after this
                    // rebuild as well.
                    db.execSQL("CREATE TABLE `couponcode` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` LONG, " +
                            "`code` TEXT UNIQUE, " +
                            "`description` TEXT, " +
                            "`amount` NUMERIC, " +
                            "`product_id` TEXT, " +
                            "`percent_discount` TEXT, " +
                            "`discount_method` TEXT, " +
                            "`allowed_use` TEXT, " +
                            "`product_family` TEXT, " +
                            "`product_family_type` TEXT DEFAULT 'NONE', " +
                            "`selected` INTEGER" +
                            ")");
                // datasource and person are rebuilt empty. The new person layout already has
                // is_allstar and is_full_user, so the addColumn calls in cases 33 and 35 find
                // those columns and return when the migration started at 4 or lower.
                case 4:
                    db.execSQL("DROP TABLE IF EXISTS `datasource`");
                    db.execSQL("CREATE TABLE `datasource` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` LONG UNIQUE, " +
                            "`person` TEXT, " +
                            "`type` TEXT, " +
                            "`download` TEXT, " +
                            "`local` TEXT, " +
                            "`instagram` TEXT, " +
                            "`facebook` TEXT, " +
                            "`google` TEXT, " +
                            "`dropbox` TEXT, " +
                            "`is_authenticated` INTEGER, " +
                            "`tags` TEXT, " +
                            "`group_id` LONG, " +
                            "`last_sync` TEXT" +
                            ")");
                    db.execSQL("DROP TABLE IF EXISTS `person`");
                    db.execSQL("CREATE TABLE `person` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`group_id` TEXT, " +
                            "`name` TEXT, " +
                            "`first_name` TEXT, " +
                            "`last_name` TEXT, " +
                            "`email` TEXT, " +
                            "`profile_image` TEXT, " +
                            "`id` TEXT, " +
                            "`long_id` TEXT, " +
                            "`phone` TEXT, " +
                            "`password` TEXT, " +
                            "`referral_code` TEXT, " +
                            "`is_allstar` INTEGER, " +
                            "`is_full_user` INTEGER" +
                            ")");
                // Case 5 has no step of its own and runs case 6's.
                case 5:
                case 6:
                    // A plain ALTER, not addColumn: it throws if momentupload already has
                    // attempts, and the catch then resets the schema. momentupload is rebuilt with
                    // attempts again in cases 13 and 14.
                    db.execSQL("ALTER TABLE `momentupload` " +
                            "ADD COLUMN attempts INTEGER DEFAULT 0;");
                    // The rebuilt moment layout already holds is_print, skewy_print_url and
                    // quantity, so the addColumn calls for moment in cases 23, 30 and 31 find
                    // those columns and return when the migration started at 6 or lower.
                    db.execSQL("DROP TABLE IF EXISTS `moment`");
                    db.execSQL("CREATE TABLE `moment` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` TEXT UNIQUE, " +
                            "`group_id` TEXT, " +
                            "`book_id` TEXT, " +
                            "`volume_number` TEXT, " +
                            "`item_type` TEXT, " +
                            "`person` TEXT, " +
                            "`date` TEXT, " +
                            "`text` TEXT, " +
                            "`media_id` TEXT, " +
                            "`media` TEXT, " +
                            "`media_photo_uri` TEXT, " +
                            "`media_file_name` TEXT, " +
                            "`media_source` TEXT DEFAULT 'NONE', " +
                            "`is_in_auto_book` INTEGER, " +
                            "`auto_page_id` TEXT, " +
                            "`is_locked` INTEGER, " +
                            "`is_note` INTEGER, " +
                            "`is_continuation` INTEGER, " +
                            "`is_cover` INTEGER, " +
                            "`latitude` TEXT, " +
                            "`longitude` TEXT, " +
                            "`local_time` TEXT, " +
                            "`local_file_media_state` TEXT DEFAULT 'NONE', " +
                            "`local_file_media_id` TEXT, " +
                            "`is_print` INTEGER, " +
                            "`skewy_print_url` TEXT, " +
                            "`quantity` INTEGER, " +
                            "`selected` INTEGER, " +
                            "`excluded` INTEGER, " +
                            "`position` INTEGER" +
                            ")");
                // group and book are rebuilt empty in their current layouts. From 7 or lower,
                // every later addColumn on either table finds its column already there, for
                // example status_text on book in case 25 or minimum_page_count on group in case
                // 34.
                case 7:
                    db.execSQL("DROP TABLE IF EXISTS `group`");
                    db.execSQL("CREATE TABLE `group` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` TEXT UNIQUE, " +
                            "`title` TEXT, " +
                            "`owner` TEXT, " +
                            "`people` TEXT, " +
                            "`is_push_on` TEXT, " +
                            "`recent_moments` TEXT, " +
                            "`book` TEXT, " +
                            "`cover_media` TEXT, " +
                            "`cover_url` TEXT, " +
                            "`skewy_url` TEXT, " +
                            "`loading_skewy_url` TEXT, " +
                            "`book_info_loading_skewy_url` TEXT, " +
                            "`date_created` TEXT, " +
                            "`type` TEXT, " +
                            "`total_page_count` TEXT, " +
                            "`pages_per_volume` TEXT, " +
                            "`is_subscribed` TEXT, " +
                            "`is_single_ordered` TEXT, " +
                            "`excluded_page_count` TEXT, " +
                            "`is_display_name_and_profile_image_on` TEXT, " +
                            "`public_url` TEXT, " +
                            "`share_url` TEXT, " +
                            "`is_display_caption_on` TEXT, " +
                            "`is_display_date_on` TEXT, " +
                            "`is_display_time_on` TEXT, " +
                            "`is_instagram_tag_on` TEXT, " +
                            "`is_display_front_title_on` TEXT, " +
                            "`is_display_location_on` TEXT, " +
                            "`show_order_history` TEXT, " +
                            "`tags` TEXT, " +
                            "`invite_link` TEXT, " +
                            "`last_notification` TEXT, " +
                            "`custom_book_page_limit` TEXT, " +
                            "`minimum_page_count` TEXT, " +
                            "`instagram_token` TEXT, " +
                            "`unread_count` INTEGER, " +
                            "`number_photos_syncing` INTEGER, " +
                            "`number_photos_errored` INTEGER, " +
                            "`last_moment` TEXT, " +
                            "`is_syncing` INTEGER, " +
                            "`properties` TEXT, " +
                            "`is_hardcover_preview_on` INTEGER, " +
                            "`locked_status_text` TEXT, " +
                            "`has_print_pack` INTEGER, " +
                            "`selected` INTEGER, " +
                            "`position` INTEGER, " +
                            "`books_requested` INTEGER, " +
                            "`page_index` INTEGER, " +
                            "`notification_text` TEXT, " +
                            "`notification_date` TEXT, " +
                            "`status_text` TEXT, " +
                            "`pill_type` TEXT DEFAULT 'NONE', " +
                            "`pill_image_resource` INTEGER, " +
                            "`pill_text` TEXT, " +
                            "`pill_price` TEXT, " +
                            "`pill_color` TEXT DEFAULT 'GREY'" +
                            ")");
                    db.execSQL("DROP TABLE IF EXISTS `book`");
                    db.execSQL("CREATE TABLE `book` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` TEXT UNIQUE, " +
                            "`group_id` LONG, " +
                            "`title` TEXT, " +
                            "`cover` TEXT, " +
                            "`skewy_url` TEXT, " +
                            "`loading_skewy_url` TEXT, " +
                            "`cover_media_id` LONG, " +
                            "`cover_media` TEXT, " +
                            "`start_date` TEXT, " +
                            "`end_date` TEXT, " +
                            "`order_status` TEXT, " +
                            "`volume_number` INTEGER, " +
                            "`page_count` INTEGER, " +
                            "`is_locked` INTEGER, " +
                            "`type` TEXT, " +
                            "`spine` TEXT, " +
                            "`moment_count` INTEGER, " +
                            "`page_index` INTEGER, " +
                            "`status_text` TEXT" +
                            ")");
                // shippingoptiondetails is rebuilt empty in the same layout as onCreate.
                case 8:
                    db.execSQL("DROP TABLE IF EXISTS `shippingoptiondetails`");
                    db.execSQL("CREATE TABLE `shippingoptiondetails` "+
                            "("+
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                            "`shipping_option` TEXT, "+
                            "`price` NUMERIC, "+
                            "`estimated_arrival_start` TEXT, "+
                            "`estimated_arrival_end` TEXT, "+
                            "`estimated_range` TEXT, "+
                            "`is_recommended` INTEGER, "+
                            "`is_default` INTEGER, "+
                            "`is_available` INTEGER, "+
                            "`not_available_reason` TEXT, "+
                            "`price_text` TEXT, "+
                            "`selected` INTEGER"+
                            ")");
                // notification is rebuilt empty with pill_color, so case 24's addColumn for
                // notification returns at once. From 9 or lower the table is rebuilt once more in
                // case 11.
                case 9:
                    db.execSQL("DROP TABLE IF EXISTS `notification`");
                    db.execSQL("CREATE TABLE `notification` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` LONG UNIQUE, " +
                            "`shipment_id` LONG, " +
                            "`display_type` TEXT, " +
                            "`icon` TEXT, " +
                            "`date` TEXT, " +
                            "`date_milliseconds` LONG, " +
                            "`lines` TEXT, " +
                            "`notification_order` TEXT, " +
                            "`shipment` TEXT, " +
                            "`transaction` TEXT, " +
                            "`book` TEXT, " +
                            "`notification_group` TEXT, " +
                            "`offer` TEXT, " +
                            "`data` TEXT, " +
                            "`text` TEXT, " +
                            "`html` TEXT, " +
                            "`image_url` TEXT, " +
                            "`link_url` TEXT, " +
                            "`type` TEXT, " +
                            "`data_source` TEXT, " +
                            "`pill_color` TEXT DEFAULT 'GREY'" +
                            ")");
                // Adds cover_url to group, then fills it for each stored group from the large
                // photo of its cover media. From 7 or lower, group was just rebuilt with cover_url
                // and no rows, so addColumn returns at once and the query finds nothing.
                case 10:
                    addColumn(db, "group", "cover_url", "TEXT");

                    // Needed because Java requires a definite assignment before the finally reads
                    // cursor, and entering at case 10 skips case 1's initializer.
                    cursor = null;

                    try {
                        cursor = db.query(
                            "`group`",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        );

                        // A null cursor or an empty group table skips the loop, leaving the new
                        // column empty.
                        if (cursor != null && cursor.moveToFirst()) {
                            List<Group> groups = Group.listFromCursor(cursor);

                            for (Group group : groups) {
                                // Both the cover media and its photo are checked before
                                // getCollectionLarge is called. Groups lacking either skip the
                                // setter but are still written back below.
                                if(group.getCoverMedia() != null &&
                                    group.getCoverMedia().getPhoto() != null) {

                                    group.setCoverUrl(
                                        group.getCoverMedia().getPhoto().getCollectionLarge()
                                    );
                                }

                                // Matched on id, which is TEXT UNIQUE in group, so each update
                                // changes at most one row. The long id is bound as its decimal
                                // text, for example 42 as "42".
                                db.update(
                                    "`group`",
                                    group.getContentValues(),
                                    "id=?",
                                    new String[]{
                                        Long.toString(group.getId())
                                    }
                                );
                            }
                        }
                    } finally {
                        // Closes the cursor whether the loop finishes or update throws, before
                        // control reaches the catch.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                // notification is rebuilt empty again in the same layout, so any rows cached since
                // case 9 are discarded.
                case 11:
                    db.execSQL("DROP TABLE IF EXISTS `notification`");
                    db.execSQL("CREATE TABLE `notification` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` LONG UNIQUE, " +
                            "`shipment_id` LONG, " +
                            "`display_type` TEXT, " +
                            "`icon` TEXT, " +
                            "`date` TEXT, " +
                            "`date_milliseconds` LONG, " +
                            "`lines` TEXT, " +
                            "`notification_order` TEXT, " +
                            "`shipment` TEXT, " +
                            "`transaction` TEXT, " +
                            "`book` TEXT, " +
                            "`notification_group` TEXT, " +
                            "`offer` TEXT, " +
                            "`data` TEXT, " +
                            "`text` TEXT, " +
                            "`html` TEXT, " +
                            "`image_url` TEXT, " +
                            "`link_url` TEXT, " +
                            "`type` TEXT, " +
                            "`data_source` TEXT, " +
                            "`pill_color` TEXT DEFAULT 'GREY'" +
                            ")");
                // Case 12 has no step of its own and runs case 13's.
                case 12:
                case 13:
                    // The rebuilt momentupload already has moment_id and caption, so case 29's
                    // addColumn calls return when the migration started at 13 or lower.
                    db.execSQL("DROP TABLE IF EXISTS `momentupload`");
                    db.execSQL("CREATE TABLE `momentupload` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`group_id` LONG, " +
                            "`id` TEXT, " +
                            "`moment_id` LONG, " +
                            "`caption` TEXT, " +
                            "`path` TEXT, " +
                            "`s3_key` TEXT, " +
                            "`filename` TEXT, " +
                            "`date_taken` TEXT, " +
                            "`local_time` TEXT, " +
                            "`latitude` TEXT, " +
                            "`longitude` TEXT, " +
                            "`width` INTEGER, " +
                            "`height` INTEGER, " +
                            "`status` TEXT DEFAULT 'PENDING', " +
                            "`attempts` INTEGER DEFAULT 0" +
                            ")");
                    // Adds share_url when group lacks it. The call returns without change when
                    // case 7 rebuilt group in this same run.
                    addColumn(db, "group", "share_url", "TEXT");
                // momentupload is dropped and rebuilt again in the same layout. From 13 or lower
                // this happens twice in a row, and each rebuild leaves the table empty.
                case 14:
                    db.execSQL("DROP TABLE IF EXISTS `momentupload`");
                    db.execSQL("CREATE TABLE `momentupload` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`group_id` LONG, " +
                            "`id` TEXT, " +
                            "`moment_id` LONG, " +
                            "`caption` TEXT, " +
                            "`path` TEXT, " +
                            "`s3_key` TEXT, " +
                            "`filename` TEXT, " +
                            "`date_taken` TEXT, " +
                            "`local_time` TEXT, " +
                            "`latitude` TEXT, " +
                            "`longitude` TEXT, " +
                            "`width` INTEGER, " +
                            "`height` INTEGER, " +
                            "`status` TEXT DEFAULT 'PENDING', " +
                            "`attempts` INTEGER DEFAULT 0" +
                            ")");
                // addColumn adds properties only if group lacks it; the column is already present
                // when case 7 rebuilt group in this run.
                case 15:
                    addColumn(db, "group", "properties", "TEXT");
                // Case 16 has no step of its own and runs case 17's.
                case 16:
                case 17:
                    // From 17 or lower, group is rebuilt empty in its current layout. Every
                    // addColumn on group from case 21 onward then finds its column and returns.
                    db.execSQL("DROP TABLE IF EXISTS `group`");
                    db.execSQL("CREATE TABLE `group` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` TEXT UNIQUE, " +
                            "`title` TEXT, " +
                            "`owner` TEXT, " +
                            "`people` TEXT, " +
                            "`is_push_on` TEXT, " +
                            "`recent_moments` TEXT, " +
                            "`book` TEXT, " +
                            "`cover_media` TEXT, " +
                            "`cover_url` TEXT, " +
                            "`skewy_url` TEXT, " +
                            "`loading_skewy_url` TEXT, " +
                            "`book_info_loading_skewy_url` TEXT, " +
                            "`date_created` TEXT, " +
                            "`type` TEXT, " +
                            "`total_page_count` TEXT, " +
                            "`pages_per_volume` TEXT, " +
                            "`is_subscribed` TEXT, " +
                            "`is_single_ordered` TEXT, " +
                            "`excluded_page_count` TEXT, " +
                            "`is_display_name_and_profile_image_on` TEXT, " +
                            "`public_url` TEXT, " +
                            "`share_url` TEXT, " +
                            "`is_display_caption_on` TEXT, " +
                            "`is_display_date_on` TEXT, " +
                            "`is_display_time_on` TEXT, " +
                            "`is_instagram_tag_on` TEXT, " +
                            "`is_display_front_title_on` TEXT, " +
                            "`is_display_location_on` TEXT, " +
                            "`show_order_history` TEXT, " +
                            "`tags` TEXT, " +
                            "`invite_link` TEXT, " +
                            "`last_notification` TEXT, " +
                            "`custom_book_page_limit` TEXT, " +
                            "`minimum_page_count` TEXT, " +
                            "`instagram_token` TEXT, " +
                            "`unread_count` INTEGER, " +
                            "`number_photos_syncing` INTEGER, " +
                            "`number_photos_errored` INTEGER, " +
                            "`last_moment` TEXT, " +
                            "`is_syncing` INTEGER, " +
                            "`properties` TEXT, " +
                            "`is_hardcover_preview_on` INTEGER, " +
                            "`locked_status_text` TEXT, " +
                            "`has_print_pack` INTEGER, " +
                            "`selected` INTEGER, " +
                            "`position` INTEGER, " +
                            "`books_requested` INTEGER, " +
                            "`page_index` INTEGER, " +
                            "`notification_text` TEXT, " +
                            "`notification_date` TEXT, " +
                            "`status_text` TEXT, " +
                            "`pill_type` TEXT DEFAULT 'NONE', " +
                            "`pill_image_resource` INTEGER, " +
                            "`pill_text` TEXT, " +
                            "`pill_price` TEXT, " +
                            "`pill_color` TEXT DEFAULT 'GREY'" +
                            ")");
                // product is rebuilt empty with includes_prints and attributes, so cases 23 and 26
                // add nothing to it. Case 20 rebuilds product again in the same layout.
                case 18:
                    db.execSQL("DROP TABLE IF EXISTS `product`");
                    db.execSQL("CREATE TABLE `product` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` LONG, " +
                            "`is_subscription` INTEGER, " +
                            "`name` TEXT, " +
                            "`short_name` TEXT, " +
                            "`variable_shipping_description` TEXT, " +
                            "`is_variable_shipping_speed` INTEGER, " +
                            "`is_default` INTEGER, " +
                            "`frequency` TEXT, " +
                            "`bookbatchcount` INTEGER, " +
                            "`pricing` TEXT, " +
                            "`attributes` TEXT, " +
                            "`includes_prints` INTEGER, " +
                            "`selected` INTEGER, " +
                            "`selected_extra_text` TEXT, " +
                            "`unselected_extra_text` TEXT" +
                            ")");
                // googlephoto is rebuilt empty. Its four DEFAULT NULL columns read NULL in rows
                // inserted without them.
                case 19:
                    db.execSQL("DROP TABLE IF EXISTS `googlephoto`");
                    db.execSQL("CREATE TABLE `googlephoto` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`photo_id` TEXT UNIQUE, " +
                            "`album_id` TEXT, " +
                            "`media` TEXT, " +
                            "`timestamp_milliseconds` TEXT, " +
                            "`video_status` TEXT DEFAULT NULL, " +
                            "`original_video` TEXT DEFAULT NULL, " +
                            "`start_index` TEXT DEFAULT NULL, " +
                            "`max_results` TEXT DEFAULT NULL, " +
                            "`created_time` TEXT, " +
                            "`image_url` TEXT, " +
                            "`selected` INTEGER, " +
                            "`raw_json` TEXT" +
                            ")");
                // The second product rebuild in this chain; from 18 or lower, product is emptied
                // twice.
                case 20:
                    db.execSQL("DROP TABLE IF EXISTS `product`");
                    db.execSQL("CREATE TABLE `product` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` LONG, " +
                            "`is_subscription` INTEGER, " +
                            "`name` TEXT, " +
                            "`short_name` TEXT, " +
                            "`variable_shipping_description` TEXT, " +
                            "`is_variable_shipping_speed` INTEGER, " +
                            "`is_default` INTEGER, " +
                            "`frequency` TEXT, " +
                            "`bookbatchcount` INTEGER, " +
                            "`pricing` TEXT, " +
                            "`attributes` TEXT, " +
                            "`includes_prints` INTEGER, " +
                            "`selected` INTEGER, " +
                            "`selected_extra_text` TEXT, " +
                            "`unselected_extra_text` TEXT" +
                            ")");
                case 21:
                    addColumn(db, "group", "is_hardcover_preview_on", "INTEGER");
                // Adds locked_status_text only if group lacks it.
                case 22:
                    addColumn(db, "group", "locked_status_text", "TEXT");
                // One version step touches three tables; each call checks its own table
                // separately.
                case 23:
                    addColumn(db, "group", "has_print_pack", "INTEGER");
                    addColumn(db, "product", "includes_prints", "INTEGER");
                    addColumn(db, "moment", "is_print", "INTEGER");
                case 24:
                    // The type string can carry a default. Here the statement becomes ALTER TABLE
                    // `notification` ADD COLUMN pill_color TEXT DEFAULT 'GREY';, and SQLite then
                    // reports 'GREY' for existing rows as well.
                    addColumn(db, "notification", "pill_color", "TEXT DEFAULT 'GREY'");
                    addColumn(db, "group", "pill_color", "TEXT DEFAULT 'GREY'");
                // Adds status_text to book unless case 7 rebuilt book in this run.
                case 25:
                    addColumn(db, "book", "status_text", "TEXT");
                // Adds attributes to product unless case 18 or 20 already rebuilt product with it.
                case 26:
                    addColumn(db, "product", "attributes", "TEXT");
                // order is rebuilt empty, matching onCreate's layout.
                case 27:
                    db.execSQL("DROP TABLE IF EXISTS `order`");
                    db.execSQL("CREATE TABLE `order` " +
                            "(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` LONG UNIQUE, " +
                            "`group_id` LONG, " +
                            "`book_id` TEXT, " +
                            "`group_title` TEXT, " +
                            "`shipping_address` TEXT, " +
                            "`product` TEXT, " +
                            "`payment_method` TEXT, " +
                            "`status_text` TEXT, " +
                            "`short_status_text` TEXT, " +
                            "`date` TEXT, " +
                            "`gift_code` TEXT, " +
                            "`coupon_code` TEXT, " +
                            "`last_notification` TEXT, " +
                            "`shipping_option` TEXT, " +
                            "`order_date` LONG" +
                            ")");
                    // paymentmethod is created without a DROP before it, so this step requires the
                    // table to be absent. If it already exists, the CREATE throws and the catch
                    // resets the whole schema.
                    db.execSQL("CREATE TABLE `paymentmethod` "+
                            "("+
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                            "`id` TEXT, "+
                            "`type` TEXT, "+
                            "`active` INTEGER, "+
                            "`stripe_card` TEXT, "+
                            "`stripe_card_id` TEXT, "+
                            "`stripe_card_type` TEXT, "+
                            "`stripe_card_token` TEXT, "+
                            "`stripe_card_last_4` TEXT, "+
                            "`stripe_card_expiration_date` TEXT, "+
                            "`paypal_preauthorization_key` TEXT, "+
                            "`customer` TEXT, "+
                            "`is_default` INTEGER, "+
                            "`selected` INTEGER"+
                            ")");
                // All five columns already exist when group was rebuilt in case 17 and book in
                // case 7, so from 7 or lower these calls change nothing.
                case 28:
                    addColumn(db, "group", "skewy_url", "TEXT");
                    addColumn(db, "group", "loading_skewy_url", "TEXT");
                    addColumn(db, "group", "book_info_loading_skewy_url", "TEXT");
                    addColumn(db, "book", "skewy_url", "TEXT");
                    addColumn(db, "book", "loading_skewy_url", "TEXT");
                // The type LONG gives moment_id numeric affinity under SQLite's rules, the same as
                // the LONG columns in onCreate.
                case 29:
                    addColumn(db, "momentupload", "moment_id", "LONG");
                    addColumn(db, "momentupload", "caption", "TEXT");
                // Adds skewy_print_url to moment only if moment lacks it.
                case 30:
                    addColumn(db, "moment", "skewy_print_url", "TEXT");
                // Adds quantity to moment only if moment lacks it.
                case 31:
                    addColumn(db, "moment", "quantity", "INTEGER");
                // Adds moment_count to book only if book lacks it.
                case 32:
                    addColumn(db, "book", "moment_count", "INTEGER");
                // Adds is_allstar to person only if person lacks it; case 4's rebuild already
                // includes it.
                case 33:
                    addColumn(db, "person", "is_allstar", "INTEGER");
                // Adds minimum_page_count to group only if group lacks it.
                case 34:
                    addColumn(db, "group", "minimum_page_count", "TEXT");
                // Adds is_full_user to person only if person lacks it.
                case 35:
                    addColumn(db, "person", "is_full_user", "INTEGER");
                // The last step: every oldVersion from 1 to 36 ends here. The CREATE has no IF NOT
                // EXISTS, so a stringvalue table that already exists makes it throw into the catch
                // and reset the schema.
                case 36:
                    // The app strings table that BratevexProvider serves.
                    db.execSQL("CREATE TABLE `stringvalue` "+
                        "("+
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                        "`id` LONG UNIQUE, "+
                        "`language` TEXT, "+
                        "`key` TEXT, "+
                        "`value` TEXT"+
                        ")");
                }
            } catch(Exception e) {
                // Any exception ends the migration at the failing statement, and the later cases
                // are skipped. Every table is then dropped and the current schema rebuilt.
                Log.e("BratevexDatabase", "Error upgrading from " +
                        oldVersion +
                        " to " +
                        newVersion +
                        ": " +
                        e.getMessage()
                );

                //Rebuild the schema with no cached rows
                dropTablesAndCreate(db);
            }
        }
    }

    /**
     * Creates the indexes on the moment table.
     * @param db the database to initialize
     */
    private void initialize(SQLiteDatabase db) {

        //moment
        db.execSQL("CREATE INDEX moment_group_id_index ON `moment` (group_id)");
        // CREATE INDEX has no IF NOT EXISTS here, so these statements rely on moment having just
        // been created by onCreate. That holds on a fresh file and after dropTablesAndCreate,
        // because dropping moment also removes these indexes.
        db.execSQL("CREATE INDEX moment_volume_number_index ON `moment` (volume_number)");
        db.execSQL("CREATE INDEX moment_selected_index ON `moment` (selected)");
        db.execSQL("CREATE INDEX moment_excluded_index ON `moment` (excluded)");
    }

    /**
     * Adds a column to a table unless the table already has it, for example after an earlier
     * step rebuilt the table in the current layout.
     */
    private static void addColumn(SQLiteDatabase db, String table, String column, String type) {
        Cursor info = db.rawQuery("PRAGMA table_info(`" + table + "`)", null);
        try {
            while (info.moveToNext()) {
                // Column 1 holds the column name. Java's equals is case-sensitive, so callers must
                // pass the name in the same case as the table definition; otherwise an existing
                // column is missed and the ALTER throws on the duplicate.
                if (column.equals(info.getString(1))) {
                    // Returning inside the try still runs the finally, so the cursor is closed on
                    // this path too.
                    return;
                }
            }
        } finally {
            // Closes the cursor before the ALTER runs, on both the found and not-found paths.
            info.close();
        }
        // For example, addColumn(db, "book", "status_text", "TEXT") runs ALTER TABLE `book` ADD
        // COLUMN status_text TEXT;. The column name goes in unquoted, so it must not be an SQL
        // keyword.
        db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN " + column + " " + type + ";");
    }

    //this is a blocking method, call it from a background thread
    public void dropTables() {

        // Logged at debug level before any work, unlike the error-level migration logs.
        Log.d("Bratevex", "Dropping tables and recreating");

        // If the file is new or stored at another version, getWritableDatabase first runs onCreate
        // or upgrade before returning. The disk work can take time, which is why the call blocks
        // its thread.
        SQLiteDatabase db = getWritableDatabase();

        // Runs outside the helper's callbacks, where no transaction is opened for it, so each DROP
        // and CREATE commits on its own. Afterwards every table is empty and laid out as in
        // onCreate.
        dropTablesAndCreate(db);
    }
}
