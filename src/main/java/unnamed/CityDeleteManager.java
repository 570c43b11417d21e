/*
 * Process-wide manager of cities. It reads the bundled city table from a CSV asset once, and it
 * reads and writes the saved cities through the database DAO. Work runs on one background thread,
 * so tasks run one at a time in submission order. Results are posted back to the main thread
 * through a Handler to a CityListCallback or DeleteCallback, and the search methods differ only in
 * the matcher they pass to matchCities.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obraren.database.bean.CityInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CityDeleteManager {

    /**
     * Each row of this asset needs at least six comma-separated fields: code, province, district,
     * name, latitude and longitude.
     */
    public static final String CITY_LIST_FILE = "city_list.csv";

    /**
     * Volatile, so the double-checked locking in getInstance never sees a half-built manager.
     */
    public static volatile CityDeleteManager instance;

    public final Context context;
    /**
     * A single thread, so tasks never overlap: an addCity submitted before queryCities is visible
     * to that query.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The cached asset table, null until getAllCities first reads it; it is guarded by the
     * instance lock.
     */
    public List<CityInfo> allCities;

    public interface CityListCallback {
        void onSuccess(List<CityInfo> cityInfos);

        void onFailed(String msg);
    }

    public interface DeleteCallback {
        void onSuccess(CityInfo info);

        void onFailed(String msg);
    }

    public CityDeleteManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static CityDeleteManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CityDeleteManager.class) {
                if (instance == null) {
                    instance = new CityDeleteManager(context);
                }
            }
        }
        return instance;
    }

    public static CityDeleteManager with(Context context) {
        return getInstance(context);
    }

    public static CityDeleteManager get(Context context) {
        return getInstance(context);
    }

    public static CityDeleteManager from(Context context) {
        return getInstance(context);
    }

    public static CityDeleteManager forContext(Context context) {
        return getInstance(context);
    }

    public DatabaseDao dao() {
        return DatabaseHolder.getInstance(context).getDaoInstance();
    }

    /**
     * Reads the asset once and caches the result even if reading stopped on an IOException, so a
     * partial table stays for the life of the process. It is synchronized so concurrent first
     * callers do not both read the file.
     */
    public synchronized List<CityInfo> getAllCities() {
        if (allCities == null) {
            List<CityInfo> cities = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(CITY_LIST_FILE), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // A plain comma split with no quoting, so fields are taken by position; rows
                    // with fewer than six fields are skipped and extra fields are ignored.
                    String[] parts = line.split(",");
                    if (parts.length < 6) {
                        continue;
                    }
                    CityInfo city = new CityInfo();
                    city.cityCode = parts[0];
                    city.province = parts[1];
                    city.district_cn = parts[2];
                    city.name__cn = parts[3];
                    city.latitude = parts[4];
                    city.longitude = parts[5];
                    cities.add(city);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            allCities = cities;
        }
        return allCities;
    }

    public interface CityMatcher {
        boolean matches(CityInfo city, String name);
    }

    /**
     * Walks the table in file order and adds a copy of each city at most once, on its first
     * matching name; null or empty names never match. For example, names A and B that both match
     * one city yield a single copy, and the copies keep callers from changing the cached table.
     */
    public List<CityInfo> matchCities(String[] names, CityMatcher matcher) {
        List<CityInfo> result = new ArrayList<>();
        for (CityInfo city : getAllCities()) {
            for (String name : names) {
                if (name != null && name.length() > 0 && matcher.matches(city, name)) {
                    CityInfo copy = new CityInfo();
                    copy.cityCode = city.cityCode;
                    copy.province = city.province;
                    copy.district_cn = city.district_cn;
                    copy.name__cn = city.name__cn;
                    copy.latitude = city.latitude;
                    copy.longitude = city.longitude;
                    result.add(copy);
                    break;
                }
            }
        }
        return result;
    }

    public void postList(List<CityInfo> list, CityListCallback callback) {
        handler.post(() -> callback.onSuccess(list));
    }

    /**
     * A substring match on name or district, so a partial name finds every city that contains it.
     */
    public void searchCities(String[] names, CityListCallback callback) {
        executor.execute(() -> postList(matchCities(names, (city, name) ->
                city.name__cn.contains(name) || city.district_cn.contains(name)), callback));
    }

    public void queryCitiesByName(String[] names, CityListCallback callback) {
        executor.execute(() -> postList(matchCities(names, (city, name) -> city.district_cn.equals(name)), callback));
    }

    public void findCities(String[] names, CityListCallback callback) {
        executor.execute(() -> postList(matchCities(names, (city, name) -> city.province.equals(name)), callback));
    }

    /**
     * A null or empty code is skipped by matchCities, so the callback gets an empty list.
     */
    public void fetchCitiesByCode(String cityCode, CityListCallback callback) {
        executor.execute(() -> postList(matchCities(new String[]{cityCode}, (city, code) -> code.equals(city.cityCode)), callback));
    }

    public void fetchCities(String[] names, CityListCallback callback) {
        executor.execute(() -> postList(matchCities(names, (city, name) -> city.district_cn.equals(name)), callback));
    }

    /**
     * Returns the saved cities from the database, not the asset table; queryCities and execute
     * both delegate here.
     */
    public void queryManagedCities(CityListCallback callback) {
        executor.execute(() -> postList(dao().queryCities(), callback));
    }

    public void queryCities(CityListCallback callback) {
        queryManagedCities(callback);
    }

    public void execute(CityListCallback callback) {
        queryManagedCities(callback);
    }

    /**
     * Returns the saved row for the code if one exists, unchanged even when the other arguments
     * differ. Otherwise it inserts a new row: city goes into district_cn and district into
     * name__cn, a null location counts as false, and the coordinates come from the asset table,
     * with the last row for that code winning. The id is the DAO's insert result narrowed to int.
     */
    public synchronized CityInfo saveCity(String code, String province, String city, String district,
                                          Boolean location) {
        DatabaseDao dao = dao();
        CityInfo info = dao.findByCode(code);
        if (info == null) {
            info = new CityInfo();
            info.cityCode = code;
            info.province = province;
            info.district_cn = city;
            info.name__cn = district;
            info.location = Boolean.TRUE.equals(location);
            for (CityInfo known : getAllCities()) {
                if (known.cityCode.equals(code)) {
                    info.latitude = known.latitude;
                    info.longitude = known.longitude;
                }
            }
            info.id = (int) dao.insert(info);
        }
        return info;
    }

    /**
     * Always reports success, with either the saved row or the existing one; there is no failure
     * path.
     */
    public void addCity(String code, String province, String city, String district, Boolean location,
                        DeleteCallback callback) {
        executor.execute(() -> {
            CityInfo added = saveCity(code, province, city, district, location);
            handler.post(() -> callback.onSuccess(added));
        });
    }

    /**
     * Looks the city up by name; when none is found, onFailed receives the name itself as its
     * message.
     */
    public void deleteCity(String name, DeleteCallback callback) {
        executor.execute(() -> {
            DatabaseDao dao = dao();
            CityInfo info = dao.findByName(name);
            if (info == null) {
                handler.post(() -> callback.onFailed(name));
                return;
            }
            dao.delete(info);
            handler.post(() -> callback.onSuccess(info));
        });
    }

    /**
     * Deletes by code without reporting back; an unknown code does nothing.
     */
    public void deleteCity(int index, String cityCode) {
        executor.execute(() -> {
            DatabaseDao dao = dao();
            CityInfo info = dao.findByCode(cityCode);
            if (info != null) {
                dao.delete(info);
            }
        });
    }

    /**
     * An unknown code goes to onFailed with the code as its message. The weather value must be a
     * decimal integer string such as 3; otherwise Integer.valueOf throws inside the task and
     * neither callback runs.
     */
    public void saveWeather(String code, String minTemperature, String maxTemperature, String weather,
                            DeleteCallback callback) {
        executor.execute(() -> {
            DatabaseDao dao = dao();
            CityInfo info = dao.findByCode(code);
            if (info == null) {
                handler.post(() -> callback.onFailed(code));
                return;
            }
            info.mixTemperature = minTemperature;
            info.maxTemperature = maxTemperature;
            info.weather = Integer.valueOf(weather);
            dao.update(info);
            handler.post(() -> callback.onSuccess(info));
        });
    }

    /**
     * Makes the given code the only saved city with remind set, rewrites all rows in one update,
     * then refreshes the resident notification on the main thread. A code that matches no saved
     * city leaves every remind false.
     */
    public void updateRemind(String cityCode) {
        executor.execute(() -> {
            DatabaseDao dao = dao();
            List<CityInfo> cities = dao.queryCities();
            for (CityInfo city : cities) {
                city.remind = city.cityCode.equals(cityCode);
            }
            dao.update(cities.toArray(new CityInfo[0]));
            handler.post(() -> ResidentNotifier.getInstance().refresh());
        });
    }
}
