/*
 * Parses a layout element whose Variable children each name a variable and a column. It then
 * queries the element's uri and records each listed column of the first row into the
 * BinderRegistry under its variable name. The names and columns lists grow in step, so index i
 * pairs a variable with its column.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Binds columns of a content provider's first row to the ad engine's variables.
 */
public class ContentProviderBinderParser {
    public final BinderRegistry registry;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> columns = new ArrayList<>();
    public String uri;

    public ContentProviderBinderParser(BinderRegistry registry) {
        this.registry = registry;
    }

    public boolean parse(XmlPullParser parser, String endTag) {
        try {
            // The uri is read from the start tag before next() moves the parser past it.
            uri = parser.getAttributeValue(null, "uri");
            int type = parser.next();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && parser.getName().equals("Variable")) {
                    names.add(parser.getAttributeValue(null, "name"));
                    columns.add(parser.getAttributeValue(null, "column"));
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(endTag)) {
                    // The query runs only once the closing tag is reached, so every Variable has
                    // been collected; a document that ends first returns false without querying.
                    query();
                    return true;
                }
                type = parser.next();
            }
        } catch (Throwable th) {
            // A parsing error is printed and also makes parse return false.
            th.printStackTrace();
        }
        return false;
    }

    public void query() {
        if (uri == null || registry.context == null) {
            return;
        }
        // try-with-resources closes the cursor, and a null cursor from the resolver is allowed
        // there.
        try (Cursor cursor = registry.context.getContentResolver().query(Uri.parse(uri), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < names.size(); i++) {
                    int index = cursor.getColumnIndex(columns.get(i));
                    // getColumnIndex gives -1 for a missing column, which is skipped without
                    // stopping the others; for example, columns ["a", "zz"] on a row that has only
                    // a record just the first variable.
                    if (index >= 0) {
                        registry.record(names.get(i), cursor.getString(index));
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
