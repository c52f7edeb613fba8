/*
 * Subclass of the barcode library's capture screen, passed to the scanner as its capture activity.
 */
package net.beldemex.smartcastclient.ui;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CustomCaptureActivity extends CaptureActivity {
}
