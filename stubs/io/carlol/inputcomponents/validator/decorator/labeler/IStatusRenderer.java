/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator.decorator.labeler;

import io.carlol.inputcomponents.validator.decorator.condition.ICondition;

/** Shows a field's status: the condition that failed, or null when the field is valid. */
public interface IStatusRenderer {

    void render(ICondition failedCondition);
}
