// Stand-in for Firebase Crashlytics' native crash session files.
package com.google.firebase.crashlytics.internal;

import java.io.File;

public interface NativeSessionFileProvider {
    File getAppFile();
    File getBinaryImagesFile();
    File getDeviceFile();
    File getMetadataFile();
    File getMinidumpFile();
    File getOsFile();
    File getSessionFile();
}
