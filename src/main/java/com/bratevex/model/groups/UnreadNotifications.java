/*
 * Holds the unread notification count for a group and builds it from a database Cursor row,
 * copying each value it sets into a ContentValues under its column name.
 */
package com.bratevex.model.groups;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Set;

/**
 * Model for representing unread notifications counts for a group
 */
public class UnreadNotifications {
    private transient long mRowId;

    private int mCount;

    private transient ContentValues mValues = new ContentValues();

    public UnreadNotifications() {

    }

    /**
     * With prependTableName true the column names become "unreadnotifications__id" and
     * "unreadnotifications_count". With it false they are "_id" and "count". A null neededColumns
     * allows every column.
     */
    public UnreadNotifications(Cursor cursor, boolean prependTableName, Set<String> neededColumns) {
        String tableName = "unreadnotifications";
        if (prependTableName) {
            tableName = ("`" + tableName + "`").replace("`", "");
            tableName = tableName + "_";
        } else {
            tableName = "";
        }

        if (shouldSet(cursor, neededColumns, tableName + "_id")) {
            setRowId(cursor.getLong(cursor.getColumnIndex(tableName + "_id")));
        }

        if (shouldSet(cursor, neededColumns, tableName + "count")) {
            setCount(cursor.getInt(cursor.getColumnIndex(tableName + "count")));
        }
    }

    public UnreadNotifications(Cursor cursor) {
        this(cursor, false, null);
    }

    /**
     * A column is read only if the cursor has it, its value in this row is not SQL NULL, and it is
     * in neededColumns when that set is given. Otherwise the field keeps its default of 0.
     */
    private boolean shouldSet(Cursor cursor, Set<String> neededColumns, String column) {
        return cursor.getColumnIndex(column) != -1
                && !cursor.isNull(cursor.getColumnIndex(column))
                && (neededColumns == null || neededColumns.contains(column));
    }

    public final void setRowId(long _id) {
        this.mRowId = _id;
        mValues.put("_id", _id);
    }

    public final void setCount(int count) {
        this.mCount = count;
        mValues.put("count", count);
    }

    public int getCount() {
        return mCount;
    }
}
