// Stand-in for the Dropbox Core SDK 1.x (com.dropbox.client2; a download-only SDK, never on Maven Central, whose API
// Dropbox has retired). No Dropbox account can be reached here: authorisation never completes and listing a folder
// fails with a DropboxException, as the SDK does without a connection.
package com.dropbox.client2;

import com.dropbox.client2.exception.DropboxException;

import java.util.List;

public class DropboxAPI<S> {
    private final S session;

    public DropboxAPI(S session) {
        this.session = session;
    }

    public S getSession() {
        return session;
    }

    /** Dropbox cannot be reached here. */
    public Entry metadata(String path, int fileLimit, String hash, boolean list, String rev) throws DropboxException {
        throw new DropboxException("Dropbox is not reachable");
    }

    /** A file or folder in the user's Dropbox. */
    public static class Entry {
        public boolean isDir;
        public String mimeType;
        public String path;
        public boolean thumbExists;
        public List<Entry> contents;

        /** The name after the last '/'. */
        public String fileName() {
            int slash = path.lastIndexOf('/', path.length() - 2);
            String name = path.substring(slash + 1);
            return name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
        }

        /** The folder holding this entry, with a trailing '/', or "" for the root. */
        public String parentPath() {
            if (path.equals("/")) {
                return "";
            }
            int slash = path.lastIndexOf('/', path.length() - 2);
            return path.substring(0, slash + 1);
        }

        @Override
        public String toString() {
            return "{\"is_dir\":" + isDir + ",\"path\":\"" + path + "\",\"mime_type\":"
                    + (mimeType == null ? "null" : "\"" + mimeType + "\"") + ",\"thumb_exists\":" + thumbExists + "}";
        }
    }
}
