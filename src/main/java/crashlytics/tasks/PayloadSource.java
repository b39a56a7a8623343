/*
 * Contract for an attachment source that gives a form field name, a raw InputStream, and a built
 * Crashlytics file payload.
 */
package crashlytics.tasks;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface PayloadSource {
  CrashlyticsReport.FilesPayload.File buildFile();

  String getFieldName();

  InputStream getStream();
}
