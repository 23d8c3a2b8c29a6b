/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator.decorator.labeler;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.condition.ICondition;

/** Shows a message on the field when its condition class fails, and clears it when the field is valid. */
public class ConditionStatusRenderer implements IStatusRenderer {

    private final WrappedEditText field;
    private final Class<? extends ICondition> conditionClass;
    private final int messageResId;

    public ConditionStatusRenderer(WrappedEditText field, Class<? extends ICondition> conditionClass, int messageResId) {
        this.field = field;
        this.conditionClass = conditionClass;
        this.messageResId = messageResId;
    }

    @Override
    public void render(ICondition failedCondition) {
        if (this.conditionClass.isInstance(failedCondition)) {
            this.field.setError(this.field.getContext().getString(this.messageResId));
        } else if (failedCondition == null) {
            this.field.setError(null);
        }
    }
}
