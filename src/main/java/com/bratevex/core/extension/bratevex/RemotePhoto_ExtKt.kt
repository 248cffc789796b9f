package com.bratevex.core.extension.bratevex

import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utils.DateUtil
import java.util.Date

// The id holds the start and end dates separated by a comma
fun RemotePhoto.startFromId(): Date = DateUtil.sStandardDate.parse(id.split(",")[0])

/**
 * Requires a comma in the id; the part after the first comma is parsed as the end date.
 */
fun RemotePhoto.endFromId(): Date = DateUtil.sStandardDate.parse(id.split(",")[1])
