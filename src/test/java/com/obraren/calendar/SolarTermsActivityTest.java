/*
 * Drives the solar-terms page against a local weather server. One test leaves the page before a
 * stalled request ends and passes if the late failure throws nothing. The other waits for all 24
 * term names and compares them with the data file's term lines. It then checks the month of each
 * date and that the days-to-come subtitle appears once or not at all. Each test gets a server on a
 * free port, with weather.server.url set before and cleared after, so no address carries between
 * tests.
 */
package com.obraren.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obraren.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import weatherserver.WeatherServer;

/** The 24 solar terms page as the realtime header's icon opens it, the year's terms from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class SolarTermsActivityTest {

    private WeatherServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and getPort then reports the one actually
        // bound.
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
    }

    /**
     * Depth-first walk that collects the text of each VISIBLE view with the given id. Only the
     * view's own visibility is checked, and a matching view that is not a TextView would throw on
     * the cast.
     */
    private static void texts(View view, int id, List<String> out) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    // the page is left before the terms come (a slow network): their failure finds no page to fill, and the app goes on
    @Test
    public void anAnswerArrivingAfterThePageIsLeftIsDropped() throws Exception {
        // A listening socket that never answers plays the slow server here.
        try (ServerSocket slow = new ServerSocket(0)) {
            System.setProperty("weather.server.url", "http://127.0.0.1:" + slow.getLocalPort() + "/");
            // accept waits at most 20 s for the page's request. If none arrives it throws
            // SocketTimeoutException and the test fails.
            slow.setSoTimeout(20000);
            // The page runs through to destroy before the connection is even accepted, so any
            // answer can only come after the page is gone.
            Robolectric.buildActivity(SolarTermsActivity.class).setup().pause().stop().destroy();
            // Closing the accepted connection without a reply makes the pending request fail.
            slow.accept().close();
        }
        // Forty steps of 50 ms give the main looper 2 s of virtual time to deliver that failure.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void listsTheYearsTwentyFourTermsInOrderWithTheirDates() throws Exception {
        SolarTermsActivity activity = Robolectric.buildActivity(SolarTermsActivity.class).setup().get();
        View root = activity.findViewById(R.id.fragment_container);
        List<String> names = new ArrayList<>();
        // The deadline is 20 s of wall-clock time, while idleFor advances Robolectric's clock 50
        // ms per pass.
        long end = System.currentTimeMillis() + 20000;
        while (names.size() < 24 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each pass measures and lays out again at 1080×20000, so views added after the data
            // arrives get placed. The height leaves room for all 24 rows, and names is rebuilt
            // from scratch each pass.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20000);
            names.clear();
            texts(root, R.id.tv_name, names);
        }
        List<String> expected = new ArrayList<>();
        // Expected names are the third tab-separated column of each line starting "term\t", in
        // file order.
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            if (line.startsWith("term\t")) {
                expected.add(line.split("\t")[2]);
            }
        }
        assertEquals(expected, names);
        List<String> dates = new ArrayList<>();
        texts(root, R.id.tv_date, dates);
        assertEquals(24, dates.size());
        for (int i = 0; i < 24; i++) { // two a month, in order: 小寒 in January ... 冬至 in December
            // i / 2 + 1 is integer arithmetic done before the concatenation. For example, i = 5
            // gives 2 + 1, so "3月", and i = 23 gives "12月".
            assertTrue(dates.get(i), dates.get(i).startsWith(i / 2 + 1 + "月"));
        }
        List<String> next = new ArrayList<>(); // the first term from today on is marked with its days to come
        texts(root, R.id.tv_subtitle, next);
        Calendar today = Calendar.getInstance();
        boolean anyLeft = false;
        for (String date : dates) {
            // For example, "3月20日" becomes "3月20" and splits into "3" and "20": month 2 in
            // Calendar's zero-based count, day 20.
            String[] md = date.replace("日", "").split("月");
            int month = Integer.parseInt(md[0]) - 1;
            int d = Integer.parseInt(md[1]);
            // A term is still to come if it falls in a later month, or in this month on or after
            // today. The subtitle must then appear exactly once, and otherwise not at all.
            anyLeft |= month > today.get(Calendar.MONTH) || month == today.get(Calendar.MONTH) && d >= today.get(Calendar.DATE);
        }
        assertEquals(anyLeft ? 1 : 0, next.size());
    }
}
