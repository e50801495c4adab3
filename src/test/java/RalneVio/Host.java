/*
 * Shared test helpers: one returns the last line of the trace file named by SPYHOST_TRACE, and the
 * other creates a fresh document by a text import using the application's text settings and
 * element list.
 */
package RalneVio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Test helpers: the last line of the host's trace, and a new document to work on.
 */
final class Host
{
    static String lastTrace() throws IOException
    {
        // Throws if the variable is unset, and throws on get(-1) if the file is empty.
        List<String> lines = Files.readAllLines(Paths.get(System.getenv("SPYHOST_TRACE")));
        return lines.get(lines.size() - 1);
    }

    static SpyDoc newDoc(SpyApplication app)
    {
        SpyTextImportExportSettings settings = app.GetTextImportExportSettings();
        return app.ImportFromText(settings, app.GetTextImportElementList(settings));
    }
}
