/*
 * Watches the media store and, on each change notification, queries external images whose date
 * taken is later than a stored last-observation time. A preference chooses one of two paths. One
 * builds a notification for a single matching image, with a scaled thumbnail and add and skip
 * actions aimed at AutoAddReceiver. The other collects every matching image URI and date and
 * enqueues them, with the stored group id, for QueueImagePathsService. The constructor stamps the
 * start and last-observation times, and each successful pass moves the last-observation time
 * forward. unregister sets a flag that makes later notifications return at once.
 */
package com.bratevex.core.observer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;

import com.bratevex.core.Bratevex;
import com.bratevex.core.R;
import com.bratevex.core.extension.Context_ExtKt;
import com.bratevex.core.receiver.AutoAddReceiver;
import com.bratevex.core.service.QueueImagePathsService;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.Px;
import com.bratevex.utils.strings.AppStringer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * This class extends ContentObserver which is used to monitor any new photos that are added to the device.
 * The purpose of this class is to provide a simple way to determine if a new photo has been taken on the device
 * and then provide logic from there to act on the new photo accordingly.
 * </p>
 */
public class AutoAddObserver extends ContentObserver {

    private final Context mContext;
    AppStringer mAppStringer;
    /**
     * Set by unregister and checked first in onChange, so notifications that still arrive
     * afterwards are ignored.
     */
    private boolean mUnregistered = false;

    GroupDao mGroupDao;

    /**
     * Passing a null Handler to super means onChange runs on the thread that delivers the
     * notification instead of being posted to a looper. Both timestamps are set to now, so the
     * first query only picks up images taken after construction.
     */
    public AutoAddObserver(Context context, GroupDao groupDao) {
        super(null);
        mAppStringer = Context_ExtKt.app(context);
        this.mGroupDao = groupDao;
        mContext = context;
        Preferences.setAutoAddStartTime(context, Calendar.getInstance().getTimeInMillis());
        Preferences.setAutoAddLastObservation(context, Calendar.getInstance().getTimeInMillis());
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Log.d("AutoAddObserver", "");
        Log.d("AutoAddObserver", "AutoAddObserver onChange, selfChange = " + selfChange);
        // A stored group id of -1 also stops processing, because there is no group to add to.
        if(mUnregistered || Preferences.autoAddGroupId(mContext) == -1){ //if for some reason this is still getting notifications, return
            return;
        }
        long lastObservation = Preferences.autoAddLastObservation(mContext);
        Log.d("AutoAddObserver", "Last observation: " + new Date(lastObservation));
        // Clears the caller's binder identity so the resolver, notification and service calls
        // below run as this process. The finally block restores it, including after the early
        // return.
        final long token = Binder.clearCallingIdentity();

        Cursor cursor = null;
        // Stays empty when no group is found for the stored id, and is then used as an empty
        // notification title.
        String groupTitle = "";
        Group group = mGroupDao.getGroupByIdSync(Preferences.autoAddGroupId(mContext));
        if(group != null){
            groupTitle = group.getTitle();
        }
        try {
            final String[] projection = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.DATE_TAKEN};
            // DATE_TAKEN is in milliseconds since the epoch, the same unit as the stored Calendar
            // times, so the values compare directly. No sort order is passed to the query.
            final String selection = MediaStore.Images.Media.DATE_TAKEN + ">?";
            final String[] selectionArgs = {Long.toString(lastObservation)};
            cursor = mContext.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null);

            // No rows means no image newer than the last observation. The finally block still
            // closes the cursor and restores the identity.
            if(cursor == null || !cursor.moveToFirst()){
                Log.d("AutoAddObserver", "cursor null");
                return;
            }

            NotificationManager notificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if(Preferences.autoAddAskForEach(mContext)){

                // With no sort order, the last row is whichever one the provider returns last, and
                // only that image is offered. The date check repeats the query's condition.
                if(cursor.moveToLast() && cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)) > lastObservation){
                    // The last-observation time moves to now before decoding, so a failed decode
                    // does not cause this image to be offered again.
                    Preferences.setAutoAddLastObservation(mContext, Calendar.getInstance().getTimeInMillis());
                    Log.d("AutoAddObserver", "Getting last image for notification...");
                    long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    Uri imageUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Uri imageUri = ContentUris.withAppendedId(imageUri2, imageId);
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));

                    InputStream inputStream = null;
                    Bitmap image = null;

                    // The full image is decoded here. Any failure leaves image null, and then no
                    // notification is shown.
                    try {
                        inputStream = mContext.getContentResolver().openInputStream(imageUri);
                        image = BitmapFactory.decodeStream(inputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (image != null) {
                        // Keeps the longer side at maxSize. With maxSize 900, a 4000x3000 image
                        // gives a ratio of 1.333 and a 900x675 result. A 3000x4000 image gives
                        // 0.75 and 675x900. A square image takes the else branch and becomes
                        // maxSize by maxSize.
                        float aspectRatio = (float)image.getWidth() / image.getHeight();

                        int maxSize = Px.fromDP(450);
                        int width, height;
                        if (aspectRatio > 1) {
                            width = maxSize;
                            height = (int) (maxSize / aspectRatio);
                        } else {
                            height = maxSize;
                            width = (int) (maxSize * aspectRatio);
                        }
                        Bitmap thumbnail = Bitmap.createScaledBitmap(image, width, height, false);
                        // createScaledBitmap may return the same object when the size already
                        // matches. The source is recycled only when it differs, so the thumbnail
                        // stays usable.
                        if (thumbnail != image && !image.isRecycled()) {
                            image.recycle();
                        }

                        Log.d("AutoAddObserver", "Showing notification...");
                        // Only the add action's intent carries the image URI and date taken. The
                        // skip action sends AutoAddReceiver an intent with no extras.
                        Intent intent = new Intent(mContext, AutoAddReceiver.class);
                        intent.putExtra("EXTRA_PHOTO_PATH", imageUri.toString());
                        intent.putExtra("EXTRA_PHOTO_DATE", dateTaken);

                        Notification.Builder builder;
                        // From Android O a notification must name a channel.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder = new Notification.Builder(mContext, Bratevex.Companion.getCHANNEL_ID_AUTO_ADD_NOTIFICATION());
                        } else {
                            builder = new Notification.Builder(mContext);
                        }

                        // The two PendingIntents get request codes one apart, so
                        // FLAG_UPDATE_CURRENT does not fold the skip intent into the add intent.
                        // From Android 12 a mutability flag such as FLAG_IMMUTABLE must be given.
                        builder.setContentTitle(groupTitle)
                                .setContentText(mAppStringer.str("bratevex_auto_add", R.string.bratevex_auto_add))
                                .setSmallIcon(R.drawable.ic_onboard_first_book)
                                .setLargeIcon(thumbnail)
                                .setStyle(new Notification.BigPictureStyle().bigPicture(thumbnail))
                                .addAction(R.drawable.ic_photo_add_black_24dp, mAppStringer.str("add_photo", R.string.add_photo), PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                                .addAction(R.drawable.ic_close_black_24dp, mAppStringer.str("skip", R.string.skip), PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis() + 1, new Intent(mContext, AutoAddReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                                .setAutoCancel(true)
                                .setColor(ContextCompat.getColor(mContext, R.color.primary_color));
                        if(notificationManager != null){
                            // The fixed id 2 means each new notification replaces one that is
                            // still shown.
                            notificationManager.notify(2, builder.build());
                        }
                    }
                } else {
                    Log.d("AutoAddObserver", "No photo taken since last observation, lastObservation: " + new Date(lastObservation) + " dateTake: " + new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))));
                }
            } else {
                Log.d("AutoAddObserver", "AutoAdd All");
                ArrayList<String> imagePaths = new ArrayList<>();
                // The dates array is sized to the row count. The loop's date check repeats the
                // query's condition, so each row fills one slot and paths and dates stay aligned
                // by index.
                int count = cursor.getCount();
                long[] imageDates = new long[count];
                int index = 0;
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row.
                do {
                    Log.d("AutoAddObserver", "loop");
                    if(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)) > lastObservation){
                        Log.d("AutoAddObserver", "pic");
                        long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                        Uri imageUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Uri imageUri = ContentUris.withAppendedId(imageUri2, imageId);
                        imagePaths.add(imageUri.toString());
                        long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                        imageDates[index] = dateTaken;
                        ++index;
                    }
                } while(cursor.moveToNext());
                // Advanced after every row has been read, so the next change queries from this
                // moment.
                Preferences.setAutoAddLastObservation(mContext, Calendar.getInstance().getTimeInMillis());
                Log.d("AutoAddObserver", "");
                Intent intent = new Intent(mContext, QueueImagePathsService.class);
                // The group id is read from preferences again here instead of coming from the
                // group loaded above.
                intent.putExtra("EXTRA_GROUP_ID", Preferences.autoAddGroupId(mContext));
                intent.putExtra("EXTRA_IMAGE_PATHS", imagePaths);
                intent.putExtra("EXTRA_IMAGE_DATES", imageDates);
                intent.putExtra("EXTRA_AUTO_ADD", true);
                // The list goes through JobIntentService.enqueueWork under the service's JOB_ID,
                // so it is processed by that service rather than inside this callback.
                JobIntentService.enqueueWork(mContext, QueueImagePathsService.class, QueueImagePathsService.JOB_ID, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Binder.restoreCallingIdentity(token);
            if(cursor != null)
            cursor.close();
        }

    }

    /**
     * Only sets the flag. It does not detach the observer from the content resolver.
     */
    public void unregister(){
        mUnregistered = true;
    }
}
