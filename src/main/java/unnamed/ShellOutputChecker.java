/*
 * Runnable singleton that runs a shell command and reads its first output line. When that line
 * matches the expected string, it sets AnimationHelper.shellOutputMatched. Any exception is
 * printed and leaves the flag unchanged.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class ShellOutputChecker implements Runnable {
    public static final ShellOutputChecker INSTANCE = new ShellOutputChecker();

    @Override
    public final void run() {
        try {
            Process process = Runtime.getRuntime().exec(SafeDecrypt.decrypt(""));
            InputStreamReader inputStream = new InputStreamReader(process.getInputStream());
            BufferedReader bufferReader = new BufferedReader(inputStream);
            // 命令输出的第一行与预期一致时置位
            if (SafeDecrypt.decrypt("").equals(bufferReader.readLine())) {
                AnimationHelper.shellOutputMatched = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
