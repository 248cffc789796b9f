/*
 * List adapter for Notification rows that reuses each row's views through a holder and fills them
 * in bindView. Only the TEXT_AND_IMAGE display type is drawn: its text is followed by a short
 * relative time tinted gray, and its image is loaded with Glide. Every other type leaves the row's
 * content hidden.
 */
package com.bratevex.core.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratevex.core.R;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.utils.GlideApp;

import java.util.List;

public class NotificationAdapter extends ArrayAdapter<Notification> {

    private static class TransactionHolder {
        View textAndImage;
        ImageView image;
        TextView text;
    }

    public NotificationAdapter(Context context, List<Notification> notificationList) {
        super(context, R.layout.list_item_notification, notificationList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransactionHolder transactionHolder;

        if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Passing the parent with attach false gives the root its layout params without adding
            // it to the list.
            convertView = inflater.inflate(R.layout.list_item_notification, parent, false);
            transactionHolder = new TransactionHolder();
            transactionHolder.textAndImage = convertView.findViewById(R.id.text_and_image);
            transactionHolder.image = convertView.findViewById(R.id.image);
            transactionHolder.text = convertView.findViewById(R.id.text);

            convertView.setTag(transactionHolder);
        } else {
            transactionHolder = (TransactionHolder) convertView.getTag();
        }

        Notification transactionListResult = getItem(position);

        bindView(transactionHolder, transactionListResult);

        return convertView;
    }

    public void bindView(TransactionHolder transactionHolder, Notification notification) {
        // Hidden first, so a recycled row that showed an image notification goes blank for any
        // type the switch does not handle.
        transactionHolder.textAndImage.setVisibility(View.GONE);

        //noinspection ConstantConditions
        switch (notification.getDisplayType()) {
            case TEXT_AND_IMAGE:
                transactionHolder.textAndImage.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(notification.getText() + " " + notification.getDate().getShortRelativeTime());
                // The span runs from the end of the text to the end of the string, covering the
                // space and the time; for text "New photo" (9 chars) and time "2h", the string is
                // 12 long and chars 9 to 12 turn gray.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(transactionHolder.text.getContext(), R.color.gray_700)), notification.getText().length(), spannableString.length(), 0);
                transactionHolder.text.setText(spannableString);
                GlideApp.with(transactionHolder.text.getContext()).load(notification.getImageUrl()).into(transactionHolder.image);
                break;
        }
    }
}
