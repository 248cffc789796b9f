/*
 * Callback contract: each implementer's receive is handed the sending object.
 */
package com.bratevex.wizard.infrastructure;

public interface Subscriber {
    public void receive(Object sender);
}
