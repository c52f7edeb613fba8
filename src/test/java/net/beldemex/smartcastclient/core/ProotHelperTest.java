/*
 * Checks, under Robolectric's simulated Android application, that constructing a ProotHelper
 * creates a smartcastclient directory inside the app's files directory.
 */
package net.beldemex.smartcastclient.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProotHelperTest {

    @Test
    public void buildingTheHelperPreparesItsFolderInTheAppsFilesDir() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the constructor's side effect on disk is tested, so the instance is discarded.
        new ProotHelper(app);
        assertTrue(new File(app.getFilesDir(), "smartcastclient").isDirectory());
    }
}
