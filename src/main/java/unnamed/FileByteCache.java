/*
 * Caches whole file contents in memory, keyed by path string. The lock on the cache object guards
 * only finding or creating an entry. The file is then read under that entry's own lock, so reads
 * of different paths run in parallel while callers of the same path wait for one read. A failed
 * read leaves the entry's data null, so the next call for that path tries again.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class FileByteCache {
   /**
    * Maps each path to one entry. Nothing in this class removes entries, so each distinct path
    * stays cached.
    */
   public HashMap<String, CacheEntry> cache = new HashMap<>();

   public byte[] readFileBytes(String path) {
      FileByteCache.CacheEntry entry;
      synchronized (this) {
         entry = this.cache.get(path);
         if (entry == null) {
            entry = new FileByteCache.CacheEntry(path);
            this.cache.put(path, entry);
         }
      }

      synchronized (entry) {
         if (entry.data == null) {
            FileInputStream stream = null;

            try {
               File file = new File(entry.path);
               stream = new FileInputStream(file);
               // The buffer is sized from the file length when the file is opened, cast to int.
               int length = (int)file.length();
               entry.data = new byte[length];
               int offset = 0;

               // read may return fewer bytes than asked, so the loop repeats until the buffer is
               // full or the stream ends.
               while (offset < length) {
                  int remaining = length - offset;
                  int read = stream.read(entry.data, offset, remaining);
                  if (read == -1) {
                     break;
                  }

                  offset += read;
               }
            } catch (Exception e) {
               // Any failure discards the partial buffer, so null is returned and a later call
               // retries.
               entry.data = null;
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException e) {
                     ;
                  }
               }

            }
         }

         // Every caller of the same path gets the same array object.
         return entry.data;
      }
   }

   public class CacheEntry {
      public byte[] data = null;
      public String path;

      public CacheEntry(String path) {
         this.path = path;
      }
   }
}
