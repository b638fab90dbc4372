package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

/**
 * Handles the buttons of the home screen's permission, GPS and internet dialogs.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final HomeFragment host;

    public final int action;

    public DialogActionListener(HomeFragment host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Actions 0 to 4 each pick a button behaviour; any other value falls through to the GPS
        // toast.
        switch (action) {
            case 0:
                // open app details for this package
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" scheme with this app's package name opens this app's own details
                // page.
                intent.setData(Uri.fromParts("package", host.hostActivity().getPackageName(), null));
                // Request codes 4, 3 and 2 come back to the fragment's result callback, so each
                // settings screen must keep its own code.
                host.startActivityForResult(intent, 4);
                break;
            case 1:
                // GPS is required: show a message and close the activity
                Toast.makeText(host.hostActivity(), "Application Require GPS", Toast.LENGTH_LONG).show();
                // Finishing closes the whole screen, not just the dialog.
                host.hostActivity().finish();
                break;
            case 2:
                // open WiFi settings
                host.startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 3);
                break;
            case 3:
                // internet is required: toast
                Toast.makeText(host.hostContext(), "Application Require Internet", Toast.LENGTH_LONG).show();
                break;
            case 4:
                // open location settings
                host.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2);
                break;
            default:
                // GPS is required: toast
                Toast.makeText(host.hostContext(), "Application Require GPS", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
