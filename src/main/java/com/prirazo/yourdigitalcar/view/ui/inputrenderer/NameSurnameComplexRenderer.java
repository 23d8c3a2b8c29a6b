/*
 * Adds no behaviour of its own: the constructor ties the field to NameSurnameComplexCondition and
 * R.string.error_name_surname, and ConditionStatusRenderer shows that message for failures of that
 * condition class.
 */
package com.prirazo.yourdigitalcar.view.ui.inputrenderer;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.ui.inputcondition.NameSurnameComplexCondition;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.labeler.ConditionStatusRenderer;

/**
 * Shows the name error when NameSurnameComplexCondition fails, and clears it when the field is valid.
 */
public class NameSurnameComplexRenderer extends ConditionStatusRenderer {

    public NameSurnameComplexRenderer(WrappedEditText field) {
        super(field, NameSurnameComplexCondition.class, R.string.error_name_surname);
    }
}
