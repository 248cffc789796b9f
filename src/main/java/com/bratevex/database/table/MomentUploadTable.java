package com.bratevex.database.table;

/**
 * Moment uploads table schema.
 */
public final class MomentUploadTable {

    //region  Structs  /////////////////////////////////////////////////////////////////////////////

    interface Columns {
        /** id of each moment upload */
        String ID = "_id";
        /** id of the owning group */
        String GROUP_ID = "group_id";
        /** id of the conversation group message moment */
        String CONVERSATION_GROUP_MESSAGE_MOMENT_ID = "id";
        /** id of the moment */
        String MOMENT_ID = "moment_id";
        /** caption that was in the moment */
        String CAPTION = "caption";
        /** path to the moment photo */
        String PATH = "path";
        /** key to the moment photo in cloud photo provider */
        String S3_KEY = "s3_key";
        /** filename of the moment photo */
        String FILENAME = "filename";
        /** date_taken from the moment */
        String DATE_TAKEN = "date_taken";
        /** local_time from the moment */
        String LOCAL_TIME = "local_time";
        /** latitude from the moment */
        String LATITUDE = "latitude";
        /** longitude from the moment */
        String LONGITUDE = "longitude";
        /** width from the moment */
        String WIDTH = "width";
        /** height from the moment */
        String HEIGHT = "height";
        /** status of the moment */
        String STATUS = "status";
        /** number of attempts to upload the moment to the s3 photo provider */
        String ATTEMPTS = "attempts";
    }

    /**
     * Every column of the moment uploads table, in the same order as Columns, suitable as a full
     * projection. A column added to Columns is missing here until it is also listed. "_id" (ID)
     * and "id" (CONVERSATION_GROUP_MESSAGE_MOMENT_ID) are two distinct columns, so the two
     * constants must not be swapped when reading or writing a row.
     */
    public static final String[] ALL_COLUMNS = {
            Columns.ID,
            Columns.GROUP_ID,
            Columns.CONVERSATION_GROUP_MESSAGE_MOMENT_ID,
            Columns.MOMENT_ID,
            Columns.CAPTION,
            Columns.PATH,
            Columns.S3_KEY,
            Columns.FILENAME,
            Columns.DATE_TAKEN,
            Columns.LOCAL_TIME,
            Columns.LATITUDE,
            Columns.LONGITUDE,
            Columns.WIDTH,
            Columns.HEIGHT,
            Columns.STATUS,
            Columns.ATTEMPTS
    };

    //endregion  /////////////////////////////////////////////////////////////////////////////
}
