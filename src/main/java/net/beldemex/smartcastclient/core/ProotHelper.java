/*
 * Picks the proot tar.gz asset that matches the device's primary ABI and, on construction, unpacks
 * it into a "smartcastclient" folder under the files directory. It can then run the unpacked proot
 * binary with arguments and log its output. Extraction is skipped when that folder already holds
 * "proot", so runProot depends on an earlier extraction having put the binary at that path.
 * Failures in extraction and in running are logged, not thrown.
 */
package net.beldemex.smartcastclient.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import net.beldemex.smartcastclient.R;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

/**
 * Files, assets and strings come from the Activity base, which is bound to the constructor's
 * context through attachBaseContext.
 */
public class ProotHelper extends Activity {
    private static final String TAG = "PROOT";

    /**
     * Extraction runs as soon as the object is built, in the given context's files directory,
     * using the archive chosen for the device's primary ABI.
     */
    ProotHelper(Context context) {
        // This must run first, because getFilesDir, getAssets and getString below all go through
        // the base context.
        attachBaseContext(context);
        String assetName = getAssetName();
        this.extractProot(assetName);
    }

    String getAssetName() {
        String assetName = "";

        // Detect the architecture of the device
        String deviceAbi = Build.SUPPORTED_ABIS[0].toLowerCase(Locale.ROOT);
        Log.d(TAG, "Detected ABI: " + Arrays.toString(Build.SUPPORTED_ABIS));
        // Order matters: "x86_64" also contains "x86", so it is tested first and gets the x86_64
        // archive, not i686. If no branch matches, the name stays empty.
        if (deviceAbi.contains("arm64")) {
            assetName = "proot-android-aarch64.tar.gz";
        } else if (deviceAbi.contains("armeabi")) {
            assetName = "proot-android-armv7a.tar.gz";
        } else if (deviceAbi.contains("x86_64")) {
            assetName = "proot-android-x86_64.tar.gz";
        } else if (deviceAbi.contains("x86")) {
            assetName = "proot-android-i686.tar.gz";
        }

        return assetName;
    }

    // Extract the Proot binary archive from the assets to the app's files directory
    void extractProot(String assetName) {
        // Extract the .tar.gz archive from the assets to the app's files directory
        try {
            // This path must match the one runProot builds, or the binary will not be found.
            File destDir = new File(getFilesDir(), "smartcastclient");

            // Check if the dir exists and create it if it doesn't
            if (!destDir.exists() && !destDir.mkdirs()) {
                // Thrown only to reach the catch below, which logs it.
                throw new Exception(getString(R.string.cannot_create_destdir));
            }

            // Check if the binary file exists already
            File prootBinary = new File(destDir, "proot");

            // The presence of "proot" is the only check, so later constructions skip the archive
            // entirely.
            if (!prootBinary.exists()) {
                Log.d(TAG, "Extracting " + assetName + "...");
                this.extractTarGz(assetName, destDir);
                Log.d(TAG, "Extraction finished");
            } else {
                Log.d(TAG, "File exists, not extracting");
            }
        } catch (Exception e) {
            // Swallowed here, so the constructor finishes even when extraction failed.
            Log.e(TAG, "Error extracting proot", e);
        }
    }

    void runProot(String[] args) {
        try {
            // Get the path to the Proot binary
            File destDir = new File(getFilesDir(), "smartcastclient");
            File prootBinary = new File(destDir, "proot");

            // Execute proot with the provided arguments
            String[] command = new String[1 + (args == null ? 0 : args.length)];
            command[0] = prootBinary.getAbsolutePath();
            if (args != null) {
                System.arraycopy(args, 0, command, 1, args.length);
            }
            // The array form passes each argument as is, without shell parsing.
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // Only standard output is logged, line by line, and this loop blocks until the process
            // closes it.
            while ((line = reader.readLine()) != null) {
                Log.d(TAG, "proot> " + line);
            }
            process.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "Error running proot", e);
        }
    }

    private void extractTarGz(String assetName, File destDir) throws IOException {
        // Streams are chained asset → gunzip → tar, and try-with-resources closes all three.
        try (InputStream assetStream = getAssets().open(assetName);
             GZIPInputStream gis = new GZIPInputStream(assetStream);
             TarArchiveInputStream tis = new TarArchiveInputStream(gis)) {

            TarArchiveEntry entry;
            while ((entry = tis.getNextEntry()) != null) {
                // Entry names are resolved relative to destDir, keeping the archive's folder
                // layout.
                File outFile = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    if (!outFile.exists() && !outFile.mkdirs()) {
                        throw new IOException("Cannot create directory: " + outFile);
                    }
                } else {
                    File parent = outFile.getParentFile();
                    // Parents are created here too, for files whose directory entry did not come
                    // first.
                    if (parent == null || !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("Cannot create directory: " + parent);
                    }
                    try (OutputStream out = new FileOutputStream(outFile)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // tis.read returns only the current entry's bytes and gives -1 at its end.
                        while ((len = tis.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    // Set the executable bit for the extracted file
                    outFile.setExecutable(true, false);
                }
            }
        }
    }

}
