package np.com.shirishkoirala.lifetimegoals.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Folder helpers for backup and restore, which stage files in the external cache dir.
 */
public class FileManager {

    private static final int BUFFER_SIZE = 8192;

    /**
     * Deletes everything inside dir, sub-folders included, and keeps dir itself. Returns true when
     * dir is left empty (also when it does not exist), and false when dir is null, is not a folder,
     * or something inside could not be deleted.
     */
    public static boolean deleteDirInside(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;

        File[] children = dir.listFiles();
        if (children == null) return false;

        boolean success = true;
        for (File child : children) {
            if (!deleteRecursively(child)) success = false;
        }
        return success;
    }

    private static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Copies the contents of srcDir into dstDir, keeping names and sub-folders and replacing files
     * of the same name. dstDir is created if needed. A srcDir that does not exist has nothing to
     * copy.
     */
    public static void copy(File srcDir, File dstDir) throws IOException {
        if (srcDir == null || dstDir == null) throw new IOException("Source or destination folder is null.");
        if (!srcDir.exists()) return;
        if (!srcDir.isDirectory()) throw new IOException(srcDir + " is not a folder.");
        if (!dstDir.isDirectory() && !dstDir.mkdirs()) throw new IOException("Could not create " + dstDir);

        File[] children = srcDir.listFiles();
        if (children == null) throw new IOException("Could not list " + srcDir);

        for (File child : children) {
            File target = new File(dstDir, child.getName());
            if (child.isDirectory()) {
                copy(child, target);
            } else {
                try (InputStream in = new FileInputStream(child)) {
                    copyFile(in, new FileOutputStream(target));
                }
            }
        }
    }

    /**
     * Absolute paths of the files directly inside dir (sub-folders are left out), sorted by name.
     * A null or missing dir gives an empty array.
     */
    public static String[] getAllFilePathsFrom(File dir) {
        if (dir == null) return new String[0];

        File[] children = dir.listFiles();
        if (children == null) return new String[0];

        Arrays.sort(children);
        List<String> paths = new ArrayList<>();
        for (File child : children) {
            if (child.isFile()) paths.add(child.getAbsolutePath());
        }
        return paths.toArray(new String[0]);
    }

    /**
     * Copies everything from in to out, then closes both streams, also on failure. A null out
     * (for example from ContentResolver.openOutputStream) throws IOException.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            if (input == null || output == null) throw new IOException("Stream is null.");

            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        }
    }
}
