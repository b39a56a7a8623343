/*
 * Supplies one Crashlytics file payload: the gzip-compressed bytes of a file on disk, labelled
 * with a file name, plus a form field name. buildFile opens the file through getStream and copies
 * it in 8 KB chunks into a GZIPOutputStream backed by an in-memory buffer. It then builds a
 * FilesPayload.File from the compressed bytes. A missing file, a path that is not a regular file,
 * or a read or compression error yields null.
 */
package crashlytics.tasks;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipFilePayload implements PayloadSource {
  public final String fileName;
  public final String fieldName;
  public final File file;

  public GzipFilePayload(String fileName, String fieldName, File file) {
    this.fileName = fileName;
    this.fieldName = fieldName;
    this.file = file;
  }

  @Override // crashlytics.tasks.PayloadSource
  public final CrashlyticsReport.FilesPayload.File buildFile() {
    byte[] gzippedBytes;
    byte[] buffer = new byte[8192];
    // Any I/O failure while reading or compressing yields no payload.
    try (InputStream stream = getStream();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream)) {
      // getStream returns null for a missing or non-regular file, and try-with-resources does not
      // try to close a null resource.
      if (stream == null) {
        gzippedBytes = null;
      } else {
        while (true) {
          int read = stream.read(buffer);
          // read returns -1 at end of stream, which leaves this loop and finishes compression.
          if (read > 0) {
            gzipStream.write(buffer, 0, read);
          } else {
            // finish must run before toByteArray so that the gzip trailer is written into the
            // buffer; without it the bytes would be a truncated gzip stream.
            gzipStream.finish();
            gzippedBytes = byteArrayOutputStream.toByteArray();
            break;
          }
        }
      }
    } catch (IOException unused) {
      gzippedBytes = null;
    }
    if (gzippedBytes != null) {
      return CrashlyticsReport.FilesPayload.File.builder()
          .setContents(gzippedBytes)
          .setFilename(this.fileName)
          .build();
    }
    return null;
  }

  @Override // crashlytics.tasks.PayloadSource
  public final String getFieldName() {
    return this.fieldName;
  }

  @Override // crashlytics.tasks.PayloadSource
  public final InputStream getStream() {
    File file = this.file;
    // If the file vanishes between this check and the open, FileNotFoundException is caught and
    // the method still returns null.
    if (file.exists() && file.isFile()) {
      try {
        return new FileInputStream(file);
      } catch (FileNotFoundException unused) {
      }
    }
    return null;
  }
}
