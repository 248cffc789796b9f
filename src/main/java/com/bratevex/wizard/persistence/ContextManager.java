/*
 * Contract for persisting a step fragment's context, loading it into the next step's fragment, and
 * exchanging it as a Bundle.
 */
package com.bratevex.wizard.persistence;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public interface ContextManager {
    void persistStepContext(Fragment stepFragment);

    void loadStepContext(int stepNumber, Fragment nextStepFragment);

    void setContext(Bundle bundle);

    Bundle getContext();
}
