package kr.co.dratelix.util;

import android.content.Context;

/**
 * Stand-in for KCP's PackageState (the Korean card-payment sample's check for the installed card
 * and wallet apps), which can't be had here. A payment service is not rebuilt: it finds no app
 * installed, so KCPActivity sends the user to the store page instead of paying.
 */
public class PackageState {

    public PackageState(Context context) {
    }

    public boolean getPackageDownloadInstallState(String packageName) {
        return false;
    }

    public boolean getPackageAllInstallState(String packageName) {
        return false;
    }
}
