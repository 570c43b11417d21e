/*
 * Keeps bitmaps keyed by dimension and rate, and drives redraws and recycling for them. When a
 * processed value update arrives, the key from buildKey finds a CachedBitmapView, and each view
 * the host's renderer has mapped to that bitmap is invalidated. recycleBitmaps frees the bitmaps
 * held by bitmapSources and by the inherited entries. release drops the map and the host after the
 * base release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class AnimationBitmapCache extends BaseCache implements SettingChangeCallback, RecycleListener {

   public SoundSensorView host;

   public HashMap<String,CachedBitmapView> bitmapsByKey = new HashMap<>();

   public HashSet<BitmapHolder> bitmapSources = new HashSet<>();


   @Override
   public void onValueUpdated(String dimension, float rate, boolean processed) {
       // Only updates flagged as processed lead to a redraw; all others return at once.
       if (!processed){
           return;
       }

       try {
           String key = buildKey(dimension,rate);
           CachedBitmapView bitmapView = bitmapsByKey.get(key);
           if (bitmapView == null){
               return;
           }
           CanvasRenderer renderer = host.viewFactory.renderer;
           // A missing key, or a bitmap with no registered views, ends the call without redrawing
           // anything.
           HashSet<View> views = renderer.viewsByBitmap.get(bitmapView);
           if (views == null){
               return;
           }
           for (View view: views){
               view.invalidate();
           }

       }catch (Exception e){
       }

   }


   @Override
   public void recycleBitmaps() {
        Iterator<BitmapHolder> bitmapSourceIterator = bitmapSources.iterator();
       while (bitmapSourceIterator.hasNext()){
           BitmapHolder bitmapSource = bitmapSourceIterator.next();
           // The recycle and the null assignment happen together under the holder's own lock.
           synchronized (bitmapSource) {
               Bitmap bitmap = bitmapSource.bitmap;
               if (bitmap != null) {
                   bitmap.recycle();
                   bitmapSource.bitmap = null;
               }
           }
       }
       synchronized (this) {
           int i;
           synchronized (this) {
               i = 0;
           }
           while (i < entries.size()) {
               BitmapEntry entry = entries.get(i);
               synchronized (entry) {
                   Bitmap entryBitmap = entry.bitmap;
                   if (entryBitmap != null) {
                       entryBitmap.recycle();
                       entry.bitmap = null;
                   }
               }
               // Listeners are notified for every entry with the flag false, including entries
               // whose bitmap was already null.
               notifyChanged(entry.key, entry.scale, false);
               i += 1;
           }
       }

   }

   @Override
   public synchronized void release() {
       super.release();
       bitmapsByKey = null;
       host = null;
   }

}
