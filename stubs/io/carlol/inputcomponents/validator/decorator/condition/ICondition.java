/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator.decorator.condition;

/** A rule that a field's text must meet. */
public interface ICondition {

    boolean isValid();
}
