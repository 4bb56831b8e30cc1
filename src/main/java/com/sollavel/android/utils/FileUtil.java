package com.sollavel.android.utils;

import java.io.File;

import timber.log.Timber;

public class FileUtil {

    //removes directory with all files in it recursively
    public boolean deleteRecursive(File fileOrDirectory) {

        // A path that does not exist counts as successfully deleted.
        if (!fileOrDirectory.exists()) {
            return true;
        }

        boolean allDeleted = true;

        if (fileOrDirectory.isDirectory()) {
            File[] items = fileOrDirectory.listFiles();
            // listFiles returns null on an I/O error. In that case the children are skipped.
            if (items != null) {
                for (File child : items) {
                    // Every child is attempted, even after an earlier child failed to delete.
                    allDeleted = deleteRecursive(child) && allDeleted;
                }
            }
        }

        boolean currentDeleted = fileOrDirectory.delete();
        // This logs even when delete returned false.
        Timber.d("Deleted file: %s", fileOrDirectory.getAbsolutePath());
        return allDeleted && currentDeleted;

    }

}
