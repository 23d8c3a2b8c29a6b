/*
 * EditProfilePresenter calls showRetryError when loading or saving fails, and calls hideLoading,
 * bindViewModel and then setSaveEnabled after a successful load.
 */
package com.prirazo.yourdigitalcar.view.interfaces;

/**
 * What the edit-profile presenter asks of its screen.
 */
public interface IEditProfileView {

    void bindViewModel();

    void setSaveEnabled(boolean enabled);

    void showLoading();

    void hideLoading();

    void onSaveSuccess();

    void showRetryError(String text, Throwable throwable);

    void showAuthErrorWithCause(String text, Throwable throwable);

    void showError(String text);
}
