/*
 * Checks the field's full text with String.matches against letters of any script, space,
 * apostrophe and hyphen; digits or any other punctuation fail.
 */
package com.prirazo.yourdigitalcar.view.ui.inputcondition;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.condition.ICondition;

/**
 * A name or last name: letters, spaces, apostrophes and hyphens. Empty is met: that is MandatoryCondition's rule.
 */
public class NameSurnameComplexCondition implements ICondition {

    private final WrappedEditText field;

    public NameSurnameComplexCondition(WrappedEditText field) {
        this.field = field;
    }

    @Override
    public boolean isValid() {
        // \p{L} takes accented letters as well, so "Élodie" and "O'Brien-Lee" pass while "Anna2"
        // fails on its digit.
        return this.field.getText().toString().matches("[\\p{L} '-]*");
    }
}
