/*
 * Contract through which menu code asks the host to open one app section per method, passing along
 * the action string of the menu entry that asked for it, so the host can tell which entry led to
 * the section.
 */
package com.prirazo.yourdigitalcar.view.main.interfaces;

/**
 * Implemented by the host activity: opens an app section. Each call gets the menu action that
 * asked for it.
 */
public interface ISectionBridgeController {

    void openTestDrive(String action);

    void openBookAppointment(String action);

    void openWarranty(String action);

    void openPromo(String action);

    void openNews(String action);

    void openHowTo(String action);

    void openOwnerManuals(String action);

    void openContactUs(String action);

    void openSettings(String action);

    void openRoadsideAssistance(String action);

    void openJeepOwnersGroup(String action);
}
