/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator.decorator.condition;

import io.carlol.inputcomponents.WrappedEditText;

/** Met when the field holds more than white space. */
public class MandatoryCondition implements ICondition {

    private final WrappedEditText field;

    public MandatoryCondition(WrappedEditText field) {
        this.field = field;
    }

    @Override
    public boolean isValid() {
        return this.field.getText().toString().trim().length() > 0;
    }
}
