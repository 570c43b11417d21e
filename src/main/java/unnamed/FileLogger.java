/*
 * Writes a tagged log entry to a file on external storage, but only while logging is enabled.
 * writeLog reads the whole file, drops each line that starts with the log tag, and rewrites the
 * file as the kept lines followed by one new tagged entry. A new call therefore replaces the
 * previous tagged line instead of piling up copies. The file path is resolved on the first enabled
 * call and then cached in a static field.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogger {
    public static final String LOG_PREFIX = SafeDecrypt.decrypt("");
    /**
     * Stays null until the first enabled writeLog call, then holds the resolved path for the rest
     * of the process.
     */
    public static String logFilePath = null;

    public static void writeLog(String content) {
        // With logging disabled the method returns before touching storage or resolving the path.
        if (!AppContextProvider2.isLogEnabled()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if(null == logFilePath){
            logFilePath = Environment.getExternalStorageDirectory().toString() + SafeDecrypt.decrypt("");
        }
        // TextUtils.isEmpty also covers null, so null or empty content leaves the file untouched.
        if (!TextUtils.isEmpty(content)) {
            File logFile = new File(logFilePath);
            if (!logFile.exists()) {//判断文件是否存在，不存在则创建文件
                // Parent directories are created first; an IOException from createNewFile is
                // swallowed, and the read and write below then fail inside their own catch blocks.
                logFile.getParentFile().mkdirs();
                try {
                    logFile.createNewFile();//创建文件
                } catch (IOException e) {
                }
            }

            BufferedWriter bufferedWriter = null;
            String logFileFormerContent = "";
            String line = "";
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(logFile));
                // Each kept line is re-terminated with a newline, while lines beginning with the
                // tag are dropped so the older entry disappears.
                while ((line = bufferedReader.readLine()) != null) {
                    if (!line.startsWith(AppContextProvider2.getLogTag())){
                        logFileFormerContent += line + "\n";
                    }
                }
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Opening with append set to false truncates the file, so the whole content is
                // rewritten; the new entry is written without a trailing newline.
                bufferedWriter = new BufferedWriter(new FileWriter(logFile, false));
                bufferedWriter.write(logFileFormerContent);
                bufferedWriter.write(AppContextProvider2.getLogTag() + LOG_PREFIX + content);
                bufferedWriter.flush();
                bufferedWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
