/*
 * Renders purchase transactions from a cursor as list rows showing a number, date, card last four
 * digits and a US-dollar amount. newView builds each row and caches its child views in a holder
 * tag. bindView rebuilds a Transaction from the current row and picks one of three modes for the
 * action label: a shipment list that the label expands and collapses, a gift card label that
 * downloads the card PDF on a background thread and opens it, or no label at all. Because row
 * views are recycled, bindView resets the shipment container before each bind.
 */
package com.bratevex.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.models.room.model.orders.Shipment;
import com.bratevex.models.room.model.orders.Transaction;
import com.bratevex.utility.FileDownloader;
import com.bratevex.widget.TransactionShipmentView;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionAdapter extends CursorAdapter {

    private static class TransactionHolder {
        TextView number;
        TextView date;
        TextView lastFour;
        TextView amountCharged;
        TextView actionLabel;
        LinearLayout shipmentsLayout;
    }

    private final LayoutInflater mInflater;

    /**
     * Formats amounts as US currency whatever the device locale; for example 12.5 becomes $12.50.
     */
    private final NumberFormat mNumberFormat;

    public TransactionAdapter(final Context context) {
        // Starts with no cursor and no flags; rows appear only once a cursor is supplied.
        super(context, null, 0);
        mInflater = LayoutInflater.from(context);
        mNumberFormat = NumberFormat.getCurrencyInstance(Locale.US);
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup viewGroup) {
        final View view = mInflater.inflate(2130968836, viewGroup, false);
        final TransactionHolder holder = new TransactionHolder();
        holder.number = (TextView) view.findViewById(2131755768);
        holder.date = (TextView) view.findViewById(2131755311);
        holder.lastFour = (TextView) view.findViewById(2131755785);
        holder.amountCharged = (TextView) view.findViewById(2131755786);
        holder.actionLabel = (TextView) view.findViewById(2131755788);
        holder.shipmentsLayout = (LinearLayout) view.findViewById(2131755787);
        // bindView reads this tag back as a TransactionHolder.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        final Transaction transaction = new Transaction(cursor);
        final TransactionHolder holder = (TransactionHolder) view.getTag();
        // Numbers count down from the top: with 5 rows, position 0 shows Transaction #5 and
        // position 4 shows Transaction #1.
        holder.number.setText("Transaction #" + (cursor.getCount() - cursor.getPosition()));
        holder.date.setText(transaction.getDate().getMonthDayYear());
        holder.lastFour.setText("card ending " + transaction.getCreditCardLast4());
        holder.amountCharged.setText(mNumberFormat.format(transaction.getAmountCharged()));
        // A recycled view may still hold shipment views and an expanded state from an earlier row,
        // so the container is emptied and collapsed first.
        holder.shipmentsLayout.removeAllViews();
        holder.shipmentsLayout.setVisibility(View.GONE);
        // A non-null shipment list wins over a gift code; an empty list still shows the label as
        // Shipments(0), with nothing to expand.
        if (transaction.getShipments() != null) {
            // Set every time because the last branch may have hidden the label on this recycled
            // view.
            holder.actionLabel.setVisibility(View.VISIBLE);
            holder.actionLabel.setText("Shipments(" + transaction.getShipments().size() + ")");
            for (int i = 0; i < transaction.getShipments().size(); i++) {
                final TransactionShipmentView transactionShipmentView = new TransactionShipmentView(context);
                final Shipment shipment = (Shipment) transaction.getShipments().get(i);
                // Shipments get descending indexes: with 3 shipments, i = 0, 1, 2 passes 3, 2, 1.
                transactionShipmentView.setShipment(shipment, transaction.getShipments().size() - i);
                holder.shipmentsLayout.addView(transactionShipmentView);
            }
            // The listener is replaced on each bind, so it always refers to the transaction
            // currently shown in this row.
            holder.actionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle: a collapsed container expands and the label becomes Collapse; an
                    // expanded one collapses and the count label comes back.
                    if (holder.shipmentsLayout.getVisibility() == View.GONE) {
                        holder.shipmentsLayout.setVisibility(View.VISIBLE);
                        holder.actionLabel.setText("Collapse");
                    } else {
                        holder.shipmentsLayout.setVisibility(View.GONE);
                        holder.actionLabel.setText("Shipments(" + transaction.getShipments().size() + ")");
                    }
                }
            });
        } else if (transaction.getGiftCode() != null) {
            holder.actionLabel.setVisibility(View.VISIBLE);
            holder.actionLabel.setText("Bratevex Gift Card Purchase");
            holder.actionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The PDF goes under the app's external downloads directory, in "Bratevex",
                    // always as card.pdf, so every gift card uses the same path.
                    File rootDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Bratevex");
                    // The result is ignored, so a directory that already exists causes no problem.
                    rootDir.mkdir();
                    final File cardPdf = new File(rootDir, "card.pdf");
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(cardPdf), "application/pdf");
                    final PackageManager packageManager = context.getPackageManager();
                    // The download only starts if some installed activity can view PDFs; otherwise
                    // the else branch shows a toast from a string resource.
                    List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                    if (resolveInfos.size() > 0) {
                        // The dialog stays up until onCompleted or onError dismisses it.
                        final ProgressDialog dialog = new ProgressDialog(context);
                        dialog.setMessage(context.getString(2131231078));
                        dialog.show();
                        // The download runs on a new thread for each click, and results are
                        // observed on the main thread so the dialog and the activity launch happen
                        // on the UI thread.
                        Observable.create(new Observable.OnSubscribe<Void>() {
                            @Override
                            public void call(Subscriber<? super Void> subscriber) {
                                FileDownloader.downloadFile(transaction.getGiftCode().getUrl(), cardPdf);
                                // Completion is signalled only after downloadFile returns; no item
                                // is ever emitted, so onNext is empty.
                                subscriber.onCompleted();
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Void>() {
                            @Override
                            public void onCompleted() {
                                dialog.dismiss();
                                // setFlags replaces any flags already on the intent before the
                                // viewer is launched on the downloaded file.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The dialog is dismissed on failure as well, so it never stays on
                                // screen.
                                dialog.dismiss();
                                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(Void aVoid) {

                            }
                        });
                    } else {
                        Toast.makeText(context, 2131231317, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Neither shipments nor a gift code: the row has no action label.
            holder.actionLabel.setVisibility(View.GONE);
        }
    }
}
