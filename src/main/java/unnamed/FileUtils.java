/*
 * Filesystem helpers: a recursive delete that empties a directory depth-first and stops at the
 * first failure with an IOException, plus a shared US-ASCII charset.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Removes everything inside file but keeps file itself. Subdirectories are emptied before
     * their own delete call, since delete fails on a non-empty directory. A null listing also
     * throws.
     */
    public static void deleteRecursively(File file) throws IOException {
        File[] files = file.listFiles();
        if (files != null) {
            for (File innerFile : files) {
                if (innerFile.isDirectory()) {
                    deleteRecursively(innerFile);
                }
                if (!innerFile.delete()) {
                    throw new IOException(TextBuilders.concatFileText("failed to delete file: ", innerFile));
                }
            }
            return;
        }
        throw new IOException(TextBuilders.concatFileText("not a readable directory: ", file));
    }
}
