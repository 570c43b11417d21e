/*
 * Abstract ResponseHandler bound to one fixed File; resumeOffset starts 0, resuming false.
 */
package unnamed;

import java.io.File;

public abstract class FileResponseHandler implements ResponseHandler {
    public final File file;
    public long resumeOffset;
    public boolean resuming;

    public FileResponseHandler(File file) {
        this.file = file;
    }
}
