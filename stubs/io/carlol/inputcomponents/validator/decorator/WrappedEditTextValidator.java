/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator.decorator;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.condition.ICondition;
import io.carlol.inputcomponents.validator.decorator.labeler.IStatusRenderer;

/** Checks a field's conditions in order; the first that fails is the field's status. */
public class WrappedEditTextValidator {

    private final ICondition[] conditions;
    private IStatusRenderer renderer;

    public WrappedEditTextValidator(WrappedEditText field, ICondition... conditions) {
        this.conditions = conditions;
    }

    void setRenderer(IStatusRenderer renderer) {
        this.renderer = renderer;
    }

    /** Renders the status when a renderer is bound, and tells whether the field is valid. */
    public boolean validate() {
        ICondition failedCondition = null;
        for (ICondition condition : this.conditions) {
            if (!condition.isValid()) {
                failedCondition = condition;
                break;
            }
        }
        if (this.renderer != null) {
            this.renderer.render(failedCondition);
        }
        return failedCondition == null;
    }
}
