/*
 * Schedules downloads of moments one volume at a time and stores them in the local moment table.
 * request pushes a VolumeRequest onto a stack capped at three entries. makeRequests then pops the
 * newest first while fewer than two are in flight. Each response frees its slot and starts the
 * next queued request before the volume is marked done. The volume's moments are then written on a
 * new thread. Three sets track queued, in-flight and finished volumes so that one group and volume
 * is never fetched twice at once. The clear methods remove entries so they can be fetched again.
 */
package com.bratevex.utility;

import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.bratevex.core.Bratevex;
import com.bratevex.network.api.Api;
import com.bratevex.api.BooksClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.model.books.MomentsForVolume;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.utils.provider.BratevexProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Stack;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MomentsRequester
{
    /**
     * Pending requests, newest on top. request caps it at three by dropping the oldest from the
     * bottom.
     */
    private Stack<VolumeRequest> mVolumeRequestStack = new Stack<>();
    /**
     * Requests sent but not yet answered. makeRequests keeps this below or at two.
     */
    private HashSet<VolumeRequest> mCurrentRequestSet = new HashSet<>();
    /**
     * Volumes fetched successfully. An entry is removed again if writing its moments fails, so a
     * later request can refetch it.
     */
    private HashSet<VolumeRequest> mVolumesRequested = new HashSet<>();

    private Context mContext;

    public MomentsRequester(Context context)
    {
        mContext = context;
    }

    public void request(VolumeRequest volumeRequest)
    {
        // Duplicate checks use VolumeRequest.equals, so a new object with the same group and
        // volume counts as already known. makeRequests still runs for a duplicate and may start
        // other queued work.
        if (!mVolumesRequested.contains(volumeRequest) &&
                !mVolumeRequestStack.contains(volumeRequest) &&
                !mCurrentRequestSet.contains(volumeRequest))
        {
            mVolumeRequestStack.push(volumeRequest);
            // Example: with A, B and C queued, pushing D removes index 0 (A, the oldest), leaving
            // B, C, D.
            while (mVolumeRequestStack.size() > 3)
            {
                mVolumeRequestStack.remove(0);
            }
        }

        makeRequests();
    }

    public void requestMoments(Context context, final VolumeRequest volumeRequest)
    {
        Log.d("Bratevex", "requesting volume " + volumeRequest.getVolume());

        Api.getExecutorClient(context, BooksClient.class)
                .getMomentsForVolume(volumeRequest.getGroupId(), volumeRequest.getVolume())
                .enqueue(new Callback<MomentsForVolume>()
                {
                    @Override
                    public void onResponse(Call<MomentsForVolume> call, Response<MomentsForVolume> response)
                    {
                        // The slot is freed before the response is inspected, so a failed or empty
                        // response never blocks the queue.
                        requestFinished(volumeRequest);

                        // A null response, a null body and an unsuccessful body all take the
                        // failure branch.
                        MomentsForVolume momentsForVolume = response != null ? response.body() : null;

                        if (momentsForVolume != null && momentsForVolume.getSuccess())
                        {
                            // Marked finished before the writes run; the writer removes the mark
                            // if a batch fails.
                            mVolumesRequested.add(volumeRequest);

                            momentsForVolume.setGroupId(volumeRequest.getGroupId());
                            momentsForVolume.setVolumeNumber(volumeRequest.getVolume());

                            Log.d("Bratevex", "processing moments for volume " + volumeRequest.getVolume());

                            // Processing runs on a new thread with an empty subscribe, so write
                            // errors surface only through the logging inside the observable.
                            getProcessVolumeMomentsObservable(volumeRequest, momentsForVolume).subscribeOn(Schedulers.newThread()).subscribe();
                        }
                        else
                        {
                            Log.d("Bratevex", "request for volume " + volumeRequest.getVolume() + " failed.");
                            // Removing it from the finished and in-flight sets lets a later
                            // request call queue it again.
                            clear(volumeRequest);
                        }
                    }
                });
    }

    private void requestFinished(VolumeRequest volumeRequest)
    {
        mCurrentRequestSet.remove(volumeRequest);
        makeRequests();
    }

    /**
     * Synchronized so that concurrent callers of this method cannot both pop from the stack and
     * exceed the in-flight limit. Example: with one request in flight and stack B, C, one pass
     * pops C and stops at two.
     */
    private synchronized void makeRequests()
    {
        while(mCurrentRequestSet.size() < 2 && mVolumeRequestStack.size() > 0)
        {
            VolumeRequest volumeRequest = mVolumeRequestStack.pop();
            mCurrentRequestSet.add(volumeRequest);
            requestMoments(mContext, volumeRequest);
        }
    }

    public void clear(long groupId)
    {
        removeWithGroupId(mVolumesRequested, groupId);
        removeWithGroupId(mCurrentRequestSet, groupId);
        removeWithGroupId(mVolumeRequestStack, groupId);
    }

    /**
     * Walks an array copy so removing from the collection does not break the iteration. It works
     * for the sets and the stack alike.
     */
    private void removeWithGroupId(Collection<VolumeRequest> volumeRequestHashSet, long groupId) {
        for (VolumeRequest volumeRequest : volumeRequestHashSet.toArray(new VolumeRequest[volumeRequestHashSet.size()])) {
            if (volumeRequest.getGroupId() == groupId) {
                volumeRequestHashSet.remove(volumeRequest);
            }
        }
    }

    /**
     * Leaves the pending stack as it is; only the finished and in-flight marks are dropped.
     */
    public void clear(VolumeRequest volumeRequest)
    {
        mVolumesRequested.remove(volumeRequest);
        mCurrentRequestSet.remove(volumeRequest);
    }

    public void clear()
    {
        mCurrentRequestSet.clear();
        mVolumeRequestStack.clear();
        mVolumesRequested.clear();
    }

    private Observable<Void> getProcessVolumeMomentsObservable(final VolumeRequest volumeRequest, final MomentsForVolume momentsForVolume)
    {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber)
            {
                ArrayList<ContentProviderOperation> ops = new ArrayList<>();

                // Positions restart at 0 for each volume, following the order of the response's
                // moment list.
                int position = 0;

                for (Moment moment : momentsForVolume.getMoments())
                {
                    moment.setPosition(position++);
                    moment.setGroupId(momentsForVolume.getGroupId());
                    moment.setBookId(momentsForVolume.getBookId());
                    // A moment is the cover when its media id equals the volume's cover media id;
                    // moments without media are never the cover.
                    moment.setIsCover(moment.getMedia() != null && moment.getMedia().getMediaId() == momentsForVolume.getCoverMediaId());
                    moment.setVolumeNumber(momentsForVolume.getVolumeNumber());
                    moment.setMediaId(moment.getMedia() != null ? Long.valueOf(moment.getMedia().getMediaId()) : null);
                    moment.setMediaFileName(moment.getMedia() != null ? moment.getMedia().getFileName() : null);
                    moment.setExcluded(false);

                    if (moment.getMedia() != null && moment.getMedia().getPhoto() != null)
                    {
                        if (moment.getMedia().getPhoto().isLocalFile())
                        {
                            moment.setMediaPhotoUri(moment.getMedia().getPhoto().getLocalFilePath());
                        }
                        else
                        {
                            moment.setMediaPhotoUri(moment.getMedia().getPhoto().getIPhoneFeed());
                        }

                        moment.setMediaSource(moment.getMedia().getMediaSource());
                    }

                    // One query per moment decides between updating the row that matches its
                    // server id and inserting a new row.
                    if (momentAlreadyInDatabase(moment))
                    {
                        ops.add(ContentProviderOperation.newUpdate(BratevexProvider.MOMENT_CONTENT_URI)
                                .withValues(moment.getContentValues())
                                .withSelection("id=?", new String[] {Long.toString(moment.getId())}).build());
                    }
                    else
                    {
                        ops.add(ContentProviderOperation.newInsert(BratevexProvider.MOMENT_CONTENT_URI).withValues(moment.getContentValues()).build());
                    }

                    // Flushes after more than 20 operations. A failed flush is logged and removes
                    // the volume's finished mark, so a later request can fetch it again.
                    if (ops.size() > 20) {
                        try
                        {
                            mContext.getContentResolver().applyBatch("com.bratevex.provider.bratevex", ops);
                            ops.clear();
                        } catch (Exception ex) {
                            Bratevex.logException(ex);
                            mVolumesRequested.remove(volumeRequest);
                        }
                    }
                }

                try
                {
                    // Writes the remaining operations, with the same failure handling as the
                    // partial flushes.
                    mContext.getContentResolver().applyBatch("com.bratevex.provider.bratevex", ops);
                } catch (Exception ex) {
                    Bratevex.logException(ex);
                    mVolumesRequested.remove(volumeRequest);
                }
            }
        });
    }

    private boolean momentAlreadyInDatabase(Moment moment)
    {
        Cursor cursor = null;

        try
        {
            cursor = mContext.getContentResolver().query(BratevexProvider.MOMENT_CONTENT_URI,
                    null,
                    "id=?",
                    new String[] {Long.toString(moment.getId())},
                    null);

            // True only when the query returns at least one row. A null cursor counts as absent.
            return (cursor != null && cursor.moveToFirst());
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /**
     * Identifies one volume of one group; its equality drives all duplicate checks in the
     * requester.
     */
    public static class VolumeRequest
    {
        private long mGroupId;
        private int mVolume;

        public VolumeRequest(long groupId, int volume)
        {
            this.mGroupId = groupId;
            this.mVolume = volume;
        }

        public long getGroupId()
        {
            return this.mGroupId;
        }

        public int getVolume()
        {
            return this.mVolume;
        }

        /**
         * Two requests are equal when both group and volume match, which the set and stack lookups
         * rely on.
         */
        @Override
        public boolean equals(Object obj)
        {
            if (!(obj instanceof VolumeRequest))
            {
                return false;
            }

            if (this.mGroupId == ((VolumeRequest) obj).getGroupId())
            {
                return this.mVolume == ((VolumeRequest) obj).getVolume();
            }

            return this == obj;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public int hashCode()
        {
            // Concatenates the two numbers as text, so equal requests hash alike. Different pairs
            // can collide (group 12 volume 3 and group 1 volume 23 both give "123"), and equals
            // still tells them apart.
            return String.format("%d%d", mGroupId, mVolume).hashCode();
        }

        @Override
        public String toString()
        {
            return "{ groupId: " + mGroupId + ", volume: " + mVolume + " }";
        }
    }
}
