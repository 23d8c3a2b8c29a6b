/* Stand-in for the maker's MVP library (see README). */
package com.openreply.android.mvp.presenter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the presenter class that a fragment creates. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MVPPresenterBinder {

    int lifecycle();

    Class<?> presenter();
}
