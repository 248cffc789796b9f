package com.bratevex.models.enums;

/**
 * The current state of a Moment upload
 */
public enum MomentUploadStatus {

    /** waiting to be uploaded */
    PENDING,

    /** local photo is missing or couldn't be found to be uploaded */
    MISSING,

    /** error occurred while trying to upload */
    ERROR,

    /** upload completed */
    UPLOADED,

    /** upload aborted */
    ABORTED,
    /** the server already has this photo */
    DUPLICATE,

}
