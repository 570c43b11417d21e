/*
 * Callback contract for analytics. It covers app start and end, page starts, page, exposure, click
 * and timed events with an extra map, raw touch-down, touch-up and fling gestures together with
 * the window size, and tracking of a view with a map.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * 统计监听器
 */
public interface TrackingListener {

    void onAppStart();

    void onPageStart(String pageId);

    void trackPage(String pageType, int targetType, String targetId);

    void trackEventWithTime(String serviceId, int logType, int operationTime, int operationType, Map extraMap);

    void trackExpose(String serviceId, int dataId, int exposeCount, int exposeTime, Map extraMap);

    void trackClick(String serviceId, int clickType, int clickCount, Map extraMap);

    void trackEvent(String serviceId, int clickType, int operationTouchTime, int trackType, Map extraMap);

    void onAppEnd();

    void onTouchDown(MotionEvent ev, int windowWidth, int windowHeight);

    void onTouchUp(MotionEvent ev, int windowWidth, int windowHeight);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);


    void trackView(View view, Map object);
}
