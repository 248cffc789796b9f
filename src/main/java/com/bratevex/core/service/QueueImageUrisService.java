/*
 * Turns a list of image URIs into queued moment uploads for one group. Each image is decoded,
 * scaled so its shorter side equals the configured maximum, re-encoded as JPEG at the configured
 * quality, and written to a temporary cache file. Progress, an early stop when memory runs low,
 * and total failure are reported by posting the nested event classes on the default EventBus. The
 * temp files become MomentUpload objects, which are handed to QueueMomentUploadsService as new
 * work along with the group id and start flag; nothing is enqueued when no image could be
 * prepared.
 */
package com.bratevex.core.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Debug;
import android.util.Log;

import com.bratevex.core.R;
import com.bratevex.models.enums.MediaUploadType;
import com.bratevex.models.room.model.moments.MomentUpload;
import com.bratevex.utils.ExceptionUtils;
import com.bratevex.utils.FileUtils;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.strings.AppStringer;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class QueueImageUrisService extends Hilt_QueueImageUrisService {

    /**
     * Job id for this service's work, used with enqueueWork the same way
     * QueueMomentUploadsService.JOB_ID is used below.
     */
    public static final int JOB_ID = 1568322276;

    @Inject AppStringer mAppStringer;

    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZ");

    @Override
    protected void onHandleWork(Intent intent) {

        // A missing group id becomes -1 and is forwarded unchanged to the upload service.
        long groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1);
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra("EXTRA_IMAGE_URIS");
        String caption = intent.getStringExtra("EXTRA_CAPTION");
        // Defaults to false here and is passed on as the upload service's EXTRA_START_UPLOAD.
        boolean startUpload = intent.getBooleanExtra("EXTRA_START_UPLOAD", false);

        ArrayList<Bitmap> images = new ArrayList<>();
        // Counts URIs handled so far, whether they succeeded or not; the progress and incomplete
        // events report this number.
        int completed = 0;

        int maxDimension = Preferences.uploadMaxDimensions(this);
        int quality = Preferences.jpegQuality(this);
        if (maxDimension == 0) {
            // No size configured; fall back to the default dimension.
            maxDimension = 2475;
        }

        for(Uri uri : imageUris){

            Log.d("Bratevex","Creating moment upload for " + uri + "...");

            InputStream inputStream = null;

            try {
                inputStream = getContentResolver().openInputStream(uri);
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // The first pass reads only the width and height into bitmapOptions, without
                // allocating pixels, so the memory check below can use them.
                bitmapOptions.inJustDecodeBounds = true;

                BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
                bitmapOptions.inJustDecodeBounds = false;
                bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // The bounds pass consumed the stream, so it is closed here and reopened for the
                // real decode; setting it to null stops the finally block from closing it a second
                // time.
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }

                // Stop decoding further images once one would not fit in the remaining heap.
                if(bitmapMemory(bitmapOptions) > availableMemory()){
                    // Reports how many URIs were handled before the stop; later URIs are skipped,
                    // but images already decoded are still queued below.
                    EventBus.getDefault().post(new QueueImageUrisIncompleteEvent(
                        completed)
                    );
                    break;
                }

                inputStream = getContentResolver().openInputStream(uri);
                // Full decode at the original size in ARGB_8888; inSampleSize is left unset, so no
                // downsampling happens here.
                Bitmap smallBitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);

                int maxSize = maxDimension;
                int outWidth;
                int outHeight;
                int inWidth = smallBitmap.getWidth();
                int inHeight = smallBitmap.getHeight();
                // Keeps the aspect ratio while making the shorter side equal maxSize. For example,
                // 3000x4000 with 2475 gives width 2475 and height 4000 * 0.825 = 3300. A square
                // image takes the else branch, and images smaller than maxSize are scaled up.
                if(inWidth < inHeight){
                    outWidth = maxSize;
                    outHeight = (int) (inHeight * ((float) maxSize/inWidth));
                } else {
                    outHeight = maxSize;
                    outWidth = (int) (inWidth * ((float) maxSize/inHeight));
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(smallBitmap, outWidth, outHeight, false);

                // createScaledBitmap returns the source itself when the size is unchanged, so the
                // source is recycled only when a new bitmap was made.
                if (smallBitmap != scaledBitmap) {
                    if (!smallBitmap.isRecycled()) {
                        smallBitmap.recycle();
                        smallBitmap = null;
                    }
                }

                // Progress is posted once scaling has succeeded, before compression.
                EventBus.getDefault().post(new QueueImageUrisProgressEvent(
                    ++completed
                ));

                ByteArrayOutputStream os = new ByteArrayOutputStream();
                // The bitmap round-trips through JPEG bytes, so the bitmap kept in images already
                // carries the configured quality loss.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                byte[] array = os.toByteArray();
                Bitmap image = BitmapFactory.decodeByteArray(array, 0, array.length);
                images.add(image);

            } catch(Exception e){
                // A URI that fails still advances the count, so progress keeps moving even when
                // some images cannot be read.
                EventBus.getDefault().post(new QueueImageUrisProgressEvent(
                    ++completed
                ));
                e.printStackTrace();
            } finally {
                // Closes the second stream, or the first one if an exception struck before it was
                // closed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The second stage runs only when at least one bitmap was produced.
        if(images.size() > 0){
            ArrayList<MomentUpload> uploads = new ArrayList<>();
            for (Bitmap image : images) {
                try {
                    // Each image gets its own uniquely named temp file under the app cache
                    // directory.
                    File tmpFile = File.createTempFile("image", ".jpg", getCacheDir());
                    Log.d("Bratevex", "Creating moment upload for " + tmpFile.getName() + "...");

                    // An upload is built, and the bitmap recycled, only when saveImage reports
                    // success and the file exists.
                    if (FileUtils.saveImage(image, tmpFile) && tmpFile.exists()) {
                        // Built from the temp file's URI and absolute path, an empty Rect, the
                        // current time in milliseconds and 0.0.
                        MomentUpload upload = MomentUploadUtils.INSTANCE.buildMomentUpload(
                            Uri.fromFile(tmpFile),
                            new Rect(),
                            new Date().getTime(),
                            tmpFile.getAbsolutePath(),
                            0.0,
                            getContentResolver()
                        );
                        uploads.add(upload);
                        image.recycle();
                    }
                } catch (Exception e){
                    ExceptionUtils.logException(
                        e
                    );
                }
            }

            if(uploads.size() > 0){
                // The extra keys must match the ones QueueMomentUploadsService reads: group id,
                // uploads, start flag and media type.
                Intent momentUploadIntent = new Intent(this, QueueMomentUploadsService.class);
                momentUploadIntent.putExtra("EXTRA_GROUP_ID", groupId);
                momentUploadIntent.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", uploads);
                momentUploadIntent.putExtra(
                    "EXTRA_START_UPLOAD", startUpload
                );
                momentUploadIntent.putExtra(
                    "EXTRA_MEDIA_UPLOAD_TYPE", MediaUploadType.PHOTO_EXTENSION
                );
                enqueueWork(this, QueueMomentUploadsService.class, QueueMomentUploadsService.JOB_ID, momentUploadIntent);
            }
        } else {
            // Posted when no image survived decoding, including when the very first one failed the
            // memory check.
            EventBus.getDefault().post(new QueueImageUrisFailedEvent(
                mAppStringer.str(
                    "no_images_queued_for_upload",
                    R.string.no_images_queued_for_upload
                )
            ));
        }
    }

    /**
     * Estimates the decoded size in whole megabytes at 4 bytes per pixel, using the bounds from
     * the first pass. For example, 4000x3000 gives 12,000,000 * 32 / 8 = 48,000,000 bytes, which
     * integer division turns into 45. The long product keeps large images from overflowing int.
     */
    private double bitmapMemory(BitmapFactory.Options bitmapOptions) {
        long width = (long) bitmapOptions.outHeight * bitmapOptions.outWidth;
        int bpp = 32;
        int MB = 1024*1024;
        return width * bpp/8/MB;
    }

    /**
     * Heap headroom in megabytes: the runtime's maximum heap in KB, minus the process's total PSS
     * in KB, divided by 1024. The result can be negative when PSS exceeds the heap limit.
     */
    public double availableMemory(){
        Runtime info = Runtime.getRuntime();
        long maxKb = info.maxMemory() / 1024;
        Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(debugInfo);
        long totalKb = debugInfo.getTotalPss();
        double availablekb = maxKb - totalKb;
        return availablekb / 1024.0;
    }

    /**
     * Posted when no image could be prepared, carrying a localized message.
     */
    public class QueueImageUrisFailedEvent {
        private final String mError;

        public QueueImageUrisFailedEvent(String error) {
            mError = error;
        }
    }

    /**
     * Posted once for each handled URI with the running count, starting at 1.
     */
    public class QueueImageUrisProgressEvent {
        private final int mCompleted;

        public QueueImageUrisProgressEvent(int completed) {
            mCompleted = completed;
        }
    }

    /**
     * Posted when the memory check stops the loop; mCompleted is the number of URIs handled before
     * the skipped one.
     */
    public class QueueImageUrisIncompleteEvent {
        private final int mCompleted;

        public QueueImageUrisIncompleteEvent(int completed) {
            mCompleted = completed;
        }
    }
}
