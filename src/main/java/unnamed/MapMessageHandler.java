/*
 * Dispatches map-engine messages by their what code and turns them into flag updates and callbacks
 * on the controller's MapStateListener list. It only works as a MapController.o0OoooO0, because
 * every branch casts this to that type and goes through its this$0 controller. Each incoming
 * message is copied into a pooled Message, and that copy is recycled at the end. Codes 39 and 41
 * are handled only when their Long obj equals the controller's ooOooOoo_2 id.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.platform.comapi.map.IndoorMapInfo;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;

import java.util.Objects;

public abstract class MapMessageHandler extends Handler {
   public MapMessageHandler(Looper l) {
      super(l);
   }

   @Override
   public final void handleMessage(Message m) {
      // A null message is ignored. Otherwise all handling reads a copy taken from the message
      // pool, and that copy is released at the end of this method.
      if (m != null) {
         Message msg = Message.obtain();
         msg.copyFrom(m);
         // For codes 4000, 519, 512, 51 and 65301, the only effect is a null check on the
         // controller, which throws NullPointerException if the controller is null.
         if (msg.what == 4000) {
            Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
         }

         if (msg.what == 519) {
            Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
         }

         // Every break handling jumps straight to msg.recycle(), skipping all the remaining code
         // checks.
         handling: {
            if (msg.what == 39) {
               // obj must be a non-null Long, otherwise unboxing throws. If the id does not match
               // ooOooOoo_2, the message is dropped.
               long handleId = (Long) msg.obj;
               if (handleId != ((MapController.o0OoooO0)this).this$0.ooOooOoo_2) {
                  break handling;
               }

               // arg1 selects the event: 2 notifies onRenderStopped, 100 finishes a state change,
               // 200 clears oOO0Oo, and 300 does nothing. Any other value is forwarded to
               // oOOoOoO.onMapEvent.
               switch (msg.arg1) {
                  case 2:
                     // When there is no listener list, case 2 exits without clearing its flags and
                     // without running the frame steps below.
                     if (((MapController.o0OoooO0)this).this$0.o0000oOO == null) {
                        break handling;
                     }

                     for (int i = 0; i < ((MapController.o0OoooO0)this).this$0.o0000oOO.size(); i++) {
                        MapStateListener listener = (MapStateListener) ((MapController.o0OoooO0)this).this$0.o0000oOO.get(i);
                        if (listener != null) {
                           listener.onRenderStopped();
                        }
                     }

                     ((MapController.o0OoooO0)this).this$0.oOO0Oo = false;
                     ((MapController.o0OoooO0)this).this$0.o0O0O000 = false;
                     break;
                  case 100:
                     // When oOoOOo00 is set, the current MapStatus is captured on this thread and
                     // handed to a MapStatusTask on MapThreads.EXECUTOR. If oooooOoo or its get()
                     // result is null, the whole message ends early and the flag resets below are
                     // skipped.
                     if (((MapController.o0OoooO0)this).this$0.oOoOOo00) {
                        if (((MapController.o0OoooO0)this).this$0.oooooOoo == null) {
                           break handling;
                        }

                        if (((MapController.o0OoooO0)this).this$0.oooooOoo.get() == null) {
                           break handling;
                        }

                        MapStatus status = ((MapController.o0OoooO0)this).this$0.oo0OoOo();
                        MapThreads.EXECUTOR.execute(new MapStatusTask((MapController.o0OoooO0)this, status));
                     }

                     // After this, ooOoO0, oOO0Oo and o0O0O000 are all reset before the listeners
                     // hear onStateChangeFinished.
                     if (((MapController.o0OoooO0)this).this$0.oO00oOO) {
                        ((MapController.o0OoooO0)this).this$0.oO00oOO = false;
                     }

                     ((MapController.o0OoooO0)this).this$0.ooOoO0 = false;
                     ((MapController.o0OoooO0)this).this$0.oOO0Oo = false;
                     ((MapController.o0OoooO0)this).this$0.o0O0O000 = false;
                     if (((MapController.o0OoooO0)this).this$0.o000o00()) {
                        Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
                     }

                     if (((MapController.o0OoooO0)this).this$0.o0000oOO != null) {
                        // A single snapshot is built and shared by every listener in this pass.
                        MapStateSnapshot mapStateSnapshot = ((MapController.o0OoooO0)this).this$0.ooOoO0();

                        for (int i = 0; i < ((MapController.o0OoooO0)this).this$0.o0000oOO.size(); i++) {
                           MapStateListener listener = (MapStateListener) ((MapController.o0OoooO0)this).this$0.o0000oOO.get(i);
                           if (listener != null) {
                              listener.onStateChangeFinished(mapStateSnapshot);
                           }
                        }
                     }
                     break;
                  case 200:
                     ((MapController.o0OoooO0)this).this$0.oOO0Oo = false;
                     break;
                  case 300:
                     break;
                  default:
                     // Unknown arg1 values are passed on unchanged, but only when an event
                     // callback is set.
                     if (((MapController.o0OoooO0)this).this$0.oOOoOoO != null) {
                        ((MapController.o0OoooO0)this).this$0.oOOoOoO.onMapEvent(msg.arg1);
                     }

                     if (((MapController.o0OoooO0)this).this$0.o000o00()) {
                        Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
                     }
               }

               // Once an arg1 case has not exited early, a one-shot redraw is scheduled. This
               // happens when oO0O00oo and o00Oo0oO are both positive and the projection can map
               // screen point (0, 0). oo0OOoOO is set before posting, so later frames skip this
               // step while it stays set. The zero-delay post runs the task on a later main-loop
               // turn rather than inside this handler.
               if (!((MapController.o0OoooO0)this).this$0.oo0OOoOO
                  && ((MapController.o0OoooO0)this).this$0.oO0O00oo > 0
                  && ((MapController.o0OoooO0)this).this$0.o00Oo0oO > 0
                  && ((MapController.o0OoooO0)this).this$0.o0oooOO() != null
                  && ((MapController.o0OoooO0)this).this$0.o0oooOO().getProjection() != null
                  && ((MapProjection)((MapController.o0OoooO0)this).this$0.o0oooOO().getProjection())
                        .fromScreenLocation(0, 0)
                     != null) {
                  ((MapController.o0OoooO0)this).this$0.oo0OOoOO = true;
                  DelayedRedrawTask task = new DelayedRedrawTask((MapController.o0OoooO0)this);
                  MapThreads.MAIN_HANDLER.postDelayed(task, 0L);
               }

               // Every code 39 message that reaches this point ends by calling onFrameRendered on
               // each non-null listener.
               if (((MapController.o0OoooO0)this).this$0.o0000oOO != null) {
                  for (int i = 0; i < ((MapController.o0OoooO0)this).this$0.o0000oOO.size(); i++) {
                     MapStateListener listener = (MapStateListener) ((MapController.o0OoooO0)this).this$0.o0000oOO.get(i);
                     if (listener != null) {
                        listener.onFrameRendered();
                     }
                  }
               }
            } else if (msg.what == 41) {
               // Code 41 needs both a matching id and a listener list; if either is missing, the
               // message is dropped.
               long handleId = (Long) msg.obj;
               if (handleId != ((MapController.o0OoooO0)this).this$0.ooOooOoo_2
                  || ((MapController.o0OoooO0)this).this$0.o0000oOO == null) {
                  break handling;
               }

               // Listeners receive onStateChanging only while oOO0Oo or o0O0O000 is set. Code 39
               // with arg1 2 or 100 clears both flags, and arg1 200 clears oOO0Oo.
               if (((MapController.o0OoooO0)this).this$0.oOO0Oo || ((MapController.o0OoooO0)this).this$0.o0O0O000) {
                  MapStateSnapshot mapStateSnapshot = ((MapController.o0OoooO0)this).this$0.ooOoO0();

                  for (int i = 0; i < ((MapController.o0OoooO0)this).this$0.o0000oOO.size(); i++) {
                     MapStateListener listener = (MapStateListener) ((MapController.o0OoooO0)this).this$0.o0000oOO.get(i);
                     if (listener != null) {
                        listener.onStateChanging(mapStateSnapshot);
                     }
                  }
               }

               // When o0o00OOo is set, a message with what 1 goes to oo00O00 if that handler
               // exists. The flag is cleared either way, so the message is sent at most once each
               // time the flag is set.
               if (((MapController.o0OoooO0)this).this$0.o0o00OOo) {
                  Message mapSnapshot = Message.obtain();
                  mapSnapshot.what = 1;
                  if (((MapController.o0OoooO0)this).this$0.oo00O00 != null) {
                     ((MapController.o0OoooO0)this).this$0.oo00O00.sendMessage(mapSnapshot);
                  }

                  ((MapController.o0OoooO0)this).this$0.o0o00OOo = false;
               }
            } else if (msg.what == 2082) {
               // code 1003 is passed on as a success flag with code 0
               int code = msg.arg1;
               boolean matched;
               // For example, arg1 1003 reaches the listeners as onResult(true, 0), while arg1 7
               // reaches them as onResult(false, 7).
               if (code == 1003) {
                  code = 0;
                  matched = true;
               } else {
                  matched = false;
               }

               if (((MapController.o0OoooO0)this).this$0.o0000oOO != null) {
                  for (int i = 0; i < ((MapController.o0OoooO0)this).this$0.o0000oOO.size(); i++) {
                     MapStateListener listener = (MapStateListener) ((MapController.o0OoooO0)this).this$0.o0000oOO.get(i);
                     if (listener != null) {
                        listener.onResult(matched, code);
                     }
                  }
               }
            }

            if (msg.what == 512) {
               Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
            }

            // Code 50 reports indoor mode. arg1 0 always means off. arg1 1 means on only when the
            // current map level is at least 18 and indoor info exists. Off sets o0O0O00 to 21 and
            // on sets it to 22; any other arg1 changes nothing.
            if (msg.what == 50) {
               Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
               if (((MapController.o0OoooO0)this).this$0.o0000oOO == null) {
                  break handling;
               }

               // The indoor info is read once, before the loop. o0O0O00 is written only inside the
               // loop for non-null listeners, so with no listeners the field keeps its old value.
               IndoorMapInfo info = ((MapController.o0OoooO0)this).this$0.o00Oo0oO();
               MapStateListener listener = null;

               for (int i = 0; i < ((MapController.o0OoooO0)this).this$0.o0000oOO.size(); i++) {
                  listener = (MapStateListener) ((MapController.o0OoooO0)this).this$0.o0000oOO.get(i);
                  if (listener != null) {
                     if (msg.arg1 == 0) {
                        listener.onIndoorModeChanged(false);
                        ((MapController.o0OoooO0)this).this$0.o0O0O00 = 21.0F;
                     } else if (msg.arg1 == 1) {
                        // For example, a level of 17.5 with indoor info present still reports
                        // false and sets o0O0O00 to 21.
                        if (((MapController.o0OoooO0)this).this$0.oo0OoOo().level < 18.0F || info == null) {
                           listener.onIndoorModeChanged(false);
                           ((MapController.o0OoooO0)this).this$0.o0O0O00 = 21.0F;
                        } else {
                           listener.onIndoorModeChanged(true);
                           ((MapController.o0OoooO0)this).this$0.o0O0O00 = 22.0F;
                        }
                     }
                  }
               }
            }

            if (msg.what == 51) {
               Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
            }

            if (msg.what == 65301) {
               Objects.requireNonNull(((MapController.o0OoooO0)this).this$0);
            }
         }

         // Recycling returns the copy to the pool, so msg must not be used after this point. The
         // tasks posted above receive only the status or the handler, never msg itself.
         msg.recycle();
      }
   }
}
