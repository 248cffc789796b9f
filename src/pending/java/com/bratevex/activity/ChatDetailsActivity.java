package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bratevex.R;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.users.Person;
import com.bratevex.utility.Analytics;

import java.util.List;

/**
 * Lists the contributors of the group passed as "EXTRA_GROUP" and offers an invite button. The
 * extra is required: group is dereferenced without a null check here and in the click handler.
 */
public class ChatDetailsActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_details);

        Analytics.screenAndTrack(this, "Contributor_Chat_Details");

        final Group group = getIntent().getParcelableExtra("EXTRA_GROUP");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.contributors));
        toolbar.setSubtitle(group.getTitle());

        final LinearLayout contributorsLayout = (LinearLayout) findViewById(R.id.contributors_layout);
        // Cleared first so the layout holds only the rows added below.
        contributorsLayout.removeAllViews();
        List<Person> people = group.getPeople();
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // A null people list leaves the layout empty; the invite button is still wired.
        if (people != null) {
            for (Person person : people) {
                View couponCodeView = layoutInflater.inflate(R.layout.view_code, null);
                final TextView codeValueView = (TextView) couponCodeView.findViewById(R.id.code_value_view);
                codeValueView.setText(person.getName());
                final ImageView profileImage = (ImageView) couponCodeView.findViewById(R.id.delete_button);
                // Each row gets its own target bound to that row's ImageView, so each bitmap lands
                // in the row it was loaded for.
                Target target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        profileImage.setImageBitmap(resource);
                    }
                };
                // The view keeps a reference to its target through the tag.
                profileImage.setTag(target);

                // Null is passed as the model when the person has no profile image.
                Glide.with(this)
                        .load((person.getProfileImage() != null) ? person.getProfileImage().getFullUrl() : null)
                        .asBitmap()
                        .into(target);

                contributorsLayout.addView(couponCodeView);
            }
        }

        // The group id and title are sent under "EXTRA_DOWNLOADS_ID" and "EXTRA_GROUP_TITLE".
        findViewById(R.id.invite_contributor_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ChatDetailsActivity.this, InviteContributorActivity.class);
                intent.putExtra("EXTRA_DOWNLOADS_ID", group.getId());
                intent.putExtra("EXTRA_GROUP_TITLE", group.getTitle());
                startActivity(intent);
            }
        });
    }
}
