/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator.decorator.labeler;

import io.carlol.inputcomponents.validator.decorator.condition.ICondition;

/** Hands the status to each of its renderers in turn. */
public class StatusRendererComposite implements IStatusRenderer {

    private final IStatusRenderer[] renderers;

    public StatusRendererComposite(IStatusRenderer... renderers) {
        this.renderers = renderers;
    }

    @Override
    public void render(ICondition failedCondition) {
        for (IStatusRenderer renderer : this.renderers) {
            renderer.render(failedCondition);
        }
    }
}
