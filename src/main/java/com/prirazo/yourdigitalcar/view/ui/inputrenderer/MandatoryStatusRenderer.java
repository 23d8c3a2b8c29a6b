/*
 * Binds the field to the library's ConditionStatusRenderer, with MandatoryCondition as the
 * condition class whose result it reports and R.string.error_mandatory as the message; all showing
 * and clearing is done by the superclass.
 */
package com.prirazo.yourdigitalcar.view.ui.inputrenderer;

import com.prirazo.yourdigitalcar.R;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.condition.MandatoryCondition;
import io.carlol.inputcomponents.validator.decorator.labeler.ConditionStatusRenderer;

/**
 * Shows the required-field error when MandatoryCondition fails, and clears it when the field is valid.
 */
public class MandatoryStatusRenderer extends ConditionStatusRenderer {

    public MandatoryStatusRenderer(WrappedEditText field) {
        super(field, MandatoryCondition.class, R.string.error_mandatory);
    }
}
