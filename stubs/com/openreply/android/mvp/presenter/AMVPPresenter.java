/* Stand-in for the maker's MVP library (see README). */
package com.openreply.android.mvp.presenter;

import android.content.Context;

/** Presenter base: makes the view model and works on it for its view. */
public abstract class AMVPPresenter<V, VM> {

    private V view;
    private VM viewModel;
    private Context context;

    public void attach(V view, Context context) {
        this.view = view;
        this.context = context;
        this.viewModel = this.createViewModel();
    }

    protected abstract VM createViewModel();

    /** Called once the view and its options menu exist: load, then ask the view to bind. */
    public abstract void onViewReady();

    public V getView() { return this.view; }
    public VM getViewModel() { return this.viewModel; }

    public Context getContext() { return this.context; }
}
