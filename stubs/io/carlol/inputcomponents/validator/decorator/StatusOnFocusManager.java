/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents.validator.decorator;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.decorator.labeler.IStatusRenderer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Validates a field when it loses focus and renders its status. */
public enum StatusOnFocusManager {
    INSTANCE;

    /** The validator renders through the renderer from now on; statusSubject gets each result. */
    public Disposable bind(WrappedEditText field, WrappedEditTextValidator validator, IStatusRenderer renderer, Observer<Boolean> statusSubject) {
        validator.setRenderer(renderer);
        return field.getFocusChangeObservable().filter(hasFocus -> !hasFocus).subscribe(lostFocus -> {
            statusSubject.onNext(validator.validate());
        });
    }
}
