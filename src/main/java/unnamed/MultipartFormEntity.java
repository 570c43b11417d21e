/*
 * Builds a multipart/form-data HTTP body with a random boundary and reports write progress to a
 * ProgressHandler. Text parts are serialized into an in-memory buffer as soon as they are added.
 * File parts keep only prebuilt header bytes and the File, and their contents are streamed from
 * disk in writeTo. getContentLength sums the buffer, each file part's header, size and trailing
 * CRLF, and the closing boundary. writeTo uses that sum as the progress total while
 * advanceProgress and notifyProgress add to bytesWritten.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class MultipartFormEntity implements HttpEntity {
    /**
     * Separates multipart header lines and ends each part body.
     */
    public static final byte[] CRLF = "\r\n".getBytes();
    public static final byte[] binaryEncodingHeader = "Content-Transfer-Encoding: binary\r\n".getBytes();
    /**
     * 64 characters, all legal in a multipart boundary.
     */
    public static final char[] boundaryAlphabet = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    public final ProgressHandler handler;
    /**
     * File parts in insertion order; writeTo sends them after all buffered text parts, whatever
     * order addTextPart and addFilePart were called in.
     */
    public final List<FilePart> parts = new ArrayList<>();
    public final String boundary;
    public final byte[] boundaryLine;
    /**
     * Holds every text part already serialized; its size counts toward getContentLength.
     */
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final byte[] closingBoundaryLine;
    public long bytesWritten;
    public boolean repeatable;
    public long totalLength;

    public class FilePart {
        public byte[] headerBytes;
        public File file;

        public FilePart(String name, File f, String contentType, String filename) {
            // A null or empty filename falls back to the file's own name, so the disposition line
            // always has one.
            if (TextUtils.isEmpty(filename)) {
                filename = f.getName();
            }
            ByteArrayOutputStream sb = new ByteArrayOutputStream();
            try {
                sb.write(MultipartFormEntity.this.boundaryLine);
                sb.write(MultipartFormEntity.this.contentDispositionLine(name, filename));
                sb.write(MultipartFormEntity.this.contentTypeLine(contentType));
                sb.write(binaryEncodingHeader);
                // The binary transfer header's own CRLF plus this one form the blank line that
                // ends the part headers.
                sb.write(CRLF);
            } catch (IOException err) {
            }
            this.headerBytes = sb.toByteArray();
            this.file = f;
        }
    }

    /**
     * Static counterpart of notifyProgress; both add to bytesWritten and report the running total
     * against totalLength.
     */
    public static void advanceProgress(MultipartFormEntity target, long amount) {
        target.bytesWritten += amount;
        target.handler.onProgress(target.bytesWritten, target.totalLength);
    }

    public MultipartFormEntity(ProgressHandler handler) {
        // random 30-character multipart boundary
        StringBuilder buf = new StringBuilder();
        Random rand = new Random();
        // 30 draws from the 64-character alphabet; a boundary X gives part lines "--X" plus CRLF
        // and a closing line "--X--" plus CRLF.
        for (int i = 0; i < 30; i++) {
            buf.append(boundaryAlphabet[rand.nextInt(boundaryAlphabet.length)]);
        }
        this.boundary = buf.toString();
        this.boundaryLine = ("--" + this.boundary + "\r\n").getBytes();
        this.closingBoundaryLine = ("--" + this.boundary + "--\r\n").getBytes();
        this.handler = handler;
    }

    public void addTextPart(String name, String body, String mime) {
        // The third argument is used as the charset, so null yields "text/plain; charset=UTF-8".
        String contentType = TextBuilders.concatTwoPlain("text/plain; charset=", mime == null ? "UTF-8" : mime);
        try {
            this.buffer.write(this.boundaryLine);
            // Text parts carry no filename, unlike file parts built with contentDispositionLine.
            this.buffer.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n").getBytes());
            this.buffer.write(contentTypeLine(contentType));
            this.buffer.write(CRLF);
            this.buffer.write(body.getBytes());
            this.buffer.write(CRLF);
        } catch (IOException err) {
        }
    }

    public void addFilePart(String name, File file, String contentType, String filename) {
        List<FilePart> list = this.parts;
        // A null content type becomes application/octet-stream before the part header is built.
        String str = contentType == null ? "application/octet-stream" : contentType;
        FilePart filePart = new FilePart(name, file, str, filename);
        list.add(filePart);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Counters restart at each call, so a second writeTo reports progress from zero again.
        this.bytesWritten = 0;
        // The total is recomputed from the current parts, so progress is measured against the body
        // being written now.
        this.totalLength = (int) getContentLength();
        this.buffer.writeTo(out);
        // The whole text buffer counts as a single progress step.
        notifyProgress(this.buffer.size());
        for (FilePart fp : this.parts) {
            out.write(fp.headerBytes);
            advanceProgress(this, (long) fp.headerBytes.length);
            InputStream in = new FileInputStream(fp.file);
            // Files are copied in chunks of up to 4096 bytes, each reported as written; a
            // 10000-byte file usually reports 4096, 4096, then 1808.
            byte[] tmp = new byte[4096];
            while (true) {
                int l = in.read(tmp);
                if (l == -1) {
                    break;
                }
                out.write(tmp, 0, l);
                advanceProgress(this, (long) l);
            }
            // CRLF ends each file body before the next boundary line.
            out.write(CRLF);
            advanceProgress(this, (long) CRLF.length);
            out.flush();
            IoUtils.close(in);
        }
        // The closing boundary is the last progress step, so bytesWritten matches the computed
        // total when file sizes haven't changed since getContentLength ran.
        out.write(this.closingBoundaryLine);
        notifyProgress((long) this.closingBoundaryLine.length);
    }

    public final void notifyProgress(long progress) {
        this.bytesWritten += progress;
        this.handler.onProgress(this.bytesWritten, this.totalLength);
    }

    @Override
    public boolean isRepeatable() {
        return this.repeatable;
    }

    public boolean isChunked() {
        return false;
    }

    @Override
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        throw new UnsupportedOperationException("getContent() is not supported. Use writeTo() instead.");
    }

    public boolean isStreaming() {
        return false;
    }

    @Override
    public long getContentLength() {
        // Example: a 200-byte text buffer, one file part with a 150-byte header and a 1000-byte
        // file, and a 36-byte closing line (30-character boundary plus six) give 200 + 1152 + 36 =
        // 1388.
        long contentLength = (long) this.buffer.size();
        for (FilePart fp : this.parts) {
            long length = (((long) CRLF.length) + fp.file.length()) + ((long) fp.headerBytes.length);
            // A negative part sum makes the whole length unknown, reported as -1 per the
            // HttpEntity convention.
            if (length < 0) {
                return -1;
            }
            contentLength += length;
        }
        return contentLength + ((long) this.closingBoundaryLine.length);
    }

    @Override
    public Header getContentType() {
        // The boundary in this header must match the one written in every part line, or receivers
        // cannot split the body.
        return new BasicHeader("Content-Type", TextBuilders.newBuilderWith("multipart/form-data; boundary=").append(this.boundary).toString());
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public void consumeContent() throws IOException, UnsupportedOperationException {
    }

    /**
     * A null mime falls back to application/octet-stream.
     */
    public final byte[] contentTypeLine(String mime) {
        return TextBuilders.newBuilderWith("Content-Type: ").append(mime == null ? "application/octet-stream" : mime).append("\r\n").toString().getBytes();
    }

    public final byte[] contentDispositionLine(String param, String filename) {
        // Produces, for example, Content-Disposition: form-data; name="avatar"; filename="a.png"
        // followed by CRLF.
        return TextBuilders.buildFiveStrings("Content-Disposition: form-data; name=\"", param, "\"", "; filename=\"", filename).append("\"").append("\r\n").toString().getBytes();
    }
}
