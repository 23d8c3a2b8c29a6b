/* Stand-in for the maker's MVP library (see README). */
package com.openreply.android.mvp.view.fragment;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.openreply.android.mvp.presenter.AMVPPresenter;
import com.openreply.android.mvp.presenter.annotation.MVPPresenterBinder;

/** Fragment that creates the presenter its MVPPresenterBinder names and binds its view model. */
@SuppressWarnings("unchecked")
public abstract class AMVPPresenterFragment<VM, P> extends Fragment {

    private AMVPPresenter<Object, VM> presenter;
    private boolean viewReady;

    public abstract void bindViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.presenter = (AMVPPresenter<Object, VM>) this.getClass().getAnnotation(MVPPresenterBinder.class).presenter().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.presenter.attach(this, this.requireContext().getApplicationContext());
    }

    /** Runs after onCreateOptionsMenu: the first time for each view, the presenter starts. */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (!this.viewReady) {
            this.viewReady = true;
            this.presenter.onViewReady();
        }
    }

    @Override
    public void onDestroyView() {
        this.viewReady = false;
        super.onDestroyView();
    }

    public P getPresenter() {
        return (P) this.presenter;
    }

    public VM getViewModel() {
        return this.presenter.getViewModel();
    }
}
