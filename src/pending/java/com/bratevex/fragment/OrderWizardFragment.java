/*
 * Hosts an order wizard in a view pager with a step title, a progress bar and a Next button that
 * becomes "Place order" on the last step. Subclasses build the steps through addStep, which keeps
 * a title list in step order and a step count; the progress view gets that count in
 * onActivityCreated. Navigation comes from the Next button, the close button, the up button and
 * EventBus events that are received between onCreate and onDestroy. On the last step, Next posts a
 * PlaceOrderEvent instead of advancing.
 */
package com.bratevex.fragment;

import android.content.ContentValues;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.activity.OrderActivity;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.widget.WizardProgressView;
import com.bratevex.wizard.Wizard;
import com.bratevex.wizard.WizardFlow;
import com.bratevex.wizard.WizardFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderWizardFragment extends WizardFragment {

    private Wizard mWizard;
    private WizardProgressView mProgressView;
    private Button mNextButton;
    /**
     * Indexed by step position, so entries must be added in the same order as the steps.
     */
    private List<String> mTitles = new ArrayList<>();
    private int mStepCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up options menu
        setHasOptionsMenu(true);

        // Register event listener
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregister event listener
        EventBus.getDefault().unregister(this);
    }

    /**
     * mWizard is set in onActivityCreated, so this handler relies on that having run.
     */
    public void onEvent(OrderActivity.BackPressedEvent event) {
        if (mWizard.isFirstStep()) {
            getActivity().finish();
        } else {
            OrderWizardStepFragment fragment = (OrderWizardStepFragment) mWizard.getCurrentStep();
            // A step that has pushed nested child fragments first pops one of them; the wizard
            // moves back only once the step's own back stack is empty.
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getChildFragmentManager().popBackStack();
            } else {
                mWizard.goBack();
            }
        }
    }

    public void onEvent(NextButtonVisibilityEvent event) {
        mNextButton.setVisibility(event.getVisibility());
    }

    public void onEvent(GoNextEvent event) {
        if (mWizard.canGoNext()) {
            mWizard.goNext();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_wizard, container, false);

        // Set up close button
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Set up views
        final TextView stepTitle = (TextView)view.findViewById(R.id.step_title);
        mNextButton = (Button)view.findViewById(R.id.next);
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the wizard cannot advance and this is not the last step, the tap does
                // nothing; updateNextButton normally keeps the button disabled in that state.
                if (mWizard.canGoNext()) {
                    mWizard.goNext();
                } else if (mWizard.isLastStep()) {
                    EventBus.getDefault().post(new PlaceOrderEvent());
                }
            }
        });

        // Set up view pager
        ViewPager viewPager = (ViewPager)view.findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // -1 until the first scroll callback has initialized the title and button
            private int mPreviousState = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first scroll callback sets the title, progress and button once, before any
                // state change has been seen.
                if (mPreviousState == -1) {
                    mPreviousState = ViewPager.SCROLL_STATE_IDLE;
                    updateTitleAndHeading();
                    updateNextButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The display is refreshed only when a settling animation reaches idle; a drag
                // that stops at idle without settling leaves the title as it was.
                if ((state == ViewPager.SCROLL_STATE_IDLE) && (mPreviousState == ViewPager.SCROLL_STATE_SETTLING)) {
                    updateTitleAndHeading();
                    updateNextButton();
                }

                mPreviousState = state;
            }

            @Override
            public void onPageSelected(int position) {}

            private void updateTitleAndHeading() {
                int currentPosition = mWizard.getCurrentStepPosition();
                // This assumes that mTitles has an entry for every step position, which holds only
                // if each addStep call succeeded.
                stepTitle.setText(mTitles.get(currentPosition));
                mProgressView.setStepProgress(currentPosition);
            }
        });

        // Initialize "selected" address variable to false
        ContentValues values = new ContentValues();
        values.put("selected", false);
        // A null selection clears "selected" on every address row each time this view is created.
        getActivity().getContentResolver().update(BratevexProvider.ADDRESS_CONTENT_URI, values, null, null);

        return view;
    }

    @Override
    public void onStepChanged() {
        super.onStepChanged();
        // Only the button is refreshed here; the title and progress follow the pager scroll
        // listener.
        updateNextButton();
    }

    private void updateNextButton() {
        // On the last step the button stays enabled even though canGoNext is false, because a tap
        // there places the order.
        mNextButton.setEnabled(mWizard.canGoNext() || mWizard.isLastStep());
        mNextButton.setText(mWizard.isLastStep() ? R.string.book_order_place_order : R.string.next);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Get wizard object from super class
        mWizard = wizard;


        // Set the wizard to the first step
        mWizard.setCurrentStep(0);

        // Set up progress view
        mProgressView = (WizardProgressView)getView().findViewById(R.id.progress_view);
        // The progress view gets the number of steps that addStep has counted by this point.
        mProgressView.setStepCount(mStepCount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle up/back button
        if (item.getItemId() == android.R.id.home) {
            if (mWizard.getCurrentStepPosition() > 0) {
                mWizard.goBack();
            } else {
                getActivity().finish();

            }
        }

        // The base handler still runs for every item, including the home item handled above.
        return super.onOptionsItemSelected(item);
    }

    protected void addStep(WizardFlow.Builder wizardFlowBuilder, Class orderWizardStepFragmentClass, OrderState orderState, boolean required) {

        // Try to instantiate subclass of OrderWizardStepFragment
        OrderWizardStepFragment orderWizardStepFragment;
        try {
            // The step is instantiated only to ask it for its title; the builder receives its
            // class.
            orderWizardStepFragment = (OrderWizardStepFragment) orderWizardStepFragmentClass.newInstance();

            // Add step
            wizardFlowBuilder.addStep(orderWizardStepFragment.getClass(), required);
            mTitles.add(orderWizardStepFragment.getStepTitle(getActivity(), orderState));
            mStepCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class NextButtonVisibilityEvent {
        private int mVisibility;

        public NextButtonVisibilityEvent(int visibility) {
            mVisibility = visibility;
        }

        public int getVisibility() {
            return mVisibility;
        }
    }

    public static class GoNextEvent {
    }

    public class PlaceOrderEvent {
    }
}
