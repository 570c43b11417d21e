/*
 * A file filter that accepts names ending with a decrypted suffix. The directory argument and the
 * constructor's CrashReporter are ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class SuffixFileFilter implements FilenameFilter {
    public SuffixFileFilter(CrashReporter crashReporter) {
    }

    @Override
    public boolean accept(File file, String str) {
        // A null name is rejected instead of throwing.
        boolean z = str != null && str.endsWith(SafeDecrypt.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return z;
    }
}
