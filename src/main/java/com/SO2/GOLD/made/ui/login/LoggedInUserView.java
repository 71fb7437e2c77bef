package com.SO2.GOLD.made.ui.login;

/**
 * Class exposing authenticated user details to the UI.
 */
class LoggedInUserView {
    /**
     * Set once at construction and never changed.
     */
    private String displayName;

    /**
     * A null name is stored as given.
     */
    LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
