/*
 * Models a response listing groups, extending SimpleResponse with a total, an unread notification
 * count and optional banner data, and converts it to and from JSON with a hand-written Gson
 * TypeAdapter. The adapter fills both the fields declared here and the inherited success, error,
 * message and callToAction from one JSON object, so base-class fields have to be read and written
 * here as well. On read, JSON nulls and unknown keys are skipped and each known key is decoded by
 * the adapter fetched for its type; on write, nullable members are left out while success, total
 * and unreadNotificationCount are always emitted.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.blocks.Banner
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GroupsResponse : SimpleResponse() {
        /**
         * The JSON key is skinnyGroups, not groups; the adapter maps it by hand because the field
         * is transient.
         */
        @SerializedName("skinnyGroups")
        @Transient
        var groups: List<Group>? = null

        /**
         * Stays 0 when the key is absent or null, so a 0 here does not tell a missing total from a
         * real zero.
         */
        @Transient
        var total: Int = 0

        @Transient
        var unreadNotificationCount: Int =0

        @Transient
        var bannerOfferNotification: Notification?=null

        @Transient
        var bannerContainer: Block?=null

        @Transient
        var banner: Banner?=null

        class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupsResponse>() {

            /**
             * One adapter per JSON value type is looked up once at construction and reused for
             * every read and write.
             */
            private val groupListAdapter: TypeAdapter<List<Group>>
            private val intAdapter: TypeAdapter<Int>
            private val notificationAdapter: TypeAdapter<Notification>
            private val blockAdapter: TypeAdapter<Block>
            private val bannerAdapter: TypeAdapter<Banner>
            private val booleanAdapter: TypeAdapter<Boolean>
            private val stringAdapter: TypeAdapter<String>
            private val callToActionAdapter: TypeAdapter<CallToAction>

            init {
                groupListAdapter = gson.getAdapter(object : TypeToken<List<Group>>() {

                })
                intAdapter = gson.getAdapter(Int::class.java)
                notificationAdapter=gson.getAdapter(Notification::class.java)
                blockAdapter=gson.getAdapter(Block::class.java)
                bannerAdapter=gson.getAdapter(Banner::class.java)
                booleanAdapter=gson.getAdapter(Boolean::class.java)
                stringAdapter=gson.getAdapter(String::class.java)
                callToActionAdapter=gson.getAdapter(CallToAction::class.java)
            }

            @Throws(IOException::class)
            override fun read(reader: JsonReader): GroupsResponse? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null

                }
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    val groupsResponse = GroupsResponse()
                    reader.beginObject()
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        // Skipping JSON nulls leaves the nullable fields null and the Int counts
                        // at 0, and it is also why the !! calls below never see a null from an
                        // adapter.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue()
                        } else {
                            // Each key sets one property; if a key repeats in the same object, the
                            // later value overwrites the earlier one.
                            when (name) {
                                "success" -> {
                                    groupsResponse.success = booleanAdapter.read(reader)!!
                                }
                                "bannerContainer" -> {
                                    groupsResponse.bannerContainer = blockAdapter.read(reader)
                                }
                                "banner" -> {
                                    groupsResponse.banner = bannerAdapter.read(reader)
                                }
                                "skinnyGroups" -> {
                                    groupsResponse.groups = groupListAdapter.read(reader)
                                }
                                "unreadNotificationCount" -> {
                                    groupsResponse.unreadNotificationCount = intAdapter.read(reader)!!
                                }
                                "error" -> {
                                    groupsResponse.error = stringAdapter.read(reader)
                                }
                                "total" -> {
                                    groupsResponse.total = intAdapter.read(reader)!!
                                }
                                "bannerOfferNotification" -> {
                                groupsResponse.bannerOfferNotification = notificationAdapter.read(reader)
                                }
                                "message" -> {
                                    groupsResponse.message = stringAdapter.read(reader)
                                }
                                "callToAction" -> {
                                    groupsResponse.callToAction = callToActionAdapter.read(reader)
                                }
                                    else -> reader.skipValue()
                                }
                        }
                    }
                    // Consuming the closing brace lets the enclosing reader continue with the next
                    // token.
                    reader.endObject()
                    return groupsResponse

                }
                reader.nextNull()
                return null
            }

            @Throws(IOException::class)
            override fun write(writer: JsonWriter, data: GroupsResponse) {
                writer.beginObject()
                writer.name("success")
                // success is written first and unconditionally, so this method requires
                // data.success to be non-null, or the !! throws a NullPointerException.
                booleanAdapter.write(writer, data.success!!)
                if (data.error != null) {
                    writer.name("error")
                    stringAdapter.write(writer, data.error)
                }
                if (data.message != null) {
                    writer.name("message")
                    stringAdapter.write(writer, data.message)
                }
                if (data.callToAction != null) {
                    writer.name("callToAction")
                    callToActionAdapter.write(writer, data.callToAction)
                }
                if (data.groups != null) {
                    writer.name("skinnyGroups")
                    groupListAdapter.write(writer, data.groups)
                }
                // Both counts are plain Ints and are always written, so a freshly built response
                // emits "total":0 and "unreadNotificationCount":0.
                val total = data.total
                writer.name("total")
                intAdapter.write(writer, total)
                val unreadNotificationCount=data.unreadNotificationCount
                writer.name("unreadNotificationCount")
                intAdapter.write(writer, unreadNotificationCount)
                // The banner-related members are optional and omitted when null, matching the read
                // side, which accepts their keys in any order.
                if(data.bannerOfferNotification!=null)
                {
                    writer.name("bannerOfferNotification")
                    notificationAdapter.write(writer, data.bannerOfferNotification)
                }

                if(data.bannerContainer!=null)
                {
                    writer.name("bannerContainer")
                    blockAdapter.write(writer, data.bannerContainer)
                }
                if(data.banner!=null)
                {
                    writer.name("banner")
                    bannerAdapter.write(writer, data.banner)
                }
                writer.endObject()
            }
        }
    }
