/*
 * Implemented by EditProfilePresenter, whose onViewReady runs reload first.
 */
package com.prirazo.yourdigitalcar.presenter.interfaces;

/**
 * What the edit-profile screen asks of its presenter.
 */
public interface IEditProfilePresenter {

    void saveProfile();

    void checkSaveEnabled();

    void reload();
}
