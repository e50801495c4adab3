package RalneVio;

/**
 * Holds the native handle of the export settings.
 */
public class SpyExportSettings
{
// members
    public long m_nExportSettingsPtr = 0;
}
