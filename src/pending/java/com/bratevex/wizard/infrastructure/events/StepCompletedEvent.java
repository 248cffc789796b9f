/*
 * Event pairing a wizard step with a flag telling whether that step is completed; both values are
 * set only in the constructor and read through getters.
 */
package com.bratevex.wizard.infrastructure.events;

import com.bratevex.wizard.WizardStep;

public class StepCompletedEvent {

    private boolean mIsStepCompleted;
    private WizardStep mWizardStep;

    public StepCompletedEvent(boolean isStepComplete, WizardStep step) {
        mIsStepCompleted = isStepComplete;
        mWizardStep = step;
    }

    public boolean isStepCompleted() {
        return mIsStepCompleted;
    }

    public WizardStep getStep() {
        return mWizardStep;
    }

}
