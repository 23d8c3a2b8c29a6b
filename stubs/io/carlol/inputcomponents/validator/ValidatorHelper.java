/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator;

import io.carlol.inputcomponents.validator.decorator.WrappedEditTextValidator;

import java.util.ArrayList;
import java.util.List;

/** Validates a form: every field is checked, so each shows its status. */
public class ValidatorHelper {

    private final List<WrappedEditTextValidator> validators = new ArrayList<>();

    public void addValidator(WrappedEditTextValidator validator) {
        this.validators.add(validator);
    }

    public boolean validate() {
        boolean valid = true;
        for (WrappedEditTextValidator validator : this.validators) {
            valid &= validator.validate();
        }
        return valid;
    }
}
