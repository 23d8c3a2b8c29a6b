/*
 * Validates the field's whole text with String.matches, so the pattern has to cover the entire
 * string, not just a part of it.
 */
package com.prirazo.yourdigitalcar.view.ui.inputcondition;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.condition.ICondition;

/**
 * A mobile number: an optional + and 6 to 15 digits. Empty is met: the number is optional.
 */
public class MobilePhoneComplexCondition implements ICondition {

    private final WrappedEditText field;

    public MobilePhoneComplexCondition(WrappedEditText field) {
        this.field = field;
    }

    @Override
    public boolean isValid() {
        // Examples: +1234567 passes with seven digits, 12345 fails with only five, and any space
        // or dash fails.
        return this.field.getText().toString().matches("(\\+?[0-9]{6,15})?");
    }
}
