/*
 * Sets the printer's static config to a minimum level of INFO and a path prefix. It registers two
 * listeners that collect each record, then logs one WARN line with format arguments and one DEBUG
 * line. Only the WARN record may arrive, identically at both listeners, with its content formatted
 * and its file name carrying the prefix.
 */
package logging;

import static org.junit.Assert.assertEquals;

import com.rainy.log.mode.LogLevel;

import java.util.ArrayList;
import java.util.List;

import logmodel.LogConfig;
import logmodel.LogInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogPrinterTest {
    @Test
    public void handsFormattedRecordToEachListener() {
        List<LogInterceptor> first = new ArrayList<>();
        List<LogInterceptor> second = new ArrayList<>();
        LogPrinter.mConfig = new LogConfig(LogLevel.INFO, "app/");
        // The method reference appends each delivered record to the list, so list size counts
        // deliveries.
        LogPrinter.listeners.add(first::add);
        LogPrinter.listeners.add(second::add);

        LogPrinter.log(LogLevel.WARN, "bus %s in %d min", "42", 3);
        // DEBUG is below the configured INFO, so this call must reach no listener.
        LogPrinter.log(LogLevel.DEBUG, "below the minimum level");

        assertEquals(1, first.size());
        assertEquals(first, second);
        LogInterceptor record = first.get(0);
        assertEquals("bus 42 in 3 min", record.getContent());
        assertEquals(LogLevel.WARN, record.getLevel());
        // The full file name is the configured prefix followed by the simple name.
        assertEquals("app/" + record.getSimpleFileName(), record.getFileName());
    }
}
