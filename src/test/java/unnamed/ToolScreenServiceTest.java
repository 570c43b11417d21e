/*
 * Registers a small content provider under the media store authority, adds images to it, and
 * counts StatTracker log lines to see which additions get reported. Each insert notifies observers
 * with the new row's URI. A query returns all rows newest first, with id, display name and time
 * added in seconds. An image named with the Screenshot_ prefix must be reported once, and one
 * named IMG_ not at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The screenshot module, as the app registers it once the privacy terms are agreed, over Android's media store. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreenServiceTest {

    /** Android's media store: the images added, newest first. */
    public static final class MediaStoreImages extends ContentProvider {
        /**
         * Rows are kept in insertion order. Ids start at 1 and come from the list size before
         * adding, so the first insert gets id 1.
         */
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED});
            // Walks backwards so the newest row comes first. Projection, selection, arguments and
            // sort order are all ignored.
            for (int i = rows.size() - 1; i >= 0; i--) {
                cursor.addRow(rows.get(i));
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = rows.size() + 1;
            // DATE_ADDED is wall-clock milliseconds divided by 1000, which gives seconds.
            rows.add(new Object[]{id, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), System.currentTimeMillis() / 1000});
            Uri added = ContentUris.withAppendedId(uri, id);
            getContext().getContentResolver().notifyChange(added, null);
            return added;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The log is cleared first so only reports from this one insert are counted. A second notify
     * follows the provider's own, and then the looper is drained so any observer work posted there
     * runs.
     */
    private static int reportsAfterAdding(String name) {
        ContentValues image = new ContentValues();
        image.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        ShadowLog.clear();
        Uri added = ApplicationProvider.getApplicationContext().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        ApplicationProvider.getApplicationContext().getContentResolver().notifyChange(added, null);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("StatTracker").size();
    }

    @Test
    public void aScreenshotAddedToTheMediaStoreIsReportedOnceAndAnotherImageNotAtAll() {
        // The provider is registered before the agreement handler runs, and the looper is drained
        // afterwards, so whatever that handler sets up is in place before the first insert.
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY);
        AnimationHelper.onPrivacyAgreed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reportsAfterAdding("Screenshot_20261217-080000.png"));
        assertEquals(0, reportsAfterAdding("IMG_20261217_080100.jpg"));
    }
}
