/*
 * Adds no behaviour of its own: the constructor ties the field to MobilePhoneComplexCondition and
 * R.string.error_mobile_phone, and ConditionStatusRenderer shows that message for failures of that
 * condition class.
 */
package com.prirazo.yourdigitalcar.view.ui.inputrenderer;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.ui.inputcondition.MobilePhoneComplexCondition;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.labeler.ConditionStatusRenderer;

/**
 * Shows the mobile number error when MobilePhoneComplexCondition fails, and clears it when the field is valid.
 */
public class MobilePhoneComplexRenderer extends ConditionStatusRenderer {

    public MobilePhoneComplexRenderer(WrappedEditText field) {
        super(field, MobilePhoneComplexCondition.class, R.string.error_mobile_phone);
    }
}
