/*
 * Lists one Dropbox folder through the Dropbox SDK and mirrors its folders and image files into
 * the provider's Dropbox-entry table. A session is built for each intent and authorized with the
 * OAuth2 token read from Preferences. A missing path means the root folder, and only that case
 * clears the stored entries first. Listings of subfolders are therefore added to what is already
 * stored. Failures of the metadata call and of the batch are logged.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.bratevex.core.Bratevex;
import com.bratevex.model.dropbox.DropboxEntry;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utils.Preferences;
import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AppKeyPair;

import java.util.ArrayList;

public class GetDropboxEntriesService extends IntentService {
    public GetDropboxEntriesService() {
        super("GetDropboxEntriesService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String path = intent.getStringExtra("EXTRA_PATH");

        AppKeyPair appKeys = new AppKeyPair("DROPBOX_APP_KEY", "DROPBOX_APP_SECRET");
        AndroidAuthSession session = new AndroidAuthSession(appKeys);
        DropboxAPI<AndroidAuthSession> DropboxApi = new DropboxAPI<>(session);
        DropboxApi.getSession().setOAuth2AccessToken(Preferences.dropboxAccessToken(this));

        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();

            if (path == null) {
                path = "/";
                operations.add(ContentProviderOperation
                        .newDelete(BratevexProvider.DROPBOXENTRY_CONTENT_URI)
                        .build());
            }

            // The true argument asks for the folder's children, which the loop reads from
            // dir.contents.
            DropboxAPI.Entry dir = DropboxApi.metadata(path, -1, null, true, null);

            for (DropboxAPI.Entry entry : dir.contents) {
                // Folders are always kept. Files are kept only when their MIME type starts with
                // "image", so a file with a null MIME type is dropped. Folder paths get a trailing
                // slash, so "/Photos" is stored as "/Photos/".
                if (entry.isDir || entry.mimeType != null && entry.mimeType.startsWith("image")) {
                    DropboxEntry dropboxEntry = new DropboxEntry();
                    dropboxEntry.setIsFolder(entry.isDir);
                    dropboxEntry.setPath(entry.path + (entry.isDir ? "/" : ""));
                    dropboxEntry.setParentPath(entry.parentPath());
                    dropboxEntry.setName(entry.fileName());
                    dropboxEntry.setRawJson(entry.toString());
                    // A thumbnail URL is built only when the entry reports that one exists, and
                    // spaces in the path are replaced with %20.
                    if (entry.thumbExists) {
                        dropboxEntry.setThumbnail("https://api-content.dropbox.com/1/thumbnails/auto" + entry.path.replaceAll(" ", "%20") + "?access_token=" + Preferences.dropboxAccessToken(this));
                    }

                    operations.add(ContentProviderOperation
                            .newInsert(BratevexProvider.DROPBOXENTRY_CONTENT_URI)
                            .withValues(dropboxEntry.getContentValues())
                            .build());
                }
            }
            try {
                getContentResolver().applyBatch("com.bratevex.provider.bratevex", operations);
            } catch (RemoteException e) {
                Bratevex.logException(e);
            } catch (OperationApplicationException e) {
                Bratevex.logException(e);
            }
        } catch (Exception ex) {
            Bratevex.logException(ex);
        }
    }
}
