/*
 * Models the server reply that lists groups: a success flag, an optional error, a page of groups
 * under the skinnyGroups key, a total, an unread notification count and an optional banner
 * notification. The nested Gson adapter reads the JSON object key by key into the setters and
 * writes the same keys back. The two counts are handled unevenly: on reading, a missing or null
 * count leaves 0, and on writing, both counts are always emitted. A read followed by a write
 * therefore turns a missing count into an explicit 0.
 */
package com.bratevex.model.groups;

import com.bratevex.models.room.model.groups.Notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class GroupsResponse {

    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error")
    private String mError;
    /**
     * The JSON key is skinnyGroups, not groups; the field holds whatever list the list adapter
     * builds, or null when the key is absent or null.
     */
    @SerializedName("skinnyGroups")
    private List<Group> mGroups;
    /**
     * total and unreadNotificationCount are primitives, so after reading, an absent value and an
     * explicit 0 cannot be told apart.
     */
    @SerializedName("total")
    private int mTotal;
    @SerializedName("unreadNotificationCount")
    private int mUnreadNotificationCount;
    @SerializedName("bannerOfferNotification")
    private Notification mBannerOfferNotification;

    public GroupsResponse() {
        // Nothing
    }

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setGroups(List<Group> groups) {
        mGroups = groups;
    }

    public final void setTotal(int total) {
        mTotal = total;
    }

    public final void setUnreadNotificationCount(int unreadNotificationCount) {
        mUnreadNotificationCount = unreadNotificationCount;
    }

    public final void setBannerOfferNotification(Notification bannerOfferNotification) {
        mBannerOfferNotification = bannerOfferNotification;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<Group> getGroups() {
        return mGroups;
    }

    public int getTotal() {
        return mTotal;
    }

    public int getUnreadNotificationCount() {
        return mUnreadNotificationCount;
    }

    public Notification getBannerOfferNotification() {
        return mBannerOfferNotification;
    }

    public final static class GsonTypeAdapter extends TypeAdapter<GroupsResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Group>> mGroupListAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<Notification> mNotificationAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the List<Group> element type past erasure, so
            // Gson returns a list adapter that reads each element as a Group rather than as a
            // generic map.
            mGroupListAdapter = gson.getAdapter(new TypeToken<List<Group>>() {
            });
            // One Integer adapter serves both counts, and each value it reads is unboxed into an
            // int setter.
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mNotificationAdapter = gson.getAdapter(Notification.class);
        }

        @Override
        public GroupsResponse read(final JsonReader jsonReader) throws IOException {
            GroupsResponse jsonGroupsResponse = null;

            // Only a JSON object produces a response; null or any other token leaves the result
            // null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonGroupsResponse = new GroupsResponse();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        final String name = jsonReader.nextName();

                        // A null value is stepped over, so the counts stay 0 and the references
                        // stay null instead of a null Integer being unboxed.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                jsonGroupsResponse.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            case "error":
                                jsonGroupsResponse.setError(mStringAdapter.read(jsonReader));
                                break;
                            case "skinnyGroups":
                                jsonGroupsResponse.setGroups(mGroupListAdapter.read(jsonReader));
                                break;
                            case "total":
                                jsonGroupsResponse.setTotal(mIntegerAdapter.read(jsonReader));
                                break;
                            case "unreadNotificationCount":
                                jsonGroupsResponse.setUnreadNotificationCount(mIntegerAdapter.read(jsonReader));
                                break;
                            case "bannerOfferNotification":
                                jsonGroupsResponse.setBannerOfferNotification(mNotificationAdapter.read(jsonReader));
                                break;
                            // Keys not listed are skipped together with their whole value, nested
                            // arrays or objects included.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                }
            }

            return jsonGroupsResponse;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupsResponse jsonGroupsResponse) throws IOException {
            jsonWriter.beginObject();

            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, jsonGroupsResponse.getSuccess());

            if (jsonGroupsResponse.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, jsonGroupsResponse.getError());
            }

            // The list, the error and the banner notification are written only when set, while
            // success and the two counts are written every time.
            if (jsonGroupsResponse.getGroups() != null) {
                jsonWriter.name("skinnyGroups");
                mGroupListAdapter.write(jsonWriter, jsonGroupsResponse.getGroups());
            }

            // Example: a response holding 3 groups whose total was never set writes "total": 0
            // alongside the list.
            jsonWriter.name("total");
            mIntegerAdapter.write(jsonWriter, jsonGroupsResponse.getTotal());

            jsonWriter.name("unreadNotificationCount");
            mIntegerAdapter.write(jsonWriter, jsonGroupsResponse.getUnreadNotificationCount());

            if (jsonGroupsResponse.getBannerOfferNotification() != null) {
                jsonWriter.name("bannerOfferNotification");
                mNotificationAdapter.write(jsonWriter, jsonGroupsResponse.getBannerOfferNotification());
            }

            jsonWriter.endObject();
        }
    }
}
