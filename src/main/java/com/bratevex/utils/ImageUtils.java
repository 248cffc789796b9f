package com.bratevex.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Display;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bratevex.models.room.model.moments.MomentUpload;
import com.bratevex.utils.strings.AppStringer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image helpers: grid cell sizes, local image facts from the media store and EXIF, and the temp
 * files images pass through before they are uploaded.
 */
public class ImageUtils {

    private static final int REQUEST_TAKE_PICTURE = 1000;
    private static final int REQUEST_CHOOSE_PICTURE = 2000;
    private static final int DEFAULT_MAX_DIMENSION = 2048;
    private static final int JPEG_QUALITY = 90;

    private static File sTempFile;
    private static File sCameraFile;
    private static PictureCallback sPictureCallback;

    /**
     * Receives a picture the user took or chose, scaled to the target size.
     */
    public interface PictureCallback {
        void onPictureReceived(Bitmap bitmap);

        int getTargetWidth();

        int getTargetHeight();

        void onError();
    }

    /**
     * Where a photo was taken; 0,0 when the photo has no location.
     */
    public static class ImageLocation {
        public final double latitude;
        public final double longitude;

        public ImageLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static class CapturePhotoUtils {
        /**
         * Saves the bitmap to the gallery as a JPEG; returns its content URI as text, or null when
         * it could not be written.
         */
        public static String insertImage(ContentResolver cr, Bitmap source, String title, String description) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
            values.put(MediaStore.Images.Media.DESCRIPTION, description);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            Uri url = null;
            try {
                url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (url != null && source != null) {
                    OutputStream out = cr.openOutputStream(url);
                    try {
                        source.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
                    } finally {
                        if (out != null) out.close();
                    }
                } else if (url != null) {
                    cr.delete(url, null, null);
                    url = null;
                }
            } catch (Exception e) {
                if (url != null) {
                    cr.delete(url, null, null);
                    url = null;
                }
            }
            return url != null ? url.toString() : null;
        }
    }

    // Sizes

    /**
     * The width in pixels of one of columns equal columns across the display, after padding
     * pixels are taken off the display width.
     */
    public static int calculateSpanSize(Display display, double columns, int padding) {
        int width;
        if (display != null) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        } else {
            width = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        return (int) ((width - padding) / columns);
    }

    public static int calculateSpanSize(Display display, double columns) {
        return calculateSpanSize(display, columns, 0);
    }

    public static int calculateSpanSize(Display display, int columns) {
        return calculateSpanSize(display, (double) columns, 0);
    }

    /**
     * Adds a changing query parameter so that image caches load the URL again. Null stays null.
     */
    public static String addChangeParameterToUrl(String url) {
        if (url == null) return null;
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + "change=" + System.currentTimeMillis();
    }

    // Media store and EXIF

    /**
     * The image's size from a media store cursor (WIDTH and HEIGHT columns), as a rect at 0,0.
     */
    public static Rect getImageRect(Cursor cursor) {
        int widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
        int heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
        int width = widthIndex >= 0 ? cursor.getInt(widthIndex) : 0;
        int height = heightIndex >= 0 ? cursor.getInt(heightIndex) : 0;
        return new Rect(0, 0, width, height);
    }

    /**
     * DATE_TAKEN in milliseconds; when the media store has none, the DATE_MODIFIED time.
     */
    public static long getDateTaken(Cursor cursor) {
        int takenIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
        long taken = takenIndex >= 0 ? cursor.getLong(takenIndex) : 0L;
        if (taken > 0) return taken;
        int modifiedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
        return modifiedIndex >= 0 ? cursor.getLong(modifiedIndex) * 1000L : 0L;
    }

    /**
     * As getDateTaken(cursor), falling back to the EXIF date of the file behind uri.
     */
    public static long getDateTaken(Cursor cursor, ContentResolver contentResolver, Uri uri) {
        long taken = getDateTaken(cursor);
        if (taken > 0) return taken;
        ExifInterface exif = exif(uri, contentResolver);
        if (exif != null) {
            Long dateTime = exif.getDateTime();
            if (dateTime != null) return dateTime;
        }
        return 0L;
    }

    public static boolean shouldRotateImage(Uri uri, ContentResolver contentResolver) {
        return rotationDegrees(exif(uri, contentResolver)) != 0;
    }

    /**
     * True when the image is stored turned a quarter, so its width and height trade places.
     */
    public static boolean shouldSwapDimens(Uri uri, ContentResolver contentResolver) {
        int degrees = rotationDegrees(exif(uri, contentResolver));
        return degrees == 90 || degrees == 270;
    }

    public static ImageLocation getImageLocation(Uri uri, ContentResolver contentResolver) {
        ExifInterface exif = exif(uri, contentResolver);
        double[] latLong = exif != null ? exif.getLatLong() : null;
        return latLong != null ? new ImageLocation(latLong[0], latLong[1]) : new ImageLocation(0, 0);
    }

    /**
     * Turns the bitmap upright as the EXIF orientation in stream says; the stream is closed.
     */
    public static Bitmap adjustImageOrientation(InputStream stream, Bitmap bitmap, MomentUpload momentUpload) {
        int degrees = 0;
        if (stream != null) {
            try (InputStream in = stream) {
                degrees = rotationDegrees(new ExifInterface(in));
            } catch (IOException e) {
                ExceptionUtils.logException(e);
            }
        }
        if (degrees == 0 || bitmap == null) return bitmap;
        if (momentUpload != null) momentUpload.appendUploadLog("rotated " + degrees);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static ExifInterface exif(Uri uri, ContentResolver contentResolver) {
        if (uri == null || contentResolver == null) return null;
        try (InputStream in = contentResolver.openInputStream(uri)) {
            return in != null ? new ExifInterface(in) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static int rotationDegrees(ExifInterface exif) {
        return exif != null ? exif.getRotationDegrees() : 0;
    }

    // Memory

    /**
     * The bytes a full decode of the image in stream would take (4 bytes a pixel), read from its
     * header only.
     */
    public static long getBitmapSizeWithoutDecoding(InputStream stream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        return (long) options.outWidth * (long) options.outHeight * 4L;
    }

    public static long availableMemoryMB() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        return (runtime.maxMemory() - used) / (1024L * 1024L);
    }

    public static boolean canLoadBitmap(long sizeBytes) {
        return sizeBytes / (1024L * 1024L) < availableMemoryMB();
    }

    /**
     * Scales the bitmap down so its longer side is at most the upload's maxDimension (2048 when it
     * has none); a smaller bitmap comes back unchanged.
     */
    public static Bitmap compressBitmap(Context context, Bitmap bitmap, MomentUpload momentUpload) {
        if (bitmap == null) return null;
        Integer maxDimension = momentUpload != null ? momentUpload.getMaxDimension() : null;
        int max = maxDimension != null && maxDimension > 0 ? maxDimension : DEFAULT_MAX_DIMENSION;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= max) return bitmap;
        float scale = (float) max / longer;
        if (momentUpload != null) momentUpload.appendUploadLog("scaled to " + max);
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    // Temp files

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            ExceptionUtils.logException(e);
            return false;
        }
    }

    public static String tempImagePath(Context context) {
        return new File(context.getCacheDir(), "temp_image.jpg").getAbsolutePath();
    }

    public static boolean saveToTemp(Context context, Bitmap bitmap) {
        return writeJpeg(bitmap, new File(tempImagePath(context)));
    }

    /**
     * Writes the bitmap to the temp file that getTempFile then returns. external picks the app's
     * external files directory instead of its cache.
     */
    public static void setTempFile(Context context, boolean external, Bitmap bitmap) {
        File dir = external ? context.getExternalFilesDir(null) : context.getCacheDir();
        if (dir == null) dir = context.getCacheDir();
        File file = new File(dir, "upload_image.jpg");
        if (bitmap != null && writeJpeg(bitmap, file)) {
            sTempFile = file;
        }
    }

    public static File getTempFile(boolean external) {
        return sTempFile;
    }

    public static File createCacheFile(Context context) {
        try {
            return File.createTempFile("photo", ".jpg", context.getCacheDir());
        } catch (IOException e) {
            ExceptionUtils.logException(e);
            return new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        }
    }

    private static File pendingUploadFile(Context context, long momentId) {
        File dir = new File(context.getFilesDir(), "pending_uploads");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, momentId + ".jpg");
    }

    public static boolean savePendingUploadFile(Context context, Bitmap bitmap, long momentId) {
        return bitmap != null && writeJpeg(bitmap, pendingUploadFile(context, momentId));
    }

    public static File loadPendingUploadFile(Context context, long momentId) {
        File file = pendingUploadFile(context, momentId);
        return file.exists() ? file : null;
    }

    public static boolean deletePendingUploadFile(Context context, long momentId) {
        return pendingUploadFile(context, momentId).delete();
    }

    /**
     * A content URI for sharing the bitmap, through the app's file provider.
     */
    public static Uri getLocalBitmapUri(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
        if (!writeJpeg(bitmap, file)) return null;
        return FileProvider.getUriForFile(context, "com.bratevex.fileprovider", file);
    }

    // Taking and choosing a picture

    public static Intent getChoosePictureIntent(PictureCallback callback) {
        sPictureCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    public static Intent getTakePictureIntent(PictureCallback callback, Activity activity) {
        sPictureCallback = callback;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (activity != null) {
            sCameraFile = createCacheFile(activity);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, "com.bratevex.fileprovider", sCameraFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return intent;
    }

    /**
     * Hands the picture of a take or choose request to the callback given with its intent; other
     * request codes are ignored. A cancelled request reports nothing.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, AppStringer app) {
        if (requestCode != REQUEST_TAKE_PICTURE && requestCode != REQUEST_CHOOSE_PICTURE) return;
        PictureCallback callback = sPictureCallback;
        sPictureCallback = null;
        if (callback == null || resultCode != Activity.RESULT_OK || activity == null) return;
        Bitmap bitmap = null;
        try {
            if (requestCode == REQUEST_TAKE_PICTURE && sCameraFile != null) {
                bitmap = BitmapFactory.decodeFile(sCameraFile.getAbsolutePath());
            } else if (data != null && data.getData() != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            ExceptionUtils.logException(e);
        }
        if (bitmap == null) {
            callback.onError();
            return;
        }
        int width = callback.getTargetWidth();
        int height = callback.getTargetHeight();
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        callback.onPictureReceived(bitmap);
    }
}
