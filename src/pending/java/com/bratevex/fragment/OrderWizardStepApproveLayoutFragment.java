/*
 * Builds the order wizard's layout-approval step, which shows a book preview scaled to the screen
 * width and four on/off toggles for the order group's date, name and profile image, location and
 * caption settings. Each toggle's click listener comes from buildOnClickListener, which flips the
 * group flag and icon at once, sends the new value through mGroupsClient, and puts both back if
 * the reply is missing or unsuccessful. A one-shot global layout listener waits for measured
 * sizes, then resizes the book, the toggle icons and two label views by one shared scale factor.
 * onExit sends analytics for exit codes 0 and 1.
 */
package com.bratevex.fragment;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.internal.util.Predicate;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.Setting;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.utility.Action2;
import com.bratevex.utility.Analytics;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import retrofit2.Call;
import retrofit2.Response;

public class OrderWizardStepApproveLayoutFragment extends OrderWizardStepFragment
{
    /**
     * Set by the members injector from onCreate; every toggle click sends its request through this
     * client, so it must be set before any click.
     */
    GroupsClient mGroupsClient;

    /**
     * Order whose group settings are shown and changed; onCreateView and the click listeners read
     * its group, so it must hold one before the view is built.
     */
    @ContextVariable protected OrderState mOrderState;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection follows super.onCreate, so mGroupsClient is set before onCreateView creates
        // listeners that use it.
        super.onCreate(savedInstanceState);
        ((Bratevex)getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(2130968732, container, false);
        Analytics.screenAndTrack(getActivity(), "Order_Layout");

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The scale is screen width in pixels divided by the book drawable's intrinsic width; for
        // example, a 1080 px screen and a 720 px drawable give 1.5, so the book fills the screen
        // width.
        float deviceScale = size.x;
        float bookScale = getResources().getDrawable(2130837984).getIntrinsicWidth();
        final float scale = deviceScale / bookScale;
        // preScale on a new identity matrix yields a plain uniform scale; the same matrix is
        // shared by all four toggle icons through scaleAndMoveImage.
        final Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        final ImageView book = (ImageView) view.findViewById(R.id.OrderStepApproveLayoutBook);

        final ImageView dateOnOff = (ImageView) view.findViewById(R.id.OrderStepApproveLayoutDateOnOff);
        // The icon shows the flag's current value; in every toggle the first resource id is the
        // "on" image and the second the "off" image, matching the order buildOnClickListener
        // expects.
        dateOnOff.setImageResource(mOrderState.getGroup().getIsDisplayDateOn() ? 2130837980 : 2130837979);
        final View date = view.findViewById(R.id.OrderStepApproveLayoutDate);
        // One listener is attached to both the label view and its icon, so tapping either flips
        // the same setting; "ToggleDate" is the setting name sent to the server.
        final View.OnClickListener dateOnClickListener = buildOnClickListener(
            dateOnOff,
            "ToggleDate",
            new Predicate<Group>()
            {
                @Override
                public boolean apply(Group group)
                {
                    return group.getIsDisplayDateOn();
                }
            },
            new Action2<Group, Boolean>()
            {
                @Override
                public void call(Group group, Boolean setting)
                {
                    group.setIsDisplayDateOn(setting);
                }
            },
            2130837980,
            2130837979);
        date.setOnClickListener(dateOnClickListener);
        dateOnOff.setOnClickListener(dateOnClickListener);

        final ImageView avatarOnOff = (ImageView) view.findViewById(R.id.OrderStepApproveLayoutAvatarOnOff);
        avatarOnOff.setImageResource(
            mOrderState.getGroup().getIsDisplayNameAndProfileImageOn() ? 2130837974 : 2130837973);
        final View.OnClickListener avatarOnClickListener = buildOnClickListener(
            avatarOnOff,
            "ToggleDisplayNameAndProfileImage",
            new Predicate<Group>()
            {
                @Override
                public boolean apply(Group group)
                {
                    return group.getIsDisplayNameAndProfileImageOn();
                }
            },
            new Action2<Group, Boolean>()
            {
                @Override
                public void call(Group group, Boolean setting)
                {
                    group.setIsDisplayNameAndProfileImageOn(setting);
                }
            },
            2130837974,
            2130837973);
        final View avatar = view.findViewById(R.id.OrderStepApproveLayoutAvatar);
        avatar.setOnClickListener(avatarOnClickListener);
        avatarOnOff.setOnClickListener(avatarOnClickListener);

        final ImageView locationOnOff = (ImageView) view.findViewById(R.id.OrderStepApproveLayoutLocationOnOff);
        locationOnOff.setImageResource(
            mOrderState.getGroup().getIsDisplayLocationOn() ? 2130837983 : 2130837982);
        final View location = view.findViewById(R.id.OrderStepApproveLayoutLocation);
        final View.OnClickListener locationOnClickListener = buildOnClickListener(
            locationOnOff,
            "ToggleLocation",
            new Predicate<Group>()
            {
                @Override
                public boolean apply(Group group)
                {
                    return group.getIsDisplayLocationOn();
                }
            },
            new Action2<Group, Boolean>()
            {
                @Override
                public void call(Group group, Boolean setting)
                {
                    group.setIsDisplayLocationOn(setting);
                }
            },
            2130837983,
            2130837982);
        location.setOnClickListener(locationOnClickListener);
        locationOnOff.setOnClickListener(locationOnClickListener);

        final ImageView captionOnOff = (ImageView) view.findViewById(R.id.OrderStepApproveLayoutCaptionOnOff);
        captionOnOff.setImageResource(mOrderState.getGroup().getIsDisplayCaptionOn() ? 2130837977 : 2130837976);
        final View.OnClickListener captionOnClickListener = buildOnClickListener(
            captionOnOff,
            "ToggleCaptions",
            new Predicate<Group>()
            {
                @Override
                public boolean apply(Group group)
                {
                    return group.getIsDisplayCaptionOn();
                }
            },
            new Action2<Group, Boolean>()
            {
                @Override
                public void call(Group group, Boolean setting)
                {
                    group.setIsDisplayCaptionOn(setting);
                }
            },
            2130837977,
            2130837976);
        final View caption = view.findViewById(R.id.OrderStepApproveLayoutCaption);
        caption.setOnClickListener(captionOnClickListener);
        captionOnOff.setOnClickListener(captionOnClickListener);

        // Sizing waits for layout because getWidth and getHeight return 0 until the views have
        // been measured.
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout()
                {
                    // Removed first so the resizing runs once; setLayoutParams triggers more
                    // layout passes, and a listener left in place would scale again each time, for
                    // example 1.5 then 2.25.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)book.getLayoutParams();
                    // Uses the measured size, not the drawable size, so any size the layout gave
                    // the book is multiplied by the same factor.
                    layoutParams.width = (int)(book.getWidth() * scale);
                    layoutParams.height = (int)(book.getHeight() * scale);
                    book.setLayoutParams(layoutParams);

                    // The flags pick which margins grow: date and location scale bottom and side
                    // margins, avatar only its bottom margin, and caption only its top margin.
                    scaleAndMoveImage(dateOnOff, matrix, scale, true, true);
                    scaleAndMoveImage(avatarOnOff, matrix, scale, true, false);
                    scaleAndMoveImage(locationOnOff, matrix, scale, true, true);
                    scaleAndMoveImage(captionOnOff, matrix, scale, false, false);

                    layoutParams = (RelativeLayout.LayoutParams)date.getLayoutParams();
                    layoutParams.width = (int)(date.getWidth() * scale);
                    // Compound assignment on an int field truncates after the float multiply: a
                    // margin of 25 with scale 1.5 becomes 37, not 38.
                    layoutParams.rightMargin *= scale;
                    date.setLayoutParams(layoutParams);

                    layoutParams = (RelativeLayout.LayoutParams)location.getLayoutParams();
                    layoutParams.width = (int)(location.getWidth() * scale);
                    layoutParams.leftMargin *= scale;
                    location.setLayoutParams(layoutParams);
                }
            });

        return view;
    }

    /**
     * Draws the icon through the shared matrix and multiplies its measured size and chosen margins
     * by scale, so it keeps its position relative to the scaled book. The view's layout params
     * must be RelativeLayout.LayoutParams or the cast throws.
     */
    private void scaleAndMoveImage(
            ImageView imageView,
            Matrix matrix,
            float scale,
            boolean bottomAttachment,
            boolean horizontalAttachment)
    {
        imageView.setImageMatrix(matrix);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        layoutParams.width = (int)(imageView.getWidth() * scale);
        layoutParams.height = (int)(imageView.getHeight() * scale);
        // Only one vertical margin is scaled: the bottom one for views anchored to the bottom,
        // otherwise the top one; the other stays unchanged.
        if (bottomAttachment)
        {
            layoutParams.bottomMargin *= scale;
        }
        else
        {
            layoutParams.topMargin *= scale;
        }
        // When false, left and right margins are left at their layout values.
        if (horizontalAttachment)
        {
            layoutParams.leftMargin *= scale;
            layoutParams.rightMargin *= scale;
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Creates an optimistic toggle: settingPredicate reads the group's current flag, settingAction
     * writes it, and the two resource ids are the on and off icons.
     */
    private View.OnClickListener buildOnClickListener(
        final ImageView imageView,
        final String setting,
        final Predicate<Group> settingPredicate,
        final Action2<Group, Boolean> settingAction,
        final int onResourceId,
        final int offResourceId)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Captured per click and kept final so the response callback restores exactly the
                // value from before this click.
                final boolean previousSetting = settingPredicate.apply(mOrderState.getGroup());
                imageView.setImageResource(!previousSetting ? onResourceId : offResourceId);
                // Local state and icon change before the request is sent, so the screen responds
                // without waiting for the server.
                settingAction.call(mOrderState.getGroup(), !previousSetting);

                // The Setting carries the group id and the new value, and the setting string names
                // which flag the server should change.
                mGroupsClient.updateSetting(
                        setting,
                        new Setting(mOrderState.getGroup().getId(), !previousSetting))
                    .enqueue(new Callback<SimpleResponse>()
                    {
                        @Override
                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response)
                        {
                            // A null response is handled the same way as a body reporting failure.
                            SimpleResponse simpleResponse = response != null ? response.body() : null;
                            // Revert the toggle when the server did not accept the change
                            if (simpleResponse == null || !simpleResponse.getSuccess())
                            {
                                imageView.setImageResource(previousSetting ? onResourceId : offResourceId);
                                settingAction.call(mOrderState.getGroup(), previousSetting);
                                // By the time the reply arrives the fragment may be detached, in
                                // which case getActivity returns null and no toast is shown.
                                Context activity = getActivity();
                                if (activity != null)
                                {
                                    Toast.makeText(activity, 2131231192, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
            }
        };
    }

    @Override
    public String getStepTitle(Context context, OrderState orderState)
    {
        return context.getString(2131230941);
    }

    @Override
    public void onExit(int exitCode)
    {
        super.onExit(exitCode);
        // Exit code 0 sends the next-pressed event plus checkout step 4, exit code 1 sends the
        // back-pressed event, and any other code sends nothing.
        if (exitCode == 0)
        {
            Analytics.track(getActivity(), "OrderApproveLayout_NextPressed");
            try
            {
                // The variant is "Hardcover" or "Softcover" depending on the order's hardcover
                // flag.
                Product product = new Product()
                    .setQuantity(mOrderState.getQuantity())
                    .setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover");
                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(4);
                Analytics.product(getActivity(), "Order_Layout", product, productAction);
            }
            catch (Exception e)
            {
                // Analytics errors are logged and swallowed, so a failure while building the
                // product never stops the wizard from leaving the step.
                Bratevex.logException(e);
            }
        }
        else if (exitCode == 1)
        {
            Analytics.track(getActivity(), "OrderApproveLayout_BackPressed");
        }
    }
}
