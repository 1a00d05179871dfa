package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the crash SDK's stack trace helper.
 */
public class StackTraceUtil {

    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
