/* Stand-in for the io.carlol input components (see README). */
package io.carlol.inputcomponents;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** An EditText whose text and focus changes are observable; its error line is EditText's error. */
public class WrappedEditText extends EditText {

    private final PublishSubject<String> textChanges = PublishSubject.create();
    private final PublishSubject<Boolean> focusChanges = PublishSubject.create();
    private String lastText = "";

    public WrappedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(lastText)) {
                    lastText = s.toString();
                    textChanges.onNext(lastText);
                }
            }
        });
        this.setOnFocusChangeListener((view, hasFocus) -> this.focusChanges.onNext(hasFocus));
    }

    public Observable<String> getTextChangeObservable() { return this.textChanges; }
    public Observable<Boolean> getFocusChangeObservable() { return this.focusChanges; }
}
